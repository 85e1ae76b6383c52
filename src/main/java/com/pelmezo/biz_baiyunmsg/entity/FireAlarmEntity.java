/*
 * Holds a command string and a nested parameter object with four string settings. All fields are
 * public and the accessors simply read or assign them, so nothing is checked or copied, and param
 * stays null until set.
 */
package com.pelmezo.biz_baiyunmsg.entity;

import com.pelmezo.lib_common.INonObscured;

public class FireAlarmEntity implements INonObscured {

    public String command;
    public FireAlarmParam param;

    public String getCommand() {
        return command;
    }

    public FireAlarmParam getParam() {
        return param;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setParam(FireAlarmParam param) {
        this.param = param;
    }

    /**
     * Prints param through FireAlarmParam.toString, or as param=null when it is unset.
     */
    @Override
    public String toString() {
        return "FireAlarmEntity{" +
                "command='" + command + '\'' +
                ", param=" + param +
                '}';
    }

    /**
     * Carries four independent strings; none is required, and each stays null until set.
     */
    public static class FireAlarmParam implements INonObscured {

        public String videourl;
        public String videourl_android;
        public String videoformat;
        public String audioformat;

        public String getAudioformat() {
            return audioformat;
        }

        public String getVideoformat() {
            return videoformat;
        }

        public String getVideourl() {
            return videourl;
        }

        public String getVideourl_android() {
            return videourl_android;
        }

        public void setAudioformat(String audioformat) {
            this.audioformat = audioformat;
        }

        public void setVideoformat(String videoformat) {
            this.videoformat = videoformat;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public void setVideourl_android(String videourl_android) {
            this.videourl_android = videourl_android;
        }

        /**
         * Every value is wrapped in single quotes, so a missing value prints as the text null
         * inside quotes, for example videourl='null'.
         */
        @Override
        public String toString() {
            return "FireAlarmParam{" +
                    "videourl='" + videourl + '\'' +
                    ", videourl_android='" + videourl_android + '\'' +
                    ", videoformat='" + videoformat + '\'' +
                    ", audioformat='" + audioformat + '\'' +
                    '}';
        }
    }
}
