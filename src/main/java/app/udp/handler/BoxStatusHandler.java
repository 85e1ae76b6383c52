/*
 * Applies status broadcasts from the main box received on mainBox/status. One command carries a
 * snapshot of many messages, which are unpacked and re-dispatched through MulticastManager. The
 * other commands store the room open state and model, QR code data, or the broadcast dirty flag,
 * in the key-value store or in BroadcastManager. The room state is also posted to the UI event
 * bus.
 */
package app.udp.handler;

import android.text.TextUtils;

import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.handlers.UdpHandler;

import app.broadcast.BroadcastManager;
import app.multicast.MulticastManager;
import com.pelmezo.lib_common.livedatabus.UiEventBus;
import app.score.config.AddressManager;
import app.util2.Logger2;
import app.util2.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import kv.store.KvManager;

import java.util.Map;

/**
 * 主机顶盒状态监听执行
 */
@UdpHandler(name = "mainBox/status")
public class BoxStatusHandler extends UdpCommandHandler {
    @Override
    public void handleCommand(String caller, UdpMessage msg) {
        if (validateCommand("UdpBoxStatusHandler", msg)) return;
        // Commands are matched exactly and case-sensitively, and any other command is ignored.
        if (TextUtils.equals("all_status_async", command)) {

            Map<String, Object> body = msg.getBody();
            if (body == null) return;

            // Each body value is an outer message whose own body holds inner messages. For a key k
            // whose message body holds two JSON objects, onReceiveAll is called twice, with the
            // caller, k and each inner message. Values that are not a JSONObject are skipped at
            // both levels.
            for (String call : body.keySet()) {
                Object o = body.get(call);
                if (o instanceof JSONObject) {
                    UdpMessage allMessage = JSON.toJavaObject((JSONObject) o, UdpMessage.class);
                    Map<String, Object> bodylocation = allMessage.getBody();
                    for (Object of : bodylocation.values()) {
                        if (of instanceof JSONObject) {
                            UdpMessage udpMessage = JSON.toJavaObject((JSONObject) of, UdpMessage.class);
                            MulticastManager.getInstance().onReceiveAll(caller, call, udpMessage);
                        }
                    }

                }
            }
        } else if (TextUtils.equals("main_room_status", command)) {
            onRoomStatus(msg);
        } else if (TextUtils.equals("main_all_qr", command)) {
            onMainBoxQr(msg);
        } else if (TextUtils.equals("MAIN_BROADCAST", command)) {
            onBroadcast(msg);
        }
    }

    public final void onBroadcast(UdpMessage msg) {
        Map<String, Object> body = msg.getBody();

        if (body != null) {
            Object box_broadcast = body.get("box_broadcast");
            if (box_broadcast instanceof Boolean) {
                // Only a Boolean box_broadcast changes the dirty flag; any other value is ignored.
                BroadcastManager.getInstance().setDirty((Boolean) box_broadcast);
            }
        }
    }


    public final void onMainBoxQr(UdpMessage msg) {
        Map<String, Object> body = msg.getBody();

        if (body != null && body.size() > 0) {

            for (String s : body.keySet()) {
                Object val = body.get(s);
                if (val instanceof JSONObject) {
                    JSONObject qrKey = (JSONObject) val;
                    // Each QR entry is stored as its JSON text.
                    String key = qrKey.toJSONString();
                    if (StringUtils.isNotEmpty(s)) {
                        // The WeChat id entry is stored under WECHAT_INFO_ID rather than a qr_
                        // key, and every other key k is stored as qr_k.
                        if ("main_box_we_chat_id".equals(s)) {
                            KvManager.putString2("WECHAT_INFO_ID", key);
                            continue;
                        }
                    }
                    Logger2.info("UdpBoxStatusHandler", "dealMainBoxQr: qrKey ==" + key);
                    KvManager.putString2("qr_" + s, key);
                }
            }
        }

    }

    public final void onRoomStatus(UdpMessage msg) {
        Map<String, Object> body = msg.getBody();

        if (body != null) {
            Object room_status = body.get("room_status");
            if (room_status instanceof Integer) {
                // Any positive room_status opens the room, but only the first open message, seen
                // while isOpenRoomKey is false, writes the flags and posts true; repeats are only
                // logged. A status of zero or below always writes false and posts it.
                if ((Integer) body.get("room_status") > 0) {
                    //开台
                    if (!AddressManager.getInstance().isOpenRoomKey()) {
                        KvManager.putBoolean2("open_room_key", true);
                        KvManager.putInt2("party_call_refresh", 3);
                        UiEventBus.getInstance().getChannel("open_room_key").postValue(true);
                    } else {
                        Logger2.debug("UdpBoxStatusHandler", "收到 主机顶盒 开台消息，已经开台，不在处理");
                    }
                    Logger2.debug("UdpBoxStatusHandler", "收到 主机顶盒 开台消息");
                } else {
                    KvManager.putBoolean2("open_room_key", false);
                    UiEventBus.getInstance().getChannel("open_room_key").postValue(false);
                    Logger2.debug("UdpBoxStatusHandler", "收到 主机顶盒 关台消息");
                }
            }
            Object roomModel = body.get("room_model");
            if (roomModel instanceof Integer) {
                // 101 is stored as is and any other integer as 0; a missing or non-Integer
                // room_model leaves the stored model unchanged.
                if ((Integer) roomModel == 101) {
                    KvManager.putInt2("open_room_model", 101);
                } else {
                    KvManager.putInt2("open_room_model", 0);
                }
            }

        }
    }
}
