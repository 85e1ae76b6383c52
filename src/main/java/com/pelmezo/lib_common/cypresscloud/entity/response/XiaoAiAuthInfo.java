/*
 * Holds a single int that fastjson reads from the "is_ai" key. A missing key leaves it at 0, and
 * nothing here checks or maps any other value.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

/**
 * 小爱授权信息
 */
public class XiaoAiAuthInfo implements INonObscured {

    @JSONField(name = "is_ai")
    public int xiaoAiAuthType;

    public int getXiaoAiAuthType() {
        return xiaoAiAuthType;
    }

    public void setXiaoAiAuthType(int xiaoAiAuthType) {
        this.xiaoAiAuthType = xiaoAiAuthType;
    }
}
