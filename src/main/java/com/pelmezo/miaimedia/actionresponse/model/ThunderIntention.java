package com.pelmezo.miaimedia.actionresponse.model;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The intention an internal-platform result carries in its uri.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThunderIntention {
    public Info intention;

    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Info {
        public String action;
    }
}
