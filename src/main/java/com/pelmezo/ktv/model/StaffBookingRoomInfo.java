/*
 * Maps a staff room-booking record: a 32-byte serial number, an 8-byte open time, two float
 * amounts and a 16-byte IP address, in that order. The record size comes from a struct-type
 * lookup.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class StaffBookingRoomInfo extends StbBaseInfo
{
    @StbStructField(order = 0)
    public byte[] szRoomSerialNo = new byte[32];
    @StbStructField(order = 1)
    public byte[] szOpenTime = new byte[8];
    @StbStructField(order = 2)
    public float fLowerConsume;
    @StbStructField(order = 3)
    public float fRecipeFee;
    @StbStructField(order = 4)
    public byte[] szRoomIpAddress = new byte[16];

    public int getUnitSize()
    {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.StaffBookingRoomInfo);
    }

    @Override
    public String toString() {
        // Byte fields are decoded with byteToString, so their charset follows the global useUTF8
        // flag; the floats print as Java float text.
        return "StaffBookingRoomInfo{" +
                ", szRoomSerialNo=" + byteToString(szRoomSerialNo) +
                ", szOpenTime=" + byteToString(szOpenTime) +
                ", fLowerConsume=" + fLowerConsume +
                ", fRecipeFee=" + fRecipeFee +
                ", szRoomIpAddress=" + byteToString(szRoomIpAddress) +
                '}';
    }
}
