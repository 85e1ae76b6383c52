/*
 * Declares the provider that drives a third screen: starting it, sizing it, playing or stopping a
 * URL video on it, and passing playback callbacks through a SurfaceCallback.
 */
package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

import h.j.w.lyric.SurfaceCallback;

/**
 * controlPresentation takes a plain int type to select a pause or resume command.
 */
public interface IThirdScreenRouterService extends IProvider {

    /**
     * 上屏播放url
     */
    void startPlayUrl(String url);

    /**
     * 停止播放视频
     */
    void stopVideo(String anim);

    /**
     * 执行器播放器暂停，恢复的命令
     */
    void controlPresentation(int type);

    /**
     * 播放器监听回调
     *
     * @param callBack
     */
    void setPlayerListener(SurfaceCallback callBack);

    /**
     * 设置上屏开始尺寸
     */
    void showScreenSize(int width, int height, int scaleWidth, int scaleHigh);

    /**
     * 启动三方屏
     */
    void startThirdScreen();

}
