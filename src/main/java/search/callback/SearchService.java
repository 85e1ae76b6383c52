package search.callback;

import androidx.lifecycle.LifecycleOwner;

import app.search.model.ArtistFetchParams;
import app.search.params.ComprehensiveSearchParams;
import com.pelmezo.lib_common.cypresscloud.entity.response.MbUserInfo;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabBean;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.network.response.BaseResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import search.model.SearchRequest;
import t.d_2;
import t.f_2;

public interface SearchService {
    /**
     * The request must not be null here or in searchSongsByType. Results and errors come back
     * through the callback.
     */
    void searchSongs(@NotNull SearchRequest request, ResultCallback<SearchResultList<Song>> callback, LifecycleOwner lifecycle);

    void getAlbumTab(int id, ResultCallback<AlbumTabBean> callback, LifecycleOwner lifecycleOwner);

    /**
     * Returns a d_2 and also takes an f_2 callback.
     */
    d_2<BaseResponse<MbUserInfo>> getUserInfo(int testUserId, f_2<BaseResponse<MbUserInfo>> callback);

    void searchSongsByType(@NotNull SearchRequest request, ResultCallback<SearchResultList<Song>> callback, LifecycleOwner lifecycle);

    /**
     * The Sync variants return their result directly instead of through a callback.
     */
    ComprehensiveSearchResponse searchComprehensiveSync(ComprehensiveSearchParams params);

    void searchComprehensive(ComprehensiveSearchParams params, ResultCallback<ComprehensiveSearchResponse> callback, LifecycleOwner lifecycle);

    /**
     * Unlike searchComprehensive, this overload takes no LifecycleOwner.
     */
    void searchComprehensiveOnce(ComprehensiveSearchParams params, ResultCallback<ComprehensiveSearchResponse> callback);

    void searchArtists(ArtistFetchParams params, ResultCallback<List<Artist>> callback, LifecycleOwner lifecycle);

    List<Artist> searchArtistsSync(ArtistFetchParams params);
}
