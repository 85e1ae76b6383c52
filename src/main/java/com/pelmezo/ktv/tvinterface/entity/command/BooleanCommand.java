/*
 * Command carrying one boolean value under JSON type "boolean"; the empty constructor serves
 * Jackson.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

/**
 * <p>Bool command</p>
 */
public class BooleanCommand extends BaseCommandInfo {
    public boolean bool;

    public BooleanCommand(@NonNull String command, boolean value) {
        super(command);
        this.bool = value;
    }
    public BooleanCommand(){}
}
