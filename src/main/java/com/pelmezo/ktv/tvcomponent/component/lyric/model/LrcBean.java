/*
 * Holds one displayed lyric line: its text, its start and end times (milliseconds wherever LrcUtil
 * fills them) and the timed pieces used for highlighting.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.model;

import com.pelmezo.android.stb.tvutil.string.StringUtil;

import java.util.List;

public class LrcBean {
    public String lrc;
    public long start;// 起始时间
    public long end;// 结束时间
    public List<LrcDetail> lrcs;

    public LrcBean() {

    }

    /**
     * Text passes through setLrc, so line breaks are removed and the text is trimmed just as with
     * the setter.
     */
    public LrcBean(String lrc, long start, long end) {
        this.start = start;
        this.end = end;
        setLrc(lrc);
    }

    public long getEnd() {
        return end;
    }

    public String getLrc() {
        return lrc;
    }

    public List<LrcDetail> getLrcs() {
        return lrcs;
    }

    public long getStart() {
        return start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    /**
     * Removes every carriage return and newline anywhere in the text, then trims the ends; for
     * example " a\r\nb " becomes "ab".
     */
    public void setLrc(String lrc) {
        String tmp = StringUtil.replace(lrc, new String[]{"\r", "\n"}, "");
        tmp = tmp.trim();
        this.lrc = tmp;
    }

    public void setLrcs(List<LrcDetail> lrcs) {
        this.lrcs = lrcs;
    }

    public void setStart(long start) {
        this.start = start;
    }
}
