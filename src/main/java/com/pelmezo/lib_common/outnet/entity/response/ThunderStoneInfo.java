/*
 * Models a reply made of two nested objects, province details and a screen layout, each a plain
 * bean whose field names equal the JSON keys. Jackson's ignoreUnknown, set on this outer class,
 * lets extra top-level keys be skipped instead of failing the parse. @Keep holds the classes and
 * their names through release shrinking, so binding by name still finds them.
 */
package com.pelmezo.lib_common.outnet.entity.response;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.lib_common.INonObscured;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class ThunderStoneInfo implements INonObscured {

    public ProvinceInfoBean province_info;
    public ScreenBean screen;

    /**
     * Accessor names keep the underscore, so bean introspection derives the properties
     * province_info and screen, the same as the field names and JSON keys.
     */
    public ProvinceInfoBean getProvince_info() {
        return province_info;
    }

    public ScreenBean getScreen() {
        return screen;
    }

    public void setProvince_info(ProvinceInfoBean province_info) {
        this.province_info = province_info;
    }

    public void setScreen(ScreenBean screen) {
        this.screen = screen;
    }

    @Keep
    public static class ProvinceInfoBean {

        public String province_name;
        /**
         * tell is a long while thunder_tell is a String, so the two reach callers in different
         * forms; an absent tell reads as 0.
         */
        public long tell;
        public String thunder_tell;

        public String getProvince_name() {
            return province_name;
        }

        public long getTell() {
            return tell;
        }

        public String getThunder_tell() {
            return thunder_tell;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setTell(long tell) {
            this.tell = tell;
        }

        public void setThunder_tell(String thunder_tell) {
            this.thunder_tell = thunder_tell;
        }
    }

    @Keep
    public static class ScreenBean {

        /**
         * Layout ints default to 0 when their keys are missing, and qr_title, qr and bg stay null
         * in that case.
         */
        public int qr_w;
        public int qr_y;
        public int qr_h;
        public String qr;
        public int qr_x;
        public String bg;
        public String qr_title;

        public int getQr_w() {
            return qr_w;
        }

        public int getQr_y() {
            return qr_y;
        }

        public int getQr_h() {
            return qr_h;
        }

        public String getQr() {
            return qr;
        }

        public int getQr_x() {
            return qr_x;
        }

        public String getBg() {
            return bg;
        }

        public String getQr_title() {
            return qr_title;
        }

        public void setQr_w(int qr_w) {
            this.qr_w = qr_w;
        }

        public void setQr_y(int qr_y) {
            this.qr_y = qr_y;
        }

        public void setQr_h(int qr_h) {
            this.qr_h = qr_h;
        }

        public void setQr(String qr) {
            this.qr = qr;
        }

        public void setQr_x(int qr_x) {
            this.qr_x = qr_x;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public void setQr_title(String qr_title) {
            this.qr_title = qr_title;
        }
    }
}
