package roomctl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.pelmezo.biz_launcher.core.chain.chaintask.OkHttpInitTask;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.lib.route.core.launcher.RouteLauncher;
import app.net.client.RetrofitManager;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.service.callback.SystemApiHelper;
import app.util2.AppInstance;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import device.serial.stub.SerialPortStandIn;
import kv.store.KvManager;
import lan.stub.LoopbackLan;

/**
 * A room box as start-up leaves it behind the licence checks: app context, store, router, JSON, the system service
 * (and with it the loopback LAN), the addresses the IP step stores, the box config's settings, and the HTTP client
 * the OkHttp step sets up.
 */
public final class RoomHost {
    public static final String BOX_IP = "127.0.0.1";
    public static final String CENTER_PORT = "/dev/ttyCenterCtl";
    private static byte[] handshake;

    private RoomHost() {
    }

    public static Application boot(Map<String, String> boxSettings) {
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        SystemApiHelper.getInstance().initSystemApi(app);
        idleUntil(() -> SystemApiHelper.getInstance().isServiceBound(), 5000);
        LoopbackLan.start();
        try {
            // the stage rules in storage point the cloud hosts at the loopback cloud
            Files.copy(new File(LoopbackLan.dataDir(), "stage.host").toPath(),
                    new File(Environment.getExternalStorageDirectory(), ".stage.host").toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        KvManager.putString2("local_ip", BOX_IP);
        KvManager.putString2("main_server_ip", BOX_IP);
        AddressManager.getInstance().getSettingsReader().overrides.clear();
        AddressManager.getInstance().getSettingsReader().putAllOverrides(boxSettings);
        if (RetrofitManager.getInstance().retrofit == null) {
            new OkHttpInitTask(null).handlerTask();
        }
        return app;
    }

    /**
     * Start-up's centre-control step (once per run: the box opens its ports once), with the room's third-party
     * controller answering the challenge; returns the handshake bytes the box wrote.
     */
    public static synchronized byte[] startCenterControl() throws InterruptedException {
        if (handshake == null) {
            SerialPortStandIn port = SerialPortStandIn.port(CENTER_PORT);
            port.reply((byte) 0x47, (byte) 0x1A, (byte) 0xF0, (byte) 0x3C, (byte) 0xC3);
            ServiceLocator.getCenterControlService().initCenterControl();
            handshake = port.take(10, 3000);
        }
        return handshake;
    }

    /**
     * Runs the main looper, with the host's clock following real time (so delayed messages of every looper come due),
     * until the condition holds or the time is up; returns the condition.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
