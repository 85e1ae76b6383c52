/*
 * Holds one category record with an id, a name and an attribute value. It is built from either a
 * raw byte name or an already decoded string. Jackson skips unknown JSON properties when it reads
 * it.
 */
package com.pelmezo.lib_common.cypresscloud.erp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.ktv.model.StbBaseInfo;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CallTypesHJResponse extends StbBaseInfo {
    /**
     * Byte-array constructor: the inherited bytesToStringForDrink helper turns the name into text,
     * so szCallTypesName holds a String rather than the raw bytes.
     */
    public CallTypesHJResponse(int nCallTypeID, byte[] nCallTypesName, int nAttribute) {
        this.dwCallTypeID = nCallTypeID;
        this.szCallTypesName = bytesToStringForDrink(nCallTypesName);
        this.nAttribute = nAttribute;
    }

    //酒水分类id typeid
    public int dwCallTypeID;
    //酒水分类名 分类名
    public String szCallTypesName;
    /**
     * No meaning is defined for nAttribute here; both constructors and the setter copy it through
     * unchanged.
     */
    public int nAttribute;

    /**
     * Stores the name exactly as given, with no conversion or null check.
     */
    public CallTypesHJResponse(int nCallTypeID, String nCallTypesName, int nAttribute) {
        this.dwCallTypeID = nCallTypeID;
        this.szCallTypesName = nCallTypesName;
        this.nAttribute = nAttribute;
    }

    public int getDwCallTypeID() {
        return dwCallTypeID;
    }

    public String getSzCallTypesName() {
        return szCallTypesName;
    }

    public int getnAttribute() {
        return nAttribute;
    }

    public void setDwCallTypeID(int dwCallTypeID) {
        this.dwCallTypeID = dwCallTypeID;
    }

    public void setSzCallTypesName(String szCallTypesName) {
        this.szCallTypesName = szCallTypesName;
    }

    public void setnAttribute(int nAttribute) {
        this.nAttribute = nAttribute;
    }
}
