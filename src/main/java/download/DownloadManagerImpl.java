/*
 * Implements Downloader on top of FileDownloader.DownloadRequest. downloadFile runs one request
 * synchronously and keeps it in the static downloadTasks map only while that call runs. createTask
 * enqueues a request and hands it back without registering it. downloadFileSimple forwards to
 * downloadFile with -1 for both long arguments.
 */
package download;

import app.util2.Logger2;
import app.file.filter.FileCheckFilter;
import app.player.listener.PlaybackListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownloadManagerImpl implements Downloader {
    /**
     * Static, so it is shared by every instance. It is a plain HashMap keyed by
     * DownloadRequest.getKey(), and only downloadFile adds to it.
     */
    public static Map<String, DownloadTask> downloadTasks = new HashMap<>();
    public final String tag = DownloadManagerImpl.class.getSimpleName();

    @Override
    public String downloadFile(String url, String path, String fName, String mcs, boolean overwrite, int maxRetryCount, FileCheckFilter fileCheckFilter, long rtrie, long toutMS, PlaybackListener playbackListener) {
        FileDownloader.DownloadRequest downloadTask = null;
        try {
            downloadTask = new FileDownloader.DownloadRequest(url, path, fName, mcs, overwrite, maxRetryCount,
                    playbackListener, fileCheckFilter, rtrie, toutMS);
            // Registered before the blocking download starts, so the request is in the map while
            // it runs; the finally block removes it whatever the outcome.
            downloadTasks.put(downloadTask.getKey(), downloadTask);
            boolean success = downloadTask.downloadSync();
            String file = null;
            // On success the result is path + separator + fName, so "/data" and "a.mp3" give
            // "/data/a.mp3" on Unix. On failure it stays null.
            if (success) {
                file = path + File.separator + fName;
            }
            return file;
        } catch (Exception e) {
            Logger2.errorCompat(tag, "download exception is " + e.toString());
        } finally {
            // Null only when the constructor threw, in which case nothing was put in the map.
            if (downloadTask != null) {
                downloadTasks.remove(downloadTask.getKey());
            }
        }

        return null;
    }

    @Override
    public DownloadTask createTask(String url, String path, String fName, String mcs, boolean overwrite, boolean progressEnabled, int maxRetryCount, FileCheckFilter fileCheckFilter, PlaybackListener playbackListener) {
        FileDownloader.DownloadRequest downloadTask = new FileDownloader.DownloadRequest(url, path, fName, mcs, overwrite, maxRetryCount,
                playbackListener, fileCheckFilter);
        downloadTask.setProgressEnabled(progressEnabled);
        downloadTask.enqueue();
        return downloadTask;
    }

    @Override
    public String downloadFileSimple(String url, String dir, String fileName, String checksum, boolean overwrite, int maxRetry, FileCheckFilter fileCheckFilter, PlaybackListener playbackListener) {
        return downloadFile(url, dir, fileName, checksum, overwrite, maxRetry,
                fileCheckFilter, -1, -1, playbackListener);
    }
}
