/*
 * Runs lyric lookups on its own HandlerThread and reports each result through LyricCallback.
 * requestLyric replaces any queued work with a START message. handleMessage asks MusicApi for the
 * lyric, queues itself again every 100 ms while the status is "1", and on status "3" turns the
 * path into a media URL. The handler calls back into this object through a weak reference, and
 * this object forwards to the callback set by setCallback, so results arrive on the download
 * thread.
 */
package app.lyric.player;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.lib_common.cypresscloud.entity.lyric.LyricInfo;

import app.music.cache.MusicApi;
import app.util2.Logger2;

import java.lang.ref.WeakReference;

/**
 * 在后台线程下载歌词。
 *
 * <p>内部使用专用的 {@link HandlerThread} / {@link Handler}，下载中时每 100 毫秒重新查询一次状态，
 * 调用者通过 {@link #setCallback(LyricCallback)} 和 {@link #requestLyric(String)} 使用。</p>
 */
public class LyricDownloader implements LyricCallback {
    /**
     * Outside receiver; while it is null, results are dropped.
     */
    private LyricCallback callback;
    private LyricHandler handler;
    private HandlerThread downloadThread;

    public LyricDownloader() {
        downloadThread = new HandlerThread("Lyrics-download");
        downloadThread.start();
        // The thread was started on the line above, and getLooper waits until its looper is ready.
        handler = new LyricHandler(downloadThread.getLooper(), this);
    }

    @Override
    public void onLyricLoaded(String musicNo, String lyricFile) {
        if (callback != null) {
            callback.onLyricLoaded(musicNo, lyricFile);
        }
    }

    @Override
    public void onLyricError(String musicNo, String error) {
        if (callback != null) {
            callback.onLyricError(musicNo, error);
        }
    }

    public void requestLyric(String musicNo) {
        // Clearing first means only the latest song is fetched, and a poll loop for an earlier
        // song stops here.
        handler.removeCallbacksAndMessages(null);
        handler.sendMessage(handler.obtainMessage(LyricHandler.START, musicNo));
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        // Ends the download thread. LyricController drops its reference afterwards and builds a
        // new downloader on the next start.
        downloadThread.quit();
        downloadThread = null;
    }

    public void setCallback(LyricCallback callback) {
        this.callback = callback;
    }

    /**
     * Stops queued and delayed polls, but cannot interrupt a getLyric call that is already
     * running.
     */
    public void cancelPending() {
        handler.removeCallbacksAndMessages(null);
    }

    private static class LyricHandler extends Handler {
        private static final int START = 2;
        private static final long DELAY = 100;

        /**
         * If the downloader has been collected, handleMessage logs and returns without calling
         * back.
         */
        private WeakReference<LyricCallback> callbackRef;

        public LyricHandler(Looper looper, LyricDownloader downloader) {
            super(looper);
            callbackRef = new WeakReference<>(downloader);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case START:
                    if (msg.obj instanceof String) {
                        // Blocking call that runs on the download thread, never on the caller's.
                        LyricInfo lyricInfo = MusicApi.getInstance().getLyric((String) msg.obj);
                        LyricCallback callback = callbackRef.get();
                        if (callback == null) {
                            Logger2.info("LyricDownloadHandler", "lyricCallBack= " + callback);
                            return;
                        }
                        if (lyricInfo == null) {
                            callback.onLyricError((String) msg.obj, "LyricInfo == NULL ");
                            return;
                        }
                        String path = lyricInfo.getPath();
                        String downloadState = lyricInfo.getStatus();
                        if ("1".equals(downloadState)) {
                            Logger2.info("LyricDownloadHandler", "DOWNLOAD_ING ");
                            // Polls again with the same musicNo after DELAY. requestLyric or
                            // cancelPending ends this loop.
                            sendMessageDelayed(obtainMessage(START, msg.obj), DELAY);
                        } else if ("3".equals(downloadState)) {
                            Logger2.info("LyricDownloadHandler", "DOWNLOAD_OVER " + callback);
                            if (callback != null) {
                                // Converts the returned path into the value handed to
                                // onLyricLoaded.
                                String lyricFile = MusicApi.getInstance().getMediaUrl(path);
                                Logger2.info("LyricDownloadHandler", lyricFile);
                                callback.onLyricLoaded((String) msg.obj, lyricFile);
                            }
                        } else {
                            Logger2.info("LyricDownloadHandler", "DOWNLOAD_ERROR ");
                            // Any status other than "1" or "3" is reported as an error, with the
                            // message built by LyricInfo.
                            callback.onLyricError((String) msg.obj, lyricInfo.toMessageStr(((String) msg.obj)));
                        }
                    }
                    break;
            }
        }
    }
}
