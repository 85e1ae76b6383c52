/*
 * Paged song-list response: "result" fills songList, hasmore and totalfound describe paging, and
 * mysql_time and sphinx_time carry two timing values. The numeric fields are boxed Integers, so a
 * key missing from the JSON leaves null rather than 0.
 */
package com.pelmezo.lib_common.cypresscloud.rank.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumDetailBean implements INonObscured {

    @JSONField(name = "result")
    public List<Song> songList;

    @JSONField(name = "hasmore")
    public Integer hasmore;        // 是否有下一页
    @JSONField(name = "mysql_time")
    public Integer mysqlTime;
    @JSONField(name = "sphinx_time")
    public Integer sphinxTime;
    @JSONField(name = "totalfound")
    public Integer totalfound;     // 条目总数

    /**
     * Returns the boxed value as stored; unboxing it into an int throws NullPointerException when
     * the key was absent.
     */
    public Integer getHasmore() {
        return hasmore;
    }

    public Integer getMysqlTime() {
        return mysqlTime;
    }

    /**
     * May return null when "result" is absent; unlike RankListBean.getAlbumList there is no
     * empty-list fallback.
     */
    public List<Song> getSongList() {
        return songList;
    }

    public Integer getSphinxTime() {
        return sphinxTime;
    }

    public Integer getTotalfound() {
        return totalfound;
    }

    public void setHasmore(Integer hasmore) {
        this.hasmore = hasmore;
    }

    public void setMysqlTime(Integer mysqlTime) {
        this.mysqlTime = mysqlTime;
    }

    public void setSongList(List<Song> songList) {
        this.songList = songList;
    }

    public void setSphinxTime(Integer sphinxTime) {
        this.sphinxTime = sphinxTime;
    }

    public void setTotalfound(Integer totalfound) {
        this.totalfound = totalfound;
    }



}
