package app.lyric.player;

/**
 * 歌词下载结果的回调接口。
 *
 * <p>实现类需要处理下载成功和失败两种情况。</p>
 */
public interface LyricCallback {

    /**
     * 歌词下载成功。
     *
     * @param musicNo 歌曲编码
     * @param path    下载得到的歌词数据
     */
    void onLyricLoaded(String musicNo, String path);

    /**
     * 歌词下载失败。
     *
     * @param musicNo 歌曲编码
     * @param error   错误描述
     */
    void onLyricError(String musicNo, String error);
}
