/*
 * Plain data holder for a store id, a hash id, two int values and a list of model strings, exposed
 * both as public fields and through matching getters and setters; toString prints every field for
 * logging.
 */
package com.pelmezo.lib_common.global.doginfo;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

/**
 * 加密狗信息
 */
public class DongleInfo implements INonObscured {
    public String storeid;
    public String hash_id;
    public int pai_version;
    public int is_xingjuhui;
    /**
     * May be null; the getter returns this same list instance and the setter stores the caller's
     * list, so changes made on either side are shared.
     */
    public List<String> stb_model_list;

    public String getHash_id() {
        return hash_id;
    }

    public int getIs_xingjuhui() {
        return is_xingjuhui;
    }

    public int getPai_version() {
        return pai_version;
    }

    public List<String> getStb_model_list() {
        return stb_model_list;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public void setIs_xingjuhui(int is_xingjuhui) {
        this.is_xingjuhui = is_xingjuhui;
    }

    public void setPai_version(int pai_version) {
        this.pai_version = pai_version;
    }

    public void setStb_model_list(List<String> stb_model_list) {
        this.stb_model_list = stb_model_list;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    @Override
    public String toString() {
        // Null String fields print as null inside the quotes, and the list prints through its own
        // toString.
        return "DongleInfo{" +
                "storeid='" + storeid + '\'' +
                ", hash_id='" + hash_id + '\'' +
                ", pai_version=" + pai_version +
                ", is_xingjuhui=" + is_xingjuhui +
                ", stb_model_list=" + stb_model_list +
                '}';
    }
}
