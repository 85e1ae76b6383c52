/*
 * Sends song start and end notices to a room server over HTTP from its own background thread.
 * reportSongStart and reportSongEnd pack the server address, the local IP and, for start, the path
 * into a Bundle and post it as message 1 or 2. The handler callback unpacks the Bundle and makes a
 * blocking upload call. Since one thread handles every message, uploads go out one at a time in
 * the order they were posted.
 */
package app.report;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.cloudapi.CloudApi;
import app.net.client.RetrofitManager;
import app.score.config.AddressManager;
import app.util2.Logger2;

import com.pelmezo.lib_common.cypresscloud.entity.report.UpLoadSongEntity;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

public class SongReportManager {
    private Handler handler;

    private SongReportManager() {
        HandlerThread thread = new HandlerThread("log-report-thread");
        thread.start();
        // callback is declared below the constructor but is already set here, because instance
        // field initializers run before the constructor body.
        handler = new Handler(thread.getLooper(), callback);
    }

    public static SongReportManager getInstance() {
        return SongReportManagerHolder.getInstance();
    }

    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            int key = msg.what;
            Bundle bundle = msg.getData();
            if (bundle == null) {
                Logger2.error("ReportedManager", " data is null ");
                return true;
            }
            String server_ip = bundle.getString("server_ip_key");
            String box_ip = bundle.getString("box_ip_key");
            String path = bundle.getString("path_key");

            // Message codes 1 and 2 come from reportSongStart and reportSongEnd. Any other code is
            // consumed without action.
            switch (key) {
                case 1:
                    uploadPlayingInfo(server_ip, box_ip, path, "start");
                    break;
                case 2:
                    // End notices carry the literal string "null" as the path, not a Java null.
                    uploadPlayingInfo(server_ip, box_ip, "null", "end");
                    break;

            }
            return true;
        }
    };

    /**
     * Exposes the background looper so other code can post work onto the same thread as the
     * uploads.
     */
    public Looper getLooper() {
        return handler.getLooper();
    }


    public void reportSongEnd(String server_ip) {
        // A null or empty server address is only logged, and the end notice is dropped.
        if (TextUtils.isEmpty(server_ip)) {
            Logger2.info("ReportedManager", "reportSongEnd serviceIp - " + server_ip);
            return;
        }
        Logger2.info("ReportedManager", "reportSongEnd  - " + server_ip);
        String box_ip = AddressManager.getInstance().getLocalIp().trim();

        Message message = handler.obtainMessage(2);
        Bundle bundle = new Bundle();
        bundle.putString("server_ip_key", server_ip);
        bundle.putString("box_ip_key", box_ip);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public void reportSongStart(String path, String server_ip) {
        Logger2.info("ReportedManager", "reportSongStart  - path " + path + " url " + server_ip);
        String box_ip = AddressManager.getInstance().getLocalIp().trim();

        Message message = handler.obtainMessage(1);
        Bundle bundle = new Bundle();
        bundle.putString("server_ip_key", server_ip);
        bundle.putString("box_ip_key", box_ip);
        bundle.putString("path_key", path);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * 上传播放信息
     */
    private void uploadPlayingInfo(String server_url, String current_url, String path, String mode) {
        UpLoadSongEntity entity = new UpLoadSongEntity(server_url, current_url, path, mode);
        boolean b = false;
        // server_url is used as a bare host followed by a fixed port and path, so it must not
        // carry a scheme or port of its own.
        String hostUrl = "http://" + server_url + ":8888/rooms/upload";
        Call<ResponseBody> call = RetrofitManager.getInstance().getService(CloudApi.class).uploadSong(hostUrl, entity);
        try {
            // execute blocks this handler thread until the request ends. b stays false when there
            // is no response or the call throws, and it is only logged.
            Response<ResponseBody> response = call.execute();
            if (response != null) {
                b = response.isSuccessful();
            }
            Logger2.info("ReportedManager", "upLoadPlayingInfo - onResponse - " + b + " state " + mode);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info("ReportedManager", "Exception " + e.getMessage());
        }
    }

    private static class SongReportManagerHolder {
        private static final SongReportManager instance = new SongReportManager();

        public static SongReportManager getInstance() {
            return instance;
        }
    }
}
