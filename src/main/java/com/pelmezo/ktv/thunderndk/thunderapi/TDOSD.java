/*
 * Gives Java code access to a native on-screen display that draws overlay text, singing scores,
 * phone messages and playback-state highlights. Most methods are native. The Java methods fill in
 * default arguments, turn booleans into 0/1 and encode Strings as GBK bytes before calling the
 * matching native. The nested TDScore class forwards one-to-one to the outer score natives.
 * TDPhoneMessage flattens a WxMsgInfo into encoded fields for DrawPhoneMessage. The int constants
 * are codes passed as arguments to these natives, and OSDSizeInit picks the display size from an
 * HDMI resolution.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import java.io.UnsupportedEncodingException;

public class TDOSD {
    /**
     * Output resolutions understood by OSDSizeInit(HDMI_RESOLUTION); each one becomes its line
     * count (480, 720 or 1080) for the native call.
     */
    public enum HDMI_RESOLUTION {
        HDMI_480P,
        HDMI_720P,
        HDMI_1080p,
    }

    /**
     * Maps the enum to the integer that the native OSDSizeInit takes; for example, HDMI_720P
     * becomes 720. A null argument throws NullPointerException at the switch, so no native call is
     * made.
     */
    public static void OSDSizeInit(HDMI_RESOLUTION opt) {
        switch (opt) {
            case HDMI_480P:
                OSDSizeInit(480);
                break;
            case HDMI_720P:
                OSDSizeInit(720);
                break;
            case HDMI_1080p:
                OSDSizeInit(1080);
        }
    }

    /**
     * Calls the seven-argument String ShowWords with fixed text, OSD_INFOSTRINGSTOP (8) as x, 1 as
     * y, type 0, no title, 0 and 200. The text goes through the GBK-encoding overload like any
     * other String.
     */
    public static void RefreshOSDWords() {
        ShowWords("test", OSD_INFOSTRINGSTOP, 1, 0, null, 0, 200);
    }

    /**
     * 点播歌词前景标识
     */
    public static final int OSD_INFOSTRING = 4;

    /**
     * Value 8; in this class it is used only as the x argument in RefreshOSDWords.
     */
    public static final int OSD_INFOSTRINGSTOP = 8;

    /**
     * 点播歌词背景标识
     */
    public static final int OSD_ROCKSTRING = 1;

    /**
     * 长江点播歌背景图
     */
    public static final int OSD_TUNE_CHANGJIANG = 1;

    /**
     * 摇滚点播歌背景图
     */
    public static final int OSD_TUNE_ROCK = 2;

    /**
     * 普通点播歌背景图
     */
    public static final int OSD_TUNE_LYRIC = 3;

    /**
     * 流行点播歌背景图
     */
    public static final int OSD_TUNE_POP = 4;

    /**
     * 主界面伴唱按钮
     */
    public static final int Audio_Accompany = 0;

    /**
     * 主界面原唱按钮
     */
    public static final int Audio_Original = 1;

    /**
     * 主界面导唱原唱按钮
     */
    public static final int Audio_DaochangOrg = 2;

    /**
     * 主界面导唱伴唱按钮
     */
    public static final int Audio_DaochangAcc = 3;

    /**
     * 主界面下一首按钮
     */
    public static final int MikeType_Next = 1;

    /**
     * 主界面音量加按钮
     */
    public static final int MikeType_MicVolumeUp = 2;

    /**
     * 主界面音量减按钮
     */
    public static final int MikeType_MicVolumeDown = 3;

    /**
     * 主界面切换声道按钮
     */
    public static final int MikeType_ChangeAudio = 4;

    /**
     * 主界面重唱按钮
     */
    public static final int MikeType_Replay = 5;

    /**
     * 显示文字（简单版）
     *
     * @param str 显示内容
     * @param x   显示坐标x
     * @param y   显示坐标y
     */
    public static void ShowWords(String str, int x, int y) {
        // Same as the seven-argument String overload with type 0, a null title and both
        // description arguments 0.
        ShowWords(str, x, y, 0, null, 0, 0);
    }

    public static void resetCurrentAdVideoNativeInfo() {
        // Clears the native ad-video info by sending id 0, type 0 and isMaterial 0.
        setCurrentAdVideoNativeInfo(0, 0, false);
    }

    public static void setCurrentAdVideoNativeInfo(int intCurrentVodId, int intCurrentVodType, boolean isMaterial) {
        // Converts the flag to the int the native expects: true sends 1, false sends 0.
        SetCurrentAdVideoNativeInfo(intCurrentVodId, intCurrentVodType, isMaterial ? 1 : 0);
    }

    /**
     * 显示文字（简单版）
     *
     * @param str 显示内容
     */
    public static void ShowWords(String str) {
        // Draws at the fixed position (1, 1), with the same defaults as the (str, x, y) overload.
        ShowWords(str, 1, 1, 0, null, 0, 0);
    }

    /**
     * 显示文字（简单版）
     *
     * @param str 显示内容
     * @param x   显示坐标x
     * @param y   显示坐标y
     */
    public static void ShowWords(byte[] str, int x, int y) {
        // Skips encoding: the caller's bytes go straight to the native call, with the same
        // defaults as the String overload.
        ShowWords(str, x, y, 0, null, 0, 0);
    }

    /**
     * 显示文字
     *
     * @param str 显示内容
     * @param x   显示坐标x
     * @param y   显示坐标y
     */
    public static void ShowWords(String str, int x, int y, int type, String _adv_title, int _desc_posstion, int _desc_text_type) {
        // Both strings are encoded to GBK. Because getGBKBytes returns null for null, a null str
        // or _adv_title reaches native code as a null array rather than an empty one.
        byte[] bstr = null, adv_title = null;
        try {
            bstr = TDStringHelper.getGBKBytes(str);
            adv_title = TDStringHelper.getGBKBytes(_adv_title);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If GBK is unavailable, nothing is drawn: the method prints the stack trace and
            // returns before the native call.
            return;
        }
        ShowWords(bstr, x, y, type, adv_title, _desc_posstion, _desc_text_type);
    }


    public static native void ShowError(int n);

    public static native void ShowLaugh();

    public static native void ShowLove();

    public static native void ShowReply();

    /**
     * Holder for one incoming phone message, which TDPhoneMessage.ShowPhoneMessage(WxMsgInfo)
     * unpacks.
     */
    public static class WxMsgInfo {
        public int type;
        public String MsgTime;
        public String Appid;
        public String UserId;
        public String UserName;
        public String UserPic;
        public String AppPic;
        public String PhoneMsgAddr;
        public String TextInfo;
        public int nOriginType;//消息中包含的图片，视频URL的附加参数，0：URL为内部地址，1：URL为字面上的地址
        public int nExMsgType;
        public String PhoneExMsgAddr;

        /**
         * Stores the arguments by position, but some under different names: userPortrait goes to
         * UserPic, appPortrait to AppPic, MessagePicture to PhoneMsgAddr and strPhoneExMsgAddr to
         * PhoneExMsgAddr.
         */
        public WxMsgInfo(int type, String msgTime, String appid, String userId, String userName, String userPortrait, String appPortrait, String MessagePicture, String TextInfo, int nOriginType, int nExMsgType, String strPhoneExMsgAddr) {
            super();
            this.type = type;
            this.MsgTime = msgTime;
            this.Appid = appid;
            this.UserId = userId;
            this.UserName = userName;
            this.UserPic = userPortrait;
            this.AppPic = appPortrait;
            this.PhoneMsgAddr = MessagePicture;
            this.TextInfo = TextInfo;
            this.nOriginType = nOriginType;
            this.nExMsgType = nExMsgType;
            this.PhoneExMsgAddr = strPhoneExMsgAddr;
        }

    }

    /**
     * 封面点播歌前景
     *
     * @param str 显示内容
     * @param x   显示坐标x
     * @param y   显示坐标y
     */
    public static native void ShowWords(byte[] str, int x, int y, int type, byte[] _adv_title, int _desc_posstion, int _desc_text_type);

    /**
     * 清除所有点播歌OSD文字
     */
    public static native void ClearWords();

    /**
     * 设置封面点播歌标识
     *
     * @param type 0：点播，1：封面串烧
     */
    public static native void SetVideoType(int type);

    /**
     * 设置影片开始播放标识：表明是开始播放正片还是播放过渡视频
     *
     * @param type 0：开始正片，1：开始过渡视频
     */
    public static native void SetTransVideoStartState(int type);

    /**
     * 设置是否报分标识：影响主界面演唱成绩按钮是否可见
     *
     * @param state false：报分，true：不报分
     */
    public static native void SetScoreState(boolean state);

    /**
     * 设置过渡视频播放标识：影响过渡视频上的点播歌词
     *
     * @param state 0：暂停，1：播放
     */
    public static native void SetTransLyricPlayState(int state);

    /**
     * 设置过渡视频播放歌词的可显示状态
     *
     * @param state 0：不可见，1：可见
     */
    public static native void SetTransLyricVisibleState(int state);

    /**
     * 设置正片播放歌词的可显示状态
     *
     * @param state 0：不可见，1：可见
     */
    public static native void SetLyricVisibleState(int state);

    /**
     * 播放电视广告控制
     */
    public static final int ADVIDEO_ROOMSTATE_OPEN = 0;
    public static final int ADVIDEO_ROOMSTATE_CLOSE = 1;
    public static final int ADVIDEO_ROOMSTATE_ING = 2;

    /**
     * 设置播放TV AD的状态
     *
     * @param state ADVIDEO_ROOMSTATE_OPEN/ADVIDEO_ROOMSTATE_CLOSE/ADVIDEO_ROOMSTATE_ING
     */
    public static native void SetPlayTVADState(int state);

    /**
     * 设置正片播放视频的暂停状态：影响主界面播放/暂停按钮，主要用于视频弹幕的打开/关闭
     *
     * @param isPause false：视频播放中或过渡视频播放中，true：视频暂停状态或点歌界面
     */
    public static native void SetPlayingVideoPauseState(boolean isPause);

    /**
     * 设置当前广告视频信息
     *
     * @param isMaterial 0：否，1：是
     */
    public static native void SetCurrentAdVideoNativeInfo(int intCurrentVodId, int intCurrentVodType, int isMaterial);

    /**
     * 显示传感器动画
     */
    public static native void ShowSensorEffect();

    /**
     * 主接口和插入点播的反显
     */
    public static native void ShowMainVideoPause(int nPause);

    /**
     * 主接口和插入点播的反显
     */
    public static native void ShowMainVideoVol();

    /**
     * 主界面和插入点播的反显（只用于插入点播）
     */
    public static native void ShowMainVideoMute(int nMute);

    /**
     * 主界面和插入点播的反显（只用于插入点播）
     */
    public static native void ShowMainVideoTune(int nTune);

    /**
     * 主界面和插入点播的反显（只用于插入点播）
     */
    public static native void ShowMainVideoAudio(int nInsertAudio);

    /**
     * 主界面插入点播，插播上一首，插播重唱按钮的反显
     */
    public static native void ShowMikeType(int nInsertType);

    /**
     * 是否在报分标识：是否显示主界面的演唱成绩按钮
     *
     * @return false：演唱成绩按钮不可见，true：演唱成绩按钮可见
     */
    public static native boolean IsScore();

    /**
     * 开始报分
     */
    public static native void ScoreStart(String songId, String streamAgent);

    /**
     * 报分暂停
     */
    public static native void ScorePause();

    /**
     * 报分恢复
     */
    public static native void ScoreResume();

    /**
     * 停止报分
     */
    public static native void ScoreStop();

    /**
     * 演唱成绩图片显示
     *
     * @param buf
     * @param x
     * @param y
     */
    public static native void ShowScoreResult(byte[] buf, int x, int y);

    /**
     * 点歌界面的录唱，回放和试听可见性
     */
    public static native void ShowRecord();

    /**
     * 显示回放
     */
    public static native void ShowRecordPlay();

    /**
     * 显示试听
     */
    public static native void ShowTone();

    /**
     * 锁屏界面欢迎消息
     */
    public static native void ShowWelcome();

    /**
     * 锁屏界面下首消息
     */
    public static native void ShowNext();

    /**
     * 锁屏界面呼叫服务消息
     */
    public static native void ShowCallService();

    /**
     * When reached through the enum overload, receives 480, 720 or 1080.
     */
    public static native void OSDSizeInit(int reslotion);

    /**
     * Every text field arrives as a GBK byte array, and any of them may be null;
     * TDPhoneMessage.ShowPhoneMessage builds these arrays from Strings.
     */
    public static native void DrawPhoneMessage(int type, byte[] MsgTime, byte[] AppID, byte[] UserId, byte[] UserName, byte[] UserPortrait, byte[] AppPortrait, byte[] PhoneMsgAddr, byte[] TextInfo, int nOriginType, int nExMsgType, byte[] PhoneExMsgAddr);

    public static native void ClearPhoneMessage();

    /**
     * Static pass-throughs to the outer class's score natives; only ShowScoreResult does extra
     * work before forwarding.
     */
    public static class TDScore {
        public interface INotifyPlayOver {
            void isScorePlayover(String callBackSongID);
        }

        public static boolean IsScore() {
            return TDOSD.IsScore();
        }

        public static void ScorePause() {
            TDOSD.ScorePause();
        }

        public static void ScoreResume() {
            TDOSD.ScoreResume();
        }

        public static void ScoreStart(String songId, String streamAgent) {
            TDOSD.ScoreStart(songId, streamAgent);

        }

        public static void ScoreStop() {
            TDOSD.ScoreStop();
        }

        public static void SetScoreState(boolean state) {
            TDOSD.SetScoreState(state);
        }//报分控制,true 为非报分，false为报分

        public static void ShowScoreResult(String str, int x, int y) {
            byte[] bstr = null;
            try {
                // Encodes with GBK directly rather than through TDStringHelper, so a null str
                // throws NullPointerException here instead of passing null on.
                bstr = str.getBytes("GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Runs even when encoding failed; in that case bstr is still null and the native call
            // receives a null buffer.
            TDOSD.ShowScoreResult(bstr, x, y);

        }

    }

    /**
     * Encodes phone-message text to GBK for the native draw call, and clears a drawn message.
     */
    public static class TDPhoneMessage {

        public static void ShowPhoneMessage(WxMsgInfo info) {
            // Spreads the fields in constructor order; PhoneMsgAddr fills the MessagePicture slot
            // and TextInfo fills the DrawText slot.
            ShowPhoneMessage(info.type, info.MsgTime, info.Appid, info.UserId, info.UserName, info.UserPic, info.AppPic, info.PhoneMsgAddr, info.TextInfo, info.nOriginType, info.nExMsgType, info.PhoneExMsgAddr);
        }

        /**
         * Static synchronized, so calls lock on the TDPhoneMessage class and run one at a time;
         * the WxMsgInfo overload delegates here and takes the same lock.
         */
        public synchronized static void ShowPhoneMessage(int type, String MsgTime, String AppID, String UserId, String UserName, String UserPortrait, String AppPortrait, String MessagePicture, String DrawText, int nOriginType, int nExMsgType, String strPhoneExMsgAddr) {
            byte[] bMessagePicture = null;
            byte[] bMsgTime = null;
            byte[] bAppID = null;
            byte[] bUserId = null;
            byte[] bUserName = null;
            byte[] bUserPortrait = null;
            byte[] bAppPortrait = null;
            byte[] bDrawText = null;
            byte[] bstrPhoneExMsgAddr = null;
            try {
                // Each null String stays null instead of becoming an empty array.
                bMsgTime = TDStringHelper.getGBKBytes(MsgTime);
                bAppID = TDStringHelper.getGBKBytes(AppID);
                bUserId = TDStringHelper.getGBKBytes(UserId);
                bUserName = TDStringHelper.getGBKBytes(UserName);
                bUserPortrait = TDStringHelper.getGBKBytes(UserPortrait);
                bAppPortrait = TDStringHelper.getGBKBytes(AppPortrait);
                bMessagePicture = TDStringHelper.getGBKBytes(MessagePicture);
                bDrawText = TDStringHelper.getGBKBytes(DrawText);
                bstrPhoneExMsgAddr = TDStringHelper.getGBKBytes(strPhoneExMsgAddr);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // A failure on any of the nine fields ends the method here, so DrawPhoneMessage
                // never runs with a partly encoded set of fields.
                return;
            }
            TDOSD.DrawPhoneMessage(type, bMsgTime, bAppID, bUserId, bUserName, bUserPortrait, bAppPortrait, bMessagePicture, bDrawText, nOriginType, nExMsgType, bstrPhoneExMsgAddr);
        }

        public static void ClearPhoneMessage() {
            TDOSD.ClearPhoneMessage();
        }//清除手机消息

    }

}
