/*
 * Serializable holder for an emoji's sound: the audio file path and a playback delay, exposed as
 * public fields and as bean accessors.
 */
package com.pelmezo.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

import com.pelmezo.lib_common.INonObscured;

import java.io.Serializable;

@Keep
public class EmojiAudio implements Serializable, INonObscured {

    /**
     * file : 使用的音频路径
     * delay_ms : 音频播放的延时时间，毫秒
     */

    public String file;

    /**
     * Delay in milliseconds before the audio plays; it is 0 when never set.
     */
    public long delay_ms;

    public long getDelay_ms() {
        return delay_ms;
    }

    public String getFile() {
        return file;
    }

    public void setDelay_ms(long delay_ms) {
        this.delay_ms = delay_ms;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
