package com.pelmezo.ktv.player.mediaplayer.video;

/**
 * What this build of the player library supports: song download (playing while caching, and
 * downloading on request), and whether video is drawn through the SDL renderer, which this build
 * does not use.
 */
public class PlatformFlags {

    public static boolean useSdlRender() {
        return false;
    }

    public static boolean isDownloadEnabled() {
        return true;
    }

    public static boolean isDownloadSupported() {
        return true;
    }
}
