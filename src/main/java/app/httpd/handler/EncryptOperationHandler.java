/*
 * Handles room-state notices arriving on the "encrypt_operation" method. The notice text is the
 * name of the first request parameter; it is split into tokens on "%20" or a space, and each token
 * is split on colons to find an "ID" followed by a numeric message type. Depending on the type,
 * the code updates the open-room flag in the key-value store and address manager, posts to the
 * "open_room_key" event channel, or calls onModeChanged on the house light. The remaining types
 * are only logged. Nothing is written to the result map when the method matches.
 */
package app.httpd.handler;

import android.os.SystemClock;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;

import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import kv.store.KvManager;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.Map;

@HttpdHandler(name = "encrypt_operation")
public class EncryptOperationHandler extends BaseHandler {

    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String method, String uri, org.nanohttpd.protocols.http.IHTTPSession request,
                     String body, Map<String, Object> result) {

        switch (method) {
            case "encrypt_operation":
                // The message travels as a parameter key, not a value, so the first key in the
                // parameter map's iteration order is the one passed on.
                if (request.getParameters() != null && request.getParameters().keySet().size() > 0) {
                    handleRoomMessage(String.valueOf(request.getParameters().keySet().toArray()[0]));
                }
                break;

            default:
                // Unknown method
                putResponse(result, HttpResponse.ERR_UNSUPPORTED);
                break;
        }

        return null;
    }

    /*
     * 处理房间消息
     * */
    private void handleRoomMessage(String msgStr) {

        // When the settings reader reports operations disabled, the method returns before any
        // parsing takes place.
        if (!AddressManager.getInstance().getSettingsReader().isOperationEnabled()) return;

        if (StringUtils.isEmpty(msgStr)) {
            return;
        }

        // The separator is "%20" if the text contains it anywhere, and a single space otherwise,
        // never both. For example, "ID:56%20X:1" splits into "ID:56" and "X:1".
        String subStr = " ";

        if (msgStr.indexOf("%20") > -1) {
            subStr = "%20";
        }

        String[] strings = msgStr.split(subStr);
        for (int i = 0; i < strings.length; i++) {
            Logger2.debug("RoomNoticeHandler", "dealHttpMsg ,string = " + strings[i]);

            String[] strs = strings[i].split(":");

            for (int j = 0; j < strs.length; j++) {
                Logger2.debug("RoomNoticeHandler", "dealHttpMsg ,str = " + strs[j]);
                // Every "ID" segment in a token is examined. For example, "ID:58:ID:56" splits
                // into [ID, 58, ID, 56], so type 58 is handled at j=0 and type 56 at j=2.
                if ("ID".equals(strs[j])) {
                    if (j + 1 < strs.length && strs[j + 1] != null) {
                        try {
                            int msgType;
                            Logger2.debug("RoomNoticeHandler", "dealHttpMsg ,strs[j + 1] = " + strs[j + 1]);

                            // A non-numeric value after "ID" throws NumberFormatException, which
                            // the catch below prints; only that segment is skipped and the loops
                            // continue.
                            msgType = Integer.valueOf(strs[j + 1]);

                            switch (msgType) {
                                //转台
                                case 59:
                                    Logger2.debug("RoomNoticeHandler", "收到 http 转台消息，转给NativeMessage ,msgStr = " + msgStr);

                                    break;
                                //开台
                                case 56:

                                    // Opening acts only when the address manager says the room is
                                    // not yet open. In that case it records the uptime of the
                                    // open, stores the flag as true, writes 3 to
                                    // "party_call_refresh" and posts true to the channel. A
                                    // repeated open notice is only logged.
                                    boolean openRoomStatus = AddressManager.getInstance().isOpenRoomKey();

                                    if (!openRoomStatus) {
                                        AddressManager.getInstance().setOpenRoomTime(SystemClock.uptimeMillis());

                                        KvManager.putBoolean2("open_room_key", true);
                                        //派对预约
                                        KvManager.putInt2("party_call_refresh", 3);
                                        LiveEventBus.getInstance().getChannel("open_room_key").postValue(Boolean.TRUE);
                                    } else {
                                        Logger2.debug("RoomNoticeHandler", "收到 http 开台消息，已经开台，不在处理");
                                    }

                                    Logger2.debug("RoomNoticeHandler", "收到 http 开台消息，转给NativeMessage ,msgStr = " + msgStr + ".openRoom" + openRoomStatus);

                                    break;
                                //关台
                                case 58:
                                    // Closing runs without any state check: the stored flag is
                                    // cleared and false is posted to the same channel that the
                                    // open notice uses.
                                    KvManager.putBoolean2("open_room_key", false);

                                    LiveEventBus.getInstance().getChannel("open_room_key").postValue(Boolean.FALSE);

                                    Logger2.debug("RoomNoticeHandler", "收到 http 关台消息，转给NativeMessage ,msgStr = " + msgStr);

                                    break;

                                //续时
                                case 57:

                                    Logger2.debug("RoomNoticeHandler", "收到 http 续时消息，转给NativeMessage ,msgStr = " + msgStr);

                                    break;
                                //清扫
                                case 60:
                                    Logger2.debug("RoomNoticeHandler", "收到 http 清扫消息，转给NativeMessage ,msgStr = " + msgStr);

                                    // The clean notice reaches the house light through the
                                    // center-control service from the service locator.
                                    ServiceLocator.getCenterControlService()
                                            .getHouseLight()
                                            .onModeChanged();

                                    break;
                                //火警
                                case 119:
                                    Logger2.debug("RoomNoticeHandler", "收到 http 火警消息，break ,msgStr = " + msgStr);
                                    break;
                                //到时提醒
                                case 61:
                                    Logger2.debug("RoomNoticeHandler", "收到 http 到时提醒消息，转给NativeMessage ,msgStr = " + msgStr);

                                    break;
                                default:
                                    Logger2.debug("RoomNoticeHandler", "isUnKnownMessage ,msgStr = " + "isUnKnownMessage" + msgStr);
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
