/*
 * Pairs a command string with the emoji resource (picture and audio) it applies to.
 */
package com.pelmezo.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

import com.pelmezo.lib_common.INonObscured;

@Keep
public class EmojiData implements INonObscured {

    public String command;

    public EmojiResource resource;
}
