/*
 * Plain bean for a room-state reply. It holds an error code, an error message and an integer
 * state, with accessors and a toString for logging.
 */
package com.pelmezo.network.response;

import androidx.annotation.Keep;

@Keep
public class RoomStateResponse {
    /**
     * There are no naming annotations, so a JSON mapper binds keys by these field or accessor
     * names.
     */
    public int errcode;
    public String errmsg;
    public int state;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getState() {
        return state;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "RoomStateResponse{" +
                "errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", state=" + state +
                '}';
    }
}
