/*
 * Runs the update path twice over one download. The main screen starts the progress screen with a
 * download URL and an md5. The download service that screen queues is built and run by hand, and
 * its finished result is fed back to the main screen. The first round's checksum does not match,
 * so the main screen shows an alert. The second round changes only the md5 extra and reuses the
 * same request intent and code, after which the main screen starts a package-installer view.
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
 * The ordering module's self-update (room job 16): download from the server, checksum, installer.
 */
public class OrderingUpdateTest extends OrderingScreens {

    @Test
    public void theModuleUpdateIsDownloadedAndCheckedBeforeItIsInstalled() {
        MainActivity main = open(MainActivity.class, null);
        waitForStarted(InputFoodActivity.class);
        Intent tips = new Intent(main, DownProgressActivity.class);
        tips.putExtra("downUrl", "https://api.backend.example/PROD/download/update.apk");
        // A single character can never equal a hexadecimal md5 digest, so the first round must
        // take the mismatch branch.
        tips.putExtra("md5", "0");
        main.startActivityForResult(tips, 4);
        DownProgressActivity progress = open(DownProgressActivity.class, waitForStarted(DownProgressActivity.class));
        // Robolectric queues started services without running them, so the intent the progress
        // screen sent is taken from that queue.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Flags 0 and start id 1; the service then downloads while waitUntil keeps idling the main
        // looper.
        Robolectric.buildService(DownloadApkService.class, download).create().startCommand(0, 1);
        waitUntil(progress::isFinishing);
        Intent done = shadowOf(progress).getResultIntent();
        assertEquals("finish", done.getStringExtra("down"));
        // The path in the result must name a file that actually received bytes.
        assertTrue(new File(done.getStringExtra("path")).length() > 0);
        // the checksum the server gave does not match: no install
        shadowOf(main).receiveResult(tips, Activity.RESULT_OK, done);
        // waitForStarted skips other started screens until the alert's intent appears. It fails
        // once its try limit runs out.
        assertTrue(waitForStarted(AlertActivity.class).getStringExtra("message").startsWith("下载失败:下载文件的md5值"));
        done.putExtra("md5", "");
        // Started again so that the main screen has a pending request for the second result.
        main.startActivityForResult(tips, 4);
        shadowOf(main).receiveResult(tips, Activity.RESULT_OK, done);
        Intent install;
        // The queue is drained without waiting or idling, so the view intent must already be
        // queued when receiveResult returns.
        do {
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (install != null && !Intent.ACTION_VIEW.equals(install.getAction()));
        // The MIME type Android uses for package files, which routes the view intent to the
        // installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
