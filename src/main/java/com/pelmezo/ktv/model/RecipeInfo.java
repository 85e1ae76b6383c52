/*
 * Holds one ordered item line as nine struct fields: ids, quantity, prices, its index in the order
 * and a set-meal state, with the name and unit as byte buffers. It defines no getUnitSize.
 * toString prints every field in annotation order.
 */
package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RecipeInfo extends StbBaseInfo {

    /***************商品详细信息**************/
    @StbStructField( order = 0)
    public int dwRecipeID;
    @StbStructField( order = 1)
    public byte[] szRecipeName;
    @StbStructField( order = 2)
    public int dwQuantity;
    @StbStructField( order = 3)
    public byte[] szRecipeUnit;
    @StbStructField( order = 4)
    public float ftRecipePrice;
    @StbStructField( order = 5)
    public float ftSumPrice;//合计
    @StbStructField( order = 6)
    public float ftSubtotalPrice;//小计
    @StbStructField( order = 7)
    public int dwOrderIndex;//商品在整单中的索引位置
    @StbStructField( order = 8)
    public int dwTaoCanStates;//套餐

    /**
     * The name buffer is 64 bytes and the unit buffer 8; the numeric fields start at zero.
     */
    public RecipeInfo() {
        szRecipeName = new byte[64];
        szRecipeUnit = new byte[8];
    }

    @Override
    public String toString() {
        // Joins the fields with commas, with no trailing comma after the last one, dwTaoCanStates.
        String  result = "";
        result += ("dwRecipeID:" + dwRecipeID + ",");
        result += ("szRecipeName:" + bytesToStringForDrink(szRecipeName) + ",");
        result += ("dwQuantity:" + dwQuantity + ",");
        result += ("szRecipeUnit:" + bytesToStringForDrink(szRecipeUnit) + ",");
        result += ("ftRecipePrice:" + ftRecipePrice + ",");
        result += ("ftSumPrice:" + ftSumPrice + ",");//合计
        result += ("ftSubtotalPrice:" + ftSubtotalPrice + ",");
        result += ("dwOrderIndex:" + dwOrderIndex + ",");//商品在整单中的索引位置
        result += ("dwTaoCanStates:" + dwTaoCanStates);//套餐标识
        return result;
    }
}
