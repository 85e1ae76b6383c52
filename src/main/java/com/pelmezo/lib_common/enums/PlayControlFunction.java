/*
 * Keeps on/off flags for five playback controls in one HashMap keyed by the string constants
 * below. Getters return the boxed map value, which is null for a control never set, so callers
 * must tell unset apart from false. The nested Builder fills its own map, and build() hands that
 * same map to the new object, so builder calls made after build() still change it.
 */
package com.pelmezo.lib_common.enums;

import com.pelmezo.lib_common.INonObscured;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe: 播放相关控制操作
 */
public class PlayControlFunction implements INonObscured {

    public Map<String, Boolean> controlMap = new HashMap<>(); //存储当前控制功能是否生效列表

    public static final String ORIGINAL = "original";
    public static final String CUT      = "cut";
    public static final String PLAY     = "play";
    public static final String REPLAY   = "replay";
    public static final String ATMOSPHERE   = "atmosphere";

    /**
     * Unboxing this into a boolean throws NullPointerException when the flag was never set.
     */
    public Boolean getOriginal() {
        return controlMap.get(ORIGINAL);
    }

    public void setOriginal(boolean original) {
        this.controlMap.put(ORIGINAL,original);
    }

    public Boolean getCut() {
        return controlMap.get(CUT);
    }

    public void setCut(boolean cut) {
        this.controlMap.put(CUT,cut);
    }

    public Boolean getPlay() {
        return controlMap.get(PLAY);
    }

    public void setPlay(boolean play) {
        this.controlMap.put(PLAY,play);
    }

    public Boolean getReplay() {
        return controlMap.get(REPLAY);
    }

    public void setReplay(boolean replay) {
        this.controlMap.put(REPLAY,replay);
    }

    /**
     * The outer class has no matching setter, so atmosphere is set only through the Builder or
     * controlMap directly.
     */
    public Boolean getAtmosphere() {
        return controlMap.get(ATMOSPHERE);
    }

    @Override
    public String toString() {
        return "PlayControlFunction{" +
                "controlMap=" + controlMap +
                '}';
    }

    // builder模式
    public static final class Builder {

        public Map<String, Boolean> controlMap = new HashMap<>(); //存储当前控制功能是否生效列表

        public Builder setOriginal2(boolean original) {
            this.controlMap.put(ORIGINAL,original);
            return this;
        }

        public Builder setCut2(boolean cut) {
            this.controlMap.put(CUT,cut);
            return this;
        }

        public Builder setPlay2(boolean play) {
            this.controlMap.put(PLAY, play);
            return this;
        }

        public Builder setReplay2(boolean replay) {
            this.controlMap.put(REPLAY, replay);
            return this;
        }


        public Builder setAtmosphere(boolean atmosphere) {
            this.controlMap.put(ATMOSPHERE, atmosphere);
            return this;
        }

        public PlayControlFunction build() {
            PlayControlFunction playControlFunction = new PlayControlFunction();
            // Shares the builder's map rather than copying it; reusing one Builder for several
            // objects makes them all share the same flags.
            playControlFunction.controlMap = controlMap;

            return playControlFunction;
        }
    }

}
