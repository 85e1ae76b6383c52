/*
 * Describes one room fee rule as six ordered struct fields: id, 64-byte name, original, rounded
 * and discounted fees, and a rule time. getUnitSize reads the size registered for the
 * RoomFeeRuleInfo struct type.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

//房费规则

@StbStructClass
public class RoomFeeRuleInfo extends StbBaseInfo {
    @StbStructField( order = 0)
    public int dwRule_ID;
    @StbStructField( order = 1)
    public byte[] szRule_Name;
    @StbStructField( order = 2)
    public float ftRule_Fee;
    @StbStructField( order = 3)
    public float ftRule_RoundFee;
    @StbStructField( order = 4)
    public float ftRule_DiscountFee;
    @StbStructField(order = 5)
    public int dwRule_Time;

    public RoomFeeRuleInfo()
    {
        szRule_Name = new byte[64];
    }

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RoomFeeRuleInfo);
    }
}
