/*
 * Holds three string values, b, s and sign, as a plain mutable bean with public fields and
 * matching accessors. toString prints them in the order s, b, sign, and a null value appears as
 * the text null.
 */
package com.pelmezo.lib_common.pad.scan;

import com.pelmezo.lib_common.INonObscured;

/**
 * 类描述（Pad模组的配置文件）
 *
 */
public class PadCodeEntity implements INonObscured {
    public String b;
    public String s;
    public String sign;

    public String getB() {
        return b;
    }

    public String getS() {
        return s;
    }

    public String getSign() {
        return sign;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        return "PadCodeEntity{" +
                "s='" + s + '\'' +
                ", b='" + b + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
