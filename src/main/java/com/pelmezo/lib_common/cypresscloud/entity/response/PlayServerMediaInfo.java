/*
 * Carries one media entry: a long number, a name, a path and a long showTime, each set and read
 * through plain accessors. No JSON annotations are present, so any name-based mapper binds these
 * fields by their Java names, and renaming one changes the key it expects.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.pelmezo.lib_common.INonObscured;

public class PlayServerMediaInfo implements INonObscured {
    public long mediaNo;
    public String mediaName;
    public String mediaPath;
    public long showTime;

    public String getMediaName() {
        return mediaName;
    }

    public long getMediaNo() {
        return mediaNo;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaNo(long mediaNo) {
        this.mediaNo = mediaNo;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    @Override
    public String toString() {
        return "PlayServerMediaInfo{" +
                "mediaNo=" + mediaNo +
                ", mediaName='" + mediaName + '\'' +
                ", mediaPath='" + mediaPath + '\'' +
                ", showTime=" + showTime +
                '}';
    }
}
