/*
 * Holds a recipe type id and 64-byte name as two ordered struct fields, with the same
 * int-plus-buffer shape and text output format as RecipeChannelsInfo.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RecipeTypesInfo extends StbBaseInfo {
    @StbStructField( order = 0)
    public int dwRecipeTypesID;
    @StbStructField( order = 1)
    public byte[] szRecipeTypesName;

    public RecipeTypesInfo() {
        szRecipeTypesName = new byte[64];
    }

    /**
     * Reads the record size registered under the RecipeChannelsInfo struct type.
     */
    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RecipeChannelsInfo);
    }

    @Override
    public String toString() {
        String  result = "DrinkChannel Info:";
        result += ("id:" + dwRecipeTypesID);
        result += (", name: " + bytesToStringForDrink(szRecipeTypesName));
        return result;
    }
}
