/*
 * Groups the playback controls (pause/play, mic, tune and music volume, original versus
 * accompaniment track) as plain ints; it defines no toString, so logging it shows only the default
 * object identity.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.box;

import com.pelmezo.lib_common.INonObscured;

public class PlayControlEntity implements INonObscured{
    /**
     * Every field defaults to 0 when missing, so 0 cannot be told apart from an absent value; no
     * range is enforced on any of them.
     */
    public int    pausePlay;//暂停/开始播放
    public int    micVol;//话筒音量
    public int    tuneVol;//音调音量
    public int    originalAccompany;//音乐类型（原唱/伴唱）
    public int    musicVol;//音乐音量
    public int getMicVol() {
        return micVol;
    }

    public int getMusicVol() {
        return musicVol;
    }

    public int getOriginalAccompany() {
        return originalAccompany;
    }

    public int getPausePlay() {
        return pausePlay;
    }

    public int getTuneVol() {
        return tuneVol;
    }

    public void setMicVol(int micVol) {
        this.micVol = micVol;
    }

    public void setMusicVol(int musicVol) {
        this.musicVol = musicVol;
    }

    public void setOriginalAccompany(int originalAccompany) {
        this.originalAccompany = originalAccompany;
    }

    public void setPausePlay(int pausePlay) {
        this.pausePlay = pausePlay;
    }

    public void setTuneVol(int tuneVol) {
        this.tuneVol = tuneVol;
    }

}
