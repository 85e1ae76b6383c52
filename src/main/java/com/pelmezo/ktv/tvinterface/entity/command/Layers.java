/*
 * String constants naming display layers, used as the layer string of the command payloads and of
 * GeneralDrawCommand.builder. Only the string value goes out with a command, and every value here
 * is distinct. The field name need not match its value.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

public final class Layers {
    public static final String SHOW_VIDEO_USERINFO = "SHOW_VIDEO_USERINFO";    //歌唱者信息(群众点歌使用)
    public static final String CHUAN_SHAO = "CHUAN_SHAO";         //串烧
    public static final String SIDEBAR = "SIDEBAR";             //侧边栏
    public static final String SCORE = "SCORE";                //评分
    public static final String SCORE_RESULT = "SCORE_RESULT";          //评分结束
    public static final String AD_SCORE_RESULT_ANIMATION = "AD_SCORE_RESULT_ANIMATION";          //广点通评分结束展示页
    public static final String AD_SCORE_RESULT = "AD_SCORE_RESULT";          //广点通评分结束后头部和尾部
    public static final String LYRIC = "LYRIC";               //歌词
    public static final String TRANS_LYRIC = "TRANS_LYRIC";          //翻译歌词
    /**
     * Field name and value differ; the value PHOTO_MV_STAGE is what a command carries, so search
     * by the value when tracing this layer.
     */
    public static final String MAKE_MV_STAGE = "PHOTO_MV_STAGE";  //舞台选择（群众点歌界面）
    /**
     * The value PHOTO_MV_BG is what a command carries, not the field name.
     */
    public static final String MAKE_MV_BG = "PHOTO_MV_BG";        //背景选择（群众点歌界面）
    public static final String COMMON_LAYER = "COMMON_LAYER";        //模版模式
    public static final String UDISK_PIC = "UDISK_PIC";            //通过usb口读到的图片
    public static final String DRINK_PERFORMANCE = "DRINK_PERFORMANCE";        //喝彩 - 烟花
    public static final String INCREMENT_USER_INFO = "INCREMENT_USER_INFO";        //  活动 - 礼包活动用户昵称显示
    public static final String WX_QRCODE = "WX_QRCODE";        //  公众号  - 群众点歌二维码显示
    public static final String VIDEO_BLACK_SCREEN = "VIDEO_BLACK_SCREEN";        // 视频黑屏
    /**
     * INCREMENT and the four INCREMENT_ANIMATION names are separate layers, each with its own
     * string.
     */
    public static final String INCREMENT_ANIMATION_PAG_LISTENER = "INCREMENT_ANIMATION_PAG_LISTENER"; //衣带渐宽动画进度监听
    public static final String INCREMENT_ANIMATION = "INCREMENT_ANIMATION"; //衣带渐宽动画 img
    public static final String INCREMENT_ANIMATION_PAG = "INCREMENT_ANIMATION_PAG"; //衣带渐宽动画 pag
    public static final String INCREMENT_ANIMATION_INDEX = "INCREMENT_ANIMATION_INDEX"; //衣带渐宽 动画标识位
    public static final String USER_HEAD_LIST = "USER_HEAD_LIST"; //用户头像列表
    public static final String INCREMENT = "INCREMENT";  //衣带渐宽
    public static final String SONG_LIST = "SONG_LIST"; //点歌列表

    public static final String XIAO_AI_IMAGE = "XIAO_AI_IMAGE"; // 小爱tvkg
    public static final String XIAO_AI_TEXT = "XIAO_AI_TEXT"; // 小爱 字符串
    public static final String PROMPT = "PROMPT"; // 提示
    public static final String MARQUEE = "MARQUEE"; // 跑马灯
    public static final String EMOTICON = "EMOTICON";// 弹幕表情
    public static final String BARRAGE = "BARRAGE";// 弹幕
    public static final String INFORM = "INFORM";//广播
    public final static String BOTTOM_BAR = "BOTTOM_BAR";


    public static final String SCORE_GAME = "SCORE_GAME"; // 表情评分游戏
    public static final String ASSOCIATION = "ASSOCIATION"; // 神经联想游戏

    public final static String  AURA = "AURA";//  人气光环
    public static final String RICHEST_LIST = "RICHEST_LIST";//榜单
    /**
     * AD_MARK and AD_CORNER_SIGN share a comment but have different values, so they name different
     * layers.
     */
    public static final String AD_MARK = "AD_MARK"; // 广告角标

    public static final String CLOSE_SCREEN = "CLOSE_SCREEN"; // 蜂鸟盲盒活动关屏

    public static final String PARODY_SHOW = "PARODY_SHOW"; //弹幕表情分组名
    public static final String AD_SUSPEND = "AD_SUSPEND"; //广点通广告右侧悬浮标
    public static final String TOP_RIGHT_PROMPT = "TOP_RIGHT_PROMPT";  //顶部右边的提示层

    public static final String CAI_CAI = "CAI_CAI";    //菜菜
    public static final String ADOPTION = "ADOPTION";    //收养
    public static final String AD_CORNER_SIGN = "AD_CORNER_SIGN"; // 广告角标
    public static final String COPY_RIGHT = "COPY_RIGHT"; //版权水印
}
