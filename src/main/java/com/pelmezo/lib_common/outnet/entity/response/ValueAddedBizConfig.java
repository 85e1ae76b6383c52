/*
 * Reads the isKSong int. isSupportKSong is true only for exactly 1, so 0, 2 or a missing key all
 * give false.
 */
package com.pelmezo.lib_common.outnet.entity.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

public class ValueAddedBizConfig implements INonObscured {
    @JSONField(name = "isKSong")
    public int isKSong;

    public boolean isSupportKSong() {
        return isKSong == 1;
    }
}
