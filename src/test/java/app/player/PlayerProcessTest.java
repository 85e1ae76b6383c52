package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.pelmezo.ktv.player.mediaplayer.video.FactoryMediaPlayer;
import com.pelmezo.player.PlayerRemoteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.player2.PlayerInitializer;
import app.util2.AppInstance;
import device.chip.ChipClient;
import kv.store.KvManager;

/**
 * Start-up's player item binds the player process (jobs 5 and 6): the service declared in the
 * manifest answers the bind, and its init runs into the player's authorisation, whose stand-in
 * refuses, so the player is not initialised and hands out no player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerProcessTest {

    @Test
    public void startupBindsThePlayerProcessWhoseAuthorisationRefuses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;

        Intent bind = new Intent(MediaPlayerService.class.getName());
        bind.setClassName(app, "com.pelmezo.player.PlayerRemoteService");
        assertNotNull("declared in the manifest", app.getPackageManager().resolveService(bind, 0));
        PlayerRemoteService remote = Robolectric.buildService(PlayerRemoteService.class, bind).create().get();
        IBinder binder = remote.onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, PlayerRemoteService.class), binder);

        AtomicReference<Boolean> initialized = new AtomicReference<>();
        Thread startup = new Thread(() -> initialized.set(PlayerInitializer.initialize(app)));
        startup.start();
        while (startup.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            startup.join(20);
        }

        assertEquals(Boolean.FALSE, initialized.get());
        FactoryMediaPlayer factory = FactoryMediaPlayer.getInstance();
        assertEquals("a known chip that is not the secondary one plays with MediaPlayer",
                FactoryMediaPlayer.PLAYER_MEDIA_PLAYER, factory.currentPlayerType);
        assertTrue(factory.isLoadLibSuccess);
        assertFalse("authorisation refused", factory.hadInited);
        assertEquals(FactoryMediaPlayer.AUTH_STATE.INIT_END, factory.authState);

        List<Integer> events = new ArrayList<>();
        IMediaPlayer2 player = remote.mMPServiceBinder.createPlayer(0, new MediaPlayerClient.MediaPlayerClientStub() {
            @Override
            public void onPlayerEvent(int event, int arg1, int arg2) {
                events.add(event);
            }
        });
        assertNull(player);
        assertEquals(List.of(100), events);
    }
}
