package com.pelmezo.miaimedia.actionresponse.model;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * The intention of an open-platform result: its content and slots as JSON text.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenPlatformIntentionInfo {
    public String openContent;
    public String slots;

    /**
     * The slots arrive as an object or as its text; both are kept as text.
     */
    @JsonSetter("slots")
    public void setSlots(JsonNode node) {
        slots = node == null || node.isNull() ? null : node.isTextual() ? node.asText() : node.toString();
    }

    @Override
    public String toString() {
        return "OpenPlatformIntentionInfo{openContent=" + openContent + ", slots=" + slots + "}";
    }
}
