/*
 * Describes one media source and picks the data source that will read it. The url-based
 * constructors sort the url by prefix: "http"/"HTTP" gets an HTTP source, "udp"/"UDP" a UDP
 * source, and anything else a file source, each wrapped in DataSourceWrapper. The InputStream
 * constructor keeps the built-in source, which reads from the given stream. getSource and
 * getMediaIO return the same source, and getUrl, getOpenParam and getPath return the same url.
 */
package com.pelmezo.ktv.thunderstream;

import com.pelmezo.android.stb.tvutil.model.DownloadBean;

import app.player4.CacheFileListener;
import app.player4.CallbackDataSource;
import app.player4.DataSourceWrapper;
import app.player4.FileDataSource;
import app.player4.HttpDataSource;
import app.player4.HttpFileCache;
import app.player4.UdpMediaSource;

import java.io.IOException;
import java.io.InputStream;

public class MediaUrl {

    /**
     * UrlTypeNULL stays as the type when a constructor returns early because it got a null
     * argument.
     */
    public enum UrlType {UrlTypeFILE, UrlTypeHTTP, UrlTypeInputStream,UrlTypeUDP,UrlTypeNULL }
    public String url;
    public InputStream inputStream =null;
    public UrlType urlType = UrlType.UrlTypeNULL;
    /**
     * Default source, kept by the InputStream constructor and by any constructor that returns
     * early; only read does real work.
     */
    public CallbackDataSource source = new CallbackDataSource() {
        @Override
        public int open(String element) {
            return 0;
        }

        @Override
        public int read(byte[] buf, int byteOffset, int byteCount) throws IOException {
            // With no stream this reports 0 bytes rather than the -1 that InputStream.read returns
            // at end of stream.
            if (inputStream==null)
                return 0;
            return inputStream.read(buf,byteOffset,byteCount);
        }

        @Override
        public long seek(long pos) throws IOException {
            return 0;
        }

        @Override
        public String getUri() {
            return null;
        }

        @Override
        public void close() {

        }

        @Override
        public long getSize() {
            return 0;
        }
    };

    public MediaUrl(String url){
        this(url,false,null,null);

    }
    public MediaUrl(String url,boolean needCache,DownloadBean downloadBean,CacheFileListener cacheFileListener) {
        if (url==null)
            return;
        this.url = url;
        if (url.startsWith("HTTP")||url.startsWith("http")) {
            urlType = UrlType.UrlTypeHTTP;
            if (needCache) {
                source = new DataSourceWrapper(new HttpFileCache(downloadBean, cacheFileListener));
            }else
                source = new DataSourceWrapper(new HttpDataSource());
        } else if (url.startsWith("udp")||url.startsWith("UDP")){
            urlType = UrlType.UrlTypeUDP;
            source = new DataSourceWrapper(new UdpMediaSource());
        }else{
            urlType = UrlType.UrlTypeFILE;
            source = new DataSourceWrapper(new FileDataSource());
        }
    }
    /**
     * Sorts the url the same way, but HTTP never uses the file cache and instead receives the
     * proxy array; UDP and file sources ignore it.
     */
    public MediaUrl(String url, int[] proxy) {
        if (url==null)
            return;
        this.url = url;
        if (url.startsWith("HTTP")||url.startsWith("http")) {
            urlType = UrlType.UrlTypeHTTP;
            source = new DataSourceWrapper(new HttpDataSource(),proxy);
        } else if (url.startsWith("udp")||url.startsWith("UDP")){
            urlType = UrlType.UrlTypeUDP;
            source = new DataSourceWrapper(new UdpMediaSource());
        }else{
            urlType = UrlType.UrlTypeFILE;
            source = new DataSourceWrapper(new FileDataSource());
        }
    }


    /**
     * If either argument is null, url stays null, the stream is not stored and the type stays
     * UrlTypeNULL.
     */
    public MediaUrl(String url, InputStream inputStream){

        if (url ==null || inputStream==null )
            return;
        this.url=url;
        this.inputStream =inputStream;
        urlType=UrlType.UrlTypeInputStream;
    }

    public CallbackDataSource getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public CallbackDataSource getMediaIO() {
        return source;
    }

    public String getOpenParam() {
        return url;
    }

    public String getPath() {
        return url;
    }

    /**
     * Afterwards getSource and getMediaIO return null.
     */
    public void release(){
        source = null;
    }

    @Override
    public String toString() {
        return " type: "+urlType + "; url: " + url;
    }
}
