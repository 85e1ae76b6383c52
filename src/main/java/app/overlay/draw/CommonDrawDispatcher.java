/*
 * Routes common-draw events from the TV service to callbacks keyed by display flag and position.
 * registerCallback stores one callback per key and replaces any earlier one. dispatchCommonDraw
 * builds the same key and drops the event when no callback is registered for it.
 */
package app.overlay.draw;

import android.util.ArrayMap;

import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;

public class CommonDrawDispatcher {
    public ArrayMap<String, ICommonDrawCallback> callbacks = new ArrayMap<>();

    public static final class InstanceHolder {
        public static final CommonDrawDispatcher INSTANCE = new CommonDrawDispatcher();

        public static CommonDrawDispatcher getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static CommonDrawDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * For example, displayFlag "DISPLAY_TV" and position "top" give "DISPLAY_TV/top". A null part
     * becomes the text "null".
     */
    public final String buildKey(String displayFlag, String position) {
        return displayFlag + "/" + position;
    }

    public void dispatchCommonDraw(String displayFlag, String position, long pts,
                                   String inputID, String json) {
        String key = buildKey(displayFlag, position);
        ICommonDrawCallback callback = callbacks.get(key);
        if (callback == null) {
            return;
        }
        callback.onCommonDrawCallback(displayFlag, position, pts, inputID, json);
    }

    public void registerCallback(String displayFlag, String position, ICommonDrawCallback callback) {
        String key = buildKey(displayFlag, position);
        callbacks.put(key, callback);
    }
}
