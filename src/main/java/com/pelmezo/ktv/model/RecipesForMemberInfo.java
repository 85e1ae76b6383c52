/*
 * Holds a menu item with its normal and member prices as thirteen ordered struct fields, plus four
 * plain fields outside that order. The struct fields also carry set-meal, delivery, auto-present
 * and order flags. The constructor sizes the byte buffers, getUnitSize reads the record size
 * registered for the RecipesForMemberInfo struct type, and toString prints the struct fields.
 * equals and hashCode compare and mix the same seventeen fields, struct and plain alike, so two
 * instances that equals accepts always share a hash code.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import java.util.Arrays;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RecipesForMemberInfo extends StbBaseInfo {
    /***************菜品相关信息**************/
    @StbStructField( order = 0)
    public int dwRecipeID;
    @StbStructField( order = 1)
    public byte[] szRecipeName;
    @StbStructField( order = 2)
    public byte[] szRecipeUnit;
    @StbStructField( order = 3)
    public float ftRecipePrice;
    @StbStructField( order = 4)
    public float ftMemberPrice;
    @StbStructField( order = 5)
    public int dwTasetGroupID;  //0无分组，1-N套餐分组
    @StbStructField( order = 6)
    public byte btIsTaoCan;    //1:点了该商品则可同时点套餐；0：该商品不是套餐
    @StbStructField( order = 7)
    public byte btIsPeiSong;   //1:该商品是配送特征；0：该商品不是配送
    @StbStructField( order = 8)
    public byte btIsAutoPresent;   //1:该商品是自动赠送的商品。
    @StbStructField( order = 9)
    public byte btIsOrderFull;     //1:点了该商品。不可再增减其商品。
    @StbStructField( order = 10)
    public byte btIsFixedTaoCan;    //1:点了该商品则配置有套餐，但不可进行商品的增删改。该商品所属分类的第一个商品有设置该标志时才有效
    /**
     * szNull is 3 bytes long, so together with the five single-byte flags before it, the run from
     * order 6 to 11 spans 8 bytes.
     */
    @StbStructField( order = 11)
    public byte[] szNull;
    @StbStructField( order = 12)
    public byte[] szTaste;

    /**
     * These four fields have no StbStructField order; they are outside the struct layout but still
     * take part in equals and hashCode.
     */
    public String szRecipeNameStr;
    public String szRecipeUnitStr;
    public int totalCount;
    public int type;

    /**
     * Allocates name 64, unit 8, szNull 3 and taste 64 bytes. equals compares these arrays by
     * content, so two instances compare equal only if their lengths match.
     */
    public RecipesForMemberInfo(){
        szRecipeName = new byte[64];
        szRecipeUnit = new byte[8];
        szNull = new byte[3];
        szTaste = new byte[64];
    }

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RecipesForMemberInfo);
    }

    /**
     * szTaste is decoded with byteToString, while name and unit use bytesToStringForDrink; szNull
     * and the four plain fields are left out.
     */
    @Override
    public String toString() {
        return new StringBuffer()
                .append("dwRecipeID=").append(dwRecipeID).append(",")
                .append("szRecipeName=").append(bytesToStringForDrink(szRecipeName)).append(",")
                .append("szRecipeUnit=").append(bytesToStringForDrink(szRecipeUnit)).append(",")
                .append("ftRecipePrice=").append(ftRecipePrice).append(",")
                .append("ftMemberPrice=").append(ftMemberPrice).append(",")
                .append("dwTasetGroupID=").append(dwTasetGroupID).append(",")
                .append("btIsTaoCan=").append(btIsTaoCan).append(",")
                .append("btIsPeiSong=").append(btIsPeiSong).append(",")
                .append("btIsAutoPresent=").append(btIsAutoPresent).append(",")
                .append("btIsOrderFull=").append(btIsOrderFull).append(",")
                .append("btIsFixedTaoCan=").append(btIsFixedTaoCan).append(",")
                .append("szTaste=").append(byteToString(szTaste))
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null){
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a
        // RecipesForMemberInfo, even with identical fields.
        if(RecipesForMemberInfo.class != o.getClass()) {
            return false;
        }
        RecipesForMemberInfo info = (RecipesForMemberInfo)o;
        if(this.dwRecipeID != info.dwRecipeID) {
            return false;
        }
        // Unlike ==, Float.compare treats 0.0f and -0.0f as different and two NaN values as equal;
        // the floatToIntBits mixing in hashCode matches that.
        if(Float.compare(info.ftRecipePrice, this.ftRecipePrice) != 0) {
            return false;
        }
        if(Float.compare(info.ftMemberPrice, this.ftMemberPrice) != 0) {
            return false;
        }
        if(this.dwTasetGroupID != info.dwTasetGroupID) {
            return false;
        }
        if(this.btIsTaoCan != info.btIsTaoCan) {
            return false;
        }
        if(this.btIsPeiSong != info.btIsPeiSong) {
            return false;
        }
        if(this.btIsAutoPresent != info.btIsAutoPresent) {
            return false;
        }
        if(this.btIsOrderFull != info.btIsOrderFull) {
            return false;
        }
        if(this.btIsFixedTaoCan != info.btIsFixedTaoCan) {
            return false;
        }
        if(this.type != info.type) {
            return false;
        }
        if(this.totalCount != info.totalCount) {
            return false;
        }
        // Arrays.equals compares contents element by element and returns false when lengths
        // differ, so two separately allocated buffers with the same bytes match.
        if(!Arrays.equals(this.szRecipeName, info.szRecipeName)) {
            return false;
        }
        if(!Arrays.equals(this.szRecipeUnit, info.szRecipeUnit)) {
            return false;
        }
        if(!Arrays.equals(this.szNull, info.szNull)) {
            return false;
        }
        if(!Arrays.equals(this.szTaste, info.szTaste)) {
            return false;
        }
        // Null-safe string check: two null strings count as equal, while one null and one non-null
        // do not.
        if(this.szRecipeNameStr != null ? !this.szRecipeNameStr.equals(info.szRecipeNameStr) : info.szRecipeNameStr != null) {
            return false;
        }
        return this.szRecipeUnitStr != null ? this.szRecipeUnitStr.equals(info.szRecipeUnitStr) : info.szRecipeUnitStr == null;
    }

    /**
     * Starts from dwRecipeID, then for each further field multiplies by 31 and adds that field's
     * hash; int overflow simply wraps. With dwRecipeID = 5, the second step gives 31 * 5 +
     * Arrays.hashCode(szRecipeName) = 155 + that array hash.
     */
    @Override
    public int hashCode() {
        int result = this.dwRecipeID;
        result = 31 * result + Arrays.hashCode(this.szRecipeName);
        result = 31 * result + Arrays.hashCode(this.szRecipeUnit);
        // Both 0.0f and -0.0f compare equal to 0.0F here and contribute 0. Any other value, NaN
        // included, contributes floatToIntBits, which maps every NaN to one bit pattern.
        result = 31 * result + (this.ftRecipePrice != 0.0F?Float.floatToIntBits(this.ftRecipePrice):0);
        result = 31 * result + (this.ftMemberPrice != 0.0F?Float.floatToIntBits(this.ftMemberPrice):0);
        result = 31 * result + this.dwTasetGroupID;
        // Byte flags widen to int with their sign, so a flag value of -1 adds -1 rather than 255.
        result = 31 * result + this.btIsTaoCan;
        result = 31 * result + this.btIsPeiSong;
        result = 31 * result + this.btIsAutoPresent;
        result = 31 * result + this.btIsOrderFull;
        result = 31 * result + this.btIsFixedTaoCan;
        result = 31 * result + Arrays.hashCode(this.szNull);
        result = 31 * result + Arrays.hashCode(this.szTaste);
        result = 31 * result + this.type;
        result = 31 * result + (this.szRecipeNameStr != null?this.szRecipeNameStr.hashCode():0);
        result = 31 * result + (this.szRecipeUnitStr != null?this.szRecipeUnitStr.hashCode():0);
        result = 31 * result + this.totalCount;
        return result;
    }
}
