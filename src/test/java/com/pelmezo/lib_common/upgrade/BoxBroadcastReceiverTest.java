/*
 * Sends the box upgrade broadcasts to a running CommonActivity and records the replies on the
 * upgrade action with a second receiver. A checkUpgrade sent before open_room_key is set is
 * answered with isUpgrade true. The same command sent after setting open_room_key is answered with
 * false. An upgradeStatus command then passes its flag on to the check_upgrade_status channel.
 * Each broadcast is followed by idling the main looper, so each reply has been recorded before the
 * next step.
 */
package com.pelmezo.lib_common.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.List;

import app.lib.route.core.launcher.RouteLauncher;
import app.util2.AppInstance;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;

/**
 * The upgrade protocol of a room box, driven as the system's upgrade app drives it: its broadcasts to the running
 * main frame, and the replies it reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoxBroadcastReceiverTest {

    @Test
    public void theUpgradeAppsCheckIsAnsweredWithWhetherTheRoomAllowsAnUpgrade() {
        // The product property, a 1280 by 720 display, the shared stores, the route launcher and a
        // JSON converter are all set up before CommonActivity starts.
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        Robolectric.buildActivity(CommonActivity.class).setup();
        List<Intent> replies = new ArrayList<>();
        // Collects every broadcast on the upgrade app's action, so that the answers can be counted
        // and read.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                replies.add(intent);
            }
        }, new IntentFilter("android.intent.action.upgrade.upgrade"));

        app.sendBroadcast(new Intent("android.intent.action.box.upgrade").putExtra("cmd", "checkUpgrade"));
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the room between the two checks makes the second answer differ from the first.
        KvManager.putBoolean2("open_room_key", true);
        app.sendBroadcast(new Intent("android.intent.action.box.upgrade").putExtra("cmd", "checkUpgrade"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, replies.size());
        assertEquals("responseUpgrade", replies.get(0).getStringExtra("cmd"));
        // The defaults passed to getBooleanExtra are the opposite of the expected values, so a
        // reply that lacks the extra fails these checks.
        assertTrue(replies.get(0).getBooleanExtra("isUpgrade", false));
        assertFalse(replies.get(1).getBooleanExtra("isUpgrade", true));

        List<Boolean> status = new ArrayList<>();
        LiveDataBus.getInstance().getChannel("check_upgrade_status", Boolean.class).observeForever(status::add);
        app.sendBroadcast(new Intent("android.intent.action.box.upgrade").putExtra("cmd", "upgradeStatus")
                .putExtra("isUpgrade", true));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one status arrives, with the value the broadcast carried.
        assertEquals(List.of(true), status);
    }
}
