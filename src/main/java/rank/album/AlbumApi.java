/*
 * Retrofit service declarations for the album and rank screens, with each path resolved against
 * the base URL of the Retrofit instance that RetrofitManager builds. Several endpoints are
 * declared twice: once returning a Call, which callers run with execute or enqueue, and once
 * returning a NetStateLiveData, which starts delivering once observed. The NetStateLiveData return
 * type only works if that Retrofit instance has a call adapter that produces it.
 * RemoteAlbumRepository is the caller of every method here.
 */
package rank.album;

import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankListBean;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.network.livedata.NetStateLiveData;
import com.pelmezo.network.response.BaseResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import retrofit2.Call;

public interface AlbumApi {
    @GET("module/getcustommoduleinfo")
    Call<BaseResponse<RankListBean>> fetchCustomModules();

    @GET("module/getchuanshaoinfo")
    Call<BaseResponse<RankListBean>> fetchChuanshaoModules();

    @GET
    NetStateLiveData<BaseResponse<List<Song>>> fetchRoomUserSongs(@Url String url,
                                                                   @Query("page") int page,
                                                                   @Query("size") int size,
                                                                   @Query("userid") String userid,
                                                                   @Query("room_ip") String room_ip);

    /**
     * Blocking or enqueued form of the module media request. Entries in the keyword map become
     * extra query parameters next to page, size and moduleid.
     */
    @GET("module/getmodulemediainfo")
    Call<BaseResponse<AlbumDetailBean>> fetchAlbumDetailCall(@Query("page") int page,
                                                             @Query("size") int size,
                                                             @Query("moduleid") int moduleid,
                                                             @QueryMap Map<String, Object> keyword);

    /**
     * Same endpoint and parameters as fetchAlbumDetailCall, delivered through NetStateLiveData
     * instead of a Call.
     */
    @GET("module/getmodulemediainfo")
    NetStateLiveData<BaseResponse<AlbumDetailBean>> observeAlbumDetail(@Query("page") int page,
                                                                       @Query("size") int size,
                                                                       @Query("moduleid") int moduleid,
                                                                       @QueryMap Map<String, Object> keyword);

    @GET("module/getmodulesubinfo")
    Call<BaseResponse<List<AlbumSubTabBean>>> fetchAlbumSubTabs(@Query("moduleid") int moduleId);

    /**
     * Same gettoplistinfo request as fetchTopList below, in LiveData form.
     */
    @GET("module/gettoplistinfo")
    NetStateLiveData<BaseResponse<RankListBean>> observeTopList(@Query("page") int page, @Query("size") int size);

    @GET("module/gettoplistinfo")
    Call<BaseResponse<RankListBean>> fetchTopList(@Query("page") int page, @Query("size") int size);

    /**
     * Call and LiveData forms of the getmoduleinfo page request.
     */
    @GET("module/getmoduleinfo")
    Call<BaseResponse<RankListBean>> fetchModuleInfo(@Query("page") int page, @Query("size") int size);

    @GET("module/getmoduleinfo")
    NetStateLiveData<BaseResponse<RankListBean>> observeModuleInfo(@Query("page") int page, @Query("size") int size);

    /**
     * Requests label info for a single module and sends no paging parameters.
     */
    @GET("module/getmodulelabelinfo")
    NetStateLiveData<BaseResponse<AlbumTabBean>> observeModuleLabel(@Query("moduleid") int moduleId);
}
