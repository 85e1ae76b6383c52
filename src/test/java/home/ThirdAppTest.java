package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.pelmezo.biz_game.floating.FloatingBallService;
import com.pelmezo.biz_home.HomeFragment;
import com.pelmezo.biz_home.ThirdAppView;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.broadcast.BroadcastManager;
import app.common.json.converter.JsonParserImpl;
import app.floating.FloatingStatusHelper;
import app.floating.OtherAppMarketManager;
import app.score.config.AddressManager;
import app.service.otherapps.OtherAppManager;
import app.util2.AppInstance;
import h.j.json.ConverterProvider;
import kv.store.KvManager;

/**
 * Job 25: the home pager's other-apps page lists the venue's apps with the relay and settings entries; a tap on an installed
 * one launches it at the app volume; leaving for it and coming back are followed as the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class ThirdAppTest {

    private static final String GAME = "com.example.partygame";

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void anInstalledAppIsListedAndLaunchedAndTheBoxFollowsLeavingAndComingBack() {
        host = HomeHost.start();
        Application app = RuntimeEnvironment.getApplication();
        // the box settings' other-apps switch, and the venue's app list as the cloud fetch caches it
        AddressManager.getInstance().getSettingsReader().applyStbSettings(Map.of("OtherApp", "1"));
        KvManager.putString2("other_app_info", "{\"code\":200,\"data\":[{\"id\":7,\"name\":\"Party Game\",\"pkg\":\""
                + GAME + "\",\"open_type\":2}]}");
        // the app installed on the box, with its launcher activity
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName main = new ComponentName(GAME, GAME + ".MainActivity");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        // the TV-service process, which shows or hides the box's own screens, does not run here
        shadowOf(app).declareActionUnbindable("com.pelmezo.ktv.thundertvservice.service.ktvtvservice");
        // the box's floating-ball service, which the launcher asks to show the ball over the other app
        Intent ballIntent = new Intent("com.pelmezo.biz_game.floating.FloatingBallService").setPackage(app.getPackageName());
        FloatingBallService ballService = Robolectric.buildService(FloatingBallService.class, ballIntent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ballIntent,
                new ComponentName(app, FloatingBallService.class), ballService.onBind(ballIntent));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 12, 0);

        // the start-up's fetch of the main box's relay sources has answered
        HomeHost.waitFor(() -> BroadcastManager.getInstance().isLoaded());
        CommonActivity activity = host.openMainFrame();
        ThirdAppView apps = HomeHost.page(HomeFragment.class).thirdAppView;
        HomeHost.waitFor(() -> apps.adapter.getData().size() == 3);
        List<String> listed = new ArrayList<>();
        for (OtherAppInfo info : apps.adapter.getData()) {
            listed.add(info.getPkg());
        }
        // the relay entry too, as the main box has broadcast sources
        assertEquals(List.of(GAME, "com.pelmezo.ktv.broadcast", "com.pelmezo.ktv.setting"), listed);

        HomeHost.later();
        HomeHost.row(apps.binding.ryThirdView, 0).itemView.performClick();
        HomeHost.idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(main, started.getComponent());
        assertEquals(0, started.getIntExtra("musicControl", -1));
        // the app's music volume: 20 of 100 when its remark gives none, 3 of the stream's 15 steps
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        host.controller.pause().stop();
        HomeHost.waitFor(FloatingStatusHelper::isShowing);
        assertTrue(FloatingStatusHelper.isShowing());
        assertEquals(GAME, FloatingStatusHelper.getSavedPgn());
        assertEquals(20, FloatingStatusHelper.getSavedVolume());
        assertTrue(KvManager.getPrefs().getBoolean("is_stay_third_app", false));
        assertEquals(GAME, OtherAppMarketManager.getInstance().getCurrentPkg());

        host.controller.start().resume();
        HomeHost.idle();
        assertFalse(KvManager.getPrefs().getBoolean("is_stay_third_app", true));
        assertFalse(OtherAppMarketManager.getInstance().isScreenCasting());
    }

    /** The venue's list shrinks from six apps to three: the next home list still shows the three, then settings. */
    @Test
    public void aShorterVenueListAfterALongerOneIsStillListed() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        ConverterProvider.getInstance().setConverter(new JsonParserImpl());
        AddressManager.getInstance().getSettingsReader().applyStbSettings(Map.of("OtherApp", "1"));
        KvManager.putString2("other_app_info", venueApps(6));
        OtherAppManager.getInstance().getOtherApps();

        KvManager.putString2("other_app_info", venueApps(3));
        List<String> listed = new ArrayList<>();
        for (OtherAppInfo info : OtherAppManager.getInstance().getOtherApps()) {
            listed.add(info.getPkg());
        }
        List<String> expected = new ArrayList<>(List.of("com.example.app1", "com.example.app2", "com.example.app3"));
        if (BroadcastManager.getInstance().isLoaded()) {
            expected.add("com.pelmezo.ktv.broadcast");
        }
        expected.add("com.pelmezo.ktv.setting");
        assertEquals(expected, listed);
    }

    private static String venueApps(int count) {
        StringBuilder data = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            data.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"App ").append(i)
                    .append("\",\"pkg\":\"com.example.app").append(i).append("\",\"open_type\":2}");
        }
        return "{\"code\":200,\"data\":[" + data + "]}";
    }
}
