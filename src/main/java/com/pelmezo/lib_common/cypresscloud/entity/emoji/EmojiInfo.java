/*
 * Describes one emoji item mapped from JSON, where unknown properties are ignored. It holds an id,
 * group, start time, two image URLs, fee, recommend flag, audio, a position and a name. It also
 * implements CallItem, so the same object can go into a call list: getName returns name,
 * getViewType returns a constant, and getImgUrl returns m_img rather than img.
 */
package com.pelmezo.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

import app.call.model.CallItem;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class EmojiInfo implements INonObscured, CallItem {

    public int emoji_group;
    /**
     * 表情id
     */
    public int id;

    /**
     * Start time in milliseconds, kept as a long so large offsets do not overflow an int.
     */
    public long start_time_ms;

    public String img;

    public String m_img;
    /**
     * 收费类型
     */
    public int fee;
    /**
     * 推荐
     */
    public int recommend;

    public String audio;

    /**
     * Position values with no range check; both are 0 unless set.
     */
    public int x;
    public int y;
    public String name;

    public String getAudio() {
        return audio;
    }

    public int getEmoji_group() {
        return emoji_group;
    }

    public int getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getM_img() {
        return m_img;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getRecommend() {
        return recommend;
    }

    public long getStart_time_ms() {
        return start_time_ms;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setEmoji_group(int emoji_group) {
        this.emoji_group = emoji_group;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setM_img(String m_img) {
        this.m_img = m_img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setStart_time_ms(long start_time_ms) {
        this.start_time_ms = start_time_ms;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public String toString() {
        // Leaves out x, y and m_img, so two items that differ only in those fields print the same
        // text.
        return "EmojiInfo{" +
                "emojiGroup=" + emoji_group +
                ", id=" + id +
                ", startTimeMS=" + start_time_ms +
                ", img='" + img + '\'' +
                ", fee=" + fee +
                ", recommend=" + recommend +
                ", audio='" + audio + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int getViewType() {
        // Constant 1 for every emoji item, whatever its field values.
        return 1;
    }

    @Override
    public String getImgUrl() {
        // The CallItem image comes from m_img, not img; a null m_img is returned as null.
        return m_img;
    }
}
