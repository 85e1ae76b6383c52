package com.pelmezo.miaimedia.security;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The tokens as saved to the token file: tokenStartTime in milliseconds, expireLiveTime in seconds.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiTokenInfo {
    public String token;
    public String refreshToken;
    public int expireLiveTime;
    public long tokenStartTime;
}
