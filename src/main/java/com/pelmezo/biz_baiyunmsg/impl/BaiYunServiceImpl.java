/*
 * An ARouter service at /biz_baiyunmsg/service that hands out the message Handler held by the
 * NativeMessageManager singleton, with an init that does nothing.
 */
package com.pelmezo.biz_baiyunmsg.impl;

import android.content.Context;
import android.os.Handler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.router.arouter.IBaiYunMsgService;

import app.message.manager.NativeMessageManager;

@Route(path = "/biz_baiyunmsg/service")
public class BaiYunServiceImpl implements IBaiYunMsgService {

    @Override
    public Handler getBaiYunHandler() {
        return NativeMessageManager.getInstance().getMessageHandler();
    }

    @Override
    public void init(Context context) {
    }

}
