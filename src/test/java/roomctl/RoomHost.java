package roomctl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.HandlerThread;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import app.lib.route.core.launcher.RouteLauncher;
import app.player2.PlayerClient;
import app.util2.AppInstance;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import device.serial.stub.SerialPortStandIn;
import kv.store.KvManager;
import lan.stub.LoopbackLan;
import start.StartProgram;

/**
 * A room box behind the licence checks, started as the start command starts it ({@link StartProgram#startBehindCheck}:
 * the launcher's start-up items on the loopback LAN, with the box settings the main box serves for the box's address).
 */
public final class RoomHost {
    public static final String BOX_IP = StartProgram.BOX;
    public static final String CENTER_PORT = StartProgram.CENTER_PORT;
    private static byte[] handshake;

    private RoomHost() {
    }

    /** Starts the box at {@link #BOX_IP}, with the test's own box settings besides the room's. */
    public static Application boot(Map<String, String> boxSettings) {
        return boot(BOX_IP, boxSettings);
    }

    /** Starts the box at the address given, with the test's own box settings besides the room's. */
    public static Application boot(String box, Map<String, String> boxSettings) {
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ShadowBuild.setDevice("rk3568_r");
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        StartProgram.startBehindCheck(app, box, boxSettings);
        return app;
    }

    /**
     * Ends what the start began, while the test's host still declines the binds it declines: the box has no address
     * (as its start-up leaves it: no room's main box, so its idle videos stop), the LAN stand-ins stop, and the work
     * the players' thread and the handler threads have in hand runs out (their later messages go with the test), so
     * no late callback of this box binds in the next test; what it wrote to the room's panel that the test didn't take
     * goes with the test too (once the run's handshake is taken).
     */
    public static void stop() {
        KvManager.removeKey("local_ip");
        LoopbackLan.stop();
        Future<?> players = ((ExecutorService) ReflectionHelpers.getStaticField(PlayerClient.class, "executor")).submit(() -> { });
        BooleanSupplier done = () -> players.isDone() && Thread.getAllStackTraces().keySet().stream().allMatch(thread ->
                !(thread instanceof HandlerThread) || ((HandlerThread) thread).getLooper() == null
                        || shadowOf(((HandlerThread) thread).getLooper()).isIdle());
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
        }
        try {
            if (handshake != null) {
                SerialPortStandIn.port(CENTER_PORT).take(0, 0);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The bytes the box wrote on the centre-control port when start-up opened it (once a run: the box opens its ports
     * once): its challenge and its answer to the room's third-party controller.
     */
    public static synchronized byte[] startCenterControl() throws InterruptedException {
        if (handshake == null) {
            handshake = SerialPortStandIn.port(CENTER_PORT).take(10, 3000);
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
