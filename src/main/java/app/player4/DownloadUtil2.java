/*
 * Downloads a URL into a directory with OkHttp and returns the absolute path of the finished file,
 * or null on any failure. Data is first written to a sibling ".part" file. When that file already
 * holds bytes, a HEAD request with a Range header checks for a 206 reply before the download
 * resumes by appending. The finished temp file is then renamed to the target name. All calls share
 * a lazily created client and a lock keyed by target path.
 */
package app.player4;

import app.handler.shared.KeyedLock;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Title: DownloadUtil2<br>
 * Description: downloads files, resuming partial downloads with the Range header<br>
 */
public class DownloadUtil2 {

    /**
     * Created on first use inside the class-level synchronized block; callers with timeouts get a
     * derived client built from it, and this one stays unchanged.
     */
    public static okhttp3.OkHttpClient httpClient;

    /**
     * Keyed by the target path, so the existence check, download and rename for one file all run
     * under one key.
     */
    public final static KeyedLock locks = new KeyedLock();

    /**
     * Passes -1 for both timeouts, which skips the derived client and keeps the shared client's
     * defaults.
     */
    public static String download(String basePath, String url, String fileName) {
        return downloadWithTimeout(basePath, url, fileName, -1, -1L);
    }

    /**
     * Returns null for a blank base path or URL, a name that cannot be derived, a directory that
     * cannot be made, a failed cleanup of an unresumable part file, an unparsable URL, a non-2xx
     * reply, an I/O error or a failed rename.
     */
    public static String downloadWithTimeout(String basePath, String url, String fileName, long connectTimeout, long readTimeout) {
        if (StringUtils.isBlank(basePath) || StringUtils.isBlank(url)) {
            return null;
        }
        if (StringUtils.isBlank(fileName)) {
            // Falls back to the URL's last path segment; if that is blank too, the next check
            // returns null.
            fileName = StringUtils.getLastPathSegment(url);
        }
        if (StringUtils.isBlank(fileName)) {
            return null;
        }
        File dir = new File(basePath);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        String name = basePath + "/" + fileName;
        locks.lock(name);
        try {
            File file = new File(dir, fileName);
            // A finished file is returned at once with no network call, so a second caller waiting
            // on the same key gets the file the first one produced.
            if (file.exists()) {
                return file.getAbsolutePath();
            } else {
                File temp = new File(dir, fileName + ".part");
                long totalSize = 0L;
                if (temp.exists()) {
                    // The size of a leftover partial file is the resume offset; e.g. 4096 bytes
                    // means the requests ask for bytes=4096-.
                    totalSize = temp.length();
                }

                // lazily create the shared client
                synchronized (DownloadUtil2.class) {
                    if (httpClient == null) {
                        httpClient = new okhttp3.OkHttpClient();
                    }
                }
                okhttp3.OkHttpClient client = httpClient;
                // Negative timeouts keep the shared client; only positive values are applied to
                // the derived copy, in milliseconds.
                if (connectTimeout >= 0L || readTimeout >= 0L) {
                    okhttp3.OkHttpClient.Builder builder = httpClient.newBuilder();
                    if (connectTimeout > 0L) {
                        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
                    }
                    if (readTimeout > 0L) {
                        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
                    }
                    client = builder.build();
                }
                if (totalSize > 0L) {
                    // check resume header
                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                    requestBuilder.url(url);
                    requestBuilder.header("Range", "bytes=" + totalSize + "-");
                    requestBuilder.head();
                    okhttp3.Request request = requestBuilder.build();

                    // Resuming needs a 206 reply to the HEAD probe; any other status or an I/O
                    // error counts as no support.
                    boolean supportResume = false;
                    try {
                        okhttp3.Response response = client.newCall(request).execute();
                        if (response.isSuccessful() && response.code() == 206) {
                            supportResume = true;
                        }
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Without range support the partial bytes cannot be reused, so the part file
                    // is deleted and the download restarts from zero; if deletion fails the call
                    // gives up rather than mix old and new bytes.
                    if (!supportResume) {
                        Logger2.error("DownloadUtil", "Range is not supported, deleting legacy temporary file");
                        if (temp.delete()) {
                            totalSize = 0L;
                        } else {
                            Logger2.error("DownloadUtil", "deleting legacy file error");
                            return null;
                        }
                    }
                }
                try {
                    // Checked before building the request, because Request.Builder.url throws on a
                    // URL OkHttp cannot parse.
                    if (okhttp3.HttpUrl.parse(url) == null) {
                        Logger2.error("DownloadUtil", "unexpected url:" + url);
                        return null;
                    }
                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                    requestBuilder.url(url);
                    if (totalSize > 0L) {
                        requestBuilder.header("Range", "bytes=" + totalSize + "-");
                    }
                    okhttp3.Response response = client.newCall(requestBuilder.build()).execute();
                    if (response.isSuccessful()) {
                        try (okio.Source resource = response.body().source()) {
                            // Appends only when a resume was requested and the server answered
                            // 206; a 200 reply carries the whole body, so the sink starts the temp
                            // file over.
                            try (okio.BufferedSink sink = okio.Okio.buffer(totalSize > 0L && response.code() == 206
                                    ? okio.Okio.appendingSink(temp) : okio.Okio.sink(temp))) {
                                sink.writeAll(resource);
                            }
                        }
                        // The rename runs only after the sink is closed and flushed; if it fails
                        // the method falls through to return null and the temp file stays.
                        if (temp.renameTo(file)) {
                            return file.getAbsolutePath();
                        }
                    } else {
                        response.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // Released in finally, so every early return inside the block frees the key.
            locks.unlock(name);
        }
        return null;
    }
}
