/*
 * Command payload carrying one long value, l, along with the layer passed to the base class.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

public class LongCommand extends BaseCommandInfo{

    public LongCommand() {
    }

    public LongCommand(@NonNull String layer, long l) {
        super(layer);
        this.l = l;
    }

    public long l;
}
