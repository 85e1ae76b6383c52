/*
 * Loads the song list for a room from AlbumRepositoryProxy and publishes it through songs. The
 * request is bound to the given lifecycle owner, and results arrive through the callback rather
 * than as a return value. postValue lets the callback run on any thread.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import app.util2.Logger2;
import rank.album.repo.AlbumRepositoryProxy;
import search.callback.ResultCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserViewModel extends BaseViewModel {
    public MutableLiveData<List<Song>> songs = new MutableLiveData<>();

    public UserViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadUserSongs(RankCommonRequest rankRequest, LifecycleOwner lifecycleOwner) {
        AlbumRepositoryProxy.getInstance().observeRoomSongs(rankRequest,
                new ResultCallback<List<Song>>() {
                    @Override
                    public void onSuccess(List<Song> result) {
                        // A null success result is ignored so the current list stays, whereas an
                        // error is logged and posts null to clear it.
                        if (result != null) {
                            songs.postValue(result);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        Logger2.error("UserViewModel","requestUserSongList onError  msg " + msg);
                        songs.postValue(null);
                    }
                }, lifecycleOwner);
    }

}
