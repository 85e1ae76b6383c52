/*
 * Generic fastjson-mapped envelope for server replies. It holds a status code and message, and a
 * payload of type T that may arrive under either data or result, plus loop_play, errormsg and
 * totalfound.
 */
package com.pelmezo.network.response;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class BaseResponse<T> {


    @JSONField(name = "code")
    public int code;
    @JSONField(name = "msg")
    public String msg;
    @JSONField(name = "data")
    public T data;

    @JSONField(name = "loop_play")
    public int loopPlay;
    @JSONField(name = "result")
    public T result;
    @JSONField(name = "errormsg")
    public String errormsg;
    @JSONField(name = "totalfound")
    public int totalfound;

}
