/*
 * Describes the song now playing: a numeric id, the song and singer names, and the play count.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.box;

import com.pelmezo.lib_common.INonObscured;

public class ResponsePlayingSong implements INonObscured {
    public int songId;//歌曲id
    public String songName;//歌曲名字
    public String singerName;//演唱者
    /**
     * The play count is held as a String, so it is passed through exactly as received and is never
     * parsed as a number here.
     */
    public String selectCount;//点播次数

    public String getSongName() {
        return songName;
    }

    public String getSelectCount() {
        return selectCount;
    }

    public int getSongId() {
        return songId;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSelectCount(String selectCount) {
        this.selectCount = selectCount;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }


}
