/*
 * Describes sound effects in two levels: the outer object holds the current effect's position,
 * name and control code, and effectList holds the choices as nested Effect items, each with a name
 * and code.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.box;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class SoundEffectEntity implements INonObscured{

    public int    position;//总音效位置
    public String soundEffectName;//总音效名称
    public List<Effect> effectList;//总音效名称列表

    /**
     * Defaults to 0 when missing; nothing checks it against the codes in effectList.
     */
    public int    comCode;//音效控制代码

    public int getComCode() {
        return comCode;
    }

    public List<Effect> getEffectList() {
        return effectList;
    }

    public int getPosition() {
        return position;
    }

    public String getSoundEffectName() {
        return soundEffectName;
    }

    public void setComCode(int comCode) {
        this.comCode = comCode;
    }

    public void setEffectList(List<Effect> effectList) {
        this.effectList = effectList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSoundEffectName(String soundEffectName) {
        this.soundEffectName = soundEffectName;
    }

    /**
     * Prints only position and soundEffectName, so effectList and comCode do not show up in logs.
     */
    @Override
    public String toString() {
        return "SoundEffectEntity{" +
                "position=" + position +
                ", soundEffectName='" + soundEffectName + '\'' +
                '}';
    }

    /**
     * Its code is keyed "comCod" in JSON through the getComCod/setComCod pair, unlike the outer
     * "comCode", so payloads must use that exact spelling for each entry.
     */
    public static class Effect implements INonObscured{
        public String soundEffectName;
        public int    comCod;

        public int getComCod() {
            return comCod;
        }

        public String getSoundEffectName() {
            return soundEffectName;
        }

        public void setComCod(int comCod) {
            this.comCod = comCod;
        }

        public void setSoundEffectName(String soundEffectName) {
            this.soundEffectName = soundEffectName;
        }

        @Override
        public String toString() {
            return "Effect{" +
                    "soundEffectName='" + soundEffectName + '\'' +
                    ", comCod=" + comCod +
                    '}';
        }
    }
}
