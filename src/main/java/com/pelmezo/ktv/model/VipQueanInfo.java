/*
 * Holds a serial number, a state and a custom queue mark in fixed buffers of 10, 10 and 100 bytes.
 * These are the same widths TechnicInfo uses for its last three fields, and getUnitSize asks
 * TDDatabaseEx for this struct type's size.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class VipQueanInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public byte[] szSerialNo = new byte[10];
    @StbStructField(order = 1)
    public byte[] szState = new byte[10];
    //自定义排队标志
    @StbStructField(order = 2)
    public byte[] szQueanPhoto = new byte[100];

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.VipQueanInfo);
    }


}
