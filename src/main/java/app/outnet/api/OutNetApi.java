/*
 * Declares the Retrofit service interfaces and the host strings used to build their URLs. Every
 * method takes its full request address through @Url, so the caller builds the URL and no fixed
 * path is joined to it. @QueryMap entries are appended as query parameters, and @Body values are
 * sent as the request body. The host and scheme fields are public and non-final, so code that
 * reads them, such as StbSwitchReporter, gets whatever value is current when it builds a URL.
 */
package app.outnet.api;

import com.pelmezo.lib_common.biz.association.QueryEntity;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.lib_common.feature.xiaoai.XiaoAiInstantConfig;
import com.pelmezo.lib_common.outnet.entity.response.HeartbeatInfo;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import com.pelmezo.lib_common.outnet.entity.response.ThunderStoneInfo;
import com.pelmezo.lib_common.outnet.entity.response.ValueAddedBizConfig;
import com.pelmezo.lib_common.outnet.entity.response.WechatRoomInfo;
import com.pelmezo.lib_common.pelsanix.bean.PelsaNixBean;
import com.pelmezo.network.response.BaseResponse;
import com.pelmezo.network.response.outnet.OutNetResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import retrofit2.Call;

/**
 * @describe 定义网络交互需要的baseUrl和路径地址接口
 */
public class OutNetApi {
    /**
     * Host values end in a slash and carry no scheme. StbSwitchReporter combines mainHost with
     * scheme through UrlBuilder, while heartbeatUrl is a complete address on its own.
     */
    public static String mainHost = "m.songbox.example/";
    public static String apolloHost = "apollo.songbox.example/";
    public static String nHost = "n.songbox.example/";
    public static String heartbeatUrl = "http://hbeat.songbox.example/whoami";
    public static String scheme = "http";

    /**
     * Used by ReportManager. Each call's response type decides how the body is read there:
     * OutNetResponse wrappers, BaseResponse, or a bare HeartbeatInfo.
     */
    public interface ReportApi {

        @GET
        Call<OutNetResponse<WechatRoomInfo>> getWechatRoomInfo(@Url String url);

        /**
         * 获取XuAnMu列表接口
         *
         * @return XuAnMu列表
         */
        @GET
        Call<BaseResponse<List<PelsaNixBean>>> getPelsaNixList(@Url String url, @QueryMap Map<String, String> map);

        @POST
        Call<String> reportVodOperateState(@Url String url,
                                          @QueryMap Map<String, String> addressMap,
                                          @Body RequestBody requestBody);

        @POST
        Call<String> sendPelsaNixCmd(@Url String url,
                                  @Body RequestBody requestBody);

        /**
         * 获取各层级电视二维码
         */
        @GET
        @Headers("has_pub_params:true")
        Call<OutNetResponse<Map<String, QRCodeInfo>>> getQrCodeInfos(@Url String url,
                                                                     @QueryMap HashMap<String, String> addressMap);

        /**
         * 获取配置信息
         */
        @GET
        Call<OutNetResponse<ThunderStoneInfo>> getThunderStoneInfo(@Url String url,
                                                                  @QueryMap HashMap<String, String> addressMap);

        /**
         * This method and the others marked has_pub_params:true send that header on every request.
         */
        @POST
        @Headers("has_pub_params:true")
        Call<String> reportScoreResult(@Url String url,
                                      @Body RequestBody requestBody);

        @POST
        @Headers("has_pub_params:true")
        Call<OutNetResponse> uploadIncrementFeature(@Url String url,
                                                   @Body RequestBody requestBody);

        /**
         * versionCode is sent as a single query parameter named versionCode, after any query
         * already present in url.
         */
        @GET
        Call<OutNetResponse<List<EmojiInfo>>> getEmojiList(@Url String url,
                                                          @Query("versionCode")String versionCode);

        /**
         * Returns HeartbeatInfo directly rather than inside OutNetResponse, so the caller reads
         * the interval from the top-level body.
         */
        @GET
        @Headers("has_pub_params:true")
        Call<HeartbeatInfo> sendHeartbeat(@Url String url,
                                         @QueryMap HashMap<String, String> addressMap);
    }

    public interface AssociationApi {
        /**
         * 关台通知
         *
         * @param url 完整的url 包含参数
         * @return 返回结果
         */
        @GET
        Call<Map<String, String>> closeAssociationOrder(@Url String url);

        /**
         * 查询关联的订单
         *
         * @param url 完整的url 包含参数
         * @return 返回查询结果
         */

        @GET
        Call<QueryEntity> queryAssociationOrder(@Url String url);


        /**
         * erp对接 结账通知
         *
         * @param url  url
         * @param data 数据
         */
        @POST
        Call<Map<String, String>> notifyErp(@Url String url, @Body RequestBody data);
    }

    /**
     * Used by ValueAddedManager. Both calls carry the has_pub_params header and return their
     * config type as the whole body.
     */
    public interface ValueAddedApi {
        @GET
        @Headers("has_pub_params:true")
        Call<ValueAddedBizConfig> getValueAddedConfig(@Url String url);

        @GET
        @Headers("has_pub_params:true")
        Call<XiaoAiInstantConfig> getXiaoAiConfig(@Url String url, @QueryMap Map<String, String> map);
    }
}
