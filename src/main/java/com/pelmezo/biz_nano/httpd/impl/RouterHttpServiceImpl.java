/*
 * Routed service that starts the embedded HTTP server and relays messages over TCP. startServer
 * registers the command packet table, registers each class in handlerClasses with the HttpServer
 * singleton and starts it, printing and swallowing any exception so the caller gets no failure
 * signal. The two send methods delegate directly to TcpHttpSender, one with a raw JSON string and
 * one forwarding a UDP entity. init does nothing.
 */
package com.pelmezo.biz_nano.httpd.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.biz_nano.httpd.handlers.phone.DrinkHandler;
import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;
import com.pelmezo.lib_common.router.arouter.INanoHttpDService;

import app.httpd.HttpServer;
import app.httpd.handler.ApkHandler;
import app.httpd.handler.AssociationHandler;
import app.httpd.handler.BaseHandler;
import app.httpd.handler.DebugHandler;
import app.httpd.handler.DownloadHandler;
import app.httpd.handler.EncryptOperationHandler;
import app.httpd.handler.MainFollowHandler;
import app.httpd.handler.SdcardHandler;
import app.httpd.handler.SongHandler;
import app.httpd.handler.StbHandler;
import app.httpd.handler.SystemHandler;
import app.httpd.handler.VodHandler;
import app.httpd.handler2.ActionHandler;
import app.httpd.handler2.AirConditionerHandler;
import app.httpd.handler2.BoxInfoHandler;
import app.httpd.handler2.IncrementHandler;
import app.httpd.handler2.PartyHandler;
import app.httpd.handler2.PlayControlHandler;
import app.httpd.handler2.SongListHandler;
import app.httpd.handler2.UserHandler;
import app.tcp.route.CommandTable;
import app.tcp.route.TcpHttpSender;

@Route(path = "/biz_nano/service")
public class RouterHttpServiceImpl implements INanoHttpDService {

    /**
     * Handler classes handed to the server in this order at startup; the array type limits entries
     * to BaseHandler subclasses.
     */
    public static final Class<? extends BaseHandler>[] handlerClasses = new Class[]{
            ApkHandler.class,
            BoxInfoHandler.class,
            DebugHandler.class,
            DownloadHandler.class,
            VodHandler.class,
            PartyHandler.class,
            EncryptOperationHandler.class,
            SdcardHandler.class,
            SongHandler.class,
            SystemHandler.class,
            PlayControlHandler.class,
            SongListHandler.class,
            DrinkHandler.class,
            AirConditionerHandler.class,
            ActionHandler.class,
            DrinkHandler.class,
            IncrementHandler.class,
            UserHandler.class,
            StbHandler.class,
            MainFollowHandler.class,
            AssociationHandler.class
    };

    @Override
    public void init(Context context) {

    }

    @Override
    public void sendDirectTcpMsg(String ip, String json) {
        TcpHttpSender.sendDirectTcpMsg(ip, json);
    }

    @Override
    public void sendUdpConvertTcpMsg(String ip, UdpEntity udpEntity) {
        TcpHttpSender.forwardUdpEntity(ip, udpEntity);
    }

    @Override
    public void startServer() {
        // The packet table and the handlers are set up before start so the server is fully
        // configured when it begins accepting requests.
        CommandTable.registerPackets();
        HttpServer httpServer = HttpServer.getInstance();
        httpServer.registerHandlers(handlerClasses);
        try {
            httpServer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
