/*
 * Base type for drawing descriptions parsed with Jackson: the "type" property picks the subclass,
 * so a "TEXT" object becomes a TextInfo and a "LIST" object a DrawListInfo, and unknown fields are
 * ignored.
 */
package com.pelmezo.ktv.thunderextension.tvlayer.entity.draw;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = PictureInfo.class, name = DrawCommonInfo.TYPE_PICTURE),
        @JsonSubTypes.Type(value = TextInfo.class, name = DrawCommonInfo.TYPE_TEXT),
        @JsonSubTypes.Type(value = ColorInfo.class, name = DrawCommonInfo.TYPE_COLOR),
        @JsonSubTypes.Type(value = PatchPictureInfo.class, name = DrawCommonInfo.TYPE_PATCH),
        @JsonSubTypes.Type(value = AnimationListInfo.class, name = DrawCommonInfo.TYPE_ANIMATE),
        @JsonSubTypes.Type(value = DrawListInfo.class, name = DrawCommonInfo.TYPE_LIST),
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class DrawCommonInfo {

    // Annotation values must be compile-time constants, hence static final strings; each must
    // match the JSON type text exactly, case included.
    public static final String TYPE_PICTURE = "PICTURE";
    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_COLOR = "COLOR";
    public static final String TYPE_PATCH = "PATCH";
    public static final String TYPE_ANIMATE = "ANIMATE";
    public static final String TYPE_LIST = "LIST";
}
