/*
 * Holds the address of the server that is playing the current song, together with a list of media
 * entries, each of which carries one URL. Both types have plain accessors and a toString for
 * logging.
 */
package com.pelmezo.biz_nano.httpd.entity;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class ServerLoadResponseSong implements INonObscured {

    /**
     * 正在播放歌曲的服务器ip
     */
    public String playingSongServerIp;
    /**
     * List<MediaInfo> 对应mediaList
     */
    public List<MediaInfo> mediaList;

    @Override
    public String toString() {
        return "ServerLoadResponseSong{" +
                "playingSongServerIp='" + playingSongServerIp + '\'' +
                ", mediaList=" + mediaList +
                '}';
    }

    public List<MediaInfo> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaInfo> mediaList) {
        this.mediaList = mediaList;
    }

    public String getPlayingSongServerIp() {
        return playingSongServerIp;
    }

    public void setPlayingSongServerIp(String playingSongServerIp) {
        this.playingSongServerIp = playingSongServerIp;
    }

    /**
     * Static nested class, so entries can be created without an outer instance; each holds a
     * single URL.
     */
    public static class MediaInfo implements INonObscured {

        /**
         * 视频地址
         */
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "MediaInfo{" +
                    "url='" + url + '\'' +
                    '}';
        }
    }
}
