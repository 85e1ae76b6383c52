/*
 * Search operations for songs, albums, users and artists. Most asynchronous methods report through
 * ResultCallback and take a LifecycleOwner; searchComprehensiveOnce takes no owner. The Sync
 * variants return results directly, and getUserInfo uses Retrofit's Call and Callback types
 * instead of ResultCallback.
 */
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
import retrofit2.Call;
import retrofit2.Callback;

public interface SearchService {
    /**
     * Takes the paging and criteria object built by SearchRequest.SearchRequestBuilder.
     */
    void searchSongs(@NotNull SearchRequest request, ResultCallback<SearchResultList<Song>> callback, LifecycleOwner lifecycle);

    void getAlbumTab(int id, ResultCallback<AlbumTabBean> callback, LifecycleOwner lifecycleOwner);

    /**
     * Returns a Call and also takes an Callback callback.
     */
    Call<BaseResponse<MbUserInfo>> getUserInfo(int testUserId, Callback<BaseResponse<MbUserInfo>> callback);

    void searchSongsByType(@NotNull SearchRequest request, ResultCallback<SearchResultList<Song>> callback, LifecycleOwner lifecycle);

    /**
     * Returns the response itself, so the call does not return until the result is available.
     */
    ComprehensiveSearchResponse searchComprehensiveSync(ComprehensiveSearchParams params);

    void searchComprehensive(ComprehensiveSearchParams params, ResultCallback<ComprehensiveSearchResponse> callback, LifecycleOwner lifecycle);

    void searchComprehensiveOnce(ComprehensiveSearchParams params, ResultCallback<ComprehensiveSearchResponse> callback);

    void searchArtists(ArtistFetchParams params, ResultCallback<List<Artist>> callback, LifecycleOwner lifecycle);

    /**
     * Synchronous counterpart of searchArtists, returning the list directly instead of through a
     * callback.
     */
    List<Artist> searchArtistsSync(ArtistFetchParams params);
}
