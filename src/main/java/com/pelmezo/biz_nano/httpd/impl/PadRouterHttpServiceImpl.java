/*
 * Routed implementation of the HTTP service in which every method is empty: init, both send
 * methods and startServer do nothing, so a caller resolving this route gets no server and its
 * messages go nowhere.
 */
package com.pelmezo.biz_nano.httpd.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;
import com.pelmezo.lib_common.router.arouter.INanoHttpDService;

/**
 * @Description 空实现
 */
@Route(path = "/biz_nano/pad/")
public class PadRouterHttpServiceImpl implements INanoHttpDService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void sendDirectTcpMsg(String ip, String json) {

    }

    @Override
    public void sendUdpConvertTcpMsg(String ip, UdpEntity entity) {

    }

    @Override
    public void startServer() {

    }

}
