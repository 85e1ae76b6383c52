// Stands in for the HiSilicon player's dream-land stage display (a native display layer of that
// board). No such layer here: showing and hiding it does nothing.
package app.player4.ktv.media.display;

import android.content.Context;

public class DreamLandManager {
    private static final DreamLandManager INSTANCE = new DreamLandManager();

    public static DreamLandManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void show(String text) {
    }

    public void hide() {
    }
}
