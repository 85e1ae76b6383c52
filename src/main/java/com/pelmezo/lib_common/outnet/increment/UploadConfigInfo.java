/*
 * Gathers configuration into one fastjson-annotated record: ktv_id, ktv_name, room_id, room_ip and
 * mac strings, four ints (room_type, orderType, system, orientation), six boolean flags, and three
 * nested collections for call types, sound effects and lights. Every field is public and every
 * getter returns the stored reference, so a caller that edits a returned list edits this object
 * too. Nothing is validated or defaulted: unset strings and lists stay null, ints stay 0 and flags
 * stay false, so readers must null-check before iterating.
 */
package com.pelmezo.lib_common.outnet.increment;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class UploadConfigInfo implements INonObscured {

    /**
     * Snake_case fields carry no annotation. Their accessors (getKtv_id, setRoom_ip and so on)
     * keep the underscore, so the derived property names match the field names.
     */
    public String ktv_id;
    public String ktv_name;
    public String room_id;
    public int room_type;
    public String room_ip;
    public String mac;
    public int orderType;
    public int system;
    public int orientation;
    /**
     * Bean naming from isSupportOrder() and setSupportOrder gives supportOrder, so the explicit
     * name keeps the JSON key equal to the field name. The same holds for the other is-prefixed
     * flags below.
     */
    @JSONField(name = "isSupportOrder")
    public boolean isSupportOrder;
    @JSONField(name = "isSupportCall")
    public boolean isSupportCall;
    @JSONField(name = "isSupportAir")
    public boolean isSupportAir;
    /**
     * The field has no is prefix, but its getter isPhotoPag() also derives photoPag, so here the
     * annotation repeats the name the accessors already give.
     */
    @JSONField(name = "photoPag")
    public boolean photoPag;
    @JSONField(name = "isQuietBar")
    public boolean isQuietBar;


    @JSONField(name = "isSupportMvLyric")
    public boolean isSupportMvLyric;

    /**
     * callList is a single object while soundEffectList and lightList are lists; all three stay
     * null when absent.
     */
    public CallList callList;
    public List<SoundEffectList> soundEffectList;
    public List<LightList> lightList;

    public String getKtv_id() {
        return ktv_id;
    }


    public String getKtv_name() {
        return ktv_name;
    }


    public String getRoom_id() {
        return room_id;
    }


    public int getRoom_type() {
        return room_type;
    }


    public String getRoom_ip() {
        return room_ip;
    }


    public String getMac() {
        return mac;
    }


    public int getOrderType() {
        return orderType;
    }


    public int getSystem() {
        return system;
    }


    public int getOrientation() {
        return orientation;
    }


    public boolean isSupportOrder() {
        return isSupportOrder;
    }


    public boolean isSupportCall() {
        return isSupportCall;
    }


    public boolean isSupportAir() {
        return isSupportAir;
    }


    public boolean isPhotoPag() {
        return photoPag;
    }


    public boolean isQuietBar() {
        return isQuietBar;
    }


    public boolean isSupportMvLyric() {
        return isSupportMvLyric;
    }


    public CallList getCallList() {
        return callList;
    }


    public List<SoundEffectList> getSoundEffectList() {
        return soundEffectList;
    }


    public List<LightList> getLightList() {
        return lightList;
    }

    public void setCallList(CallList callList) {
        this.callList = callList;
    }

    public void setKtv_id(String ktv_id) {
        this.ktv_id = ktv_id;
    }

    public void setKtv_name(String ktv_name) {
        this.ktv_name = ktv_name;
    }

    public void setLightList(List<LightList> lightList) {
        this.lightList = lightList;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPhotoPag(boolean photoPag) {
        this.photoPag = photoPag;
    }

    /**
     * The setter name drops the is prefix but writes the isQuietBar field; the other is-prefixed
     * setters below follow the same pattern.
     */
    public void setQuietBar(boolean quietBar) {
        isQuietBar = quietBar;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_ip(String room_ip) {
        this.room_ip = room_ip;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setSoundEffectList(List<SoundEffectList> soundEffectList) {
        this.soundEffectList = soundEffectList;
    }

    public void setSupportAir(boolean supportAir) {
        isSupportAir = supportAir;
    }

    public void setSupportCall(boolean supportCall) {
        isSupportCall = supportCall;
    }

    public void setSupportMvLyric(boolean supportMvLyric) {
        isSupportMvLyric = supportMvLyric;
    }

    public void setSupportOrder(boolean supportOrder) {
        isSupportOrder = supportOrder;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    /**
     * Holds two string lists, customTypeList and defaultCallTyList, returned by reference without
     * copying.
     */
    public static class CallList implements INonObscured {
        public List<String> customTypeList;
        public List<String> defaultCallTyList;


        public List<String> getCustomTypeList() {
            return customTypeList;
        }


        public List<String> getDefaultCallTyList() {
            return defaultCallTyList;
        }


        public void setCustomTypeList(List<String> customTypeList) {
            this.customTypeList = customTypeList;
        }

        public void setDefaultCallTyList(List<String> defaultCallTyList) {
            this.defaultCallTyList = defaultCallTyList;
        }
    }

    /**
     * One sound effect entry pairs an int comCode with a name; nothing here enforces unique
     * comCode values across the list.
     */
    public static class SoundEffectList implements INonObscured {
        public int comCode;
        public String soundEffectName;


        public int getComCode() {
            return comCode;
        }


        public String getSoundEffectName() {
            return soundEffectName;
        }


        public void setComCode(int comCode) {
            this.comCode = comCode;
        }

        public void setSoundEffectName(String soundEffectName) {
            this.soundEffectName = soundEffectName;
        }
    }

    /**
     * One light entry is like a sound effect entry but adds an int position. List order and
     * position are not linked, and neither is checked.
     */
    public static class LightList implements INonObscured {
        public int comCode;
        public int position;
        public String lightName;


        public int getComCode() {
            return comCode;
        }


        public int getPosition() {
            return position;
        }


        public String getLightName() {
            return lightName;
        }

        public void setComCode(int comCode) {
            this.comCode = comCode;
        }

        public void setLightName(String lightName) {
            this.lightName = lightName;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
