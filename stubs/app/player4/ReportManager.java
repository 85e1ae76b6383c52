// Stands in for the player library's report client, which posts start-up, download and error
// reports to the maker's report server. That server is not known here: each report is logged.
package app.player4;

import android.content.Context;

import com.pelmezo.android.stb.tvutil.log.Logger;

public class ReportManager {
    private static final String TAG = "PlayerReport";
    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void reportInit(Context context, String srcType, String ktvId, String sdkVersionName, int sdkVersionCode,
                           int playerType, String deviceId, String deviceJson) {
        Logger.info(TAG, "init: src " + srcType + ", ktv " + ktvId + ", sdk " + sdkVersionName + "(" + sdkVersionCode
                + "), player " + playerType + ", device " + deviceId + " " + deviceJson);
    }

    public void sendDataReport(String songNo, String type, String code, String message, String detail) {
        Logger.info(TAG, "data: song " + songNo + ", " + type + "/" + code + " " + message + " (" + detail + ")");
    }

    public void sendErrorReport(String fileName, String path, String url, String requestHeaders,
                                String responseHeaders, String message) {
        Logger.info(TAG, "error: " + fileName + " at " + path + " from " + url + ": " + message);
    }
}
