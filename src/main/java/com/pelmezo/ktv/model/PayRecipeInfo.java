/*
 * Holds a payment record as five annotated struct fields in the order 0 to 4: two int codes and
 * three fixed-size byte text buffers. Four plain Java fields sit outside that order. getUnitSize
 * asks TDDatabaseEx for the record size registered under the PayRecipeInfo struct type. toString
 * renders each byte buffer through the inherited byteToString helper.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

/**
 * 支付记录
 */
@StbStructClass
public class PayRecipeInfo extends StbBaseInfo {

    public static final String TAG = PayRecipeInfo.class.getSimpleName();

    @StbStructField(order = 0)
    public byte[] szTwoCodeUrl;

    @StbStructField(order = 1)
    public int dwOutTradeNo;

    @StbStructField(order = 2)
    public byte[] szResultText;

    @StbStructField(order = 3)
    public int dwAlipayOrderStatus;

    @StbStructField(order = 4)
    public byte[] szOutTradeNo;

    /**
     * These four fields carry no StbStructField order, so they stay outside the annotated layout
     * and toString does not print them.
     */
    public String szTwoCodeUrlStr;
    public Float money;
    public String codeUrl;
    public String subject;

    public PayRecipeInfo() {
        szTwoCodeUrl = new byte[128];
        szResultText = new byte[64];
        szOutTradeNo = new byte[64];
    }

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.PayRecipeInfo);
    }

    @Override
    public String toString() {
        return new StringBuffer().append(TAG)
                .append("   szTwoCodeUrl:").append(byteToString(szTwoCodeUrl)).append(",")
                .append("dwOutTradeNo:").append(dwOutTradeNo).append(",")
                .append("szResultText:").append(byteToString(szResultText)).append(",")
                .append("dwAlipayOrderStatus:").append(dwAlipayOrderStatus).append(",")
                .append("szOutTradeNo:").append(byteToString(szOutTradeNo)).toString();
    }
}
