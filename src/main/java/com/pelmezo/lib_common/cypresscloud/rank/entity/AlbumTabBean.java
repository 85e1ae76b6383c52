/*
 * Groups three lists from one response: artists under "actorlabelinfo", artist types under
 * "actortypeinfo" and albums under "modulelabelinfo". AlbumTabConvertBean has one converter per
 * element type to flatten these into tab entries. Getters return the lists as stored, or null when
 * a key is missing.
 */
package com.pelmezo.lib_common.cypresscloud.rank.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;

import app.search.model.ActorTypeBean;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumTabBean implements INonObscured {

    /**
     * The field names differ from the JSON keys, so renaming a key here changes what fastjson
     * binds.
     */
    @JSONField(name = "actorlabelinfo")
    public List<Artist> artistList;
    @JSONField(name = "actortypeinfo")
    public List<ActorTypeBean> artistTypeList;
    @JSONField(name = "modulelabelinfo")
    public List<Album> albumTabList;

    public List<Album> getAlbumTabList() {
        return albumTabList;
    }

    public List<Artist> getArtistList() {
        return artistList;
    }

    public List<ActorTypeBean> getArtistTypeList() {
        return artistTypeList;
    }

    public void setAlbumTabList(List<Album> albumTabList) {
        this.albumTabList = albumTabList;
    }

    public void setArtistList(List<Artist> artistList) {
        this.artistList = artistList;
    }

    public void setArtistTypeList(List<ActorTypeBean> artistTypeList) {
        this.artistTypeList = artistTypeList;
    }
}
