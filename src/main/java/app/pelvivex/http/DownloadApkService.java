/*
 * Downloads a file over HTTP on a worker thread into the app cache. Progress, completion and
 * failure are posted as Handler messages to whatever activity DownProgressActivity.instance holds
 * at that moment, and report drops them while none is set. onStartCommand passes the url extra to
 * download and stops the service when that thread returns. installApk then hands the saved file to
 * the system installer.
 */
package app.pelvivex.http;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;

import app.pelvivex.dialog.DownProgressActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the ordering APK named by the "url" extra into the app's cache and reports to
 * DownProgressActivity's handler: 1 progress percent, 2 finished (file path), 3 failed (message).
 */
public class DownloadApkService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null url, which fails in new URL and ends as a failure report.
        final String url = intent != null ? intent.getStringExtra("url") : null;
        new Thread(() -> {
            download(url);
            // Stops only if no newer start request arrived, so an overlapping download keeps the
            // service alive.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    public final void download(String url) {
        File file = new File(getCacheDir(), "pelvivex.apk");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                report(3, "HTTP " + conn.getResponseCode());
                conn.disconnect();
                return;
            }
            // This is -1 when the length is unknown, which skips all progress messages.
            long total = conn.getContentLength();
            long done = 0;
            int last = -1;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        // Long math avoids overflow: 8192 of 200000 bytes gives 819200 / 200000 =
                        // 4.
                        int p = (int) (done * 100 / total);
                        if (p != last) {
                            last = p;
                            report(1, p);
                        }
                    }
                }
            } finally {
                conn.disconnect();
            }
            // Sent after the streams close, so the file is complete when the path is reported.
            report(2, file.getAbsolutePath());
        } catch (Exception e) {
            report(3, String.valueOf(e.getMessage()));
        }
    }

    public static void report(int what, Object obj) {
        DownProgressActivity activity = DownProgressActivity.instance;
        if (activity != null) {
            Handler handler = activity.handler;
            handler.sendMessage(handler.obtainMessage(what, obj));
        }
    }

    /**
     * Opens the system installer for the downloaded APK.
     */
    public static void installApk(Application app, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
