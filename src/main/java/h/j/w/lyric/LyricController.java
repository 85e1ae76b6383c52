/*
 * Process-wide static state for the lyric display: an enabled flag and a Surface set by other
 * code, plus a check that combines chip, orientation and the lyric setting.
 */
package h.j.w.lyric;

import android.view.Surface;

import app.score.config.AddressManager;
import device.chip.ChipClient;
import app.util2.Logger2;

public class LyricController {
    public static boolean lyricEnabled;
    public static Surface surface;

    public static Surface getSurface() {
        return surface;
    }

    /**
     * True only on a known chip, in non-landscape orientation, with the lyric setting on.
     */
    public static boolean shouldShowLyric() {
        return ChipClient.getChipInfo().isKnown()
                && !AddressManager.getInstance().isScreenLandscape()
                && isLyricSettingOn();
    }

    public static boolean isLyricSettingOn() {
        return AddressManager.getInstance().getSettingsReader().isLyricOn();
    }

    public static boolean isLyricEnabled() {
        return lyricEnabled;
    }

    public static boolean isEnabled() {
        return isLyricEnabled();
    }

    /**
     * setStarted and isEnabled are aliases that work on the same static flag as setLyricEnabled
     * and isLyricEnabled.
     */
    public static void setStarted(boolean started) {
        setLyricEnabled(started);
    }

    public static void setLyricEnabled(boolean lyricEnabled) {
        LyricController.lyricEnabled = lyricEnabled;
    }

    public static void setSurface(Surface surface) {
        Logger2.info("ThirdScreen", "GreatLyircControl surface = " + surface);
        LyricController.surface = surface;
    }
}
