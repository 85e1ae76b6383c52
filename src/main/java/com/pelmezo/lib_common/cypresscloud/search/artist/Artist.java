/*
 * Data holder for one artist record in search results: fastjson fills the public fields from the
 * snake_case keys named in each @JSONField, and callers read them through getters, a few of which
 * reshape the raw value. The picture, sex name and video getters turn null into an empty string,
 * while the other String getters can return null. getActorName runs the raw name through
 * SongUtils.buildDisplayName before trimming it, and getActorSex turns the sex name into a numeric
 * code.
 */
package com.pelmezo.lib_common.cypresscloud.search.artist;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import search.model.SongUtils;

public class Artist implements INonObscured {
    @JSONField(name = "actor_bigpic")
    public String actorBigPicture;
    /**
     * These int fields are primitives, so a key missing from the JSON leaves them at 0 rather than
     * null.
     */
    @JSONField(name = "actor_click")
    public int actorClick;
    @JSONField(name = "actor_clickm")
    public int actorClickm;
    @JSONField(name = "actor_clickw")
    public int actorClickw;
    @JSONField(name = "actor_des")
    public String actorDes;
    @JSONField(name = "actor_jp")
    public String actorJp;
    @JSONField(name = "actor_name")
    public String actorName;
    @JSONField(name = "actor_newadd")
    public int actorNewadd;
    @JSONField(name = "actor_no")
    public int actorNo;
    @JSONField(name = "actor_py")
    public String actorPy;
    @JSONField(name = "actor_sexname")
    public String actorSexName;
    @JSONField(name = "actor_type")
    public String actorType;
    @JSONField(name = "actor_typeid")
    public int actorTypeid;
    @JSONField(name = "actor_video")
    public String actorVideo;

    public String getActorBigPicture() {
        return actorBigPicture == null ? "" : actorBigPicture;
    }

    public int getActorClick() {
        return actorClick;
    }

    public int getActorClickm() {
        return actorClickm;
    }

    public int getActorClickw() {
        return actorClickw;
    }

    public String getActorDes() {
        return actorDes;
    }

    public String getActorJp() {
        return actorJp;
    }

    /**
     * The name goes through SongUtils.buildDisplayName with an empty second argument and is then
     * trimmed, so the result can differ from the raw actorName field and from what setActorName
     * stored.
     */
    public String getActorName() {
        return SongUtils.buildDisplayName(actorName, "").trim();
    }

    public int getActorNewadd() {
        return actorNewadd;
    }

    public int getActorNo() {
        return actorNo;
    }

    public String getActorPy() {
        return actorPy;
    }

    /**
     * The sex name maps to a code: exactly 组合 gives 3, exactly 女 gives 2, and anything else gives
     * 1, including null. Null never throws here because equals is called on the literal, not on
     * the field.
     */
    public int getActorSex() {
        if ("组合".equals(actorSexName)) {
            return 3;
        } else if ("女".equals(actorSexName)) {
            return 2;
        } else {
            return 1;
        }
    }

    public String getActorSexName() {
        return actorSexName == null ? "" : actorSexName;
    }

    public String getActorType() {
        return actorType;
    }

    public int getActorTypeid() {
        return actorTypeid;
    }

    public String getActorVideo() {
        return actorVideo == null ? "" : actorVideo;
    }

    public void setActorBigPicture(String actorBigPicture) {
        this.actorBigPicture = actorBigPicture;
    }

    public void setActorClick(int actorClick) {
        this.actorClick = actorClick;
    }

    public void setActorClickm(int actorClickm) {
        this.actorClickm = actorClickm;
    }

    public void setActorClickw(int actorClickw) {
        this.actorClickw = actorClickw;
    }

    public void setActorDes(String actorDes) {
        this.actorDes = actorDes;
    }

    public void setActorJp(String actorJp) {
        this.actorJp = actorJp;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public void setActorNewadd(int actorNewadd) {
        this.actorNewadd = actorNewadd;
    }

    public void setActorNo(int actorNo) {
        this.actorNo = actorNo;
    }

    public void setActorPy(String actorPy) {
        this.actorPy = actorPy;
    }

    public void setActorSexName(String actorSexName) {
        this.actorSexName = actorSexName;
    }

    public void setActorType(String actorType) {
        this.actorType = actorType;
    }

    public void setActorTypeid(int actorTypeid) {
        this.actorTypeid = actorTypeid;
    }

    public void setActorVideo(String actorVideo) {
        this.actorVideo = actorVideo;
    }

    /**
     * The output is labelled Singer and leaves out the picture, sex name and video fields. It
     * prints the raw fields, so a null name shows as null rather than the getter's adjusted form.
     */
    @Override
    public String toString() {
        return "Singer{" +
                "actorNo=" + actorNo +
                ", actorName='" + actorName + '\'' +
                ", actorDes='" + actorDes + '\'' +
                ", actorTypeid=" + actorTypeid +
                ", actorType='" + actorType + '\'' +
                ", actorPy='" + actorPy + '\'' +
                ", actorJp='" + actorJp + '\'' +
                ", actorClick=" + actorClick +
                ", actorClickw=" + actorClickw +
                ", actorClickm=" + actorClickm +
                ", actorNewadd=" + actorNewadd +
                '}';
    }
}
