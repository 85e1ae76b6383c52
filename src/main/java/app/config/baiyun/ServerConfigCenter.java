/*
 * Wraps the app's cloud API, obtained from RetrofitManager, in one lazily created shared instance
 * whose methods each build or take a URL, call one endpoint and hand back the unwrapped result.
 * Most methods call execute() and so block the calling thread until the reply arrives;
 * fetchVideoInfoAsync, downloadSong, deleteRoomBindUser and fetchFileAsync enqueue instead and
 * return at once. Caught exceptions are printed and turned into a fallback such as null, an empty
 * string, a default number or false. Several methods also write what they learn into KvManager
 * keys, AddressManager or BrandInfo, so code reading those values later sees whatever the last
 * call stored.
 */
package app.config.baiyun;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;
import com.pelmezo.lib_common.cypresscloud.config.BaiYunConfig;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;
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
import com.pelmezo.network.response.outnet.OutNetResponse;

import app.branding.BrandInfo;
import app.call.server.ServerInfo;
import app.cloudapi.CloudApi;
import app.core.runtime.RuntimeConfig;
import app.net.client.RetrofitManager;
import app.outnet.api.OutNetApi;
import app.score.config.AddressManager;
import app.util2.FluentHashMap;
import app.util2.IniParser;
import app.util2.Logger2;
import app.util2.StringUtils;
import download.DownloadProgressMonitor;
import kv.store.KvManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 服务器配置中心
 */
public class ServerConfigCenter {

    /**
     * Declared volatile so a thread that reads a non-null value in the unlocked check also sees
     * the object fully constructed.
     */
    public static volatile ServerConfigCenter instance;

    /**
     * Double-checked locking: once the instance exists, the outer test skips the lock, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static ServerConfigCenter getInstance() {
        if (instance == null) {
            synchronized (ServerConfigCenter.class) {
                if (instance == null) {
                    // The assignment expression both publishes the new instance and returns it,
                    // while the lock is still held.
                    return instance = new ServerConfigCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Blocking fetch of the server list at the given URL. The wrapper's code field is not checked,
     * so any parsed body yields its result; null comes back only for a missing body, a null result
     * or a thrown call.
     */
    public List<ServerInfo> fetchRecords(String url) {
        List<ServerInfo> data = null;
        try {
            Response<BaseResponse<List<ServerInfo>>> response = RetrofitManager.getInstance().getService(CloudApi.class).getServers(url).execute();
            if (response.body() != null) {
                data = response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Defaults to 2, which is kept for a missing body, a code other than 200, a blank label or an
     * exception. Otherwise a trimmed, case-insensitive "arm" gives 2 and any other label gives 1.
     * For example, " ARM " trims to "ARM" and gives 2, and "x86" gives 1.
     */
    public int getArchType() {
        int bit = 2;
        try {
            Response<BaseResponse<String>> response = RetrofitManager.getInstance().getService(CloudApi.class).getServerType().execute();
            if (response.body() == null) {
                return bit;
            }
            if (response.body().code != 200) {
                return bit;
            }
            String archLabel = response.body().result;
            if (StringUtils.isNullString(archLabel)) {
                return bit;
            }
            bit = "arm".equalsIgnoreCase(archLabel.trim()) ? 2 : 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bit;
    }

    /**
     * Requires HTTP status 200 and a body; anything else, including an exception, returns null.
     */
    public List<SkinInfo> getSkinList() {
        try {
            Call<BaseResponse<List<SkinInfo>>> call = RetrofitManager.getInstance().getService(CloudApi.class).getSkinList();
            Response<BaseResponse<List<SkinInfo>>> response = call.execute();
            if (response.code() != 200) {
                return null;
            }
            if (response.body() == null) {
                return null;
            }
            return response.body().result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the whole unwrapped response body from getDogStatus, or null if there is none or the
     * call throws.
     */
    public SoftInfoResponse getSoftInfo() {
        SoftInfoResponse result = null;
        try {
            Response<SoftInfoResponse> response = RetrofitManager.getInstance().getService(CloudApi.class).getDogStatus().execute();
            if (response.body() != null) {
                result = response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Starts from an empty string, and only a present body replaces it with whatever getData()
     * holds.
     */
    public String getSoftIp() {
        String result = "";
        try {
            Response<SoftIPResponse> response = RetrofitManager.getInstance().getService(CloudApi.class).getDogIp().execute();
            if (response.body() != null) {
                result = response.body().getData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Any 2xx status counts as success here and returns the wrapped result; other statuses and
     * exceptions leave it null.
     */
    public StarBlessingResponse getStarBlessing() {
        StarBlessingResponse data = null;
        try {
            Call<BaseResponse<StarBlessingResponse>> call = RetrofitManager.getInstance().getService(CloudApi.class).getStarBlessing();
            Response<BaseResponse<StarBlessingResponse>> response = call.execute();
            if (response != null && response.isSuccessful()) {
                data = response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Fetches the setting at the given URL, returning "" for non-200 statuses, a missing body or
     * an IOException; only IOException is caught, so other exceptions reach the caller.
     */
    public String fetchText(String url) {
        String result = "";
        Call<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getSystemSetting(url);
        try {
            Response<BaseResponse<String>> response = call.execute();
            if (response.code() != 200) {
                return result;
            }
            if (response.body() != null) {
                result = response.body().result;
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Returns the wrapped result as it is once a body exists, which may be null; "" is returned
     * only for a missing body or an exception.
     */
    public String fetchStringValue() {
        String result = "";
        try {
            Call<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getTransferIp();
            Response<BaseResponse<String>> response = call.execute();
            if (response.body() != null) {
                return response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<UserInfo> getLoginUserList() {
        try {
            String remoteIp = AddressManager.getInstance().getTransferServerIp();
            String url = "http://" + remoteIp + ":8008/stb/getloginuserlist";
            String localIp = AddressManager.getInstance().getLocalIp();
            Response<BaseResponse<List<UserInfo>>> response = RetrofitManager.getInstance().getService(CloudApi.class).getUsers(url, localIp).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body().result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for an empty URL, a non-200 status or a missing body or source. Charset.forName
     * throws an unchecked exception for an unknown or unsupported name, which the IOException
     * catch does not handle.
     */
    public String fetchBodyText(String url, String charsetName) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Call<ResponseBody> call = RetrofitManager.getInstance().getService(CloudApi.class).downloadBinary(url);
        try {
            Response<ResponseBody> response = call.execute();
            if (response.code() != 200) {
                return null;
            }
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }
            BufferedSource source = body.source();
            if (source == null) {
                return null;
            }
            // readString consumes the rest of the body, so the decoded text is the complete
            // payload.
            return source.readString(Charset.forName(charsetName));

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns immediately; Retrofit later calls the caller's callback with the outcome, and
     * nothing here inspects or transforms the reply.
     */
    public void fetchVideoInfoAsync(Callback<BaseResponse<VideoInfoResponse>> callback) {
        CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
        api.getDoubleDisplay().enqueue(callback);
    }

    /**
     * Defaults to 0; once a body exists, the auth type is read from its result, and an exception
     * during that read also leaves 0.
     */
    public int getXiaoAiAuthType() {
        int type = 0;
        try {
            Response<BaseResponse<XiaoAiAuthInfo>> response = RetrofitManager.getInstance().getService(CloudApi.class).isAiEnabled().execute();
            if (response.body() != null) {
                type = response.body().result.getXiaoAiAuthType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * True only for a 2xx status. The response body is ignored, and an exception or any other
     * status gives false.
     */
    public boolean postForm(String url, Map<String, Object> params) {
        try {
            CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
            if (api.postParams(url, params).execute().isSuccessful()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * mainHost is joined directly to "stb/emoji" with no separator between them, so it has to end
     * in a slash for the path to be correct. The running app's versionCode goes out as a string,
     * and the list is returned only for HTTP 200 with a body.
     */
    public List<EmojiInfo> getEmojiList() {
        String url = "http://" + OutNetApi.mainHost + "stb/emoji";
        String versionCode = String.valueOf(RuntimeConfig.versionCode);
        Call<OutNetResponse<List<EmojiInfo>>> call = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class).getEmojiList(url, versionCode);
        try {
            Response<OutNetResponse<List<EmojiInfo>>> response = call.execute();
            if (response.code() == 200 && response.body() != null) {
                return response.body().data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 下载歌曲
     */
    public void downloadSong(int songId, boolean state) {
        // The song is registered with the progress monitor before the request goes out; monitoring
        // of that same object only starts once the server accepts it.
        DownloadingSongInfo downloadingSongInfo = new DownloadingSongInfo(songId);
        DownloadProgressMonitor.getInstance().addDownloadSong2(downloadingSongInfo);
        String serverIp = AddressManager.getInstance().getTransferServerIp();
        String downloadUrl = "http://" + serverIp + ":" + "8008" + File.separator + "stb/downloadsong";
        CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
        FluentHashMap<String, String> map = new FluentHashMap<>();
        map.putChained("media_no", String.valueOf(songId));
        map.putChained("room_ip", TDNetworkManager.getRoomIP());
        map.putChained("UniqueNo", "");
        // The boolean flag goes out as "1" for true and "0" for false.
        map.putChained("vip", String.valueOf(state ? 1 : 0));
        // Sent asynchronously, so this method returns before the server answers; the callback uses
        // raw Call and Response types.
        api.postFormToUrl(downloadUrl, map).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                Logger2.error("ServerConfigCenter", "  Throwable " + t.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // On a non-2xx status, the song stays registered with the monitor, but
                // startMonitoring is never called for it.
                if (!response.isSuccessful()) {
                    Logger2.error("ServerConfigCenter", " download song failed, code " + response.code());
                    return;
                }
                Logger2.info("ServerConfigCenter", " download song success");
                DownloadProgressMonitor.getInstance().startMonitoring(downloadingSongInfo);
            }
        });
    }


    /**
     * Sends the path and encoded string to getResource and returns the wrapped string result; a
     * missing body or an IOException gives null.
     */
    @SuppressLint("CheckResult")
    public String sendPairRequest(String urlPath, String encoded) {
        Call<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getResource(urlPath, encoded);
        try {
            Response<BaseResponse<String>> response = call.execute();
            if (response.body() != null) {
                return response.body().result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The upgrade description comes back as the body itself, not inside a BaseResponse, and is
     * returned only for a 2xx status with a body.
     */
    public UpgradeEntity getUpgradeEntity(String upgradeUrl) {
        try {
            Response<UpgradeEntity> response = RetrofitManager.getInstance().getService(CloudApi.class).downloadUpgradePackage(upgradeUrl).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fire-and-forget request to the transfer server's deleteroombinduser endpoint, carrying this
     * box's local IP. The success callback is empty, and failures are only logged.
     */
    public void deleteRoomBindUser() {
        try {
            String remoteServerIp = AddressManager.getInstance().getTransferServerIp();
            String ip = "http://" + remoteServerIp + ":8008/stb/deleteroombinduser";
            String localIp = AddressManager.getInstance().getLocalIp();
            // Enqueue returns at once, so network errors arrive in onFailure; the surrounding try
            // only catches errors raised while building the call.
            RetrofitManager.getInstance().getService(CloudApi.class).reportRoom(ip, localIp).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Logger2.error("ServerConfigCenter", "  Throwable " + t.getMessage());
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
     * Downloads an INI file and passes the STB section's values to applyStbSettings and the PROSET
     * section's values to applyProsetSettings, each only if that section exists and has at least
     * one entry. It returns true whenever the file has any section, even one with neither name; it
     * returns false for an empty URL, a missing body, a file with no sections or an exception.
     */
    public boolean importSettings(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Response<ResponseBody> response = RetrofitManager.getInstance().getService(CloudApi.class)
                    .downloadData(url).execute();
            if (response.body() == null) {
                return false;
            }
            InputStream is = response.body().byteStream();
            IniParser iniParser = new IniParser();
            iniParser.parse(is);
            Map<String, IniParser.Section> sections = iniParser.getSections();
            // An empty section map falls through to the final false without touching any settings.
            if (sections.size() != 0) {
                if (sections.containsKey("STB")) {
                    IniParser.Section stb = sections.get("STB");
                    Map<String, String> d = stb.getValues();
                    if (d.size() > 0) {
                        AddressManager.getInstance().getSettingsReader().applyStbSettings(d);
                    }
                }
                if (sections.containsKey("PROSET")) {
                    IniParser.Section prosset = sections.get("PROSET");
                    Map<String, String> d2 = prosset.getValues();
                    if (d2.size() > 0) {
                        AddressManager.getInstance().getSettingsReader().applyProsetSettings(d2);
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Blank URLs return null before any call is made.
     */
    public String downloadText(String url) {

        if (StringUtils.isBlank(url)) {
            return null;
        }

        Call<ResponseBody> call = RetrofitManager.getInstance().getService(CloudApi.class).downloadRaw(url);

        try {
            Response<ResponseBody> response = call.execute();
            if (response.code() != 200) {
                return null;
            }
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }
            BufferedSource source = body.source();
            if (source == null) {
                return null;
            }

            // Decodes with the platform default charset, which is UTF-8 on Android, unlike
            // fetchBodyText, where the caller chooses the charset.
            return source.readString(Charset.defaultCharset());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Asks the transfer server, on port 8008, for the download info of one media number, which is
     * sent under the key media_no. It returns the wrapped result whenever a body exists, and null
     * otherwise or on an IOException.
     */
    public DownloadingSongInfo getMediaDownloadInfo(String songid) {
        String serverIp = AddressManager.getInstance().getTransferServerIp();
        String downloadUrl = "http://" + serverIp + ":" + "8008" + File.separator + "stb/getmediadownloadinfo";

        Map<String, String> map = new HashMap<>();
        map.put("media_no", songid);
        if (TextUtils.isEmpty(downloadUrl)) {
            return null;
        }
        Call<BaseResponse<DownloadingSongInfo>> call = RetrofitManager.getInstance().getService(CloudApi.class).getDownloadingSongs(downloadUrl, map);
        try {
            Response<BaseResponse<DownloadingSongInfo>> response = call.execute();
            if (response.body() != null) {
                return response.body().result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * An empty IP returns null without a request; otherwise any parsed body gives its result,
     * regardless of status.
     */
    public KtvInfoResponse getKtvInfo(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return null;
        }
        try {
            Response<BaseResponse<KtvInfoResponse>> response = RetrofitManager.getInstance().getService(CloudApi.class).getKtvInfo(ip).execute();
            if (response.body() != null) return response.body().result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void fetchRoomState(String urlPath) {
        String remoteIp = "http://" + urlPath + ":8008/room/state";
        String localIp;
        if (AddressManager.getInstance().getSettingsReader().isMainBox()) {
            localIp = AddressManager.getInstance().getLocalIp();
        } else {
            localIp = AddressManager.getInstance().getSettingsReader().getMainBoxIp();
        }
        Logger2.info("ServerConfigCenter", "  localIp " + localIp + " ip " + urlPath);
        Call<RoomStateResponse> call = RetrofitManager.getInstance().getService(CloudApi.class).getRoomState(remoteIp, localIp);
        try {
            Response<RoomStateResponse> response = call.execute();
            if (response.body() != null) {
                int state = response.body().getState();
                // State 1 sets open_room_key to true and records the open time from
                // SystemClock.uptimeMillis, which counts from boot and excludes deep sleep. Any
                // other state sets the key to false. A missing body or an exception leaves both
                // values unchanged.
                if (state == 1) {
                    KvManager.putBoolean2("open_room_key", true);
                    AddressManager.getInstance().setOpenRoomTime(SystemClock.uptimeMillis());
                } else {
                    KvManager.putBoolean2("open_room_key", false);
                }
                Logger2.info("ServerConfigCenter", " fetchRoomStatue  state " + state);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info("ServerConfigCenter", " fetchRoomStatue  Exception " + e.getLocalizedMessage());
        }
    }

    /**
     * Returns hash_id from the response's data object, or null for an empty URL, a missing body,
     * missing data or an exception.
     */
    public String getHashId(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            CloudApi call = RetrofitManager.getInstance().getService(CloudApi.class);
            Response<SoftDogResponse> response = call.getDogInfo(url).execute();
            if (response.body() != null) {
                SoftDogResponse data = response.body();
                if (data.getData() != null) {
                    return data.getData().getHash_id();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the company and product names from the upgrade directory reply into BrandInfo. A
     * non-2xx status, a null body or an exception leaves the current names in place.
     */
    public void applyUpgradeDir(String url) {
        try {
            CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
            Response<UpgradeDir> response = api.getUpgradeDir(url).execute();
            if (response != null && response.isSuccessful()) {
                UpgradeDir info = response.body();
                if (info != null) {
                    BrandInfo.setCompanyName(info.getCompanyName());
                    BrandInfo.setProductName(info.getProductName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result 0 sets service_90_expired_key to true and returns 0. Any other result sets the key to
     * false and returns 1. A missing body or an IOException also returns 1 and leaves the key
     * unchanged.
     */
    public int getServiceStatus() {
        CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
        Call<BaseResponse<Integer>> call = api.getAuthStatus();
        try {
            Response<BaseResponse<Integer>> response = call.execute();
            if (response.body() != null) {
                Integer result = response.body().result;
                if (result == 0) {//过期
                    KvManager.putBoolean2("service_90_expired_key", true);
                    return result;
                }
                KvManager.putBoolean2("service_90_expired_key", false);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Queries the transfer server's getroomuseralldatainfo endpoint on port 8008 with this box's
     * local IP, returning the data only for a 2xx status with a non-null result.
     */
    public UserRecommendBean getRoomUserData() {
        try {
            String remoteIp = AddressManager.getInstance().getTransferServerIp();
            String url = "http://" + remoteIp + ":8008/stb/getroomuseralldatainfo";
            String localIp = AddressManager.getInstance().getLocalIp();
            Response<BaseResponse<UserRecommendBean>> response = RetrofitManager.getInstance().getService(CloudApi.class).getUserRecommend(url, localIp).execute();
            if (response.isSuccessful() && response.body() != null) {
                UserRecommendBean data = response.body().result;
                if (data != null) {
                    return data;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Any 2xx status returns the wrapped online config; other statuses and exceptions give null.
     */
    public BaiYunConfig getBaiYunConfig() {
        BaiYunConfig data = null;
        try {
            CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
            Response<BaseResponse<BaiYunConfig>> response = api.getOnlineConfig().execute();
            if (response != null && response.isSuccessful()) {
                data = response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }


    /**
     * Starts an asynchronous streamed download and returns at once; the caller's callback owns the
     * response body.
     */
    public void fetchFileAsync(String url, Callback<ResponseBody> callback) {
        CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
        api.downloadStream(url).enqueue(callback);
    }

    /**
     * Once a body exists, its result is returned as it is, possibly null; "" is used only for a
     * missing body or an exception.
     */
    public String getCloudDownloadIp() {
        String data = "";
        try {
            Call<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getCloudDownloadIp();
            Response<BaseResponse<String>> response = call.execute();
            if (response.body() != null) {
                return response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Same pattern as getCloudDownloadIp: the wrapped result is returned when a body exists, and
     * "" is returned otherwise or on an exception.
     */
    public String getDatabaseServer() {
        String data = "";
        try {
            Call<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getDatabaseServer();
            Response<BaseResponse<String>> response = call.execute();
            if (response.body() != null) {
                return response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the wrapped string only for HTTP 200. A 200 with no body throws inside the try, and
     * that exception is caught and returns null.
     */
    public String sendStringQuery(String urlPath, String encoded) {
        Call<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getSkinPaiInfo(urlPath, encoded);
        try {
            Response<BaseResponse<String>> response = call.execute();
            if (response.code() != 200) return null;
            return response.body().result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the wrapped result whenever a body exists, and "" otherwise or on an exception.
     */
    public String getErpServer() {
        String data = "";
        try {
            Call<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getErpServer();
            Response<BaseResponse<String>> response = call.execute();
            if (response.body() != null) {
                return response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Defaults to -1, which is also what an exception while reading the result produces.
     */
    public Integer getErpType() {
        Integer data = -1;
        try {
            Call<BaseResponse<Integer>> call = RetrofitManager.getInstance().getService(CloudApi.class).getErpType();
            Response<BaseResponse<Integer>> response = call.execute();
            if (response.body() != null) {
                return response.body().result.intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Reads the whole body into memory and decodes it as UTF-8. A failure while reading the bytes
     * is caught by the inner handler, and any failure gives null.
     */
    public String downloadUtf8Text(String url) {
        try {
            CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
            Call<ResponseBody> call = api.downloadFile(url);
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                try {
                    byte[] result = response.body().bytes();
                    return new String(result, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the main box's room by its configured IP and copies its MAC, name, IP and number
     * into MAIN_BOX_* keys. saveRoomInfo also writes MAIN_BOX_ROOM_NUMBER, so whichever runs last
     * sets that value.
     */
    public void fetchRoomInfoToSettings() {
        Call<BaseResponse<RoomInfo>> call = RetrofitManager.getInstance().getService(CloudApi.class).getRoomInfo(AddressManager.getInstance().getSettingsReader().getMainBoxIp());
        try {
            Response<BaseResponse<RoomInfo>> response = call.execute();
            if (response.body() != null) {
                RoomInfo data = response.body().result;
                if (data != null) {
                    KvManager.putString2("MAIN_BOX_ROOM_MAC", data.getRoom_mac());
                    KvManager.putString2("MAIN_ROOM_TYPE_NAME", data.getRoom_name());
                    KvManager.putString2("MAIN_BOX_ROOM_IP", data.getRoom_ip());
                    KvManager.putString2("MAIN_BOX_ROOM_NUMBER", data.getRoom_no());
                    Logger2.info("ServerConfigCenter", " 拉取主机顶盒房间信息");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the body's code is 200. It returns true, after logging the HTTP code and
     * message, when the body is missing or carries another code. An exception returns false.
     */
    public boolean checkResponse(String url) {
        try {
            CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
            Response response = api.canDownload(url).execute();
            if (response != null && response.body() != null && ((BaseResponse) response.body()).code == 200) {
                return false;
            }
            if (response != null) {
                Logger2.debug("ServerConfigCenter", " code " + response.code());
                Logger2.error("ServerConfigCenter", " message " + response.message());
            } else {
                Logger2.error("ServerConfigCenter", " httpResult is null ");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Looks up the room for this box's local IP and stores its name, type and number, but only
     * when the room name is non-empty.
     */
    public void saveRoomInfo() {
        String localIp = AddressManager.getInstance().getLocalIp();
        Call<BaseResponse<RoomInfo>> call = RetrofitManager.getInstance().getService(CloudApi.class).getRoomInfo(localIp);
        try {
            Response<BaseResponse<RoomInfo>> response = call.execute();
            if (response.body() != null) {
                RoomInfo data = response.body().result;
                if (data != null && !TextUtils.isEmpty(data.getRoom_name())) {
                    KvManager.putString2("open_room_name", data.getRoom_name());
                    KvManager.putInt2("ROOM_TYPE", data.getRoom_type());
                    KvManager.putString2("MAIN_BOX_ROOM_NUMBER", data.getRoom_no());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Queries the open-room model for the main box. That is this box's own IP when it is the main
     * box, and otherwise the configured main box IP.
     */
    public int fetchOpenRoomModel() {
        String ip;
        if (AddressManager.getInstance().getSettingsReader().isMainBox()) {
            ip = AddressManager.getInstance().getLocalIp();
        } else {
            ip = AddressManager.getInstance().getSettingsReader().getMainBoxIp();
        }
        Logger2.info("ServerConfigCenter", "getOpenRoomModel ip  " + ip);
        CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
        final Call<BaseResponse<Integer>> call = api.getOpenRoom(ip);
        // Begins with AddressManager's cached model, which is returned unchanged for a missing
        // body, a null result or an IOException.
        int model = AddressManager.getInstance().getOpenRoomModel();
        try {
            Response<BaseResponse<Integer>> response = call.execute();
            if (response.body() != null && response.body().result != null) {
                Integer result = response.body().result;
                Logger2.info("ServerConfigCenter", " result " + result);
                // Only 101 is stored as it is; any other value is stored as 0, yet the raw server
                // value is what gets returned. For example, a reply of 5 stores 0 and returns 5.
                if (result == 101) {
                    KvManager.putInt2("open_room_model", 101);
                } else {
                    KvManager.putInt2("open_room_model", 0);
                }
                model = result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Starts from AddressManager's device type. If the body exists but its result is null, that
     * default is returned; a missing body or an IOException also leaves it.
     */
    public int getScreenDirection(String url) {
        CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
        Call<BaseResponse<ScreenDirectionResponse>> call = api.getRoomSkinInfo(url);
        int screenDirection = AddressManager.getInstance().getDeviceType();
        try {
            Response<BaseResponse<ScreenDirectionResponse>> response = call.execute();
            if (response.body() != null) {
                ScreenDirectionResponse data = response.body().result;
                if (data == null) {
                    Logger2.error("ServerConfigCenter", " result is null  screenDirection " + screenDirection);
                    return screenDirection;
                }
                // A direction name equal to the literal "9517skin_h" gives 0, and any other name,
                // including null, gives 1.
                if ("9517skin_h".equals(data.getScreenDirectionName())) {
                    screenDirection = 0;
                } else {
                    screenDirection = 1;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return screenDirection;
    }
}
