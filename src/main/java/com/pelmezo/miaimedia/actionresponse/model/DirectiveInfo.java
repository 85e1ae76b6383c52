package com.pelmezo.miaimedia.actionresponse.model;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A directive of a result: the entries to play.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class DirectiveInfo {
    public List<Item> items;

    @Override
    public String toString() {
        return "DirectiveInfo{items=" + items + "}";
    }
}
