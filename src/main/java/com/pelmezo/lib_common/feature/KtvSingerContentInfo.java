/*
 * Holds one singer's id and a text content for that singer as a plain bean; Jackson ignores
 * unknown JSON properties when it reads one.
 */
package com.pelmezo.lib_common.feature;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class KtvSingerContentInfo {

    public String singerContent;
    public int singerId;

    public String getSingerContent() {
        return singerContent;
    }

    public int getSingerId() {
        return singerId;
    }

    public void setSingerContent(String singerContent) {
        this.singerContent = singerContent;
    }

    public void setSingerId(int singerId) {
        this.singerId = singerId;
    }
}
