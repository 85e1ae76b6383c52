package com.pelmezo.ktv.cleandata.repository.lyric;

import java.util.ArrayList;

import k.a.g_2;

/**
 * Lyric text lookup by one path, or by a url list whose first entry selects the store.
 */
public interface ILyricRepository {
    g_2<String> lyricDataString(String path);
    g_2<String> lyricString(String path);
    g_2<String> lyricString(ArrayList<String> urls);
}
