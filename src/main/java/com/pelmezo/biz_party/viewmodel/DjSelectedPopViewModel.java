/*
 * Exposes the DJ selected-song list to the UI. loadSelectedSongs reads the current list from the
 * DjSelectedSongListManager singleton and posts it to selectedSongs, which getLiveDataList hands
 * to the base class.
 */
package com.pelmezo.biz_party.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.dj.player.DjSelectedSongListManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DjSelectedPopViewModel extends BaseViewModel {
    public MutableLiveData<List<OrderedSong>>selectedSongs=new MutableLiveData<>();

    public DjSelectedPopViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public List<MutableLiveData> getLiveDataList() {
        List<MutableLiveData>result=new ArrayList<>();
        result.add(selectedSongs);

        return result;
    }

    public void loadSelectedSongs(){
        List<OrderedSong> orderedSongs=DjSelectedSongListManager.getInstance().getOrderedSongs();
        // postValue may be called from any thread and delivers later on the main thread; if it is
        // called twice before delivery, observers receive only the latest list.
        selectedSongs.postValue(orderedSongs);
    }

}
