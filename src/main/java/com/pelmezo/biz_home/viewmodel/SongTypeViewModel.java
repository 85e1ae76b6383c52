/*
 * Supplies the album list for a rank page through the albums LiveData. loadRankAlbums serves the
 * first page of module 0 from MusicDataCache when that cache holds any albums. Otherwise it asks
 * AlbumRepositoryProxy for the top list, with the request tied to the given lifecycle owner.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankListBean;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;

import app.music.cache.MusicDataCache;
import search.callback.ResultCallback;
import rank.album.repo.AlbumRepositoryProxy;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SongTypeViewModel extends BaseViewModel {
    public MutableLiveData<List<Album>> albums = new MutableLiveData<>();

    public SongTypeViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadRankAlbums(RankCommonRequest rankRequest, LifecycleOwner lifecycleOwner) {
        // The cache shortcut needs all three conditions. A request for page 2, a request for a
        // non-zero module, or a request made while the cached list is empty goes to the repository
        // instead.
        if (rankRequest.getPage() == 1 && rankRequest.getModuleid() == 0
                && MusicDataCache.getInstance().getTopAlbums().size() > 0) {
            albums.postValue(MusicDataCache.getInstance().getTopAlbums());
            return;
        }
        AlbumRepositoryProxy.getInstance().observeTopList(rankRequest,
                new ResultCallback<RankListBean>() {
                    @Override
                    public void onSuccess(RankListBean result) {
                        // A null result leaves albums unchanged, so observers keep the previous
                        // list.
                        if (result != null) {
                            albums.postValue(result.getAlbumList());
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }, lifecycleOwner);
    }
}
