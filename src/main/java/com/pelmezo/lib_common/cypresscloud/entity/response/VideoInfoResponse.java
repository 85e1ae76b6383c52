/*
 * Holds one list that fastjson reads from the "local_fourk" key; the getter returns that list
 * itself, or null when the key was absent.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class VideoInfoResponse implements INonObscured {
    @JSONField(name = "local_fourk")
    public List<String> localFourK;

    public List<String> getLocalFourK() {
        return localFourK;
    }

    public void setLocalFourK(List<String> localFourK) {
        this.localFourK = localFourK;
    }
}
