/*
 * Declares the Retrofit calls to the main box and to hosts the caller names; each method returns a
 * Call that does nothing until the caller runs it with execute or enqueue. Fixed paths resolve
 * against the client's base URL, while an @Url argument is used as is when absolute and resolved
 * against that base when relative. Replies are unpacked by the client's converter into the
 * BaseResponse or response types given, and ResponseBody methods hand back the raw body.
 */
package app.cloudapi;

import com.pelmezo.lib_common.cypresscloud.config.BaiYunConfig;
import com.pelmezo.lib_common.cypresscloud.entity.report.UpLoadSongEntity;
import com.pelmezo.lib_common.cypresscloud.entity.response.KtvInfoResponse;
import com.pelmezo.lib_common.cypresscloud.entity.response.RoomInfo;
import com.pelmezo.lib_common.cypresscloud.entity.response.ScreenDirectionResponse;
import com.pelmezo.lib_common.cypresscloud.entity.response.StarBlessingResponse;
import com.pelmezo.lib_common.cypresscloud.entity.response.UserInfo;
import com.pelmezo.lib_common.cypresscloud.entity.response.VideoInfoResponse;
import com.pelmezo.lib_common.cypresscloud.entity.response.XiaoAiAuthInfo;
import com.pelmezo.lib_common.cypresscloud.rank.entity.UserRecommendBean;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.feature.skin.SkinInfo;
import com.pelmezo.lib_common.pad.upgrade.entity.UpgradeDir;
import com.pelmezo.lib_common.pad.upgrade.entity.UpgradeEntity;
import com.pelmezo.network.response.BaseResponse;
import com.pelmezo.network.response.RoomStateResponse;
import com.pelmezo.network.response.SoftDogResponse;
import com.pelmezo.network.response.SoftIPResponse;
import com.pelmezo.network.response.SoftInfoResponse;

import java.util.List;
import java.util.Map;

import app.call.server.ServerInfo;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The main box's HTTP API (relative paths, on the base URL that OkHttpInitTask sets: the main box
 * on port 9000) and the calls that name their own URL. A changeHost header sends a call to the
 * host UrlSetterInterceptor picks: soft_ip the main box's soft-dog port, soft_info the soft dog,
 * xiaoai_auth the soft dog's voice-licence port.
 */
public interface CloudApi {

    @GET
    Call<BaseResponse<List<ServerInfo>>> getServers(@Url String url);

    @GET("stb/servertype")
    Call<BaseResponse<String>> getServerType();

    @GET("stb/skinlist")
    Call<BaseResponse<List<SkinInfo>>> getSkinList();

    @Headers("changeHost:soft_info")
    @GET("softdog/info")
    Call<SoftInfoResponse> getDogStatus();

    @Headers("changeHost:soft_ip")
    @GET("softdog/ip")
    Call<SoftIPResponse> getDogIp();

    @GET
    Call<SoftDogResponse> getDogInfo(@Url String url);

    @Headers("changeHost:xiaoai_auth")
    @GET("xiaoai/auth")
    Call<BaseResponse<XiaoAiAuthInfo>> isAiEnabled();

    @GET("stb/starblessing")
    Call<BaseResponse<StarBlessingResponse>> getStarBlessing();

    @GET
    Call<BaseResponse<String>> getSystemSetting(@Url String url);

    @GET("stb/transferip")
    Call<BaseResponse<String>> getTransferIp();

    /**
     * Retrofit appends ip=localIp to the caller's URL, escaping it; a null localIp leaves the
     * parameter out.
     */
    @GET
    Call<BaseResponse<List<UserInfo>>> getUsers(@Url String url, @Query("ip") String localIp);

    @GET
    Call<BaseResponse<UserRecommendBean>> getUserRecommend(@Url String url, @Query("ip") String localIp);

    @GET
    Call<ResponseBody> reportRoom(@Url String url, @Query("ip") String localIp);

    @GET
    Call<RoomStateResponse> getRoomState(@Url String url, @Query("ip") String localIp);

    /**
     * Retrofit URL-encodes the data value itself, so the caller passes it unescaped; escaping it
     * beforehand would encode its percent signs twice.
     */
    @GET
    Call<BaseResponse<String>> getResource(@Url String url, @Query("data") String encoded);

    @GET
    Call<BaseResponse<String>> getSkinPaiInfo(@Url String url, @Query("data") String encoded);

    @GET
    Call<UpgradeEntity> downloadUpgradePackage(@Url String url);

    @GET
    Call<UpgradeDir> getUpgradeDir(@Url String url);

    @GET
    Call<ResponseBody> downloadData(@Url String url);

    @Streaming
    @GET
    Call<ResponseBody> downloadBinary(@Url String url);

    @GET
    Call<ResponseBody> downloadRaw(@Url String url);

    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @Streaming
    @GET
    Call<ResponseBody> downloadStream(@Url String url);

    @GET
    Call<BaseResponse<Object>> canDownload(@Url String url);

    /**
     * Each map entry becomes a query parameter; a null value makes Retrofit throw when the request
     * is built.
     */
    @GET
    Call<BaseResponse<DownloadingSongInfo>> getDownloadingSongs(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Sends the map as a form-encoded body; a null key or value throws when the request is built.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postFormToUrl(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * As postFormToUrl, but each Object value is turned into text by Retrofit's string conversion
     * before it is encoded.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postParams(@Url String url, @FieldMap Map<String, Object> fields);

    /**
     * The entity becomes the request body through the client's converter, with no form encoding.
     */
    @POST
    Call<ResponseBody> uploadSong(@Url String url, @Body UpLoadSongEntity entity);

    @GET
    Call<BaseResponse<KtvInfoResponse>> getKtvInfo(@Url String url);

    /**
     * Fixed path plus ?ip=: unlike getUsers, the host here is the base URL, not a caller URL.
     */
    @GET("stb/roominfo")
    Call<BaseResponse<RoomInfo>> getRoomInfo(@Query("ip") String ip);

    @GET("stb/openroom")
    Call<BaseResponse<Integer>> getOpenRoom(@Query("ip") String ip);

    @GET("stb/roomskin")
    Call<BaseResponse<ScreenDirectionResponse>> getRoomSkinInfo(@Query("ip") String ip);

    @GET("stb/authstatus")
    Call<BaseResponse<Integer>> getAuthStatus();

    @GET("stb/onlineconfig")
    Call<BaseResponse<BaiYunConfig>> getOnlineConfig();

    @GET("stb/clouddownloadip")
    Call<BaseResponse<String>> getCloudDownloadIp();

    @GET("stb/databaseserver")
    Call<BaseResponse<String>> getDatabaseServer();

    @GET("stb/erpserver")
    Call<BaseResponse<String>> getErpServer();

    @GET("stb/erptype")
    Call<BaseResponse<Integer>> getErpType();

    @GET("stb/doubledisplay")
    Call<BaseResponse<VideoInfoResponse>> getDoubleDisplay();
}
