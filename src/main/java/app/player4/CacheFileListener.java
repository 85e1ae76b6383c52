/*
 * Callback reporting that a cached file download finished, with its local path, source URL and
 * error code.
 */
package app.player4;

/**
 * Title: CacheFileListener<br> 
 */
public interface CacheFileListener {
    void onCacheFileDownloaded(String path, String url, int error);
}
