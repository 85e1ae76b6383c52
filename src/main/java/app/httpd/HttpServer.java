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

import s.c.a.a.d_2;

public class HttpServer extends d_2 {

    public final static HttpServer instance;
    public final Map<String, BaseHandler> handlers;

    static {
        instance = new HttpServer();
    }


    public static HttpServer getInstance() {
        return instance;
    }

    public HttpServer() {
        super(2007);
        handlers = new ConcurrentHashMap<>();
        j(new AsyncRunner());
    }

    public static String extractPostData(s.c.a.a.c session) {
        try {
            Map<String, String> files = new HashMap<>();
            session.c(files);
            return files.get("postData");
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public s.c.a.a.h.c g(s.c.a.a.c session) {
        long ts = System.currentTimeMillis();

        // POST/GET参数
        s.c.a.a.g.a_2 method = session.d();

        Map<String, Object> params = new HashMap<>();
        String jsonBody = null;
        if (s.c.a.a.g.a_2.POST == method) {
            // 获取POST请求的数据
            jsonBody = extractPostData(session);
        } else if (s.c.a.a.g.a_2.HEAD == method) {
            return s.c.a.a.h.c.u(s.c.a.a.h.d_2.ACCEPTED, "text/html", "Do not support head");
        }

        // 支持带有多级目录名称的
        String uri = session.f();
        // 远程remoteIpAddress
        String remoteIpAddress = session.a();

        if (uri.startsWith("/")) {
            uri = uri.substring(1);
        }
        Logger2.info("HttpServer", "uri：" + uri.toString() + " remoteIpAddress: " + remoteIpAddress);
        int pos = uri.indexOf("/");
        String name = pos > 0 ? uri.substring(0, pos) : uri.toString();
        name = name.toLowerCase();

        String subName = pos > 0 ? uri.substring(pos + 1).toLowerCase() : "";

        BaseHandler handler = handlers.get(name);
        s.c.a.a.h.c response = null;
        if (handler != null) {
            try {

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
                DefaultHandler.getInstance().handle(name, subName, session, jsonBody, params);
            } catch (HttpdException e) {
                e.printStackTrace();
                Logger2.error("HttpServer", " HttpdException " + e.getLocalizedMessage());
            }
        }

        if (response == null) {
            JsonParser converter = ConverterProvider.getInstance().getConverter();
            if (converter != null) {
                String resultString = converter.toJson(params);
                response = s.c.a.a.h.c.q(resultString);
                response.g("Access-Control-Allow-Origin", "*");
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
                handlers.put(name, handler);
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return this;
    }

    public void stopServer(){
        try {
            if (instance != null) {
                instance.l();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
