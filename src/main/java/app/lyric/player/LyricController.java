/*
 * Singleton that, while started, shows lyrics for whatever the play service is playing and runs a
 * background video through VideoController. start() registers a playback listener whose onPrepared
 * calls updateLyric. updateLyric shows a cached lyric path, or asks LyricDownloader for one; the
 * download callback runs on the download thread, caches the result and shows it if the song still
 * matches. started and currentSong are changed under this object's monitor, so a download result
 * that arrives after stop() is dropped. release() frees the downloader and video controller only
 * while stopped, and a later start() recreates them.
 */
package app.lyric.player;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

import app.util2.Logger2;
import app.flags.FeatureFlag;
import app.party.listener.StatusChangeListener;
import app.player2.MediaController;
import app.player2.PlayerClient;
import app.score.ui.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * 大屏歌词控制器。
 *
 * <p>根据当前播放的歌曲下载并显示歌词，同时控制大屏视频播放。
 * {@link #start()}、{@link #stop()}、{@link #release()} 为对外入口。</p>
 */
public class LyricController {

    /**
     * Read without a lock by start(), stop() and isActive(), and inside the monitor by the
     * download callback.
     */
    private volatile boolean started = false;
    private List<StatusChangeListener> listeners = new ArrayList<>();
    private LyricDownloader downloader;
    /**
     * Song whose lyric was last shown or requested. updateLyric compares against it so it does not
     * re-request a download already in flight; stop() clears it.
     */
    private SongTemp currentSong;
    private VideoController videoController;
    /**
     * Maps musicNo to the lyric path returned by the downloader.
     */
    private LruCache<String, String> lyricCache;

    private LyricController() {
        initDownloader();
        // 最多缓存 8 首歌曲的歌词
        lyricCache = new LruCache<>(8);
    }

    public static LyricController getInstance() {
        return Holder.getInstance();
    }

    public void addLyricListener(StatusChangeListener listener) {
        Logger2.info("GreatLyric", "addGreatLyricListener = " + listener);
        // Duplicate registrations are ignored, so each listener is notified once per status
        // change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Builds a fresh snapshot on every call, from the playing song if there is one and otherwise
     * from the idle video song. musicNo stays null when there is no play service, and updateLyric
     * treats that as nothing to show.
     */
    public SongTemp getCurrentSongTemp() {
        SongTemp songInfo = new SongTemp();
        IPlayService playService = ServiceLocator.getPlayService();
        if (playService != null) {
            OrderedSong playingSong = playService.getPlayingSong();
            int songId;
            if (playingSong != null) {
                songInfo.songName = playingSong.getSongTitle();
                songInfo.artistName = playingSong.getArtistName();
                songId = playingSong.getSongID();
            } else {
                Song song = playService.getIdleVideoSong();
                songInfo.songName = song.getSongName();
                songInfo.artistName = song.getArtistName();
                songId = song.getSongId();
            }
            // The int ID becomes the key for both the cache and the downloader; for example, ID 42
            // becomes "42".
            songInfo.musicNo = String.valueOf(songId);
        }
        return songInfo;
    }

    public void stop() {
        if (!started) {
            return;
        }
        notifyStatus(false);
        // Clearing under the monitor means a download callback waiting for the lock then sees
        // started as false and skips showing.
        synchronized (this) {
            started = false;
            currentSong = null;
        }
        MediaController.getInstance().removeListener(playbackListener);
        if (videoController != null) videoController.hideWindow();
        // Drops queued requests and delayed polls. A request already running on the download
        // thread can still call back, and the started check handles that.
        if (downloader != null) downloader.cancelPending();
        // When the flag is enabled, the TV controller service is left alone, just as updateLyric
        // and showLyric return early in that case.
        if (FeatureFlag.isEnabled()) {
            return;
        }
        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
        tvControllerService.setLyricVisible(false);
        tvControllerService.lyricStop();
    }

    private void initDownloader() {
        if (downloader != null) {
            return;
        }
        downloader = new LyricDownloader();
        downloader.setCallback(new LyricCallback() {
            @Override
            public void onLyricLoaded(String musicNo, String path) {
                // Cached before the started check, so a result arriving after stop() is still
                // reused by the next start().
                lyricCache.put(musicNo, path);
                Logger2.info("GreatLyric", musicNo + "..." + path + "..." + started);

                synchronized (LyricController.this) {
                    // 歌词线程回复时，如果歌词状态切换成关闭，则不再回调
                    if (!started) {
                        return;
                    }

                    // Compares with the song playing now, not the one requested. If playback has
                    // moved on, updateLyric shows the new song from cache or requests it; calling
                    // the synchronized updateLyric here is allowed because Java monitors are
                    // reentrant.
                    if (musicNo.equals(getCurrentSongTemp().musicNo)) {
                        showLyric(path);
                    } else {
                        updateLyric();
                    }
                }
            }

            @Override
            public void onLyricError(String musicNo, String error) {
                Logger2.info("GreatLyric", musicNo + "..." + error);
            }
        });
    }

    public boolean isActive() {
        return started;
    }

    /**
     * Only onPrepared matters: each prepared song triggers updateLyric, and the other playback
     * events are ignored.
     */
    private final MediaController.MediaControllerListener playbackListener =
            new MediaController.MediaControllerListener() {
                @Override
                public void onPrepared(PlayerClient client, OrderedSong song) {
                    updateLyric();
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onResume() {
                }

                @Override
                public void onStop() {
                }
            };

    /**
     * Synchronized with the download callback, so the cache lookup and the change to currentSong
     * happen together.
     */
    private synchronized void updateLyric() {
        if (FeatureFlag.isEnabled()) {
            return;
        }
        SongTemp temp = getCurrentSongTemp();
        if (temp.musicNo == null) {
            return;
        }
        // On a cache hit the lyric is shown at once with no download.
        String path = lyricCache.get(temp.musicNo);
        if (TextUtils.isEmpty(path)) {
            // A miss for the song already requested means its download is still pending; asking
            // again would make requestLyric cancel and restart it.
            if (temp.isSameSong(currentSong)) return;
            currentSong = getCurrentSongTemp();
            downloader.requestLyric(this.currentSong.musicNo);
            return;
        }
        currentSong = temp;
        showLyric(path);
    }

    protected void notifyStatus(boolean status) {
        for (StatusChangeListener listener : listeners) {
            listener.onChangeStatus(status);
        }
    }

    /**
     * Does nothing while started, so stop() must come first. Nulling both fields lets start()
     * build new ones through initDownloader and its videoController null check.
     */
    public void release() {
        if (!started) {
            if (downloader != null) {
                downloader.release();
                downloader = null;
            }
            if (videoController != null) {
                videoController.release();
                videoController = null;
            }
        }
    }

    /** The big lyric is shown while the controller runs. */
    public boolean isBigLyricShown() {
        return isActive();
    }

    public void showBigLyric() {
        start();
    }

    /** Full-screen MV is the mode without the big lyric. */
    public void showFullScreenMv() {
        stop();
    }

    public void removeLyricListener(StatusChangeListener listener) {
        Logger2.info("GreatLyric", "removeLyricListener = " + listener);
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        // Listeners hear true before the state changes. started is set before updateLyric, because
        // the download callback checks it.
        notifyStatus(true);
        started = true;
        // Recreates the downloader if release() discarded it.
        initDownloader();
        // 注册播放监听，切歌时更新歌词
        MediaController.getInstance().addListener(playbackListener);
        // 启动大屏视频播放
        if (videoController == null) {
            videoController = new VideoController();
        }
        videoController.load();
        // Shows the current song's lyric now instead of waiting for the next onPrepared.
        updateLyric();
    }

    /**
     * Uses currentSong's name and artist with the given path, so currentSong must already match
     * the song. updateLyric sets it before a cache hit and before the request whose callback ends
     * here.
     */
    private void showLyric(String path) {
        if (FeatureFlag.isEnabled()) {
            return;
        }
        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
        if (tvControllerService != null) {
            tvControllerService.setLyricVisible(true);
            Logger2.info("GreatLyric", "歌曲信息:" + currentSong.toString());
            tvControllerService.lyricStart(currentSong.songName, currentSong.artistName, path);
        }
    }

    /**
     * Lightweight song snapshot. isSameSong compares only musicNo and needs this instance's
     * musicNo to be non-null, which updateLyric checks first.
     */
    public static class SongTemp {
        public String songName;
        public String artistName;
        public String musicNo;

        public boolean isSameSong(SongTemp otherSong) {
            return otherSong != null && musicNo.equals(otherSong.musicNo);
        }

        @Override
        public String toString() {
            return "SongTemp{" +
                    "songName='" + songName + '\'' +
                    ", artistName='" + artistName + '\'' +
                    ", musicNo='" + musicNo + '\'' +
                    '}';
        }
    }

    /**
     * Holder idiom: INSTANCE is created when Holder is first initialized, normally on the first
     * getInstance call, and class initialization runs only once.
     */
    public static class Holder {

        private static final LyricController INSTANCE = new LyricController();

        public static LyricController getInstance() {
            return INSTANCE;
        }
    }
}
