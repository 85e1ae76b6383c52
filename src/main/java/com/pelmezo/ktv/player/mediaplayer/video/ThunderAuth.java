/*
 * Java side of a native authentication and download-info library. configure reads the app's
 * manifest meta-data, builds the device id and token file path, and passes them to nativeConfig,
 * whose result sets the static configured flag. Most other methods are thin wrappers over static
 * native calls. download checks its input, serializes the bean and hands it, with the
 * SongDownloader and listener, to nativeGetDownloadData. changeDeviceSn and rollbackDeviceSn clear
 * configured so that the next configure call runs in full with the new serial.
 */
package com.pelmezo.ktv.player.mediaplayer.video;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.http.URLConstant;
import com.pelmezo.android.stb.tvutil.interfaces.DownloadListener;
import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.DownloadBean;
import com.pelmezo.ktv.common.biz.bean.ThunderResponse;
import com.pelmezo.ktv.player.helper.DeviceIdentifier;
import com.pelmezo.ktv.thunderijkplayer.mediaplayer.download.DownloadInfo;

import app.ktv.player.support.config.upload.UploadConfig;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

/**
 * 鉴权接入层
 */
public class ThunderAuth {

    public static final String TAG = "ThunderAuth";

    /**
     * Set once by getInstance while holding the class lock.
     */
    public static ThunderAuth instance;

    /**
     * 设备序列号
     */
    public String deviceSn = null;
    /**
     * Holds the serial in effect before the last changeDeviceSn, so rollbackDeviceSn can restore
     * it.
     */
    public String previousDeviceSn = null;

    /**
     * 设备ID, 一般是设备MAC, 最终ID是 deviceId + "_" + deviceSn
     * 如果deviceSn为空, 则最终ID只有 deviceId
     */
    public String deviceId = null;

    /**
     * AppId
     * 可在AndroidManifest.xml中通过
     * {@code
     * <meta-data android:name="TD_APP_ID" android:value="your own TD_APP_ID">
     * }
     * 设置
     */
    public String appId = null;

    /**
     * It is static and volatile so that the unlocked check in configure sees a value set by
     * another thread. Only a true nativeConfig result sets it.
     */
    public volatile static boolean configured = false;


    /**
     * Checks twice, outside and inside the class lock, so concurrent first calls create a single
     * instance.
     */
    public static ThunderAuth getInstance() {
        if (instance == null) {
            synchronized (ThunderAuth.class) {
                if (instance == null) {
                    instance = new ThunderAuth();
                }
            }
        }

        return instance;
    }

    /**
     * Clearing configured lets the next configure pass the configuration to native code again,
     * this time with the new serial.
     */
    public void changeDeviceSn(String sn) {
        configured = false;
        previousDeviceSn = deviceSn;
        deviceSn = sn;
    }

    public void setDeviceSn(String sn) {
        deviceSn = sn;
    }

    /**
     * 检查是否需要配置
     */
    public boolean needConfig() {
        return nativeCheckNeedConfig();
    }

    public String getAppId(){
        return appId;
    }

    public String getKtvId() {
        return nativeGetKtvID();
    }

    public String getOemType() {
        return nativeGetOemType();
    }

    public String getSrcType() {
        return nativeGetSrcType();
    }

    public String getUploadId() {
        return nativeGetUploadId();
    }

    /**
     * Passes the appId stored by configure, which is null until a configure call gets past the
     * TD_APP_ID step.
     */
    public boolean supportQr() {
        return nativeSupportQr(appId);
    }

    /**
     * Only one level of history exists: after two changes, this returns to the serial set by the
     * first change, not the one before it.
     */
    public void rollbackDeviceSn() {
        deviceSn = previousDeviceSn;
        configured = false;
    }

    public boolean withDownload() {
        return nativeWithDownload();
    }

    public boolean checkAuthCache() {
        return nativeCheckAuthCache();
    }

    /**
     * SDK初始化
     * 在使用SDK其他功能前，先配置
     *
     * @param context android.content.Context实例, 不可为空
     */
    public PlayerInitInfo.ConfigInfo configure(Context context) {
        // Checks run in order, and the first failure returns its ConfigInfo code without setting
        // configured, so a later call can retry.
        if (context == null) {
            Logger.error(TAG, "context must not be null!");
            return PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_DATA_CONTEXT;
        }

        // Fast path without locking: repeated calls report success without redoing any work.
        if (configured) {
            Logger.warn(TAG, "configure again.");
            return PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_SUCCESS;
        }

        synchronized (ThunderAuth.class) {
            // Checked again under the lock in case another thread finished configuring while this
            // one waited.
            if (configured) {
                Logger.warn(TAG, "configure again.");
                return PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_SUCCESS;
            }

            PackageManager manager = context.getPackageManager();
            ApplicationInfo info = null;
            try {
                info = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            if (info == null) {
                Logger.error(TAG, "retrieve application info failed");
                return PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_DATA_APPLICATION;
            }

            Bundle metaData = info.metaData;
            String appId = (metaData == null) ? null : metaData.getString("TD_APP_ID", null);
            if (appId == null) {
                Logger.error(TAG, "meta-data TD_APP_ID not provided!");
                return PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_DATA_APP_ID;
            }
            // Stored before the key check, so appId stays set even when configure then fails for a
            // missing TD_APP_KEY.
            this.appId = appId;

            // A null metaData bundle cannot reach this line, because it already returned at the
            // TD_APP_ID step.
            String appKey = info.metaData.getString("TD_APP_KEY", null);
            if (appKey == null) {
                Logger.error(TAG, "meta-data TD_APP_KEY not provided!");
                return PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_DATA_APP_KEY;
            }

            String deviceId = DeviceIdentifier.getDeviceId(context);
            String deviceSn = this.deviceSn;

            // With no serial given, the device id itself stands in for it.
            if (TextUtils.isEmpty(deviceSn)) {
                Logger.debug(TAG, "deviceSn not provided!");
                deviceSn = deviceId;
            }

            // TD_SERVER_ADDR is read and required only in debug mode; otherwise serverAddr stays
            // null.
            boolean debug = info.metaData.getBoolean("DEBUG", false);
            String serverAddr = null;
            if (debug) {
                serverAddr = info.metaData.getString("TD_SERVER_ADDR", null);
                if (serverAddr == null) {
                    Logger.error(TAG, "meta-data TD_SERVER_ADDR can't be null");
                    return PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_MISSING_SERVER_ADDRESS;
                }
            }

            if (TextUtils.isEmpty(deviceId)) {
                Logger.error(TAG, "failed to retrieve MAC address");
                return PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_DATA_MAC;
            }

            // Because deviceSn falls back to a non-empty deviceId, this suffix is always added
            // when reached. For example, id abc with no serial becomes abc_abc.
            if (!TextUtils.isEmpty(deviceSn)) {
                deviceId += "_" + deviceSn;
            }

            this.deviceId = deviceId;

            final String fileSeperator = File.separator;
            String tokenFile = context.getCacheDir().getPath() + fileSeperator + ".player.token";
            // On API levels above 28 the token file moves from the cache dir to the app's external
            // Documents dir, when that dir is available.
            if (Build.VERSION.SDK_INT > 28) {
                File fileDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                if (fileDir != null) {
                    tokenFile = fileDir.getPath() + fileSeperator + ".player.token";
                }
            }

            // Creates the cache dir, not the Documents dir chosen above for the token.
            File file = new File(context.getCacheDir().getPath());
            if (!file.exists()) {
                file.mkdirs();
            }

            // An empty upload id is passed as null with the custom flag false. A non-empty one
            // also triggers URLConstant.usePort and is passed with the flag true.
            String uploadId = UploadConfig.getInstance().getUploadId();
            boolean customUploadId = false;
            if (TextUtils.isEmpty(uploadId)){
                uploadId = null;
            } else {
                URLConstant.usePort();
                customUploadId = true;
            }
            // The native result becomes the shared flag, so a failed native configuration leaves
            // configured false.
            configured = nativeConfig(debug, serverAddr, appId, appKey, deviceId, tokenFile, deviceSn, "4.0.3.12051937", uploadId, customUploadId);
            return configured ? PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_SUCCESS : PlayerInitInfo.ConfigInfo.TD_AUTH_CONFIG_FAIL;
        }
    }

    /**
     * 初始化
     *
     * @param postData post data
     */
    public ThunderResponse init(byte[] postData, boolean isCalledFollowingPlayerInit){
        return nativeInit(postData, isCalledFollowingPlayerInit);
    }

    /**
     * 检查鉴权是否通过
     *
     * @return true: 鉴权通过
     *         false: 鉴权未通过
     */
    public boolean checkAuth() {
        return nativeCheckAuth();
    }

    /**
     * 请求下载信息
     *
     * @param songInfo JSON data request download
     * @param bean     {@link DownloadBean}
     * @param callback {@link SongDownloader.DownloadCallback}
     */
    public void download(SongDownloader downloader, DownloadListener listener, String songInfo, DownloadBean bean, boolean autoConvert, SongDownloader.DownloadCallback callback) {
        // Each early failure reports through callback with success false and returns. Code -4
        // means empty songInfo or a serialization error, and -3 means native auth failed.
        if (TextUtils.isEmpty(songInfo)) {
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.code = -4;
            downloadInfo.msg = "The incoming JSON data is incomplete";
            callback.onResult(false, downloadInfo);
            return;
        }
        if (!nativeCheckAuth()) {
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.code = -3;
            downloadInfo.msg = "Authentication failed";
            callback.onResult(false, downloadInfo);
            return;
        }
        String beanData;
        try {
            // A fresh mapper serializes the bean for the native side, including any id set earlier
            // by createController.
            ObjectMapper serializer = new ObjectMapper();
            beanData = serializer.writeValueAsString(bean);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.code = -4;
            downloadInfo.msg = e.getLocalizedMessage();
            callback.onResult(false, downloadInfo);
            return;
        }
        // The native call gets this SongDownloader and the listener, plus a 2048-byte scratch
        // array. Only a return of -5 is reported, as code -6; any other return value produces no
        // callback here.
        int error = nativeGetDownloadData(downloader, listener, songInfo, beanData, autoConvert, new byte[2048]);
        if (error == -5) {
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.code = -6;
            downloadInfo.msg = "SongDownloader  class or onDownloadData  method not find";
            callback.onResult(false, downloadInfo);
        }
    }

    public boolean playLog(String devUuid, String sessionUuid, long playId, long duration, int position, long timeStamp, String songNo) {
        return nativePlayLog(devUuid,sessionUuid,playId,duration,position,timeStamp,songNo);
    }

    /**
     * These natives are static and need no instance. nativeGetDownloadData below is the only
     * instance native, and it is private.
     */
    public static native boolean nativeCheckNeedConfig();

    public static native boolean nativeConfig(boolean debug, String serverAddr, String appId, String appKey, String deviceId, String tokenFile, String deviceSn, String version, String uploadId, boolean isCustomUploadId);
    public static native int nativeAddOrder(String deviceId, byte[] postData);
    public static native Object[] nativeSearchOrder(int[] data);
    public static native ThunderResponse nativeInit(byte[] postData, boolean isCalledFollowingPlayerInit);
    public static native boolean nativeCheckAuth();
    public static native boolean nativeWithDownload();
    public static native String nativeGetOemType();
    public static native String nativeGetSrcType();
    public static native String nativeGetUploadId();
    public static native String nativeGetKtvID();
    public static native boolean nativeSupportQr(String appId);
    public static native boolean nativePlayLog(String devUuid, String sessionUuid, long playId, long duration, int position, long timeStamp, String songNo);
    public static native boolean nativeCheckAuthCache();

    private native int nativeGetDownloadData(SongDownloader downloader, DownloadListener listener, String songInfo, String bean, boolean autoConvert, byte[] tmp);
}
