package com.pelmezo.miaimedia.actionresponse.model;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The answer for a content-provider resource: a status and the stream addresses.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class MediaStreamInfo {
    public Status status;
    public List<Stream> data;

    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Status {
        public int code;
    }

    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Stream {
        public String url;
    }
}
