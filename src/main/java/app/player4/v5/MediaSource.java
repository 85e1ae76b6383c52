package app.player4.v5;

import com.pelmezo.android.stb.tvutil.model.DownloadBean;
import com.pelmezo.ktv.thunderstream.MediaUrl;

import app.player4.CacheFileListener;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * One item to play: its candidate urls (main ones first, then backups), the url chosen among them
 * and how a player reads it. type tells the reading path: 0 and 3 read through the item's data
 * source, 4 hands the url straight to the player, 1, 2, 6 and 8 go through the ijkio callback.
 * A source with several candidates needs them checked first: the preparing state keeps the first
 * one that answers with a length.
 */
public class MediaSource {
    public int type;
    public ArrayList<String> mediaUrls = new ArrayList<>();
    public ArrayList<String> backgroundVideoUrls = new ArrayList<>();
    public int[] urlStatus;
    public MediaUrl mediaUrl;
    public MediaUrl backgroundVideoUrl;
    public MediaUrl extraSource;
    public boolean needCache;
    public DownloadBean downloadBean;
    public CacheFileListener cacheFileListener;

    public MediaSource(String url, int type) {
        this.type = type;
        mediaUrls.add(url);
        mediaUrl = new MediaUrl(url);
    }

    public MediaSource(String url, int type, InputStream inputStream) {
        this.type = type;
        mediaUrls.add(url);
        mediaUrl = new MediaUrl(url, inputStream);
    }

    /**
     * A source over candidate urls; with one candidate it is chosen at once.
     */
    public MediaSource(ArrayList<String> urls, int type, boolean needCache, DownloadBean downloadBean,
                       CacheFileListener cacheFileListener) {
        this.type = type;
        this.needCache = needCache;
        this.downloadBean = downloadBean;
        this.cacheFileListener = cacheFileListener;
        mediaUrls.addAll(urls);
        if (mediaUrls.size() == 1) {
            selectMediaUrl(mediaUrls.get(0));
        }
    }

    public MediaUrl getPlayItem() {
        return mediaUrl;
    }

    public MediaUrl getMediaUrl() {
        return mediaUrl;
    }

    public MediaUrl getSourceInfo() {
        return mediaUrl;
    }

    public MediaUrl getMainSource() {
        return mediaUrl;
    }

    public MediaUrl getExtraSource() {
        return extraSource;
    }

    public ArrayList<String> getMediaUrls() {
        return mediaUrls;
    }

    public void selectMediaUrl(String url) {
        mediaUrl = new MediaUrl(url, needCache, downloadBean, cacheFileListener);
    }

    public boolean hasBackgroundVideo() {
        return !backgroundVideoUrls.isEmpty();
    }

    public ArrayList<String> getBackgroundVideoUrls() {
        return backgroundVideoUrls;
    }

    public void selectBackgroundVideoUrl(String url) {
        backgroundVideoUrl = new MediaUrl(url);
    }

    public MediaUrl getBackgroundVideoMediaUrl() {
        return backgroundVideoUrl;
    }

    /**
     * True while some candidate list still waits for its url to be chosen.
     */
    public boolean needsUrlCheck() {
        return mediaUrl == null || (hasBackgroundVideo() && backgroundVideoUrl == null);
    }

    public boolean needCheckUrls() {
        return needsUrlCheck();
    }

    /**
     * Builds the chosen url's data source again after it was released.
     */
    public void reInitUrl() {
        if (mediaUrl != null && mediaUrl.getUrl() != null) {
            selectMediaUrl(mediaUrl.getUrl());
        }
    }

    public void setUrlStatus(int[] urlStatus) {
        this.urlStatus = urlStatus;
    }

    public void setPlayUrl(String url) {
        mediaUrl = new MediaUrl(url);
    }

    @Override
    public String toString() {
        return "type: " + type + ", urls: " + mediaUrls + ", play: " + mediaUrl;
    }
}
