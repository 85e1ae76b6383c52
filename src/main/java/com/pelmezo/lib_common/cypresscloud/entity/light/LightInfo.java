/*
 * Response wrapper for light data: an int code, a message string and the LightDetail result;
 * unknown JSON fields are ignored.
 */
package com.pelmezo.lib_common.cypresscloud.entity.light;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class LightInfo implements INonObscured {

    public int code;

    public String msg;

    public LightDetail result;
}
