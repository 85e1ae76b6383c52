/*
 * fastjson-mapped reply whose data is a single string. It also holds an interval object with two
 * integers, one for the success case and one for the error case.
 */
package com.pelmezo.network.response;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class SoftIPResponse {

    @JSONField(name = "code")
    public int code;
    @JSONField(name = "msg")
    public String msg;
    /**
     * data is a plain string, not a nested object, so any structure inside it is left to the
     * caller.
     */
    @JSONField(name = "data")
    public String data;
    /**
     * interval is null when its key is absent, so guard before calling getSuccess or getError.
     */
    @JSONField(name = "interval")
    public Interval interval;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public Interval getInterval() {
        return interval;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setInterval(Interval interval) {
        this.interval = interval;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so fastjson can create it without an outer instance.
     */
    @Keep
    public static class Interval {

        @JSONField(name = "success")
        public int success;
        @JSONField(name = "error")
        public int error;

        public int getError() {
            return error;
        }

        public int getSuccess() {
            return success;
        }

        public void setError(int error) {
            this.error = error;
        }

        public void setSuccess(int success) {
            this.success = success;
        }
    }
}
