/*
 * Holds the song list reply: a result code and message, an ordering version, the ordered songs and
 * the songs already sung. The fastjson annotations tie orderedSongList to the JSON key "list" and
 * sangSongList to "playedlist", on both the fields and their accessors, so every form uses the
 * same keys.
 */
package com.pelmezo.biz_nano.httpd.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class ResponseSelectSong implements INonObscured {
    /**
     * 访问返回值
     */
    public int code;
    /**
     * 信息
     */
    public String msg;
    /**
     * list排序的版本
     */
    public int version;

    /**
     * 点歌列表
     */
    @JSONField(name = "list")
    public List<NanoSongInfo> orderedSongList;
    /**
     * 已唱列表
     */
    @JSONField(name = "playedlist")
    public List<NanoSongInfo> sangSongList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * These annotations repeat the field's key so the getter and setter are also bound to "list".
     */
    @JSONField(name = "list")
    public List<NanoSongInfo> getOrderedSongList() {
        return orderedSongList;
    }

    @JSONField(name = "list")
    public void setOrderedSongList(List<NanoSongInfo> orderedSongList) {
        this.orderedSongList = orderedSongList;
    }

    /**
     * Likewise bound to "playedlist", matching the field annotation.
     */
    @JSONField(name = "playedlist")
    public List<NanoSongInfo> getSangSongList() {
        return sangSongList;
    }

    @JSONField(name = "playedlist")
    public void setSangSongList(List<NanoSongInfo> sangSongList) {
        this.sangSongList = sangSongList;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Each list is printed through its elements' toString; NanoSongInfo does not override
     * toString.
     */
    @Override
    public String toString() {
        return "ResponseSelectSong{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", version=" + version +
                ", orderedSongList=" + orderedSongList +
                ", sangSongList=" + sangSongList +
                '}';
    }
}
