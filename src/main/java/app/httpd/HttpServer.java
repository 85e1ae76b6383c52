/*
 * Embedded HTTP server on port 2007 that sends requests to handlers keyed by the first path
 * segment. registerHandlers fills the name-to-handler map from the @HttpdHandler annotation on
 * each class. Unknown names go to DefaultHandler. For each request, serve reads the POST body,
 * splits the URI into a name and a sub-path, marks the action source, and calls the handler. If
 * the handler returns no Response of its own, serve serializes the params map it filled to JSON.
 */
package app.httpd;

import android.util.Log;

import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.lib_common.enums.ActionSourceEnum;

import app.action.ActionSourceHolder;
import app.httpd.handler.BaseHandler;
import app.httpd.handler.DefaultHandler;
import app.httpd.handler.MainFollowHandler;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.util2.Logger2;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.nanohttpd.protocols.http.NanoHTTPD;

public class HttpServer extends NanoHTTPD {

    public final static HttpServer instance;
    public final Map<String, BaseHandler> handlers;

    static {
        // The single instance is created when the class is initialised, so getInstance never
        // returns null.
        instance = new HttpServer();
    }


    public static HttpServer getInstance() {
        return instance;
    }

    public HttpServer() {
        super(2007);
        handlers = new ConcurrentHashMap<>();
        setAsyncRunner(new AsyncRunner());
    }

    /**
     * NanoHTTPD's parseBody puts the raw body of a non-multipart POST under the "postData" key.
     * Null is returned if parsing throws or the key is missing.
     */
    public static String extractPostData(org.nanohttpd.protocols.http.IHTTPSession session) {
        try {
            Map<String, String> files = new HashMap<>();
            session.parseBody(files);
            return files.get("postData");
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public org.nanohttpd.protocols.http.response.Response serve(org.nanohttpd.protocols.http.IHTTPSession session) {
        long ts = System.currentTimeMillis();

        // POST/GET参数
        org.nanohttpd.protocols.http.request.Method method = session.getMethod();

        Map<String, Object> params = new HashMap<>();
        String jsonBody = null;
        if (org.nanohttpd.protocols.http.request.Method.POST == method) {
            // 获取POST请求的数据
            jsonBody = extractPostData(session);
        } else if (org.nanohttpd.protocols.http.request.Method.HEAD == method) {
            // HEAD is refused with status 202 and a short text body instead of being dispatched.
            return org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(org.nanohttpd.protocols.http.response.Status.ACCEPTED, "text/html", "Do not support head");
        }

        // 支持带有多级目录名称的
        String uri = session.getUri();
        // 远程remoteIpAddress
        String remoteIpAddress = session.getRemoteIpAddress();

        if (uri.startsWith("/")) {
            uri = uri.substring(1);
        }
        Logger2.info("HttpServer", "uri：" + uri.toString() + " remoteIpAddress: " + remoteIpAddress);
        int pos = uri.indexOf("/");
        // Example: "/Song/Play/Next" becomes "Song/Play/Next", with pos = 4, name "song" and
        // subName "play/next"; a URI with no slash gives name = whole URI and subName "".
        String name = pos > 0 ? uri.substring(0, pos) : uri.toString();
        name = name.toLowerCase();

        String subName = pos > 0 ? uri.substring(pos + 1).toLowerCase() : "";

        // Lookups use the lowercased name while keys are stored exactly as written in the
        // annotation, so only handlers registered under lowercase names can be found.
        BaseHandler handler = handlers.get(name);
        org.nanohttpd.protocols.http.response.Response response = null;
        if (handler != null) {
            try {

                // The action source is set before handle() so the handler can read it: VOD for
                // MainFollowHandler, PHONE for every other registered handler.
                if (handler instanceof MainFollowHandler) {
                    ActionSourceHolder.getInstance().setActionSource(ActionSourceEnum.VOD);
                } else {
                    ActionSourceHolder.getInstance().setActionSource(ActionSourceEnum.PHONE);
                }

                response = handler.handle(name, subName, session, jsonBody, params);

            } catch (HttpdException e) {
                e.printStackTrace();
                BaseHandler.putDefaultResult(params, e.errorCode, e.errorMessage);
            }
        } else {
            try {
                // Whatever DefaultHandler returns is discarded; only the params it fills reach the
                // client as JSON.
                DefaultHandler.getInstance().handle(name, subName, session, jsonBody, params);
            } catch (HttpdException e) {
                e.printStackTrace();
                Logger2.error("HttpServer", " HttpdException " + e.getLocalizedMessage());
            }
        }

        // A null response means the handler put its result in params. If no JSON converter is
        // available, serve returns null.
        if (response == null) {
            JsonParser converter = ConverterProvider.getInstance().getConverter();
            if (converter != null) {
                String resultString = converter.toJson(params);
                // NanoHTTPD's single-argument factory sends status 200 with MIME type text/html.
                // The wildcard CORS header lets browser pages from any origin read the reply.
                response = org.nanohttpd.protocols.http.response.Response.newFixedLengthResponse(resultString);
                response.addHeader("Access-Control-Allow-Origin", "*");
                Log.i("HttpServer", resultString);
            }
        }


        Logger2.info("HttpServer", " response total time " + (System.currentTimeMillis() - ts) + " ms " + " name " + name + " subName " + subName);
        return response;
    }

    @SafeVarargs
    public final HttpServer registerHandlers(Class<? extends BaseHandler>... handlerClasses) {

        for (Class<? extends BaseHandler> clazz : handlerClasses) {
            // 检查是否有@HttpdHandler注解
            Annotation anno = clazz.getAnnotation(HttpdHandler.class);
            if (anno == null) {
                continue;
            }

            // 获取名称
            HttpdHandler handlerAnno = (HttpdHandler) anno;
            String name = handlerAnno.name();
            if (name.length() <= 0) {
                continue;
            }
            try {
                // 通过反射创建请求处理对象
                BaseHandler handler = clazz.newInstance();
                // A second class with the same name replaces the earlier handler.
                handlers.put(name, handler);
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return this;
    }

    /**
     * Always stops the static singleton, whichever instance this is called on, and prints any
     * exception instead of rethrowing it.
     */
    public void stopServer(){
        try {
            if (instance != null) {
                instance.stop();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
