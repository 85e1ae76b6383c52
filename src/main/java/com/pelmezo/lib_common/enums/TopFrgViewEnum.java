package com.pelmezo.lib_common.enums;

/**
 * @describe: 主页view枚举类
 */
public enum TopFrgViewEnum {

    LOGO("logo"),//logo
    SEARCH("search"),//搜索
    PHONE("phone"),//手机
    SERVER("server"),//服务
    LANGUAGE("language");//语言

    /**
     * Lowercase string key of each home view; use it instead of name().
     */
    public final String key;

    TopFrgViewEnum(String key) {
        this.key = key;
    }


}
