package com.pelmezo.ktv.thunderjni.thunderapi;

import com.pelmezo.ktv.thunderndk.thunderapi.ThunderException;

/** Raised when the native environment can't be prepared (TDMainConfig). */
public class ConfigException extends ThunderException {
    public ConfigException(String message) {
        super(message);
    }
}
