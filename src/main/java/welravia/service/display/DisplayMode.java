/*
 * Named display output modes, each a shared instance that registers itself in a code-to-mode map
 * while it is built. Callers get instances through the named factories or through fromCode, and
 * since equals is not overridden, two modes match only when they are the same object. Most
 * constants use small codes, but DISABLE is negative and some variants use three-digit codes, so
 * codes are not contiguous.
 */
package welravia.service.display;

import java.util.HashMap;

public class DisplayMode {
    // Declared before the constants, whose constructors register them here
    public static HashMap<Integer, DisplayMode> modesByCode = new HashMap<>();
    /**
     * The negative code keeps DISABLE apart from the non-negative codes of every other mode.
     */
    public static final DisplayMode DISABLE = new DisplayMode(-100, "DISABLE");
    /**
     * DisplayModeHelper.codeFromMode translates codes 0 to 5 and 10 to 13; every other mode maps
     * to 0 there.
     */
    public static final DisplayMode NTSC = new DisplayMode(0, "NTSC");
    public static final DisplayMode PAL = new DisplayMode(1, "PAL");
    public static final DisplayMode P480 = new DisplayMode(2, "480P");
    public static final DisplayMode P576 = new DisplayMode(3, "576P");
    public static final DisplayMode P720_60 = new DisplayMode(4, "720P60");
    public static final DisplayMode P720_50 = new DisplayMode(450, "720P50");
    // Only reachable through fromCode()
    private static final DisplayMode P720_30 = new DisplayMode(460, "720P30");
    public static final DisplayMode I1080_60 = new DisplayMode(5, "1080I60");
    public static final DisplayMode P1080_60 = new DisplayMode(6, "1080P60");
    public static final DisplayMode P1080_50 = new DisplayMode(650, "1080P50");
    public static final DisplayMode P1080_30 = new DisplayMode(630, "1080P30");
    public static final DisplayMode P1080_24 = new DisplayMode(624, "1080P24");
    public static final DisplayMode P2160_25 = new DisplayMode(10, "2160P25");
    public static final DisplayMode P2160_30 = new DisplayMode(11, "2160P30");
    public static final DisplayMode P2160_50 = new DisplayMode(12, "2160P50");
    public static final DisplayMode P2160_60 = new DisplayMode(13, "2160P60");

    /**
     * Public and mutable, but changing code afterwards does not move the entry already stored in
     * modesByCode.
     */
    public int code;

    public String label;

    /**
     * Every construction registers the instance, including ones made outside this class, and a
     * later mode with an existing code replaces the earlier one, so fromCode returns the newest.
     */
    public DisplayMode(int code, String label) {
        this.code = code;
        this.label = label;
        modesByCode.put(code, this);
    }

    public static DisplayMode disabled() {
        return DISABLE;
    }

    public static DisplayMode get1080i60() {
        return I1080_60;
    }

    public static DisplayMode get1080p60() {
        return P1080_60;
    }

    public static DisplayMode get1080p24() {
        return P1080_24;
    }

    public static DisplayMode get1080p30() {
        return P1080_30;
    }

    public static DisplayMode get1080p50() {
        return P1080_50;
    }

    public static DisplayMode get2160p25() {
        return P2160_25;
    }

    public static DisplayMode get2160p30() {
        return P2160_30;
    }

    public static DisplayMode get2160p50() {
        return P2160_50;
    }

    public static DisplayMode get2160p60() {
        return P2160_60;
    }

    public static DisplayMode get480p() {
        return P480;
    }

    public static DisplayMode get576p() {
        return P576;
    }

    public static DisplayMode get720p60() {
        return P720_60;
    }

    public static DisplayMode get720p50() {
        return P720_50;
    }

    public static DisplayMode ntsc() {
        return NTSC;
    }

    public static DisplayMode pal() {
        return PAL;
    }

    /**
     * Returns null for an unregistered code, e.g. fromCode(7); fromCode(460) returns the private
     * 720P30 constant.
     */
    public static DisplayMode fromCode(int code) {
        return modesByCode.get(code);
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
