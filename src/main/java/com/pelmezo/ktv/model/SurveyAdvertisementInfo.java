/*
 * Maps an advertisement record: a flag int followed by a 256-byte content buffer, with its size
 * taken from a struct-type lookup.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class SurveyAdvertisementInfo extends StbBaseInfo
{
    @StbStructField(order = 0)
    public int dwAdvertisementFlag; //广告标识
    @StbStructField(order = 1)
    public byte[] szAdvertisementContent = new byte[256];  //广告数据

    public int getUnitSize()
    {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.SurveyAdvertisement);
    }

    @Override
    public String toString() {
        // Content is decoded via byteToString, so its charset follows useUTF8. A 256-byte buffer
        // is never empty, so the null result for empty input is not reached.
        return "SurveyAdvertisementInfo{" +
                ", dwAdvertisementFlag=" + dwAdvertisementFlag +
                ", szAdvertisementContent=" + byteToString(szAdvertisementContent) +
                '}';
    }
}
