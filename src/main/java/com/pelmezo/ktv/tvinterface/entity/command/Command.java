/*
 * String constants naming actions for photo MV, sidebar, lyric, marquee, song list, barrage,
 * scoring, imitation, inform and translation features. Each value is spelled exactly as its field
 * name, so a value can be looked up by name.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

/**
 * <p>命令常量类</p>
 */
public interface Command {

    String PHOTO_MV_START = "PHOTO_MV_START";
    String PHOTO_MV_SETPATH = "PHOTO_MV_SETPATH";
    String PHOTO_MV_PAUSE = "PHOTO_MV_PAUSE";
    String PHOTO_MV_RESUME = "PHOTO_MV_RESUME";
    String PHOTO_MV_STOP = "PHOTO_MV_STOP";
    String PHOTO_RESET_SIZE = "PHOTO_RESET_SIZE";
    /**
     * SIDEBAR_CLEAR is the only clear action; every other group ends with a stop or hide action.
     */
    String SIDEBAR_START = "SIDEBAR_START";
    String SIDEBAR_PAUSE = "SIDEBAR_PAUSE";
    String SIDEBAR_RESUME = "SIDEBAR_RESUME";
    String SIDEBAR_STOP = "SIDEBAR_STOP";
    String SIDEBAR_CLEAR = "SIDEBAR_CLEAR";
    String LYRIC_START = "LYRIC_START";
    String LYRIC_SET_VISIBLE = "LYRIC_SET_VISIBLE";
    String LYRIC_STOP = "LYRIC_STOP";
    /**
     * Five groups have a RESET_SIZE action: photo, lyric, marquee, barrage and translate.
     */
    String LYRIC_RESET_SIZE = "LYRIC_RESET_SIZE";
    /**
     * Not the same as BaseCommandInfo.GENERAL ("general"), which is a JSON type id rather than a
     * command string.
     */
    String GENERAL = "GENERAL";
    String GENERAL_PAG = "GENERAL_PAG";
    String MARQUEE_START = "MARQUEE_START";
    String MARQUEE_STOP = "MARQUEE_STOP";
    String MARQUEE_RESET_SIZE = "MARQUEE_RESET_SIZE";
    String SONGLIST_SHOW = "SONGLIST_SHOW";//显示点歌台
    String SONGLIST_HIDE = "SONGLIST_HIDE";//隐藏点歌台
    String SONGLIST_OPEN = "SONGLIST_OPEN";//显示点歌台记录
    String SONGLIST_CLOSE = "SONGLIST_CLOSE";//隐藏点歌台记录
    String DANMU_GIFT = "DANMU_GIFT";//礼物
    String DANMU_RESET_SIZE="DANMU_RESET_SIZE";//重置
    String DANMU_CAICAI = "DANMU_CAICAI";
    String SCORE_START = "SCORE_START";//开始评分
    String SCORE_GAME_START = "SCORE_GAME_START";//模拟比赛开始
    String SCORE_GAME_STOP = "SCORE_GAME_STOP";//模拟比赛结束
    String SCORE_STOP = "SCORE_STOP";//评分结束
    String INFORM_START = "INFORM_START";//通知
    String IMITATION_START = "IMITATION_START";//模仿秀开始
    String IMITATION_STOP = "IMITATION_STOP";//模仿秀结束
    String SCORE_RESULT_START = "SCORE_RESULT_START";//评分结果开始
    String SCORE_RESULT_STOP = "SCORE_RESULT_STOP";//评分结果结束

    /****************翻译 start****************/
    String TRANSLATE_START = "TRANSLATE_START";
    /**
     * Translation has the same four actions as the lyric group: start, set visible, stop and reset
     * size.
     */
    String TRANSLATE_SET_VISIBLE = "TRANSLATE_SET_VISIBLE";
    String TRANSLATE_STOP = "TRANSLATE_STOP";
    String TRANSLATE_RESET_SIZE = "TRANSLATE_RESET_SIZE";


}
