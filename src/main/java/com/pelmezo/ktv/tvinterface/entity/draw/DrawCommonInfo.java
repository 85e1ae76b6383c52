/*
 * Root of the drawing-entry hierarchy, which Jackson deserializes polymorphically. The "type"
 * property of each JSON object selects picture, text, colour, patch, animation-list or nested-list
 * entries. Unknown JSON properties are ignored.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * 绘制实体的基类，所有需要展示在屏幕上信息都继承这个类，如：图片信息，文本信息，矩形信息
 */

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        // Each name here refers to a TYPE_ constant below, so the constant and the JSON type
        // string are the same value.
        @JsonSubTypes.Type(value = PictureInfo.class, name = DrawCommonInfo.TYPE_PICTURE),
        @JsonSubTypes.Type(value = TextInfo.class, name = DrawCommonInfo.TYPE_TEXT),
        @JsonSubTypes.Type(value = ColorInfo.class, name = DrawCommonInfo.TYPE_COLOR),
        @JsonSubTypes.Type(value = PatchPictureInfo.class, name = DrawCommonInfo.TYPE_PATCH),
        @JsonSubTypes.Type(value = AnimationListInfo.class, name = DrawCommonInfo.TYPE_ANIMATE),
        @JsonSubTypes.Type(value = DrawListInfo.class, name = DrawCommonInfo.TYPE_LIST),
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class DrawCommonInfo {

    // These are the literal "type" values in layout JSON, so renaming one stops data that uses the
    // old string from mapping to its class.
    public static final String TYPE_PICTURE = "PICTURE";
    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_COLOR = "COLOR";
    public static final String TYPE_PATCH = "PATCH";
    public static final String TYPE_ANIMATE = "ANIMATE";
    public static final String TYPE_LIST = "LIST";

}
