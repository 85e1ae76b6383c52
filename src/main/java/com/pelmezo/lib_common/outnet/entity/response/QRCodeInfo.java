/*
 * Carries two image strings, bg and qr, plus a default_gzh_qr string and four x/y/width/height
 * boxes: one for the qr image, the room id, the room label and the background. Each field is bound
 * from a snake_case JSON key through fastjson's @JSONField.
 */
package com.pelmezo.lib_common.outnet.entity.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

public class QRCodeInfo implements INonObscured {

    public String bg;
    public String qr;
    @JSONField(name = "default_gzh_qr")
    public String default_gzh_qr;
    /**
     * Each box int stays 0 when its key is absent, so a 0 width or height cannot be told apart
     * from a missing value.
     */
    @JSONField(name = "qr_x")
    public int qrX;
    @JSONField(name = "qr_y")
    public int qrY;
    @JSONField(name = "qr_w")
    public int qrWidth;
    @JSONField(name = "qr_h")
    public int qrHeight;
    @JSONField(name = "roomid_x")
    public int roomIdX;
    @JSONField(name = "roomid_y")
    public int roomIdY;
    @JSONField(name = "roomid_w")
    public int roomIdWidth;
    @JSONField(name = "roomid_h")
    public int roomIdHeight;
    @JSONField(name = "roomlabel_x")
    public int roomLabelX;
    @JSONField(name = "roomlabel_y")
    public int roomLabelY;
    @JSONField(name = "roomlabel_w")
    public int roomLabelWidth;
    @JSONField(name = "roomlabel_h")
    public int roomLabelHeight;
    @JSONField(name = "bg_x")
    public int bgX;
    @JSONField(name = "bg_y")
    public int bgY;
    @JSONField(name = "bg_w")
    public int bgWidth;
    @JSONField(name = "bg_h")
    public int bgHeight;

    /**
     * Prints only the three strings; none of the sixteen layout ints appear.
     */
    @Override
    public String toString() {
        return "QRCodeInfo{" +
                "bg='" + bg + '\'' +
                ", qr='" + qr + '\'' +
                ", default_gzh_qr='" + default_gzh_qr + '\'' +
                '}';
    }
}
