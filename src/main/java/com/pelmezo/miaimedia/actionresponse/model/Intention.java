/*
 * Holds an NLP result that Jackson fills from JSON, skipping unknown keys and leaving absent ones
 * null. The top level carries domain, action and recognised text. intention nests an IntentionInfo
 * holding a volume and an IntentInfo with a uri, and content holds the reply to speak, lists of
 * songs, stations and directives, and display text.
 */
package com.pelmezo.miaimedia.actionresponse.model;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The NLP result in its older shape: domain and action, the recognised text, the intention and the
 * content the cloud answered with.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class Intention {
    public String domain;
    public String action;
    public String text;
    public IntentionInfo intention;
    public Content content;

    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class IntentionInfo {
        public IntentInfo intent_info;
        public String volume;

        @Override
        public String toString() {
            return "IntentionInfo{intent_info=" + intent_info + ", volume=" + volume + "}";
        }
    }

    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class IntentInfo {
        public String uri;

        @Override
        public String toString() {
            return "IntentInfo{uri=" + uri + "}";
        }
    }

    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Content {
        public String to_speak;
        public List<MusicInfo> musics;
        public List<StationInfo> stations;
        /**
         * Each DirectiveInfo in this list carries its own list of items.
         */
        public List<DirectiveInfo> directive;
        public ContentDisplay contentDisplay;

        public ContentDisplay getContentDisplay() {
            return contentDisplay;
        }
    }

    @Keep
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ContentDisplay {
        public String text;

        public String getText() {
            return text;
        }
    }

    @Override
    public String toString() {
        // content is left out, so logging an Intention never prints its song or station lists.
        return "Intention{domain=" + domain + ", action=" + action + ", text=" + text + ", intention=" + intention + "}";
    }
}
