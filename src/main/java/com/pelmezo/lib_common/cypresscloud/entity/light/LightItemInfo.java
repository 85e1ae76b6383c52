/*
 * Value holder built through its single constructor from display text, a com code and a client box
 * index; the fields are public and not final, so callers can still change them afterwards.
 */
package com.pelmezo.lib_common.cypresscloud.entity.light;

import androidx.annotation.Keep;

import com.pelmezo.lib_common.INonObscured;

@Keep
public class LightItemInfo implements INonObscured {

    public String showContent;
    public int comCode;
    public int clientBoxIndex;

    public LightItemInfo(String showContent, int comCode, int clientBoxIndex) {
        this.showContent = showContent;
        this.comCode = comCode;
        this.clientBoxIndex = clientBoxIndex;
    }
}
