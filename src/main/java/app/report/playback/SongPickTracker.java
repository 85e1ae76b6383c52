/*
 * Tracks the navigation path a user takes before picking a song. Paths and picks are posted as
 * messages to a Handler on SongReportManager's looper, so recordPath and reset run in order on
 * that thread. recordPath builds two "~"-joined strings: longPath records every step until it
 * reaches 30 characters, and shortestPath is cut back when a step repeats. A pick whose path is
 * "E1" reports both strings and the elapsed seconds through PlayTrackReporter, then starts over.
 * Each path or pick post also pushes back a two-minute timeout that clears the state.
 */
package app.report.playback;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import app.report.SongReportManager;
import app.util2.Logger2;

import com.pelmezo.lib_common.reported.entity.SongPickBean;

import java.lang.ref.WeakReference;

public class SongPickTracker {

    public static final String TAG = "h.j.w.y.g.e.c";


    // 静态内部类实现单例
    public static class InstanceHolder {
        /**
         * Created on first getInstance. The constructor builds the Handler, so SongReportManager's
         * looper must exist by then.
         */
        public static final SongPickTracker INSTANCE = new SongPickTracker();
        public static SongPickTracker get() {
            return INSTANCE;
        }
    }

    public static SongPickTracker getInstance() {
        return InstanceHolder.get();
    }

    public StringBuilder shortestPath;
    public StringBuilder longPath;
    public PlayTimer timer;

    public SongPickTracker() {
        shortestPath = new StringBuilder();
        longPath = new StringBuilder();
        timer = new PlayTimer();
        handler = new Handler(SongReportManager.getInstance().getLooper(), new PickCallback(this));
    }

    // 记录一条路径
    public final void recordPath(String path, SongPickBean songBean) {
        boolean isRecordTime = false;
        boolean isE1 = "E1".equals(path);
        // Excluded-path picks skip the recorded paths. The trigger path is sent as both the
        // shortest and the longest path, with 1 second and hasUserSong "2", and the state is left
        // untouched.
        boolean needRecord = isE1 && songBean != null && songBean.isExcludePath();
        if (needRecord) {
            reportPick(songBean.getTriggerAllPath(), songBean.getTriggerAllPath(),
                    1L, songBean.getSongType(), songBean.getSongName(), songBean.getSongSingerName(), "2");
            return;
        }

        int longPathLen = longPath.length();
        // The length is checked before appending, so the final length can pass 30 by one step. The
        // first entry of an E1 pick uses the bean's trigger path.
        if (longPathLen < 30) {// 最大值 30
            if (longPathLen == 0) {
                String temp = isE1 && songBean != null ? songBean.getTriggerAllPath() : path;
                longPath.append(temp);
                isRecordTime = isE1 && songBean != null;
            } else {
                longPath.append("~").append(path);
            }
        }

        int shortLen = shortestPath.length();
        if (shortLen > 0) {
            // If the path occurs earlier, everything up to index + 2 is kept, which is exactly
            // through a two-character path. For example, "A1~B2~C3" followed by "B2" gives index 3
            // with length 8, so 3 < 6 keeps "A1~B2". If the path is already the last entry (index
            // equals length minus 2), nothing changes.
            int index = shortestPath.lastIndexOf(path);// 存在删除
            if (index >= 0 && index < shortLen - 2) {
                String res = shortestPath.substring(0, index + 2);
                shortestPath.setLength(0); // 清空内容但保留缓冲区
                shortestPath.append(res);
            } else if (index == shortLen - 2) {
                // skip
            } else {
                shortestPath.append("~").append(path);
            }
        } else {
            String temp = isE1 && songBean != null ? songBean.getTriggerAllPath() : path;
            shortestPath.append(temp);
        }
        longPathLen = longPath.length();
        Logger2.info(TAG, "isRecordTime = " + isRecordTime + " path = " + path + " length = " + longPathLen + "= shortestPath = " + shortestPath.toString() + ", longPath = " + longPath.toString());

        // The timer starts when longPath holds exactly one two-character step, or when the first
        // entry came from an E1 pick. If it is already running, start only logs a warning.
        if (longPathLen == 2 || isRecordTime) {
            timer.start();
        }

        // After reporting, the timer restarts right away, so the next pick is timed from this one.
        if (isE1 && songBean != null) {
            reportPick(shortestPath.toString(), longPath.toString(), timer.getElapsedSeconds(), songBean.getSongType(), songBean.getSongName(), songBean.getSongSingerName(), songBean.isHasUserSong() ? "1" : "2");
            reset();
            timer.start();
        }
    }


    public Handler handler;

    /**
     * Message codes: 1 is a path, 4 is a pick, 2 is stop, 3 is the timeout and 5 is timer start.
     */
    public void postPath(String path) {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = path;
        postWithTimeout(msg);
    }

    public void postSongPick(SongPickBean songBean) {
        Message msg = Message.obtain();
        msg.what = 4;
        msg.obj = songBean;
        // Excluded picks are sent without pushing back the timeout.
        if (songBean != null && songBean.isExcludePath()) {
            handler.sendMessage(msg);
            return;
        }
        postWithTimeout(msg);
    }

    public final void reset() {
        shortestPath.setLength(0);
        longPath.setLength(0);
        timer.reset();
    }

    public void postStop() {
        Message msg = Message.obtain();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    public boolean isTiming() {
        if (timer != null) {
            return timer.isRunning();
        }
        return false;
    }

    /**
     * Every path or pick post moves the timeout to 120 000 ms from now. If nothing arrives in that
     * time, message 3 resets the state.
     */
    public final void postWithTimeout(Message msg) {
        handler.sendMessage(msg);
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 2 * 60 * 1000);
    }

    public final void startTimer() {
        timer.start();
    }

    public void postRefresh() {
        // Removing pending code 5 first keeps at most one timer-start request queued.
        handler.removeMessages(5);
        handler.sendEmptyMessage(5);
    }

    public static class PickCallback implements Handler.Callback {
        /**
         * The weak reference means the callback does not keep the tracker alive. Once the tracker
         * is gone, messages return false and go unhandled.
         */
        public final WeakReference<SongPickTracker> ownerRef;

        public PickCallback(SongPickTracker owner) {
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            SongPickTracker owner = ownerRef.get();
            if (owner == null) return false;
            switch (msg.what) {
                case 1:
                    handlePath(owner, (String) msg.obj, null);
                    return true;
                case 4:
                    // A code 4 message whose object is not a SongPickBean is still consumed but
                    // ignored.
                    if (msg.obj instanceof SongPickBean) {
                        SongPickBean songBean = (SongPickBean) msg.obj;
                        handlePath(owner, songBean.getPath(), songBean);
                    }
                    return true;
                case 2:
                case 3:
                    handleReset(owner);
                    return true;
                case 5:
                    handleStartTimer(owner);
                    return true;
            }
            return false;
        }

    }

    public static void handlePath(SongPickTracker owner, String path, SongPickBean songBean) {
        owner.recordPath(path, songBean);
    }

    public static void handleReset(SongPickTracker owner) {
        owner.reset();
    }

    public static void handleStartTimer(SongPickTracker owner) {
        owner.startTimer();
    }


    public final void reportPick(String shortestPath, String longPath, long timerSecond, String songType, String songName, String singerName, String hasUserSong) {
        new PlayTrackReporter().trackSongPick(shortestPath, longPath, timerSecond, songType, songName, singerName, hasUserSong);
    }


}
