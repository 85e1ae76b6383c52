/*
 * Describes the download progress of one song as a plain bean: status, percent complete, file
 * path, media id, group id and the time the snapshot was made. Unknown JSON properties are ignored
 * on deserialization, and the timestamp stays 0 until it is set.
 */
package com.pelmezo.lib_common.feature.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DownloadingSongInfo implements Cloneable {
    // 歌曲下载状态
    public int Status;
    //已下载完成百分比
    public int Percent;
    //歌曲路径
    public String Fpath;
    //歌曲ID
    public int Mediaid;
    //歌曲分组ID
    public int GroupID;
    // 当前数据生成时间戳
    public long currentDataTimestamp = 0;

    public long getCurrentDataTimestamp() {
        return currentDataTimestamp;
    }

    public void setCurrentDataTimestamp(long currentDataTimestamp) {
        this.currentDataTimestamp = currentDataTimestamp;
    }

    public DownloadingSongInfo() {
    }

    public String getFpath() {
        return Fpath;
    }

    public int getGroupID() {
        return GroupID;
    }

    public int getMediaid() {
        return Mediaid;
    }

    public int getPercent() {
        return Percent;
    }

    public int getStatus() {
        return Status;
    }

    public void setFpath(String fpath) {
        Fpath = fpath;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public void setMediaid(int mediaid) {
        Mediaid = mediaid;
    }

    public void setPercent(int percent) {
        Percent = percent;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Builds an entry that knows only its media id; status, percent and group id stay 0 and the
     * path stays null.
     */
    public DownloadingSongInfo(int Mediaid) {
        this.Mediaid = Mediaid;
    }

    /**
     * Sets all five download fields in one step but leaves currentDataTimestamp at 0, so callers
     * that need the snapshot time must set it separately.
     */
    public DownloadingSongInfo(int status, int percent, String f, int gId, int mediaid) {
        Status = status;
        Percent = percent;
        Fpath = f;
        GroupID = gId;
        Mediaid = mediaid;
    }
}
