/*
 * Pairs a UdpMessage with a path string, both public and settable directly or through accessors;
 * toString prints only the path, under the label moduleID, and leaves out the message.
 */
package com.pelmezo.lib_common.multicast.business.entity;

import com.pelmezo.lib_common.INonObscured;

public class UdpEntity implements INonObscured {
    public UdpMessage msg;
    public String path;

    public UdpMessage getMsg() {
        return msg;
    }

    public String getPath() {
        return path;
    }

    public void setMsg(UdpMessage msg) {
        this.msg = msg;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "UdpEntity{" +
                "moduleID='" + path + '\'' +
                '}';
    }
}
