// Stands in for the voice SDK's AudioPlayer namespace (com.xiaomi.ai.api, not served by Maven): the types the
// project's code names.
package com.xiaomi.ai.api;

public class AudioPlayer {

    public static class Stream {
        public String url;
    }

    public static class AddToFavorites {
    }

    public static class CancelFromFavorites {
    }

    public static class Play {
    }

    public static class PlayFavorites {
    }

    public static class PlaybackState {
    }

    public static class PlaybackTrack {
    }
}
