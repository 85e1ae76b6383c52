/*
 * Groups an emoji's picture and audio parts; both stay null until assigned.
 */
package com.pelmezo.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

import com.pelmezo.lib_common.INonObscured;

@Keep
public class EmojiResource implements INonObscured {
    public EmojiPicture picture;

    public EmojiAudio audio;
}
