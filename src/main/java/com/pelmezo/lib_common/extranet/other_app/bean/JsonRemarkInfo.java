/*
 * Holds settings parsed from an app's remark JSON: strings, ints, a boolean and a list of
 * ClassifyInfo, each with a plain getter and setter. The @JSONField names map lowercase JSON keys
 * such as curgametype, musicvol and screentag onto camel-case fields for fastjson, while the
 * Jackson annotation lets Jackson skip keys it does not know. Absent keys leave ints at 0, touping
 * false and objects null, so callers must handle null strings and lists.
 */
package com.pelmezo.lib_common.extranet.other_app.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonRemarkInfo implements INonObscured {

    @JSONField(name = "curgametype")
    public String curGameType;
    @JSONField(name = "appType")
    public String appType;
    @JSONField(name = "visavis")
    public String visaVis;
    @JSONField(name = "choiceOnly")
    public String choiceOnly; //选调歌模式 onlyChoice(仅选曲) goodChoice(随机
    @JSONField(name = "erpMark")
    public String erpMark; // ERP cloudpos普通版  cloudpos_m06e_lk(口袋ERP) cloudpos_m20_lk cloudpos_m08e_lk
    /**
     * screenType is kept as text, so a width such as 1920 must be parsed first or compared as a
     * string.
     */
    @JSONField(name = "screenType")
    public String screenType; //  1920 大屏   1600  小屏
    @JSONField(name = "permissionType")
    public String permissionType; // 50w
    /**
     * The same-screen flag is an int rather than a boolean, and its getter is getIsSameScreen.
     */
    @JSONField(name = "isSameScreen")
    public int    isSameScreen;
    @JSONField(name = "screentag")
    public int    screenTag;
    @JSONField(name = "musicvol")
    public int    musicVol;
    @JSONField(name = "classifylist")
    public List<ClassifyInfo>   classifyList;
    /**
     * A boolean with the is-prefixed getter isTouping and the setter setTouping; a missing key
     * reads as false.
     */
    @JSONField(name = "touping")
    public boolean touping;
    public String disableUpgrade; //禁止升级 true false

    public String getAppType() {
        return appType;
    }

    public String getChoiceOnly() {
        return choiceOnly;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<ClassifyInfo> getClassifyList() {
        return classifyList;
    }

    public String getCurGameType() {
        return curGameType;
    }

    public String getDisableUpgrade() {
        return disableUpgrade;
    }

    public String getErpMark() {
        return erpMark;
    }

    public int getIsSameScreen() {
        return isSameScreen;
    }

    public int getMusicVol() {
        return musicVol;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public int getScreenTag() {
        return screenTag;
    }

    public String getScreenType() {
        return screenType;
    }

    public String getVisaVis() {
        return visaVis;
    }

    public boolean isTouping() {
        return touping;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setChoiceOnly(String choiceOnly) {
        this.choiceOnly = choiceOnly;
    }

    public void setClassifyList(List<ClassifyInfo> classifyList) {
        this.classifyList = classifyList;
    }

    public void setCurGameType(String curGameType) {
        this.curGameType = curGameType;
    }

    public void setDisableUpgrade(String disableUpgrade) {
        this.disableUpgrade = disableUpgrade;
    }

    public void setErpMark(String erpMark) {
        this.erpMark = erpMark;
    }

    public void setIsSameScreen(int isSameScreen) {
        this.isSameScreen = isSameScreen;
    }

    public void setMusicVol(int musicVol) {
        this.musicVol = musicVol;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public void setScreenTag(int screenTag) {
        this.screenTag = screenTag;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public void setTouping(boolean touping) {
        this.touping = touping;
    }

    public void setVisaVis(String visaVis) {
        this.visaVis = visaVis;
    }

    /**
     * Builds a one-line debug string of every field; musicVol is printed inside quotes although it
     * is an int.
     */
    @Override
    public String toString() {
        return "JsonRemarkInfo{"
                + "curGameType='" + curGameType + '\''
                + ", appType='" + appType + '\''
                + ", visaVis='" + visaVis + '\''
                + ", choiceOnly='" + choiceOnly + '\''
                + ", erpMark='" + erpMark + '\''
                + ", screenType='" + screenType + '\''
                + ", permissionType='" + permissionType + '\''
                + ", isSameScreen=" + isSameScreen
                + ", screenTag=" + screenTag
                + ", musicVol='" + musicVol + '\''
                + ", classifyList=" + classifyList
                + ", touping=" + touping
                + ", disableUpgrade='" + disableUpgrade + '\''
                + '}';
    }

}
