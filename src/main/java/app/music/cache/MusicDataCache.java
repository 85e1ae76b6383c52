package app.music.cache;

import android.graphics.Bitmap;

import androidx.annotation.WorkerThread;
import androidx.palette.graphics.Palette;

import app.image.loader.ImageLoader;
import app.score.config.AddressManager;
import app.util2.AppInstance;

import com.pelmezo.lib_common.R;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 音乐相关数据缓存
 * 负责管理以下音乐数据：
 * - 歌曲列表
 * - 歌手列表
 * - 歌单数据
 * - 歌单子分类标签
 * - 按整数键缓存的歌曲列表
 * - 歌曲颜色（基于 Palette 提取）
 */
public class MusicDataCache {
    public static volatile MusicDataCache instance;

    // ========== 单例 ==========
    public static MusicDataCache getInstance() {
        if (instance == null) {
            synchronized (MusicDataCache.class) {
                if (instance == null) {
                    instance = new MusicDataCache();
                }
            }
        }
        return instance;
    }

    public MusicDataCache() {
        // 初始化内部数据结构
        songs = new ArrayList<>();
        artists = new ArrayList<>();
        albums = new ArrayList<>();
        topAlbums = new ArrayList<>();
        extraSongs = new ArrayList<>();
    }

    // ========== 歌曲数据 ==========
    public List<Song> songs;           // 分页缓存的歌曲列表
    public List<Artist> artists;       // 歌手列表
    public List<Album> albums;         // 所有歌单列表
    public List<Album> topAlbums;      // 热门歌单
    public List<Song> extraSongs;      // 额外歌曲

    /** 歌曲 ID → 主色调颜色（由 Palette 提取后缓存） */
    public final Map<Integer, Integer> songColors = new HashMap<>();

    // ========== 歌单子分类标签 ==========
    /** 专辑 ID → 该专辑下所有子分类标签 */
    public final Map<Integer, List<AlbumSubTabBean>> albumSubTabs = new HashMap<>();

    /** 按整数键缓存的歌曲列表 */
    public final Map<Integer, List<Song>> songsByKey = new HashMap<>();

    // ==================== 读写方法 ====================

    /**
     * 获取专辑的子分类标签列表
     *
     * @param albumId 歌单 ID
     * @return 子分类标签列表
     */
    public List<AlbumSubTabBean> getAlbumSubTabs(int albumId) {
        // Returns null for an unknown id, since empty lists are never stored.
        return albumSubTabs.get(albumId);
    }

    /**
     * 保存专辑的子分类标签列表
     *
     * @param albumId 歌单 ID
     * @param tabs    子分类标签列表
     */
    public void putAlbumSubTabs(int albumId, List<AlbumSubTabBean> tabs) {
        // Null or empty lists are ignored, so an earlier entry for the same id is kept rather than
        // cleared.
        if (tabs != null && !tabs.isEmpty()) {
            albumSubTabs.put(albumId, tabs);
        }
    }

    /**
     * 获取按键缓存的歌曲列表
     *
     * @param key 键
     * @return 歌曲列表；热门歌单为空时返回 null
     */
    public List<Song> getSongsByKey(int key) {
        // Entries are served only while topAlbums holds data. With no top albums, every key reads
        // as null even if a list was stored.
        if (topAlbums != null && !topAlbums.isEmpty()) {
            return songsByKey.get(key);
        }
        return null;
    }

    /**
     * 按键保存歌曲列表（空列表不保存）
     *
     * @param key   键
     * @param songs 歌曲列表
     */
    public void putSongsByKey(Integer key, List<Song> songs) {
        // As with the sub-tabs, an empty list never replaces a stored one.
        if (songs != null && !songs.isEmpty()) {
            songsByKey.put(key, songs);
        }
    }

    // ========== 歌手列表 ==========

    /**
     * 设置歌手列表
     *
     * @param artists 歌手数据列表
     */
    public void setArtists(List<Artist> artists) {
        this.artists = artists;
    }

    /**
     * 获取歌手列表
     *
     * @return 歌手列表（可能为空，永不返回 null）
     */
    public List<Artist> getArtists() {
        // When artists is null, a new list is returned but not stored, so adding to it does not
        // change the cache.
        return artists == null ? new ArrayList<>() : artists;
    }

    /**
     * 获取歌曲对应的主色调颜色
     *
     * @param songId 歌曲 ID
     * @return 颜色值（ARGB），无缓存时返回 0
     */
    public int getSongColor(int songId) {
        // 0 also means that no colour is cached, so callers cannot tell it apart from a stored
        // colour of 0.
        synchronized (songColors) {
            if (songColors.get(songId) != null) {
                return songColors.get(songId);
            }
        }
        return 0;
    }

    /**
     * 追加歌曲到歌曲列表，并提取整个列表的歌曲颜色
     *
     * @param songs 要追加的歌曲列表
     */
    public void addSongs(List<Song> songs) {
        // Colours are extracted again for the whole list, not only the new songs. This loads
        // images, so call it off the main thread, as cacheSongColors requires.
        this.songs.addAll(songs);
        cacheSongColors(this.songs);
    }

    /**
     * 获取歌曲列表头部 N 条数据
     *
     * @param count 要获取的歌曲数量
     * @return 头部歌曲子列表
     */
    public List<Song> getSongsHead(int count) {
        if (songs == null || songs.isEmpty()) {
            return new ArrayList<>();
        }
        // Returns a copy of part of songs, not a view. Example: count 5 with 3 cached songs gives songs
        // 0 to 2.
        int size = Math.min(count, songs.size());
        return new ArrayList<>(songs.subList(0, size));
    }

    /**
     * 分页获取歌曲
     *
     * @param position 起始位置
     * @param pageSize 每页大小
     * @return 分页后的歌曲子列表
     */
    public List<Song> getSongPage(int position, int pageSize) {
        // Fewer than 10 cached songs yields no page at all. Example: 50 songs, position 40 and
        // pageSize 20 give end 50 and a copy of 10 songs.
        if (songs == null || songs.isEmpty() || songs.size() < 10) {
            return new ArrayList<>();
        }
        if (position < songs.size()) {
            int end = Math.min(position + pageSize, songs.size());
            return new ArrayList<>(songs.subList(position, end));
        }
        return new ArrayList<>();
    }

    // ========== 专辑列表 ==========

    /**
     * 设置所有歌单列表
     *
     * @param albums 专辑数据列表
     */
    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }

    /**
     * 获取所有歌单列表
     *
     * @return 歌单列表（可能为空，永不返回 null）
     */
    public List<Album> getAlbums() {
        return albums == null ? new ArrayList<>() : albums;
    }

    // ========== 热门歌单 ==========

    /**
     * 设置热门歌单列表
     *
     * @param topAlbums 热门歌单数据列表
     */
    public void setTopAlbums(List<Album> topAlbums) {
        this.topAlbums = topAlbums;
    }

    /**
     * 获取热门歌单列表
     *
     * @return 热门歌单列表（可能为空，永不返回 null）
     */
    public List<Album> getTopAlbums() {
        return topAlbums == null ? new ArrayList<>() : topAlbums;
    }

    // ========== 额外歌曲 ==========

    /**
     * 设置额外歌曲列表
     *
     * @param songs 额外歌曲列表
     */
    public void setExtraSongs(List<Song> songs) {
        this.extraSongs = songs;
    }

    /**
     * 获取额外歌曲列表
     *
     * @return 额外歌曲列表（可能为空，永不返回 null）
     */
    public List<Song> getExtraSongs() {
        // Unlike the other getters, a null list is replaced and kept, so later edits to the
        // returned list persist.
        if (extraSongs == null) {
            extraSongs = new ArrayList<>();
        }
        return extraSongs;
    }

    // ========== 内部工具方法 ==========

    /**
     * 空实现
     */
    public void onAlbumList(List<Album> list) {
    }

    /**
     * 预加载歌曲列表的颜色值
     * 遍历歌曲列表，提取每首歌主打歌手的 Palette 颜色并缓存
     * 使用 @WorkerThread 注解要求在后台线程调用
     *
     * @param songs 要预加载颜色的歌曲列表
     */
    @WorkerThread
    public final void cacheSongColors(List<Song> songs) {
        if (songs == null || songs.isEmpty()) {
            return;
        }
        for (Song song : songs) {
            extractMutedColor(song);
        }
    }

    /**
     * 提取歌曲主打歌手的主色调
     * 流程：通过 ImageLoader 加载歌手头像 → Palette 提取 Muted 颜色 → 缓存
     * 使用 synchronized 保证线程安全
     *
     * @param song 要提取颜色的歌曲
     */
    @WorkerThread
    public final synchronized void extractMutedColor(Song song) {
        // The image load runs inside the instance lock, so concurrent extractions run one at a
        // time.
        Bitmap bitmap = ImageLoader.getInstance()
                .loadBitmap(AppInstance.getApplication(),
                        AddressManager.getInstance().getActorPicUrl(song.getArtistID()));
        if (bitmap == null) {
            return;
        }
        // Empty bitmaps leave no colour entry, so getSongColor keeps returning 0 for that song.
        if (bitmap.getByteCount() > 0) {
            Palette palette = Palette.from(bitmap).generate();
            int defaultColor = AppInstance.getApplication()
                    .getResources().getColor(R.color.color_32323f);
            // 优先使用 Muted（柔和色调），不可用时退回默认深灰色
            int color = palette.getMutedColor(defaultColor);
            // Keyed by song id although the colour comes from the artist picture, so each song by
            // one artist gets its own entry.
            synchronized (songColors) {
                songColors.put(song.getSongId(), color);
            }
        }
    }
}
