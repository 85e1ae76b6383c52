/*
 * Base class for the HTTP handlers: subclasses implement handle, and the static helpers write a
 * reply into a caller-supplied map under the keys "code", "msg" and "result". The response helpers
 * all end in putDefaultResult, which attaches one shared JSON object as the payload.
 */
package app.httpd.handler;

import com.pelmezo.biz_nano.httpd.HttpResponse;

import app.httpd.HttpdException;
import app.util2.Logger2;

import java.util.Map;

public abstract class BaseHandler {

    /**
     * A single mutable instance is placed into every reply built by putDefaultResult, so anything
     * written into it would appear in all of those replies.
     */
    public static com.alibaba.fastjson.JSONObject defaultResult = new com.alibaba.fastjson.JSONObject();

    public abstract org.nanohttpd.protocols.http.response.Response handle(String method, String uri, org.nanohttpd.protocols.http.IHTTPSession request, String body,
                              Map<String, Object> result) throws HttpdException;

    public void log(String tag, String log) {
        Logger2.debug(tag, log);
    }

    public static void putDefaultResult(Map<String, Object> result, int resCode, String resMsg) {
        result.put("code", resCode);
        result.put("msg", resMsg);
        result.put("result", defaultResult);
    }

    public static void putResult(Map<String, Object> result, int resCode, String resMsg, Object object) {
        result.put("code", resCode);
        result.put("msg", resMsg);
        result.put("result", object);
    }

    public static void putResponse(Map<String, Object> result, HttpResponse response) {
        putResponseWithDetail(result, response, null);
    }

    /**
     * A null response logs an error and leaves the map unchanged. A non-null detail is appended to
     * the message, so message M with detail D is stored as "M: D".
     */
    public static void putResponseWithDetail(Map<String, Object> result, HttpResponse response, String detail) {
        if (response == null) {
            Logger2.error("BaseHandler", "putResponse  response is null ");
            return;
        }

        if (detail == null) {
            putDefaultResult(result, response.code, response.msg);
        } else {
            putDefaultResult(result, response.code, response.msg + ": " + detail);
        }
    }
}
