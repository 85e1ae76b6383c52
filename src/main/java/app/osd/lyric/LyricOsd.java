package app.osd.lyric;

/**
 * 歌词 OSD 接口：定义与歌词相关的基本操作能力。
 */
public interface LyricOsd {
    /**
     * 歌曲开始播放。
     *
     * @param mediaName   媒体名称
     * @param singer      演唱者
     * @param lyricString 歌词字符串
     */
    void lyricStart(String command, String mediaName, String singer, String lyricString);

    /**
     * 歌词停止。
     */
    void lyricStop();

    /** 设置歌词 OSD 可见性。 */
    void setLyricVisible(boolean visible);
}
