/*
 * Models a response: an int error code and message, a result object and a list of source strings.
 * ResultBean adds a qr_url, a status, an interval, an order number and a finish time, plus two
 * beans (h_scr, v_scr) that each pair a url with four qr_ ints, and a RenewBean with x, y, width,
 * height and a background entry. Every type is a plain holder with public fields and accessors.
 * None of them validates or converts values, so callers read status, interval and finish_time
 * exactly as stored.
 */
package com.pelmezo.lib_common.biz.association;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class QueryEntity implements INonObscured {

    /**
     * errorcode is a plain int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    public int errorcode;
    public String errormsg;
    /**
     * result and source stay null until set, and the getters return them as is, so callers check
     * for null before use.
     */
    public ResultBean result;
    /**
     * The list is stored and returned by reference, not copied.
     */
    public List<String> source;

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public List<String> getSource() {
        return source;
    }

    public void setSource(List<String> source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Concatenation calls ResultBean.toString for result and List.toString for source, so one
        // call prints the whole nested tree. Null parts print as null.
        return "QueryEntity{" +
                "errorcode=" + errorcode +
                ", errormsg='" + errormsg + '\'' +
                ", result=" + result +
                ", source=" + source +
                '}';
    }

    /**
     * Payload of a response; its three nested bean fields are separate objects, and each may be
     * null on its own.
     */
    public static class ResultBean implements INonObscured {

        public String qr_url;
        public HScrBean h_scr;
        public VScrBean v_scr;
        /**
         * status and interval are bare ints with no range check here; any meaning is decided by
         * the callers.
         */
        public int status;
        public int interval;
        public String order_no;
        /**
         * finish_time is kept as an unparsed String.
         */
        public String finish_time;
        public RenewBean renew;

        public String getQr_url() {
            return qr_url;
        }

        public void setQr_url(String qr_url) {
            this.qr_url = qr_url;
        }

        public HScrBean getH_scr() {
            return h_scr;
        }

        public void setH_scr(HScrBean h_scr) {
            this.h_scr = h_scr;
        }

        public VScrBean getV_scr() {
            return v_scr;
        }

        public void setV_scr(VScrBean v_scr) {
            this.v_scr = v_scr;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public RenewBean getRenew() {
            return renew;
        }

        public void setRenew(RenewBean renew) {
            this.renew = renew;
        }

        @Override
        public String toString() {
            // Nested beans print through their own toString methods, each listing its fields in
            // declaration order.
            return "ResultBean{" +
                    "qr_url='" + qr_url + '\'' +
                    ", h_scr=" + h_scr +
                    ", v_scr=" + v_scr +
                    ", status=" + status +
                    ", interval=" + interval +
                    ", order_no='" + order_no + '\'' +
                    ", finish_time='" + finish_time + '\'' +
                    ", renew=" + renew +
                    '}';
        }

        /**
         * Holds a url and four qr_ ints. VScrBean has the same field set but is a separate class,
         * so a field added to one must be added to the other by hand.
         */
        public static class HScrBean implements INonObscured {

            public String url;
            /**
             * No unit, sign or bound is enforced on these four ints; negative or zero values pass
             * through unchanged.
             */
            public int qr_x;
            public int qr_y;
            public int qr_w;
            public int qr_h;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getQr_x() {
                return qr_x;
            }

            public void setQr_x(int qr_x) {
                this.qr_x = qr_x;
            }

            public int getQr_y() {
                return qr_y;
            }

            public void setQr_y(int qr_y) {
                this.qr_y = qr_y;
            }

            public int getQr_w() {
                return qr_w;
            }

            public void setQr_w(int qr_w) {
                this.qr_w = qr_w;
            }

            public int getQr_h() {
                return qr_h;
            }

            public void setQr_h(int qr_h) {
                this.qr_h = qr_h;
            }

            @Override
            public String toString() {
                return "HScrBean{" +
                        "url='" + url + '\'' +
                        ", qr_x=" + qr_x +
                        ", qr_y=" + qr_y +
                        ", qr_w=" + qr_w +
                        ", qr_h=" + qr_h +
                        '}';
            }
        }

        /**
         * Same fields and behaviour as HScrBean, kept as its own type for the v_scr entry.
         */
        public static class VScrBean implements INonObscured {

            public String url;
            public int qr_x;
            public int qr_y;
            public int qr_w;
            public int qr_h;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getQr_x() {
                return qr_x;
            }

            public void setQr_x(int qr_x) {
                this.qr_x = qr_x;
            }

            public int getQr_y() {
                return qr_y;
            }

            public void setQr_y(int qr_y) {
                this.qr_y = qr_y;
            }

            public int getQr_w() {
                return qr_w;
            }

            public void setQr_w(int qr_w) {
                this.qr_w = qr_w;
            }

            public int getQr_h() {
                return qr_h;
            }

            public void setQr_h(int qr_h) {
                this.qr_h = qr_h;
            }

            @Override
            public String toString() {
                return "VScrBean{" +
                        "url='" + url + '\'' +
                        ", qr_x=" + qr_x +
                        ", qr_y=" + qr_y +
                        ", qr_w=" + qr_w +
                        ", qr_h=" + qr_h +
                        '}';
            }
        }

        /**
         * Holds four ints (x, y, width, height), a bg_img_url string and a separate bg_x, bg_y
         * pair of ints.
         */
        public static class RenewBean implements INonObscured {

            public int x;
            public int y;
            public int width;
            public int height;
            /**
             * Null until set; toString then prints it quoted as 'null'.
             */
            public String bg_img_url;
            public int bg_x;
            public int bg_y;

            public int getX() {
                return x;
            }

            public void setX(int x) {
                this.x = x;
            }

            public int getY() {
                return y;
            }

            public void setY(int y) {
                this.y = y;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getBg_img_url() {
                return bg_img_url;
            }

            public void setBg_img_url(String bg_img_url) {
                this.bg_img_url = bg_img_url;
            }

            public int getBg_x() {
                return bg_x;
            }

            public void setBg_x(int bg_x) {
                this.bg_x = bg_x;
            }

            public int getBg_y() {
                return bg_y;
            }

            public void setBg_y(int bg_y) {
                this.bg_y = bg_y;
            }

            @Override
            public String toString() {
                // Strings appear quoted and ints bare, matching the layout of the other beans'
                // toString.
                return "RenewBean{" +
                        "x=" + x +
                        ", y=" + y +
                        ", width=" + width +
                        ", height=" + height +
                        ", bg_img_url='" + bg_img_url + '\'' +
                        ", bg_x=" + bg_x +
                        ", bg_y=" + bg_y +
                        '}';
            }
        }
    }
}
