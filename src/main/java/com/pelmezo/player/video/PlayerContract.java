/*
 * Declares what a player client offers: a DataSource naming a source kind and path, and calls that
 * start, pause, resume, stop, reset and release playback and set mute, volume, audio delay,
 * position and tracks.
 */
package com.pelmezo.player.video;

public interface PlayerContract {
    interface IPlayerClient {
        /**
         * Immutable pair of source kind and path. The path is not validated here.
         */
        class DataSource {
            /**
             * A DataSource kind is one of these three values.
             */
            public static enum Type {
                FILE, HTTP, KTV,
            }

            public final Type type;
            public final String path;

            public DataSource(Type type, String path) {
                this.type = type;
                this.path = path;
            }
        }

        void startPlayback();

        void onPrepared();

        void reset();

        void stop();

        boolean isPlaying();

        boolean pause();

        boolean resume();

        boolean isPaused();

        void release();

        void setPosition(int segment, int point);

        PlayerParams getPlayerParams();

        String getPlayingSongServerIp();

        boolean isMute();

        boolean setMute(boolean isMute);

        void setAudioDelay(int audioDelay);

        void setVideoVolume(int volume);

        void setTrack(TrackType mMediaType, int channel, int trackIndex);
    }
}
