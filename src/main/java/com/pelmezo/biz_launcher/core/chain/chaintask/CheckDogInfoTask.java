/*
 * Chain node that compares the device model with the authorized set-top-box models from
 * BaiYunConfigCache. A null or empty list passes.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.os.Build;

import app.startup.InitActionInfo;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.config.baiyun.BaiYunConfigCache;

import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.chain.TaskChain;

import java.util.List;

/**
 * 校验狗内数据任务.
 */
public class CheckDogInfoTask extends TaskChain {

    public static final String TAG = "CheckDogInfoTask";

    public CheckDogInfoTask(TaskChain next) {
        super(next);
    }

    @Override
    public boolean handlerTask() {
        boolean isMatch = false;
        // Compare the authorized models against the device model
        BaiYunConfigCache.loadConfig();
        // Entries are trimmed before comparison, so " X1 " matches model "X1". Empty entries never
        // match.
        List<String> stbModelList = BaiYunConfigCache.getStbModelList();
        if (stbModelList != null && stbModelList.size() > 0) {
            for (int i = 0; i < stbModelList.size(); i++) {
                String s = stbModelList.get(i);
                if (StringUtils.isNotEmpty(s) && Build.MODEL.equals(s.trim())) {
                    isMatch = true;
                }
            }
            // A mismatch posts a dialog with an empty error code and fails the node.
            if (!isMatch) {
                postAction(new InitActionInfo(
                        InitAction.DIALOG,
                        "",
                        "当前授权机顶盒型号与实际不符，请联系供应商处理"));
            }
            Logger2.info(TAG, "  isMatch " + isMatch);
            return isMatch;
        }
        return true;
    }
}
