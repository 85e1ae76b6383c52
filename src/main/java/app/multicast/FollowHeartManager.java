/*
 * Sends a periodic HTTP heartbeat from a follower box to its main box and tells registered
 * HeartCallbacks whether it got through. The constructor starts a dedicated HandlerThread. start()
 * posts message 1, and handling that message sends one heartbeat and re-posts itself 10 seconds
 * later, so every heartbeat and the failCount it updates run on that one thread. Listeners are
 * kept in a copy-on-write list so they can be added or removed from other threads while a
 * heartbeat is iterating them.
 */
package app.multicast;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.lib_common.multicast.business.UdpHeartSourceEnum;
import com.pelmezo.network.response.BaseResponse;

import app.config.baiyun.TcpConfigManager;
import app.score.config.AddressManager;
import app.score.config.AddressManager.SettingsReader;
import app.util2.Logger2;
import device.chip.ChipClient;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 点歌机循环心跳到主机
 */
public class FollowHeartManager {
    private Handler mHandler;
    private int failCount = 0;

    private List<HeartCallback> listeners = new CopyOnWriteArrayList<>();

    public static FollowHeartManager getInstance() {
        return InstanceHolder.get();
    }

    private final static class InstanceHolder{
        private final static FollowHeartManager INSTANCE = new FollowHeartManager();

        static FollowHeartManager get() {
            return INSTANCE;
        }
    }


    private FollowHeartManager() {
        HandlerThread handlerThread = new HandlerThread("udp-follow-heart-");
        handlerThread.start();
        // The callback field is declared further down, but instance initialisers run before the
        // constructor body, so it is already set here.
        mHandler = new Handler(handlerThread.getLooper(), callback);
    }

    private static final String TAG="UdpFollowHeart";
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            switch (msg.what) {
                case 1:
                    heartbeat();
                    // Clearing pending copies before re-posting keeps exactly one heartbeat
                    // scheduled, even if start() posted another in the meantime.
                    getHandler().removeMessages(1);
                    getHandler().sendEmptyMessageDelayed(1, 10000);
                    break;
                default:
                    break;
            }
            // Returning false also lets the Handler's own handleMessage run, which a plain Handler
            // leaves empty.
            return false;
        }
    };

    private void sendHeartbeat() {
        try {
            boolean mainBox = AddressManager.getInstance().getSettingsReader().isMainBox();
            Logger2.info(TAG, " isMainBox " + mainBox);
            // A main box sends nothing, but the 10-second loop keeps running and rechecks the role
            // on every beat.
            if (mainBox) {
                return;
            }
            //主机IP + :2007
            String mainBoxIP = AddressManager.getInstance().getSettingsReader().getMainBox();

            final String strUrl = "http://" + mainBoxIP + ":2007/mainfollow/heart";
            Map<String, Object> params = new HashMap<>();
            boolean unknownChip = ChipClient.getChipInfo().isUnknownChip();
            // heart_source reports the sender type: PAD when the chip is unknown, otherwise STB.
            // MulticastManager uses the same chip test to choose TCP over UDP.
            UdpHeartSourceEnum pairEnum = unknownChip ? UdpHeartSourceEnum.PAD : UdpHeartSourceEnum.STB;
            params.put("heart_source", pairEnum.source);
            params.put("ip", AddressManager.getInstance().getLocalIp());
            Response<BaseResponse> result = TcpConfigManager.sendPost(strUrl, params);
            // Failures are reported in pairs: two failed beats in a row reset the counter and call
            // onFailure once, so fail, fail notifies but fail, success, fail does not. The message
            // appends the HTTP code, or -1 with no response, e.g. "is fail http500".
            if (result != null && result.isSuccessful()) {
                Logger2.info(TAG, " MainTcpConnect success");
                failCount = 0;
                if (listeners.size() > 0) {
                    for (HeartCallback listener : listeners) {
                        listener.onSuccess();
                    }
                }
            } else {
                failCount++;
                Logger2.info(TAG, " MainTcpConnect fail is fail http " + failCount);
                if (failCount >= 2) {
                    failCount = 0;
                    if (listeners.size() > 0) {
                        for (HeartCallback listener : listeners) {
                            listener.onFailure("is fail http" + ((result != null) ? result.code() : -1));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions, such as an unreachable host, count toward the same two-failure threshold
            // but report no code.
            failCount++;
            Logger2.info(TAG, " MainTcpConnect fail " + failCount);
            if (failCount >= 2) {
                failCount = 0;
                if (listeners.size() > 0) {
                    for (HeartCallback listener : listeners) {
                        listener.onFailure("is fail http");
                    }
                }
            }

            e.printStackTrace();
        }
    }

    /**
     * 开始
     */
    public void start() {
        SettingsReader readBookConfig = AddressManager.getInstance().getSettingsReader();
        if (readBookConfig == null) {
            Logger2.error(TAG, " readBookConfig is null ");
            return;
        }

        getHandler().removeMessages(1);
        // Removing any pending beat before sending one now restarts the cycle immediately without
        // doubling it.
        getHandler().sendEmptyMessage(1);
    }

    private void heartbeat() {
        sendHeartbeat();
    }

    private Handler getHandler() {
        return mHandler;
    }

    public void addListener(boolean isMainBox, HeartCallback listener) {
        if (isMainBox) {
            // With isMainBox true the list is reset first, so this listener becomes the only one.
            listeners.clear();
        }

        // Duplicates, judged by equals, are not added twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(HeartCallback listener) {
        listeners.remove(listener);
    }

    public interface HeartCallback {
        /**
         * 成功回调
         */
        void onSuccess();

        /**
         * 失败回调
         */
        void onFailure(String errorMsg);
    }
}
