/*
 * Binder stub that answers song queries by reading the play service from ServiceLocator on each
 * call and converting OrderedSong values to ParcelableMediaInfo. Every query returns null, or 0
 * for the id helper, when the service or the requested song is absent.
 */
package h.j.r.tvprovider;

import android.os.RemoteException;

import com.pelmezo.ktv.tvinterface.ISongInfoProvider;
import com.pelmezo.ktv.tvinterface.ParcelableMediaInfo;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import app.score.ui.ServiceLocator;

public class SongInfoProvider extends ISongInfoProvider.Stub {


  /**
   * Copies id, title, artist, table number and command; orderedSong must be non-null.
   */
  public final ParcelableMediaInfo toParcelableMedia(OrderedSong orderedSong) {
    ParcelableMediaInfo mediaInfo = new ParcelableMediaInfo();
    mediaInfo.setMediaID(orderedSong.getSongID());
    mediaInfo.setMediaName(orderedSong.getSongTitle());
    mediaInfo.setActorName(orderedSong.getArtistName());

    mediaInfo.setTableNumber(orderedSong.getTableNumber());
    mediaInfo.setCommand(orderedSong.getCommand());

    return mediaInfo;
  }

  //从播放器获取当前播放的歌曲ID

  public int getPlayingSongId() {
    // 0 stands for no playing song or no play service, and getPlayingSongMediaId relies on that.
    IPlayService playService = ServiceLocator.getPlayService();
    if (playService != null && playService.getPlayingSong() != null) {
      return playService.getPlayingSong().getSongID();
    }
    return 0;
  }

  @Override
  public ParcelableMediaInfo getNextPlayableSong() {
    IPlayService playService = ServiceLocator.getPlayService();
    if (playService != null) {
      // The play service decides which song counts as next playable.
      OrderedSong songItem = playService.getNextPlayableSong();
      if (songItem != null) {
        return toParcelableMedia(songItem);
      }
    }

    return null;
  }

  @Override
  public ParcelableMediaInfo getPlayingMediaInfo() throws RemoteException {
    IPlayService playService = ServiceLocator.getPlayService();
    if (playService != null) {
      OrderedSong playingSong = playService.getPlayingSong();
      if (playingSong != null) {
        return toParcelableMedia(playingSong);
      }
    }
    return null;
  }

  @Override
  public String getPlayingSongMediaId() throws RemoteException {
    int id = getPlayingSongId();
    // Example: id 42 becomes "42", while 0 from getPlayingSongId becomes null.
    if (id == 0) {
      return null;
    }
    return id + "";
  }

  @Override
  public ParcelableMediaInfo getStandByMedia(int index) {
    IPlayService playService = ServiceLocator.getPlayService();
    if (playService != null) {
      // The index goes unchanged to getOrderedSong, and a null song there yields null here.
      OrderedSong orderedSong = playService.getOrderedSong(index);
      if (orderedSong != null) {
        return toParcelableMedia(orderedSong);
      }
    }
    return null;
  }
}
