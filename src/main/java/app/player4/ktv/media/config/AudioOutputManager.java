package app.player4.ktv.media.config;

/**
 * The player library's own settings: its version, the player type it was started with, and how
 * the ijk players it creates play (song audio flag, a play range with repeats, or an audio
 * option).
 */
public class AudioOutputManager {
    public static final String SDK_VERSION_NAME = "4.0.3.12051937";
    public static final int SDK_VERSION_CODE = 403;

    private static int playerType = -1;
    private static final PlayConfig playConfig = new PlayConfig();

    public static void setPlayerType(int type) {
        playerType = type;
    }

    public static PlayConfig getPlayConfig() {
        return playConfig;
    }

    public static String getSdkVersionName() {
        return SDK_VERSION_NAME;
    }

    public static int getSdkVersionCode() {
        return SDK_VERSION_CODE;
    }

    /**
     * How new ijk players play: the audio flag, and either a range (start to end, repeated) or an
     * audio option up to end. Nothing is set by default.
     */
    public static class PlayConfig {
        public boolean audioFlag;
        public boolean playRangeEnabled;
        public boolean optionEnabled;
        public int startPosition;
        public int endPosition;
        public int repeatCount;

        public boolean getAudioFlag() {
            return audioFlag;
        }

        public boolean isPlayRangeEnabled() {
            return playRangeEnabled;
        }

        public boolean isOptionEnabled() {
            return optionEnabled;
        }

        public int getStartPosition() {
            return startPosition;
        }

        public int getEndPosition() {
            return endPosition;
        }

        public int getRepeatCount() {
            return repeatCount;
        }
    }
}
