package com.pelmezo.ktv.player.vod;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer of the VOD login server; errcode 200 is a successful login.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginInfo {
    public int errcode;

    public int getErrcode() {
        return errcode;
    }
}
