/*
 * Jackson-tolerant generic envelope with errcode, errmsg and a payload of type T that may arrive
 * under data or result.
 */
package com.pelmezo.network.response.outnet;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class OutNetResponse<T> {
    public int errcode;
    public String errmsg;
    public T data;
    public T result;

}
