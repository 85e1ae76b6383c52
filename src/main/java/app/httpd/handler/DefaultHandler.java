/*
 * Fallback handler kept as a lazily created singleton. It echoes the caller's IP and the current
 * time into the result map, then answers "Welcome!" with the OK code when no method name is given,
 * or the unsupported response otherwise.
 */
package app.httpd.handler;

import com.pelmezo.biz_nano.httpd.HttpResponse;

import app.httpd.HttpdException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class DefaultHandler extends BaseHandler {
    private DefaultHandler() {
    }

    /**
     * SimpleDateFormat is not thread-safe, so currentTime formats while holding a lock on this
     * shared instance.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public static DefaultHandler getInstance() {
        return DefaultHandler.InstanceHolder.getInstance();
    }

    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * built at that point, and class initialisation guards against concurrent creation.
     */
    private static class InstanceHolder {
        private static DefaultHandler INSTANCE = new DefaultHandler();

        public static DefaultHandler getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String method, String uri, org.nanohttpd.protocols.http.IHTTPSession request, String body,
                     Map<String, Object> result) throws HttpdException {
        log("DefaultHandler", "queryParameterString：" + request.getQueryParameterString());
        log("DefaultHandler", "getRemoteIpAddress：" + request.getRemoteIpAddress());
        result.put("remote_ip", request.getRemoteIpAddress());
        result.put("time", currentTime());
        // A null, empty or whitespace-only method counts as no method; for example "  " trims to
        // length 0 and gets the welcome reply.
        if (null == method || method.trim().length() <= 0) {
            putDefaultResult(result, HttpResponse.OK.code, "Welcome!");
        } else {
            putResponse(result, HttpResponse.ERR_UNSUPPORTED);
        }
        return null;
    }

    public String currentTime() {
        synchronized (dateFormat) {
            return dateFormat.format(new Date());
        }
    }
}
