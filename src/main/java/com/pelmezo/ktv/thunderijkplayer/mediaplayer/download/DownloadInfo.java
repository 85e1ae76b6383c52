package com.pelmezo.ktv.thunderijkplayer.mediaplayer.download;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Where a song is downloaded from, as the song service answers it: code 200 with the url, or an
 * error code and message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DownloadInfo {
    public int code;
    public String msg;
    public String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "DownloadInfo{code=" + code + ", msg=" + msg + ", url=" + url + "}";
    }
}
