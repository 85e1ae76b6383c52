/*
 * Plain data holder for one shadow record of a music item, filled from JSON by fastjson and read
 * back through getters; it holds no logic beyond field access and a debug string. Each setter
 * writes straight to its public field, so direct field writes and setter calls are
 * interchangeable.
 */
package com.pelmezo.lib_common.cypresscloud.search.song;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

public class MusicShadowEntity implements INonObscured {
    public int id;
    /**
     * The JSON keys Shadow_no and CreateTime are capitalised, so these two fields need explicit
     * names; the other fields match their keys as written.
     */
    @JSONField(name = "Shadow_no")
    public int shadow_no;
    public String savepath;
    public String music_type;
    @JSONField(name = "CreateTime")
    public String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getMusic_type() {
        return music_type;
    }

    public String getSavepath() {
        return savepath;
    }

    public int getShadow_no() {
        return shadow_no;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMusic_type(String music_type) {
        this.music_type = music_type;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    public void setShadow_no(int shadow_no) {
        this.shadow_no = shadow_no;
    }

    @Override
    public String toString() {
        return "MusicShadowEntity{" +
                "id=" + id +
                ", shadow_no=" + shadow_no +
                ", savepath='" + savepath + '\'' +
                ", music_type='" + music_type + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
