package com.pelmezo.miaimedia.security.miotonlineserver;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.pelmezo.miaimedia.security.MiSecurityResult;

/**
 * The answer of the device-bridge token service: a code, its description and the tokens.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiotSecurityResponseInfo {
    public int code;
    public String description;
    public MiSecurityResult result;

    @Override
    public String toString() {
        return "MiotSecurityResponseInfo{code=" + code + ", description=" + description + ", result=" + result + "}";
    }
}
