/*
 * Lists where a song request came from, each with the string code held in value.
 */
package com.pelmezo.ktv.model;

public enum SongSource {

    BANNER("1"),      //点歌台广告
    SONG_NAME("2"),   //点歌台歌名搜索
    SINGER_NAME("3"), //点歌台歌手名搜索
    HOT_SONG("4"),    //点歌页点歌台热门歌曲
    NEW_SONG("5");    //首页新歌推荐搜索

    public final String value;

    SongSource(String value) {
        this.value = value;
    }
}
