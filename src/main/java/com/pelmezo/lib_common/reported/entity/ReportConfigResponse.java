/*
 * Carries a report-configuration reply as a plain bean. Jackson fills it by matching JSON property
 * names to these snake_case fields and setters, and ignoreUnknown lets the reply carry extra
 * properties without failing deserialization.
 */
package com.pelmezo.lib_common.reported.entity;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class ReportConfigResponse {
    public String code;
    public String msg;
    /**
     * The three thresholds are ints, so any that the JSON omits stay at 0. code and msg stay null
     * when omitted.
     */
    public int log_threshold_count;
    public int log_threshold_size;
    public int log_threshold_time;

    public String getCode() {
        return code;
    }

    public int getLog_threshold_count() {
        return log_threshold_count;
    }

    public int getLog_threshold_size() {
        return log_threshold_size;
    }

    public int getLog_threshold_time() {
        return log_threshold_time;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLog_threshold_count(int log_threshold_count) {
        this.log_threshold_count = log_threshold_count;
    }

    public void setLog_threshold_size(int log_threshold_size) {
        this.log_threshold_size = log_threshold_size;
    }

    public void setLog_threshold_time(int log_threshold_time) {
        this.log_threshold_time = log_threshold_time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
