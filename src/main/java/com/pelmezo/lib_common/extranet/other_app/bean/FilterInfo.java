/*
 * Filter criteria for an app entry, held as four strings that fastjson binds to same-named JSON
 * keys.
 */
package com.pelmezo.lib_common.extranet.other_app.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

public class FilterInfo implements INonObscured {

    @JSONField(name = "model")
    public String model;
    @JSONField(name = "src")
    public String src;
    /**
     * minApi and maxApi are strings, so any range check must parse them into numbers first.
     */
    @JSONField(name = "minApi")
    public String minApi;
    @JSONField(name = "maxApi")
    public String maxApi;

    @Override
    public String toString() {
        return "FilterInfo{" +
                "model='" + model + '\'' +
                ", src='" + src + '\'' +
                ", minApi='" + minApi + '\'' +
                ", maxApi='" + maxApi + '\'' +
                '}';
    }
}
