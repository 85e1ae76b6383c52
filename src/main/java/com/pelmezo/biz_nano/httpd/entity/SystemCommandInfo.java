package com.pelmezo.biz_nano.httpd.entity;

import com.pelmezo.lib_common.INonObscured;

/**
 * The decoded payload of /system/command: {"command":"reboot"} or {"command":"poweroff"}.
 */
public class SystemCommandInfo implements INonObscured {

    public String command;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
