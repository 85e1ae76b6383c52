/*
 * Declares the Retrofit calls for the media server; int query values are always written out, while
 * a null String query value is dropped. Most methods use fixed paths on the client's base URL, but
 * checkMusicHasVideo and getMediaByUrl take the address from the caller.
 */
package app.cloudapi;

import com.pelmezo.lib_common.cypresscloud.entity.lyric.LyricInfo;
import com.pelmezo.lib_common.cypresscloud.entity.request.CheckMusicHasVideoEntity;
import com.pelmezo.lib_common.cypresscloud.entity.request.FindSongEntity;
import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;
import com.pelmezo.lib_common.cypresscloud.entity.response.PlayServerMediaInfo;
import com.pelmezo.lib_common.cypresscloud.search.song.MusicShadowEntity;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.network.response.BaseResponse;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The media server's song API (relative paths on the same base URL as {@link CloudApi}; query
 * names as in OperateSongEntity's JSON names).
 */
public interface MediaApi {

    /**
     * Each argument goes out as query text, e.g. media/addclick?mediaid=12&roomip=...&playtime=30.
     */
    @GET("media/addclick")
    Call<ResponseBody> addMediaClick(@Query("mediaid") int mediaId, @Query("roomip") String roomAddress,
                                     @Query("playtime") int playtime);

    @GET("media/append")
    Call<ResponseBody> appendMedias(@Query("mediaid") int mediaId, @Query("mediaserialno") int songNumber,
                                    @Query("roomip") String roomAddress);

    @GET("media/closeroom")
    Call<ResponseBody> closeRoom(@Query("roomip") String roomAddress);

    @GET("media/remove")
    Call<ResponseBody> removeMedias(@Query("mediaid") int mediaId, @Query("roomip") String roomAddress,
                                    @Query("no_add_click") int noAddClick);

    /**
     * Posts the entity, converted by the client's converter, to the caller's full URL.
     */
    @POST
    Call<BaseResponse<CheckMusicHasVideoResponse>> checkMusicHasVideo(@Url String url,
                                                                     @Body CheckMusicHasVideoEntity entity);

    /**
     * Same endpoint as getStandbyMediaList; this one asks for a typed Song list, while that one
     * leaves data untyped for the caller to read.
     */
    @GET("media/standby")
    Call<BaseResponse<List<Song>>> getStandbyMediaSongs(@Query("page") int page, @Query("size") int size,
                                                        @Query("ip") String localIp);

    @GET("media/standby")
    Call<BaseResponse> getStandbyMediaList(@Query("page") int page, @Query("size") int size,
                                           @Query("ip") String localIp);

    @POST("media/findbyno")
    Call<BaseResponse<List<Song>>> getMediaByNo(@Body FindSongEntity entity);

    @GET("media/autoplay")
    Call<BaseResponse<List<Song>>> getAutoPlayMedia();

    @GET("media/guess")
    Call<BaseResponse<List<Song>>> guessSong();

    @GET("media/lyric")
    Call<BaseResponse<LyricInfo>> getLyricPath(@Query("musicno") String musicNo);

    /**
     * path may be absolute or relative to the base URL; the reply comes back as the raw body.
     */
    @GET
    Call<ResponseBody> getMediaByUrl(@Url String path);

    @GET("media/shadow")
    Call<BaseResponse<List<MusicShadowEntity>>> getMusicShadow(@Query("page") int page, @Query("size") int size);

    @GET("media/ctmedia")
    Call<BaseResponse<List<PlayServerMediaInfo>>> getCtMedia();
}
