package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Provider behind the TV overlays: title-bar prompts, volume, mic and tune indicators, lyrics,
 * score result, popups and on-screen messages. Most features come as show/hide or start/stop
 * pairs, and callers are expected to call the matching half. showScoreResult also takes a Runnable
 * alongside the score and background.
 */
public interface ITvControllerService extends IProvider {

    /**************************标题栏**********************************************/
    //显示下一首
    void showNext();

    //显示切到原唱
    void showOrigin(boolean originMode);

    //显示重唱
    void showReplay();

    //显示暂停
    void showPause();

    //恢复播放
    void showResume();

    //隐藏暂停
    void hidePause();

    //评分切歌显示
    void showScoreCutSong();

    /**************************音频 歌词**********************************************/
    //显示静音
    void showMute(boolean mute);

    //显示伴唱
    void showAccompany(boolean accompany);

    //显示音量
    void showVolume(int volume);

    //mic 显示音量
    void showMicVol(int vol, boolean bMute, boolean accompaniment);

    /**************************歌词**********************************************/
    //歌词开始
    void lyricStart(String lyricPath, String ext, String tag);

    //歌词停止
    void lyricStop();

    /**
     * 三屏歌词显示
     */
    void lyricThirdOsdStart(String lyricPath, String ext, String tag);

    /**
     * Counterpart of lyricThirdOsdStart, in the same way lyricStop pairs with lyricStart.
     */
    void lyricThirdOsdStop();

    //歌词隐藏与显示
    void setLyricVisible(boolean visible);

    //三屏歌词隐藏与显示
    void setThirdLyricVisible(boolean visible);

    //弹窗显示文字
    void showWords(String type, int times);

    boolean dealIncrementMessage(String type, String param);

    //音调显示
    void showTune(int tune, String volume);

    //音调显示
    void showTone(int tone);

    //显示loopmarquee
    void showLoopMarquee(int testLimit);

    //关闭loopMarquee
    void stopLoopMarquee();

    /**
     * Paired with stopXiPing below.
     */
    void xiPing();

    void stopXiPing();


    //**************************** 主视频 暂停与恢复 **********************//

    //主视频暂停
    void mainVideoPause();

    //主视频恢复
    void mainVideoResume();

    /**
     * 返回当前画面是否在评分界面
     */
    boolean isShowScoreResult();

    /**********************************************  歌评讲解  **************************************/

    /**
     * 展示点歌关联内容
     * @param  index 类型
     * @param info  简介
     */
    void showAssociation(int index ,String info );

    /**
     * 关闭点歌关联内容
     */
    void hideAssociation( );


    /**********************************************  评分****************************************************/

    /**
     * 显示评分结果
     * @param score 分数
     * @param bgPath  背景资源
     */
    void showScoreResult(double score , String bgPath , Runnable runnable );

    /**
     * 关闭评分结果
     */
    void hideScoreResult( );

    /**********************************************  小爱 ****************************************************/

    /**
     * 显示小爱
     */
    void showXiaoAi( String params , long autoStopTime);

    /**
     * 隐藏小爱
     */
    void hideXiaoAi(String type , long delayTime);

    /***************************************** 二维码popUp ***************************/

    /**
     * 显示二维码popUp
     */
    void showTVQr( );

    /**
     * 隐藏二维码popUp
     */
    void hideTVQr( );

    /**
     * 显示表情
     * @param content 表情内容
     *
     */
    void showEmoji(String content);

    /**
     * 显示提议内容
     *
     * @param propose 提议内容
     */
    void showProposeContent(String propose);

    /**
     * 显示优惠券
     *
     * @param content 内容
     */
    void showCoupon(String content);


    /**
     * 生日上屏
     * @param json
     */
    void showBirthdayContent(String json);

    void hideBirthdayPropose();

    void hidePauseCorner();
}
