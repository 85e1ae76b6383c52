/*
 * Turns a JSON string into a BaseCommandInfo through one shared Jackson ObjectMapper; when parsing
 * throws, it prints the stack trace and returns null instead.
 */
package com.pelmezo.ktv.tvdisplay.utils;

import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

import com.fasterxml.jackson.databind.ObjectMapper;

public class CommandUtil {

    public static final ObjectMapper mapper = new ObjectMapper();

    public static BaseCommandInfo parseCommand(String content) {

        try {
            return mapper.readValue(content, BaseCommandInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
