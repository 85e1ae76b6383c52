/*
 * Recommendation payload read with fastjson: "mediainfo" gives a song list, "actorsonginfo" maps
 * string keys to song lists, and "songuserinfo" maps string keys to string lists. Nothing here
 * relates the keys of the two maps. Getters return the stored objects, or null when a key is
 * missing.
 */
package com.pelmezo.lib_common.cypresscloud.rank.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import java.util.List;
import java.util.Map;

public class UserRecommendBean implements INonObscured {
    /**
     * Map keys stay strings exactly as they appear in the JSON object.
     */
    @JSONField(name = "actorsonginfo")
    public Map<String, List<Song>> actorSongMap;
    @JSONField(name = "songuserinfo")
    public Map<String, List<String>> songUserMap;
    @JSONField(name = "mediainfo")
    public List<Song> songList;

    public Map<String, List<Song>> getActorSongMap() {
        return actorSongMap;
    }

    public List<Song> getSongList() {
        return songList;
    }

    public Map<String, List<String>> getSongUserMap() {
        return songUserMap;
    }

    public void setActorSongMap(Map<String, List<Song>> actorSongMap) {
        this.actorSongMap = actorSongMap;
    }

    public void setSongList(List<Song> songList) {
        this.songList = songList;
    }

    public void setSongUserMap(Map<String, List<String>> songUserMap) {
        this.songUserMap = songUserMap;
    }
}
