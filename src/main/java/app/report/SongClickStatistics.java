/*
 * Measures how long the current song played and, when a song click is reported, sends that time
 * with the song id and local IP through MusicApi. A single PlayTimer lives in a static sparse
 * array under the key Integer.MAX_VALUE, so every instance and the static pause and resume methods
 * share it. startTracking must run first; otherwise nothing is sent.
 */
package app.report;

import android.util.SparseArray;

import app.music.cache.MusicApi;
import app.report.playback.PlayTimer;
import app.score.config.AddressManager;
import app.util2.Logger2;

import com.pelmezo.lib_common.cypresscloud.entity.request.OperateSongEntity;

public class SongClickStatistics {
    private static SparseArray<PlayTimer> trackers = new SparseArray<>(3);

    private static void pauseTracking() {
        PlayTimer tracker = trackers.get(Integer.MAX_VALUE);
        if (tracker != null) {
            tracker.pause();
        }
    }

    private static void resumeTracking() {
        PlayTimer tracker = trackers.get(Integer.MAX_VALUE);
        if (tracker != null) {
            tracker.resume();
        }
    }

    public static void setTrackingPaused(boolean b) {
        if (b)
            pauseTracking();
        else
            resumeTracking();
    }

    /**
     * Reads the elapsed seconds, then resets the shared timer. With no timer, playTime stays 0 and
     * the method returns without sending.
     */
    public void reportSongClick(int songId) {
        PlayTimer timer = trackers.get(Integer.MAX_VALUE);
        long playTime = 0;
        if (timer != null) {
            playTime = timer.getElapsedSeconds();
            timer.reset();
        }
        Logger2.info("SongClickCountStatistics", " playTime " + playTime);
        if (!isValidPlayTime(playTime)) {
            return;
        }
        OperateSongEntity songEntity = new OperateSongEntity
                (songId, AddressManager.getInstance().getLocalIp(), (int) playTime);

        MusicApi.getInstance().addSong(songEntity);
    }

    public void startTracking() {
        PlayTimer tracker = trackers.get(Integer.MAX_VALUE);
        if (tracker == null) {
            tracker = new PlayTimer();
            trackers.put(Integer.MAX_VALUE, tracker);
        }
        tracker.start();
    }

    /**
     * Only times above one second count: 0 and 1 return false, and 2 returns true.
     */
    private boolean isValidPlayTime(long playTime) {
        if (playTime == 0) {
            return false;
        }
        if (playTime <= 1) {
            return false;
        }
        return true;
    }

}
