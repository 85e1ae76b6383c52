/*
 * An ARouter service at /biz_baiyunmsg/pad for the same interface, returning a null Handler, with
 * an init that does nothing.
 */
package com.pelmezo.biz_baiyunmsg.impl;

import android.content.Context;
import android.os.Handler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.router.arouter.IBaiYunMsgService;

@Route(path = "/biz_baiyunmsg/pad")
public class PadBaiYunServiceImpl implements IBaiYunMsgService {

    @Override
    public Handler getBaiYunHandler() {
        return null;
    }

    @Override
    public void init(Context context) {

    }
}
