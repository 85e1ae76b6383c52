/*
 * Declares the lyric source: one path or a URL list, each answered by an Observable of text.
 */
package com.pelmezo.ktv.cleandata.repository.lyric;

import java.util.ArrayList;

import io.reactivex.Observable;

public interface ILyricRepository {
    Observable<String> lyricDataString(String path);
    Observable<String> lyricString(String path);
    Observable<String> lyricString(ArrayList<String> urls);
}
