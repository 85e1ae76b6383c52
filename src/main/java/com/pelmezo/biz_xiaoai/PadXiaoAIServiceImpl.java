/*
 * IXiaoAiService with no behaviour, registered under its own route path. Every void method returns
 * immediately, the instant item list is a new empty list and the parameter string is null.
 */
package com.pelmezo.biz_xiaoai;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.feature.xiaoai.XiaoAiInstantItem;
import com.pelmezo.lib_common.router.arouter.IXiaoAiService;

import app.listener2.StateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Differs from the path of RouterXiaoAIServiceImpl, so the path a caller requests decides which
 * implementation it gets.
 */
@Route(path = "/biz_xioai/pad")
public class PadXiaoAIServiceImpl implements IXiaoAiService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void initSdk(boolean flag) {

    }

    @Override
    public void loadConfig() {

    }

    @Override
    public List<XiaoAiInstantItem> getXiaoAiInstantItemList() {
        // A new list per call, so a caller adding to it does not affect later calls.
        return new ArrayList<>();
    }

    @Override
    public void dealXiaoAiManualSkill(String item) {

    }

    @Override
    public void setXiaoAiStatusCallBack(StateListener callBack) {

    }

    @Override
    public void miAiManualWakeUp() {

    }

    @Override
    public void saveXiaoAiFile(boolean flag) {

    }

    @Override
    public String getXiaoaiParam() {
        // Always null here, so callers must handle a missing parameter string.
        return null;
    }

    @Override
    public void notifyTTsVolffect(float volume) {

    }

    @Override
    public void stopSpeech() {

    }
}
