/*
 * Loads singer lists into singers. The default query uses cached artists from MusicDataCache;
 * other queries search through SearchRepositoryProxy and then cache the singers' images.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;

import app.music.cache.MusicDataCache;
import app.music.cache.SingerImageCache;
import app.search.model.ArtistFetchParams;
import app.search.repository.SearchRepositoryProxy;
import search.callback.ResultCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SingerListViewModel extends BaseViewModel {

    public MutableLiveData<List<Artist>> singers = new MutableLiveData<>();

    public SingerListViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadSingers(ArtistFetchParams artistFetchParams, LifecycleOwner lifecycleOwner) {

        // The default query is type 1 with actor type and sex both 0; only then is the cache used,
        // and only if it is non-empty.
        if (artistFetchParams.getNewTypeId() == 1
                && artistFetchParams.getBody().getActornewtypeid() == 0
                && artistFetchParams.getBody().getActorsexid() == 0){
            if (MusicDataCache.getInstance().getArtists().size() > 0){
                singers.postValue(MusicDataCache.getInstance().getArtists());
                return;
            }
        }

        // Key of the parameters at send time. The same params object is checked again on success,
        // so a response is dropped if the caller changed the parameters in between.
        int key = artistFetchParams.hashKey();
        SearchRepositoryProxy.getInstance().searchArtists(artistFetchParams, new ResultCallback<List<Artist>>() {
            @Override
            public void onSuccess(List<Artist> data) {
                if (key == artistFetchParams.hashKey()) {  // 参数变化后，忽略上一次请求回来的数据
                    if (data != null) {
                        singers.postValue(data);
                        // The flag passed to the image cache is true only for type 1 results.
                        if (artistFetchParams.getNewTypeId() == 1) {
                            //缓存歌手图片
                            SingerImageCache.getInstance().cacheSingerImages(data, true);
                        } else {
                            //缓存歌手图片
                            SingerImageCache.getInstance().cacheSingerImages(data, false);
                        }
                    }
                }
            }

            // Errors post nothing and leave the list unchanged.
            @Override
            public void onError(String description) {
            }
        }, lifecycleOwner);


    }
}
