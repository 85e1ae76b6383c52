/*
 * Sets ServerConfig.fallbackUrl to the soft dog IP on port 18888, reads and logs the auth type,
 * then marks itself done. Later calls on the same instance return true without doing the work
 * again.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.text.TextUtils;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

import app.config.baiyun.ServerConfigCenter;
import app.score.config.AddressManager;
import app.storage.ServerConfig;
import app.util2.Logger2;

/**
 * 小爱授权 设置地址
 */
public class XiaoAiAuthTask extends TaskChain {
    public static final int PORT = 18888;

    /**
     * Once true, handlerTask skips all of its work; the field is public, so it can also be set
     * from outside the task.
     */
    public boolean lastTask;

    public XiaoAiAuthTask(TaskChain successor) {
        super(successor);
    }

    @Override
    public boolean handlerTask() {
        if (!lastTask) {
            String softIp = AddressManager.getInstance().getSoftDogIp();
            if (TextUtils.isEmpty(softIp)) {
                // An empty soft dog IP sets a message and returns false, which leaves lastTask
                // false so the next call tries again.
                setCurrentMsg("获取软狗IP为空");
                return false;
            }
            String authUrl = "http://" + softIp + ":" + PORT + "/";
            ServerConfig.fallbackUrl = authUrl;
            Logger2.error(TAG, "xiao ai auth url : " + authUrl);
            int authType = ServerConfigCenter.getInstance().getXiaoAiAuthType();
            Logger2.error(TAG, "xiao ai auth type : " + authType);
            lastTask = true;
        }
        return true;
    }
}
