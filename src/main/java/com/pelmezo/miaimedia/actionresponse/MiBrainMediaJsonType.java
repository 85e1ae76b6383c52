/*
 * Jackson-bound data holder for text lines, display settings and flags, with unknown JSON
 * properties skipped. Two static factories build instances from an array or a single string with
 * speakType and showType set to 0. A copy method duplicates an instance field by field. toString
 * prints the contents for logging.
 */
package com.pelmezo.miaimedia.actionresponse;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiBrainMediaJsonType {

    public String key;
    /**
     * The single-string factory wraps its argument as a one-element array; the array factory
     * stores the caller's array itself.
     */
    public String[] text;
    public String displayText;
    public int displayTime;
    public boolean canSpeak;
    public boolean canDisplay;

    /**
     * Both factories set speakType and showType to 0; only JSON binding or direct field writes
     * give them other values.
     */
    public int speakType;

    public int showType;

    /**
     * No factory or the copy method sets isContinue, so it stays false unless JSON or a direct
     * write sets it; toString still prints it.
     */
    public boolean isContinue;

    /**
     * Stores the given array reference, so later changes the caller makes to its elements show
     * through this object.
     */
    public static MiBrainMediaJsonType creatMiBrainMediaJsonType(String[] text, boolean canSpeak, boolean canDisplay,
                                                                 int displayTime, String key) {
        MiBrainMediaJsonType miBrainMediaJsonType = new MiBrainMediaJsonType();
        miBrainMediaJsonType.text = text;
        miBrainMediaJsonType.canSpeak = canSpeak;
        miBrainMediaJsonType.canDisplay = canDisplay;
        miBrainMediaJsonType.displayTime = displayTime;
        miBrainMediaJsonType.speakType = 0;
        miBrainMediaJsonType.key = key;
        miBrainMediaJsonType.showType = 0;
        return miBrainMediaJsonType;
    }

    /**
     * Always yields a one-element array, so a null argument gives [null] rather than a null array.
     */
    public static MiBrainMediaJsonType creatMiBrainMediaJsonType(String text, boolean canSpeak, boolean canDisplay,
                                                                 int displayTime, String key) {
        MiBrainMediaJsonType miBrainMediaJsonType = new MiBrainMediaJsonType();
        miBrainMediaJsonType.text = new String[1];
        miBrainMediaJsonType.text[0] = text;
        miBrainMediaJsonType.canSpeak = canSpeak;
        miBrainMediaJsonType.canDisplay = canDisplay;
        miBrainMediaJsonType.displayTime = displayTime;
        miBrainMediaJsonType.speakType = 0;
        miBrainMediaJsonType.showType = 0;
        miBrainMediaJsonType.key = key;
        return miBrainMediaJsonType;
    }

    /**
     * Returns null for null input. The text array is shared with the source, not cloned. The new
     * object's speakType, showType and isContinue keep their defaults of 0 and false.
     */
    public static MiBrainMediaJsonType copyMiBrainMediaJsonType(MiBrainMediaJsonType miBrainMediaJsonType) {
        if (miBrainMediaJsonType == null) {
            return null;
        }
        MiBrainMediaJsonType miBrainMediaJsonTypeNew = new MiBrainMediaJsonType();

        miBrainMediaJsonTypeNew.text = miBrainMediaJsonType.text;
        miBrainMediaJsonTypeNew.displayText = miBrainMediaJsonType.displayText;
        miBrainMediaJsonTypeNew.displayTime = miBrainMediaJsonType.displayTime;
        miBrainMediaJsonTypeNew.canSpeak = miBrainMediaJsonType.canSpeak;
        miBrainMediaJsonTypeNew.canDisplay = miBrainMediaJsonType.canDisplay;
        miBrainMediaJsonType.speakType = 0;
        miBrainMediaJsonType.showType = 0;
        miBrainMediaJsonTypeNew.key = miBrainMediaJsonType.key;

        return miBrainMediaJsonTypeNew;
    }

    public String[] getText() {
        return text;
    }

    public void setText(String[] text) {
        this.text = text;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }


    public boolean isCanSpeak() {
        return canSpeak;
    }

    public void setCanSpeak(boolean canSpeak) {
        this.canSpeak = canSpeak;
    }

    public boolean isCanDisplay() {
        return canDisplay;
    }

    public void setCanDisplay(boolean canDisplay) {
        this.canDisplay = canDisplay;
    }


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Arrays.toString prints the array contents rather than its identity; speakType and showType
     * are not included.
     */
    @Override
    public String toString() {
        return "MiBrainMediaJsonType{" +
                "text=" + Arrays.toString(text) +
                ", displayText='" + displayText + '\'' +
                ", displayTime=" + displayTime +
                ", canSpeak=" + canSpeak +
                ", canDisplay=" + canDisplay +
                ", key='" + key + '\'' +
                ", isContinue=" + isContinue +
                '}';
    }
}
