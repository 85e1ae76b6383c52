package com.pelmezo.lib_common.cypresscloud.erp;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The ERP server's answer to the call and room-time requests: an error code and message, the call
 * types it offers, and the room's remaining time.
 */
@Keep
public class CallTypeResponse {
    public int errcode;
    public String errmsg;
    public List<String> callTypeList;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The room's remaining time in hours and minutes.
     */
    @Keep
    public static class DataBean {
        public int hour;
        public int minute;

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }
    }
}
