/*
 * Holds room and drink discounts, present staff and a balance as six ordered struct fields, two of
 * them byte text buffers. getUnitSize takes the record size registered for the
 * PresentOrDiscountInfo struct type. toString prints every field, decoding both buffers with the
 * inherited bytesToStringForDrink helper.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class PresentOrDiscountInfo extends StbBaseInfo {
    /***************房价折扣、酒水折扣、赠送人员、余额等信息**************/
    @StbStructField( order = 0)
    public byte[] szRoomSerialNo;
    @StbStructField( order = 1)
    public float fRoomTotal;
    @StbStructField( order = 2)
    public int dwRoomFinalDiscount;
    @StbStructField( order = 3)
    public int dwRecipeFinalDiscount;
    @StbStructField( order = 4)
    public byte[] szPresentPeople;//赠送人员
    @StbStructField( order = 5)
    public float fPresentBalance;

    /**
     * Gives the two text buffers fixed lengths: 32 bytes for the serial number and 12 for the
     * present staff field. The int and float fields keep Java's zero defaults.
     */
    public PresentOrDiscountInfo(){
        szRoomSerialNo = new byte[32];
        szPresentPeople = new byte[12];
    }

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.PresentOrDiscountInfo);
    }

    @Override
    public String toString() {
        return "PresentOrDiscountInfo{" +
                ", szRoomSerialNo=" + bytesToStringForDrink(szRoomSerialNo) +
                ", fRoomTotal=" + fRoomTotal +
                ", dwRoomFinalDiscount=" + dwRoomFinalDiscount +
                ", dwRecipeFinalDiscount=" + dwRecipeFinalDiscount +
                ", szPresentPeople=" + bytesToStringForDrink(szPresentPeople) +
                ", fPresentBalance=" + fPresentBalance +
                '}';
    }
}
