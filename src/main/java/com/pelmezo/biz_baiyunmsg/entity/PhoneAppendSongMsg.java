/*
 * Holds one request as thirteen string fields plus a nested Param of int flags and strings. Every
 * field is public and has a plain getter and setter that read or assign it without checks, so a
 * caller must handle nulls and convert any numeric text itself. toString prints the whole object
 * on one line, including the nested Param.
 */
package com.pelmezo.biz_baiyunmsg.entity;

import com.pelmezo.lib_common.INonObscured;

/**
 * 手机点歌消息
 */
public class PhoneAppendSongMsg implements INonObscured {
    /**
     * All thirteen fields from here through media_special are declared as String and start as
     * null.
     */
    public String nIndex;
    public String nInSongID;
    public String pInSongName;
    public String btMediaType;
    public String sSongerName1;
    public String pInMediaSerialNo;
    public String btMediaGroup;
    public String ClientID;
    public String TargetIp;
    public String nAppID;
    public String nUserID;
    public String singerId;
    public String media_special;
    /**
     * Stays null until set, and toString then prints parm=null.
     */
    public Param parm;


    public String getBtMediaGroup() {
        return btMediaGroup;
    }

    public String getBtMediaType() {
        return btMediaType;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getMedia_special() {
        return media_special;
    }

    public Param getParm() {
        return parm;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getTargetIp() {
        return TargetIp;
    }

    /**
     * Accessor names keep each field's spelling after get or set, for example getnAppID and
     * setsSongerName1, so look them up by the field name.
     */
    public String getnAppID() {
        return nAppID;
    }

    public String getnInSongID() {
        return nInSongID;
    }

    public String getnIndex() {
        return nIndex;
    }

    public String getnUserID() {
        return nUserID;
    }

    public String getpInMediaSerialNo() {
        return pInMediaSerialNo;
    }

    public String getpInSongName() {
        return pInSongName;
    }

    public String getsSongerName1() {
        return sSongerName1;
    }

    public void setBtMediaGroup(String btMediaGroup) {
        this.btMediaGroup = btMediaGroup;
    }

    public void setBtMediaType(String btMediaType) {
        this.btMediaType = btMediaType;
    }

    /**
     * The parameter has the same capitalised name as the field, so this. is what makes the
     * assignment reach the field.
     */
    public void setClientID(String ClientID) {
        this.ClientID = ClientID;
    }

    public void setMedia_special(String media_special) {
        this.media_special = media_special;
    }

    public void setParm(Param parm) {
        this.parm = parm;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    /**
     * Same shadowing as in setClientID: without this. the parameter would be assigned to itself.
     */
    public void setTargetIp(String TargetIp) {
        this.TargetIp = TargetIp;
    }

    public void setnAppID(String nAppID) {
        this.nAppID = nAppID;
    }

    public void setnInSongID(String nInSongID) {
        this.nInSongID = nInSongID;
    }

    public void setnIndex(String nIndex) {
        this.nIndex = nIndex;
    }

    public void setnUserID(String nUserID) {
        this.nUserID = nUserID;
    }

    public void setpInMediaSerialNo(String pInMediaSerialNo) {
        this.pInMediaSerialNo = pInMediaSerialNo;
    }

    public void setpInSongName(String pInSongName) {
        this.pInSongName = pInSongName;
    }

    public void setsSongerName1(String sSongerName1) {
        this.sSongerName1 = sSongerName1;
    }

    /**
     * Strings are printed inside single quotes and parm through Param.toString, for example
     * nIndex='1', ..., parm=Param{vip=0, ...}.
     */
    @Override
    public String toString() {
        return "PhoneAppendSongMsg{" +
                "nIndex='" + nIndex + '\'' +
                ", nInSongID='" + nInSongID + '\'' +
                ", pInSongName='" + pInSongName + '\'' +
                ", btMediaType='" + btMediaType + '\'' +
                ", sSongerName1='" + sSongerName1 + '\'' +
                ", pInMediaSerialNo='" + pInMediaSerialNo + '\'' +
                ", btMediaGroup='" + btMediaGroup + '\'' +
                ", ClientID='" + ClientID + '\'' +
                ", TargetIp='" + TargetIp + '\'' +
                ", nAppID='" + nAppID + '\'' +
                ", nUserID='" + nUserID + '\'' +
                ", singerId='" + singerId + '\'' +
                ", media_special='" + media_special + '\'' +
                ", parm=" + parm +
                '}';
    }

    /**
     * The six int fields default to 0 and the three strings to null when not set.
     */
    public static class Param implements INonObscured {

        /**
         * vip and the is-prefixed flags are plain ints; no code here limits them to particular
         * values.
         */
        public int vip;
        public int isRecord;
        public int isScore;
        public int isForceJinhai;
        public int isImitation;

        /**
         * Unlike the other int fields, its accessors are isUserSend() and setUserSend(int), not
         * getIsUserSend and setIsUserSend.
         */
        public int isUserSend;
        /**
         * label_type, path and playCallback are free-form strings; nothing here parses them.
         */
        public String label_type;
        public String path;
        public String playCallback;

        public int getIsForceJinhai() {
            return isForceJinhai;
        }

        public int getIsImitation() {
            return isImitation;
        }

        public int getIsRecord() {
            return isRecord;
        }

        public int getIsScore() {
            return isScore;
        }

        public String getLabel_type() {
            return label_type;
        }

        public String getPath() {
            return path;
        }

        public String getPlayCallback() {
            return playCallback;
        }

        public int getVip() {
            return vip;
        }

        /**
         * Returns the int value despite the is prefix, and 0 when unset.
         */
        public int isUserSend() {
            return isUserSend;
        }

        public void setIsForceJinhai(int isForceJinhai) {
            this.isForceJinhai = isForceJinhai;
        }

        public void setIsImitation(int isImitation) {
            this.isImitation = isImitation;
        }

        public void setIsRecord(int isRecord) {
            this.isRecord = isRecord;
        }

        public void setIsScore(int isScore) {
            this.isScore = isScore;
        }

        public void setLabel_type(String label_type) {
            this.label_type = label_type;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPlayCallback(String playCallback) {
            this.playCallback = playCallback;
        }

        /**
         * Assigns without this. because the parameter name userSend differs from the field name.
         */
        public void setUserSend(int userSend) {
            isUserSend = userSend;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        @Override
        public String toString() {
            // isUserSend comes last and is quoted like a string, so a value of 1 prints as
            // isUserSend='1'.
            return "Param{" +
                    "vip=" + vip +
                    ", isRecord=" + isRecord +
                    ", isScore=" + isScore +
                    ", isForceJinhai=" + isForceJinhai +
                    ", isImitation=" + isImitation +
                    ", label_type='" + label_type + '\'' +
                    ", path='" + path + '\'' +
                    ", playCallback='" + playCallback + '\'' +
                    ", isUserSend='" + isUserSend + '\'' +
                    '}';
        }
    }
}
