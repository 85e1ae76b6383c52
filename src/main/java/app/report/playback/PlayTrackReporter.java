/*
 * Reports playback events (song, rebroadcast, third-party app, song pick) as coded events through
 * the inherited report, which sends positional values. Durations come from PlayTimers held in a
 * static map keyed 1 for songs, 2 for rebroadcast and 3 for third-party apps. Because the map is
 * static, a start on one instance and the matching end on another share the same timer. Each end
 * method reads the elapsed seconds and resets the timer before it decides whether to report.
 */
package app.report.playback;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import app.score.config.AddressManager;
import app.service.callback.SystemApiHelper;
import app.util2.Logger2;
import kv.store.KvManager;

import java.util.concurrent.TimeUnit;

public class PlayTrackReporter extends PlayReportBase {

    public static final String TAG = PlayTrackReporter.class.getName();
    /**
     * Shared across all instances. Entries are created lazily by the start methods, and for key 3
     * also by trackThirdAppEnd.
     */
    public static SparseArray<PlayTimer> timers;

    static {
        timers = new SparseArray<>(3);
    }

    /**
     * Joins the ints from getCpuTemp with commas, so {3, 7, 12} becomes "3,7,12". A null or empty
     * array gives "".
     */
    public static String joinIds() {
        int[] ids = SystemApiHelper.getInstance().getCpuTemp();
        if (ids != null && ids.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < ids.length; i++) {
                sb.append((ids[i]));
                if (i < ids.length - 1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * The isModel101 check comes first and wins, giving "-1". With the open-room key, a
     * non-positive time gives "0". Otherwise it is whole minutes since that time on the uptime
     * clock: a time of 60 000 with now at 245 000 gives 185 000 ms, which is "3". Any other state
     * gives "-2".
     */
    public static String getPlayMinutes() {

        if (AddressManager.getInstance().isModel101()) {
            return "-1";
        }
        if (AddressManager.getInstance().isOpenRoomKey()) {
            long time = AddressManager.getInstance().getOpenRoomTime();
            if (time <= 0) return "0";
            long currentTime = SystemClock.uptimeMillis();
            long actualDuration = currentTime - time;
            return String.valueOf(TimeUnit.MILLISECONDS.toMinutes(actualDuration));
        }
        return "-2";
    }

    /**
     * The checks run in the same order as getPlayMinutes, so state "0" pairs with "-1", "1" with
     * the open-room minutes, and "2" with "-2".
     */
    public static String getPlayState() {
        if (AddressManager.getInstance().isModel101()) {
            return "0";
        }
        if (AddressManager.getInstance().isOpenRoomKey()) {
            return "1";
        }
        return "2";
    }


    /**
     * Only the song timer (key 1) is affected. Before any song has started there is no timer, and
     * the call does nothing.
     */
    public static void pauseSongTimer() {
        PlayTimer timer = timers.get(1);
        if (timer != null) {
            timer.pause();
        }
    }

    public static void resumeSongTimer() {
        PlayTimer timer = timers.get(1);
        if (timer != null) {
            timer.resume();
        }
    }

    public static void setSongTimerPaused(boolean isPaused) {
        if (isPaused) {
            pauseSongTimer();
        } else {
            resumeSongTimer();
        }
    }


    public PlayTrackReporter() {
        super();
    }


    /**
     * Zero is always rejected. A duration of 1 second or less is rejected only when the state is
     * "2", so (1, "2") gives false and (1, "1") gives true. Anything above 1 is accepted.
     */
    public final boolean isValidPlayTime(long playtime, String playstate) {
        // 播放时长为 0 忽略不上报
        if (playtime == 0) {
            return false;
        }
        if (playtime <= 1) {
            return !"2".equals(playstate);
        }
        return true;
    }

    public void trackSongEnd(String songId,
                             String songLocation,
                             String songPath,
                             String name,
                             String useType,
                             String type) {
        // The timer is reset before validation, so a rejected event still clears it for the next
        // song.
        PlayTimer playTimer = timers.get(1);
        long playTime = 0;
        if (playTimer != null) {
            playTime = playTimer.getElapsedSeconds();
            playTimer.reset();
        }
        if (!isValidPlayTime(playTime, type)){
            return;
        }
        String playminutes = String.valueOf(playTime);// 单位：秒
        String playstate = type;
        String callidbatch = joinIds();
        // The values are sent in this order: event code, label, song fields, duration in seconds,
        // state, then the joined id list.
        report("8002",
                "歌曲结束播放",
                songId,
                songLocation,
                songPath,
                name, useType,
                playminutes, playstate, callidbatch);
    }

    public void trackSongStart(String songId,
                               String songLocation,
                               String songPath,
                               String name,
                               String useType) {
        // start only logs a warning if the timer is still running from a song that never ended, so
        // the older start time is kept.
        PlayTimer playTimer = timers.get(1);
        if (playTimer == null) {
            playTimer = new PlayTimer();
            timers.put(1, playTimer);
        }
        playTimer.start();
        String callidbatch = joinIds();
        report("8001", "歌曲开始播放", songId, songLocation, songPath, name, useType, callidbatch);
    }


    /**
     * When appName is empty, the names are recovered from the "package~name" value cached by
     * trackThirdAppStart. For example, "com.x~Player" gives package com.x and name Player. A
     * cached value that does not split into exactly two parts leaves the arguments unchanged.
     */
    public void trackThirdAppEnd(String packageName, String appName) {
        try {
            // 优先使用参数
            if (TextUtils.isEmpty(appName)) {
                String temp = KvManager.getPrefs().getString("THIRD_APP_START_NAME", "");
                if (TextUtils.isEmpty(temp)) {
                    Logger2.warn(TAG, "track3AppEndEvent is warning packageName null and cache null");
                    return;
                }
                String[] arr = temp.split("~");
                if (arr.length == 2) { // 优先使用缓存中的
                    packageName = arr[0];
                    appName = arr[1];
                    KvManager.removeKey("THIRD_APP_START_NAME");
                }
            }

            long playTime = 0;
            PlayTimer playTimer = timers.get(3);
            if (playTimer != null) {
                playTime = playTimer.getElapsedSeconds();
                playTimer.reset();
                KvManager.removeKey("THIRD_APP_START_NAME");
            } else if (!TextUtils.isEmpty(appName)) {
                // With no timer in memory, a new ThirdAppTimer reloads the persisted start time
                // when asked for its elapsed time. This lets a session started earlier still be
                // measured. It is only done when an app name is known.
                playTimer = new ThirdAppTimer();
                timers.put(3, playTimer);
                playTime = playTimer.getElapsedSeconds();
                playTimer.reset();
                KvManager.removeKey("THIRD_APP_START_NAME");
            }

            // A zero duration, for example when no start time was persisted, is logged instead of
            // reported.
            if (playTime > 0) {
                report("8004", "三方应用退出", packageName, appName, String.valueOf(playTime));
            } else {
                Logger2.warn(TAG, "track3AppEndEvent is warning playTime " + playTime);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so tracking failures never reach the caller.
            e.printStackTrace();
        }
    }

    public void trackThirdAppStart(String packageName, String appName) {
        try {
            // The entry event is sent before the timer starts. The cached "package~name" pair lets
            // trackThirdAppEnd recover the names, and ThirdAppTimer.start persists the start time.
            report("8003", "三方应用进入", packageName, appName);
            PlayTimer playTimer = timers.get(3);
            if (playTimer == null) {
                playTimer = new ThirdAppTimer();
                timers.put(3, playTimer);
            }
            KvManager.putString2("THIRD_APP_START_NAME", String.format("%s~%s", packageName, appName));
            playTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackTransferEnd() {
        PlayTimer playTimer = timers.get(2);
        long playTime = 0;
        if (playTimer != null) {
            playTime = playTimer.getElapsedSeconds();
            playTimer.reset();
        }
        // Rebroadcast sessions shorter than one whole second, or ended without a start, are not
        // reported.
        if (playTime > 0) {
            report("8006", "转播功能结束", "转播", String.valueOf(playTime));
        }
    }

    public void trackTransferStart() {
        report("8005", "转播功能开始", "转播");
        PlayTimer playTimer = timers.get(2);
        if (playTimer == null) {
            playTimer = new PlayTimer();
            timers.put(2, playTimer);
        }
        playTimer.start();
    }

    /**
     * The play state and minutes codes are computed when this is called and appended after the
     * pick fields.
     */
    public void trackSongPick(String shortestPath, String longestPath, long timerSecond,
                              String songType, String songName, String singerName, String hasUserSong) {
        report("8007", "点歌分析效率",
                shortestPath,
                longestPath,
                String.valueOf(timerSecond),
                songType,
                songName,
                singerName,
                hasUserSong,
                getPlayState(),
                getPlayMinutes());
    }


}
