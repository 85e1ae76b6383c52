/*
 * Holds one entry of a voice-assistant response: an action, a display name, a type code and the
 * queries. Jackson binds "display_name" through the annotated accessor pair, and the other
 * properties bind under their plain names.
 */
package com.pelmezo.lib_common.feature.xiaoai;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelmezo.lib_common.INonObscured;

import java.util.Arrays;

//小艾项目类，用来封装响应的信息
public class XiaoAiInstantItem implements INonObscured {
    /**
     * The type field is expected to hold one of these two codes, but nothing in this class checks
     * it.
     */
    public static final int TYPE_IMMEDIATE = 1;// 立即执行
    public static final int TYPE_GUIDANCE = 2;// 语音引导

    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     */
    public XiaoAiInstantItem(){

    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @JsonProperty("display_name")
    public String getDisplayName() {
        return displayName;
    }

    @JsonProperty("display_name")
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes this item.
     */
    public String[] getQueries() {
        return queries;
    }

    public void setQueries(String[] queries) {
        this.queries = queries;
    }

    public String action;
    public String displayName;
    public int type;
    public String[] queries;

    @Override
    public String toString() {
        return "XiaoAiInstantItem{" +
                "action='" + action + '\'' +
                ", displayName='" + displayName + '\'' +
                ", type=" + type +
                ", queries=" + Arrays.toString(queries) +
                '}';
    }
}
