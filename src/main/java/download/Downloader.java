/*
 * Download contract with three abstract methods: a blocking download that returns the saved file
 * path, a factory for asynchronous tasks, and a shorter blocking form without the two long
 * arguments. The default eight-argument downloadFile overload forwards to downloadFileSimple, so
 * implementers only write the abstract three.
 */
package download;

import app.file.filter.FileCheckFilter;
import app.player.listener.PlaybackListener;

public interface Downloader {

    String downloadFile(String url, String path, String fName, String mcs, boolean overwrite, int maxRetryCount, FileCheckFilter fileCheckFilter, long rtrie, long toutMS, PlaybackListener playbackListener);

    DownloadTask createTask(String url, String path, String fName, String mcs, boolean overwrite, boolean progressEnabled, int maxRetryCount, FileCheckFilter fileCheckFilter, PlaybackListener playbackListener);

    String downloadFileSimple(String url, String dir, String fileName, String checksum, boolean overwrite, int maxRetry, FileCheckFilter fileCheckFilter, PlaybackListener playbackListener);

    /**
     * The eight-argument form some callers use; the same as downloadFileSimple.
     */
    default String downloadFile(String url, String path, String fName, String mcs, boolean overwrite, int maxRetryCount, FileCheckFilter fileCheckFilter, PlaybackListener playbackListener) {
        return downloadFileSimple(url, path, fName, mcs, overwrite, maxRetryCount, fileCheckFilter, playbackListener);
    }
}
