/*
 * Request telling the server to act on one song, serialized by fastjson under the keys mediaid,
 * mediaserialno, roomip, playtime and no_add_click. Three constructors set different subsets:
 * media id, serial number and room; those plus no_add_click; or media id, room and play time. Any
 * field the chosen constructor skips stays 0 or null until its setter is called.
 */
package com.pelmezo.lib_common.cypresscloud.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

/**
 * 描述: 通知服务器进行操作指定歌曲Entity
 */
public class OperateSongEntity implements INonObscured {

    /**
     * 媒体编号
     */
    @JSONField(name = "mediaid")
    public int mediaId;

    /**
     * 歌曲序号
     */
    @JSONField(name = "mediaserialno")
    public int songNumber;

    /**
     * 房间地址
     */
    @JSONField(name = "roomip")
    public String roomAddress;

    /**
     * 播放时间
     */
    @JSONField(name = "playtime")
    public int playtime;

    /**
     * 无点击量累计
     */
    @JSONField(name = "no_add_click")
    public int no_add_click;

    /**
     * playtime and no_add_click stay 0 with this form.
     */
    public OperateSongEntity(final int mediaId, final int songNumber, final String roomAddress) {
        this.mediaId = mediaId;
        this.songNumber = songNumber;
        this.roomAddress = roomAddress;
    }

    public int getMediaId() {
        return mediaId;
    }

    public int getNo_add_click() {
        return no_add_click;
    }

    public int getPlaytime() {
        return playtime;
    }

    public String getRoomAddress() {
        // A null room becomes an empty string only in this getter; the field itself and toString
        // still show null.
        if (roomAddress == null) {
            return "";
        }
        return roomAddress;
    }

    public int getSongNumber() {
        return songNumber;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setNo_add_click(int no_add_click) {
        this.no_add_click = no_add_click;
    }

    public void setPlaytime(int playtime) {
        this.playtime = playtime;
    }

    public void setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
    }

    public void setSongNumber(int songNumber) {
        this.songNumber = songNumber;
    }

    @Override
    public String toString() {
        return "OperateSongEntity{" +
                "mediaId=" + mediaId +
                ", songNumber=" + songNumber +
                ", roomAddress='" + roomAddress + '\'' +
                ", playtime=" + playtime +
                ", no_add_click=" + no_add_click +
                '}';
    }

    /**
     * Same as the three-argument form but also sets no_add_click; playtime stays 0.
     */
    public OperateSongEntity(int mediaId, int songNumber, String roomAddress, int no_add_click) {
        this.mediaId = mediaId;
        this.songNumber = songNumber;
        this.roomAddress = roomAddress;
        this.no_add_click = no_add_click;
    }

    /**
     * @param mediaId     媒体编号
     * @param roomAddress 房间地址
     * @param playtime    播放时间
     */
    public OperateSongEntity(int mediaId, String roomAddress, int playtime) {
        // songNumber is not set here, so for example arguments (5, room, 120) give mediaId 5,
        // playtime 120, and songNumber and no_add_click both 0.
        this.mediaId = mediaId;
        this.roomAddress = roomAddress;
        this.playtime = playtime;
    }
}
