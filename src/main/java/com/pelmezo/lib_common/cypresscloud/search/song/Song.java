/*
 * Models one song record from a search response: fastjson maps the media_* and other keys onto
 * public fields, and each renamed field repeats its key on its getter and setter so both routes
 * use the same name. Beside the raw fields it holds boolean flags (VIP, top, VIP download, user
 * song, frequent) with no @JSONField mapping. It also derives display values: a language name
 * through SongUtils, an artist name that falls back to the two raw singer names, and yes/no tests
 * on the chuanshao and dafen codes.
 */
package com.pelmezo.lib_common.cypresscloud.search.song;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

import app.util2.StringUtils;
import search.model.SongUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Song implements INonObscured {

    /**
     * When changing a key, change it on the field, getter and setter together so fastjson reads
     * and writes the same name.
     */
    @JSONField(name = "media_no")
    public int songId;

    @JSONField(name = "media_name")
    public String songName;

    @JSONField(name = "media_tag1")
    public String category;

    @SuppressWarnings("unused")
    @JSONField(name = "media_file")
    public String songPath;

    @SuppressWarnings("unused")
    @JSONField(name = "MediaLangid")
    public int songLanguageId;

    @SuppressWarnings("unused")
    @JSONField(name = "media_stars")
    public int mSongPopularityLevel;

    public String artistName;

    public String labelType;

    /**
     * media_ban, like media_yuan below, is carried as a plain int; nothing in this class
     * interprets its value.
     */
    @JSONField(name = "media_ban")
    public int songAcc;

    @JSONField(name = "media_more")
    public int media_more;

    @JSONField(name = "media_actno1")
    public String artistID;

    @JSONField(name = "media_actno2")
    public String artistId2;

    public String getArtistId2() {
        return artistId2;
    }

    @JSONField(name = "media_lang")
    public String languageIntl;

    @SuppressWarnings("unused")
    @JSONField(name = "media_actname1")
    public String media_actname1;

    @SuppressWarnings("unused")
    @JSONField(name = "media_actname2")
    public String media_actname2;

    public int getMedia_more() {
        return media_more;
    }

    /**
     * 歌星的id
     */
    @JSONField(name = "media_actno1")
    public String getArtistID() {
        return artistID;
    }

    /**
     * 标签类型
     */
    @JSONField(name = "media_tag1")
    public String getCategory() {
        return category;
    }

    public String getLabelType() {
        return labelType;
    }

    @JSONField(name = "media_lang")
    public String getLanguageIntl() {
        return languageIntl;
    }

    /**
     * 本地媒资库中：
     * 歌曲库id：2：国语，3：粤语，4：闽南语，5：英语，6：日文，7：韩文，8：其他
     */
    @JSONField(name = "MediaLangid")
    public int getSongLanguageId() {
        return songLanguageId;
    }

    /**
     * Passes the numeric id to SongUtils; a record with no MediaLangid key passes the int default
     * 0.
     */
    public String getSongLanguageType() {
        return SongUtils.getLanguageName(songLanguageId);
    }

    public int getMedia_dafen() {
        return media_dafen;
    }

    public int getMedia_yinyi() {
        return media_yinyi;
    }

    /**
     * 是否是vip用户才能点的歌曲
     */
    public boolean isVip;

    public boolean isTop = false;

    /**
     * 判断当前歌曲是不是vip用户可下载的歌曲
     */
    public boolean isVipDownLoad;

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isVipDownLoad() {
        return isVipDownLoad;
    }

    public void setVipDownLoad(boolean vipDownLoad) {
        isVipDownLoad = vipDownLoad;
    }

    @JsonIgnore
    public boolean hasUserSong;

    @JsonIgnore
    public boolean frequentlySong;

    public boolean isHasUserSong() {
        return hasUserSong;
    }

    public void setHasUserSong(boolean hasUserSong) {
        this.hasUserSong = hasUserSong;
    }

    public boolean isFrequentlySong() {
        return frequentlySong;
    }

    public void setFrequentlySong(boolean frequentlySong) {
        this.frequentlySong = frequentlySong;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_actno1")
    public void setArtistID(String artistID) {
        this.artistID = artistID;
    }

    public void setArtistId2(String artistId2) {
        this.artistId2 = artistId2;
    }

    /**
     * 标签类型
     */
    @SuppressWarnings("unused")
    @JSONField(name = "media_tag1")
    public void setCategory(String category) {
        this.category = category;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_lang")
    public void setLanguageIntl(String languageIntl) {
        this.languageIntl = languageIntl;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "MediaLangid")
    public void setSongLanguageId(int songLanguageId) {
        this.songLanguageId = songLanguageId;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_stars")
    public void setSongPopularityLevel(int songPopularityLevel) {
        mSongPopularityLevel = songPopularityLevel;
    }

    @SuppressWarnings("unused")
    public void setMedia_yinyi(int media_yinyi) {
        this.media_yinyi = media_yinyi;
    }

    public void setMedia_more(int media_more) {
        this.media_more = media_more;
    }

    public void setMedia_dafen(int media_dafen) {
        this.media_dafen = media_dafen;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_volume")
    public int songVolume;

    @JSONField(name = "media_yuan")
    public int songOrg;

    @JSONField(name = "media_ban")
    public int getSongAcc() {
        return songAcc;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_ban")
    public void setSongAcc(int songAcc) {
        this.songAcc = songAcc;
    }

    @SuppressWarnings({"unused", "deprecation"})
    @JSONField(name = "media_langtype")
    public String mediaLangType;

    @JSONField(name = "media_langtype")
    public String getMediaLangType() {
        return mediaLangType;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_langtype")
    public void setMediaLangType(String mediaLangType) {
        this.mediaLangType = mediaLangType;
    }

    public int getMedia_light() {
        return media_light;
    }

    @SuppressWarnings("unused")
    public void setMedia_light(int media_light) {
        this.media_light = media_light;
    }

    @JSONField(name = "media_style")
    public int getVideoType() {
        return videoType;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_style")
    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    /**
     * Field order has no effect on mapping; the getter and setter above already bind this same
     * media_style key.
     */
    @JSONField(name = "media_style")
    public int videoType;

    @SuppressWarnings("unused")
    @JSONField(name = "mediaischuanshao")
    public int mediaIsChuanShao;

    /**
     * 此歌曲是否是《传唱》
     */
    public boolean isChuanShao() {
        // Only the exact code 1 counts: 0, 2 or a missing key (default 0) all give false.
        return mediaIsChuanShao == 1;
    }

    @JSONField(name = "mediaischuanshao")
    public int getMediaIsChuanShao() {
        return mediaIsChuanShao;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "mediaischuanshao")
    public void setMediaIsChuanShao(int mediaIsChuanShao) {
        this.mediaIsChuanShao = mediaIsChuanShao;
    }

    @JSONField(name = "mediachuanshaoname")
    public String getMediaChuanShaoName() {
        return mediaChuanShaoName;
    }

    @JSONField(name = "mediachuanshaoname")
    public void setMediaChuanShaoName(String mediaChuanShaoName) {
        this.mediaChuanShaoName = mediaChuanShaoName;
    }

    @JSONField(name = "mediachuanshaoname")
    public String mediaChuanShaoName;

    @JSONField(name = "media_yinyi")
    public int media_yinyi;

    @SuppressWarnings("unused")
    @JSONField(name = "media_light")
    public int media_light;

    @SuppressWarnings("unused")
    @JSONField(name = "media_dafen")
    public int media_dafen; // 1:支持评分,0:不支持

    public String getMedia_actname1() {
        return media_actname1;
    }

    @SuppressWarnings("unused")
    public void setMedia_actname1(String media_actname1) {
        this.media_actname1 = media_actname1;
    }

    public String getMedia_actname2() {
        return media_actname2;
    }

    @SuppressWarnings("unused")
    public void setMedia_actname2(String media_actname2) {
        this.media_actname2 = media_actname2;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_file")
    public void setSongPath(String songPath) {
        this.songPath = songPath;
    }

    @JSONField(name = "media_no")
    public int getSongId() {

        return songId;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_no")
    public void setSongId(int songId) {
        this.songId = songId;
    }

    @JSONField(name = "media_name")
    public String getSongName() {
        return songName;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_name")
    public void setSongName(String songName) {
        this.songName = songName;
    }

    @JSONField(name = "media_file")
    public String getSongPath() {
        return songPath;
    }

    @JSONField(name = "media_stars")
    public int getSongPopularityLevel() {
        // Reads mSongPopularityLevel; the field and its accessors share the media_stars key
        // despite their differing names.
        return mSongPopularityLevel;
    }

    @JSONField(name = "media_volume")
    public int getSongVolume() {
        return songVolume;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_volume")
    public void setSongVolume(int songVolume) {
        this.songVolume = songVolume;
    }

    @JSONField(name = "media_yuan")
    public int getSongOrg() {
        return songOrg;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "media_yuan")
    public void setSongOrg(int songOrg) {
        this.songOrg = songOrg;
    }

    public String getArtistName() {
        // A non-empty artistName wins and goes through SongUtils.trimEqualsSuffix; otherwise the
        // name is built from media_actname1 and media_actname2, so a record with only the raw
        // singer names still yields a display name.
        if (StringUtils.isNotEmpty(artistName)) {
            return SongUtils.trimEqualsSuffix(artistName);
        } else {
            return SongUtils.buildDisplayName(media_actname1, media_actname2);
        }
    }

    public boolean isSupportScore() {
        // Any value other than exactly 1, including the default 0 when media_dafen is absent,
        // means no scoring.
        return media_dafen == 1;
    }

    @SuppressWarnings("unused")
    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "user_ids")
    public List<String> userIdList;

    @JSONField(name = "user_ids")
    public List<String> getUserIdList() {
        // Returns the stored list itself, so a caller that changes it changes this song's list; it
        // stays null unless user_ids or the setter supplied one.
        return userIdList;
    }

    @SuppressWarnings("unused")
    @JSONField(name = "user_ids")
    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    @Override
    public String toString() {
        // Prints only a subset of fields, several under m-prefixed labels the fields lack;
        // artistID, category and the chuanshao fields, for example, do not appear.
        return "Song{" +
                "mSongId=" + songId +
                ", mSongName='" + songName + '\'' +
                ", mSongPath='" + songPath + '\'' +
                ", mSongLanguageId=" + songLanguageId +
                ", mSongPopularityLevel=" + mSongPopularityLevel +
                ", media_actname1='" + media_actname1 + '\'' +
                ", media_actname2='" + media_actname2 + '\'' +
                ", media_dafen=" + media_dafen +
                ", media_yinyi=" + media_yinyi +
                ", media_more=" + media_more +
                ", isVipDownLoad=" + isVipDownLoad +
                ", isVip=" + isVip +
                ", labelType=" + labelType +
                '}';
    }
}
