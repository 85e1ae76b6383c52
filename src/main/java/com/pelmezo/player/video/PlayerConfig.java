/*
 * Keeps process-wide audio settings in one shared instance: the record source, which defaults to
 * SPDIF (value 1), and song, mic and accompaniment volumes of 90, 10 and 90.
 */
package com.pelmezo.player.video;

public class PlayerConfig {

    public final static PlayerConfig INSTANCE = new PlayerConfig();

    public enum RecordSource {
        ANALOG(0),
        SPDIF(1);
        public final int value;

        RecordSource(int value) {
            this.value = value;
        }

    }

    public RecordSource recordSource = RecordSource.SPDIF;

    // 歌曲音量
    public int songVolume = 90;

    // 麦克风音量
    public int micVolume = 10;

    // 伴奏音量
    public int accompanyVolume = 90;


    public static PlayerConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Returns accompanyVolume.
     */
    public int getSongVolume() {
        return accompanyVolume;
    }

    public int getMicVolume() {
        return micVolume;
    }

    /**
     * Returns songVolume, the same field that getPlayVolume returns.
     */
    public int getAccompanyVolume() {
        return songVolume;
    }

    public int getPlayVolume() {
        return songVolume;
    }
}
