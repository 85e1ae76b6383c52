/*
 * Holds one package item record and builds a readable line from it. The record has a recipe id,
 * name, unit, price, quantity, taste group, main recipe id and taste text. Its text fields are
 * decoded through bytesToStringForDrink. The nested ActorLine wraps a separate 23-byte text in the
 * same struct style.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class AutoPresentDetailInfo extends StbBaseInfo {
    /**
     * Plain String outside the annotated layout, and nothing in this class assigns it.
     */
    public String actorLines;

    @StbStructField(order = 0)
    public int dwRecipeID;

    @StbStructField(order = 1)
    public byte[] szRecipeName= new byte[64];

    @StbStructField(order = 2)
    public byte[] szRecipeUnit= new byte[8];

    /**
     * Stored as a float, so a whole price prints with a decimal, for example 28.0, in toString.
     */
    @StbStructField(order = 3)
    public float ftRecipePrice;

    @StbStructField(order = 4)
    public int dwQuantity;

    @StbStructField(order = 5)
    public int dwTasetGroupID;

    @StbStructField(order = 6)
    public int dwMainRecipeID;

    @StbStructField(order = 7)
    public byte[] szTaste= new byte[64];

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.AutoPresentDetailInfo);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append("AutoPresentDetailInfo{");
        text.append("dwRecipeID=");
        text.append(dwRecipeID);
        text.append(", szRecipeName=");
        text.append(StbBaseInfo.bytesToStringForDrink(szRecipeName));
        text.append(", szRecipeUnit=");
        text.append(StbBaseInfo.bytesToStringForDrink(szRecipeUnit));
        text.append(", ftRecipePrice=");
        text.append(ftRecipePrice);
        text.append(", dwQuantity=");
        text.append(dwQuantity);
        text.append(", dwTasetGroupID=");
        text.append(dwTasetGroupID);
        text.append(", dwMainRecipeID=");
        text.append(dwMainRecipeID);
        text.append(", szTaste=");
        text.append(StbBaseInfo.bytesToStringForDrink(szTaste));
        text.append('}');

        return text.toString();
    }

    /**
     * This is an inner, non-static class, so creating an ActorLine needs an enclosing
     * AutoPresentDetailInfo instance.
     */
    @StbStructClass()
    public class ActorLine extends  StbBaseInfo{
        @StbStructField(order = 0)
        public byte[] actorline=new byte[23];

        @Override
        public String toString() {
            // Renders as Actor{text}, with no field label.
            return "Actor{" +
                    bytesToStringForDrink(actorline)+
                    '}';
        }
    }
}
