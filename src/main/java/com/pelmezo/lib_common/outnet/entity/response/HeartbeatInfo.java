/*
 * Holds one heartbeat reply as three public fields (a message, a numeric code and next_interval),
 * with bean accessors and a toString that prints all three. A key absent from the input leaves its
 * int at 0 and msg at null.
 */
package com.pelmezo.lib_common.outnet.entity.response;

import com.pelmezo.lib_common.INonObscured;

public class HeartbeatInfo implements INonObscured {

    public String msg;
    public int code;
    public int next_interval;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


    public int getNext_interval() {
        return next_interval;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNext_interval(int next_interval) {
        this.next_interval = next_interval;
    }

    @Override
    public String toString() {
        return "HeartbeatInfo{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", next_interval=" + next_interval +
                '}';
    }
}
