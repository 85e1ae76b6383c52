/*
 * Maps a record whose only field is a 16-byte code buffer; the record size is looked up by struct
 * type rather than taken from the array.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RoomWxCodeInfo extends StbBaseInfo
{
    @StbStructField(order = 0)
    public byte[] cCode_a = new byte[16];

    public int getUnitSize()
    {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RoomWxCode);
    }

    @Override
    public String toString() {
        return "RoomWxCodeInfo{" +
                ", cCode_a=" + byteToString(cCode_a) +
                '}';
    }
}
