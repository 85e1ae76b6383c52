/*
 * Holds one timed piece of a lyric line: its text and its start and end times, in milliseconds
 * where LrcUtil fills them.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.model;

public class LrcDetail {
    public String lrc;
    public long start;
    public long end;

    public long getEnd() {
        return end;
    }

    public String getLrc() {
        return lrc;
    }

    public long getStart() {
        return start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    public void setStart(long start) {
        this.start = start;
    }
}
