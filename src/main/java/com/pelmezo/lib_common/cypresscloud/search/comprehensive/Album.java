/*
 * Data holder for one album or module entry from the comprehensive search result list. fastjson
 * fills the fields from the keys named in each @JSONField, while the Jackson annotation makes
 * Jackson skip unknown keys if it deserializes this class. Both picture getters turn null into an
 * empty string, while the video getters and the boxed ids return whatever was parsed, null
 * included.
 */
package com.pelmezo.lib_common.cypresscloud.search.comprehensive;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Album implements INonObscured {
    /**
     * havesubclass is a primitive, so a missing key reads as 0.
     */
    @JSONField(name = "havesubclass")
    public int havesubclass;
    @JSONField(name = "local_pic")
    public String localPicture;
    @JSONField(name = "local_video")
    public String localVideo;
    @JSONField(name = "local_video_pic")
    public String localVideoPic;
    /**
     * moduleid and typeId are boxed, so a missing key leaves them null, and unboxing one into an
     * int without a check throws NullPointerException.
     */
    @JSONField(name = "moduleid")
    public Integer moduleid;
    @JSONField(name = "modulename")
    public String modulename;
    @JSONField(name = "online_pic")
    public String onlinePicture;
    @JSONField(name = "online_video")
    public String onlineVideo;
    @JSONField(name = "TypeId")
    public Integer typeId;

    public int getHavesubclass() {
        return havesubclass;
    }

    public String getLocalPicture() {
        return localPicture == null ? "" : localPicture;
    }

    public String getLocalVideo() {
        return localVideo;
    }

    public String getLocalVideoPic() {
        return localVideoPic;
    }

    public Integer getModuleid() {
        return moduleid;
    }

    public String getModulename() {
        return modulename;
    }

    public String getOnlinePicture() {
        return onlinePicture == null ? "" : onlinePicture;
    }

    public String getOnlineVideo() {
        return onlineVideo;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setHavesubclass(int havesubclass) {
        this.havesubclass = havesubclass;
    }

    public void setLocalPicture(String localPicture) {
        this.localPicture = localPicture;
    }

    public void setLocalVideo(String localVideo) {
        this.localVideo = localVideo;
    }

    public void setLocalVideoPic(String localVideoPic) {
        this.localVideoPic = localVideoPic;
    }

    public void setModuleid(Integer moduleid) {
        this.moduleid = moduleid;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    public void setOnlinePicture(String onlinePicture) {
        this.onlinePicture = onlinePicture;
    }

    public void setOnlineVideo(String onlineVideo) {
        this.onlineVideo = onlineVideo;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
