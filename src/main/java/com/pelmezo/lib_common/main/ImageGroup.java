/*
 * Treats a string-to-string map as a card's image set. The named getters read the fixed keys
 * background, foreground and icon, and return null when the key is absent.
 */
package com.pelmezo.lib_common.main;

import com.pelmezo.lib_common.INonObscured;

import app.util2.StringUtils;

import java.util.HashMap;

public class ImageGroup extends HashMap<String, String> implements INonObscured {

    /**
     * 主歌台卡片zorder
     * 底图
     */
    public String background() {
        return get("background");
    }

    /**
     * 主歌台卡片zorder
     * 底图备份
     */
    public String backgroundAlternate() {
        return get("background");
    }

    /**
     * 主歌台卡片zorder
     * 表情文字
     */
    public String foreground() {
        return get("foreground");
    }

    /**
     * 主歌台卡片zorder
     * 图标
     */
    public String icon() {
        return get("icon");
    }


    /**
     * Skips null or empty values, so this setter can never clear or blank an existing background
     * entry.
     */
    public void setBackground(String background) {
        if (StringUtils.isNotEmpty(background))
            put("background", background);
    }


}
