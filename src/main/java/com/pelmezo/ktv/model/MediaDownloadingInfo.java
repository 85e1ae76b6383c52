/*
 * Reports the progress of one media download as the MediaDownloadingInfo native struct: state,
 * percent, a 100-byte path buffer, group id and song id. Unlike the other models it does not
 * extend StbBaseInfo. Its getUnitSize is static, so the record size can be read without an
 * instance.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class MediaDownloadingInfo {
    /**
     * 下载状态
     */
    @StbStructField(order = 0)
    public int nDownLoadState;
    /**
     * 下载百分比
     */
    @StbStructField(order = 1)
    public int nDownLoadPercent;
    /**
     * 文件目录，路径名称
     */
    @StbStructField(order = 2)
    public byte[] szMediaPath = new byte[100];
    /**
     * 分组ID
     */
    @StbStructField(order = 3)
    public int nGroupID;
    /**
     * 歌曲ID
     */
    @StbStructField(order = 4)
    public int nSongID;

    public static int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.MediaDownloadingInfo);
    }
}
