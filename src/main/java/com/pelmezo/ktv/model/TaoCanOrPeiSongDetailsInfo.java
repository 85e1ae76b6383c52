/*
 * Describes one item of a set meal or delivery as a record of fields marked with StbStructField,
 * where text is held in fixed byte buffers. getUnitSize asks TDDatabaseEx for the size registered
 * under this struct type. toString renders the fields through the inherited bytesToStringForDrink
 * helper.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class TaoCanOrPeiSongDetailsInfo extends StbBaseInfo {
    /**
     * nNodeType carries no StbStructField annotation, so it sits outside the ordered record
     * fields.
     */
    public int nNodeType;//节点的类型

    /**
     * Order values here run from 1 to 12, not from 0 as in the other record classes of this
     * package.
     */
    @StbStructField(order = 1)
    public int dwRecipeID;//配方ID

    /**
     * Text fields are fixed byte buffers: 64 bytes for the name, 8 for the unit and 64 for the
     * taste. Changing a length changes how many bytes that field holds.
     */
    @StbStructField(order = 2)
    public byte[] szRecipeName = new byte[64];//名称

    @StbStructField(order = 3)
    public byte[] szRecipeUnit = new byte[8];//单位

    @StbStructField(order = 4)
    public float ftRecipePrice;//价格

    @StbStructField(order = 5)
    public int dwSelectOrderQuantity;//点单配方数量

    @StbStructField(order = 6)
    public int dwSelectQuanaity;//选中数量

    @StbStructField(order = 7)
    public int dwCanSelectQuantity;//可选数量

    @StbStructField(order = 8)
    public int dwGroupQuantity;//组数量

    @StbStructField(order = 9)
    public int dwRecipeGroupID;//配方组ID

    @StbStructField(order = 10)
    public int dwTasetGroupID;//口味配方组ID

    @StbStructField(order = 11)
    public int dwTaoCanID;//套餐ID

    @StbStructField(order = 12)
    public byte[] szTaste = new byte[64];//口味

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.TaoCanOrPeiSongDetailsInfo);
    }

    @Override
    public String toString() {
        // Builds comma-separated name=value pairs, decoding each byte buffer with
        // bytesToStringForDrink rather than byteToString.
        return new StringBuffer()
                .append("dwRecipeID=").append(dwRecipeID).append(",")
                .append("szRecipeName=").append(bytesToStringForDrink(szRecipeName)).append(",")
                .append("szRecipeUnit=").append(bytesToStringForDrink(szRecipeUnit)).append(",")
                .append("ftRecipePrice=").append(ftRecipePrice).append(",")
                .append("dwSelectOrderQuantity=").append(dwSelectOrderQuantity).append(",")
                .append("dwSelectQuanaity=").append(dwSelectQuanaity).append(",")
                .append("dwCanSelectQuantity=").append(dwCanSelectQuantity).append(",")
                .append("dwGroupQuantity=").append(dwGroupQuantity).append(",")
                .append("dwRecipeGroupID=").append(dwRecipeGroupID).append(",")
                .append("dwTaoCanID=").append(dwTaoCanID).append(",")
                .append("szTaste=").append(bytesToStringForDrink(szTaste))
                .toString();
    }
}
