/*
 * Holds quit listeners and a single quit delegate. quit notifies the listeners newest-first and
 * then asks the delegate to perform the quit; with no delegate set, it logs and notifies no one.
 */
package lifecycle;

import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;

public class LifecycleHelper {

    private static LifecycleHelper instance = new LifecycleHelper();
    private QuitDelegate quitDelegate;

    public interface QuitDelegate {
        void performQuit();
    }

    public static LifecycleHelper getInstance() {
        return instance;
    }

    public void quit() {
        if (quitDelegate == null) {
            Logger2.error("LifecycleHelper", "delegate not set, can not execute quiting");
            return;
        }

        // Iterates a copy, so a listener may add or remove listeners during onQuit; the reverse
        // loop notifies the last added first, each with isPreQuit false.
        List<QuitListener> listenerList = new ArrayList<>(listeners);
        for (int i = listenerList.size() - 1; i >= 0; i--) {
            QuitListener listener = listenerList.get(i);
            listener.onQuit(false);
        }

        quitDelegate.performQuit();
    }

    private List<QuitListener> listeners = new ArrayList<>();

    public interface QuitListener {
        void onQuit(boolean isPreQuit);
    }

    /**
     * Duplicates are kept and notified once per registration; removeListener drops one occurrence.
     */
    public void addListener(QuitListener quitListener) {
        listeners.add(quitListener);
    }

    public void setQuitDelegate(QuitDelegate quitDelegate) {
        this.quitDelegate = quitDelegate;
    }

    public void removeListener(QuitListener quitListener) {
        listeners.remove(quitListener);
    }

}
