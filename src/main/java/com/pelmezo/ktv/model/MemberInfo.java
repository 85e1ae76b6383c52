/*
 * Stores member details as one flat native buffer of rows × length = 10 × 64 = 640 bytes. strArr
 * offers ten String slots, matching rows, outside the struct layout. getUnitSize looks up the
 * MobileKtvUserInfo struct type.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class MemberInfo extends StbBaseInfo {

    /* int: 行*/
    public static final int rows = 10;
    /* int: 列*/
    public static final int length = 64;
    /**
     * byte数组对应C structure 的数据类型: Byte[]
     */
    @StbStructField(order = 0)
    public byte[] szMemberInfoDetails = new byte[rows * length];
    public String[] strArr = new String[rows];


    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.MobileKtvUserInfo);
    }
}
