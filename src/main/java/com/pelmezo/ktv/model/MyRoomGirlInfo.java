/*
 * Holds one record as the MyRoomGirlInfo native struct, made only of fixed byte buffers: a 10-byte
 * serial, three 14-byte text fields, a 100-byte szQueanPhoto and a 10-byte state. With no int
 * fields, the buffers total 10+14+14+14+100+10 = 162 bytes. getUnitSize asks TDDatabaseEx for the
 * size, and toString decodes every buffer.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class MyRoomGirlInfo extends StbBaseInfo {

    @StbStructField(order = 0)
    public byte[] szSerialNo = new byte[10];

    @StbStructField(order = 1)
    public byte[] szName = new byte[14];

    @StbStructField(order = 2)
    public byte[] szGroup = new byte[14];

    @StbStructField(order = 3)
    public byte[] szKind = new byte[14];

    @StbStructField(order = 4)
    public byte[] szQueanPhoto = new byte[100];

    @StbStructField(order = 5)
    public byte[] szState = new byte[10];

    //获取结构体单元大小
    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType((TDStructInfo.StructType.MyRoomGirlInfo));
    }

    @Override
    public String toString() {
        return "MyRoomGirlInfo{" +
                "szSerialNo=" + byteToString(szSerialNo) +
                ", szName=" + byteToString(szName) +
                ", szGroup=" + byteToString(szGroup) +
                ", szKind=" + byteToString(szKind) +
                ", szQueanPhoto=" + byteToString(szQueanPhoto) +
                ", szState=" + byteToString(szState) +
                '}';
    }
}
