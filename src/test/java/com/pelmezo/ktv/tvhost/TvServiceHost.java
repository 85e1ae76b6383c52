package com.pelmezo.ktv.tvhost;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.SurfaceView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVCallback;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.overlay.draw.KtvServiceController;
import app.overlay.draw.RealtimeServiceController;
import app.overlay.draw.TvControlFacade;
import start.StartProgram;

/**
 * A room box's TV side on the test host: a room box board, the TV display (and a third one), the
 * app's :tvservice start (TvServiceProcess: BaseApplication builds TVApplication in that process),
 * and the main process's clients (TvControlFacade) bound to KtvTVService and TVRealtimeService through
 * the host's bind (StartProgram).
 */
public final class TvServiceHost {
    private static final ObjectMapper JSON = new ObjectMapper();

    public final Application app;
    /** The main process's clients (TvControlFacade): the TV service's and the realtime service's. */
    public final KtvServiceController client;
    public final RealtimeServiceController realtime;
    /** Every draw callback the service sent to the client: "commandFlag|command|deviceId|param". */
    public final List<String> callbacks = new CopyOnWriteArrayList<>();

    private TvServiceHost(Application app) {
        this.app = app;
        this.client = TvControlFacade.getInstance().ktvController;
        this.realtime = TvControlFacade.getInstance().realtimeController;
    }

    /**
     * Starts the TV side and binds the main process's clients (the presentation shows). The test
     * class runs with the application {@link TvServiceProcess}: the app's :tvservice process.
     */
    public static TvServiceHost start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        resetStatics();
        ShadowDisplayManager.addDisplay("w1280dp-h720dp-land");
        ShadowDisplayManager.addDisplay("w1280dp-h720dp-land");

        TvServiceHost host = new TvServiceHost(app);
        TvControlFacade.getInstance().bind(app);
        host.idleUntil(() -> host.client.ktvManager != null && host.realtime.realtimeManager != null, 5000);
        host.client.ktvManager.registerCallback(new IKtvTVCallback.Stub() {
            @Override
            public void onCommonDrawCallback(String commandFlag, String command, long arriveTime, String deviceId, String param) {
                host.callbacks.add(commandFlag + "|" + command + "|" + deviceId + "|" + param);
            }

            @Override
            public void onCommonDrawCallbackWithDisplay(String displayFlag, String commandFlag, String command, long arriveTime, String deviceId, String param) {
            }
        });
        return host;
    }

    public BusinessManagerImpl display(String flag) {
        return (BusinessManagerImpl) TVApplication.get().getBaseApplicationComponent().getBusinessManagerMap().get(flag);
    }

    /** Sends a command through the main process's client, as the app's senders do. */
    public void send(BaseCommandInfo command) throws JsonProcessingException {
        client.doCommand(JSON.writeValueAsString(command));
    }


    /**
     * Runs the main looper (the TV service's UI thread) until the condition holds or the time is up;
     * the host's clock moves on with it, so the components' timed frames come.
     */
    public boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        return idleUntil(condition, millis, 20);
    }

    /** As idleUntil, the host's clock moving on by stepMillis each round (for long animations). */
    public boolean idleUntil(BooleanSupplier condition, long millis, long stepMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the surface view to post a frame with at least one drawn pixel, and returns that frame. */
    public Bitmap inkedFrame(SurfaceView view, long millis) throws InterruptedException {
        Bitmap[] frame = new Bitmap[1];
        idleUntil(() -> SurfaceFrames.inkedPixels(frame[0] = SurfaceFrames.lastFrame(view)) > 0, millis);
        return frame[0];
    }

    public int callbackCount(String prefix) {
        int count = 0;
        for (String callback : callbacks) {
            if (callback.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> serviceMap() {
        try {
            Field field = StartProgram.HostContext.class.getDeclaredField("services");
            field.setAccessible(true);
            return (Map<String, Object>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each test has its own :tvservice; the last one's bound services and clients (statics) go. */
    private static void resetStatics() {
        serviceMap().clear();
        TvControlFacade.InstanceHolder.INSTANCE = new TvControlFacade();
    }

    /** The draw requests are handled on the display's command thread; this waits until it is idle. */
    public void awaitCommands(String flag) throws InterruptedException {
        BusinessManagerImpl display = display(flag);
        Object done = new Object();
        boolean[] ran = new boolean[1];
        display.handler.post(() -> {
            synchronized (done) {
                ran[0] = true;
                done.notifyAll();
            }
        });
        long end = System.currentTimeMillis() + 5000;
        synchronized (done) {
            while (!ran[0] && System.currentTimeMillis() < end) {
                done.wait(50);
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
