/*
 * Holds a song title and an int array named pos, retained through shrinking by @Keep.
 */
package com.pelmezo.lib_common.ads;

import androidx.annotation.Keep;

import java.util.Arrays;

@Keep
public class SongRecommend$Song {

    public String title;
    public int[] pos;

    /**
     * Returns the stored array itself, so changes made by the caller show up in this object.
     */
    public int[] getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    public void setPos(int[] pos) {
        this.pos = pos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Song{" +
                "title='" + title + '\'' +
                ", pos=" + Arrays.toString(pos) +
                '}';
    }
}
