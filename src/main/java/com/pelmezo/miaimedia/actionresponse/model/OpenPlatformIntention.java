package com.pelmezo.miaimedia.actionresponse.model;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The NLP result of an open-platform skill: the intention with its slots, and the device command
 * whose action is the key handlers answer to.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenPlatformIntention {
    public String domain;
    public String action;
    public String text;
    public OpenPlatformIntentionInfo intention;
    public Content content;

    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Content {
        public String to_speak;
        public Intent intent;
    }

    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Intent {
        public DeviceCommand device_command;
    }

    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DeviceCommand {
        public String action;
    }

    @Override
    public String toString() {
        return "OpenPlatformIntention{domain=" + domain + ", action=" + action + ", text=" + text + ", intention=" + intention + "}";
    }
}
