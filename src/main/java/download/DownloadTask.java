/*
 * Method-less interface for the handle that Downloader.createTask returns.
 */
package download;

public interface DownloadTask {
}
