/*
 * Runs the ReportApi requests that fetch remote configuration and report device state. Most
 * methods build a call from RetrofitManager's service, execute it synchronously, then either
 * return a field of the parsed body or just log the response. Exceptions are printed and turned
 * into null, 0 or a silent return. The methods differ in what counts as success: some check only
 * for a body, others for HTTP 200 or isSuccessful(). uploadIncrementFeature alone runs
 * asynchronously, and getInstance creates the instance lazily with double-checked locking on the
 * class.
 */
package app.outnet.report;

import com.pelmezo.lib_common.outnet.entity.response.HeartbeatInfo;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import com.pelmezo.lib_common.outnet.entity.response.ThunderStoneInfo;
import com.pelmezo.lib_common.outnet.entity.response.WechatRoomInfo;
import com.pelmezo.lib_common.pelsanix.bean.PelsaNixBean;
import com.pelmezo.network.response.BaseResponse;
import com.pelmezo.network.response.outnet.OutNetResponse;

import app.util2.Logger2;
import app.net.client.RetrofitManager;
import app.outnet.api.OutNetApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * describe 上报信息
 */
public class ReportManager {

    /**
     * INSTANCE is public and mutable, so code that assigns it replaces the object that getInstance
     * returns.
     */
    public static ReportManager INSTANCE = null;

    public static ReportManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ReportManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ReportManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取各层级电视二维码接口
     *
     * @param url 发起获取各层级电视二维码接口请求的地址
     * @return 获取各层级电视二维码接口响应的结果
     */
    public Map<String, QRCodeInfo> fetchQrCodeInfos(@NotNull String url,
                                                    @NotNull HashMap<String, String> addressMap) {
        try {
            Response<OutNetResponse<Map<String, QRCodeInfo>>> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .getQrCodeInfos(url, addressMap)
                    .execute();
            // No status check is made here, but Retrofit leaves body() null for non-2xx responses.
            // So an HTTP error returns null, as do an exception and a body whose data field is
            // null.
            if (null != response.body()) {
                return response.body().data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取微信包房信息
     *
     * @param url 发起获取微信包房信息请求的地址
     * @return 返回微信包房信息
     */
    public WechatRoomInfo fetchWechatRoomInfo(@NotNull String url) {
        try {
            Response<OutNetResponse<WechatRoomInfo>> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .getWechatRoomInfo(url)
                    .execute();
            // Same rule as fetchQrCodeInfos: the data field of the body, or null.
            if (null != response.body()) {
                return response.body().data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取XuAnMu列表
     */
    public List<PelsaNixBean> fetchPelsaNixList(String url, Map<String, String> map) {
        // Unlike the OutNetResponse calls, this requires response.isSuccessful() to be true and reads
        // BaseResponse.result.
        try {
            Response<BaseResponse<List<PelsaNixBean>>> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .getPelsaNixList(url, map)
                    .execute();
            // isSuccessful() accepts any 2xx code, a wider test than the 200 check in
            // sendHeartbeat.
            if (response != null && response.isSuccessful()) {
                BaseResponse<List<PelsaNixBean>> body = response.body();

                if (body != null) {
                    return body.result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            Logger2.error("getPelsaNixSource", "  Exception " + e.getMessage());
        }

        // null covers a failed request, a non-2xx status, an empty body and a null result alike.
        return null;
    }

    /**
     * 发送心跳
     *
     * @param url        发起发送心跳请求的地址
     * @param addressMap url后缀
     * @return 返回下次间隔
     */
    public int sendHeartbeat(@NotNull String url, @NotNull HashMap<String, String> addressMap) {
        try {
            Response<HeartbeatInfo> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .sendHeartbeat(url, addressMap)
                    .execute();
            Logger2.info("heartBeatReport", "  response " + response);

            // Status 200 returns the server's next interval; any other code or exception returns
            // 0. A 200 with no body reaches the catch through getNext_interval and also gives 0,
            // so a server-sent 0 looks the same as a failure.
            if (response != null && response.code() == 200) {
                return response.body().getNext_interval();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 上报评分结果
     *
     * @param url  上报评分结果请求的地址
     * @param data 数据
     */
    public void reportScoreResult(@NotNull String url, @NotNull String data) {
        try {
            // The JSON string becomes a body with media type application/json;charset=utf-8. Only
            // the status and body are logged, and nothing reaches the caller.
            Call<String> call = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .reportScoreResult(url, RequestBody.create(MediaType.get("application/json;charset=utf-8"), data));
            Response<String> response = call.execute();
            // A failing request throws from execute() instead and lands in the catch, which logs
            // only a blank message.
            if (response == null) {
                Logger2.error("reportScoreResult", " response is null  ");

                return;
            }

            Logger2.info("reportScoreResult", "  response code  " + response.code() + "response  body " + response.body());
        } catch (Exception e) {
            e.printStackTrace();

            Logger2.error("reportScoreResult",   "  ");
        }
    }

    /**
     * 视频状态变化上报
     *
     * @param url        上报视频状态变化请求的地址
     * @param addressMap 参数
     * @param data       数据
     */
    public void reportVodOperateState(@NotNull String url, Map<String, String> addressMap, @NotNull String data) {
        try {
            // Fire-and-log like reportScoreResult. addressMap adds query parameters alongside
            // data, which is sent as the JSON body.
            Response<String> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .reportVodOperateState(url,addressMap, RequestBody.create(MediaType.get("application/json;charset=utf-8"), data))
                    .execute();

            if (response == null) {
                Logger2.error("reportVodOperateState", " response is null  ");

                return;
            }

            Logger2.info("reportVodOperateState", "  response code  " + response.code() + "response  body " + response.body());
        } catch (Exception e) {
            e.printStackTrace();

            Logger2.error("reportVodOperateState",   "  ");
        }
    }

    /**
     * 获取配置
     *
     * @param url        发起获取配置请求的地址
     * @param addressMap 参数
     * @return 配置响应的结果
     */
    public ThunderStoneInfo fetchThunderStoneInfo(@NotNull String url, @NotNull HashMap<String, String> addressMap) {
        try {
            Response<OutNetResponse<ThunderStoneInfo>> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .getThunderStoneInfo(url, addressMap)
                    .execute();
            if (null != response.body()) {
                // This reads the result field of OutNetResponse, where fetchQrCodeInfos and
                // fetchWechatRoomInfo read data.
                return response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 发送XuAnMu指令
     */
    public void sendPelsaNixCmd(@NotNull String url, @NotNull String data){
        // Built before the try, so an exception from RetrofitManager or from building the request
        // propagates to the caller. Only execution and logging are guarded.
        Call<String> call = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                .sendPelsaNixCmd(url,RequestBody.create(MediaType.get("application/json;charset=utf-8"), data));

        try {
            Response<String> response = call.execute();
            if (response == null) {
                Logger2.error("sendPelsaNixCmd", " response is null  ");

                return;
            }

            Logger2.info("sendPelsaNixCmd", "  response code  " + response.code() + "response  body " + response.body());
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("sendPelsaNixCmd", "  Exception " + e.getMessage());
        }
    }


    /**
     * Unlike the other methods, this passes an Callback to call.f and returns nothing. The call is also
     * built outside any try.
     */
    public void uploadIncrementFeature(@NotNull String url, @NotNull String data) {
        Call<OutNetResponse> call = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                .uploadIncrementFeature(url, RequestBody.create(MediaType.get("application/json;charset=utf-8"), data));

        // enqueue returns at once. Retrofit later calls onResponse for any HTTP status, error
        // codes included, or onFailure when no usable response arrives; both callbacks only log.
        call.enqueue(new Callback<OutNetResponse>() {
            @Override
            public void onResponse(Call<OutNetResponse> call, Response<OutNetResponse> response) {
                // response.message() is the HTTP status text, not the parsed OutNetResponse.
                Logger2.info("uploadIncrementFeature onResponse ", "code " + response.code() + " msg " + response.message());
            }

            @Override
            public void onFailure(Call<OutNetResponse> call, Throwable t) {
                Logger2.error("uploadIncrementFeature onFailure ", " msg " + t.getLocalizedMessage());
            }
        });
    }
}
