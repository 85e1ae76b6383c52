/*
 * Jackson binding target for a remote configuration reply. It holds an error code and message, a
 * polling interval, a score value, an untyped "wx" block and a nested "ktv" block of MV, ad,
 * score, rolling-tip and mlog settings. Unknown keys are ignored at the top level and inside the
 * ktv block, so extra server fields don't stop parsing. Fields are public and also have accessors,
 * and Jackson treats a field and its getter or setter as one property.
 */
package com.pelmezo.lib_common.global.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Config {

    /**
     * Primitive fields keep their default of 0 when the key is missing, so a missing errcode reads
     * the same as 0.
     */
    public int errcode;
    public String errmsg;
    public int interval;
    @JsonProperty("wx")
    public Object wx;
    /**
     * No rename is needed here: the field and getSong_score_up both map to the key
     * "song_score_up".
     */
    public int song_score_up;
    @JsonProperty("ktv")
    public KtvBean ktv;
    public String msg;
    @JsonProperty("log_switch")
    public LogSwitch logSwitch;

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setWx(Object wx) {
        this.wx = wx;
    }

    public void setKtv(KtvBean ktv) {
        this.ktv = ktv;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getInterval() {
        return interval;
    }

    public Object getWx() {
        return wx;
    }

    public KtvBean getKtv() {
        return ktv;
    }

    public int getSong_score_up() {
        return song_score_up;
    }

    public void setSong_score_up(int song_score_up) {
        this.song_score_up = song_score_up;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LogSwitch getLogSwitch() {
        return logSwitch;
    }

    public void setLogSwitch(LogSwitch logSwitch) {
        this.logSwitch = logSwitch;
    }

    /**
     * LogSwitch has no properties and no ignoreUnknown flag. Whether a non-empty JSON object bound
     * here is accepted therefore depends on the mapper's unknown-property setting.
     */
    public static class LogSwitch {

    }

    /**
     * Field names match the JSON keys exactly, so renaming a field changes the key it reads.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class KtvBean {
        public int mv_type;
        public int mv_num;
        public SongSuspend song_suspend;
        public AdHost ad_host;
        public String mlog_domain;
        public int ad_text_num;
        /**
         * This is bound as a single object, so the JSON value under score_infos must be an object,
         * not an array.
         */
        public ScoreInfo score_infos;
        public int score_bill_point;
        /**
         * This is the only long in the block. Values beyond the int range still fit here.
         */
        public long score_bill_offset;
        public String rolling_tip_text;
        public int rolling_tip_interval;
        public int mlog_once_count;
        public int mlog_interval;
        public int mlog_open;
        public int count_down;
        public int score_open;
        public int score_open_data;

        public void setSong_suspend(SongSuspend song_suspend) {
            this.song_suspend = song_suspend;
        }

        public void setAd_host(AdHost ad_host) {
            this.ad_host = ad_host;
        }

        public void setMlog_domain(String mlog_domain) {
            this.mlog_domain = mlog_domain;
        }

        public void setAd_text_num(int ad_text_num) {
            this.ad_text_num = ad_text_num;
        }

        public void setScore_infos(ScoreInfo score_infos) {
            this.score_infos = score_infos;
        }

        public void setScore_bill_point(int score_bill_point) {
            this.score_bill_point = score_bill_point;
        }

        public void setScore_bill_offset(long score_bill_offset) {
            this.score_bill_offset = score_bill_offset;
        }

        public void setRolling_tip_text(String rolling_tip_text) {
            this.rolling_tip_text = rolling_tip_text;
        }

        public void setRolling_tip_interval(int rolling_tip_interval) {
            this.rolling_tip_interval = rolling_tip_interval;
        }

        public void setMlog_once_count(int mlog_once_count) {
            this.mlog_once_count = mlog_once_count;
        }

        public void setMlog_interval(int mlog_interval) {
            this.mlog_interval = mlog_interval;
        }

        public void setMlog_open(int mlog_open) {
            this.mlog_open = mlog_open;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }

        public void setScore_open(int score_open) {
            this.score_open = score_open;
        }

        public void setScore_open_data(int score_open_data) {
            this.score_open_data = score_open_data;
        }

        public SongSuspend getSong_suspend() {
            return song_suspend;
        }

        public AdHost getAd_host() {
            return ad_host;
        }

        public String getMlog_domain() {
            return mlog_domain;
        }

        public int getAd_text_num() {
            return ad_text_num;
        }

        public ScoreInfo getScore_infos() {
            return score_infos;
        }

        public int getScore_bill_point() {
            return score_bill_point;
        }

        public long getScore_bill_offset() {
            return score_bill_offset;
        }

        public String getRolling_tip_text() {
            return rolling_tip_text;
        }

        public int getRolling_tip_interval() {
            return rolling_tip_interval;
        }

        public int getMlog_once_count() {
            return mlog_once_count;
        }

        public int getMlog_interval() {
            return mlog_interval;
        }

        public int getMlog_open() {
            return mlog_open;
        }

        public int getCount_down() {
            return count_down;
        }

        public int getScore_open() {
            return score_open;
        }

        public int getScore_open_data() {
            return score_open_data;
        }

        public int getMv_type() {
            return mv_type;
        }

        public void setMv_type(int mv_type) {
            this.mv_type = mv_type;
        }

        public int getMv_num() {
            return mv_num;
        }

        public void setMv_num(int mv_num) {
            this.mv_num = mv_num;
        }

        /**
         * SongSuspend, AdHost and ScoreInfo carry no properties, and like LogSwitch they lack
         * ignoreUnknown.
         */
        public static class SongSuspend {
        }

        public static class AdHost {
        }

        public static class ScoreInfo {
        }
    }
}
