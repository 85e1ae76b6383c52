package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

/**
 * 歌星的粉丝会员信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MbUserInfo implements INonObscured {

    /**
     * 头像地址
     */
    public String head_img_url;

    /**
     * 昵称
     */
    public String nick_name;

    /**
     * 所属歌星编号，请求后由调用方填入
     */
    public int songId;

    public String getHeadImgUrl() {
        return head_img_url;
    }

    public String getNickName() {
        return nick_name;
    }
}
