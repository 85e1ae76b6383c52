/*
 * Fetches room and QR-code data from outside services and caches it in the key-value store. When
 * both the KTV id and the local IP are known, it fetches the WeChat room info and saves its roomId
 * as WECHAT_INFO_ID. The QR request is sent in every case, and each returned QR entry is
 * serialised to JSON under its own key. The task returns true whether or not either fetch
 * succeeds.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.text.TextUtils;

import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import com.pelmezo.lib_common.outnet.entity.response.WechatRoomInfo;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.outnet.api.OutNetApi;
import app.outnet.report.ReportManager;
import app.qrcode2.UrlBuilder;
import app.score.config.AddressManager;
import app.util2.FluentHashMap;
import app.util2.Logger2;
import device.display.ScreenUtil;
import kv.store.KvManager;

import java.util.Map;
import java.util.Set;

/**
 * 二维码拉取
 */
public class QRCodeTask extends TaskChain {


    public QRCodeTask(TaskChain taskChain) {
        super(taskChain);
    }

    @Override
    public boolean handlerTask() {
        String baseUrl = AddressManager.getInstance().getKtvId();
        String roomIP = AddressManager.getInstance().getLocalIp();
        if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(roomIP)) {
            String url = UrlBuilder.getInstance().buildRoomOpenUrl(baseUrl, roomIP);
            WechatRoomInfo wechatRoomInfo = ReportManager.getInstance().fetchWechatRoomInfo(url);
            if (wechatRoomInfo != null) {
                Logger2.error("thunderInit", "wechatRoomInfo : " + wechatRoomInfo.toString());
                KvManager.putString2("WECHAT_INFO_ID", wechatRoomInfo.roomId);
            }
        }
        /*****************   二维码 ********************/
        String reportQrCodeUrl = "http://" + OutNetApi.apolloHost + "apollo/vod/p/touch/qr";
        Logger2.error("thunderInit", "qr url : " + reportQrCodeUrl);
        FluentHashMap<String, String> paramMap = new FluentHashMap<>();
        // baseUrl holds the KTV id and may be empty here, because the QR request does not depend
        // on the earlier check.
        paramMap.putChained("ktvid", baseUrl);
        paramMap.putChained("roomid", AddressManager.getInstance().getWechatInfoId());
        // The screen code is 2 in portrait mode and 1 otherwise.
        paramMap.putChained("screen", ScreenUtil.isPortraitMode() ? String.valueOf(2) : String.valueOf(1));
        Map<String, QRCodeInfo> allQRCodeInfo = ReportManager.getInstance().fetchQrCodeInfos(reportQrCodeUrl, paramMap);
        Logger2.info(TAG, " allQRCodeInfo  " + allQRCodeInfo);
        if (allQRCodeInfo != null) {
            Set<Map.Entry<String, QRCodeInfo>> entryset = allQRCodeInfo.entrySet();
            if (entryset != null && entryset.size() > 0) {
                for (Map.Entry<String, QRCodeInfo> entry : allQRCodeInfo.entrySet()) {
                    Object value = entry.getValue();
                    String key = entry.getKey();
                    JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
                    String texts = jsonParser.toJsonString(value);
                    // Each entry is stored under qr_ plus its key, so a key pay becomes qr_pay.
                    // The success message is set only when the map is non-empty.
                    KvManager.putString2("qr_" + key, texts);
                }
                Logger2.error("thunderInit", "2008001 V2 QR code set successfully");
                setCurrentMsg("二维码拉取成功");
            }
        }
        return true;
    }
}
