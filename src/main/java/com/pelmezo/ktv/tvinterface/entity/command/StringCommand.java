/*
 * Wraps a single string value s under a command name; the no-arg constructor leaves s null.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

/**
 * 只携带一个字符串参数的简单命令。
 */
public class StringCommand extends BaseCommandInfo {

    public String s;

    public StringCommand() {
    }

    public StringCommand(@NonNull String command, String value) {
        super(command);
        this.s = value;
    }
}
