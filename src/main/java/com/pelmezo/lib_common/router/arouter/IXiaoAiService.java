/*
 * Declares the voice-assistant provider. initSdk and loadConfig set it up, setXiaoAiStatusCallBack
 * reports its state to a StateListener, and the remaining methods wake it, feed it text, stop
 * speech, and read its parameters and instant-item list.
 */
package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.lib_common.feature.xiaoai.XiaoAiInstantItem;

import app.listener2.StateListener;

import java.util.List;

/**
 * Like the other router interfaces, it extends IProvider so ARouter can return the implementation
 * by type.
 */
public interface IXiaoAiService extends IProvider {

    /**
     * 告知是否保存小爱语音
     *
     * @param isSave
     */
    void saveXiaoAiFile(boolean isSave);

    /**
     * 小爱文本类型
     *
     * @param content
     */
    void dealXiaoAiManualSkill(String content);

    /**
     * 停止小爱语音
     */
    void stopSpeech();

    /**
     * 主动唤醒小爱
     */
    void miAiManualWakeUp();

    void notifyTTsVolffect(float i);

    /**
     * 初始化小爱语音识别功能
     *
     * @param debugMode 调试模式
     */
    void initSdk(boolean debugMode);

    /**
     * 加载配置的文件
     */
    void loadConfig();

    /**
     * 设置小爱回调状态监听
     *
     * @param callback
     */
    void setXiaoAiStatusCallBack(StateListener callback);

    /**
     * 获取小爱的参数
     */
    String getXiaoaiParam();

    /**
     * 获取小爱列表
     */
    List<XiaoAiInstantItem> getXiaoAiInstantItemList();


}
