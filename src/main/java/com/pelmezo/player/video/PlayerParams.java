/*
 * Carries the fixed parameters of a playback request. Every constructor chains to one of two full
 * constructors, which store the live flag, track index, segment count, song id, song path and
 * mode. The shorter chain defaults mode to PLAY, volume to 1.0 and mute to false. The lyrics chain
 * passes volume -1, and only that chain sets lyricsPath. serverIp and enabled are the only fields
 * that can change after construction.
 */
package com.pelmezo.player.video;

public class PlayerParams {
    public final boolean live;
    public final int trackIndex;
    public final int segmentCount;
    public final String songId;
    public final String songPath;
    public String serverIp;
    public boolean enabled = true;
    public final Mode mode;
    public String lyricsPath;

    public String getServerIp() {
        // Never returns null; a missing IP reads as an empty string.
        return serverIp == null ? "" : serverIp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp == null ? "" : serverIp;
    }

    /**
     * position and cycles go into the audioDelay and audioVolume slots of the full constructor,
     * which stores neither.
     */
    public PlayerParams(boolean live, int trackIndex, int position, int cycles, int segmentCount, String songId, String songPath) {
        this(live, trackIndex, position, cycles, segmentCount, songId, songPath, Mode.PLAY);
    }

    public PlayerParams(boolean live, int trackIndex, int position, int cycles, int segmentCount, String songId, String songPath, Mode mode) {
        this(live, trackIndex, position, cycles, segmentCount, songId, songPath, mode, 1.0F);
    }

    public PlayerParams(boolean live, int trackIndex, int position, int cycles, int segmentCount, String songId, String songPath, Mode mode, float volume) {
        this(live, trackIndex, position, cycles, segmentCount, songId, songPath, mode, volume, false);
    }

    /**
     * lyricsPath is not set on this path, so it stays null.
     */
    public PlayerParams(boolean live, int trackIndex, int audioDelay, int audioVolume, int segmentCount, String songId, String songPath, Mode mode, float volume, boolean isMute) {
        this.live = live;
        this.trackIndex = trackIndex;
        this.segmentCount = segmentCount;
        this.songId = songId;
        this.songPath = songPath;
        this.mode = mode;
        if (volume >= 0) {
            int volumeCompare = volume < 1 ? -1 : volume == 1 ? 0 : 1;
        }
    }

    public PlayerParams(boolean live, int trackIndex, int audioDelay, int audioVolume, int segmentCount, String songId, String songPath, Mode mode, String lyricsPath) {
        this(live, trackIndex, audioDelay, audioVolume, segmentCount, songId, songPath, mode, -1, false, lyricsPath);
    }

    /**
     * volume and isMute are accepted but not stored.
     */
    public PlayerParams(boolean live, int trackIndex, int audioDelay, int audioVolume, int segmentCount, String songId, String songPath, Mode mode, int volume, boolean isMute, String lyricsPath) {
        this.live = live;
        this.trackIndex = trackIndex;
        this.segmentCount = segmentCount;
        this.songId = songId;
        this.songPath = songPath;
        this.mode = mode;
        this.lyricsPath = lyricsPath;
    }

    public enum Mode {
        PLAY, RECORD_PLAYBACK
    }
}
