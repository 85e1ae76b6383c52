/*
 * Abstract reference to an image resource. Jackson picks StoreSource or QRCodeSource from the
 * "opt" property, which each subclass constructor also fills in. getKey returns the value that
 * identifies the resource.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * With EXISTING_PROPERTY, Jackson reads the type from the opt field itself rather than adding a
 * separate one, so opt must hold the matching OPT_ constant.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "opt")
@JsonSubTypes({
        @JsonSubTypes.Type(value = StoreSource.class, name = Source.OPT_STORE),
        @JsonSubTypes.Type(value = QRCodeSource.class, name = Source.OPT_QRCODE),
})
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Source {
    public static final String OPT_STORE = "store";
    public static final String OPT_QRCODE = "qrcode";

    public String opt;

    // Leaves opt null; the subclasses call the other constructor instead.
    public Source() {
    }

    public Source(String opt) {
        this.opt = opt;
    }

    /**
     * Get key for this source.
     *
     * @return key.
     */
    @JsonIgnore
    public abstract String getKey();
}
