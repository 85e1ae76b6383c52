package com.pelmezo.ktv.thunderjni.thunderapi;

/**
 * The native environment the player configuration needs could not be set up.
 */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
