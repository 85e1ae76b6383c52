package app.pelvivex.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.time.Duration;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.pelvivex.dialog.AlertActivity;
import app.pelvivex.dialog.BoundRoomActivity;
import app.pelvivex.dialog.CallServiceActivity;
import app.pelvivex.dialog.ConfirmActivity;
import app.pelvivex.dialog.DownProgressActivity;
import app.pelvivex.dialog.ExitPasswordActivity;
import app.pelvivex.dialog.MimaActivity;
import app.pelvivex.dialog.ScanPayInputQrActivity;
import app.pelvivex.dialog.ScanRegDeviceActivity;
import app.pelvivex.dialog.SelectPackChildActivity;
import app.pelvivex.dialog.SelectPrintRequireActivity;
import app.pelvivex.http.DownloadApkService;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.mqtt.MQTTService;

import app.pelvivex.http.entity.Food;
import app.pelvivex.sdk.PelviVexSdk;
import app.ui.theme.AppGlobals;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import lan.stub.LoopbackLan;
import lan.stub.OrderingServer;

/**
 * Set-up of the ordering screens' tests: the loopback LAN (with the ordering server and MQTT broker) runs, the
 * module is initialised as the application does it, and the box has the MAC of the box bound to room A01.
 */

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class OrderingScreens {

    @Before
    public void setUp() {
        LoopbackLan.start();
        PelviVexSdk.initApplication(RuntimeEnvironment.getApplication());
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        AppGlobals.deviceSn = "00:11:22:33:44:55";
        AppGlobals.cartItems.clear();
        // the chosen food type as a fresh process has it: none until the menu's types arrive (a test before may have chosen one)
        InputFoodActivity.selectedTypeId = "";
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        LoopbackLan.stop();
    }

    protected final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen as the system starts it (the intent the program sent, or none), to be closed after the test. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    protected static ServiceController<MQTTService> bindMqtt() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MQTTService> mqtt = Robolectric.buildService(MQTTService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MQTTService.class),
                mqtt.get().onBind(null));
        return mqtt;
    }

    protected InputFoodActivity openMenu() {
        open(MainActivity.class, null);
        InputFoodActivity menu = open(InputFoodActivity.class, waitForStarted(InputFoodActivity.class));
        GridView grid = (GridView) menu.findViewById(R.id.foodGridView);
        waitUntil(() -> grid.getAdapter().getCount() > 0);
        return menu;
    }

    /** Lets the guard against double taps (half a second) pass before the next tap. */
    protected static void later() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent waitForStarted(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && !intent.getComponent().getClassName().equals(screen.getName())) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        });
        return found[0];
    }

    protected static void waitUntil(BooleanSupplier condition) {
        // counted, not clocked: the host's clock need not move while the main looper idles
        for (int tries = 0; ; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", tries < 1000);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
