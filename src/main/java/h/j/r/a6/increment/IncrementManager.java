/*
 * Forwards prepared increment JSON to one IncrementDisplay, created on first use, but only while
 * AddressManager reports the room open; otherwise the JSON is logged and dropped.
 */
package h.j.r.a6.increment;

import android.text.TextUtils;

import app.score.config.AddressManager;
import app.util2.Logger2;

public class IncrementManager {
    public IncrementDisplay display;

    public static String TAG = "b";
    public static IncrementManager getInstance() {return ManagerHolder.getInstance();}

    public static class ManagerHolder {
        public static IncrementManager getInstance(){return ManagerHolder.INSTANCE;}
        public static final IncrementManager INSTANCE = new IncrementManager();
    }

    public synchronized void add(String inputJson) { addWithDelay(inputJson, 0L); }

    /**
     * Synchronized so the display is created once even when preprocessors on IO threads call in
     * together; it is created before empty JSON is rejected.
     */
    public synchronized void addWithDelay(String json, long delay) {
        if (AddressManager.getInstance().isOpenRoom()) {
            Logger2.info(TAG, "add() isOpenRoom true  mIncrementDisplay: " + display);
            if (null == display) {
                display = new IncrementDisplay(true);
            }
            if (TextUtils.isEmpty(json)) {
                Logger2.info(TAG, "inputJson is null");
                return;
            }
            display.addJson(json, delay);
        } else {
            Logger2.error(TAG, "add() isOpen false");
        }
    }
}
