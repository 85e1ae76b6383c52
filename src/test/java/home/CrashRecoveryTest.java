package home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.pelmezo.ktv.tvinterface.ITVService;
import com.pelmezo.ktv.tvservice.TVOSDService;
import com.pelmezo.player.PlayerRemoteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import app.home.popup.ProcessCrashManager;
import app.lib.route.core.launcher.RouteLauncher;
import app.marquee.TvServiceInitializer;
import app.player.MediaPlayerService;
import app.player.MediaPlayerServiceHolder;
import app.player.PlayerStateManager;
import app.player2.PlayerInitializer;
import app.util2.AppInstance;
import device.chip.ChipClient;
import h.j.r.tvprovider.TVServiceHolder;
import kv.store.KvManager;

/**
 * Job 39: the main frame's crash callbacks. When the TV service's process dies and comes back, the TV service is set
 * up again; when the player's process dies and comes back, the TV playback is reopened: the paused song plays again.
 * Android's part (telling the connections that a process went and came back) is played by the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashRecoveryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private IBinder tvProcess(Intent bind) {
        TVOSDService service = Robolectric.buildService(TVOSDService.class, bind).create().get();
        return service.onBind(bind);
    }

    private IBinder playerProcess(Intent bind) {
        return Robolectric.buildService(PlayerRemoteService.class, bind).create().get().onBind(bind);
    }

    private static void inBackground(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        while (thread.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            thread.join(10);
        }
    }

    @Test
    public void tvServiceIsSetUpAgainAndPlaybackReopensAfterTheirProcessesComeBack() throws Exception {
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        Intent tvBind = new Intent(TVOSDService.class.getName()).setClassName(app, TVOSDService.class.getName());
        ComponentName tv = new ComponentName(app, TVOSDService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(tvBind, tv, tvProcess(tvBind));
        Intent playerBind = new Intent(MediaPlayerService.class.getName()).setClassName(app, PlayerRemoteService.class.getName());
        ComponentName player = new ComponentName(app, PlayerRemoteService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(playerBind, player, playerProcess(playerBind));
        // the TV display's services run in the :tvservice process, which doesn't run here: their binds fail
        shadowOf(app).declareActionUnbindable("com.pelmezo.ktv.thundertvservice.service.ktvtvservice");
        shadowOf(app).declareActionUnbindable("com.pelmezo.ktv.thundertvservice.service.tvrealtimeservice");

        // start-up binds the TV service and the player; the main frame then registers the callbacks
        inBackground(() -> TvServiceInitializer.init(app, "/osd", "/xiaoai", true));
        inBackground(() -> PlayerInitializer.initialize(app));
        ProcessCrashManager.registerCallbacks();
        TVServiceHolder holder = TVServiceHolder.getInstance(app);
        ITVService first = holder.service;
        assertTrue(holder.initialized);

        // the TV service's process dies, and comes back with a new service
        ServiceConnection tvConnection = holder.connection;
        tvConnection.onServiceDisconnected(tv);
        assertNull(holder.service);
        assertFalse(holder.initialized);
        tvConnection.onServiceConnected(tv, tvProcess(tvBind));
        HomeHost.idle();
        assertNotSame(first, holder.service);
        assertTrue("set up again with the resource folders", holder.initialized);

        // a song is paused when the player's process dies; once it is back the song plays again
        PlayerStateManager.getInstance().applyPause(true);
        ServiceConnection playerConnection = ReflectionHelpers.getField(MediaPlayerServiceHolder.getInstance(app), "serviceConnection");
        playerConnection.onServiceDisconnected(player);
        assertTrue(PlayerStateManager.getInstance().isPaused());
        playerConnection.onServiceConnected(player, playerProcess(playerBind));
        HomeHost.idle();
        assertFalse(PlayerStateManager.getInstance().isPaused());
    }
}
