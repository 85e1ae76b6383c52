/*
 * Holds two process-wide AudioPlayer instances, created on first request: one built with the last
 * constructor flag false, one with it true. Each getter checks its volatile field and, if it is
 * null, runs creation through ThreadUtil.runOnUIThreadSync with a second null check inside.
 */
package app.player4;

import android.content.Context;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;

public class PlayerSingleton {

    public volatile AudioPlayer primary;
    public volatile AudioPlayer secondary;

    /**
     * The holder class is initialised on the first getInstance call, which is when INSTANCE is
     * created.
     */
    public static class SingletonHolder {
        public static PlayerSingleton INSTANCE = new PlayerSingleton();

        public static PlayerSingleton getInstance() {
            return INSTANCE;
        }
    }

    public static PlayerSingleton getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Later calls ignore their context and itemProvider and return the first player. Both getters
     * create players on the UI thread only, so they never create players at the same time.
     */
    public AudioPlayer getPrimary(final Context context, final ItemProvider itemProvider) {
        if (primary == null) {
            ThreadUtil.runOnUIThreadSync(new Runnable() {
                @Override
                public void run() {
                    // This second check covers a player created by an earlier request between the
                    // outer null check and this run.
                    if (primary == null) {
                        primary = new AudioPlayer(context, itemProvider, false);
                    }
                }
            });
        }
        return primary;
    }

    public AudioPlayer getSecondary(final Context context, final ItemProvider itemProvider) {
        if (secondary == null) {
            ThreadUtil.runOnUIThreadSync(new Runnable() {
                @Override
                public void run() {
                    if (secondary == null) {
                        secondary = new AudioPlayer(context, itemProvider, true);
                    }
                }
            });
        }
        return secondary;
    }
}
