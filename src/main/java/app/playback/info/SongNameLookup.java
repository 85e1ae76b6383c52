package app.playback.info;

/**
 * 按位置查询歌名的接口。
 */
public interface SongNameLookup {
    /**
     * 根据 index 读取歌名。
     */
    String getNameAt(int index);
}
