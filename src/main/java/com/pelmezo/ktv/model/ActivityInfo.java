/*
 * Maps one activity record to a single 80-byte text field and reports its unit size through
 * TDDatabaseEx.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class ActivityInfo extends StbBaseInfo {

    @StbStructField(order = 0)
    public byte[] szActivityLineInfo = new byte[80];

    /**
     * The size comes from TDDatabaseEx for StructType.ActivityInfo, not from the length of the
     * 80-byte array.
     */
    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.ActivityInfo);
    }

    @Override
    public String toString() {
        return "ActivityInfo{" +
                ", szActivityLineInfo=" + byteToString(szActivityLineInfo) +
                '}';
    }
}
