/*
 * Carries a single feature flag stating whether user recommendations are supported.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.box;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

/**
 * {"isUserRecommend":false}
 */
public class ResponseBoxSupportFeature implements INonObscured {
    /**
     * The annotation keeps the key "isUserRecommend" rather than the accessor-derived
     * "userRecommend", matching the sample above.
     */
    @JSONField(name = "isUserRecommend")
    public boolean isUserRecommend;

    public boolean isUserRecommend() {
        return isUserRecommend;
    }

    public void setUserRecommend(boolean userRecommend) {
        isUserRecommend = userRecommend;
    }
}
