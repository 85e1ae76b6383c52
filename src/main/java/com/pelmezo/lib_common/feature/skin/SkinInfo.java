/*
 * A skin entry that also serves as a list item. fastjson fills its public fields from snake_case
 * JSON keys, and as a CallItem it reports a name, an image chosen by screen orientation and a
 * fixed view type.
 */
package com.pelmezo.lib_common.feature.skin;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pelmezo.lib_common.INonObscured;

import device.display.ScreenUtil;
import app.call.model.CallItem;

public class SkinInfo implements INonObscured, CallItem {
    public int id;
    @JSONField(name = "skin_name")
    public String name;
    @JSONField(name = "pic_file_name_h")
    public String picFileNameH;
    @JSONField(name = "pic_file_name_v")
    public String picFileNameV;
    /**
     * Only Jackson skips this field. It has no fastjson annotation, so fastjson still maps it
     * under its own field name.
     */
    @JsonIgnore
    public String downloadFileName;
    @JSONField(name = "file_name")
    public String fileName;
    @JSONField(name = "skin_type")
    public int skinType;

    public int getSkinType() {
        return skinType;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }

    public String getDownloadFileName() {
        return downloadFileName;
    }

    public void setDownloadFileName(String downloadFileName) {
        this.downloadFileName = downloadFileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String skin_name) {
        this.name = skin_name;
    }

    public String getPicFileNameH() {
        return picFileNameH;
    }

    public void setPicFileNameH(String picFileNameH) {
        this.picFileNameH = picFileNameH;
    }

    public String getPicFileNameV() {
        return picFileNameV;
    }

    public void setPicFileNameV(String picFileNameV) {
        this.picFileNameV = picFileNameV;
    }

    @Override
    public String getImgUrl() {
        // In portrait mode this returns the vertical picture and otherwise the horizontal one.
        // Either may be null if the JSON lacked that key.
        if (ScreenUtil.isPortraitMode()){
            return getPicFileNameV();
        }
        return getPicFileNameH();
    }

    @Override
    public int getViewType() {
        // Every SkinInfo reports view type 2, so the adapter can't tell skins apart by type.
        return 2;
    }
}
