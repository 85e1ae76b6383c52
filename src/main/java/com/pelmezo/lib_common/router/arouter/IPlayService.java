/*
 * Declares the playback service that other modules obtain through ARouter. It gathers the
 * ordered-song queue, the sung-history list, the download table, session handling, and volume,
 * tune, mic and mute control, and it also answers the MediaState queries. Callers register
 * ISongOrderPlayStateChangeListener, SongListChangedListener, HistoryListener or
 * StringEventListener objects through add/remove pairs and should remove each one they add. Songs
 * arrive as Song and are held as OrderedSong, and songToOrderedSong converts between the two.
 */
package com.pelmezo.lib_common.router.arouter;

import android.view.SurfaceView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.enums.AccompanimentEnum;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.party.manager.HistoryListener;
import app.party.manager.SongListChangedListener;
import app.party.manager.StringEventListener;
import app.media.MediaState;

import java.util.List;
import java.util.Map;

public interface IPlayService extends IProvider, MediaState {

    //增加后续播放状态监听
    void addPlayStateChangeListener(ISongOrderPlayStateChangeListener listener);

    //移除后续播放状态监听
    void removePlayStateChangeListener(ISongOrderPlayStateChangeListener listener);

    /**
     * The osd flag is the only thing that sets this apart from setVolume(int) and
     * setVolumeNoOsd(int), which take just the level.
     */
    void setVolume(int vol, boolean osd);

    void setSurfaceView(SurfaceView surfaceView);

    boolean createSession();

    /**
     * Returns the ID directly, while getSessionID(StringEventListener) takes a listener instead.
     */
    String getCurrentSessionID();

    void randomSong();

    // 点歌操作************************************************************

    List<OrderedSong> getOrderedSongList();

    List<OrderedSong> getSingedSongList();

    /**
     * Looks a song up by its ID, whereas checkSongAtOrdered takes an index.
     */
    boolean isOrderedSong(int songId);

    void onFullScreen();

    void onResume();

    void setTVWindow(int x, int y, int width, int height, boolean recover);

    void onSuspended();

    OrderedSong songToOrderedSong(Song song);

    void setVideoVolume(int volume);

    void removeSessionListener(StringEventListener listener);

    void addSessionListener(StringEventListener listener);

    /**
     * 查询点歌列表中是否包含此歌曲
     *
     * @param index
     * @return true：包含点歌列表中，false：不存在点歌列表中
     */
    boolean checkSongAtOrdered(int index);

    /**
     * addSong and addSongToTop are overloaded for both Song and OrderedSong, so a caller holding a
     * search result need not convert it first.
     */
    void addSong(Song song);

    void getSessionID(StringEventListener listener);

    void addSongToTop(Song song);

    /**
     * 增加歌曲
     *
     * @param song
     */
    void addSong(OrderedSong song);

    /**
     * 增加歌曲
     *
     * @param song
     */
    void addSong(OrderedSong song, int position);

    /**
     * 置顶
     *
     * @param song
     */
    void addSongToTop(OrderedSong song);

    /**
     * 播放音频
     *
     * @param path
     */
    void playAudio(String path);

    /**
     * 播放音频
     *
     * @param path:可以是待播放的本地音频文件，或者是url链接
     * @param index
     */
    void playAudio(String path, int index);

    /**
     * 按歌曲id移除
     *
     * @param id
     */
    void remove(String id);

    /**
     * remove is overloaded on String, long and int, and only the int form returns a value. A
     * literal such as remove(5) binds to the int index overload, not the long ID one, so pass 5L
     * to remove by ID.
     */
    void remove(long id);

    /**
     * 返回当前第一首歌曲
     */
    OrderedSong peekFirstPlayableSong();

    /**
     * 下一首歌曲
     */
    void nextSong();

    /**
     * The int type lets a listener register for one kind of list change, while the one-argument
     * overload takes no type.
     */
    void addSongListChangedListener(int type, SongListChangedListener listener);

    /**
     * 添加监听数据更新
     *
     * @param listener
     */
    void addSongListChangedListener(SongListChangedListener listener);

    /**
     * 移除数据监听
     *
     * @param listener
     */
    void removeSongListChangedListener(SongListChangedListener listener);

    /**
     * getOrderedToPlaySongCount and getOrderedSongCount are separate counts, and the upgrade check
     * in BoxBroadcastReceiver reads getOrderedSongCount.
     */
    int getOrderedToPlaySongCount();

    String getSessionID();

    OrderedSong getPlayingSong();

    void startAds();

    void stopCurrentPlay();

    void clearOrderSong(int type);

    void resumeService();

    void startPlayService();

    void setOrderSongList(List<OrderedSong> list);

    void initSongList(List<OrderedSong> list);

    int getDownloadCount();

    /**
     * Entries are keyed by Integer, the same type as the int songId taken by
     * removeDownloadSongById and updateDownloadedPath.
     */
    Map<Integer, DownloadingSongInfo> getDownloadSongList();

    void removeDownloadSongById(int songId);

    void clearDownloadIds();

    void addDownloadSong(DownloadingSongInfo downLoadTaskInfo);

    void startPlayFire();

    Song getIdleVideoSong();

    void startOpenRoomVideo();

    void registerPlayListenerToIdleVideoPlay();

    void stopAudio();

    void submitService(String commandId);

    void switchTrack();

    /**
     * 清除所有
     */
    void clearAll();

    void updateDownloadedPath(int songId, String downloadedPath);

    void addHistorySongListChangedListener(HistoryListener listener);

    void setHistorySongs(List<OrderedSong> list);

    void addCurrentToHistory();

    void removeHistoryListChangeListener(HistoryListener listener);

    void clearHistorySong();

    OrderedSong getOrderedSong(int index);

    OrderedSong getNextPlayableSong();

    String getPlayingSongServerIp();

    int decreaseTune();

    int increaseTune();

    void moveToTop(int index);

    int getOrderedSongCount();

    void switchTrackState(boolean b);

    /**
     * The int-index forms of remove and removeSang return an int, unlike the void remove(String),
     * remove(long) and removeSang(long) overloads.
     */
    int remove(int index);

    int removeSang(int index);

    void replay();

    void volumeShadeOut();

    void moveToTop(String songId);

    void swap(int fromPos, int toPos);

    void moveToTop(long songId);

    void moveToNext(boolean playService);

    void setUseVolumeShade(boolean useHomeVcmVolumeShade);

    void decreaseVol();

    AccompanimentEnum getAccompaniment();

    void setVolume(int vol);

    void setAudioVolume(int vol);

    void seek(float progress);

    @Override
    boolean isPlaying();

    boolean isIdlePlaying();

    void markIdlePlayed();

    void markMainVideoPlayed();

    void moveToNext();

    void removeSang(long songId);

    boolean isMute();

    void setMute(boolean bool);

    boolean switchPlayState(boolean playService);

    void increaseVol();

    void switchMute(boolean playService);

    void startCountdownVideo();

    @Override
    int getMicVol();

    void setMicVol(int index);

    void setTune(int pos);

    /**
     * 增加mic
     */
    void increaseMicVol();

    /**
     * 减小mic
     */
    void decreaseVolMicVol();

    @Override
    int getVolTune();

    long getCurPosition();

    @Override
    int getVolume();

    @Override
    boolean isOriginal();

    long getDuration();

    @Override
    boolean isPaused();

    boolean switchPlay(boolean b);

    void setVolumeNoOsd(int vol);

    //歌曲播放进度状态监听
    interface ISongOrderPlayStateChangeListener {
        /**
         * As a nested member interface it is implicitly static, so it can be implemented without
         * an IPlayService instance. Its six callbacks cover preparing, start, finish and idle.
         */
        void onStarted();

        /**
         * Along with the finished song, it passes a start time and a play duration as long values.
         */
        void onFinish(OrderedSong song, long startTime, long playDuration);

        void onIdle(boolean show);

        void onPrepared();

        void prePrepare();

        void postPrepare();
    }
}
