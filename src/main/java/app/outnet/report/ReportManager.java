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

import q.a0;
import q.f0;

import t.d_2;
import t.f_2;
import t.t_2;

/**
 * describe 上报信息
 */
public class ReportManager {

    /**
     * Public and non-final. getInstance creates it lazily, using double-checked locking on the
     * class.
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
        // A null response throws inside the try, so the method returns null. Otherwise the body's
        // data field is returned, and that may also be null.
        try {
            t_2<OutNetResponse<Map<String, QRCodeInfo>>> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .getQrCodeInfos(url, addressMap)
                    .m();
            if (null != response.a()) {
                return response.a().data;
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
        // Same handling as fetchQrCodeInfos, returning the data field.
        try {
            t_2<OutNetResponse<WechatRoomInfo>> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .getWechatRoomInfo(url)
                    .m();
            if (null != response.a()) {
                return response.a().data;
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
        // Unlike the OutNetResponse calls, this requires response.f() to be true and reads
        // BaseResponse.result.
        try {
            t_2<BaseResponse<List<PelsaNixBean>>> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .getPelsaNixList(url, map)
                    .m();
            if (response != null && response.f()) {
                BaseResponse<List<PelsaNixBean>> body = response.a();

                if (body != null) {
                    return body.result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            Logger2.error("getPelsaNixSource", "  Exception " + e.getMessage());
        }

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
        // Returns 0 on any exception or when b() is not 200, so a failure looks the same as a zero
        // interval. A null body throws and also gives 0.
        try {
            t_2<HeartbeatInfo> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .sendHeartbeat(url, addressMap)
                    .m();
            Logger2.info("heartBeatReport", "  response " + response);

            if (response != null && response.b() == 200) {
                return response.a().getNext_interval();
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
        // Only logs. Nothing is returned, and exceptions are swallowed with a blank log message.
        try {
            d_2<String> call = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .reportScoreResult(url, f0.c(a0.g("application/json;charset=utf-8"), data));
            t_2<String> response = call.m();
            if (response == null) {
                Logger2.error("reportScoreResult", " response is null  ");

                return;
            }

            Logger2.info("reportScoreResult", "  response code  " + response.b() + "response  body " + response.a());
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
        // addressMap is not marked @NotNull, but Retrofit rejects a null query map, and that ends
        // here in the catch.
        try {
            t_2<String> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .reportVodOperateState(url,addressMap, f0.c(a0.g("application/json;charset=utf-8"), data))
                    .m();

            if (response == null) {
                Logger2.error("reportVodOperateState", " response is null  ");

                return;
            }

            Logger2.info("reportVodOperateState", "  response code  " + response.b() + "response  body " + response.a());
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
        // Reads result rather than data from OutNetResponse. A null response ends in the catch, as
        // in fetchQrCodeInfos.
        try {
            t_2<OutNetResponse<ThunderStoneInfo>> response = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                    .getThunderStoneInfo(url, addressMap)
                    .m();
            if (null != response.a()) {
                return response.a().result;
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
        // The call is built outside the try, so an exception while getting the service or building
        // the body reaches the caller.
        d_2<String> call = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                .sendPelsaNixCmd(url,f0.c(a0.g("application/json;charset=utf-8"), data));

        try {
            t_2<String> response = call.m();
            if (response == null) {
                Logger2.error("sendPelsaNixCmd", " response is null  ");

                return;
            }

            Logger2.info("sendPelsaNixCmd", "  response code  " + response.b() + "response  body " + response.a());
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("sendPelsaNixCmd", "  Exception " + e.getMessage());
        }
    }


    /**
     * Unlike the other methods, this passes an f_2 to call.f and returns nothing. The call is also
     * built outside any try.
     */
    public void uploadIncrementFeature(@NotNull String url, @NotNull String data) {
        d_2<OutNetResponse> call = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class)
                .uploadIncrementFeature(url, f0.c(a0.g("application/json;charset=utf-8"), data));

        call.f(new f_2<OutNetResponse>() {
            @Override
            public void b(d_2<OutNetResponse> call, t_2<OutNetResponse> response) {
                // Only b() and g() are logged. The body is not read.
                Logger2.info("uploadIncrementFeature onResponse ", "code " + response.b() + " msg " + response.g());
            }

            @Override
            public void a(d_2<OutNetResponse> call, Throwable t) {
                Logger2.error("uploadIncrementFeature onFailure ", " msg " + t.getLocalizedMessage());
            }
        });
    }
}
