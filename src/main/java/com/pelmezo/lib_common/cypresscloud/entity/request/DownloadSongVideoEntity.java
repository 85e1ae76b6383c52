/*
 * Download request for a song video, serialized by fastjson under the keys media_no, room_ip,
 * UniqueNo and vip. The three-argument constructor leaves uniqueNo null, while the four-argument
 * one sets every field. Setters can fill or change any field after construction.
 */
package com.pelmezo.lib_common.cypresscloud.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

/**
 * 描述: 请求下载歌曲Entity
 */
public class DownloadSongVideoEntity implements INonObscured {
    /**
     * 歌曲编号
     */
    @JSONField(name = "media_no")
    public String songId;

    /**
     * 房间地址
     */
    @JSONField(name = "room_ip")
    public String roomIp;

    /**
     * The JSON key UniqueNo is capitalised, unlike the snake_case keys of the other fields, so a
     * receiver must match that exact spelling.
     */
    @JSONField(name = "UniqueNo")
    public String uniqueNo;

    @JSONField(name = "vip")
    public String vip;

    /**
     * uniqueNo stays null here; supply it through setUniqueNo or the four-argument constructor.
     */
    public DownloadSongVideoEntity(String songId, String roomIp, String vip) {
        this.songId = songId;
        this.roomIp = roomIp;
        this.vip = vip;
    }

    public String getRoomIp() {
        return roomIp;
    }

    public String getSongId() {
        return songId;
    }

    public String getUniqueNo() {
        return uniqueNo;
    }

    public String getVip() {
        return vip;
    }

    public void setRoomIp(String roomIp) {
        this.roomIp = roomIp;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    @Override
    public String toString() {
        return "DownloadSongVideoEntity{" +
                "songId='" + songId + '\'' +
                ", roomIp='" + roomIp + '\'' +
                ", uniqueNo='" + uniqueNo + '\'' +
                ", vip='" + vip + '\'' +
                '}';
    }

    /**
     * Sets all four fields, including uniqueNo, in the same order as the JSON fields are declared.
     */
    public DownloadSongVideoEntity(String songId, String roomIp, String uniqueNo, String vip) {
        this.songId = songId;
        this.roomIp = roomIp;
        this.uniqueNo = uniqueNo;
        this.vip = vip;
    }
}
