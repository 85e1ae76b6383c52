package app.player4;

public interface CacheFileListener2 {

    /**
     * Called once the file for url is cached at localPath; code carries the result.
     */
    void onCacheFileDownloaded(String url, String localPath, int code);

}
