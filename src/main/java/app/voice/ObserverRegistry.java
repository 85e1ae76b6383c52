/*
 * Each listener is called on the thread that reports the volume.
 */
package app.voice;

import android.database.Observable;

import voice.assistant.XiaoAiManager;

/**
 * The listeners told of each new assistant volume.
 */
public class ObserverRegistry extends Observable<XiaoAiManager.VolumeListener> {

    public boolean hasObserver(XiaoAiManager.VolumeListener listener) {
        synchronized (mObservers) {
            return mObservers.contains(listener);
        }
    }

    public void notifyVolumeChanged(float volume) {
        // Locking on mObservers, the same lock Observable's register and unregister take, keeps
        // the list from changing mid-iteration.
        synchronized (mObservers) {
            for (XiaoAiManager.VolumeListener listener : mObservers) {
                listener.onVolumeChanged(volume);
            }
        }
    }
}
