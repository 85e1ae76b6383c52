/*
 * Requests download information for a song through ThunderAuth and, when PlatformFlags allows
 * downloading, fetches the file over HTTP and then posts a download log. download checks the bean
 * and listener, numbers the bean through createController, and hands everything to
 * ThunderAuth.download, whose early failures come back through a lambda. The download-information
 * result arrives in onDownloadData as raw bytes plus the bean as JSON. It parses both, then either
 * passes the DownloadInfo to an IDownloadInfoListener or calls startDownload. startDownload wraps
 * the caller's listener so that uploadDownloadInfo runs before completion or failure is forwarded.
 */
package com.pelmezo.ktv.player.mediaplayer.video;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.download.util.DownloadUtils;

import com.pelmezo.android.stb.tvutil.download.DownloadController;
import com.pelmezo.android.stb.tvutil.download.IDownloadController;
import app.util2.NetworkUtil;
import com.pelmezo.android.stb.tvutil.http.HttpManager;
import com.pelmezo.android.stb.tvutil.http.URLConstant;
import com.pelmezo.android.stb.tvutil.interfaces.DownloadListener;
import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.DownloadBean;
import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.common.biz.bean.ThunderResponse;
import com.pelmezo.ktv.player.download.IDownloadInfoListener;
import com.pelmezo.ktv.thunderijkplayer.mediaplayer.download.DownloadInfo;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import app.player4.vod.json.JsonHelper;
import app.player4.ReportManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Request;
import okhttp3.Response;

public class SongDownloader {

    private static final String TEMP_M3U8_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.thunder/tmp/video";

    /**
     * One mapper is shared by all instances; onDownloadData uses it to read both the bean JSON and
     * the DownloadInfo JSON.
     */
    public static ObjectMapper jsonParser = new ObjectMapper();

    /**
     * Performs the actual HTTP transfer in startDownload, and each SongDownloader holds its own.
     */
    public DownloadUtils httpDownloader = new DownloadUtils();

    /**
     * Supplies bean ids for the whole process: the first createController call yields 1, the next
     * 2, and so on.
     */
    public static AtomicLong downloadIdCounter = new AtomicLong(0L);
    /**
     * Receives the early outcomes of ThunderAuth.download, and every call there passes success
     * false with a negative code in downloadInfo.
     */
    public interface DownloadCallback {
        void onResult(boolean success, DownloadInfo downloadInfo);
    }

    /**
     * The instance is built when this holder class is first initialized, which the first
     * getInstance call triggers.
     */
    public static class InstanceHolder {
        public static SongDownloader instance = new SongDownloader();

        public static SongDownloader get() {
            return instance;
        }
    }

    public SongDownloader() {
    }

    public static SongDownloader getInstance() {
        return InstanceHolder.get();
    }



    /**
     * The rules depend on the mode. With downloading enabled, the listener must not be an
     * IDownloadInfoListener, songName and downloadDir must be set, and a DownloadController is
     * returned. With it disabled, the listener must be an IDownloadInfoListener and the method
     * returns null. Any failed check throws before ThunderAuth is contacted.
     */
    public IDownloadController download(String songInfo, DownloadBean bean, DownloadListener callback) throws Exception {
        if (bean == null) {
            throw  new Exception("bean is null!Please input correct bean");
        }
        DownloadController controller = null;
        if (PlatformFlags.isDownloadEnabled()) {
            if (callback instanceof IDownloadInfoListener) {
                throw new Exception("Please pass in the correct callback parameters !!!");
            }

            if (TextUtils.isEmpty(bean.songName)) {
                throw new Exception(" Please input real song name !!!");
            }

            if (TextUtils.isEmpty(bean.downloadDir)) {
                throw new Exception("downloadDir is empty, Please set!");
            }

            // Must run before ThunderAuth.download, because that call serializes the bean. The id
            // set here has to travel in that JSON so that onDownloadData can read it back for the
            // needStop check.
            controller = createController(bean);
        } else {
            if (!(callback instanceof IDownloadInfoListener)) {
                throw new Exception("Please pass in the correct callback parameters !!!");
            }
            if (TextUtils.isEmpty(bean.songName)) {
                throw new Exception(" Please input real song name !!!");
            }
        }
        // The lambda sees only the early outcomes of ThunderAuth.download. In disabled mode the
        // DownloadInfo, even a failed one, goes to the listener. In enabled mode anything other
        // than success with code 200 becomes onFail plus a report tagged with the local response
        // type.
        ThunderAuth.getInstance().download(this, callback, songInfo, bean, true, (success, downloadInfo) -> {
            if (!PlatformFlags.isDownloadEnabled()) {
                if (callback instanceof IDownloadInfoListener) {
                    ((IDownloadInfoListener) callback).getDownloadInfo(downloadInfo);
                }
            } else if (!(success && downloadInfo.code == 200)) {
                callback.onFail(bean.songNo, ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL, downloadInfo.code, downloadInfo.msg);
                ReportManager.getInstance().sendDataReport(bean.songNo, ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL + "", downloadInfo.code + "", downloadInfo.msg, "success:" + success + ", info.code:" + downloadInfo.code + " ?= 200");
            }
        });
        return controller;
    }



    /**
     * Handles the download-information result. data holds the JSON body, beanJson is the
     * DownloadBean serialized in ThunderAuth.download, and callback is cast to DownloadListener.
     * Each failure calls onFail once and sends a report with its own code: -30001 for an
     * unreadable bean, the server code or -10001 for bad info, -30002 for a parse exception, and
     * the response's own type and code when the call itself failed.
     */
    @SuppressWarnings("unused")
    public void onDownloadData(byte[] data, String beanJson, ThunderResponse response, Object callback, String songInfo) {
        final DownloadListener listener = (DownloadListener) callback;

        // The bytes are decoded with the platform default charset and trimmed, so whitespace-only
        // data counts as empty in the check below.
        String dataStr = new String(data);
        String deal = dataStr.trim();
        final DownloadBean bean;
        try {
            bean = jsonParser.readValue(beanJson, DownloadBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            // The bean could not be read, so no song number is known and an empty one is reported.
            listener.onFail( "" , ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL, -30001, e.getMessage());
            ReportManager.getInstance().sendDataReport( "" , ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL + "", "-30001", e.toString(), "parse Download Bean error, beanJson:" + beanJson);
            return;
        }
        final String songNo = bean.songNo;

        // Both conditions are required: empty data with an OK response still takes the else branch
        // and fails with the response's own code.
        if (!TextUtils.isEmpty(deal) && ThunderResponse.ThunderResponseCode.compareThunderResponse(response, ThunderResponse.ThunderResponseCode.LOCAL_OK)) {
            try {
                DownloadInfo downloadInfo = jsonParser.readValue(deal, DownloadInfo.class);
                // The full DownloadInfo is logged only when the log level is exactly 999.
                if (Logger.getLogLevel() == 999) {
                    Logger.debug("SongDownloader", "get DownloadInfo  : " + downloadInfo);
                }
                if (downloadInfo.getCode() == 200) {
                    // A 200 is rewritten to 0 before the info is handed on, so an
                    // IDownloadInfoListener sees 0 for success.
                    downloadInfo.setCode(0);
                    Logger.debug("SongDownloader","id:"+bean.id);
                    if (!TextUtils.isEmpty(downloadInfo.url)) {
                        if (!PlatformFlags.isDownloadEnabled()) {
                            if (callback instanceof IDownloadInfoListener) {
                                ((IDownloadInfoListener) listener).getDownloadInfo(downloadInfo);
                            }
                        } else if (!DownloadController.needStop(bean.id)) {
                            // Skipped without any callback when the controller for this bean id
                            // has been asked to stop.
                            startDownload(downloadInfo, songInfo, bean, listener);
                        }
                    } else {
                        // A 200 reply with no URL counts as a service-side failure under code
                        // -10001.
                        listener.onFail(songNo, ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_SERVICE, -10001, downloadInfo.getMsg());
                        ReportManager.getInstance().sendDataReport(songNo, ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_SERVICE + "", "-10001", downloadInfo.getMsg(), "download url is empty, downloadInfo:" + downloadInfo);
                    }
                } else {
                    Logger.debug("SongDownloader", "downloadInfo error, code:" + downloadInfo.getCode() + ", msg:" + downloadInfo.getMsg());
                    listener.onFail(songNo, ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_SERVICE, downloadInfo.getCode(), downloadInfo.getMsg());
                    ReportManager.getInstance().sendDataReport(songNo, ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_SERVICE + "", downloadInfo.getCode() + "", downloadInfo.getMsg(), "downloadInfo.getCode != 200, downloadInfo:" + downloadInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFail(songNo, ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL, -30002, e.getMessage());
                ReportManager.getInstance().sendDataReport(songNo, ThunderResponse.ThunderResponseCode.RESPONSE_TYPE_LOCAL + "", "-30002", e.toString(), "deal downloadInfo catch Exception:" + e.toString());
            }
        } else {
            // Reached when the data is empty or the response is not LOCAL_OK.
            Logger.error("get download info error" + response.toString());
            listener.onFail(songNo, response.getResponseType(), response.getResponseCode(), response.getResponseMsg());
            ReportManager.getInstance().sendDataReport(songNo, response.getResponseType() + "", response.getResponseCode() + "", response.getResponseMsg(), "local error! data:" + deal + ", response:" + response);
        }
    }

    /**
     * Rewrites the URL through URLConstant.changeToURLPort, and passes start and progress events
     * unchanged to the caller's listener.
     */
    private void startDownload(DownloadInfo downloadInfo, String songInfo, DownloadBean bean, DownloadListener callback) {
        String url = URLConstant.changeToURLPort(downloadInfo.url);
        String songName = bean.songName;

        httpDownloader.startDownload(url, bean, new DownloadListener() {
            @Override
            public void onStart(String songNo) {
                callback.onStart(songNo);
            }

            @Override
            public void onProgress(String songNo, int progress) {
                callback.onProgress(songNo, progress);
            }

            @Override
            public void onDownloaded(String songNo, String playUrl, String localPath, int runType) {
                // The log post is started before the caller is told, on success and on failure
                // alike. songName was captured from the bean beforehand.
                uploadDownloadInfo(downloadInfo, songInfo, songName);
                callback.onDownloaded(songNo, playUrl, localPath, runType);
            }

            @Override
            public void onFail(String songNo, int responseType, int responseCode, String msg) {
                uploadDownloadInfo(downloadInfo, songInfo, songName);
                callback.onFail(songNo, responseType, responseCode, msg);
            }
        });
    }

    /**
     * http日志
     */
    private void uploadDownloadInfo(DownloadInfo downloadInfo, String songInfo, String songName) {
        // Builds a JSON log record and posts it asynchronously. Nothing is returned, and errors
        // are only printed or logged.
        Logger.debug("SongDownloader", "uploadDownloadInfo doPost songInfo = " + songInfo);
        // These defaults stay when songInfo is empty, is not a JSON object, lacks a key, has an
        // empty value or fails to parse. For example, {"musicno":"123","resolution":""} gives song
        // number 123 with resolution 480.
        String musicno = "0000000";
        String resolution = "480";
        if (StringUtil.isNotNull(songInfo)) {
            try {
                JsonNode object = JsonHelper.parseTree(songInfo);
                if (object.isObject()) {
                    if (object.has("musicno")) {
                        String realMusicNo = object.get("musicno").asText();
                        if (StringUtil.isNotNull(realMusicNo)) {
                            musicno = realMusicNo;
                        }
                    }
                    if (object.has("resolution")) {
                        String resolution1 = object.get("resolution").asText();
                        if (StringUtil.isNotNull(resolution1)) {
                            resolution = resolution1;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This can be null before configure has set it, and the concatenation below then sends the
        // text null.
        String clientId = ThunderAuth.getInstance().getAppId();

        // Every date field uses year-month-day only. Hour and minute go into separate numeric
        // fields, each read from a fresh Calendar.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        // Insertion order is kept, so the JSON fields are serialized in the order they are put
        // here.
        LinkedHashMap<String, Object> streamInfoMap = new LinkedHashMap<>();
        streamInfoMap.put("appid", FactoryMediaPlayer.getInstance().getUploadId());
        streamInfoMap.put("song_no", musicno);
        streamInfoMap.put("song_name", songName + "");
        streamInfoMap.put("song_url", downloadInfo.getUrl() + "");
        streamInfoMap.put("song_size", 1000000);
        streamInfoMap.put("song_type", 0);
        streamInfoMap.put("down_trigger", 2);
        streamInfoMap.put("down_type", 0);
        streamInfoMap.put("song_resolution", resolution);
        streamInfoMap.put("client_id", clientId + "");
        streamInfoMap.put("start_time", simpleDateFormat.format(Calendar.getInstance().getTime()));
        streamInfoMap.put("end_time", 0);
        streamInfoMap.put("day", simpleDateFormat.format(Calendar.getInstance().getTime()));
        streamInfoMap.put("hour", Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        streamInfoMap.put("time", Calendar.getInstance().get(Calendar.MINUTE));
        streamInfoMap.put("uniqueno", "JMK");
        streamInfoMap.put("extension", "ts");
        streamInfoMap.put("isp2p", 0);
        streamInfoMap.put("task_btime", simpleDateFormat.format(Calendar.getInstance().getTime()));
        streamInfoMap.put("queuenum", 0);
        streamInfoMap.put("roomip", "" + NetworkUtil.getHardwareAddress());
        streamInfoMap.put("downfileaddtime", simpleDateFormat.format(Calendar.getInstance().getTime()));
        streamInfoMap.put("outip", "" + NetworkUtil.getEth0Address()); // 出口IP
        streamInfoMap.put("version", "4.0.3.12051937");
        streamInfoMap.put("local_song", 0);
        streamInfoMap.put("local_web_song", 0);
        streamInfoMap.put("local_web_box", 0);
        streamInfoMap.put("box_mac", "" + NetworkUtil.getHardwareAddress());

        String streamInfo = JsonHelper.toJson(streamInfoMap);

        try {

            // The response body is logged on completion, and network failures are ignored.
            HttpManager.doPost(URLConstant.LOG_DOWNLOAD_URL, streamInfo, new HttpManager.IResponseCallListener() {
                @Override
                public void onResponse(Response response) throws IOException {
                    Logger.info("SongDownloader", "report download result = " + (response.body() != null ? response.body().string() : " null "));
                }

                @Override
                public void onFailure(Request call, IOException e) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigns the process-wide id to the caller's bean in place before wrapping it, so the bean
     * passed in is changed.
     */
    private synchronized DownloadController createController(@NonNull DownloadBean bean) {
        bean.id = downloadIdCounter.incrementAndGet();
        DownloadController controller = new DownloadController(bean);
        return controller;
    }
}
