/*
 * Starts and stops a scrolling text marquee by filling one shared static MarqueeParamCommand and
 * sending it through TvControlFacade.
 */
package app.overlay;

import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;

import app.marquee.OsdMode;
import app.overlay.draw.TvControlFacade;
import app.util2.Logger2;

public class MarqueeManager2 {
    public static String[] words = new String[5];
    /**
     * Shared and mutated by every call, with no locking.
     */
    public static MarqueeParamCommand params = new MarqueeParamCommand();

    public static void showWords(String[] words) {
        showMarquee(words, 0, android.R.color.white, 30, 1, 0);
    }

    public static void showMarquee(String[] word, int type, int color, int showtime, int status, int spacetime) {
        // In OSD mode 2, starts are refused and only logged; stopMarquee has no such check.
        if (OsdMode.getMode() == 2) {
            Logger2.debug("TVMarquee", "showMarquee denied when is TVMode.MODE_SIDEBAR");
            return;
        }

        params.word = word;
        params.type = type;
        params.color = color;
        params.showtime = showtime;
        params.status = status;
        params.spacetime = spacetime;
        params.command = "MARQUEE_START";
        TvControlFacade.getInstance().sendCommand(params);
    }

    public static void stopMarquee() {
        // Only the command changes, so the stop carries the fields left by the last start.
        params.command = "MARQUEE_STOP";
        TvControlFacade.getInstance().sendCommand(params);
    }
}
