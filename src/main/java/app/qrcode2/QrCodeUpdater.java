/*
 * Polls remote services for room information and QR code data on a dedicated handler thread. It
 * saves the results, sends them to the remote controller and refreshes the TV QR display.
 * startUpdates seeds message 1, and each handling of that message runs loadRoomInfo and then
 * re-posts itself after interval, so a single loop keeps going until both room checks fail.
 * loadRoomInfo obtains the room id, may update interval, and passes the id to updateQrCodes.
 */
package app.qrcode2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import h.j.json.ConverterProvider;
import app.multicast.ControllerFactory;
import app.outnet.api.OutNetApi;
import app.outnet.report.ReportManager;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.FluentHashMap;
import app.util2.Logger2;

import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import com.pelmezo.lib_common.outnet.entity.response.WechatRoomInfo;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

import device.display.ScreenUtil;

import kv.store.KvManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class QrCodeUpdater {
    private Handler handler;
    /**
     * Milliseconds between polls. It starts at 30 s and is replaced when the room info carries a
     * positive interval, given in seconds.
     */
    private long interval = 30 * 1000;

    public static QrCodeUpdater getInstance() {
        return QrCodeUpdateHolder.getInstance();
    }

    /**
     * callback is a field initializer, so it is already set when this body passes it to the
     * handler bound to the new thread's looper.
     */
    public QrCodeUpdater() {
        HandlerThread handlerThread = new HandlerThread("update-qrcode-thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), callback);
    }

    Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            switch (msg.what) {
                case 1:
                    boolean isOpenRoom = AddressManager.getInstance().isOpenRoomKey();
                    boolean isNotOpenRoomOderSongModel = AddressManager.getInstance().isModel101();
                    Logger2.info("QrCodeUpdateHolder", "  isOpenRoom " + isOpenRoom + " isNotOpenRoomOderSongModel " + isNotOpenRoomOderSongModel);
                    // When neither isOpenRoomKey nor isModel101 is true, the message is consumed
                    // without re-posting, so polling stops until startUpdates is called again.
                    if (!isOpenRoom && !isNotOpenRoomOderSongModel) {
                        return true;
                    }
                    loadRoomInfo();
                    // The re-post uses any interval just received, and it also runs when
                    // loadRoomInfo returned early or caught an exception.
                    handler.sendEmptyMessageDelayed(1, interval);
                    break;
            }
            return true;
        }
    };

    public void startUpdates() {
        // Dropping every pending message first keeps only one polling loop alive, however often
        // startUpdates is called.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(1);
    }

    private void loadRoomInfo() {
        try {
            String ktvId = AddressManager.getInstance().getKtvId();
            String localIP = AddressManager.getInstance().getLocalIp();
            Logger2.info("QrCodeUpdateHolder", "  ktvId " + ktvId + " localIP " + localIP);
            // TextUtils.isEmpty covers both null and empty. Without both values no room URL can be
            // built, so this round does nothing and the next poll tries again.
            if (TextUtils.isEmpty(ktvId) || TextUtils.isEmpty(localIP)) {
                return;
            }
            String url = UrlBuilder.getInstance().buildRoomOpenUrl(ktvId, localIP);
            WechatRoomInfo wechatRoomInfo = ReportManager.getInstance().fetchWechatRoomInfo(url);
            Logger2.info("QrCodeUpdateHolder", "  wechatRoomInfo " + wechatRoomInfo);
            if (wechatRoomInfo != null) {
                Logger2.error("thunderInit", "wechatRoomInfo : " + wechatRoomInfo.toString());

                KvManager.putString2("WECHAT_INFO_ID", wechatRoomInfo.roomId);

                updateQrCodes(wechatRoomInfo.roomId);

                // The server value is in seconds, so 45 becomes 45000 ms. A zero or negative value
                // keeps the previous interval.
                if (wechatRoomInfo.interval > 0) {
                    interval = wechatRoomInfo.interval * 1000;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("QrCodeUpdateHolder", " Exception " + e.getMessage());
        }
    }

    private void updateQrCodes(String id) {
        // apolloHost is joined directly to the path, with no separator added between them.
        String allQRCodeInfoUrl = "http://" + OutNetApi.apolloHost + "apollo/vod/p/touch/qr";
        FluentHashMap<String, String> extraParams = new FluentHashMap<>();
        extraParams.putChained("ktvid", AddressManager.getInstance().getKtvId());
        extraParams.putChained("roomid", id);
        extraParams.putChained("screen", String.valueOf(ScreenUtil.isPortraitMode() ? 2 : 1));

        Map<String, QRCodeInfo> allQRCodeInfo = ReportManager.getInstance().fetchQrCodeInfos(allQRCodeInfoUrl, extraParams);
        Logger2.info("QrCodeUpdateHolder", " allQRCodeInfo  " + allQRCodeInfo);
        if (allQRCodeInfo != null) {
            // The map is copied into an Object-valued map so the room id String can travel
            // alongside the QRCodeInfo entries under main_box_we_chat_id.
            Map<String, Object> codes = new HashMap<>(allQRCodeInfo);
            codes.put("main_box_we_chat_id", id);

            ControllerFactory.getRemoteController().sendPartyMessage(codes);

            // 保存
            Set<Map.Entry<String, QRCodeInfo>> entries = allQRCodeInfo.entrySet();
            if (entries != null && entries.size() > 0) {
                for (Map.Entry<String, QRCodeInfo> each : allQRCodeInfo.entrySet()) {
                    String value = ConverterProvider.getInstance().getConverter().toJson(each.getValue());
                    // Each entry is stored as JSON under its key with a qr_ prefix; for example,
                    // key a becomes qr_a.
                    KvManager.putString2("qr_" + each.getKey(), value);
                }
            }
        }

        // The TV QR is hidden and shown again on every round that reaches this point, even when
        // the QR fetch returned null.
        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
        if (tvControllerService != null) {
            tvControllerService.hideTVQr();
            tvControllerService.showTVQr();
        }
    }


    private static class QrCodeUpdateHolder {
        private static QrCodeUpdater instance = new QrCodeUpdater();

        private static QrCodeUpdater getInstance() {
            return instance;
        }
    }
}
