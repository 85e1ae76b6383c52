/*
 * Carries one string that fastjson reads from the "skinname" key into screenDirectionName. The
 * class is marked @Keep rather than implementing INonObscured like its neighbours, and toString
 * prints "null" when the key was absent.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class ScreenDirectionResponse {
    /**
     * 横竖屏切换
     */
    @JSONField(name = "skinname")
    public String screenDirectionName;

    public String getScreenDirectionName() {
        return screenDirectionName;
    }

    public void setScreenDirectionName(String screenDirectionName) {
        this.screenDirectionName = screenDirectionName;
    }

    @Override
    public String toString() {
        return "ScreenDirectionResponse{" +
                "screenDirectionName='" + screenDirectionName + '\'' +
                '}';
    }
}
