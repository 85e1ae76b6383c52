/*
 * Holds a member card as the MemberCardInfo native struct: a 64-byte card number, a float amount
 * and an int discount. toString logs the card number, decoded as GBK and trimmed, through Logger2,
 * then returns the inherited toString. The logged line and the returned text therefore differ.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import app.util2.Logger2;

import java.io.UnsupportedEncodingException;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class MemberCardInfo extends StbBaseInfo {

    @StbStructField(order = 0)
    public byte[] szMemberCardSerialNo = new byte[64];                  //会员卡号

    @StbStructField(order = 1)
    public float ftMemberCardFee;                   //充值金额

    @StbStructField(order = 2)
    public int dwMemberCardDiscount;
    /**
     * Not annotated, so it lies outside the struct layout, and nothing here fills it.
     */
    public String szMemberCardSerialNoStr;

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.MemberCardInfo);
    }

    @Override
    public String toString() {
        try {
            Logger2.debug("MemberCardInfo:{\n" +
                    " MemberCardInfo " +
                    "\nszMemberCardSerialNo "+ new String(szMemberCardSerialNo, "GBK").trim() +
                    "}");
        } catch (UnsupportedEncodingException e) {
            // Runs only if the runtime lacks the GBK charset; the log line is then skipped and
            // toString still returns.
            e.printStackTrace();
        }
        return super.toString();
    }
}
