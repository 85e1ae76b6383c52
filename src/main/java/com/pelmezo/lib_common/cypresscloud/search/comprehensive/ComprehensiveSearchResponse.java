/*
 * Top-level shape of a comprehensive search reply, which fastjson builds from the JSON keys named
 * in each @JSONField. It holds an artist section, a song section, an album section and a second
 * artist section under smart_actorinfo, plus an overall totaltime. Each section bean carries its
 * records under the key result, a count under totalfound and two timing values, and its list
 * getter never returns null. The top-level getters, though, return the section beans as parsed, so
 * a section missing from the reply comes back null and must be checked before its list is read.
 */
package com.pelmezo.lib_common.cypresscloud.search.comprehensive;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import java.util.ArrayList;
import java.util.List;

public class ComprehensiveSearchResponse implements INonObscured {

    @JSONField(name = "actorinfo")
    public ActorinfoBean actorinfo;
    @JSONField(name = "mediainfo")
    public MediainfoBean mediainfo;

    @JSONField(name = "modulelistinfo")
    public ModulelistinfoBean modulelistinfo;

    /**
     * Reuses ActorinfoBean, so this section's result key also parses into a list of Artist.
     */
    @JSONField(name = "smart_actorinfo")
    public ActorinfoBean smartActorinfo;

    @JSONField(name = "totaltime")
    public Integer totaltime;

    public ActorinfoBean getActorinfo() {
        return actorinfo;
    }

    public MediainfoBean getMediainfo() {
        return mediainfo;
    }

    public ModulelistinfoBean getModulelistinfo() {
        return modulelistinfo;
    }

    public ActorinfoBean getSmartActorinfo() {
        return smartActorinfo;
    }

    public Integer getTotaltime() {
        return totaltime;
    }

    public void setActorinfo(ActorinfoBean actorinfo) {
        this.actorinfo = actorinfo;
    }

    public void setMediainfo(MediainfoBean mediainfo) {
        this.mediainfo = mediainfo;
    }

    public void setModulelistinfo(ModulelistinfoBean modulelistinfo) {
        this.modulelistinfo = modulelistinfo;
    }

    public void setSmartActorinfo(ActorinfoBean smartActorinfo) {
        this.smartActorinfo = smartActorinfo;
    }

    public void setTotaltime(Integer totaltime) {
        this.totaltime = totaltime;
    }

    /**
     * Album section: the result key parses into Album objects, which are exposed as albumList.
     */
    public static class ModulelistinfoBean implements INonObscured {

        @JSONField(name = "mysql_time")
        public Integer mysqlTime;
        @JSONField(name = "result")
        public List<Album> albumList;
        @JSONField(name = "sphinx_time")
        public Integer sphinxTime;
        /**
         * totalfound is parsed independently of the list, and nothing here ties it to the list's
         * size.
         */
        @JSONField(name = "totalfound")
        public Integer totalfound;

        /**
         * When no result was parsed, this returns a new empty ArrayList that is not stored, so
         * items added to it are lost and each call yields a fresh list; setAlbumList attaches a
         * real one.
         */
        public List<Album> getAlbumList() {
            return albumList == null ? new ArrayList<>() : albumList;
        }

        public Integer getMysqlTime() {
            return mysqlTime;
        }

        public Integer getSphinxTime() {
            return sphinxTime;
        }

        public Integer getTotalfound() {
            return totalfound;
        }

        public void setAlbumList(List<Album> albumList) {
            this.albumList = albumList;
        }

        public void setMysqlTime(Integer mysqlTime) {
            this.mysqlTime = mysqlTime;
        }

        public void setSphinxTime(Integer sphinxTime) {
            this.sphinxTime = sphinxTime;
        }

        public void setTotalfound(Integer totalfound) {
            this.totalfound = totalfound;
        }

    }

    /**
     * Artist section, used for both actorinfo and smart_actorinfo, whose result list holds Artist
     * records.
     */
    public static class ActorinfoBean implements INonObscured {

        @JSONField(name = "mysql_time")
        public Integer mysqlTime;
        @JSONField(name = "result")
        public List<Artist> artistList;
        @JSONField(name = "sphinx_time")
        public Integer sphinxTime;
        @JSONField(name = "totalfound")
        public Integer totalfound;

        /**
         * Same null handling as getAlbumList: a fresh, unstored empty list stands in for a missing
         * result.
         */
        public List<Artist> getArtistList() {
            return artistList == null ? new ArrayList<>() : artistList;
        }

        public Integer getMysqlTime() {
            return mysqlTime;
        }

        public Integer getSphinxTime() {
            return sphinxTime;
        }

        public Integer getTotalfound() {
            return totalfound;
        }

        public void setArtistList(List<Artist> artistList) {
            this.artistList = artistList;
        }

        public void setMysqlTime(Integer mysqlTime) {
            this.mysqlTime = mysqlTime;
        }

        public void setSphinxTime(Integer sphinxTime) {
            this.sphinxTime = sphinxTime;
        }

        public void setTotalfound(Integer totalfound) {
            this.totalfound = totalfound;
        }

    }

    /**
     * Song section, whose result key holds Song records.
     */
    public static class MediainfoBean implements INonObscured {

        @JSONField(name = "mysql_time")
        public Integer mysqlTime;
        @JSONField(name = "result")
        public List<Song> songList;
        @JSONField(name = "sphinx_time")
        public Integer sphinxTime;
        @JSONField(name = "totalfound")
        public Integer totalfound;

        public Integer getMysqlTime() {
            return mysqlTime;
        }

        /**
         * A missing result yields a new empty list on each call, so callers can iterate without a
         * null check.
         */
        public List<Song> getSongList() {
            return songList == null ? new ArrayList<>() : songList;
        }

        public Integer getSphinxTime() {
            return sphinxTime;
        }

        public Integer getTotalfound() {
            return totalfound;
        }

        public void setMysqlTime(Integer mysqlTime) {
            this.mysqlTime = mysqlTime;
        }

        public void setSongList(List<Song> songList) {
            this.songList = songList;
        }

        public void setSphinxTime(Integer sphinxTime) {
            this.sphinxTime = sphinxTime;
        }

        public void setTotalfound(Integer totalfound) {
            this.totalfound = totalfound;
        }

    }
}
