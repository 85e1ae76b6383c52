/*
 * Names three modes, each paired with a fixed integer code.
 */
package com.pelmezo.ktv.tvclient;

public enum TypeMode {
    PLAYING(0), NEXT(1), VOD_SONG(2);
    public final int code;

    TypeMode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }
}
