/*
 * Struct-mapped record of a slot-machine activity, with the amount paid, the play count and three
 * prize tiers. Each tier has a win probability, a prize ID and a 64-byte description. The
 * StbStructField order values 0 to 10 fix the field sequence for the struct mapping. toString
 * renders the byte arrays through the inherited byteToString.
 */
package com.pelmezo.ktv.model.slot;

import com.pelmezo.ktv.model.StbBaseInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class SlotMachineActivityInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public float ftPayFee;//使用金额

    @StbStructField(order = 1)
    public int dwPlayTimes;//总共玩的次数

    @StbStructField(order = 2)
    public float ft1Probability;//一等奖中奖的概率
    @StbStructField(order = 3)
    public int dw1RecipeID;//一等奖奖品的ID

    @StbStructField(order = 4)
    public byte[] sz1RecipeDesc = new byte[64];//一等奖奖品的介绍

    @StbStructField(order = 5)
    public float ft2Probability;//二等奖中奖的概率
    @StbStructField(order = 6)
    public int dw2RecipeID;
    @StbStructField(order = 7)
    public byte[] sz2RecipeDesc = new byte[64];

    @StbStructField(order = 8)
    public float ft3Probability;//三等奖中奖的概率
    @StbStructField(order = 9)
    public int dw3RecipeID;
    @StbStructField(order = 10)
    public byte[] sz3RecipeDesc = new byte[64];


    @Override
    public String toString() {
        return "SlotMachineActivityInfo{" +
                "ftPayFee=" + ftPayFee +
                ", dwPlayTimes=" + dwPlayTimes +
                ", ft1Probability=" + ft1Probability +
                ", dw1RecipeID=" + dw1RecipeID +
                ", sz1RecipeDesc=" + byteToString(sz1RecipeDesc) +
                ", ft2Probability=" + ft2Probability +
                ", dw2RecipeID=" + dw2RecipeID +
                ", sz2RecipeDesc=" + byteToString(sz2RecipeDesc) +
                ", ft3Probability=" + ft3Probability +
                ", dw3RecipeID=" + dw3RecipeID +
                ", sz3RecipeDesc=" + byteToString(sz3RecipeDesc) +
                '}';
    }
}
