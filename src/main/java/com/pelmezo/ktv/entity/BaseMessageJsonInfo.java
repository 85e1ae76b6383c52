/*
 * Base message bean holding a command string and an integer priority level with plain getters and
 * setters. It is Serializable and marked INonObscured.
 */
package com.pelmezo.ktv.entity;

import com.pelmezo.lib_common.INonObscured;

import java.io.Serializable;

public class BaseMessageJsonInfo implements INonObscured, Serializable {
    public String command;
    /**
     * 优先级
     */
    public int priorityLevel;

    public String getCommand() {
        return this.command;
    }

    /**
     * 优先级
     */
    public int getPriorityLevel() {
        return this.priorityLevel;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    /**
     * 优先级
     */
    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }
}
