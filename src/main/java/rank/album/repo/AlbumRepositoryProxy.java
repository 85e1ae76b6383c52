/*
 * Process-wide AlbumRepository that checks arguments and forwards every call unchanged to a
 * delegate, which starts out as the RemoteAlbumRepository singleton. Methods that take a request
 * or callback throw IllegalArgumentException when either is null, before the delegate runs.
 * getCustomAlbums, getChuanshaoAlbums, getAlbumDetail and getAlbumSubTabs pass their arguments
 * through without checks. The owner argument is never checked.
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

public class AlbumRepositoryProxy implements AlbumRepository {
    /**
     * Public and non-final, so another AlbumRepository can be assigned here, and every later call
     * through the proxy then goes to it.
     */
    public AlbumRepository delegate = RemoteAlbumRepository.getInstance();
    public static volatile AlbumRepositoryProxy instance;

    /**
     * Double-checked locking: volatile makes a fully constructed instance visible to other
     * threads, and the second null check inside the lock keeps two threads that both saw null from
     * creating two proxies.
     */
    public static AlbumRepositoryProxy getInstance() {
        if (instance == null) {
            synchronized (AlbumRepositoryProxy.class) {
                if (instance == null) {
                    instance = new AlbumRepositoryProxy();
                }
            }
        }
        return instance;
    }

    @Override
    public List<Album> getCustomAlbums() {
        return delegate.getCustomAlbums();
    }

    @Override
    public List<Album> getChuanshaoAlbums() {
        return delegate.getChuanshaoAlbums();
    }

    @Override
    public void fetchAlbumSubTabs(int moduleId, ResultCallback<List<AlbumSubTabBean>> callback) {
        // RemoteAlbumRepository silently returns on a null callback; going through the proxy turns
        // that case into an exception.
        if (callback == null) throw new IllegalArgumentException();
        delegate.fetchAlbumSubTabs(moduleId, callback);
    }

    @Override
    public List<Album> getRankAlbums(RankCommonRequest request) {
        if (request == null) throw new IllegalArgumentException();
        return delegate.getRankAlbums(request);
    }

    @Override
    public AlbumDetailBean getAlbumDetail(RankCommonRequest request) {
        // No null check here, so a null request reaches the delegate.
        return delegate.getAlbumDetail(request);
    }

    @Override
    public List<Album> getTopAlbums(RankCommonRequest request) {
        if (request == null) throw new IllegalArgumentException();
        return delegate.getTopAlbums(request);
    }

    @Override
    public void observeAlbumDetail(RankCommonRequest request,
                                   ResultCallback<AlbumDetailBean> callback,
                                   LifecycleOwner owner) {
        // A null owner is passed on unchecked.
        if (request == null || callback == null) throw new IllegalArgumentException();
        delegate.observeAlbumDetail(request, callback, owner);
    }

    @Override
    public void observeRoomSongs(RankCommonRequest request, ResultCallback<List<Song>> callback, LifecycleOwner owner) {
        if (request == null || callback == null) throw new IllegalArgumentException();
        delegate.observeRoomSongs(request, callback, owner);
    }

    @Override
    public void observeRankList(RankCommonRequest request, ResultCallback<RankListBean> callback, LifecycleOwner owner) {
        if (request == null || callback == null) throw new IllegalArgumentException();
        delegate.observeRankList(request, callback, owner);
    }

    @Override
    public List<AlbumSubTabBean> getAlbumSubTabs(int moduleId) {
        // Unlike fetchAlbumSubTabs, this path does no validation.
        return delegate.getAlbumSubTabs(moduleId);
    }

    @Override
    public void observeTopList(RankCommonRequest request, ResultCallback<RankListBean> callback, LifecycleOwner owner) {
        if (request == null || callback == null) throw new IllegalArgumentException();
        delegate.observeTopList(request, callback, owner);
    }

    @Override
    public void observeAlbumTab(RankCommonRequest request, ResultCallback<AlbumTabBean> callback, LifecycleOwner owner) {
        if (request == null || callback == null) throw new IllegalArgumentException();
        delegate.observeAlbumTab(request, callback, owner);
    }
}
