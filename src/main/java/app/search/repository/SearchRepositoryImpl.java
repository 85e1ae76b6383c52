/*
 * Turns search parameters into calls on the Retrofit SearchApi and hands results back through a
 * ResultCallback, as a return value, or through a Retrofit Callback. The lifecycle-bound methods
 * build a JSON body and start a NetStateLiveData request. They then attach two observers: one on
 * its state LiveData that reports any status other than 200 through onError, and one on the data
 * that passes the parsed result to onSuccess. The sync methods execute the Call on the calling
 * thread and return null on any exception or empty body. Every method fetches the service from the
 * RetrofitManager singleton.
 */
package app.search.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.pelmezo.lib_common.cypresscloud.entity.response.MbUserInfo;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabBean;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.network.livedata.NetStateLiveData;
import com.pelmezo.network.response.BaseResponse;

import app.net.client.RetrofitManager;
import app.search.api.SearchApi;
import app.search.model.ArtistFetchParams;
import app.search.params.ComprehensiveSearchParams;
import search.model.SearchRequest;
import search.callback.ResultCallback;
import search.callback.SearchResultList;
import search.callback.SearchService;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchRepositoryImpl implements SearchService {

    public static volatile SearchRepositoryImpl INSTANCE;

    /**
     * Lazily creates the shared instance with double-checked locking; the volatile field keeps a
     * second thread from seeing a partly built object.
     */
    public static SearchRepositoryImpl getInstance(){
        if (INSTANCE == null){
            synchronized (SearchRepositoryImpl.class){
                if (INSTANCE == null){
                    INSTANCE = new SearchRepositoryImpl();
                    return INSTANCE;
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void searchComprehensive(ComprehensiveSearchParams params, ResultCallback<ComprehensiveSearchResponse> callback, LifecycleOwner owner) {
        // Only searchtype and content go into the JSON body; a JSONException is printed, and the
        // request still goes out with whatever keys were put.
        JSONObject json = new JSONObject();
        try {
            json.put("searchtype", params.getRequestBody().getSearchType());
            json.put("content", params.getRequestBody().getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Arguments map page to page, size to size, relationFlag to the smart query and the smart
        // field to newsearch. For example, SearchWay.RELATION with smart 0 sends smart=1 and
        // newsearch=0.
        NetStateLiveData<BaseResponse<ComprehensiveSearchResponse>> comprehensiveSearchResponse = RetrofitManager.getInstance().getService(SearchApi.class)
                .searchComprehensiveAsync(params.getPage(), params.getSize(), params.getRelationFlag(), params.getSmart(), RequestBody.create(MediaType.get("application/json;charset=utf-8"), json.toString()));
        // Observers are bound to owner, so they stop getting updates once that owner is destroyed;
        // each call registers a fresh pair on a new LiveData.
        comprehensiveSearchResponse.getStateLiveData().observe(owner, status -> {
            if (status != 200) {
                callback.onError("erro");
            }
        });
        // Hands the result field straight to onSuccess, so a response whose result is null reaches
        // the callback as null.
        comprehensiveSearchResponse.observe(owner, new Observer<BaseResponse<ComprehensiveSearchResponse>>() {
            @Override
            public void onChanged(BaseResponse<ComprehensiveSearchResponse> comprehensiveSearchResponseBaseResponse) {
                callback.onSuccess(comprehensiveSearchResponseBaseResponse.result);
            }
        });
    }

    @Override
    public ComprehensiveSearchResponse searchComprehensiveSync(ComprehensiveSearchParams params) {
        // Unlike the async variant, this sends the typed request body with no newsearch value, and
        // execute blocks the calling thread until the response arrives.
        Call<BaseResponse<ComprehensiveSearchResponse>> call = RetrofitManager.getInstance()
                .getService(SearchApi.class)
                .searchComprehensive(params.getPage(), params.getSize(), params.getRelationFlag(), params.getRequestBody());
        // Returns null when the call throws or when response.body() is null, so callers must handle
        // null.
        try {
            Response<BaseResponse<ComprehensiveSearchResponse>> response = call.execute();
            if (response.body() != null) {
                return response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public List<Artist> searchArtistsSync(ArtistFetchParams params) {
        // newTypeId and sexId go into the page and size query slots of searchArtists, and getBody
        // supplies an empty body when none was set.
        Call<BaseResponse<List<Artist>>> call = RetrofitManager.getInstance().getService(SearchApi.class).searchArtists(params.getNewTypeId(), params.getSexId(), params.getBody());
        try {
            // execute runs on the calling thread; any Exception, including network IOExceptions,
            // is printed and turned into a null return.
            Response<BaseResponse<List<Artist>>> response = call.execute();
            if (response.body() != null) {
                return response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void searchArtists(ArtistFetchParams params, ResultCallback<List<Artist>> callback, LifecycleOwner owner) {
        // Uses the same argument mapping as the sync version; status errors go to onError and
        // results go to onSuccess, as in searchComprehensive.
        NetStateLiveData<BaseResponse<List<Artist>>> response = RetrofitManager.getInstance().getService(SearchApi.class).searchArtistsAsync(params.getNewTypeId(), params.getSexId(), params.getBody());
        response.getStateLiveData().observe(owner, status -> {
            if(status != 200){
                callback.onError("erro");
            }
        });
        response.observe(owner, listBaseResponse -> {
            callback.onSuccess(listBaseResponse.result);
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void searchSongs(@NotNull SearchRequest params, ResultCallback<SearchResultList<Song>> callback, LifecycleOwner owner) {
        // content and actorid are added only when getSearchParam is non-null; otherwise the body
        // sent is an empty JSON object.
        JSONObject json = new JSONObject();
        if (params != null) {
            if (params.getSearchParam() != null) {
                try {
                    json.put("content", params.getSearchParam().getContent());
                    json.put("actorid", params.getSearchParam().getActorId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Uses the actor-media endpoint and sends resultType as the newsearch query parameter,
        // with pageIndex and pageSize as paging.
        NetStateLiveData<BaseResponse<SearchResultList<Song>>> userFocusMediaList = RetrofitManager.getInstance().getService(SearchApi.class)
                .searchActorMediasAsync(params.getPageIndex(), params.getPageSize(), params.getResultType(), RequestBody.create(MediaType.get("application/json;charset=utf-8"), json.toString()));
        userFocusMediaList.getStateLiveData().observe(owner, status -> {
            if (status != 200) {
                callback.onError("erro");
            }
        });
        // Before the list is delivered, reserveCapacity receives the response's totalfound count;
        // a null result skips that step and is still passed to onSuccess.
        userFocusMediaList.observe(owner, songs -> {
            SearchResultList<Song> songSearchResultList = songs.result;
            if (songSearchResultList != null) {
                songSearchResultList.reserveCapacity(songs.totalfound);
            }
            callback.onSuccess(songSearchResultList);
        });
    }

    @Override
    public void getAlbumTab(int actorNo, ResultCallback<AlbumTabBean> callback, LifecycleOwner owner) {
        // Looks up the tab data for one actor; non-200 states go to onError, and the result field,
        // possibly null, goes to onSuccess.
        NetStateLiveData<BaseResponse<AlbumTabBean>> encyActorInfo = RetrofitManager.getInstance().getService(SearchApi.class).getActorLabelInfo(actorNo);
        encyActorInfo.getStateLiveData().observe(owner, status -> {
            if (status != 200) {
                callback.onError("erro");
            }
        });
        encyActorInfo.observe(owner, albumTabBeanBaseResponse ->
                callback.onSuccess(albumTabBeanBaseResponse.result));
    }

    @SuppressLint("CheckResult")
    @Override
    public void searchSongsByType(@NotNull SearchRequest params, ResultCallback<SearchResultList<Song>> callback, LifecycleOwner owner) {
        // Adds searchtype and languageid to the fields that searchSongs sends, under the same null
        // check on getSearchParam.
        JSONObject json = new JSONObject();
        if (params != null) {
            if (params.getSearchParam() != null) {
                try {
                    json.put("content", params.getSearchParam().getContent());
                    json.put("searchtype", params.getSearchParam().getSearchType());
                    json.put("languageid", params.getSearchParam().getLanguageId());
                    json.put("actorid", params.getSearchParam().getActorId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Hits media/searchinfo with fold fixed at 1 and resultType as newsearch, unlike
        // searchSongs, which uses the actor-media path.
        NetStateLiveData<BaseResponse<SearchResultList<Song>>> userFocusMediaList = RetrofitManager.getInstance().getService(SearchApi.class)
                .searchMediaAsync(params.getPageIndex(), params.getPageSize(), 1, params.getResultType(), RequestBody.create(MediaType.get("application/json;charset=utf-8"), json.toString()));
        userFocusMediaList.getStateLiveData().observe(owner, status -> {
            if (status != 200) {
                callback.onError("erro");
            }
        });
        // Same post-processing as searchSongs: totalfound is passed to reserveCapacity when the
        // list is present.
        userFocusMediaList.observe(owner, songs -> {
            SearchResultList<Song> songSearchResultList = songs.result;
            if (songSearchResultList != null) {
                songSearchResultList.reserveCapacity(songs.totalfound);
            }
            callback.onSuccess(songSearchResultList);
        });
    }

    /**
     * Builds the same request as searchComprehensive but needs no LifecycleOwner.
     */
    @Override
    public void searchComprehensiveOnce(ComprehensiveSearchParams params, ResultCallback<ComprehensiveSearchResponse> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("searchtype", params.getRequestBody().getSearchType());
            json.put("content", params.getRequestBody().getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetStateLiveData<BaseResponse<ComprehensiveSearchResponse>> comprehensiveSearchResponse = RetrofitManager.getInstance().getService(SearchApi.class)
                .searchComprehensiveAsync(params.getPage(), params.getSize(), params.getRelationFlag(), params.getSmart(), RequestBody.create(MediaType.get("application/json;charset=utf-8"), json.toString()));
        // observeForever keeps both observers active whatever any lifecycle does, and this method
        // never removes them.
        comprehensiveSearchResponse.getStateLiveData().observeForever(status -> {
            if (status != 200) {
                callback.onError("erro");
            }
        });
        comprehensiveSearchResponse.observeForever(new Observer<BaseResponse<ComprehensiveSearchResponse>>() {
            @Override
            public void onChanged(BaseResponse<ComprehensiveSearchResponse> comprehensiveSearchResponseBaseResponse) {
                callback.onSuccess(comprehensiveSearchResponseBaseResponse.result);
            }
        });
    }

    /**
     * Enqueues the fan lookup asynchronously and forwards both outcomes to callback, skipping it
     * when callback is null; the returned Call lets the caller cancel the request.
     */
    @Override
    public Call<BaseResponse<MbUserInfo>> getUserInfo(int actorNo, Callback<BaseResponse<MbUserInfo>> callback) {
        Call<BaseResponse<MbUserInfo>> call = RetrofitManager.getInstance().getService(SearchApi.class).getMbFans(actorNo);
        call.enqueue(new Callback<BaseResponse<MbUserInfo>>() {
            @Override
            public void onFailure(Call<BaseResponse<MbUserInfo>> call, Throwable t) {
                if (callback != null) {
                    callback.onFailure(call, t);
                }
            }

            @Override
            public void onResponse(Call<BaseResponse<MbUserInfo>> call, Response<BaseResponse<MbUserInfo>> response) {
                if (callback != null) {
                    callback.onResponse(call, response);
                }
            }
        });
        return call;
    }


}
