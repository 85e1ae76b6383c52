/*
 * Identifies a user by three strings bound by fastjson to "userid", "username" and "picpath". It
 * also implements Serializable, so instances can go through Java object serialization, which works
 * because every field is a String.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import java.io.Serializable;

public class UserInfo implements INonObscured, Serializable {
    @JSONField(name = "userid")
    public String userid;
    @JSONField(name = "username")
    public String username;
    @JSONField(name = "picpath")
    public String picpath;

    public String getPicpath() {
        return picpath;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The output quotes each value, so an empty string shows as '' and an unset one as 'null'.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "userid='" + userid + '\'' +
                ", username='" + username + '\'' +
                ", picpath='" + picpath + '\'' +
                '}';
    }
}
