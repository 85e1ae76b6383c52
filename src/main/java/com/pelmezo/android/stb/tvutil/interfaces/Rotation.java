/*
 * Four video rotations, each carrying its angle in degrees.
 */
package com.pelmezo.android.stb.tvutil.interfaces;

/** Video rotation in degrees. */
public enum Rotation {
    rotation_0(0), rotation_90(90), rotation_180(180), rotation_270(270);

    private final int value;

    Rotation(int value) {
        this.value = value;
    }

    /**
     * For example, rotation_90 gives 90.
     */
    public int getValue() {
        return value;
    }
}
