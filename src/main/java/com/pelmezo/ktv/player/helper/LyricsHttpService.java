/*
 * Retrofit endpoint: a GET to MusicService.aspx yielding one LyricRuleInfo.
 */
package com.pelmezo.ktv.player.helper;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface LyricsHttpService {

    @GET("MusicService.aspx")
    Observable<LyricRuleInfo> loadRules();
}
