/*
 * Declares the same eight annotated fields, sizes and order values as AutoPresentDetailInfo. It
 * has no unit size lookup and no toString, so it is a bare package item layout.
 */
package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class AutoPresentDetailsInfo extends StbBaseInfo {//套餐详细结构体
    @StbStructField(order = 0)
    public int dwRecipeID;

    @StbStructField(order = 1)
    public byte[] szRecipeName= new byte[64];

    @StbStructField(order = 2)
    public byte[] szRecipeUnit= new byte[8];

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
}
