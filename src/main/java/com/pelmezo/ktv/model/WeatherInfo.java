/*
 * Holds one weather report as a record of fixed byte buffers. It starts with temperature, wind,
 * conditions, icon name, city and date, followed by four repeated groups of short name, title and
 * description for suggested activities. After those come a background colour int, a tip image and
 * a language field. getUnitSize reads the record size from TDDatabaseEx, and toString prints every
 * field except the szNull padding.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class WeatherInfo extends StbBaseInfo {
    //当前温度
    @StbStructField(order = 0)
    public byte[] cT = new byte[10];
    //风级
    @StbStructField(order = 1)
    public byte[] cWd = new byte[16];
    //天气情况
    @StbStructField(order = 2)
    public byte[] cW = new byte[32];
    //天气图标名称
    @StbStructField(order = 3)
    public byte[] cWImg = new byte[256];
    //城市
    @StbStructField(order = 4)
    public byte[] cCity = new byte[16];
    //日期
    @StbStructField(order = 5)
    public byte[] cDate = new byte[32];
    //建议做某事简称
    @StbStructField(order = 6)
    public byte[] cZSName1 = new byte[16];
    //建议做某事标题
    @StbStructField(order = 7)
    public byte[] cZSTitle1 = new byte[16];
    //对应做某事的建议描述
    @StbStructField(order = 8)
    public byte[] cZSDes1 = new byte[256];
    //建议做某事简称
    @StbStructField(order = 9)
    public byte[] cZSName2 = new byte[16];
    //建议做某事标题
    @StbStructField(order = 10)
    public byte[] cZSTitle2 = new byte[16];
    //对应做某事的建议描述
    @StbStructField(order = 11)
    public byte[] cZSDes2 = new byte[256];
    //建议做某事简称
    @StbStructField(order = 12)
    public byte[] cZSName3 = new byte[16];
    //建议做某事标题
    @StbStructField(order = 13)
    public byte[] cZSTitle3 = new byte[16];
    //对应做某事的建议描述
    @StbStructField(order = 14)
    public byte[] cZSDes3 = new byte[256];
    //建议做某事简称
    @StbStructField(order = 15)
    public byte[] cZSName4 = new byte[16];
    //建议做某事标题
    @StbStructField(order = 16)
    public byte[] cZSTitle4 = new byte[16];
    //对应做某事的建议描述
    @StbStructField(order = 17)
    public byte[] cZSDes4 = new byte[256];
    // 作为cnBgColor的内存对齐
    @StbStructField(order = 18)
    public byte[] szNull = new byte[2];
    /**
     * In declaration order, the fields before szNull total 1514 bytes: 10+16+32+256+16+32 = 362,
     * plus four groups of 16+16+256 = 1152. The 2 pad bytes move cnBgColor to offset 1516, a
     * multiple of 4. Adding or resizing any earlier buffer changes that sum and the pad length
     * needed.
     */
    @StbStructField(order = 19)
    public int cnBgColor;
    //对应做某事的建议图片
    @StbStructField(order = 20)
    public byte[] cTipimg = new byte[256];
    //支持的语言类型
    @StbStructField(order = 21)
    public byte[] cTRand = new byte[16];




    /**
     * The annotated fields add up to 1792 bytes (1516 + 4 + 256 + 16). The size returned here is
     * still whatever TDDatabaseEx holds for WeatherInfo.
     */
    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.WeatherInfo);
    }

    @Override
    public String toString() {
        // cnBgColor is appended as an int, and every other printed field is decoded with the
        // inherited byteToString.
        return "WeatherInfo{" +
                ", cT=" + byteToString(cT) +
                ", cWd=" + byteToString(cWd) +
                ", cW=" + byteToString(cW) +
                ", cWImg=" + byteToString(cWImg) +
                ", cCity=" + byteToString(cCity) +
                ", cDate=" + byteToString(cDate) +
                ", cZSName1=" + byteToString(cZSName1) +
                ", cZSTitle1=" + byteToString(cZSTitle1) +
                ", cZSDes1=" + byteToString(cZSDes1) +
                ", cZSName2=" + byteToString(cZSName2) +
                ", cZSTitle2=" + byteToString(cZSTitle2) +
                ", cZSDes2=" + byteToString(cZSDes2) +
                ", cZSName3=" + byteToString(cZSName3) +
                ", cZSTitle3=" + byteToString(cZSTitle3) +
                ", cZSDes3=" + byteToString(cZSDes3) +
                ", cZSName4=" + byteToString(cZSName4) +
                ", cZSTitle4=" + byteToString(cZSTitle4) +
                ", cZSDes4=" + byteToString(cZSDes4) +
                ", cnBgColor=" + cnBgColor +
                ", cTipimg=" + byteToString(cTipimg) +
                ", cTRand=" + byteToString(cTRand) +
                '}';
    }
}
