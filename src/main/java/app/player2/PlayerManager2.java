/*
 * Hands out one shared PlayerService to clients that claim a numbered slot, and forwards volume,
 * surface and viewport calls to it. The service is created on the first acquire. acquirePlayer and
 * releasePlayer run under the manager's lock. The other methods do nothing, or return 0, while the
 * shared player field is null. Volume, display and viewport always target slot 0, whatever slot
 * was acquired.
 */
package app.player2;

import android.view.SurfaceView;

import androidx.annotation.NonNull;

import app.util2.ThreadUtils;
import com.pelmezo.player.video.PlayerContract.IPlayerClient;

public class PlayerManager2 {

    public static PlayerManager2 instance = new PlayerManager2();

    public static PlayerManager2 getInstance() {
        return instance;
    }

    public PlayerService player;

    public PlayerBackend acquirePlayer(int id, @NonNull IPlayerClient client, boolean needInit) {
        ThreadUtils.requireNonNull(client);
        synchronized (this) {
            if (player == null) {
                player = new PlayerService();
            }
            // If ensurePlayer fails, the field is cleared so the next acquire builds a fresh
            // service, and null is returned.
            if (!player.ensurePlayer(id)) {
                player = null;
                return null;
            }

            // The slot is already in use: only take it over when the caller asks for it
            if (player.isActive(id)) {
                // With needInit, the slot's current occupant is released before the new client is
                // attached; without it, a busy slot yields null.
                if (needInit) {
                    player.releasePlayer(id);
                    player.attachClient(client, id);
                    return player;
                } else {
                    return null;
                }
            } else {
                player.attachClient(client, id);
                return player;
            }

        }
    }

    public long getDuration(int id) {
        // Reads the field once so the null check and the call use the same object.
        PlayerService player = this.player;
        return player != null ? player.getCurrentPosition(id) : 0;
    }

    public long getPosition(int id) {
        PlayerService player = this.player;
        return player != null ? player.getDuration(id) : 0;
    }

    public void releasePlayer(int id, PlayerBackend player2) {
        // Only the service this manager currently holds is released; a null or stale handle
        // returns without locking.
        if (player2 == null || player2 != player) return;

        synchronized (this) {
            // An inactive slot is left untouched.
            if (!player2.isActive(id)) {
                return;
            }
            player2.stopPlayback(id);
            player2.reset(id);
            player2.attachClient(null, id);
        }
    }

    public void setVolume(float volume) {
        PlayerService player = this.player;
        if (player != null) {
         // The float is truncated toward zero, so 0.9 becomes 0 and 3.7 becomes 3.
         player.setVideoVolume(0, (int) volume);
        }
    }

    public void setDisplay(SurfaceView render) {
        PlayerService player = this.player;
        if (player != null) {
            player.setSurfaceViewAt(0, render);
        }
    }

    public void setViewport(int x, int y, int width, int height, boolean onlyLayerScaleCanvas, int screenWidth, int screenHeight) {
        PlayerService player = this.player;
        if (player != null) {
            player.setVideoRect(0, x, y, width, height, onlyLayerScaleCanvas, screenWidth, screenHeight);
        }
    }
}
