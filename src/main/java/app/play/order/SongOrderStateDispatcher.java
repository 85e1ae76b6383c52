/*
 * Broadcasts playback-state events for ordered songs to every registered
 * ISongOrderPlayStateChangeListener through one shared instance. Each notify method calls the
 * matching callback on each listener in registration order. Listeners are held in a
 * CopyOnWriteArrayList, so a callback may add or remove listeners while a notification is in
 * progress.
 */
package app.play.order;

import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPlayService.ISongOrderPlayStateChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Taking responsibility for dispatching the song current state
 */
public class SongOrderStateDispatcher {
    /**
     * Each for-loop walks a snapshot, so listeners added or removed during a dispatch only affect
     * later notifications.
     */
    public List<ISongOrderPlayStateChangeListener> listeners;

    /**
     * Created when the class is initialised, so getInstance never returns null.
     */
    public static SongOrderStateDispatcher instance = new SongOrderStateDispatcher();

    public static SongOrderStateDispatcher getInstance() {
        return instance;
    }

    public SongOrderStateDispatcher() {
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Null and already-registered listeners are ignored, so each listener receives each event
     * once.
     */
    public void addListener(ISongOrderPlayStateChangeListener listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void notifyPostPrepare() {
        for (ISongOrderPlayStateChangeListener c : listeners) {
            c.postPrepare();
        }
    }

    public void notifyPrePrepare() {
        for (ISongOrderPlayStateChangeListener c : listeners) {
            c.prePrepare();
        }
    }

    /**
     * The song and both timestamps are passed through unchanged to every listener.
     */
    public void notifyFinish(OrderedSong song, long startTime, long endTime) {
        for (ISongOrderPlayStateChangeListener c : listeners) {
            c.onFinish(song, startTime, endTime);
        }
    }

    public void notifyIdle(boolean isIdle) {
        for (ISongOrderPlayStateChangeListener c : listeners) {
            c.onIdle(isIdle);
        }
    }

    public void notifyPrepared() {
        for (ISongOrderPlayStateChangeListener c : listeners) {
            c.onPrepared();
        }
    }

    public void notifyStarted() {
        for (ISongOrderPlayStateChangeListener c : listeners) {
            c.onStarted();
        }
    }

    /**
     * Removing a listener that is not registered, or null, leaves the list unchanged.
     */
    public void removeListener(ISongOrderPlayStateChangeListener listener) {
        this.listeners.remove(listener);
    }
}
