/*
 * Declares the lifecycle calls a sidebar view adds to IMVPView: start with a broadcastIpPre
 * string, pause, resume, stop, and clear its shown data.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view;

import com.pelmezo.ktv.tvcomponent.view.IMVPView;

public interface ISideBarView extends IMVPView {
    /**
     * 启动侧边栏
     */
    void start(String broadcastIpPre);

    /**
     * 停止侧边栏
     */
    void stop();

    /**
     * 暂停侧边栏
     */
    void pause();

    /**
     * 清除屏幕数据
     */
    void clearScreen();

    /**
     * 重启侧边栏
     */
    void resume();
}
