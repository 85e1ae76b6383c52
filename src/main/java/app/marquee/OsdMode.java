/*
 * Holds one process-wide display mode integer, starting at 1, that any caller can read or replace.
 */
package app.marquee;

import app.util2.Logger2;

public class OsdMode {
    public static int osdMode = 1;

    public static void setMode(int mode) {
        Logger2.debug("OSDTVMode", "OSDTVMode   changeOSDMode");
        osdMode = mode;
    }

    public static int getMode() {
        return osdMode;
    }
}
