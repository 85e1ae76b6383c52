/*
 * Polls song download progress every five seconds and notifies the UI. startMonitoring starts an
 * RxJava interval whose ticks call refreshProgress. That method reads the downloading-song map
 * from the party service or the play service, chosen by isElectronicMusicModel, and passes each
 * entry not updated in the last 2.5 seconds to updateSongProgress. updateSongProgress copies
 * percent, group ID, media ID and file path from ServerConfigCenter's record for the song.
 * Finished entries are removed from the map through the iterator, an empty or null map stops the
 * timer, and any change posts on the refresh_download_song_progress LiveDataBus channel.
 */
package download;

import android.text.TextUtils;

import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import app.config.baiyun.ServerConfigCenter;
import app.score.ui.ServiceLocator;
import app.util2.LogUtils;

import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.router.arouter.IPartyService;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 用于监听下载歌曲的进度
 */
public class DownloadProgressMonitor {

    /**
     * Replaced on every refreshProgress tick with the map returned by the selected service.
     */
    public Map<Integer, DownloadingSongInfo> songInfoMap;

    /**
     * Shared scratch flag. updateSongProgress resets it to false at the start of each call and
     * returns it, so it only means something right after a call.
     */
    public boolean progressChanged = false;

    /**
     * Set in onSubscribe. startMonitoring treats null or disposed as no timer running.
     */
    public io.reactivex.disposables.Disposable subscription;

    /**
     * Runs on every construction. Only io.reactivex.exceptions.UndeliverableException errors are logged; any other throwable is
     * printed.
     */
    public DownloadProgressMonitor() {
        //增加全局异常处理
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // RxJavaPlugins.setErrorHandler is process-wide, so each construction replaces the
                // handler for all RxJava code, not just this monitor.
                if (throwable instanceof io.reactivex.exceptions.UndeliverableException) {
                    LogUtils.error(DownloadProgressMonitor.class.getSimpleName(), throwable.getMessage());
                } else {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Stops the timer and returns when there is nothing to track. After that, only another
     * startMonitoring call resumes polling.
     */
    public final void refreshProgress() {
        //刷新下载列表
        IPartyService partyService = ServiceLocator.getPartyService();
        // Uses the same source test as addDownloadSong2, so songs added there are the ones tracked
        // here.
        if (partyService.isElectronicMusicModel()) {
            songInfoMap = partyService.getDownloadSongList();
        } else {
            songInfoMap = ServiceLocator.getPlayService().getDownloadSongList();
        }
        if (songInfoMap == null || songInfoMap.isEmpty()) {
            stopMonitoring();
            return;
        }
        Iterator<Map.Entry<Integer, DownloadingSongInfo>> iterator = songInfoMap.entrySet().iterator();
        boolean notifyDataChanged = false;
        while (iterator.hasNext()) {
            Map.Entry<Integer, DownloadingSongInfo> entry = iterator.next();
            DownloadingSongInfo songInfo = entry.getValue();
            if (songInfo == null) continue;
            //更新时间在2.5秒内的下载任务不做处理
            if (System.currentTimeMillis() - songInfo.getCurrentDataTimestamp() < 2500) {
                continue;
            }
            if (!notifyDataChanged) {
                //当这个参数为false的时候赋值这个参数
                notifyDataChanged = updateSongProgress(songInfo, iterator);
            } else {
                //仍需执行，下载完成的歌曲会通过iterator移除
                updateSongProgress(songInfo, iterator);
            }
        }
        if (notifyDataChanged) {
            //进度有变化则向ui发送消息通知
            LiveDataBus.getInstance().with("refresh_download_song_progress", String.class).postValue("");
        }
    }

    /**
     * Returns false without restamping when the info or the server record is null. Otherwise it
     * returns true when the percent changed, when the server percent is 100 or more, or when the
     * status is 1 or 2.
     */
    public final boolean updateSongProgress(DownloadingSongInfo downloadingSongInfo, Iterator<Map.Entry<Integer, DownloadingSongInfo>> iterator) {
        if (downloadingSongInfo == null) {
            return false;
        }
        // The server record is looked up by the media ID rendered as a string, for example 1234
        // becomes "1234".
        String groupId = String.valueOf(downloadingSongInfo.getMediaid());
        int mediaId = downloadingSongInfo.getMediaid();
        int percent = downloadingSongInfo.getPercent();
        // Reset here so a result left over from another song can't leak into this call.
        progressChanged = false;
        DownloadingSongInfo value = ServerConfigCenter.getInstance().getMediaDownloadInfo(groupId);
        if (value == null) {
            return false;
        }
        // Example: local 40 and server 40 gives no change; local 100 and server 100 still counts
        // as changed, so finished entries keep triggering notifications.
        if (percent != value.getPercent() || value.getPercent() >= 100) {
            downloadingSongInfo.setPercent(value.getPercent());
            //当进度改变的时候，进度改变的状态
            progressChanged = true;
        }
        downloadingSongInfo.setGroupID(value.getGroupID());
        // Adopts the server's media ID only when it is positive and differs. The local mediaId
        // variable keeps the old value, and that old value is what updateDownloadedPath receives
        // below.
        if (value.getMediaid() > 0 && (mediaId == 0 || mediaId != value.getMediaid())) {
            downloadingSongInfo.setMediaid(value.getMediaid());
        }
        //同步fpath
        if (!TextUtils.isEmpty(value.getFpath())) {
            downloadingSongInfo.setFpath(value.getFpath());
        }
        // The percent is copied unconditionally; the comparison above only decides the flag.
        downloadingSongInfo.setPercent(value.getPercent());
        // Status 2 forces 100 and flags a change but keeps the entry in the map, unlike status 1.
        if (value.getStatus() == 2) {
            downloadingSongInfo.setPercent(100);
            progressChanged = true;
        } else if (value.getStatus() == 1 /*下载完成*/) {
            downloadingSongInfo.setPercent(100);
            //下载完成需立即显示
            progressChanged = true;
            // Without a file path, a status-1 entry stays in the map and is checked again on the
            // next tick.
            if (!TextUtils.isEmpty(downloadingSongInfo.getFpath())) {
                ServiceLocator.getPlayService().updateDownloadedPath(mediaId, downloadingSongInfo.getFpath());
                ServiceLocator.getPartyService().updateDownloadedPath(mediaId, downloadingSongInfo.getFpath());
                // Removing through the iterator lets refreshProgress's loop continue without a
                // ConcurrentModificationException.
                iterator.remove();
            }
        }
        // The restamp makes refreshProgress skip this entry for the next 2.5 seconds.
        downloadingSongInfo.setCurrentDataTimestamp(System.currentTimeMillis());
        return progressChanged;
    }

    public static volatile DownloadProgressMonitor instance;

    /**
     * Double-checked locking on the volatile field. The first call constructs the monitor and so
     * installs the global Rx error handler.
     */
    public static DownloadProgressMonitor getInstance() {
        if (instance == null) {
            synchronized (DownloadProgressMonitor.class) {
                if (instance == null) {
                    instance = new DownloadProgressMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Starts an interval only when no live subscription exists, so repeated calls don't stack
     * timers.
     */
    public void startMonitoring(DownloadingSongInfo downloadingSongInfo) {
        //当监听不存在的时候开启定时器
        if (subscription == null || subscription.isDisposed()) {
            io.reactivex.Observable.interval(5, TimeUnit.SECONDS).subscribe(new io.reactivex.Observer<Long>() {
                @Override
                public void onNext(@NotNull Long aLong) {
                    refreshProgress();
                }

                @Override
                public void onComplete() {
                    if (subscription != null && !subscription.isDisposed())
                        subscription.dispose();
                }

                @Override
                public void onError(@NotNull Throwable throwable) {
                    if (subscription != null && !subscription.isDisposed())
                        subscription.dispose();
                }

                @Override
                public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
                    // Captured here so stopMonitoring and the completion and error callbacks can
                    // dispose the interval.
                    subscription = disposable;
                }
            });
        }
    }

    public void addDownloadSong2(DownloadingSongInfo songInfo) {
        IPartyService partyService = ServiceLocator.getPartyService();
        if (partyService.isElectronicMusicModel()) {
            partyService.addDownloadSong(songInfo);
        } else {
            ServiceLocator.getPlayService().addDownloadSong(songInfo);
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * After disposal the field stays non-null but disposed, which startMonitoring accepts as
     * stopped.
     */
    public void stopMonitoring() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
