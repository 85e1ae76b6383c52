/*
 * Response holding a list of albums under "result", plus two timing values and a total count, all
 * read with fastjson or Jackson.
 */
package com.pelmezo.lib_common.cypresscloud.rank.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RankListBean implements INonObscured {
    @JSONField(name = "result")
    public List<Album> albumList;

    @JSONField(name = "mysql_time")
    public Integer mysqlTime;
    @JSONField(name = "sphinx_time")
    public Integer sphinxTime;
    @JSONField(name = "totalfound")
    public Integer totalfound;     // 条目总数

    /**
     * Never returns null: a missing "result" yields a new empty ArrayList on each call, and items
     * added to it are not stored because the field stays null.
     */
    public List<Album> getAlbumList() {
        return  albumList == null ? new ArrayList<>() : albumList;
    }

    public Integer getMysqlTime() {
        return mysqlTime;
    }

    public Integer getSphinxTime() {
        return sphinxTime;
    }

    /**
     * No fallback here; unboxing a null total throws NullPointerException.
     */
    public Integer getTotalfound() {
        return totalfound;
    }

    public void setAlbumList(List<Album> albumList) {
        this.albumList = albumList;
    }

    public void setMysqlTime(Integer mysqlTime) {
        this.mysqlTime = mysqlTime;
    }

    public void setSphinxTime(Integer sphinxTime) {
        this.sphinxTime = sphinxTime;
    }

    public void setTotalfound(Integer totalfound) {
        this.totalfound = totalfound;
    }
}
