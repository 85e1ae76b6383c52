/*
 * Collects one song pick, meaning the song's name, its artist, its user-song flag and the path
 * that led to it, and hands itself to SongPickTracker. Callers construct it with a song type and
 * an optional trigger path, may chain setExcludePath, and then call one of the sendSongPickPath
 * overloads. Each overload copies fields from the given song and posts this same object.
 */
package com.pelmezo.lib_common.reported.entity;

import android.text.TextUtils;

import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.report.playback.SongPickTracker;

public class SongPickBean implements INonObscured {
    /**
     * This bean's own path segment, which getTriggerAllPath places after any trigger path.
     */
    public String path = "E1";
    public String triggerPath;
    public String songName;
    public String songType;
    public String songSingerName;
    public boolean hasUserSong;
    public boolean isExcludePath;

    public SongPickBean(String songType) {
        this.songType = songType;
    }

    public SongPickBean(String triggerPath, String songType) {
        this.triggerPath = triggerPath;
        this.songType = songType;
    }

    public String getPath() {
        return path;
    }


    public String getSongName() {
        return songName;
    }

    public String getSongSingerName() {
        return songSingerName;
    }

    public String getSongType() {
        return songType;
    }

    public String getTriggerAllPath() {
        // Joins the trigger path and this bean's path with "~". For example, a triggerPath of "X"
        // gives "X~E1", while a null or empty triggerPath gives just "E1".
        if (TextUtils.isEmpty(triggerPath)) {
            return path;
        } else {
            return triggerPath + "~" + path;
        }
    }

    public boolean isExcludePath() {
        return isExcludePath;
    }

    public boolean isHasUserSong() {
        return hasUserSong;
    }

    public void sendSongPickPath(Song song) {
        setSongName(song.getSongName());
        setSongSingerName(song.getArtistName());
        setHasUserSong(song.isHasUserSong());
        SongPickTracker.getInstance().postSongPick(this);
    }

    public void sendSongPickPath(OrderedSong song) {
        // Unlike the Song overload, this one does not touch hasUserSong, so the flag keeps its
        // earlier value, which is false unless it was set.
        setSongName(song.getSongTitle());
        setSongSingerName(song.getArtistName());
        SongPickTracker.getInstance().postSongPick(this);
    }

    public SongPickBean setExcludePath(boolean excludePath) {
        isExcludePath = excludePath;
        return this;
    }

    public void setHasUserSong(boolean hasUserSong) {
        this.hasUserSong = hasUserSong;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongSingerName(String songSingerName) {
        this.songSingerName = songSingerName;
    }
}
