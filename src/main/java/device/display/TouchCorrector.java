/*
 * Calibrates a touch port for one screen. A checkFlag of 1 only logs. Any other flag, on Android
 * 7.0 or newer, calls CmdlineProxyClient.correctScreen with index 1 and /dev/ttyTouch2 for the TV
 * screen, or index 0 and /dev/ttyTouch otherwise, passing 0.8 both times.
 */
package device.display;

import android.os.Build;

import app.cmdline.CmdlineProxyClient;
import app.util2.Logger2;

public class TouchCorrector {

    public final static String TAG = "j";

    public void correctTouchPort(int checkFlag, boolean isTv) {
        if (checkFlag == 1) {
            Logger2.info(TAG, "ThunderCorrect: restart thunder_ts_daemon , CheckFlag is " + checkFlag);
        } else {
            String ttyPortVGAScreen = "/dev/ttyTouch";
            String ttyPortThirdScreen = "/dev/ttyTouch2";
            Logger2.info(TAG, "ttyPortVGAScreen:" + ttyPortVGAScreen + "    " + "ttyPortThirdScreen:" + ttyPortThirdScreen);
            if (isTv) {
                // Below SDK 24 neither branch calls anything, so the method ends after logging the
                // port names.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CmdlineProxyClient.correctScreen(1, ttyPortThirdScreen, 0.8f);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CmdlineProxyClient.correctScreen(0, ttyPortVGAScreen, 0.8f);
                }
            }
        }
    }
}
