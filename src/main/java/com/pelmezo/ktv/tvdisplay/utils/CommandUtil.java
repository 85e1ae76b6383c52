package com.pelmezo.ktv.tvdisplay.utils;

import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

import h.d.a.c.t_2;

public class CommandUtil {

    public static final t_2 mapper = new t_2();

    /**
     * Any exception while parsing is printed and swallowed, and the method returns null, so
     * callers must check the result before using it.
     */
    public static BaseCommandInfo parseCommand(String content) {

        try {
            return mapper.G(content, BaseCommandInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
