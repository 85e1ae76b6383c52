/*
 * Token pair and lifetime from a token answer, read by Jackson from snake_case keys; unknown keys
 * are skipped.
 */
package com.pelmezo.miaimedia.security;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The tokens a token request was answered with; expiresIn in seconds.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiSecurityResult {
    @JsonProperty("access_token")
    public String accessToken;
    @JsonProperty("refresh_token")
    public String refreshToken;
    /**
     * Reads as 0 when the key is absent.
     */
    @JsonProperty("expires_in")
    public int expiresIn;

    @Override
    public String toString() {
        // Leaves both token strings out of the text.
        return "MiSecurityResult{expiresIn=" + expiresIn + "}";
    }
}
