/*
 * Song report payload serialized with fastjson. Each Java field is written under its JSONField
 * name: serverIp as server_ip, boxIp as stbip, songAddress as vpath, and status as command.
 */
package com.pelmezo.lib_common.cypresscloud.entity.report;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

/**
 * 描述: 上报歌曲 Entity
 */
public class UpLoadSongEntity implements INonObscured {

    /**
     * 房间服务器ip
     */
    @JSONField(name = "server_ip")
    public String serverIp;

    /**
     * 盒子ip
     */
    @JSONField(name = "stbip")
    public String boxIp;

    /**
     * 歌曲本机地址
     */
    @JSONField(name = "vpath")
    public String songAddress;

    /**
     * 命令
     */
    @JSONField(name = "command")
    public String status;

    /**
     * The only constructor, so all four values must be supplied; nulls are stored unchanged.
     */
    public UpLoadSongEntity(String serverIp, String boxIp, String songAddress, String status) {
        this.serverIp = serverIp;
        this.boxIp = boxIp;
        this.songAddress = songAddress;
        this.status = status;
    }

    @Override
    public String toString() {
        // The label reads UpLoadSongInfo and uses the Java field names, not the JSON keys.
        return "UpLoadSongInfo{" +
                "serverIp='" + serverIp + '\'' +
                ", boxIp='" + boxIp + '\'' +
                ", songAddress='" + songAddress + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
