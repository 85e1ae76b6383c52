/*
 * Serializable holder for one emoji picture placement; @Keep stops the Android shrinker from
 * removing or renaming the class and its public fields.
 */
package com.pelmezo.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

import com.pelmezo.lib_common.INonObscured;

import java.io.Serializable;

@Keep
public class EmojiPicture implements Serializable, INonObscured {

    /**
     * x, y : 图片显示的位置
     * pic : 使用的图片路径
     */

    public int x;

    public int y;

    public String pic;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getPic() {
        return pic;
    }
}
