package com.pelmezo.lib_common.feature.xiaoai;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

/**
 * The voice assistant's instant-skill list as the value-added server answers it; errcode 200
 * marks a good answer.
 */
public class XiaoAiInstantConfig implements INonObscured {
    public int errcode;
    public List<XiaoAiInstantItem> data;

    public int getErrcode() {
        return errcode;
    }

    public List<XiaoAiInstantItem> getData() {
        return data;
    }

    public String errmsg;

    public String getErrmsg() {
        return errmsg;
    }
}
