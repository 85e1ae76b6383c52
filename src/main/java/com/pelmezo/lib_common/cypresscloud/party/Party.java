/*
 * Models a party configuration payload read with fastjson. The "party" key fills the nested
 * Electronic holder of two start-video strings. String lists and Theme lists hold per-occasion
 * entries, and two Song lists hold default songs. JSONField names bind JSON keys that differ from
 * the field names. Theme and ShowTheme are Serializable. ShowTheme also implements CallItem, so
 * show entries can sit in a CallItem-based list.
 */
package com.pelmezo.lib_common.cypresscloud.party;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import app.call.model.CallItem;

import java.io.Serializable;
import java.util.List;

public class Party implements INonObscured {

    /**
     * The JSON key "party" fills this field; without the annotation fastjson would look for a key
     * named after the field.
     */
    @JSONField(name = "party")
    public Electronic electronic;

    /**
     * Holds a start-video string and its local_-prefixed twin; both are plain strings with no
     * checking.
     */
    public static class Electronic implements INonObscured {
        public String startmv;
        public String local_startmv;

        public String getLocal_startmv() {
            return local_startmv;
        }

        public String getStartmv() {
            return startmv;
        }

        public void setLocal_startmv(String local_startmv) {
            this.local_startmv = local_startmv;
        }

        public void setStartmv(String startmv) {
            this.startmv = startmv;
        }

    }

    /**
     * These four string lists bind by field name, and each has a local_ twin; nothing in this
     * class links a list to its twin.
     */
    public List<String> marry;
    public List<String> local_marry;
    public List<String> birthday;
    public List<String> local_birthday;
    /**
     * This key ends in "listInfo" with a capital I, while the birthday, qingba and show keys end
     * in "listinfo".
     */
    @JSONField(name = "local_marry_listInfo")
    public List<Theme> localMarryListInfo;
    @JSONField(name = "local_birthday_listinfo")
    public List<Theme> localBirthdayListInfo;
    @JSONField(name = "local_qingba_listinfo")
    public List<Theme> qingBaListInfo;
    /**
     * Show entries use ShowTheme rather than Theme, so each carries a type and can be listed as a
     * CallItem.
     */
    @JSONField(name = "local_show_listinfo")
    public List<ShowTheme> show_listinfo;
    /**
     * The key "default_songlist" fills electronic_songlist; the qingba songs come from their own
     * key below.
     */
    @JSONField(name = "default_songlist")
    public List<Song> electronic_songlist;
    @JSONField(name = "qingba_default_songlist")
    public List<Song> qingba_songlist;

    public List<String> getBirthday() {
        return birthday;
    }

    public Electronic getElectronic() {
        return electronic;
    }

    public List<Song> getElectronic_songlist() {
        return electronic_songlist;
    }

    public List<Theme> getLocalBirthdayListInfo() {
        return localBirthdayListInfo;
    }

    public List<Theme> getLocalMarryListInfo() {
        return localMarryListInfo;
    }

    public List<String> getLocal_birthday() {
        return local_birthday;
    }

    public List<String> getLocal_marry() {
        return local_marry;
    }

    public List<String> getMarry() {
        return marry;
    }

    public List<Theme> getQingBaListInfo() {
        return qingBaListInfo;
    }

    public List<Song> getQingba_songlist() {
        return qingba_songlist;
    }

    public List<ShowTheme> getShow_listinfo() {
        return show_listinfo;
    }

    public void setBirthday(List<String> birthday) {
        this.birthday = birthday;
    }

    public void setElectronic(Electronic electronic) {
        this.electronic = electronic;
    }

    public void setElectronic_songlist(List<Song> electronic_songlist) {
        this.electronic_songlist = electronic_songlist;
    }

    public void setLocalBirthdayListInfo(List<Theme> localBirthdayListInfo) {
        this.localBirthdayListInfo = localBirthdayListInfo;
    }

    public void setLocalMarryListInfo(List<Theme> localMarryListInfo) {
        this.localMarryListInfo = localMarryListInfo;
    }

    public void setLocal_birthday(List<String> local_birthday) {
        this.local_birthday = local_birthday;
    }

    public void setLocal_marry(List<String> local_marry) {
        this.local_marry = local_marry;
    }

    public void setMarry(List<String> marry) {
        this.marry = marry;
    }

    public void setQingBaListInfo(List<Theme> qingBaListInfo) {
        this.qingBaListInfo = qingBaListInfo;
    }

    public void setQingba_songlist(List<Song> qingba_songlist) {
        this.qingba_songlist = qingba_songlist;
    }

    public void setShow_listinfo(List<ShowTheme> show_listinfo) {
        this.show_listinfo = show_listinfo;
    }

    /**
     * One theme entry. picurl and bigpicurl read the "_h" JSON keys, while picurl_v and
     * bigpicurl_v bind by field name, so each picture has an h and a v variant.
     */
    public static class Theme implements INonObscured, Serializable {
        public int themeId;
        public String videourl;
        @JSONField(name = "picurl_h")
        public String picurl;
        public String name;
        /**
         * is_draw is kept as the raw int from JSON; isDraw() interprets it.
         */
        public int is_draw;
        @JSONField(name = "bigpicurl_h")
        public String bigpicurl;
        public String picurl_v;
        public String bigpicurl_v;
        public String startvideourl;

        public String getBigpicurl() {
            return bigpicurl;
        }

        public String getBigpicurl_v() {
            return bigpicurl_v;
        }

        public int getIs_draw() {
            return is_draw;
        }

        public String getName() {
            return name;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getPicurl_v() {
            return picurl_v;
        }

        public String getStartvideourl() {
            return startvideourl;
        }

        public int getThemeId() {
            return themeId;
        }

        public String getVideourl() {
            return videourl;
        }

        /**
         * Only the value 1 counts as true; 0, 2 or any negative value gives false.
         */
        public boolean isDraw() {
            return is_draw == 1;
        }

        public void setBigpicurl(String bigpicurl) {
            this.bigpicurl = bigpicurl;
        }

        public void setBigpicurl_v(String bigpicurl_v) {
            this.bigpicurl_v = bigpicurl_v;
        }

        public void setIs_draw(int is_draw) {
            this.is_draw = is_draw;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setPicurl_v(String picurl_v) {
            this.picurl_v = picurl_v;
        }

        public void setStartvideourl(String startvideourl) {
            this.startvideourl = startvideourl;
        }

        public void setThemeId(int themeId) {
            this.themeId = themeId;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        /**
         * Lists every field for logging, and the int fields are wrapped in quotes the same way as
         * the strings.
         */
        @Override
        public String toString() {
            return "Theme{" +
                    "themeId='" + themeId + '\'' +
                    "videourl='" + videourl + '\'' +
                    ", picurl='" + picurl + '\'' +
                    ", name='" + name + '\'' +
                    ", is_draw='" + is_draw + '\'' +
                    ", bigpicurl='" + bigpicurl + '\'' +
                    ", picurl_v='" + picurl_v + '\'' +
                    ", bigpicurl_v='" + bigpicurl_v + '\'' +
                    ", startvideourl='" + startvideourl + '\'' +
                    '}';
        }
    }

    /**
     * A show entry that doubles as a CallItem: getImgUrl gives picurl, getName gives name, and
     * getViewType is fixed.
     */
    public static class ShowTheme implements  INonObscured, Serializable, CallItem {
        public String videourl;
        public String picurl;
        public String name;
        /**
         * type comes straight from JSON and has no effect on getViewType.
         */
        public int type;

        /**
         * The image URL for the CallItem role is the same picurl that getPicurl returns.
         */
        @Override
        public String getImgUrl() {
            return picurl;
        }

        @Override
        public String getName() {
            return name;
        }

        public String getPicurl() {
            return picurl;
        }

        public int getType() {
            return type;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        @Override
        public String toString() {
            return "ShowTheme{" +
                    "videourl='" + videourl + '\'' +
                    ", picurl='" + picurl + '\'' +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    '}';
        }

        /**
         * Returns 1 whatever type holds, so every show entry reports the same view type to any
         * CallItem consumer.
         */
        @Override
        public int getViewType() {
            return 1;
        }
    }

}
