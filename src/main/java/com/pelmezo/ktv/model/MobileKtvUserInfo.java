/*
 * Holds one ranked user as the MobileKtvUserInfo native struct: id, 20-byte nickname, popularity,
 * current rank and a 32-byte photo reference. getUnitSize returns the struct size from
 * TDDatabaseEx, and toString decodes both byte buffers through byteToString while printing the
 * three ints as numbers.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class MobileKtvUserInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public int UserID;
    @StbStructField(order = 1)
    public byte[]UserNickName=new byte[20];
    @StbStructField(order = 2)
    public int UserPopularity;
    @StbStructField(order = 3)
    public int CurrentRank;
    @StbStructField(order = 4)
    public byte[]UserPhotoURL=new byte[32];


    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.MobileKtvUserInfo);
    }
    @Override
    public String toString() {
        return "MobileKtvUserInfo{" +
                "UserID=" + UserID +
                ", UserNickName=" + byteToString(UserNickName) +
                ", UserPopularity=" + UserPopularity +
                ", CurrentRank=" + CurrentRank +
                ", UserPhotoURL=" + byteToString(UserPhotoURL) +
                '}';
    }
}
