/*
 * Abstract base for content sources whose subclass is picked from the "opt" field: "store" gives a
 * StoreSource and "qrcode" a QRCodeSource.
 */
package com.pelmezo.ktv.thunderextension.tvlayer.entity.draw;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * EXISTING_PROPERTY reuses the public opt field as the type id, so opt must already hold the
 * matching name when an object is written.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,//决定使用子类类型标识是什么类型
        include = JsonTypeInfo.As.EXISTING_PROPERTY,//决定子类属性如何被标识
        property = "opt"//根据哪个属性决定子类类型
)
@JsonSubTypes({
        @JsonSubTypes.Type(value = StoreSource.class, name = Source.OPT_STORE),
        @JsonSubTypes.Type(value = QRCodeSource.class, name = Source.OPT_QRCODE),
})
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Source {

    @Retention(RetentionPolicy.SOURCE)
    public @interface OPTS {
    }

    public static final String OPT_STORE = "store";
    public static final String OPT_QRCODE = "qrcode";

    public String opt;


    public Source() {
    }

    public Source(String opt) {
        this.opt = opt;
    }

    // Excluded from JSON so the derived key is never written out as a property.
    @JsonIgnore
    public abstract String getKey();
}
