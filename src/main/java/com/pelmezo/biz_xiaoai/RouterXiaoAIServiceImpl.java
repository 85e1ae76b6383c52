/*
 * Voice assistant service registered with ARouter that forwards calls to three singletons.
 * XiaoAiSkillDataHolder loads and supplies the instant item list; XiaoAiSkillHandler initialises
 * the SDK, handles manual skills, holds the speak listener and receives the manual wake-up call;
 * XiaoAiManager takes the save-audio flag and provides the config. getXiaoaiParam turns that
 * config into a JSON string, while init, notifyTTsVolffect and stopSpeech do nothing.
 */
package com.pelmezo.biz_xiaoai;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.feature.xiaoai.XiaoAiInstantItem;
import com.pelmezo.lib_common.router.arouter.IXiaoAiService;

import app.listener2.StateListener;
import app.skill.XiaoAiSkillDataHolder;
import app.skill.XiaoAiSkillHandler;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import voice.assistant.XiaoAiManager;

import java.util.List;

/**
 * Registered at a separate path from PadXiaoAIServiceImpl; the requested path selects which one is
 * used.
 */
@Route(path = "/biz_xioai/service")
public class RouterXiaoAIServiceImpl implements IXiaoAiService {
    @Override
    public void init(Context context) {

    }

    @Override
    public List<XiaoAiInstantItem> getXiaoAiInstantItemList() {
        //返回tts 语音列表
        return XiaoAiSkillDataHolder.getInstance().getItems();
    }

    @Override
    public void dealXiaoAiManualSkill(String item) {
        XiaoAiSkillHandler.getInstance().dealXiaoAiManualSkill(item);
    }

    @Override
    public void loadConfig() {
        // Loads into the same holder that getXiaoAiInstantItemList reads.
        XiaoAiSkillDataHolder.getInstance().load();
    }

    @Override
    public void setXiaoAiStatusCallBack(StateListener callBack) {
        XiaoAiSkillHandler.getInstance().setSpeakListener(callBack);
    }

    @Override
    public void initSdk(boolean flag) {
        XiaoAiSkillHandler.getInstance().init(flag);
    }

    @Override
    public void miAiManualWakeUp() {
        // Calls release on the skill handler.
        XiaoAiSkillHandler.getInstance().release();
    }

    @Override
    public void saveXiaoAiFile(boolean flag) {
        // Sets whether the audio heard before each wake-up is saved to a file.
        XiaoAiManager.getInstance().setSpeakEnabled(flag);
    }

    @Override
    public String getXiaoaiParam() {
        // Stays null when no converter is available or serialisation throws.
        String param = null;
        try {
            JsonParser parser = ConverterProvider.getInstance().getConverter();
            if (null != parser) {
                param = parser.toJsonString(XiaoAiManager.getInstance().getConfig());
            }
        } catch (Exception e) {
            // The exception is printed and swallowed, so the caller just receives null.
            e.printStackTrace();
        }
        return param;
    }

    @Override
    public void notifyTTsVolffect(float volume) {

    }

    @Override
    public void stopSpeech() {

    }
}
