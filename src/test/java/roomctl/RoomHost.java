package roomctl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.lib.route.core.launcher.RouteLauncher;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import device.serial.stub.SerialPortStandIn;
import kv.store.KvManager;
import start.StartProgram;

/**
 * A room box behind the licence checks, started as the start command starts it ({@link StartProgram#startBehindCheck}:
 * the launcher's start-up items on the loopback LAN, with the box settings the main box serves for the box's address).
 */
public final class RoomHost {
    /** The box: the room server's room A08, whose box settings name it the room's main box. */
    public static final String BOX_IP = "192.168.10.23";
    public static final String CENTER_PORT = "/dev/ttyCenterCtl";
    private static byte[] handshake;

    private RoomHost() {
    }

    /** Starts the box at {@link #BOX_IP}; the test's own box settings go over the room's. */
    public static Application boot(Map<String, String> boxSettings) {
        return boot(BOX_IP, boxSettings);
    }

    /** Starts the box at the address given; the test's own box settings go over the room's. */
    public static Application boot(String box, Map<String, String> boxSettings) {
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        StartProgram.startBehindCheck(app, box);
        AddressManager.getInstance().getSettingsReader().putAllOverrides(boxSettings);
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
