/*
 * Jackson-mapped holder for one MiotParams object under the JSON name params, ignoring unknown
 * properties; toString labels it miotParams.
 */
package com.pelmezo.miaimedia.actionresponse.model.miotbean;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * IOT设备控制命令·对应的WIDGETS对象
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class MiotWidgets {

    /**
     * Public, so Jackson fills it directly from the JSON name params.
     */
    public MiotParams params;

    public void setMiotParams(MiotParams params) {
    }

    public MiotParams getMiotParams() {
        return params;
    }

    @Override
    public String toString() {
        return "MiotWidgets{" +
                "miotParams=" + params +
                '}';
    }
}
