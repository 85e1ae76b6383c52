/*
 * Finds the soft dog and stores what it reports, in two requests made in order. First a URL is
 * built from the main server IP on port 8899 and set as ServerConfig.secondaryUrl, and
 * ServerConfigCenter is asked for the soft dog IP. That IP is saved, and a second URL built from
 * it is set as ServerConfig.tertiaryUrl before the soft info is requested. The info fields go into
 * shared preferences, and a hash id fetched from the main server's port 8888 is stored. Each
 * failed step returns false with its own message and code.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.network.response.SoftInfoResponse;

import app.config.baiyun.ServerConfigCenter;
import app.score.config.AddressManager;
import app.storage.ServerConfig;
import app.util2.AppInstance;
import app.util2.Logger2;
import kv.store.KvManager;

public class SoftDogTask extends TaskChain {
    // 软狗 url port
    public static final int SOFT_DOG_PORT = 8899;

    public SoftDogTask(TaskChain successor) {
        super(successor);
        // The progress message is posted when the task is constructed, before handlerTask runs.
        postMessage("开始获取软狗配置~");
    }

    private String buildSoftUrl(String ip) {
        return "http://" + ip + ":" + SOFT_DOG_PORT + "/";
    }

    /**
     * Seven response fields are written in one editor and applied together; apply() commits
     * asynchronously, and the booking number is stored under the SOFT_DOG_TELE key.
     */
    private void putSoftInfo(SoftInfoResponse response) {
        SharedPreferences.Editor editor = KvManager.getPrefs().edit();
        editor.putString("soft_dog_province", response.getProvince());
        editor.putString("SOFT_DOG_CITY", response.getCity());
        editor.putString("SOFT_DOG_ADDRESS", response.getAddress());
        editor.putString("SOFT_DOG_KTV_NAME", response.getKtvName());
        editor.putString("SOFT_DOG_KTV_SUB_NAME", response.getKtvSubName());
        editor.putString("SOFT_DOG_TELE", response.getBookNo());
        editor.putString("SOFT_DOG_WELCOME", response.getWelcome());
        editor.apply();
    }

    @Override
    public boolean handlerTask() {
        String serverIp = AddressManager.getInstance().getMainServerIp();
        final String softIpRequest = buildSoftUrl(serverIp);
        Logger2.error("thunderInit", "softIpRequest : " + softIpRequest);
        // Each URL is set on ServerConfig just before the request that follows it, which takes no
        // address argument.
        ServerConfig.secondaryUrl = softIpRequest;
        String softDogIp = ServerConfigCenter.getInstance().getSoftIp();
        // A null or empty IP stops the task with code 500003 before anything is stored.
        if (TextUtils.isEmpty(softDogIp)) {
            Logger2.error("thunderInit", "Softdog IP acquisition failed");

            setCurrentMsg(AppInstance.getApplication().getResources().getString(R.string.init_tdconfig_get_soft_dog_fail)
                            + "建议检测内网是否畅通~！",
                    String.valueOf(500003));

            return false;
        }

        // The soft dog IP is saved only after it has passed the emptiness check.
        KvManager.putString2("soft_dog_ip", softDogIp);

        Logger2.error("thunderInit", "Softdog IP successfully obtained");

        setCurrentMsg(AppInstance.getApplication().getResources().getString(R.string.init_tdconfig_get_soft_dog_success));

        final String softInfoRequest = buildSoftUrl(softDogIp);
        Logger2.error("thunderInit", "softInfoRequest : " + softDogIp);
        ServerConfig.tertiaryUrl = softInfoRequest;
        SoftInfoResponse soft = ServerConfigCenter.getInstance().getSoftInfo();
        // A null response returns false with code 500004; the soft dog IP saved above stays in
        // storage.
        if (soft == null) {
            Logger2.error("thunderInit", "Soft dog information acquisition failed");

            setCurrentMsg("软狗信息获取失败,Soft dog information acquisition failed",
                    String.valueOf(500004));

            return false;
        } else {
            Logger2.error("thunderInit", "Soft dog information obtained successfully : " + soft.toString());

            putSoftInfo(soft);

            // The hash request goes to the main server IP on fixed port 8888, not to the soft dog,
            // and its result is stored under SOFT_DOG_DETAIL.
            String hashParam = "http://" + serverIp + ":8888/auth/presearch";
            KvManager.putString2("SOFT_DOG_DETAIL",
                    ServerConfigCenter.getInstance().getHashId(hashParam));

            return true;
        }
    }
}
