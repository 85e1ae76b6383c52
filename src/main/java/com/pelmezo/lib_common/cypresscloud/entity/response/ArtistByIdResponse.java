/*
 * Holds the result of an artist lookup by id. Fastjson fills detailinfo from the "detailinfo" key
 * as raw text, and reads the "info" object into an Artist.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;

public class ArtistByIdResponse implements INonObscured {
    @JSONField(name = "detailinfo")
    public String detailinfo;
    @JSONField(name = "info")
    public Artist info;

    public String getDetailinfo() {
        return detailinfo;
    }

    public Artist getInfo() {
        return info;
    }

    public void setDetailinfo(String detailinfo) {
        this.detailinfo = detailinfo;
    }

    public void setInfo(Artist info) {
        this.info = info;
    }

    /**
     * String concatenation prints "null" for any field left unset, so a missing key shows up in
     * the log text instead of throwing.
     */
    @Override
    public String toString() {
        return "ArtistByIdResponse{" +
                "detailinfo='" + detailinfo + '\'' +
                ", info=" + info +
                '}';
    }
}
