/*
 * Describes one emoji to show: a picture reference, an audio reference, a delay before the audio
 * and a Point position, all kept exactly as given.
 */
package com.pelmezo.ktv.entity.emoticon;

import android.graphics.Point;

import androidx.annotation.Keep;

import com.pelmezo.lib_common.INonObscured;

@Keep
public class TVEmojiInfo implements INonObscured {

    public String audio;
    public long audioDelay;
    public String pic;
    public Point point;

    /**
     * Parameters arrive in the order point, pic, audio, audioDelay, which differs from the field
     * order. The Point is stored by reference, so later changes to it show here.
     */
    public TVEmojiInfo(Point point, String pic, String audio, long audioDelay) {
        this.audio = audio;
        this.pic = pic;
        this.point = point;
        this.audioDelay = audioDelay;
    }

    public String getAudio() {
        return audio;
    }

    public long getAudioDelay() {
        return audioDelay;
    }

    public String getPic() {
        return pic;
    }

    public Point getPoint() {
        return point;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudioDelay(long audioDelay) {
        this.audioDelay = audioDelay;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPoint(Point point) {
        this.point = point;
    }
}
