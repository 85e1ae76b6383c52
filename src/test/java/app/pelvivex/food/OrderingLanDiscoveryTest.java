/*
 * Starts a box whose serial the server does not know, with the MQTT service bound. A second box of
 * the place is played by sending one UDP datagram to the port the box's scan task listens on. The
 * box is then expected to register itself on the server under the place id from that answer and go
 * on to the room binding screen.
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
 * A box that another box of the place answers on the LAN is created for that place (room job 3).
 */
public class OrderingLanDiscoveryTest extends OrderingScreens {

    @Test
    public void aBoxFoundOnTheLanIsCreatedForItsPlace() throws Exception {
        // The server does not know this serial, so MainActivity starts the registration scan.
        AppGlobals.deviceSn = "00:AA:BB:CC:DD:01";
        ServiceController<MQTTService> mqtt = bindMqtt();
        MainActivity main = open(MainActivity.class, null);
        open(ScanRegDeviceActivity.class, waitForStarted(ScanRegDeviceActivity.class));
        // A datagram sent before the socket is bound would be lost, so the test waits for the scan
        // task's socket.
        waitUntil(() -> MainActivity.getScanTask(main) != null && MainActivity.getScanTask(main).socket != null);
        // another box of the place answers on the LAN with the place's id
        byte[] answer = "{\"token\":\"c1b1402277\",\"type\":0,\"content\":\"CS009\"}".getBytes("UTF-8");
        try (DatagramSocket peer = new DatagramSocket()) {
            // Sent to local port 8993, the port the scan task receives on.
            peer.send(new DatagramPacket(answer, answer.length, InetAddress.getByName("127.0.0.1"), 8993));
        }
        // Registration follows once the answer has been handled, so the test waits for the device
        // to appear on the server.
        waitUntil(() -> OrderingServer.get().device("00:AA:BB:CC:DD:01") != null);
        assertEquals("CS009", OrderingServer.get().device("00:AA:BB:CC:DD:01").getString("CS_ID"));
        // With a place set, the box goes on to pick its room.
        waitForStarted(BoundRoomActivity.class);
        // The MQTT service bound at the start of this test is destroyed here.
        mqtt.destroy();
    }
}
