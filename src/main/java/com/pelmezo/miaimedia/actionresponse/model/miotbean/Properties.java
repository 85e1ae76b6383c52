package com.pelmezo.miaimedia.actionresponse.model.miotbean;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One device property and the value to set.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class Properties {
    public String value;

    @Override
    public String toString() {
        return "Properties{value=" + value + "}";
    }
}
