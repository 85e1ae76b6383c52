/*
 * Sends a periodic heartbeat on its own HandlerThread and lets the server's reply decide how long
 * to wait before the next one. start() queues message 1. Each time that message is handled, a
 * parameter map describing the device and venue is built and sent through ReportManager, and the
 * returned interval times ten becomes the next delay. stop() clears the running flag and any
 * queued message, so nothing further is scheduled.
 */
package app.party.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import app.score.config.AddressManager;
import device.display.ScreenUtil;
import app.outnet.api.OutNetApi;
import app.outnet.report.ReportManager;
import app.util2.FluentHashMap;
import app.util2.Logger2;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class HeartbeatManager{
    private Handler handler;
    /**
     * Volatile because start and stop may run on other threads while handleMessage reads it on the
     * heart thread.
     */
    private volatile boolean running;

    private static final class SingletonHolder {

        private static final HeartbeatManager instance = new HeartbeatManager();
        private static HeartbeatManager getInstance() {
            return instance;
        }
    }

    public static HeartbeatManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private HeartbeatManager() {
        HandlerThread handlerThread =  new HandlerThread("heart-thread");
        handlerThread.start();
        // messageCallback is already assigned here, because instance field initializers run before
        // the constructor body, whatever their textual position.
        handler = new Handler(handlerThread.getLooper(),messageCallback);
    }

    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            // Runs on the heart thread, so the blocking heartbeat request never runs on the
            // caller's thread.
            if(msg.what == 1){
                int next_internal = fetchNextInterval();
                // For example, a returned interval of 6000 gives a delay of 60000 ms. A failed
                // request yields 0, which falls back to 3600000 ms.
                long delay = next_internal *10;
                if(delay == 0){
                    delay = 3600000L;
                }
                Logger2.info("HeartbeatManager", "  delay "+delay);
                // Clears any extra message, for example one queued by start() while a heartbeat
                // was in flight, so at most one heartbeat stays pending.
                handler.removeCallbacksAndMessages(null);
                // Checked after the request completes, so a stop() that arrives during the request
                // still prevents rescheduling.
                if(running){
                    handler.sendEmptyMessageDelayed(1,delay);
                }
            }
            return true;
        }
    };

    /**
     * Most values are rebuilt on every heartbeat: launch_time is the current clock, and the venue
     * fields are read fresh from AddressManager. _h is 2 in portrait mode and 1 otherwise.
     */
    private HashMap<String,String> buildParams(){
        FluentHashMap<String,String> params = new FluentHashMap<>();

        params.putChained("_h", ScreenUtil.isPortraitMode() ? String.valueOf(2) : String.valueOf(1));
        params.putChained("_r1", String.valueOf(720));
        params.putChained("_r2", String.valueOf(720));
        params.putChained("_boot", String.valueOf(1));
        params.putChained("ktv_id", AddressManager.getInstance().getKtvId());
        params.putChained("ktv_name", AddressManager.getInstance().getKtvName());
        params.putChained("province", AddressManager.getInstance().getKtvProvince());
        params.putChained("city", AddressManager.getInstance().getKtvCity());
        params.putChained("district", AddressManager.getInstance().getKtvCountry());
        params.putChained("isChild", String.valueOf(0));
        params.putChained("intranet_ip", AddressManager.getInstance().getLocalIp());
        params.putChained("sing_mode", AddressManager.getInstance().isModel101()?String.valueOf(1):String.valueOf(0));
        params.putChained("product", String.valueOf(3));
        params.putChained("roomid", AddressManager.getInstance().getWechatInfoId());
        params.putChained("launch_time", String.valueOf(System.currentTimeMillis()));
        // The three erp fields are sent only in offline mode.
        if(AddressManager.getInstance().isOffline()){
            params.put("erp_name",AddressManager.getInstance().getEventAppName());
            params.put("erp_ip",AddressManager.getInstance().getErpIp());
            params.put("erp_type",String.valueOf(AddressManager.getInstance().getErpType()));
        }

        return params;
    }

    /**
     * Returns 0 whenever sending throws, which the handler treats as "use the fallback delay".
     */
    private int fetchNextInterval() {
        int next_internal = 0;
        try {
            String url = OutNetApi.heartbeatUrl;
            HashMap<String, String> params = buildParams();
            next_internal = ReportManager.getInstance().sendHeartbeat(url, params);
            Logger2.info("HeartbeatManager", "  next_internal "+next_internal);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("HeartbeatManager", "  Exception "+e.getMessage()+" next_internal "+next_internal);
        }
        return next_internal;
    }

    public void start() {
        running = true;
        // Dropping queued messages first means calling start twice still leaves a single immediate
        // heartbeat.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(1);
    }

    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }
}
