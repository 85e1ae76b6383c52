/*
 * Holds a drink channel's id and 64-byte name as two ordered struct fields; getUnitSize reads the
 * record size registered for the RecipeChannelsInfo type.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RecipeChannelsInfo extends StbBaseInfo {
    /***************酒水类型名称相关信息**************/
    @StbStructField( order = 0)
    public int dwRecipeChannelID;
    @StbStructField( order = 1)
    public byte[] szRecipeChannelName;

    public RecipeChannelsInfo() {
        szRecipeChannelName = new byte[64];
    }

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RecipeChannelsInfo);
    }

    /**
     * Builds the text by string concatenation, labelling it "DrinkChannel Info" and decoding the
     * name with bytesToStringForDrink.
     */
    @Override
    public String toString() {
        String  result = "DrinkChannel Info:";
        result += ("id:" + dwRecipeChannelID);
        result += (", name: " + bytesToStringForDrink(szRecipeChannelName));
        return result;
    }
}
