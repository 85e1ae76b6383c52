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

import q.h0;

import r.g_2;

import t.d_2;
import t.f_2;
import t.t_2;

/**
 * 服务器配置中心
 */
public class ServerConfigCenter {

    /**
     * Single shared instance created on first use by getInstance. The class keeps no other state,
     * so all methods work only through RetrofitManager, AddressManager and KvManager.
     */
    public static ServerConfigCenter instance;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the second test under the class lock stops two first callers from each building an instance.
     */
    public static ServerConfigCenter getInstance() {
        if (instance == null) {
            synchronized (ServerConfigCenter.class) {
                if (instance == null) {
                    return instance = new ServerConfigCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the result list, or null when a() is null or any exception is thrown. Callers must
     * read null as "no list", not as an empty one.
     */
    public List<ServerInfo> fetchRecords(String url) {
        List<ServerInfo> data = null;
        try {
            t_2<BaseResponse<List<ServerInfo>>> response = RetrofitManager.getInstance().getService(CloudApi.class).getServers(url).m();
            if (response.a() != null) {
                data = response.a().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns 2 for the label "arm" and 1 for any other non-empty label; the match ignores case
     * and trims blanks. Example: " ARM " gives 2 and "x86" gives 1. 2 is also the fallback for a
     * null a(), a code other than 200, an empty label or an exception.
     */
    public int getArchType() {
        int bit = 2;
        try {
            t_2<BaseResponse<String>> response = RetrofitManager.getInstance().getService(CloudApi.class).getServerType().m();
            if (response.a() == null) {
                return bit;
            }
            if (response.a().code != 200) {
                return bit;
            }
            String archLabel = response.a().result;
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
     * Returns null on an HTTP status other than 200, on a null a() or on an exception; otherwise
     * the result list, which may itself be null.
     */
    public List<SkinInfo> getSkinList() {
        try {
            d_2<BaseResponse<List<SkinInfo>>> call = RetrofitManager.getInstance().getService(CloudApi.class).getSkinList();
            t_2<BaseResponse<List<SkinInfo>>> response = call.m();
            if (response.b() != 200) {
                return null;
            }
            if (response.a() == null) {
                return null;
            }
            return response.a().result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a() unchanged, or null when it is absent or the call throws.
     */
    public SoftInfoResponse getSoftInfo() {
        SoftInfoResponse result = null;
        try {
            t_2<SoftInfoResponse> response = RetrofitManager.getInstance().getService(CloudApi.class).getDogStatus().m();
            if (response.a() != null) {
                result = response.a();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Falls back to an empty string, not null, when a() is null or the call throws.
     */
    public String getSoftIp() {
        String result = "";
        try {
            t_2<SoftIPResponse> response = RetrofitManager.getInstance().getService(CloudApi.class).getDogIp().m();
            if (response.a() != null) {
                result = response.a().getData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * The result is read only when f() is true; otherwise the method returns null.
     */
    public StarBlessingResponse getStarBlessing() {
        StarBlessingResponse data = null;
        try {
            d_2<BaseResponse<StarBlessingResponse>> call = RetrofitManager.getInstance().getService(CloudApi.class).getStarBlessing();
            t_2<BaseResponse<StarBlessingResponse>> response = call.m();
            if (response != null && response.f()) {
                data = response.a().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * getService and the call are set up outside the try, so exceptions there reach the caller;
     * only IOException from m() is caught. A status other than 200 returns "".
     */
    public String fetchText(String url) {
        String result = "";
        d_2<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getSystemSetting(url);
        try {
            t_2<BaseResponse<String>> response = call.m();
            if (response.b() != 200) {
                return result;
            }
            if (response.a() != null) {
                result = response.a().result;
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Returns "" on a null a() or an exception, but otherwise returns the result field unchanged,
     * and that field may be null.
     */
    public String fetchStringValue() {
        String result = "";
        try {
            d_2<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getTransferIp();
            t_2<BaseResponse<String>> response = call.m();
            if (response.a() != null) {
                return response.a().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Built from the transfer server ip on fixed port 8008, with the local ip as the second
     * argument. Only IOException is caught; other exceptions reach the caller.
     */
    public List<UserInfo> getLoginUserList() {
        try {
            String remoteIp = AddressManager.getInstance().getTransferServerIp();
            String url = "http://" + remoteIp + ":8008/stb/getloginuserlist";
            String localIp = AddressManager.getInstance().getLocalIp();
            t_2<BaseResponse<List<UserInfo>>> response = RetrofitManager.getInstance().getService(CloudApi.class).getUsers(url, localIp).m();
            if (response.f() && response.a() != null) {
                return response.a().result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An empty url returns null before any call is built. charsetName goes to Charset.forName,
     * which throws for a null, illegal or unsupported name; those are not IOExceptions, so they
     * reach the caller.
     */
    public String fetchBodyText(String url, String charsetName) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        d_2<h0> call = RetrofitManager.getInstance().getService(CloudApi.class).downloadBinary(url);
        try {
            t_2<h0> response = call.m();
            if (response.b() != 200) {
                return null;
            }
            h0 body = response.a();
            if (body == null) {
                return null;
            }
            g_2 source = body.r();
            if (source == null) {
                return null;
            }
            return source.G(Charset.forName(charsetName));

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The callback is handed to f() and nothing is returned here.
     */
    public void fetchVideoInfoAsync(f_2<BaseResponse<VideoInfoResponse>> callback) {
        CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
        api.getDoubleDisplay().f(callback);
    }

    /**
     * Defaults to 0. A non-null a() whose result is null throws inside the try; that exception is
     * caught, so 0 comes back.
     */
    public int getXiaoAiAuthType() {
        int type = 0;
        try {
            t_2<BaseResponse<XiaoAiAuthInfo>> response = RetrofitManager.getInstance().getService(CloudApi.class).isAiEnabled().m();
            if (response.a() != null) {
                type = response.a().result.getXiaoAiAuthType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * True only when f() of the response is true; any exception gives false.
     */
    public boolean postForm(String url, Map<String, Object> params) {
        try {
            CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
            if (api.postParams(url, params).m().f()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public List<EmojiInfo> getEmojiList() {
        String url = "http://" + OutNetApi.mainHost + "stb/emoji";
        String versionCode = String.valueOf(RuntimeConfig.versionCode);
        d_2<OutNetResponse<List<EmojiInfo>>> call = RetrofitManager.getInstance().getService(OutNetApi.ReportApi.class).getEmojiList(url, versionCode);
        try {
            t_2<OutNetResponse<List<EmojiInfo>>> response = call.m();
            if (response.b() == 200 && response.a() != null) {
                return response.a().data;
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
        // The song is registered with the progress monitor before the request goes out, and
        // monitoring starts only in b(). a() only logs the error, and nothing here removes the
        // registered entry.
        DownloadingSongInfo downloadingSongInfo = new DownloadingSongInfo(songId);
        DownloadProgressMonitor.getInstance().addDownloadSong2(downloadingSongInfo);
        String serverIp = AddressManager.getInstance().getTransferServerIp();
        String downloadUrl = "http://" + serverIp + ":" + "8008" + File.separator + "stb/downloadsong";
        CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
        FluentHashMap<String, String> map = new FluentHashMap<>();
        map.putChained("media_no", String.valueOf(songId));
        map.putChained("room_ip", TDNetworkManager.getRoomIP());
        map.putChained("UniqueNo", "");
        // state true sends "1", false sends "0".
        map.putChained("vip", String.valueOf(state ? 1 : 0));
        api.postFormToUrl(downloadUrl, map).f(new f_2() {
            @Override
            public void a(d_2 call, Throwable t) {
                Logger2.error("ServerConfigCenter", "  Throwable " + t.getMessage());
            }

            @Override
            public void b(d_2 call, t_2 response) {
                Logger2.info("ServerConfigCenter", " download song success");
                DownloadProgressMonitor.getInstance().startMonitoring(downloadingSongInfo);
            }
        });
    }


    /**
     * Returns result, or null on a null a() or an IOException; other exceptions reach the caller.
     */
    @SuppressLint("CheckResult")
    public String sendPairRequest(String urlPath, String encoded) {
        d_2<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getResource(urlPath, encoded);
        try {
            t_2<BaseResponse<String>> response = call.m();
            if (response.a() != null) {
                return response.a().result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The entity is returned only when f() is true and a() is non-null; otherwise null.
     */
    public UpgradeEntity getUpgradeEntity(String upgradeUrl) {
        try {
            t_2<UpgradeEntity> response = RetrofitManager.getInstance().getService(CloudApi.class).downloadUpgradePackage(upgradeUrl).m();
            if (response.f() && response.a() != null) {
                return response.a();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same port 8008 endpoint form as the other transfer-server calls, with the local ip passed
     * along.
     */
    public void deleteRoomBindUser() {
        try {
            String remoteServerIp = AddressManager.getInstance().getTransferServerIp();
            String ip = "http://" + remoteServerIp + ":8008/stb/deleteroombinduser";
            String localIp = AddressManager.getInstance().getLocalIp();
            RetrofitManager.getInstance().getService(CloudApi.class).reportRoom(ip, localIp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty url returns false without a request. Once parsing yields at least one section the
     * result is true, even if neither STB nor PROSET is present. STB is applied before PROSET, and
     * a section with no values is skipped.
     */
    public boolean importSettings(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            t_2<h0> response = RetrofitManager.getInstance().getService(CloudApi.class)
                    .downloadData(url).m();
            if (response.a() == null) {
                return false;
            }
            InputStream is = response.a().a();
            IniParser iniParser = new IniParser();
            iniParser.parse(is);
            Map<String, IniParser.Section> sections = iniParser.getSections();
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
     * A blank url returns null. The body is decoded with the platform default charset, unlike
     * fetchBodyText and downloadUtf8Text, so non-ASCII text depends on the device setting.
     */
    public String downloadText(String url) {

        if (StringUtils.isBlank(url)) {
            return null;
        }

        d_2<h0> call = RetrofitManager.getInstance().getService(CloudApi.class).downloadRaw(url);

        try {
            t_2<h0> response = call.m();
            if (response.b() != 200) {
                return null;
            }
            h0 body = response.a();
            if (body == null) {
                return null;
            }
            g_2 source = body.r();
            if (source == null) {
                return null;
            }

            return source.G(Charset.defaultCharset());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * songid is sent unchanged as media_no. The URL uses the same File.separator joining as
     * downloadSong.
     */
    public DownloadingSongInfo getMediaDownloadInfo(String songid) {
        String serverIp = AddressManager.getInstance().getTransferServerIp();
        String downloadUrl = "http://" + serverIp + ":" + "8008" + File.separator + "stb/getmediadownloadinfo";

        Map<String, String> map = new HashMap<>();
        map.put("media_no", songid);
        if (TextUtils.isEmpty(downloadUrl)) {
            return null;
        }
        d_2<BaseResponse<DownloadingSongInfo>> call = RetrofitManager.getInstance().getService(CloudApi.class).getDownloadingSongs(downloadUrl, map);
        try {
            t_2<BaseResponse<DownloadingSongInfo>> response = call.m();
            if (response.a() != null) {
                return response.a().result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * An empty ip returns null before any request is made.
     */
    public KtvInfoResponse getKtvInfo(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return null;
        }
        try {
            t_2<BaseResponse<KtvInfoResponse>> response = RetrofitManager.getInstance().getService(CloudApi.class).getKtvInfo(ip).m();
            if (response.a() != null) return response.a().result;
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
        d_2<RoomStateResponse> call = RetrofitManager.getInstance().getService(CloudApi.class).getRoomState(remoteIp, localIp);
        try {
            t_2<RoomStateResponse> response = call.m();
            if (response.a() != null) {
                int state = response.a().getState();
                // State 1 stores true and records the open time; any other state stores false. An
                // exception leaves the stored flag as it was.
                if (state == 1) {
                    KvManager.putBoolean2("open_room_key", true);
                    // uptimeMillis counts from boot and stops in deep sleep, so this value can
                    // only be compared with other uptimeMillis readings from the same boot.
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
     * Returns the hash id, or null for an empty url, a missing a() or getData(), or an exception.
     */
    public String getHashId(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            CloudApi call = RetrofitManager.getInstance().getService(CloudApi.class);
            t_2<SoftDogResponse> response = call.getDogInfo(url).m();
            if (response.a() != null) {
                SoftDogResponse data = response.a();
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
     * Brand names are set only when f() is true and a() is non-null; otherwise BrandInfo is left
     * unchanged.
     */
    public void applyUpgradeDir(String url) {
        try {
            CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
            t_2<UpgradeDir> response = api.getUpgradeDir(url).m();
            if (response != null && response.f()) {
                UpgradeDir info = response.a();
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
     * A result of 0 sets the expired flag and returns 0. Any other result clears the flag and
     * returns 1, so 3 gives 1. A null a() or an IOException leaves the flag untouched and also
     * returns 1.
     */
    public int getServiceStatus() {
        CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
        d_2<BaseResponse<Integer>> call = api.getAuthStatus();
        try {
            t_2<BaseResponse<Integer>> response = call.m();
            if (response.a() != null) {
                Integer result = response.a().result;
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
     * Returns null unless f() is true and the result is non-null.
     */
    public UserRecommendBean getRoomUserData() {
        try {
            String remoteIp = AddressManager.getInstance().getTransferServerIp();
            String url = "http://" + remoteIp + ":8008/stb/getroomuseralldatainfo";
            String localIp = AddressManager.getInstance().getLocalIp();
            t_2<BaseResponse<UserRecommendBean>> response = RetrofitManager.getInstance().getService(CloudApi.class).getUserRecommend(url, localIp).m();
            if (response.f() && response.a() != null) {
                UserRecommendBean data = response.a().result;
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
     * The result is read only when f() is true; otherwise the method returns null.
     */
    public BaiYunConfig getBaiYunConfig() {
        BaiYunConfig data = null;
        try {
            CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
            t_2<BaseResponse<BaiYunConfig>> response = api.getOnlineConfig().m();
            if (response != null && response.f()) {
                data = response.a().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }


    /**
     * The callback is handed to f() and nothing is returned here.
     */
    public void fetchFileAsync(String url, f_2<h0> callback) {
        CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
        api.downloadStream(url).f(callback);
    }

    /**
     * Returns "" only when a() is null or the call throws; otherwise the result, which may be
     * null.
     */
    public String getCloudDownloadIp() {
        String data = "";
        try {
            d_2<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getCloudDownloadIp();
            t_2<BaseResponse<String>> response = call.m();
            if (response.a() != null) {
                return response.a().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns "" only when a() is null or the call throws; otherwise the result, which may be
     * null.
     */
    public String getDatabaseServer() {
        String data = "";
        try {
            d_2<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getDatabaseServer();
            t_2<BaseResponse<String>> response = call.m();
            if (response.a() != null) {
                return response.a().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * A status other than 200 returns null; any exception also returns null.
     */
    public String sendStringQuery(String urlPath, String encoded) {
        d_2<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getSkinPaiInfo(urlPath, encoded);
        try {
            t_2<BaseResponse<String>> response = call.m();
            if (response.b() != 200) return null;
            return response.a().result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns "" only when a() is null or the call throws; otherwise the result, which may be
     * null.
     */
    public String getErpServer() {
        String data = "";
        try {
            d_2<BaseResponse<String>> call = RetrofitManager.getInstance().getService(CloudApi.class).getErpServer();
            t_2<BaseResponse<String>> response = call.m();
            if (response.a() != null) {
                return response.a().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * -1 comes back when a() is null or the call throws, including when intValue() is called on a
     * null result.
     */
    public Integer getErpType() {
        Integer data = -1;
        try {
            d_2<BaseResponse<Integer>> call = RetrofitManager.getInstance().getService(CloudApi.class).getErpType();
            t_2<BaseResponse<Integer>> response = call.m();
            if (response.a() != null) {
                return response.a().result.intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * The bytes are always decoded as UTF-8. An IOException while reading them falls through to
     * the final null.
     */
    public String downloadUtf8Text(String url) {
        try {
            CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
            d_2<h0> call = api.downloadFile(url);
            t_2<h0> response = call.m();
            if (response.f() && response.a() != null) {
                try {
                    byte[] result = response.a().f();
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
     * Queries by the configured main box ip. MAIN_BOX_ROOM_NUMBER is also written by saveRoomInfo,
     * so whichever of the two runs last decides the stored value.
     */
    public void fetchRoomInfoToSettings() {
        d_2<BaseResponse<RoomInfo>> call = RetrofitManager.getInstance().getService(CloudApi.class).getRoomInfo(AddressManager.getInstance().getSettingsReader().getMainBoxIp());
        try {
            t_2<BaseResponse<RoomInfo>> response = call.m();
            if (response.a() != null) {
                RoomInfo data = response.a().result;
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
     * Returns false when the body code is 200, true for any other completed call (after logging
     * status and message), and false when the call throws.
     */
    public boolean checkResponse(String url) {
        try {
            CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
            t_2 response = api.canDownload(url).m();
            if (response != null && response.a() != null && ((BaseResponse) response.a()).code == 200) {
                return false;
            }
            if (response != null) {
                Logger2.debug("ServerConfigCenter", " code " + response.b());
                Logger2.error("ServerConfigCenter", " message " + response.g());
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
     * Writes only when the room name is non-empty, so an empty name keeps the earlier stored
     * values.
     */
    public void saveRoomInfo() {
        String localIp = AddressManager.getInstance().getLocalIp();
        d_2<BaseResponse<RoomInfo>> call = RetrofitManager.getInstance().getService(CloudApi.class).getRoomInfo(localIp);
        try {
            t_2<BaseResponse<RoomInfo>> response = call.m();
            if (response.a() != null) {
                RoomInfo data = response.a().result;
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
     * Starts from AddressManager's stored model, so a failed call returns that value. The stored
     * key gets 101 or 0, but the raw result is returned: result 5 stores 0 and returns 5.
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
        final d_2<BaseResponse<Integer>> call = api.getOpenRoom(ip);
        int model = AddressManager.getInstance().getOpenRoomModel();
        try {
            t_2<BaseResponse<Integer>> response = call.m();
            if (response.a() != null) {
                Integer result = response.a().result;
                Logger2.info("ServerConfigCenter", " result " + result);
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
     * The default is getDeviceType(). A null result logs and returns that default. The name
     * "9517skin_h" gives 0, and any other name, including null, gives 1.
     */
    public int getScreenDirection(String url) {
        CloudApi api = RetrofitManager.getInstance().getService(CloudApi.class);
        d_2<BaseResponse<ScreenDirectionResponse>> call = api.getRoomSkinInfo(url);
        int screenDirection = AddressManager.getInstance().getDeviceType();
        try {
            t_2<BaseResponse<ScreenDirectionResponse>> response = call.m();
            if (response.a() != null) {
                ScreenDirectionResponse data = response.a().result;
                if (data == null) {
                    Logger2.error("ServerConfigCenter", " result is null  screenDirection " + screenDirection);
                    return screenDirection;
                }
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
