package com.pelmezo.miaimedia.actionresponse.model.miotbean;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The device category a widget controls and the properties to set.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiotParams {
    public String category;
    public List<Properties> properties;

    @Override
    public String toString() {
        return "MiotParams{category=" + category + ", properties=" + properties + "}";
    }
}
