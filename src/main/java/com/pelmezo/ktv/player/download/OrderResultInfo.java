package com.pelmezo.ktv.player.download;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a song order sent or looked up through the player library.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderResultInfo {
    public int code;
    public String msg;

    @Override
    public String toString() {
        return "OrderResultInfo{code=" + code + ", msg=" + msg + "}";
    }
}
