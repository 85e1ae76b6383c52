/*
 * Carries a media URL and a show time, with public fields, plain accessors and a toString that
 * prints both values.
 */
package com.pelmezo.biz_nano.httpd.entity;

import com.pelmezo.lib_common.INonObscured;

public class AlarmVideoCommand implements INonObscured {

    @Override
    public String toString() {
        return "AlarmVideoCommand{" +
                "mediaUrl='" + mediaUrl + '\'' +
                ", showTime=" + showTime +
                '}';
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public String mediaUrl;

    public long showTime;

}
