/*
 * Handles a song tap by gating it on room and lock state, then asking the server whether the
 * song's video already exists for the current screen count. Every click entry point ends in
 * handleSongClick, which runs its checks in a fixed order. It returns true only when it has handed
 * the song to the asynchronous check. SongVideoCheckCallback then either adds the server's media
 * info, or triggers a download and adds the original song, using addSongToTop or addSong.
 */
package app.home.popup.order;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import app.action.ActionSourceHolder;
import app.anim.transition.FlyToViewAnimatorLegacy;
import h.j.w.association.AssociationProvider;
import app.config.baiyun.ServerConfigCenter;
import app.music.cache.MusicApi;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import search.callback.ResultCallback;
import search.model.SongUtils;
import task.executor.TaskHub;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.cypresscloud.entity.request.CheckMusicHasVideoEntity;
import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;

public class SongClickHandler {


    public void onItemClick(Song item, View iconView, int itemPosition) {
        handleSongClick(item, iconView, itemPosition, false);
    }

    /**
     * Converted to Song first and handled with addSongToTop false.
     */
    public void onOrderedItemClick(OrderedSong orderedSong, View iconView, int position) {
        Song song = SongUtils.toSong(orderedSong);
        handleSongClick(song, iconView, position, false);
    }

    public void onOrderedItemClickWithFlag(OrderedSong orderedSong, View iconView, int position, boolean flag) {
        Song song = SongUtils.toSong(orderedSong);
        handleSongClick(song, iconView, position, flag);
    }

    public boolean onSongClick(Song item, View iconView, int itemPosition, boolean addSongToTop) {
        return handleSongClick(item, iconView, itemPosition, addSongToTop);
    }

    /**
     * Check order is null, locked, room not open, active association popup, then expired service.
     * Each failing check returns false and stops, so a locked room shows only the lock toast even
     * when the room is also closed. True means the click was accepted, not that the song was
     * queued; queueing happens later in the callback.
     */
    public final boolean handleSongClick(Song item, View iconView, int itemPosition, boolean addSongToTop) {
        if (item == null) {
            Logger2.error("NormalSongOnItemClickListener", " song is null ");
            return false;
        }

        boolean service90Expired = AddressManager.getInstance().isService90Expired();
        String songPath = item.getSongPath();
        Logger2.info("NormalSongOnItemClickListener", " service90Expired " + service90Expired + " songPath " + songPath);
        boolean canOrderSong = AddressManager.getInstance().isOpenRoom();
        boolean isNoAddSong = AddressManager.getInstance().isLocked();

        Logger2.info("NormalSongOnItemClickListener", " canOrderSong " + canOrderSong + " isNoAddSong " + isNoAddSong);

        if (isNoAddSong) {
            ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(R.string.no_add_song));
            return false;
        }

        if (!canOrderSong) {
            ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(R.string.order_song_not_open_room_alert));
            // Besides the toast, the open-room model is refetched on the IO executor; this click
            // still fails.
            refreshRoomState();
            return false;
        }

        boolean isShowAssociation = AssociationProvider.getAssociation().isAssociationActive();

        Logger2.info("NormalSongOnItemClickListener", "  isShowAssociation " + isShowAssociation);
        // An open association popup consumes the tap: it is hidden and nothing is ordered.
        if (isShowAssociation) {
            AssociationProvider.getAssociation().hideAssociation2();
            return false;
        }

        // With the service expired, a blank path or a VIP download triggers the show_pop_view_key
        // event; an expired service with path "x" and no VIP download still proceeds.
        if (service90Expired && (StringUtils.isBlank(songPath) || item.isVipDownLoad())) {
            AppEventBus.getInstance().with("show_pop_view_key", Song.class).postValue(item);
            return false;
        }

        // The animation and the server check start before the row highlight, and neither waits for
        // the server.
        FlyToViewAnimatorLegacy.getInstance().startFlyAnimation(iconView);
        checkAndAddSong(item, itemPosition, addSongToTop);
        ViewParent parent = iconView != null ? iconView.getParent() : null;
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            // Recoloring requires exactly 8 children with TextViews at indexes 3 and 4; any other
            // row shape skips it.
            if (viewGroup.getChildCount() == 8) {
                View view = viewGroup.getChildAt(3);
                View view2 = viewGroup.getChildAt(4);
                if (view instanceof TextView && view2 instanceof TextView) {
                    TextView textView = (TextView) view;
                    TextView textView2 = (TextView) view2;
                    textView.setTextColor(Color.parseColor("#00D1FF"));
                    textView2.setTextColor(Color.parseColor("#00D1FF"));

                }

            }
        }
        if (iconView != null) {
            iconView.setSelected(true);
        }
        return true;
    }

    public final void checkAndAddSong(Song song, int pos, boolean addSongToTop) {
        int screenCount = ServiceLocator.getCenterControlService().getLightNum();
        // The song id and the light count from the center-control service are both sent as
        // strings.
        CheckMusicHasVideoEntity checkMusicHasVideoEntity = new CheckMusicHasVideoEntity(String.valueOf(song.getSongId()), String.valueOf(screenCount));
        MusicApi.getInstance().checkMusicHasVideoAsync(checkMusicHasVideoEntity, new SongVideoCheckCallback(song, pos, addSongToTop));
    }


    public static class SongVideoCheckCallback implements ResultCallback<CheckMusicHasVideoResponse> {

        public final Song song;
        public final boolean addToTop;


        public SongVideoCheckCallback(Song song, int pos, boolean addToTop) {
            this.song = song;
            this.addToTop = addToTop;
        }

        @Override
        public void onSuccess(CheckMusicHasVideoResponse checkMusicHasVideoResponse) {
            if (checkMusicHasVideoResponse == null) {
                Logger2.info("NormalSongOnItemClickListener", " checkMusicHasVideoResponse  " + checkMusicHasVideoResponse);
            }
            // A null response counts as no video and takes the download branch.
            boolean hasVideo = checkMusicHasVideoResponse != null && checkMusicHasVideoResponse.getExist();
            if (hasVideo) {
                // The queued item is the server's media info, not the tapped song; without media
                // info nothing is queued.
                Song mediaInfo = checkMusicHasVideoResponse.getMediainfo();
                if (mediaInfo == null) {
                    Logger2.error("NormalSongOnItemClickListener", " mediaInfo is null ");
                    return;
                } else {
                    Logger2.info("NormalSongOnItemClickListener", " exist truemediaInfo " + mediaInfo);
                }
                boolean addSongToTop = addToTop;
                if (addSongToTop) {
                    ServiceLocator.getPlayService().addSongToTop(mediaInfo);
                } else {
                    ServiceLocator.getPlayService().addSong(mediaInfo);
                }
                int songId = song.getSongId();
                // Recorded under the tapped song's id, not the media info's.
                ActionSourceHolder.getInstance().getActionOperate().addSong(songId);
                // A song shown as not downloaded gets the server path, and the song list is told
                // to refresh with 0.
                if (StringUtils.isBlank(song.getSongPath())) {
                    //未下载状态被点了添加已下载的歌
                    song.setSongPath(mediaInfo.getSongPath());
                    AppEventBus.getInstance().with("notify_song_list", Integer.class).postValue(0);
                }

                Logger2.info("NormalSongOnItemClickListener", " songName " + song.getSongName() + " exist is true,  don't download songs ");
            } else {
                boolean service90Expired = AddressManager.getInstance().isService90Expired();
                Logger2.info("NormalSongOnItemClickListener", "  service90Expired " + service90Expired);
                // Expiry is rechecked here because the click-time check only covered blank paths
                // and VIP downloads; when expired, nothing is downloaded or queued.
                if (service90Expired) {
                    AppEventBus.getInstance().with("show_pop_view_key", Song.class).postValue(song);
                    return;
                }

                // The download is requested before queueing; a non-empty local path is cleared and
                // the list notified, since the server reports no video.
                ServerConfigCenter.getInstance().downloadSong(song.getSongId(), song.isVip());
                if (StringUtils.isNotEmpty(song.getSongPath())) {
                    song.setSongPath("");
                    AppEventBus.getInstance().with("notify_song_list", Integer.class).postValue(0);
                }
                boolean addSongToTop = addToTop;
                if (addSongToTop) {
                    ServiceLocator.getPlayService().addSongToTop(song);
                } else {
                    ServiceLocator.getPlayService().addSong(song);
                }
                int songId = song.getSongId();
                ActionSourceHolder.getInstance().getActionOperate().addSong(songId);
            }

        }

        @Override
        public void onError(String msg) {
            Logger2.error("NormalSongOnItemClickListener", " songName " + song.getSongName() + "onError msg  " + msg);
        }
    }


    /**
     * Fetches the open-room model on the IO executor without waiting for the result.
     */
    public final void refreshRoomState() {

        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ServerConfigCenter.getInstance().fetchOpenRoomModel();
            }
        });

    }

}
