/*
 * Plain configuration holder with three values: an int recommend style, an int on/off setting for
 * the singing climax display, and a list of set-top-box model names. Public fields and matching
 * bean getters and setters both work.
 */
package com.pelmezo.lib_common.cypresscloud.config;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

/**
 * 百云配置
 */
public class BaiYunConfig implements INonObscured {
    /**
     * 专属推荐方式
     */
    public int recommend_style;

    /**
     * 演唱高潮显示开关
     */
    public int singing_climax;

    /**
     * 机顶盒型号列表
     */
    public List<String> stb_model_list;

    public int getRecommend_style() {
        return recommend_style;
    }

    public int getSinging_climax() {
        return singing_climax;
    }

    /**
     * Returns the stored list reference itself, or null until it is set.
     */
    public List<String> getStb_model_list() {
        return stb_model_list;
    }

    public void setRecommend_style(int recommend_style) {
        this.recommend_style = recommend_style;
    }

    public void setSinging_climax(int singing_climax) {
        this.singing_climax = singing_climax;
    }

    public void setStb_model_list(List<String> stb_model_list) {
        this.stb_model_list = stb_model_list;
    }
}
