/*
 * Describes one artist type as decoded by fastjson. Each field is bound to its snake-case JSON key
 * by @JSONField, so the Java names can differ from the wire names. The two trailing int fields are
 * kept as plain numbers with no mapping to booleans. A key absent from the JSON leaves its field
 * at the default, 0 or null.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

public class ArtistTypeResponse implements INonObscured {

    /**
     * 歌手类型id
     */
    @JSONField(name = "actortype_id")
    public int actortypeId;

    /**
     * 歌手类型名字
     */
    @JSONField(name = "actortype_name")
    public String actortypeName;

    /**
     * 歌手类型描述
     */
    @JSONField(name = "actortype_des")
    public String actortypeDes;

    /**
     * Stored as a raw int with no range check, so any value the server sends reaches callers
     * unchanged; a missing key leaves 0.
     */
    @JSONField(name = "actortype_ismovie")
    public int actortypeIsmovie;

    @JSONField(name = "actortype_iskaraok")
    public int actortypeIskaraok;

    public String getActortypeDes() {
        return actortypeDes;
    }

    public int getActortypeId() {
        return actortypeId;
    }

    public int getActortypeIskaraok() {
        return actortypeIskaraok;
    }

    public int getActortypeIsmovie() {
        return actortypeIsmovie;
    }

    public String getActortypeName() {
        return actortypeName;
    }

    public void setActortypeDes(String actortypeDes) {
        this.actortypeDes = actortypeDes;
    }

    public void setActortypeId(int actortypeId) {
        this.actortypeId = actortypeId;
    }

    public void setActortypeIskaraok(int actortypeIskaraok) {
        this.actortypeIskaraok = actortypeIskaraok;
    }

    public void setActortypeIsmovie(int actortypeIsmovie) {
        this.actortypeIsmovie = actortypeIsmovie;
    }

    public void setActortypeName(String actortypeName) {
        this.actortypeName = actortypeName;
    }

    /**
     * The output is labelled ArtistTypeEntity, so search logs for that text rather than the class
     * name.
     */
    @Override
    public String toString() {
        return "ArtistTypeEntity{" +
                "actortypeId=" + actortypeId +
                ", actortypeName='" + actortypeName + '\'' +
                ", actortypeDes='" + actortypeDes + '\'' +
                ", actortypeIsmovie=" + actortypeIsmovie +
                ", actortypeIskaraok=" + actortypeIskaraok +
                '}';
    }
}
