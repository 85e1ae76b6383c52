/*
 * Carries the call state of a box: a calling flag, the chosen tag type, and two string lists of
 * custom and default tags that are held as given, with no checks.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.box;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class CallEntity implements INonObscured {
    /**
     * The explicit name keeps the key "isCalling"; the isCalling()/setCalling() accessors alone
     * would map it to "calling".
     */
    @JSONField(name = "isCalling")
    public boolean isCalling;//是否呼叫
    public String callType;//呼叫的标签类型
    /**
     * Both lists stay null when the payload omits them, so callers must check for null before
     * iterating.
     */
    public List<String> customTypeList;//自定义标签的类型列表
    public List<String> defaultCallTyList;//默认标签仲裁列表

    public String getCallType() {
        return callType;
    }

    public List<String> getCustomTypeList() {
        return customTypeList;
    }

    public List<String> getDefaultCallTyList() {
        return defaultCallTyList;
    }

    public boolean isCalling() {
        return isCalling;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setCalling(boolean calling) {
        isCalling = calling;
    }

    public void setCustomTypeList(List<String> customTypeList) {
        this.customTypeList = customTypeList;
    }

    public void setDefaultCallTyList(List<String> defaultCallTyList) {
        this.defaultCallTyList = defaultCallTyList;
    }

    @Override
    public String toString() {
        return "CallEntity{" +
                "isCalling=" + isCalling +
                ", callType='" + callType + '\'' +
                ", customTypeList=" + customTypeList +
                ", defaultCallTyList=" + defaultCallTyList +
                '}';
    }
}
