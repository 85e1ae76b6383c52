package com.pelmezo.miaimedia.security;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer of the voice cloud's token service: a code, its description and the tokens.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiSecurityResponseInfo {
    public int code;
    public String description;
    public MiSecurityResult result;

    @Override
    public String toString() {
        return "MiSecurityResponseInfo{code=" + code + ", description=" + description + ", result=" + result + "}";
    }
}
