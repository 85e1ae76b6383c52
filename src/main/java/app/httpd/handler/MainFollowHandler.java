/*
 * Receives messages from other devices. The "accept" sub-path forwards a non-blank body, tagged
 * with the sender's IP, to the listener held by the UDP receiver manager, and refuses a request
 * whose remote IP equals this device's local IP. The "heart" sub-path parses a JSON heartbeat and
 * records the sender's IP in the follow IP list, marked as a pad source when the body says so.
 * Unknown sub-paths leave the result map untouched.
 */
package app.httpd.handler;

import android.util.Log;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.lib_common.multicast.business.UdpHeartSourceEnum;

import app.httpd.HttpdException;
import h.j.json.ConverterProvider;
import app.score.config.AddressManager;
import app.multicast.FollowIpListManager;
import net.altevel.MessageListener;
import net.altevel.UdpReceiverManager;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.Map;

@HttpdHandler(name = "mainfollow")
public class MainFollowHandler extends BaseHandler {
    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String method, String uri, org.nanohttpd.protocols.http.IHTTPSession request,
                    String body, Map<String, Object> result) throws HttpdException {

        Logger2.info("MainFollowRecMsgHandler", "name = " + method + " subName= " + uri + " body " + body);

        switch (uri) {
            case "accept":
                handleAccept(request, result, body);
                break;
            case "heart":
                handleHeartbeat(result, request, body);
                break;
            default:
                break;
        }
        return null;
    }

    private void handleAccept(org.nanohttpd.protocols.http.IHTTPSession request, Map<String, Object> result, String body) {

        try {
            // The order of checks decides the reply: a blank body is a parameter error, a missing
            // listener is an internal error, and a request from the device's own IP is a parameter
            // error. Only after all three pass is the message delivered and OK written.
            if (StringUtils.isBlank(body)) {
                putDefaultResult(result, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            String remoteIp = request.getRemoteIpAddress();

            MessageListener instance = UdpReceiverManager.getInstance().getListener();

            Logger2.info("MainFollowRecMsgHandler", " remoteIp  " + remoteIp + " body " + body);

            if (instance == null) {
                putDefaultResult(result, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }

            AddressManager addressManager = AddressManager.getInstance();
            String localIP = addressManager.getLocalIp();
            // The device's configured local IP is compared with the caller's address. A null local
            // IP would throw here, and the catch below turns that into an internal-error reply.
            boolean available = !localIP.equals(remoteIp);

            Log.e("MainFollowRecMsgHandler", "数据 localIP= " + localIP + " remoteIp= " + remoteIp + " 是否可用: " + available);

            if (!available) {
                putDefaultResult(result, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            if (available) {
                instance.onMessage(remoteIp, body);
            }

            putDefaultResult(result, HttpResponse.OK.code, HttpResponse.OK.msg);

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("MainFollowRecMsgHandler", " Exception " + e.getMessage());
            putDefaultResult(result, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
    }

    /**
     * On success nothing is written to the result map. Only a blank body, an empty or unparsable
     * JSON object, a blank sender IP or an exception sets the FAIL code and message.
     */
    private void handleHeartbeat(Map<String, Object> result, org.nanohttpd.protocols.http.IHTTPSession request, String body) {
        try {
            // 检查 body 是否为空
            if (StringUtils.isBlank(body)) {
                putDefaultResult(result, HttpResponse.FAIL.code, HttpResponse.FAIL.msg);
                return;
            }

            Map<String, Object> map = ConverterProvider.getInstance().getConverter().fromJson(body, new com.alibaba.fastjson.TypeReference<Map<String, Object>>() {});


            if (map == null || map.isEmpty()) {
                putDefaultResult(result, HttpResponse.FAIL.code, HttpResponse.FAIL.msg);
                return;
            }

            // 获取请求的来源 IP 地址
            String fromIp = request.getRemoteIpAddress();
            // The source defaults to the STB value and is replaced only when "heart_source" was
            // parsed as an Integer; a string or a Long value keeps the default.
            int heartSource = UdpHeartSourceEnum.STB.source;
            if(map.get("heart_source") instanceof Integer){
                heartSource = (int)map.get("heart_source");
            }

            if (StringUtils.isBlank(fromIp)) {
                putDefaultResult(result, HttpResponse.FAIL.code, HttpResponse.FAIL.msg);
                return;
            }

            Logger2.info("MainFollowRecMsgHandler", "  fromIp " + fromIp + " heartSource " + heartSource);


            // Any source other than the PAD value, including the STB default, is added through
            // addIp without a source.
            if(heartSource == UdpHeartSourceEnum.PAD.source){

                FollowIpListManager.addIpWithSource(fromIp, UdpHeartSourceEnum.PAD);
            }else {
                FollowIpListManager.addIp(fromIp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("MainFollowRecMsgHandler", " Exception " + e.getMessage());
            putDefaultResult(result, HttpResponse.FAIL.code, HttpResponse.FAIL.msg);
        }
    }
}
