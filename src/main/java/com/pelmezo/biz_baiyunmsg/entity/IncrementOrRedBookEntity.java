/*
 * Holds a command, a data string, an int status and two collections: a list of strings and a
 * string-to-string map. The public fields and plain accessors do no validation.
 */
package com.pelmezo.biz_baiyunmsg.entity;

import com.pelmezo.lib_common.INonObscured;

import java.util.ArrayList;
import java.util.Map;

public class IncrementOrRedBookEntity implements INonObscured {

    public String command;
    public String data;
    /**
     * Defaults to 0 when never set.
     */
    public int status;
    /**
     * Both collections stay null until assigned, and the getters return the stored reference, so
     * changes a caller makes to them show up in this object.
     */
    public ArrayList<String> source;
    public Map<String, String> local;

    public String getCommand() {
        return command;
    }

    public String getData() {
        return data;
    }

    public Map<String, String> getLocal() {
        return local;
    }

    public ArrayList<String> getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setLocal(Map<String, String> local) {
        this.local = local;
    }

    public void setSource(ArrayList<String> source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "IncrementOrRedBookEntity{" +
                "command='" + command + '\'' +
                ", data='" + data + '\'' +
                ", status=" + status +
                ", source=" + source +
                ", local=" + local +
                '}';
    }

}
