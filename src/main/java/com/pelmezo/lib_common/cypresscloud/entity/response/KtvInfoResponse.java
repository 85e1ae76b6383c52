/*
 * Wraps a list of venue matches. Fastjson reads the "matches" array into KtvInfo items, each a
 * flat record of id, name, region strings and two doubles. Callers reach the list through
 * getKtvInfoList, which guards against a response that carried no matches.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

import java.util.ArrayList;
import java.util.List;

public class KtvInfoResponse implements INonObscured {
    @JSONField(name = "matches")
    public List<KtvInfo> ktvInfoList;

    /**
     * A null field yields a new empty list that is not stored, so each such call returns a fresh
     * list and anything added to it is lost. A non-null field is returned itself, so changes to it
     * alter this response.
     */
    public List<KtvInfo> getKtvInfoList() {
        if (ktvInfoList == null) {
            return new ArrayList<>();
        }
        return ktvInfoList;
    }

    public void setKtvInfoList(List<KtvInfo> ktvInfoList) {
        this.ktvInfoList = ktvInfoList;
    }

    /**
     * Static so instances can be created without an enclosing KtvInfoResponse.
     */
    public static class KtvInfo implements INonObscured {
        @JSONField(name = "ktvid")
        public String ktvid;

        @JSONField(name = "ktvname")
        public String ktvname;

        @JSONField(name = "province")
        public String province;

        @JSONField(name = "city")
        public String city;

        @JSONField(name = "country")
        public String country;

        /**
         * Kept as a double; a missing "jd" or "wd" key leaves 0.0, which cannot be told apart from
         * a real zero.
         */
        @JSONField(name = "jd")
        public double jd;

        @JSONField(name = "wd")
        public double wd;

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public double getJd() {
            return jd;
        }

        public String getKtvid() {
            return ktvid;
        }

        public String getKtvname() {
            return ktvname;
        }

        public String getProvince() {
            return province;
        }

        public double getWd() {
            return wd;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setJd(double jd) {
            this.jd = jd;
        }

        public void setKtvid(String ktvid) {
            this.ktvid = ktvid;
        }

        public void setKtvname(String ktvname) {
            this.ktvname = ktvname;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setWd(double wd) {
            this.wd = wd;
        }

        @Override
        public String toString() {
            return "KtvInfo{" +
                    "ktvid=" + ktvid +
                    ", ktvname='" + ktvname + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", country='" + country + '\'' +
                    ", jd=" + jd +
                    ", wd=" + wd +
                    '}';
        }
    }
}
