/*
 * Holds a scale ratio and an x/y offset under a command name; all three fields default to 0, so an
 * unset ratio is 0, not 1.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

public class ScaleCommand extends BaseCommandInfo {
    public float scaleRatio;
    public int offsetX;
    public int offsetY;

    public ScaleCommand() {
    }

    public ScaleCommand(@NonNull String command) {
        super(command);
    }
}
