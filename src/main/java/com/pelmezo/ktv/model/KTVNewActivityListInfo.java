/*
 * Holds one activity-list record laid out as the KTVActivityListName native struct: three ints
 * followed by five 32-byte text buffers in StbStructField order. The plain String fields after
 * them carry no annotation, so they stay outside the struct layout. getUnitSize reports the record
 * size, and toString prints only the struct fields.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class KTVNewActivityListInfo extends StbBaseInfo {
    //活动编号
    @StbStructField(order = 0)
    public int nActivityID;
 //活动状态
 @StbStructField(order = 1)
    public int nActivityState;
    //活动类型
 @StbStructField(order = 2)
    public int nActivityType;
    //活动名称
 @StbStructField(order = 3)
    public byte[] szKtvActivityName=new byte[32];
//活动开始日期
 @StbStructField(order = 4)
    public byte[] szStartTime=new byte[32];
//活动结束日期
 @StbStructField(order = 5)
    public byte[] szEndTime=new byte[32];
//    活动Icon 图片名
 @StbStructField(order = 6)
    public byte[] szKtvActivityImageName=new byte[32];
//    活动背景图片名
 @StbStructField(order = 7)
    public byte[] szKtvActivityBGName=new byte[32];

// 以下字段不属于结构体
    public String ktvActivityName;
    /**
     * These decoded strings start null, nothing in this class fills them from the byte buffers,
     * and toString ignores them.
     */
    public String startTime;
    public String endTime;
    public String ktvActivityImageName;
    public String ktvActivityBGName;


    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.KTVActivityListName);
    }
    @Override
    public String toString() {
        return "KTVNewActivityListInfo{" +
                ", nActivityID=" + nActivityID +
                ", nActivityState=" + nActivityState +
                ", nActivityType=" + nActivityType +
                ", szKtvActivityName=" + byteToString(szKtvActivityName) +
                ", szStartTime=" + byteToString(szStartTime) +
                ", szEndTime=" + byteToString(szEndTime) +
                ", szKtvActivityImageName=" + byteToString(szKtvActivityImageName) +
                ", szKtvActivityBGName=" + byteToString(szKtvActivityBGName) +
                '}';
    }

}
