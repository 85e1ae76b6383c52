/*
 * Turns lyric events into command objects and hands each one to the ThirdTvOsdController
 * singleton, which serializes and sends it. A start builds a LyricData tagged LYRIC_START with the
 * media name, a labelled singer and the lyric text. A stop sends a bare LYRIC_STOP command, and a
 * visibility change sends a BooleanCommand. No state is kept between calls, and whether anything
 * goes out depends on the controller's enable flag.
 */
package app.osd.lyric;

import android.text.TextUtils;

import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.BooleanCommand;
import com.pelmezo.ktv.tvinterface.entity.command.LyricData;

import app.util2.Logger2;

/**
 * 第三方 OSD 歌词实现（Java 版）：将歌词事件封装为指令，交由 {@link ThirdTvOsdController} 发送。
 * <p>
 * 设计：单例。
 */
public class ThirdTvLyricOsd implements LyricOsd {

    /**
     * 获取单例。
     *
     * @return 单例实例
     */
    public static LyricOsd getInstance() {
        // Returns the object created when InstanceHolder is first initialized, so every call
        // yields the same holder instance.
        return InstanceHolder.getInstance();
    }

    /**
     * 歌曲开始播放时调用。
     *
     * @param mediaName   媒体名
     * @param singer      歌手
     * @param lyricString 歌词字符串
     */
    @Override
    public void lyricStart(String command, String mediaName, String singer, String lyricString) {
        Logger2.info("ThirdTVOsdLyric", mediaName + ".." + singer + "..." + lyricString);

        String singerText = singer;
        // The label prefix is added only to a non-empty singer, so "X" becomes "演唱者:X" while null
        // or "" passes through unchanged.
        if (!TextUtils.isEmpty(singer)) {
            singerText = "演唱者:" + singer;
        }

        LyricData lyricData = new LyricData("LYRIC_START");
        lyricData.mediaName = mediaName;
        lyricData.singer = singerText;
        lyricData.lyricString = lyricString;
        // Sending is delegated, so a disabled controller silently drops this command.
        ThirdTvOsdController.getInstance().sendCommand(lyricData);
    }

    /**
     * 歌词停止时调用。
     */
    @Override
    public void lyricStop() {
        BaseCommandInfo baseCommandInfo = new BaseCommandInfo("LYRIC_STOP");
        ThirdTvOsdController.getInstance().sendCommand(baseCommandInfo);
    }

    /**
     * 设置歌词 OSD 可见性。
     *
     * @param visible true 显示，false 隐藏
     */
    @Override
    public void setLyricVisible(boolean visible) {
        ThirdTvOsdController.getInstance().sendCommand(new BooleanCommand("LYRIC_SET_VISIBLE", visible));
    }

    /** 单例持有器（延迟初始化）。 */
    public static class InstanceHolder {
        public static final ThirdTvLyricOsd INSTANCE = new ThirdTvLyricOsd();

        public static ThirdTvLyricOsd getInstance() {
            return INSTANCE;
        }
    }

    public ThirdTvLyricOsd() {}
}
