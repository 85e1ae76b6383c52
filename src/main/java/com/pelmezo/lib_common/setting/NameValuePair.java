package com.pelmezo.lib_common.setting;

import com.alibaba.fastjson.JSON;
import com.pelmezo.lib_common.INonObscured;

/**
 * 设置/版本信息的一行：名称和值。
 */
public class NameValuePair implements INonObscured {
    public String name;
    public String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /** The row as a JSON object, the form it takes when posted as a form field. */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
