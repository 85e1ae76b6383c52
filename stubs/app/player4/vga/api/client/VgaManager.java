package app.player4.vga.api.client;

import android.content.Context;

/**
 * Stands in for the client of the box's VGA screen service (a separate display device that shows
 * the VOD login code and QR code). No such device here: show/hide is kept, nothing is sent,
 * and no code ever arrives for the listener.
 */
public class VgaManager {
    private static final VgaManager INSTANCE = new VgaManager();

    private boolean showing;
    private boolean displayEnabled = true;

    public static VgaManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setVgaCodeChangeListener(VgaCodeChangeListener listener) {
    }

    public void sendCode(int code) {
    }

    public void setVersion(String version) {
    }

    public void setOemType(String oemType) {
    }

    public void setPackageName(String packageName) {
    }

    public void onServerReady() {
    }

    public void show() {
        showing = displayEnabled;
    }

    public void hide() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setDisplayEnabled(boolean enabled) {
        displayEnabled = enabled;
        if (!enabled) {
            showing = false;
        }
    }
}
