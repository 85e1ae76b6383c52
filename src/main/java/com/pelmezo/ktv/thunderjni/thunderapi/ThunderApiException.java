package com.pelmezo.ktv.thunderjni.thunderapi;

/**
 * A call into the box's native player library failed.
 */
public class ThunderApiException extends Exception {
    public ThunderApiException(String message) {
        super(message);
    }
}
