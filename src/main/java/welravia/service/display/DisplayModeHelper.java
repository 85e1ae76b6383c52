/*
 * Translates between DisplayMode objects and a separate integer code space. The two tables are not
 * inverses: codeFromMode(NTSC) gives 10, and modeFromCode(10) gives 480P.
 */
package welravia.service.display;

public class DisplayModeHelper {
    /**
     * Starts at 1080P60; nothing in this class assigns it, and getCurrentMode reads it under the
     * class lock.
     */
    public static DisplayMode currentMode = DisplayMode.get1080p60();

    public static synchronized DisplayMode getCurrentMode() {
        return currentMode;
    }

    /**
     * Several codes share a mode, and unknown codes fall back to 1080P60; e.g. modeFromCode(66)
     * gives 1080P60 although codeFromMode maps 2160P30 to 66.
     */
    public static synchronized DisplayMode modeFromCode(int code) {
        switch (code) {
            case 5:
            case 6:
                return DisplayMode.get1080i60();
            case 7:
            case 8:
                return DisplayMode.get720p60();
            case 9:
                return DisplayMode.get576p();
            case 10:
                return DisplayMode.get480p();
            case 64:
            case 65:
                return DisplayMode.get2160p25();
            case 67:
                return DisplayMode.get2160p50();
            case 68:
                return DisplayMode.get2160p60();
            default:
                return DisplayMode.get1080p60();
        }
    }

    /**
     * Switches on the mode's own code, so a null mode throws NullPointerException. Modes without
     * an entry, such as 1080P60 with code 6, yield 0, and modeFromCode(0) returns 1080P60 again.
     */
    public static synchronized int codeFromMode(DisplayMode mode) {
        switch (mode.getCode()) {
            case 0:
                return 10;
            case 1:
                return 9;
            case 2:
                return 10;
            case 3:
                return 9;
            case 4:
                return 7;
            case 5:
                return 5;
            case 10:
                return 65;
            case 11:
                return 66;
            case 12:
                return 67;
            case 13:
                return 68;
            default:
                return 0;
        }
    }
}
