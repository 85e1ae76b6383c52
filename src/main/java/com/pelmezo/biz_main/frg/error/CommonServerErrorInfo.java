/*
 * Holds one server error report read from JSON; the servername key fills serverName, and unknown
 * keys are skipped instead of failing the parse.
 */
package com.pelmezo.biz_main.frg.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommonServerErrorInfo implements Serializable {
    @JsonProperty("servername")
    public String serverName;
    public String msg;
    public int type;
}
