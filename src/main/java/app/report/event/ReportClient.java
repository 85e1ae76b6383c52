/*
 * Builds device and user identification parameters and sends report requests through
 * ReportApiConfig.ReportService. reportEvent posts a JSON body and waits for the reply, and
 * fetchConfig fetches the report configuration the same blocking way. reportV2Event adds the
 * common parameters to the caller's map and queues a GET without looking at its result. The
 * blocking calls must run off the Android main thread; EventBatcher calls reportEvent from its IO
 * executor and its timer thread.
 */
package app.report.event;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.cmdline.CmdlineProxyClient;
import app.core.runtime.RuntimeConfig;
import app.net.client.RetrofitManager;
import app.report.ReportTime;
import app.report.api.ReportApiConfig;
import app.score.config.AddressManager;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.Md5Utils;
import app.util2.NetworkUtils;
import device.display.ScreenUtil;

import com.pelmezo.lib_common.cypresscloud.entity.response.UserInfo;
import com.pelmezo.lib_common.reported.entity.ReportConfigResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportClient {
    public static final String logTag = "a";

    public ReportClient() {
    }

    /**
     * Returns the holder's instance, created on first use of the holder. The public constructor
     * can still make other instances.
     */
    public static ReportClient getInstance() {
        return ReportClientHolder.getInstance();
    }

    public String getAndroidId() {
        String androidId = Settings.Secure.getString(AppInstance.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty system value becomes "", so callers never get null.
        if (TextUtils.isEmpty(androidId)) {
            androidId = "";
        }
        return androidId;
    }

    public String generateUuid() {
        // Each call yields a fresh value: the 32 hex digits of a random UUID, in upper case and
        // without dashes. _boot_id and _session each call this, so they differ within one request.
        String generatedId = UUID.randomUUID().toString();
        String uuid = generatedId.replace("-", "").toUpperCase();
        if (TextUtils.isEmpty(uuid))
            uuid = "";
        return uuid;
    }


    public String getUserIds() {
        List<UserInfo> userInfos = AddressManager.getInstance().getUserInfoList();
        StringBuffer userRetainParam = new StringBuffer();
        // Every id is followed by a comma, the last one too, so ids 7 and 9 give "7,9,". A null or
        // empty list gives "".
        if (userInfos != null && userInfos.size() > 0) {
            for (UserInfo userInfo : userInfos) {
                userRetainParam.append(userInfo.getUserid());
                userRetainParam.append(",");
            }
            String userIds = userRetainParam.toString();
            return userIds;
        }
        return "";
    }

    public String getUserNames() {
        // Same format as getUserIds, built from user names.
        List<UserInfo> userInfos = AddressManager.getInstance().getUserInfoList();
        StringBuffer userNameRetainParam = new StringBuffer();
        if (userInfos != null && userInfos.size() > 0) {
            for (UserInfo useInfo : userInfos) {
                userNameRetainParam.append(useInfo.getUsername());
                userNameRetainParam.append(",");
            }
            String userNames = userNameRetainParam.toString();
            return userNames;
        }
        return "";
    }

    /**
     * Returns true only for HTTP 200. Any other status, a null response or an exception, which is
     * printed and swallowed, returns false. The request runs synchronously on the calling thread.
     */
    public boolean reportEvent(String eventJson) {
        Logger2.info(logTag, "reportEvent " + eventJson);
        boolean success = false;
        String url = "https://" + ReportApiConfig.primaryHost + "c/event";
        Map<String, String> queries = new HashMap<>();
        queries.put("_src", CmdlineProxyClient.getProductionCode());
        queries.put("_m", CmdlineProxyClient.getModel());
        // "2" in portrait mode, "1" otherwise.
        queries.put("_h", ScreenUtil.isPortraitMode() ? "2" : "1");
        // imsi carries an MD5 of the Android ID and imei an MD5 of the device IP, while _mac
        // carries that IP unhashed.
        queries.put("imsi", Md5Utils.md5String(getAndroidId()));
        queries.put("imei", Md5Utils.md5String(NetworkUtils.getDeviceIp()));
        queries.put("androidid", getAndroidId());
        queries.put("ktv_id", AddressManager.getInstance().getKtvId());
        queries.put("_mac", NetworkUtils.getDeviceIp());
        queries.put("_firm", CmdlineProxyClient.getBrand());
        queries.put("_vn", RuntimeConfig.serialNumber);
        queries.put("_boot_id", generateUuid());
        queries.put("_user_id", getUserIds());
        queries.put("_user_name", getUserNames());
        queries.put("_session", generateUuid());
        queries.put("_api", String.valueOf(Build.VERSION.SDK_INT));
        queries.put("_tm", ReportTime.getCurrentTime());
        queries.put("_ts", String.valueOf(System.currentTimeMillis()));
        Call<ReportConfigResponse> call;
        try {
            // The string is sent as is, with a JSON UTF-8 content type; it is not parsed here.
            RequestBody requestBody = RequestBody.create(MediaType.get("application/json;charset=utf-8"), eventJson);
            call = RetrofitManager.getInstance().getService(ReportApiConfig.ReportService.class).postEvent(url, queries, requestBody);
            Response<ReportConfigResponse> response = call.execute();
            if (response != null && response.code() == 200) {
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Writes the common parameters into the caller's map, overwriting keys with the same names, so
     * the map must be mutable. A null or read-only map throws inside the try, and the request is
     * skipped. The log line shows the map before those parameters are added.
     */
    public void reportV2Event(Map<String, String> map) {
        String url = "https://" + ReportApiConfig.eventV2Host;
        try {
            Logger2.info("reportV2Event", map.toString());
            map.put("_src", CmdlineProxyClient.getProductionCode());
            map.put("_m", CmdlineProxyClient.getModel());
            map.put("_h", ScreenUtil.isPortraitMode() ? "2" : "1");
            map.put("imsi", Md5Utils.md5String(getAndroidId()));
            String deviceIp = NetworkUtils.getDeviceIp();
            map.put("imei", Md5Utils.md5String(deviceIp));
            map.put("androidid", getAndroidId());
            map.put("_mac", deviceIp);
            map.put("ktv_id", AddressManager.getInstance().getKtvId());
            // sing_mode is "1" when isModel101 is true, else "0". open_state is "1" when
            // isOpenRoomKey is true, else "2".
            map.put("sing_mode", AddressManager.getInstance().isModel101() ? String.valueOf(1) : String.valueOf(0));
            map.put("open_state", AddressManager.getInstance().isOpenRoomKey() ? "1" : "2");
            map.put("_firm", CmdlineProxyClient.getBrand());
            map.put("_vn", RuntimeConfig.serialNumber);
            map.put("_boot_id", generateUuid());
            map.put("_tm", ReportTime.getCurrentTime());
            map.put("_ts", String.valueOf(System.currentTimeMillis()));
            map.put("_tp", "n2");
            Call<ResponseBody> request = RetrofitManager.getInstance().getService(ReportApiConfig.ReportService.class)
                    .getRaw(url, map);
            // enqueue sends asynchronously and returns at once, and both callbacks ignore the
            // outcome.
            request.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whatever response.body() gives when a response exists. Null comes back on a missing
     * response or any exception.
     */
    public ReportConfigResponse fetchConfig() {
        // Only four identifying parameters go with the config request, fewer than with event
        // reports.
        String url = "https://" + ReportApiConfig.primaryHost + "c/config";
        Map<String, String> queries = new HashMap<>();
        queries.put("_src", CmdlineProxyClient.getProductionCode());
        queries.put("_m", CmdlineProxyClient.getModel());
        queries.put("ktv_id", AddressManager.getInstance().getKtvId());
        queries.put("_mac", NetworkUtils.getDeviceIp());

        try {
            Call<ReportConfigResponse> call = RetrofitManager.getInstance().getService(ReportApiConfig.ReportService.class)
                    .getConfig(url, queries);
            Response<ReportConfigResponse> response = call.execute();
            if (response != null) {
                return response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static class ReportClientHolder {
        private static ReportClient instance = new ReportClient();

        public static ReportClient getInstance() {
            return instance;
        }
    }
}
