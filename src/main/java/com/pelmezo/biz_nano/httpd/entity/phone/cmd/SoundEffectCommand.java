/*
 * Data holder for a sound effect command pairing an effect name with a numeric code, both public
 * with matching getters and setters and no checks.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.cmd;

import com.pelmezo.lib_common.INonObscured;

/**
 * 声音
 */
public class SoundEffectCommand implements INonObscured {
    public String effectName;//音效的名字
    public int comCode;

    public String getEffectName() {
        return effectName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public int getComCode() {
        return comCode;
    }

    public void setComCode(int comCode) {
        this.comCode = comCode;
    }
}
