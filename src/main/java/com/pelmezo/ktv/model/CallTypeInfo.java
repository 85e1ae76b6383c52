/*
 * Holds one call type as an int id and a 64-byte name, with its size from TDDatabaseEx under
 * StructType.CallType.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class CallTypeInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public int dwCallTypesID;

    @StbStructField(order = 1)
    public byte[] szCallTypesName = new byte[64];

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.CallType);
    }


    @Override
    public String toString() {
        // Builds text such as CallTypeInfo{dwCallTypesID=3, szCallTypesName=...}, decoding the
        // name with byteToString.
        StringBuilder text = new StringBuilder();
        text.append("CallTypeInfo{");
        text.append("dwCallTypesID=");
        text.append(dwCallTypesID);
        text.append(", szCallTypesName=");
        text.append(StbBaseInfo.byteToString(szCallTypesName));
        text.append('}');

        return text.toString();
    }
}
