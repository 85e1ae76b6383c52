package com.pelmezo.ktv.cleandata.repository.lyric.datasource;

import java.util.ArrayList;

import io.reactivex.Observable;

public interface LyricDataStore {

    /**
     * This overload's result type is unparameterised; the implementations here return Observable<String>.
     */
    Observable lyricString(String path);

    Observable<String> lyricString(ArrayList<String> path);

}
