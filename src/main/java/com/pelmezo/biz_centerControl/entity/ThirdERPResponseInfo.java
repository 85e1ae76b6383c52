/*
 * Maps a JSON response with an error code, message, data string and string array; Jackson skips
 * any JSON fields not declared here.
 */
package com.pelmezo.biz_centerControl.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ThirdERPResponseInfo {

    public int errcode;
    public String errmsg;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public String data;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public String[] ret;

    /**
     * Builds a readable one-line form for logs, printing the array's elements instead of its
     * identity hash.
     */
    @Override
    public String toString() {
        return "ThirdERPResponseInfo{" +
                "errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", data='" + data + '\'' +
                ", ret=" + Arrays.toString(ret) +
                '}';
    }
}
