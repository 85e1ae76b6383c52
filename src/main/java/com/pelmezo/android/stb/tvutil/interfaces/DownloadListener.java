/*
 * Callbacks reporting one song download's start, progress, success or failure, each naming the
 * song by its number.
 */
package com.pelmezo.android.stb.tvutil.interfaces;

/** Progress and result of one song download. */
public interface DownloadListener {
    void onStart(String songNo);

    void onProgress(String songNo, int progress);

    void onDownloaded(String songNo, String playUrl, String localPath, int runType);

    void onFail(String songNo, int responseType, int responseCode, String msg);
}
