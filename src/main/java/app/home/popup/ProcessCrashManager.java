/*
 * Registers reconnection handlers for the player and TV service processes. When the player service
 * connects, TV playback is restored by opening the TV layer, replaying and stopping screen cast.
 * When the TV service connects, it is initialized with the OSD and xiaoaiDir directories and the
 * control facade is bound. Disconnects are only logged.
 */
package app.home.popup;

import app.marquee.TvServiceInitializer;
import app.overlay.draw.TvControlFacade;
import app.player.MediaPlayerServiceHolder;
import h.j.b0.tvcontrol.TVHelper;
import app.score.ui.ServiceLocator;
import app.storage.AppPaths;
import h.j.r.tvprovider.TVOSDHelper;
import h.j.r.tvprovider.TVServiceHolder;
import app.util2.AppInstance;
import app.util2.Logger2;

public class ProcessCrashManager {

    public static void registerCallbacks() {
        MediaPlayerServiceHolder.getInstance(AppInstance.getApplication()).setListener(new MediaPlayerServiceHolder.ServiceListener() {
            @Override
            public void onConnected() {
                Logger2.error("ProcessCrashManager", "onPlayerProcessStarted: player Started, update qr show state");
                restoreTvPlayback();
            }

            @Override
            public void onDied() {
                Logger2.error("ProcessCrashManager", "onPlayerProcessKilled: player died, update qr hide state");
            }
        });


        TVServiceHolder.getInstance(AppInstance.getApplication()).setCallback(new TVServiceHolder.ServiceListener() {
            @Override
            public void onConnected() {
                // Runs on each onConnected call, so initialization and binding repeat after any
                // reconnect.
                TvServiceInitializer.init(AppInstance.getApplication(), AppPaths.BaseDirs.osdDir.getAbsolutePath(), AppPaths.BaseDirs.xiaoaiDir, true);
                TvControlFacade.getInstance().bind(AppInstance.getApplication());

            }

            @Override
            public void onDisconnected() {
                Logger2.info("ProcessCrashManager", " TvOSD onRemoteProcessKilled ");

            }
        });
    }

    /**
     * Thin alias for openTvPlayback; the player's onConnected handler goes through this name.
     */
    public static void restoreTvPlayback() {
        openTvPlayback();
    }

    public static void openTvPlayback() {
        TVOSDHelper.getInstance().openTVLayer();
        ServiceLocator.getPlayService().replay();
        TVHelper.getInstance().stopScreenCast();
    }
}
