/*
 * Maps a fee rule record: an ID, a 64-byte name buffer and a timing mode, in that order. It
 * defines no toString, so printing it shows Object's default form.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RoomfeeRule extends StbBaseInfo{
    @StbStructField(order = 0)
    public int dwRule_ID;
    @StbStructField(order = 1)
    public byte[] szRule_Name = new byte[64];
    @StbStructField(order = 2)
    public int dwRule_IsTiming;                 //(1自定义,2设定时段

    public int getUnitSize()
    {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RoomfeeRule);
    }

}
