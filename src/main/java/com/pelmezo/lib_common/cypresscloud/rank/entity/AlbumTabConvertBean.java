/*
 * Flattens an Album, Artist or ActorTypeBean into one tab shape, so different sources can be
 * listed side by side. Each converter sets only its own subset of fields on this instance and
 * returns the same instance. Running two converters on one object therefore leaves values from the
 * first in the fields the second does not touch.
 */
package com.pelmezo.lib_common.cypresscloud.rank.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;

import app.search.model.ActorTypeBean;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumTabConvertBean implements INonObscured {
    /**
     * The artist and artist-type converters set 3 and 4 here; album tabs copy album.getTypeId(),
     * so album types share this number space.
     */
    public int tabType; // 3:歌手 4:歌手分类 其余取自专辑类型
    public String bgUrl;
    public int typeId;
    public String typeName;
    @JSONField(name = "havesubclass")
    public int havesubclass;   // 是否有二级分类
    public String videoUrl;
    public int sexId;

    /**
     * Example: an album with typeId 1 and moduleid 20 yields tabType 1 and typeId 20, and videoUrl
     * and sexId are left untouched.
     */
    public AlbumTabConvertBean albumToAlbumTabConvert(Album album){
        setTabType(album.getTypeId());
        setBgUrl(album.getLocalPicture());
        setTypeId(album.getModuleid());
        setTypeName(album.getModulename());
        setHavesubclass(album.getHavesubclass());

        return this;
    }

    /**
     * Artist tabs take actorNo as the id and the big picture as the background; havesubclass is
     * not set, so it keeps its prior value (0 on a fresh instance).
     */
    public AlbumTabConvertBean artistToAlbumTabConvert(Artist artist){
        setTabType(3);
        setTypeId(artist.getActorNo());
        setTypeName(artist.getActorName());
        setBgUrl(artist.getActorBigPicture());
        setVideoUrl(artist.getActorVideo());

        return this;
    }

    /**
     * Artist-type tabs get no background or video, and this is the only converter that fills
     * sexId.
     */
    public AlbumTabConvertBean artistTypeToAlbumTabConvert(ActorTypeBean actorType){
        setTabType(4);
        setTypeId(actorType.getActorNewTypeId());
        setTypeName(actorType.getActorTypeDesc());
        setSexId(actorType.getActorSexId());

        return this;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public int getHavesubclass() {
        return havesubclass;
    }

    public int getSexId() {
        return sexId;
    }

    public int getTabType() {
        return tabType;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setHavesubclass(int havesubclass) {
        this.havesubclass = havesubclass;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
