/*
 * The "adb" sub-path switches the device's adb daemon on or off through the command-line proxy
 * client, chosen by the "enable" query parameter. Other sub-paths get the unsupported response,
 * and every outcome is written to the result map while handle returns null.
 */
package app.httpd.handler;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;

import app.cmdline.CmdlineProxyClient;
import app.util2.Logger2;

import java.util.Map;

/*
    usage: subName "adb" with query parameter enable=1 turns adb on, enable=0 turns it off
 */
@HttpdHandler(name = "debug")
public class DebugHandler extends BaseHandler {
    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String method, String uri, org.nanohttpd.protocols.http.IHTTPSession request, String body,
                     Map<String, Object> result) {
        Logger2.info("DebugHandler"," name  "+method+"  subName "+uri);
        switch (uri) {
            case "adb":
                // When the proxy client reports that adb control is unavailable, the request ends
                // here with an internal-error reply that carries a detail message.
                if (!CmdlineProxyClient.isAdbEnabled()) {
                    Logger2.logAppError("adb");
                    putResponseWithDetail(result, HttpResponse.ERR_INTERNAL, "system control manager is not ready yet");
                    return null;
                }

                String enable = request.getParms().get("enable");
                if ("1".equals(enable)) {
                    // If the TCP port property holds anything other than 8787, it is set to 8787
                    // and adb is stopped first, so the start below picks up the new port. If the
                    // port already matches, adb is simply started.
                    if (!"8787".equals(CmdlineProxyClient.getProp("service.adb.tcp.port"))) {
                        CmdlineProxyClient.setProp("service.adb.tcp.port", "8787");
                        CmdlineProxyClient.stopAdb();
                    }
                    CmdlineProxyClient.startAdb();

                    putResponseWithDetail(result, HttpResponse.OK, "adb is enabled");
                } else if ("0".equals(enable)) {
                    CmdlineProxyClient.stopAdb();

                    putResponseWithDetail(result, HttpResponse.OK, "adb is disabled");
                } else {
                    // Any "enable" value other than "1" or "0", including a missing parameter, is
                    // answered as a parameter error.
                    putResponse(result, HttpResponse.ERR_PARAMETER);
                }
                break;
            default:
                // Unknown uri
                putResponse(result, HttpResponse.ERR_UNSUPPORTED);
                break;
        }
        return null;
    }
}
