/*
 * Exposes the launcher's error lookups as the ARouter service at /biz_launcher/service. Error ids
 * and messages are passed straight to the ErrorInfoManager singleton, and init does nothing.
 */
package com.pelmezo.biz_launcher;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.biz_launcher.manager.ErrorInfoManager;
import com.pelmezo.lib_common.router.arouter.IBizLauncher;

@Route(path = "/biz_launcher/service")
public class RouterLauncherServiceImpl implements IBizLauncher {
    @Override
    public int getErrorId(int module, int bizError) {
        return ErrorInfoManager.getInstance().getErrorId(module, bizError);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public String getErrorMsg(int module, int bizError, Object bean) {
        return ErrorInfoManager.getInstance().getErrorMessage(module, bizError, bean);
    }
}
