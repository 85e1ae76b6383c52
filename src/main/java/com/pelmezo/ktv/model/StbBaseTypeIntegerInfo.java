/*
 * Maps a record holding a single int value.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class StbBaseTypeIntegerInfo extends StbBaseInfo
{
    @StbStructField(order = 0)
    public int value;

    public StbBaseTypeIntegerInfo() {
    }

    /**
     * Static here, unlike most records, so the size can be read without an instance; it comes from
     * the IntegerInfo struct type.
     */
    public static int getUnitSize()
    {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.IntegerInfo);
    }

    @Override
    public String toString() {
        return "BaseTypeIntegerInfo{" +
                "value=" + value +
                '}';
    }
}
