package com.pelmezo.components.record;

/**
 * The services the record service binder hands out, by the type name a client asks with.
 */
public enum ServiceType {
    RECORD_SERVICE("record_service"),
    THUNDER_LIVE_SERVICE("thunder_live_service");

    public final String type;

    ServiceType(String type) {
        this.type = type;
    }
}
