/*
 * Declares the scoring provider obtained through ARouter. It switches scoring on or off, chooses
 * one of three modes, starts and stops scoring for an OrderedSong, and reads the total.
 */
package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.lib_common.enums.ScoreModelEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;

/**
 * getScoreModel returns an enum while getConfigScoreModel returns a raw int, so the current mode
 * and the configured mode are read through different types.
 */
public interface IScoreService extends IProvider {

    /* ------------ 控制评分-------------*/
    //打开评分
    void openScore();

    //关闭评分
    void closeScore();

    //设置娱乐模式
    void setEntertainmentModel();

    //设置专业模式
    void setProfessionModel();

    //设置歌神模式
    void setSongGodModel();

    //当前是否打开评分
    boolean isScoreOpen();

    /*------------ 获取评分 ------------- */
    //获取评分模式
    ScoreModelEnum getScoreModel();

    //设置当前评分状态
    void setScoreState(boolean open);

    //获取当前配置的评分模式
    int getConfigScoreModel();

    //获取最后评分
    double getTotalScore();

    //开始唱歌打分
    void startScore(OrderedSong song);

    //结束打分
    void stopScore();


}
