/*
 * Describes one technician as a record: an int id followed by six fixed byte buffers for name,
 * kind, group, serial number within the group, state and a custom queue mark. getUnitSize returns
 * the size TDDatabaseEx holds for this struct type, and toString prints every field.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class TechnicInfo extends StbBaseInfo {
    //技师id
    @StbStructField(order = 0)
    public int nID;
    //技师名字
    @StbStructField(order = 1)
    public byte[] szName = new byte[20];
    //技师类型
    @StbStructField(order = 2)
    public byte[] szKindName = new byte[20];
    //技师组别
    @StbStructField(order = 3)
    public byte[] szGroupName = new byte[20];
    //技师当前组内序号
    @StbStructField(order = 4)
    public byte[] szSerialNo = new byte[10];
    /**
     * The state text gets 10 bytes, the same width as szSerialNo.
     */
    @StbStructField(order = 5)
    public byte[] szState = new byte[10];
    //自定义排队标志
    @StbStructField(order = 6)
    public byte[] szQueanphoto = new byte[100];

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.TechnicInfo);
    }

    @Override
    public String toString() {
        // Byte buffers go through the inherited byteToString, while nID is printed as a number.
        return "TechnicInfo{" +
                "nID=" + nID +
                ", szName=" + byteToString(szName) +
                ", szKindName=" + byteToString(szKindName) +
                ", szGroupName=" + byteToString(szGroupName) +
                ", szSerialNo=" + byteToString(szSerialNo) +
                ", szState=" + byteToString(szState) +
                ", szQueanphoto=" + byteToString(szQueanphoto) +
                '}';
    }
}
