package com.pelmezo.miaimedia.security.miotlocalserver.model;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The local server's record of this box as a voice device: its control unit, auth id and signing key.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiotDeviceInfo {
    public Result result;

    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Result {
        public String controlUnitId;
        public String authId;
        public String priKey;

        public String getControlUnitId() {
            return controlUnitId;
        }

        public String getAuthId() {
            return authId;
        }

        public String getPriKey() {
            return priKey;
        }
    }

    @Override
    public String toString() {
        return "MiotDeviceInfo{controlUnitId=" + (result == null ? null : result.controlUnitId) + "}";
    }
}
