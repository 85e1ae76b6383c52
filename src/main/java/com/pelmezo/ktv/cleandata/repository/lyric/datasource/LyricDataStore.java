package com.pelmezo.ktv.cleandata.repository.lyric.datasource;

import java.util.ArrayList;

import k.a.g_2;

public interface LyricDataStore {

    /**
     * This overload's result type is unparameterised; the implementations here return g_2<String>.
     */
    g_2 lyricString(String path);

    g_2<String> lyricString(ArrayList<String> path);

}
