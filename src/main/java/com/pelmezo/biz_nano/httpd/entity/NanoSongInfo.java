/*
 * Describes one song in the song list: its id, title and singer, its play state, the user who
 * ordered it, and flags for pinning, user type, ad marking, an ad check value and a label. The one
 * constructor sets all thirteen fields, and every field is public and also has a getter and
 * setter.
 */
package com.pelmezo.biz_nano.httpd.entity;

import com.pelmezo.lib_common.INonObscured;

public class NanoSongInfo implements INonObscured {
    /**
     * 歌曲状态
     */
    public static final int STATUS_PLAYED = 0;
    /**
     * Together with STATUS_PLAYED (0), these are the values of status: 1 means the song is playing
     * and 2 means it is waiting in the list.
     */
    public static final int STATUS_PLAYING = 1;
    public static final int STATUS_SELECTED = 2;
    /**
     * 歌曲id
     */
    public String musicno;
    /**
     * 歌曲名
     */
    public String musicname;
    /**
     * 歌手名
     */
    public String singername;
    /**
     * 歌曲状态
     * tag=0表示已唱
     * tag=1表示正在唱
     * tag=2表示待唱列表
     */
    public int status;
    /**
     * 应用ID
     */
    public String appid;
    /**
     * 点歌用户id
     */
    public String userid;
    /**
     * 点歌用户名称
     */
    public String username;
    /**
     * 用户头像地址
     */
    public String userpic;
    /**
     * 是否置顶
     */
    public int haveSetTop;

    /**
     * userType is public as well, so these accessors and direct field access read and write the
     * same value.
     */
    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * 用户类型
     */
    public int userType;

    public boolean isGalaxyAd() {
        return isGalaxyAd;
    }

    public void setGalaxyAd(boolean galaxyAd) {
        isGalaxyAd = galaxyAd;
    }

    /**
     * The boolean field is itself named isGalaxyAd, and its accessors are isGalaxyAd and
     * setGalaxyAd.
     */
    public boolean isGalaxyAd;

    public String getAdcheckmd5() {
        return adcheckmd5;
    }

    public void setAdcheckmd5(String adcheckmd5) {
        this.adcheckmd5 = adcheckmd5;
    }

    /**
     * 点歌带的审核值
     */
    public String adcheckmd5;
    /**
     * 歌曲标签
     */

    public String labelType;

    /**
     * The arguments are positional and several adjacent ones are Strings (userid, username,
     * userpic), so swapping two of them still compiles while storing the values in the wrong
     * fields.
     */
    public NanoSongInfo(String musicno, String musicname, String singername, int status, String appid, String userid, String username, String userpic, int haveSetTop, int userType, boolean isGalaxyAd, String adcheckmd5, String labelType) {
        this.musicno = musicno;
        this.musicname = musicname;
        this.singername = singername;
        this.status = status;
        this.appid = appid;
        this.userid = userid;
        this.username = username;
        this.userpic = userpic;
        this.haveSetTop = haveSetTop;
        this.userType = userType;
        this.isGalaxyAd = isGalaxyAd;
        this.adcheckmd5 = adcheckmd5;
        this.labelType = labelType;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getMusicno() {
        return musicno;
    }

    public void setMusicno(String musicno) {
        this.musicno = musicno;
    }

    public String getMusicname() {
        return musicname;
    }

    public void setMusicname(String musicname) {
        this.musicname = musicname;
    }

    public String getSingername() {
        return singername;
    }

    public void setSingername(String singername) {
        this.singername = singername;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * haveSetTop is an int, not a boolean; the code here gives no meaning to its values.
     */
    public int getHaveSetTop() {
        return haveSetTop;
    }

    public void setHaveSetTop(int haveSetTop) {
        this.haveSetTop = haveSetTop;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }
}
