/*
 * Describes one sub-tab under a media type: its id, name, file name, an md5 info string and the
 * parent MediaTypeID. The JSON keys are capitalised (for example "MediaSubTypeID"), so each field
 * carries an explicit JSONField name. Getters return the stored values, except the sub-type id
 * getter.
 */
package com.pelmezo.lib_common.cypresscloud.rank.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AlbumSubTabBean implements INonObscured{

    @JSONField(name = "MediaSubTypeFileName")
    public String mediaSubTypeFileName;
    /**
     * Kept boxed so a missing key shows up as null; the getter maps that null to 0.
     */
    @JSONField(name = "MediaSubTypeID")
    public Integer mediaSubTypeID;
    @JSONField(name = "MediaSubTypeMd5Info")
    public String mediaSubTypeMd5Info;
    @JSONField(name = "MediaSubTypeName")
    public String mediaSubTypeName;
    @JSONField(name = "MediaTypeID")
    public Integer mediaTypeID;

    public String getMediaSubTypeFileName() {
        return mediaSubTypeFileName;
    }

    /**
     * This is the only getter with a null fallback, so callers can unbox it without a check;
     * getMediaTypeID may still return null.
     */
    public Integer getMediaSubTypeID() {
        return mediaSubTypeID == null ? 0 : mediaSubTypeID;
    }

    public String getMediaSubTypeMd5Info() {
        return mediaSubTypeMd5Info;
    }

    public String getMediaSubTypeName() {
        return mediaSubTypeName;
    }

    public Integer getMediaTypeID() {
        return mediaTypeID;
    }

    public void setMediaSubTypeFileName(String mediaSubTypeFileName) {
        this.mediaSubTypeFileName = mediaSubTypeFileName;
    }

    public void setMediaSubTypeID(Integer mediaSubTypeID) {
        this.mediaSubTypeID = mediaSubTypeID;
    }

    public void setMediaSubTypeMd5Info(String mediaSubTypeMd5Info) {
        this.mediaSubTypeMd5Info = mediaSubTypeMd5Info;
    }

    public void setMediaSubTypeName(String mediaSubTypeName) {
        this.mediaSubTypeName = mediaSubTypeName;
    }

    public void setMediaTypeID(Integer mediaTypeID) {
        this.mediaTypeID = mediaTypeID;
    }
}
