package app.player4.v5;

import com.pelmezo.android.stb.tvutil.model.DownloadBean;

import java.util.ArrayList;

/**
 * Builds the MediaSource a player plays from what its caller has: a local path, one url, url
 * lists with backups, a multicast address or a song to download while it plays.
 */
public class DataSourceBuilder {

    /**
     * Local files and http urls are read through the item's data source (type 0); other urls go to
     * the player as they are (type 4).
     */
    public static int typeOf(String url) {
        if (url == null) {
            return 4;
        }
        return url.startsWith("/") || url.startsWith("http") || url.startsWith("HTTP") ? 0 : 4;
    }

    public MediaSource fromPath(String path) {
        return fromUrl(path);
    }

    public MediaSource fromUrl(String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        return fromUrls(urls);
    }

    public MediaSource fromUrls(ArrayList<String> urls) {
        return fromUrlsWithBackup(urls, null);
    }

    public MediaSource fromUrlList(ArrayList<String> urls) {
        return fromUrls(urls);
    }

    public MediaSource fromUrlLists(ArrayList<String> primary, ArrayList<String> backup) {
        return fromUrlsWithBackup(primary, backup);
    }

    /**
     * Main urls are tried before the backups.
     */
    public MediaSource fromUrlsWithBackup(ArrayList<String> main, ArrayList<String> backup) {
        ArrayList<String> urls = new ArrayList<>();
        if (main != null) {
            urls.addAll(main);
        }
        if (backup != null) {
            urls.addAll(backup);
        }
        return new MediaSource(urls, urls.isEmpty() ? 4 : typeOf(urls.get(0)), false, null, null);
    }

    public MediaSource fromSourceType(int sourceType, String url) {
        return new MediaSource(url, sourceType);
    }

    /**
     * The song is cached to the download's folder while it plays (type 3).
     */
    public MediaSource fromDownload(String url, DownloadBean downloadBean) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        return new MediaSource(urls, 3, true, downloadBean, null);
    }

    /**
     * A multicast group read through the ijkio callback (type 1).
     */
    public MediaSource fromUdp(int port, String groupIp) {
        return new MediaSource("udp://@" + groupIp + ":" + port, 1);
    }
}
