package com.pelmezo.ktv.thunderndk.thunderapi;

/** Raised when the player's native side can't be brought up (e.g. its libraries don't load). */
public class ThunderException extends Exception {
    public ThunderException(String message) {
        super(message);
    }
}
