/*
 * Maps a record of two staff discount ints, room then recipe, and prints them for logging. It has
 * no byte fields, so toString needs no charset decoding.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class StaffDiscountInfo extends StbBaseInfo
{
    @StbStructField(order = 0)
    public int dwStaffRoomDiscount;   //{0,30-100} 0标示无限制
    @StbStructField(order = 1)
    public int dwStaffRecipeDiscount; //{0,30-100} 0标示无限制

    public int getUnitSize()
    {
        // The size lookup uses the GetStaffDiscount struct type, whose name differs from this
        // class's name.
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.GetStaffDiscount);
    }

    @Override
    public String toString() {
        return "StaffDiscountInfo{" +
                ", dwStaffRoomDiscount=" + dwStaffRoomDiscount +
                ", dwStaffRecipeDiscount=" + dwStaffRecipeDiscount +
                '}';
    }
}
