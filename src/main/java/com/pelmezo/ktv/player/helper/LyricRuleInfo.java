package com.pelmezo.ktv.player.helper;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer of the lyric service's rule query: msg "OK" and the rule file's url in result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LyricRuleInfo {
    public String msg;
    public String result;

    @Override
    public String toString() {
        return "LyricRuleInfo{msg=" + msg + ", result=" + result + "}";
    }
}
