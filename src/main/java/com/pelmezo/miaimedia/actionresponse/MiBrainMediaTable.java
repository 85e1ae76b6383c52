package com.pelmezo.miaimedia.actionresponse;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

/**
 * Every key the action handlers answer to, with the answer each registered.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiBrainMediaTable {
    public Map<String, MiBrainMediaJsonType> typemap;
}
