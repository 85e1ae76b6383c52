/*
 * Holds a command name, a boolean enable flag, two strings b_time and e_time, a list of strings
 * and a nested ParamBean of settings. The fields are public with plain accessors, so no parsing or
 * range checking happens here, and b_time and e_time are stored exactly as given.
 */
package com.pelmezo.biz_baiyunmsg.entity;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class TimingEntity  implements INonObscured{

    /**
     * False until set; its getter is isEnable rather than getEnable.
     */
    public boolean enable;
    public ParamBean param;
    /**
     * Null until set, and the getter hands back the stored list itself.
     */
    public List<String> iplist;
    public String b_time;
    public String e_time;
    public String command;

    public String getB_time() {
        return b_time;
    }

    public String getCommand() {
        return command;
    }

    public String getE_time() {
        return e_time;
    }

    public List<String> getIplist() {
        return iplist;
    }

    public ParamBean getParam() {
        return param;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setB_time(String b_time) {
        this.b_time = b_time;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setE_time(String e_time) {
        this.e_time = e_time;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setIplist(List<String> iplist) {
        this.iplist = iplist;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    /**
     * Prints enable, param and iplist unquoted and the three strings quoted; an empty object gives
     * enable=false, param=null, iplist=null, b_time='null'.
     */
    @Override
    public String toString() {
        return "TimingEntity{" +
                "enable=" + enable +
                ", param=" + param +
                ", iplist=" + iplist +
                ", b_time='" + b_time + '\'' +
                ", e_time='" + e_time + '\'' +
                ", command='" + command + '\'' +
                '}';
    }

    /**
     * Five int settings that default to 0 and one caption string that defaults to null; no
     * combination is checked here, so showcaption and showinterval, for example, can be set
     * independently.
     */
    public static class ParamBean implements INonObscured{

        public int setmute;
        public int cleansong;
        public int noaddsong;
        /**
         * Stored as given, and null prints as caption='null'.
         */
        public String caption;
        public int showinterval;
        public int showcaption;

        public String getCaption() {
            return caption;
        }

        public int getCleansong() {
            return cleansong;
        }

        public int getNoaddsong() {
            return noaddsong;
        }

        public int getSetmute() {
            return setmute;
        }

        public int getShowcaption() {
            return showcaption;
        }

        public int getShowinterval() {
            return showinterval;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setCleansong(int cleansong) {
            this.cleansong = cleansong;
        }

        public void setNoaddsong(int noaddsong) {
            this.noaddsong = noaddsong;
        }

        public void setSetmute(int setmute) {
            this.setmute = setmute;
        }

        public void setShowcaption(int showcaption) {
            this.showcaption = showcaption;
        }

        public void setShowinterval(int showinterval) {
            this.showinterval = showinterval;
        }

        /**
         * Only caption is quoted, since it is the one String field.
         */
        @Override
        public String toString() {
            return "ParamBean{" +
                    "setmute=" + setmute +
                    ", cleansong=" + cleansong +
                    ", noaddsong=" + noaddsong +
                    ", caption='" + caption + '\'' +
                    ", showinterval=" + showinterval +
                    ", showcaption=" + showcaption +
                    '}';
        }
    }
}
