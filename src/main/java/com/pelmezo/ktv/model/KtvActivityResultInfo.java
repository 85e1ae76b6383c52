/*
 * Represents one ranked row of an activity result as the KtvActivityResult native struct: a rank
 * int, then the song number, song name, score and room name as fixed byte buffers. The score is
 * kept as text rather than as a number. getUnitSize and toString follow the same pattern as the
 * sibling struct models.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class KtvActivityResultInfo extends StbBaseInfo {
//    排名
    @StbStructField(order = 0)
    public int nTopNum;
      //    歌曲编号
    @StbStructField(order = 1)
    public byte[] nMediaNo=new byte[10];
    @StbStructField(order = 2)
    public byte[] szMediaName=new byte[32];
       //得分
    @StbStructField(order = 3)
    public byte[] szScore=new byte[32];
    // 用户房间号
        @StbStructField(order = 4)
    public byte[] szRoomName=new byte[32];

//    两个字节的填充
    @StbStructField(order = 5)
    public byte[] szNULL=new byte[2];


    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.KtvActivityResult);
    }
    @Override
    public String toString() {
        return "KtvActivityResultInfo{" +
                ", nTopNum=" + nTopNum +
                ", nMediaNo=" + byteToString(nMediaNo) +
                ", szMediaName=" + byteToString(szMediaName) +
                ", nScore=" + byteToString(szScore) +
                ", szRoomName=" + byteToString(szRoomName) +
                '}';
    }
}
