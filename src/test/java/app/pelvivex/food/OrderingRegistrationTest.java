/*
 * Walks a box the ordering server has no record of through QR registration. The main screen starts
 * the registration screen, and a phone's scan is played by an HTTP GET on the URL the server
 * handed out. The registration screen then finishes with OK, and that result is handed back to the
 * main screen by hand, which leads it to the room-binding screen. MQTT is bound before anything
 * opens, and it is destroyed at the end because the base tearDown only closes activities.
 */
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
 * A box the ordering server does not know registers by QR (room job 2); a JVM of its own, as its LAN listener keeps its port.
 */
public class OrderingRegistrationTest extends OrderingScreens {

    @Test
    public void anUnknownBoxRegistersByQrAndIsToldSoOverMqtt() throws Exception {
        // Replaces the serial the base setUp gives, so the server does not know this box and the
        // main screen asks for registration.
        AppGlobals.deviceSn = "00:AA:BB:CC:DD:EE";
        // Bound before the main screen opens, so that the screen's bind to MQTTService is answered
        // by this service's binder.
        ServiceController<MQTTService> mqtt = bindMqtt();
        MainActivity main = open(MainActivity.class, null);
        // The exact intent is kept, because receiveResult below must hand the result back against
        // this same request.
        Intent register = waitForStarted(ScanRegDeviceActivity.class);
        ScanRegDeviceActivity qr = open(ScanRegDeviceActivity.class, register);
        // The QR is drawn only after the server has handed out the URL read next. waitUntil idles
        // the main looper between its up to 1000 polls.
        waitUntil(() -> AppGlobals.currentOrderId == null && qr.qrImageView.getDrawable() != null);
        // the phone that scans the code opens its address
        String url = OrderingServer.get().lastQrUrl;
        HttpURLConnection phone = (HttpURLConnection) new URL(url).openConnection();
        // A 200 means the server accepted the scan for this serial.
        assertEquals(200, phone.getResponseCode());
        phone.disconnect();
        waitUntil(qr::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
        // The server's own record of the new serial shows the type it was registered with.
        assertEquals("7", OrderingServer.get().device("00:AA:BB:CC:DD:EE").getString("Type"));
        // Robolectric does not pass a finished screen's result back to its caller, so the OK and
        // the result intent are delivered to the main screen here.
        shadowOf(main).receiveResult(register, Activity.RESULT_OK, shadowOf(qr).getResultIntent());
        // registered, but in no room yet: the box is to be bound to one
        waitForStarted(BoundRoomActivity.class);
        mqtt.destroy();
    }
}
