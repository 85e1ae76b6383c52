/*
 * Album data operations in three calling styles. The get methods return their result directly, and
 * in RemoteAlbumRepository they block on the network call. fetchAlbumSubTabs reports through a
 * ResultCallback, and the observe methods also take a LifecycleOwner that bounds how long results
 * are delivered.
 */
package rank.album.repo;

import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankListBean;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import search.callback.ResultCallback;

import java.util.List;

public interface AlbumRepository {

    List<Album> getCustomAlbums();

    List<Album> getChuanshaoAlbums();

    /**
     * Callback form of the sub-tab lookup; getAlbumSubTabs further down returns the same data
     * directly.
     */
    void fetchAlbumSubTabs(int moduleId, ResultCallback<List<AlbumSubTabBean>> callback);

    List<Album> getRankAlbums(RankCommonRequest request);

    AlbumDetailBean getAlbumDetail(RankCommonRequest request);

    List<Album> getTopAlbums(RankCommonRequest request);

    /**
     * The observe methods subscribe for the lifetime of owner instead of returning a value.
     */
    void observeAlbumDetail(RankCommonRequest request, ResultCallback<AlbumDetailBean> callback, LifecycleOwner owner);

    void observeRoomSongs(RankCommonRequest request, ResultCallback<List<Song>> callback, LifecycleOwner owner);

    void observeRankList(RankCommonRequest request, ResultCallback<RankListBean> callback, LifecycleOwner owner);

    List<AlbumSubTabBean> getAlbumSubTabs(int moduleId);

    void observeTopList(RankCommonRequest request, ResultCallback<RankListBean> callback, LifecycleOwner owner);

    void observeAlbumTab(RankCommonRequest request, ResultCallback<AlbumTabBean> callback, LifecycleOwner owner);

}
