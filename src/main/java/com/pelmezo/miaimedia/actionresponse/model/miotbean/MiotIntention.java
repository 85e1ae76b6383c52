/*
 * Holds a smart-device result that Jackson fills from JSON, skipping unknown keys; toString prints
 * all four fields.
 */
package com.pelmezo.miaimedia.actionresponse.model.miotbean;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * IOT设备控制命令: the smart-device result with its widgets.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiotIntention {
    public String text;
    public String action;
    public String category;
    /**
     * Stays null when the JSON has no widgets key, since nothing here creates an empty list.
     */
    public List<MiotWidgets> widgets;

    @Override
    public String toString() {
        return "MiotIntention{text=" + text + ", action=" + action + ", category=" + category + ", widgets=" + widgets + "}";
    }
}
