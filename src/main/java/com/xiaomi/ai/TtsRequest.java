/*
 * Collects the options for one text-to-speech request: text, language, tone, speed, volume, vendor
 * strings, timeout, whether the audio comes back as a file URL, and an optional attached NLP
 * request. Setters only assign public fields and check nothing.
 */
package com.xiaomi.ai;

public class TtsRequest {
    public String extendVendor = null;
    /**
     * Has a getter but no setter, so it is only written through the public field.
     */
    public String vendorStr = null;
    public String lang = null;
    /**
     * Tone, speed and volume stay 0, and timeout 0, unless their setters are called.
     */
    public int tone = 0;
    public int speed = 0;
    public int volume = 0;
    public boolean ttsAsFileUrl = false;
    public String textToSpeak = null;
    public int timeout;
    public NlpRequest extraNlp = null;

    public String getVendorStr() {
        return vendorStr;
    }


    public String getExtendVendor() {
        return extendVendor;
    }

    public String getTextToSpeak() {
        return textToSpeak;
    }

    /**
     * Setter
     *
     * @param extendVendor Update vendor
     */
    public void setExtendVendor(String extendVendor) {
        this.extendVendor = extendVendor;
    }

    /**
     * Keeps the reference it is given, so later changes to that NLP request show through here.
     */
    public void setExtraNlp(NlpRequest nlpRequest) {
        this.extraNlp = nlpRequest;
    }

    /**
     * Setter
     *
     * @param textToSpeak Update text to speak
     */
    public void setTextToSpeak(String textToSpeak) {
        this.textToSpeak = textToSpeak;
    }

    public void setTimeout(int time) {
        this.timeout = time;
    }

    public void setTtsAsFileUrl(boolean ttsAsFileUrl) {
        this.ttsAsFileUrl = ttsAsFileUrl;
    }

    /**
     * 设置TTS的参数
     *
     * @param ttsLang 语言
     */
    public void setTtsLang(String ttsLang) {
        this.lang = ttsLang;
    }

    /**
     * 设置TTS的参数
     *
     * @param tone 音调
     */
    public void setTtsTone(int tone) {
        this.tone = tone;
    }

    /**
     * 设置TTS的参数
     *
     * @param speed 语速
     */
    public void setTtsSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * 设置TTS的参数
     *
     * @param volume 音量
     */

    public void setTtsVolume(int volume) {
        this.volume = volume;
    }
}
