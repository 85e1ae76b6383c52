/*
 * Downloads a URL into a directory as a blocking call and returns the saved file's absolute path,
 * or null on failure. Bytes are written to a ".part" file first, which is resumed from its current
 * length when a HEAD probe with a Range header gets a 206 reply. A per-path string lock keeps two
 * callers from writing the same target at once. One lazily created OkHttpClient is reused, and it
 * is copied with its own timeouts when the caller asks for them.
 */
package com.pelmezo.android.stb.tvutil.http;

import com.pelmezo.android.stb.tvutil.concurrent.StringLock;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.string.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;

import okio.Source;
import okio.BufferedSink;
import okio.Okio;

/**
 * 文件下载工具类
 */

public class DownloadUtil {

    public static final String TAG = "DownloadUtil";

    /**
     * Keyed by directory + "/" + file name and held for the whole download, so each target path
     * has at most one writer.
     */
    public static final StringLock LOCK = new StringLock();

    /**
     * Created on first use under the class monitor and then shared, so requests can reuse its
     * connection pool.
     */
    public static OkHttpClient sSharedClient = null;

    /**
     * Passing -1 for both timeouts makes the call use the shared client unchanged.
     */
    public static String downloadFileSync2(String directory, String url) {
        return downloadFileSync2(directory, url, null, -1, -1);
    }

    public static String downloadFileSync2(String directory, String url, String fileNameMode) {
        return downloadFileSync2(directory, url, fileNameMode, -1, -1);
    }

    /**
     * 同步阻塞方法，下载文件。
     *
     * 特别注意：该方法可以实现断点续传功能，已下载的部分保存在 fileName + ".part" 临时文件中。
     *
     * 当传入的fileNameMode不为空，则直接作为最终的文件名fileName。
     * 否则，文件名fileName取url的路径最后一部分
     *
     * @param directory  下载目录
     * @param url 下载URL
     * @param fileNameMode  自定义文件名
     * @param readTimeoutInMillis http read timeout in milliseconds
     * @param connectTimeoutInMillis http connect timeout in milliseconds
     * @return 下载后的文件保存到手机中的路径（包含文件名）。为null表示下载失败
     */
    public static String downloadFileSync2(String directory, String url, String fileNameMode,
                                           long readTimeoutInMillis, long connectTimeoutInMillis) {
        if(StringUtil.isNull(directory) || StringUtil.isNull(url)) {
            return null;
        }

        String fname = fileNameMode;
        if(StringUtil.isNull(fname)) {
            // With no custom name, the last URL path segment becomes the name; if that is empty
            // too, the next check returns null.
            fname = StringUtil.getUrlFileName(url);
        }

        if(StringUtil.isNull(fname)) {
            return null;
        }

        File dir = new File(directory);
        if(!dir.exists()) {
            if(!dir.mkdirs()) {
                return null; //create directory failed
            }
        }

        String lockKey = directory + "/" + fname;
        LOCK.lock(lockKey);

        try {
            File dstFile = new File(dir, fname);

            // An existing final file is returned without any network request or check of its
            // content.
            if (dstFile.exists()) {
                return dstFile.getAbsolutePath();
            }

            File tmpFile = new File(dir, fname + ".part");
            long startPos = 0;

            //resume from the end of the existing partial file
            if(tmpFile.exists()) {
                //cache file exist
                startPos = tmpFile.length();
            }

            synchronized (DownloadUtil.class) {
                if(sSharedClient == null) {
                    sSharedClient = new OkHttpClient();
                }
            }

            OkHttpClient client;
            // A copy is built unless both timeouts are negative. For read 5000 and connect -1,
            // only the read timeout is changed, and the connect timeout stays as the shared
            // client's.
            if(readTimeoutInMillis < 0 && connectTimeoutInMillis < 0) {
                client = sSharedClient;
            } else {
                OkHttpClient.Builder builder = sSharedClient.newBuilder(); //build a client with the same connection pool, while with different read and connect timeout
                if(readTimeoutInMillis > 0) {
                    builder.readTimeout(readTimeoutInMillis, TimeUnit.MILLISECONDS);
                }

                if(connectTimeoutInMillis > 0) {
                    builder.connectTimeout(connectTimeoutInMillis, TimeUnit.MILLISECONDS);
                }

                client = builder.build();
            }

            if(startPos > 0) { //range exist
                boolean rangeSupport = false;

                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.header("Range", "bytes=" + startPos + "-"); //assume support, check later

                // A HEAD request checks range support without downloading the body.
                builder.head();
                Request request = builder.build();

                //create a new request just for checking out whether the Range header is supported
                try {
                    Response response = client.newCall(request).execute();
                    if(response.isSuccessful()) {
                        int responseCode = response.code();
                        // Only 206 counts, because a server that ignores Range replies 200 with
                        // the whole file.
                        if(responseCode == 206) { //response code 206 indicates that the range header is supported
                            rangeSupport = true;
                        }
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // A failed probe, including an IOException, is treated the same way, so the
                // partial file is dropped and the download restarts at byte 0.
                if(!rangeSupport) { //对方服务器不支持range，直接从头开始下载
                    BaseLogger.error(TAG, "Range is not supported, deleting legacy temporary file");
                    if(!tmpFile.delete()) {
                        BaseLogger.error(TAG, "deleting legacy file error");
                        return null;
                    }

                    startPos = 0;
                }
            }

            try {
                // An unparsable URL returns null here, before Request.Builder.url would throw on
                // it.
                if(HttpUrl.parse(url) == null) {
                    BaseLogger.error(TAG, "unexpected url:" + url);
                    return null;
                }

                Request.Builder b_2 = new Request.Builder();
                b_2.url(url);
                if(startPos > 0) { //resume from the start position
                    b_2.header("Range", "bytes=" + startPos + "-");
                }

                Request request = b_2.build();
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {

                    try (Source source = response.body().source()) {
                        // Bytes are appended only for a resumed 206 reply; otherwise the file is
                        // truncated, because the body starts at byte 0.
                        try (BufferedSink bufferedSink = Okio.buffer(startPos > 0 && response.code() == 206
                                ? Okio.appendingSink(tmpFile) : Okio.sink(tmpFile))) {
                            bufferedSink.writeAll(source);
                        }
                    }

                    // If the rename fails, the method falls through to return null and leaves the
                    // .part file for a later resume.
                    if(tmpFile.renameTo(dstFile)) {
                        return dstFile.getAbsolutePath();
                    }

                } else {
                    // Closing the failed response releases its connection.
                    response.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } finally {
            // Runs on every return inside the try block, so early exits also release the lock.
            LOCK.unlock(lockKey);
        }

        return null;
    }
}
