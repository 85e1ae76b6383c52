/*
 * Loads album rank lists into albums. The first page of module zero is served from MusicDataCache
 * when the cache holds albums; every other request goes to AlbumRepositoryProxy.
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
import rank.album.repo.AlbumRepositoryProxy;
import search.callback.ResultCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RankTypeViewModel extends BaseViewModel {

    public MutableLiveData<List<Album>> albums = new MutableLiveData<>();

    public RankTypeViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadRank(RankCommonRequest request, LifecycleOwner lifecycleOwner) {

        // Only the first page of module 0 uses the cache; an empty cache falls through to the
        // network request.
        if (request.getPage() == 1 && request.getModuleid() == 0){
            if (MusicDataCache.getInstance().getAlbums().size() > 0){
                albums.postValue(MusicDataCache.getInstance().getAlbums());
                return;
            }
        }

        AlbumRepositoryProxy.getInstance().observeRankList(request, new ResultCallback<RankListBean>() {
            @Override
            public void onSuccess(RankListBean data) {
                // Null data and errors post nothing, so observers keep the previous list and
                // receive no failure signal.
                if (data != null) {
                    albums.postValue(data.getAlbumList());
                }
            }

            @Override
            public void onError(String description) {

            }
        }, lifecycleOwner);
    }
}
