/*
 * Holds a command string and a map of named body values of any type, with plain accessors;
 * toString, labelled Data, prints both, the map through its own toString.
 */
package com.pelmezo.lib_common.multicast.business.entity;

import com.pelmezo.lib_common.INonObscured;

import java.util.Map;

public class UdpMessage implements INonObscured {
    public Map<String, Object> body;
    public String cmd;

    public Map<String, Object> getBody() {
        return body;
    }

    public String getCmd() {
        return cmd;
    }

    public void setBody(Map<String, Object> body) {
        this.body = body;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    @Override
    public String toString() {
        return "Data{" +
                "cmd='" + cmd + '\'' +
                ", body=" + body +
                '}';
    }
}
