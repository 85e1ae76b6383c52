/*
 * One song of a music result, filled by Jackson; absent keys keep 0 or null.
 */
package com.pelmezo.miaimedia.actionresponse.model;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One song of a music result.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class MusicInfo {
    public int sid;
    public String song;
    public String originSong;
    public String artist;
}
