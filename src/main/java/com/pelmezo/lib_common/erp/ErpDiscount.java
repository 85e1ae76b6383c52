/*
 * Holds one discount promotion read from JSON: a QR code, a picture, two titles and a display
 * time. Field names match the snake-case keys directly, so no renaming annotations are needed.
 */
package com.pelmezo.lib_common.erp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Jackson skips unknown keys in the JSON instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErpDiscount implements Serializable {
    public String       qr_code;
    public String       pic;
    /**
     * Stays 0 when the key is absent.
     */
    public int          show_time;
    public String       sub_title;
    public String       main_title;

    public String getMain_title() {
        return main_title;
    }

    public String getPic() {
        return pic;
    }

    public String getQr_code() {
        return qr_code;
    }

    public int getShow_time() {
        return show_time;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }
}
