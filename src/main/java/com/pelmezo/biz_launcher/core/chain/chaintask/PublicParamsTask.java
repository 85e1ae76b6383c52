/*
 * Copies device and venue identifiers into the PublicParamsInterceptor singleton, the same
 * instance OkHttpInitTask puts in the HTTP client. It sets the KTV id, the soft-dog KTV name, the
 * getDeviceIp value as mac, the brand as firm, and the model. The task always returns true.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

import app.cmdline.CmdlineProxyClient;
import app.network.interceptor.PublicParamsInterceptor;
import app.score.config.AddressManager;
import app.util2.Logger2;
import app.util2.NetworkUtils;

/**
 * 公共参数设置
 */
public class PublicParamsTask extends TaskChain {


    public PublicParamsTask(TaskChain taskChain) {
        super(taskChain);
    }

    @Override
    public boolean handlerTask() {
        PublicParamsInterceptor.getInstance().setKtvId(AddressManager.getInstance().getKtvId());
        PublicParamsInterceptor.getInstance().setKtvName(AddressManager.getInstance().getSoftDogKtvName());
        PublicParamsInterceptor.getInstance().setMac(NetworkUtils.getDeviceIp());
        PublicParamsInterceptor.getInstance().setFirm(CmdlineProxyClient.getBrand());
        PublicParamsInterceptor.getInstance().setModel(CmdlineProxyClient.getModel());
        Logger2.error("thunderInit", "Public parameter setting succeeded");
        setCurrentMsg("公共参数设置成功");
        return true;
    }
}
