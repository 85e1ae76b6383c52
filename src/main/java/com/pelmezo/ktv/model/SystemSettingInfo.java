/*
 * Maps a settings entry as a 200-byte name buffer and a 1000-byte value buffer. It has no
 * toString, so callers decode the buffers themselves.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class SystemSettingInfo extends StbBaseInfo
{
    @StbStructField(order = 0)
    public byte[] szSettingInfo_Name = new byte[200];
    @StbStructField(order = 1)
    public byte[] szSettingInfo_Value = new byte[1000];

    public static int getUnitSize()
    {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.SystemSettingInfo);
    }
}
