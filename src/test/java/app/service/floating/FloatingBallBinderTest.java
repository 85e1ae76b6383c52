/*
 * Robolectric tests that drive the floating-ball service through the binder it returns and check
 * what the shared helpers hold afterwards, and that read the other-apps list from a stored
 * settings flag and a stored JSON reply. Each test sets up AppInstance and KvManager itself before
 * using the service or managers. Work posted to the main looper only runs when the test idles it,
 * so every assertion on the ball follows an idle.
 */
package app.service.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelmezo.biz_game.floating.FloatingBallService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.floating.FloatingBallHelper;
import app.floating.FloatingStatusHelper;
import app.score.config.AddressManager;
import app.service.otherapps.OtherAppManager;
import app.util2.AppInstance;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;
import game.remote.CommonServiceProvider;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import game.remote.ThirdAppService;
import kv.store.KvManager;

/**
 * The floating ball that another app asks for through the service's binder is shown over it with
 * the app's package, mode and volume kept (so it comes back after a restart), and hidden again on
 * request; the other-apps list puts the apps the venue gave before the built-in entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatingBallBinderTest {

    @Test
    public void anotherAppShowsAndHidesTheBallThroughTheBinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        // buildService(...).create() runs onCreate only; the service is never started, just bound
        // directly below.
        FloatingBallService service = Robolectric.buildService(FloatingBallService.class).create().get();
        // The IBinder from onBind is wrapped as a CommonServiceProvider proxy, the way a client
        // app would wrap it, and getProvider yields the ThirdAppService that the ball calls go
        // through.
        ThirdAppService ball = CommonServiceProvider.Stub.asInterface(service.onBind(new Intent())).getProvider();

        // Show flag, calling package, a mode string and a volume; the package and the volume 30
        // are read back from the status helper below.
        ball.showFloatingBall(true, "com.example.music", "1", 30);
        // The show is posted to the main looper; without idling, the ball would not yet be
        // attached and isShowing would still be false.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(FloatingBallHelper.getInstance().floatBall.isAttachedToWindow());
        assertTrue(FloatingStatusHelper.isShowing());
        assertEquals("com.example.music", FloatingStatusHelper.getSavedPgn());
        assertEquals(30, FloatingStatusHelper.getSavedVolume());

        // Only the flag changes to false to hide; the other arguments match the show call.
        ball.showFloatingBall(false, "com.example.music", "1", 30);
        shadowOf(Looper.getMainLooper()).idle();

        // Hiding sets the helper's floatBall reference to null rather than only detaching the
        // view.
        assertNull(FloatingBallHelper.getInstance().floatBall);
        assertFalse(FloatingStatusHelper.isShowing());
    }

    @Test
    public void venueAppsComeBeforeTheBuiltInEntries() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        // The converter must be set before the stored reply below can be parsed into OtherAppInfo
        // objects.
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        // Applies OtherApp = "1" through the settings reader, the same path a pushed STB setting
        // takes.
        AddressManager.getInstance().getSettingsReader().applyStbSettings(Map.of("OtherApp", "1"));
        // Cached venue reply under other_app_info: code 200 and a single app, com.example.music.
        KvManager.putString2("other_app_info", "{\"code\":200,\"data\":[{\"pkg\":\"com.example.music\",\"name\":\"Music\"}]}");

        List<String> names = new ArrayList<>();
        // Only each entry's package is compared, so names and other fields do not affect the
        // result.
        for (OtherAppInfo info : OtherAppManager.getInstance().getOtherApps()) {
            names.add(info.getPkg());
        }

        // The one venue app must come first and the built-in settings entry second; extra entries
        // or another order fail.
        assertEquals(List.of("com.example.music", "com.pelmezo.ktv.setting"), names);
    }
}
