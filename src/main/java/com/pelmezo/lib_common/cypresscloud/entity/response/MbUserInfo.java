/*
 * Fastjson-mapped record of one fan-club member, Serializable so it can be stored or passed as a
 * whole.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import java.io.Serializable;

/**
 * 歌星会员（粉丝团）信息：头像和昵称。songId 不来自服务器，由调用方填入所属歌星编号。
 */
public class MbUserInfo implements INonObscured, Serializable {
    /**
     * Fastjson maps the snake_case JSON keys onto these camelCase fields.
     */
    @JSONField(name = "head_img_url")
    public String headImgUrl;
    @JSONField(name = "nick_name")
    public String nickName;
    /**
     * Skipped both when writing and parsing, so after a fastjson round trip it is 0 and must be
     * set again.
     */
    @JSONField(serialize = false, deserialize = false)
    public int songId;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }
}
