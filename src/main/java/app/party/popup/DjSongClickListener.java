/*
 * Handles a tap on a DJ song. It checks room state through AddressManager and shows a toast
 * instead of queueing when adding is locked, the room is not open, an association overlay is
 * active, or isService90Expired is set and the song has no path or is a VIP download. A tap that
 * passes starts a fly animation, asks MusicApi asynchronously whether the song exists for the
 * current light number, and highlights the tapped row. CheckVideoCallback then queues either the
 * returned media info or the original song after requesting its download.
 */
package app.party.popup;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.cypresscloud.entity.request.CheckMusicHasVideoEntity;
import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import app.anim.transition.FlyToViewAnimator;
import app.config.baiyun.ServerConfigCenter;
import app.dj.player.DjSelectedSongListManager;
import app.music.cache.MusicApi;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ResUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.action.ActionSourceHolder;
import h.j.w.association.AssociationProvider;
import search.callback.ResultCallback;
import task.executor.TaskHub;

public class DjSongClickListener {
    /**
     * The checks run in a fixed order and the first match wins. The lock toast comes before the
     * open-room toast, and the association overlay comes before the expiry check, so a locked room
     * never shows the association background.
     */
    public final void handleSongClick(Song song, View view, int position, boolean downloadNow) {
        if (song == null) {
            Logger2.error("DjSongOnItemClickListener", " song is null ");
            return;
        }
        boolean service90Expired = AddressManager.getInstance().isService90Expired();
        String songPath = song.getSongPath();
        Logger2.info("DjSongOnItemClickListener", " service90Expired " + service90Expired + " songPath " + songPath);
        boolean canOrderSong = AddressManager.getInstance().isOpenRoom();
        boolean isNoAddSong = AddressManager.getInstance().isLocked();
        Logger2.info("DjSongOnItemClickListener", " canOrderSong " + canOrderSong + " isNoAddSong " + isNoAddSong);
        if (isNoAddSong) {
            ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(R.string.no_add_song));
            return;
        } else if (!canOrderSong) {
            ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(R.string.server_expired_cloud_song_no_download));
            cancelDownload();
            return;
        } else {
            boolean isShowAssociation = AssociationProvider.getAssociation().isAssociationActive();
            Logger2.info("DjSongOnItemClickListener", "  isShowAssociation " + isShowAssociation);
            if (isShowAssociation) {
                AssociationProvider.getAssociation().showFullBackground();
                return;
            } else if (service90Expired && (StringUtils.isBlank(songPath) || song.isVipDownLoad())) {
                ToastUtils.showShort(AppInstance.getApplication(), ResUtils.getString4(R.string.server_expired_cloud_song_no_download));
                return;
            }
        }
        // The animation and highlight start before the async check answers, so they appear even if
        // the callback later logs an error or queues nothing.
        FlyToViewAnimator.getInstance().startFlyAnimation(view);
        checkVideoAndDownload(song, view, true, position, downloadNow);
        // Highlight the two text children of a song item view
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Only a ViewGroup with exactly eight children, where children 3 and 4 are TextViews,
            // is recoloured; any other layout keeps its colours but is still marked selected.
            if (viewGroup.getChildCount() == 8 && (viewGroup.getChildAt(3) instanceof TextView) && (viewGroup.getChildAt(4) instanceof TextView)) {
                TextView textView = (TextView) viewGroup.getChildAt(3);
                TextView textView2 = (TextView) viewGroup.getChildAt(4);
                textView.setTextColor(Color.parseColor("#00D1FF"));
                textView2.setTextColor(Color.parseColor("#00D1FF"));
            }
        }
        if (view != null) {
            view.setSelected(true);
        }
    }

    /**
     * Sends the song id and the light number, both as strings. The callback does the queueing;
     * fromClick and position are passed along but not kept by it.
     */
    public final void checkVideoAndDownload(Song song, View view, boolean fromClick, int position, boolean downloadNow) {
        int lightNum = ServiceLocator.getCenterControlService().getLightNum();
        MusicApi.getInstance().checkMusicHasVideoAsync(new CheckMusicHasVideoEntity(String.valueOf(song.getSongId()), String.valueOf(lightNum)), new CheckVideoCallback(song, view, fromClick, position, downloadNow));
    }

    public void onSongClick(Song song, View view, int position) {
        handleSongClick(song, view, position, false);
    }

    /**
     * Returns true whether or not the tap was rejected or queued.
     */
    public boolean onSongClickWithResult(Song song, View view, int position, boolean downloadNow) {
        handleSongClick(song, view, position, downloadNow);
        return true;
    }

    /**
     * Runs fetchOpenRoomModel on the IO executor so the request stays off the calling thread.
     * Nothing else is done here.
     */
    public final void cancelDownload() {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ServerConfigCenter.getInstance().fetchOpenRoomModel();
            }
        });
    }

    /**
     * Keeps only the song and downloadNow. The view, fromClick and position arguments are accepted
     * but not stored.
     */
    public static class CheckVideoCallback implements ResultCallback<CheckMusicHasVideoResponse> {
        private final Song song;
        private final boolean downloadNow;

        public CheckVideoCallback(Song song, View view, boolean fromClick, int position, boolean downloadNow) {
            this.song = song;
            this.downloadNow = downloadNow;
        }

        @Override
        public void onSuccess(CheckMusicHasVideoResponse checkMusicHasVideoResponse) {
            // A null response is only logged, so the song is not queued.
            if (checkMusicHasVideoResponse == null) {
                Logger2.info("DjSongOnItemClickListener", " checkMusicHasVideoResponse is null ");
            } else if (checkMusicHasVideoResponse.getExist()) {
                Song mediainfo = checkMusicHasVideoResponse.getMediainfo();
                if (mediainfo == null) {
                    Logger2.error("DjSongOnItemClickListener", " mediaInfo is null ");
                } else {
                    // When downloadNow is set, insertCloudSong is used; otherwise addCloudSong is
                    // used. The same choice appears in the not-exist branch.
                    if (this.downloadNow) {
                        DjSelectedSongListManager.getInstance().insertCloudSong(mediainfo);
                    } else {
                        DjSelectedSongListManager.getInstance().addCloudSong(mediainfo);
                    }
                    ActionSourceHolder.getInstance().getActionOperate().addSong(this.song.getSongId());
                    // A song with a blank path takes the media info's path, and posting 0 on
                    // notify_song_list tells list observers to redraw.
                    if (StringUtils.isBlank(this.song.getSongPath())) {
                        this.song.setSongPath(mediainfo.getSongPath());
                        LiveEventBus.getInstance().with("notify_song_list", Integer.class).postValue(0);
                    }
                    Logger2.info("DjSongOnItemClickListener", " songName " + this.song.getSongName() + " exist is true,  don't download songs ");
                }
            } else {
                // With the service expired, a song the server reports as not existing is neither
                // downloaded nor queued.
                if (AddressManager.getInstance().isService90Expired()) {
                    return;
                }
                ServerConfigCenter.getInstance().downloadSong(this.song.getSongId(), this.song.isVip());
                // A song that still carries a path has it cleared to empty and the lists notified,
                // so it no longer shows a local copy while the download runs.
                if (StringUtils.isNotEmpty(this.song.getSongPath())) {
                    this.song.setSongPath("");
                    LiveEventBus.getInstance().with("notify_song_list", Integer.class).postValue(0);
                }
                if (this.downloadNow) {
                    DjSelectedSongListManager.getInstance().insertCloudSong(this.song);
                } else {
                    DjSelectedSongListManager.getInstance().addCloudSong(this.song);
                }
                ActionSourceHolder.getInstance().getActionOperate().addSong(this.song.getSongId());
            }
        }

        @Override
        public void onError(String message) {
            // Failures are only logged, although the row was already highlighted and animated.
            Logger2.error("DjSongOnItemClickListener", " songName " + this.song.getSongName() + "onError msg  " + message);
        }
    }
}
