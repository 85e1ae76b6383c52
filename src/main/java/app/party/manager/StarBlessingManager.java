/*
 * Static holder for blessing settings and local video paths, all replaced together by
 * applyResponse. The feature flags are true only when the matching config value equals 1. When no
 * config is present they are false, and the play interval is 0.
 */
package app.party.manager;

import com.pelmezo.lib_common.cypresscloud.entity.response.StarBlessingResponse;

import app.util2.Logger2;

import java.util.List;

public class StarBlessingManager {
    private static int loopIndex = 0;
    private static StarBlessingResponse.ConfigBean config;
    private static List<String> localOpenVideoUrls;
    private static List<String> localLoopVideoUrls;

    /**
     * Returns null unless the no-song flag is enabled, even when loop videos exist.
     */
    public static String getNextLoopPath() {
        boolean noSongEnable = StarBlessingManager.isNoSongEnabled();
        if (!noSongEnable) {
            return null;
        }
        return pickNextPath(localLoopVideoUrls);
    }

    /**
     * Advances before reading, so the first call after startup returns the second entry. With 3
     * entries, successive calls return indexes 1, 2, 0, 1. A new, shorter list wraps the same way.
     */
    private static String pickNextPath(List<String> sLocalLoopVideoUrl) {
        if (sLocalLoopVideoUrl == null) {
            Logger2.error("StarBlessingDataManager", "getNextPath  sLocalLoopVideoUrl is null");
            return null;
        }
        int size = sLocalLoopVideoUrl.size();
        if (size == 0) {
            return null;
        }
        loopIndex += 1;
        if (loopIndex >= size) {
            loopIndex = 0;
        }
        String loopPath = sLocalLoopVideoUrl.get(loopIndex);
        return loopPath;
    }


    /**
     * The first power-on entry, or null when the list is missing or empty.
     */
    public static String getPoweronPath() {
        String poweronPath = null;
        if (localOpenVideoUrls != null && localOpenVideoUrls.size() > 0) {
            poweronPath = localOpenVideoUrls.get(0);
        }
        return poweronPath;
    }


    public static int getPlayInterval() {
        int play_interval = 0;
        if (config != null) {
            play_interval = config.getPlay_interval();
        }
        return play_interval;
    }


    public static boolean isNoSongEnabled() {
        boolean enable = false;
        if (config != null) {
            enable = config.getNosong() == 1;
        }
        return enable;
    }


    public static boolean isOpenRoomEnabled() {
        boolean enable = false;
        if (config != null) {
            enable = config.getOpenroom() == 1;
        }
        return enable;
    }


    public static boolean isPowerOnEnabled() {
        boolean enable = false;
        if (config != null) {
            enable = config.getPoweron() == 1;
        }
        return enable;
    }


    /**
     * A null response leaves the previous state intact. Otherwise all three fields are
     * overwritten, even with nulls, and loopIndex is not reset.
     */
    public static void applyResponse(StarBlessingResponse starBlessingResponse) {
        if (starBlessingResponse == null) {
            Logger2.error("StarBlessingDataManager", " starBlessingResponse is null ");
            return;
        }
        StarBlessingResponse.ConfigBean configBean = starBlessingResponse.getConfig();
        List<String> openLocalWavVideoPlayUrls = starBlessingResponse.getLocal_open_poweron_video_url();
        List<String> loopLocalWavVideoPlayUrls = starBlessingResponse.getLocal_loop_video_url();
        config = configBean;
        localOpenVideoUrls = openLocalWavVideoPlayUrls;
        localLoopVideoUrls = loopLocalWavVideoPlayUrls;
    }
}
