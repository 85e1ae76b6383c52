/*
 * Static entry points that report playback state and errors through whichever ISonglistInfo and
 * INativeError were last registered with the setters. Until a song list is set, the getters return
 * defaults of 0, false or null. Five getters swallow exceptions and fall back to those defaults.
 * GetPlayingMediaInfo and GetStandByMedia do not catch exceptions, and they log non-null results.
 */
package com.pelmezo.ktv.thunderndk.nativecallback;

import com.pelmezo.ktv.thunderndk.nativeinterface.INativeError;
import com.pelmezo.ktv.thunderndk.nativeinterface.ISonglistInfo;

import app.util2.Logger2;

public class TDOsdNCallback {
    public static native void native_init();
    /**
     * Shared static state: it must be set through setSonglist before the getters return real
     * values.
     */
    public static ISonglistInfo songlist;
    public static INativeError nativeError;

    /**
     * Returns 0 when no list is set or the call throws.
     */
    public static int GetPalyingSongMediaID(){
        int mediaID = 0;

        try {
            if(songlist != null) {
                mediaID = songlist.GetPlayingSongMediaID();
            }

        } catch (Exception e) {
        }
        return mediaID;
    }

    public static int GetPlayingMediaType(){
        int mediaType = 0;

        try {
            if(songlist != null) {
                mediaType = songlist.GetPlayingMediaType();
            }

        } catch (Exception e) {
        }
        return mediaType;
    }

    /**
     * Returns null when no list is set or the call throws.
     */
    public static String GetPlayingMediaSerialNo(){
        String mediaSerialNo = null;

        try {
            if(songlist != null) {
                mediaSerialNo = songlist.GetPlayingMediaSerialNo();
            }

        } catch (Exception e) {
        }
        return mediaSerialNo;
    }

    /**
     * Unlike the guarded getters, an exception from GetPlayingMediaInfoByOsd propagates to the
     * caller.
     */
    public static ISonglistInfo.MediaInfo GetPlayingMediaInfo() {
        ISonglistInfo.MediaInfo mediaInfo = null;
        if(songlist != null) {

            mediaInfo = songlist.GetPlayingMediaInfoByOsd();
            if (mediaInfo != null)
                Logger2.info("cur mediaInfo " + mediaInfo.toString());
        }
        return mediaInfo;
    }

    /**
     * The index goes straight to GetStandByMedia with no range check here. An exception
     * propagates, and a null result returns null without logging.
     */
    public static ISonglistInfo.MediaInfo GetStandByMedia(int index) {
        ISonglistInfo.MediaInfo mediaInfo = null;
        if(songlist != null) {

            mediaInfo = songlist.GetStandByMedia(index);
            if (mediaInfo != null)
                Logger2.info("next index " + index + "mediaInfo " + mediaInfo.toString());
        }
        return mediaInfo;
    }


    /**
     * Defaults to false, so a missing list reads as not paused.
     */
    public static boolean IsPlayingSongPaused() {
        boolean isPaused = false;
        try {
            if(songlist != null) {
                isPaused = songlist.isPlayingMediaPaused();
            }

        } catch (Exception e) {
        }

        return isPaused;

    }

    public static int GetPlayingSongType(){
        int songType = 0;

        try {
            if(songlist != null) {
                songType = songlist.GetPlayingSongType();
            }

        } catch (Exception e) {
        }
        return songType;
    }

    public  static void setSonglist(ISonglistInfo songlist) {
        TDOsdNCallback.songlist = songlist;
    }
    public  static void setNativeError(INativeError nativeError) {
        TDOsdNCallback.nativeError = nativeError;
    }
    /**
     * The error code is dropped without notice when no INativeError is registered or showError
     * throws.
     */
    public static void ShowError(int errorCode) {

        try {
            if(nativeError != null) {
                nativeError.showError(errorCode);
            }

        } catch (Exception e) {
        }
    }
}
