/*
 * Checks arguments and then forwards each search call unchanged to the repository field, which
 * starts as the SearchRepositoryImpl singleton. A null params or callback raises
 * IllegalArgumentException before any request is built; owner is never checked. getUserInfo checks
 * nothing and passes a null callback through, which SearchRepositoryImpl tolerates. fetchArtists
 * is a blocking alias for searchArtistsSync.
 */
package app.search.repository;

import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.lib_common.cypresscloud.entity.response.MbUserInfo;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabBean;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.network.response.BaseResponse;

import app.search.model.ArtistFetchParams;
import app.search.params.ComprehensiveSearchParams;
import search.model.SearchRequest;
import search.callback.ResultCallback;
import search.callback.SearchResultList;
import search.callback.SearchService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class SearchRepositoryProxy implements SearchService {

    /**
     * Set lazily by getInstance; it is volatile so the double-checked locking publishes a fully
     * constructed proxy.
     */
    public static volatile SearchRepositoryProxy INSTANCE;

    /**
     * Public and non-final, so whatever SearchService is assigned here receives every delegated
     * call.
     */
    public SearchService repository;

    /**
     * Calling SearchRepositoryImpl.getInstance here means constructing a proxy also creates the
     * implementation singleton if it does not exist yet.
     */
    public SearchRepositoryProxy() {
        repository = SearchRepositoryImpl.getInstance();
    }

    public static SearchRepositoryProxy getInstance() {
        if (INSTANCE == null) {
            synchronized (SearchRepositoryProxy.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SearchRepositoryProxy();
                    return INSTANCE;
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void searchComprehensive(ComprehensiveSearchParams params
            , ResultCallback<ComprehensiveSearchResponse> callback, LifecycleOwner owner) {
        if(params == null || callback == null){
            throw new IllegalArgumentException();
        }
        repository.searchComprehensive(params , callback , owner);
    }


    /**
     * Only params is checked; the call blocks for as long as the implementation's execute does and
     * may return null.
     */
    @Override
    public ComprehensiveSearchResponse searchComprehensiveSync(ComprehensiveSearchParams params) {
        if(params == null){
            throw new IllegalArgumentException();
        }
        return repository.searchComprehensiveSync(params);
    }

    @Override
    public List<Artist> searchArtistsSync(ArtistFetchParams params) {
        if(params == null){
            throw  new IllegalArgumentException();
        }
        return repository.searchArtistsSync(params);
    }

    @Override
    public void searchArtists(ArtistFetchParams params, ResultCallback<List<Artist>> callback, LifecycleOwner owner) {
        if(params == null || callback == null){
            throw new IllegalArgumentException();
        }
        repository.searchArtists(params ,callback , owner);
    }

    @Override
    public void searchSongs(SearchRequest params, ResultCallback<SearchResultList<Song>> callback, LifecycleOwner owner) {
        if(params == null || callback == null){
            throw new IllegalArgumentException();
        }
        repository.searchSongs(params , callback ,owner);
    }

    /**
     * actorNo is passed as is, so only the callback is checked here.
     */
    @Override
    public void getAlbumTab(int actorNo, ResultCallback<AlbumTabBean> callback, LifecycleOwner owner) {
        if(callback == null){
            throw new IllegalArgumentException();
        }
        repository.getAlbumTab(actorNo , callback , owner);
    }

    @Override
    public void searchSongsByType(SearchRequest params, ResultCallback<SearchResultList<Song>> callback, LifecycleOwner owner) {

        if(params == null || callback == null){
            throw new IllegalArgumentException();
        }

        repository.searchSongsByType(params , callback, owner);
    }

    /**
     * No owner is involved, so the implementation registers its observers with observeForever.
     */
    @Override
    public void searchComprehensiveOnce(ComprehensiveSearchParams params, ResultCallback<ComprehensiveSearchResponse> callback) {
        if(params == null || callback == null){
            throw new IllegalArgumentException();
        }
        repository.searchComprehensiveOnce(params, callback);
    }

    /**
     * Forwards without argument checks and returns the enqueued Call from the implementation.
     */
    @Override
    public Call<BaseResponse<MbUserInfo>> getUserInfo(int actorNo, Callback<BaseResponse<MbUserInfo>> callback) {
        return repository.getUserInfo(actorNo , callback);
    }

    /**
     * Routes through searchArtistsSync, so the same null check applies, and the result is null
     * when the request fails or the body is empty.
     */
    public List<Artist> fetchArtists(ArtistFetchParams params) {
        return searchArtistsSync(params);
    }

}
