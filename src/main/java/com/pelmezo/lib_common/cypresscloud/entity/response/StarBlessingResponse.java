/*
 * Holds a config block and four lists of video URL strings, two prefixed local_ and two not. No
 * annotations rename anything, so a name-based mapper looks for the snake-case Java names as the
 * JSON keys. Each list getter returns the stored list itself, or null when it was never set.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

public class StarBlessingResponse implements INonObscured {

    /**
     * Null when the response had no config object, so callers must check before reading its ints.
     */
    public ConfigBean config;
    public List<String> local_loop_video_url;
    public List<String> local_open_poweron_video_url;
    public List<String> loop_video_url;
    public List<String> open_poweron_video_url;

    public ConfigBean getConfig() {
        return config;
    }

    public List<String> getLocal_loop_video_url() {
        return local_loop_video_url;
    }

    public List<String> getLocal_open_poweron_video_url() {
        return local_open_poweron_video_url;
    }

    public List<String> getLoop_video_url() {
        return loop_video_url;
    }

    public List<String> getOpen_poweron_video_url() {
        return open_poweron_video_url;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setLocal_loop_video_url(List<String> local_loop_video_url) {
        this.local_loop_video_url = local_loop_video_url;
    }

    public void setLocal_open_poweron_video_url(List<String> local_open_poweron_video_url) {
        this.local_open_poweron_video_url = local_open_poweron_video_url;
    }

    public void setLoop_video_url(List<String> loop_video_url) {
        this.loop_video_url = loop_video_url;
    }

    public void setOpen_poweron_video_url(List<String> open_poweron_video_url) {
        this.open_poweron_video_url = open_poweron_video_url;
    }

    /**
     * Static so it can be created without an outer instance. All four ints default to 0 when their
     * keys are missing, and nothing here enforces a unit or range for play_interval.
     */
    public static class ConfigBean implements INonObscured {
        public int nosong;
        public int openroom;
        public int play_interval;
        public int poweron;

        public int getNosong() {
            return nosong;
        }

        public int getOpenroom() {
            return openroom;
        }

        public int getPlay_interval() {
            return play_interval;
        }

        public int getPoweron() {
            return poweron;
        }

        public void setNosong(int nosong) {
            this.nosong = nosong;
        }

        public void setOpenroom(int openroom) {
            this.openroom = openroom;
        }

        public void setPlay_interval(int play_interval) {
            this.play_interval = play_interval;
        }

        public void setPoweron(int poweron) {
            this.poweron = poweron;
        }
    }
}
