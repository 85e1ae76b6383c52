/*
 * Holds three drink fee amounts as ordered float struct fields: the original price, the
 * rounded-off price and the discounted price.
 */
package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RecipefeeInfo extends StbBaseInfo {
    /***************酒水费用相关信息**************/
    @StbStructField (order = 0)
    public float ftRecipe_Fee;            //原价
    @StbStructField (order = 1)
    public float ftRecipe_RoundFee;       //抹零价
    @StbStructField (order = 2)
    public float ftRecipe_DiscountFee;    //打折价

    /**
     * The class has no constructor or getUnitSize; toString appends the three amounts with fixed
     * spacing and labels to one StringBuffer.
     */
    @Override
    public String toString() {
        return new StringBuffer()
                .append("RecipefeeInfo ====")
                .append("ftRecipe_Fee :  ").append(ftRecipe_Fee).append("   ")
                .append("ftRecipe_RoundFee:").append(ftRecipe_RoundFee).append("        ")
                .append("ftRecipe_DiscountFee:").append(ftRecipe_DiscountFee)
                .toString();
    }
}
