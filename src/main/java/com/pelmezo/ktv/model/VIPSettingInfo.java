/*
 * Holds two int VIP settings, VIPUseModel and VIPPasswordModel, and takes its record size from
 * TDDatabaseEx for this struct type.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class VIPSettingInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public int VIPUseModel;
    @StbStructField(order = 1)
    public int VIPPasswordModel;//VIP密码模式

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.VIPSettingInfo);
    }
}
