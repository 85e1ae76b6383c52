package com.pelmezo.lib_common.cypresscloud.erp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The ERP server's answer to call and remaining-time requests: errcode 0 (or 200) is success,
 * errmsg the server's text, callTypeList the service names it offers, data the room's remaining
 * time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallTypeResponse {
    public int errcode;
    public String errmsg;
    public List<String> callTypeList;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {
        private int hour;
        private int minute;

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        @Override
        public String toString() {
            return "DataBean{hour=" + hour + ", minute=" + minute + "}";
        }
    }
}
