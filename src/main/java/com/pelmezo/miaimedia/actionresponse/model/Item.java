package com.pelmezo.miaimedia.actionresponse.model;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of a directive, played by content provider and id.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class Item {
    public String id;
    public String cp;
    public String type;
    public String title;
    public String artist;
}
