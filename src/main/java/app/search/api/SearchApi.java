/*
 * Declares the Retrofit endpoints behind the search repository: comprehensive, artist, song and
 * actor-media searches, plus two actor lookups. Methods that return NetStateLiveData are observed
 * for both an HTTP state and the parsed body. Methods that return Call are executed synchronously
 * or enqueued by the caller. Two paths appear twice, once for each return style, so both
 * declarations must change together if a path moves.
 */
package app.search.api;

import com.pelmezo.lib_common.cypresscloud.entity.response.MbUserInfo;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabBean;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.artist.FetchArtistBody;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchRequestBody;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.network.livedata.NetStateLiveData;
import com.pelmezo.network.response.BaseResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import search.callback.SearchResultList;

import retrofit2.Call;

public interface SearchApi {

    /**
     * Takes a raw RequestBody, so the caller builds the JSON itself. Unlike the Call variant
     * below, it also sends the newsearch query parameter.
     */
    @POST("media/newsearchinfo")
    NetStateLiveData<BaseResponse<ComprehensiveSearchResponse>> searchComprehensiveAsync(@Query("page") int serialno,
                                                        @Query("size") int pageCount,
                                                        @Query("smart") int smart,
                                                        @Query("newsearch") int newsearch,
                                                        @Body RequestBody body);

    /**
     * Takes a typed SearchRequestBody, which Retrofit serializes with the converter the service
     * was built with. It sends no newsearch value.
     */
    @POST("media/newsearchinfo")
    Call<BaseResponse<ComprehensiveSearchResponse>> searchComprehensive(@Query("page") int serialno,
                                                                                @Query("size") int pageCount,
                                                                                @Query("smart") int smart,
                                                                                @Body SearchRequestBody body);

    @POST("actor/searchinfonew")
    Call<BaseResponse<List<Artist>>> searchArtists(@Query("page") int serialno,
                                                       @Query("size") int pageCount,
                                                       @Body FetchArtistBody body);


    @POST("actor/searchinfonew")
    NetStateLiveData<BaseResponse<List<Artist>>> searchArtistsAsync(@Query("page") int serialno,
                                                                    @Query("size") int pageCount,
                                                                    @Body FetchArtistBody body);

    /**
     * Besides paging, sends fold and newsearch as query parameters; the repository always passes
     * fold as 1.
     */
    @POST("media/searchinfo")
    NetStateLiveData<BaseResponse<SearchResultList<Song>>> searchMediaAsync(@Query("page") int serialno, @Query("size") int pageCount, @Query("fold") int fold, @Query("newsearch") int newsearch, @Body RequestBody body);

    @POST("media/newsearchactormediasinfo")
    NetStateLiveData<BaseResponse<SearchResultList<Song>>> searchActorMediasAsync( @Query("page") int serialno, @Query("size") int pageCount, @Query("newsearch") int newsearch, @Body RequestBody body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL; the same holds for the fan lookup below.
     */
    @GET("/module/getactorlabelinfo")
    NetStateLiveData<BaseResponse<AlbumTabBean>> getActorLabelInfo(@Query("actor_no") int actor_no);

    @GET("/actor/mbfans")
    Call<BaseResponse<MbUserInfo>> getMbFans(@Query("actor_no") int actor_no);
}
