/*
 * Registered under the name "apk", it answers an "adb" method by only logging it and leaves the
 * result map untouched. Any other method value fills the result with the unsupported response, and
 * both paths return null.
 */
package app.httpd.handler;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;

import app.util2.Logger2;

import java.util.Map;

@HttpdHandler(name = "apk")
public class ApkHandler extends BaseHandler {

    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String method, String uri, org.nanohttpd.protocols.http.IHTTPSession request,String body, Map<String, Object> result) {
        switch (method) {
            case "adb":
                Logger2.debug("apk", method);
                break;
            default:
                // Unknown method
                putResponse(result, HttpResponse.ERR_UNSUPPORTED);
                break;
        }
        return null;
    }
}
