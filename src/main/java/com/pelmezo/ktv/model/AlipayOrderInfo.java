/*
 * Holds an order result as a short result type followed by 64 bytes of result text, with its unit
 * size looked up from TDDatabaseEx.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class AlipayOrderInfo extends StbBaseInfo {

    @StbStructField(order = 0)
    public short dwResultType;

    @StbStructField(order = 1)
    public byte[] szResultText = new byte[64];

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.AlipayOrderInfo);
    }

}
