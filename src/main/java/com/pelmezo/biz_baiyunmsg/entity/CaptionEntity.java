/*
 * Holds a command name, a nested parameter object carrying one string, and a list of strings. The
 * fields are public, and the getters and setters read and write them directly without copying or
 * validation; iplist has a getter only.
 */
package com.pelmezo.biz_baiyunmsg.entity;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class CaptionEntity implements INonObscured {

    public String command;
    public CaptionParam param;
    public List<String> iplist;

    public List<String> getIplist() {
        return iplist;
    }

    public String getCommand() {
        return command;
    }

    public CaptionParam getParam() {
        return param;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setParam(CaptionParam param) {
        this.param = param;
    }

    @Override
    public String toString() {
        return "CaptionEntity{" +
                "command='" + command + '\'' +
                ", param=" + param +
                '}';
    }

    /**
     * Nested holder for the single showword string, which is null until set.
     */
    public static class CaptionParam implements INonObscured {

        public String showword;

        public String getShowword() {
            return showword;
        }

        public void setShowword(String showword) {
            this.showword = showword;
        }
    }
}
