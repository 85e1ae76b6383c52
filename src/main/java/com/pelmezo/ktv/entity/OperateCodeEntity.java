/*
 * Jackson-bound response holding an errcode, an errmsg and a nested Data block. Data holds a list
 * of OperateCodeBean entries plus its own monitor_url, a source string list and a switchInterval.
 * Each OperateCodeBean describes one display item through background, QR and shade image URLs with
 * pixel positions, QR width and height, show counters, its own monitor_url and a static_pic flag.
 * Fields are public and also exposed through getters and setters, and none of them validates its
 * input.
 */
package com.pelmezo.ktv.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

import java.util.List;

/**
 * JSON keys with no matching property are skipped instead of making deserialisation fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperateCodeEntity implements INonObscured {
    public int errcode;
    public String errmsg;
    /**
     * Stays null when the JSON has no data key, so callers reading getData().getList() must handle
     * null first.
     */
    public Data data;

    public Data getData() {
        return this.data;
    }

    public int getErrcode() {
        return this.errcode;
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    @Override
    public String toString() {
        return "OperateCodeEntity{errcode=" + errcode + ", errmsg='" + errmsg + '\'' + ", data=" + data + '}';
    }

    /**
     * Has no ignoreUnknown annotation of its own, so unknown keys inside data follow the
     * ObjectMapper's configured behaviour.
     */
    public static class Data implements INonObscured {
        /**
         * Left null, not empty, when the JSON omits list.
         */
        public List<OperateCodeBean> list;
        /**
         * Separate from the monitor_url on each OperateCodeBean; both are bound independently from
         * their own JSON level.
         */
        public String monitor_url;
        public List<String> source;
        /**
         * Defaults to 0 when absent, because it is a primitive int.
         */
        public int switchInterval;

        public List<OperateCodeBean> getList() {
            return this.list;
        }

        public String getMonitor_url() {
            return this.monitor_url;
        }

        public List<String> getSource() {
            return this.source;
        }

        public int getSwitchInterval() {
            return this.switchInterval;
        }

        public void setList(List<OperateCodeBean> list) {
            this.list = list;
        }

        public void setMonitor_url(String monitor_url) {
            this.monitor_url = monitor_url;
        }

        public void setSource(List<String> source) {
            this.source = source;
        }

        public void setSwitchInterval(int switchInterval) {
            this.switchInterval = switchInterval;
        }

        /**
         * Field and accessor names keep their underscores, for example getQr_url, so Jackson binds
         * both to the same property name, qr_url.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OperateCodeBean implements INonObscured {
            public String bg_url;
            public int bg_posx;
            public int bg_posy;
            /**
             * The width and height pair applies to the QR image only, and the background and shade
             * images carry positions but no size.
             */
            public int qr_width;
            public int qr_height;
            public int qr_posx;
            public int qr_posy;
            public String qr_url;
            public String shade_url;
            public int shade_posx;
            public int shade_posy;
            /**
             * showTime and show_times are separate JSON keys bound to separate fields, and each
             * one defaults to 0 when missing.
             */
            public int showTime;
            public int show_times;
            public String monitor_url;
            /**
             * An int, so an absent key reads as 0.
             */
            public int static_pic;

            public int getBg_posx() {
                return this.bg_posx;
            }

            public int getBg_posy() {
                return this.bg_posy;
            }

            public String getBg_url() {
                return this.bg_url;
            }

            public String getMonitor_url() {
                return this.monitor_url;
            }

            public int getQr_height() {
                return this.qr_height;
            }

            public int getQr_posx() {
                return this.qr_posx;
            }

            public int getQr_posy() {
                return this.qr_posy;
            }

            public String getQr_url() {
                return this.qr_url;
            }

            public int getQr_width() {
                return this.qr_width;
            }

            public int getShade_posx() {
                return this.shade_posx;
            }

            public int getShade_posy() {
                return this.shade_posy;
            }

            public String getShade_url() {
                return this.shade_url;
            }

            public int getShowTime() {
                return this.showTime;
            }

            public int getShow_times() {
                return this.show_times;
            }

            public int getStatic_pic() {
                return this.static_pic;
            }

            public void setBg_posx(int bg_posx) {
                this.bg_posx = bg_posx;
            }

            public void setBg_posy(int bg_posy) {
                this.bg_posy = bg_posy;
            }

            public void setBg_url(String bg_url) {
                this.bg_url = bg_url;
            }

            public void setMonitor_url(String monitor_url) {
                this.monitor_url = monitor_url;
            }

            public void setQr_height(int qr_height) {
                this.qr_height = qr_height;
            }

            public void setQr_posx(int qr_posx) {
                this.qr_posx = qr_posx;
            }

            public void setQr_posy(int qr_posy) {
                this.qr_posy = qr_posy;
            }

            public void setQr_url(String qr_url) {
                this.qr_url = qr_url;
            }

            public void setQr_width(int qr_width) {
                this.qr_width = qr_width;
            }

            public void setShade_posx(int shade_posx) {
                this.shade_posx = shade_posx;
            }

            public void setShade_posy(int shade_posy) {
                this.shade_posy = shade_posy;
            }

            public void setShade_url(String shade_url) {
                this.shade_url = shade_url;
            }

            public void setShowTime(int showTime) {
                this.showTime = showTime;
            }

            public void setShow_times(int show_times) {
                this.show_times = show_times;
            }

            public void setStatic_pic(int static_pic) {
                this.static_pic = static_pic;
            }

            @Override
            public String toString() {
                // Lists fields in an order different from their declaration, and it includes every
                // field.
                return "OperateCodeBean{bg_url='" + bg_url + '\'' + ", shade_url='" + shade_url + '\'' + ", shade_posx=" + shade_posx + ", shade_posy=" + shade_posy + ", showTime=" + showTime + ", show_times=" + show_times + ", qr_posy=" + qr_posy + ", qr_url='" + qr_url + '\'' + ", bg_posy=" + bg_posy + ", qr_width=" + qr_width + ", qr_posx=" + qr_posx + ", qr_height=" + qr_height + ", bg_posx=" + bg_posx + ", static_pic=" + static_pic + ", monitor_url='" + monitor_url + '\'' + '}';
            }
        }
    }
}
