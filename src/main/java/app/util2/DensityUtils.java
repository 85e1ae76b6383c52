/*
 * Converts dp and sp sizes to whole pixels by multiplying by the display's density and rounding;
 * for example, 10 dp at density 1.5 gives 15 px.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        // sp scales by scaledDensity, which also follows the font size setting.
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** With the system's display metrics, for callers without a context. */
    public static int sp2px(float sp) {
        return Math.round(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }
}
