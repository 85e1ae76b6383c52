package com.pelmezo.miaimedia.actionresponse.model;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One station of a station result, played by content provider and id.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class StationInfo {
    public String id;
    public String cp;
    public String type;
    public String title;
    public String artist;

    @Override
    public String toString() {
        return "StationInfo{id=" + id + ", cp=" + cp + ", type=" + type + ", title=" + title + ", artist=" + artist + "}";
    }
}
