/*
 * Command payload carrying one int value, i, along with the layer passed to the base class.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

public class IntegerCommand extends BaseCommandInfo{
    public IntegerCommand() {
    }

    public IntegerCommand(@NonNull String layer, int i) {
        super(layer);
        this.i = i;
    }

    public int i;
}
