/*
 * Describes one category as the NewCallType native struct: an id, a 64-byte name buffer and an
 * attribute int. getUnitSize returns the record size from TDDatabaseEx. toString prints the id and
 * attribute as numbers and the name through byteToString.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class NewCallTypesInfo extends StbBaseInfo{
    /**
     * 分类ID
     */
    @StbStructField(order = 0)
    public int dwCallTypesID;

    /**
     * 分类名称
     */
    @StbStructField(order = 1)
    public byte[] szCallTypesName = new byte[64];

    /**
     * 属性
     */
    @StbStructField(order = 2)
    public int nAttribute;

    public int getUnitSize(){
        return TDDatabaseEx.getUnitSizeByType((TDStructInfo.StructType.NewCallType));
    }

    @Override
    public String toString() {
        return "NewCallTypesInfo{" +
                ", dwCallTypesID=" + dwCallTypesID +
                ", szCallTypesName=" + byteToString(szCallTypesName) +
                ", nAttribute=" + nAttribute +
                '}';
    }
}
