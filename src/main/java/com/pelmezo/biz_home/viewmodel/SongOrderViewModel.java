/*
 * Exposes two lists from the play service, the ordered songs and the singed songs, as LiveData
 * that the screen observes. Each load method reads its list synchronously and publishes it with
 * postValue, so it can be called from any thread and observers receive it on the main thread.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.score.ui.ServiceLocator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SongOrderViewModel extends BaseViewModel {
    public MutableLiveData<List<OrderedSong>> orderedSongs = new MutableLiveData<>();
    public MutableLiveData<List<OrderedSong>> singedSongs = new MutableLiveData<>();

    public SongOrderViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadOrderedSongs() {
        List<OrderedSong> orderedSongList = ServiceLocator.getPlayService().getOrderedSongList();
        orderedSongs.postValue(orderedSongList);
    }

    public void loadSingedSongs() {
        List<OrderedSong> singedSongList = ServiceLocator.getPlayService().getSingedSongList();
        singedSongs.postValue(singedSongList);
    }
}
