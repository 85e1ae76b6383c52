/*
 * Loads album data through AlbumRepositoryProxy and publishes it in two LiveData fields: the song
 * list of one album, and a mixed list of album and artist tabs. Each load passes the caller's
 * LifecycleOwner to the repository and posts its result with postValue, so the callbacks may run
 * on any thread. On error the field is set to null, which observers can tell apart from an empty
 * tab list.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabConvertBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import rank.album.repo.AlbumRepositoryProxy;
import search.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AlbumViewModel extends BaseViewModel {

    public MutableLiveData<List<Song>> songList = new MutableLiveData<>();
    public MutableLiveData<List<AlbumTabConvertBean>> albumTabs = new MutableLiveData<>();

    public AlbumViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadAlbumDetail(RankCommonRequest request, LifecycleOwner lifecycleOwner) {
        AlbumRepositoryProxy.getInstance().observeAlbumDetail(request, new ResultCallback<AlbumDetailBean>() {
            @Override
            public void onSuccess(AlbumDetailBean data) {
                if (data != null) {
                    // Success with null data posts nothing, leaving the previous song list in
                    // place.
                    songList.postValue(data.getSongList());
                }
            }

            @Override
            public void onError(String description) {
                songList.postValue(null);
            }
        }, lifecycleOwner);
    }


    public void loadAlbumTabs(RankCommonRequest request, LifecycleOwner lifecycleOwner) {
        AlbumRepositoryProxy.getInstance().observeAlbumTab(request, new ResultCallback<AlbumTabBean>() {
            @Override
            public void onSuccess(AlbumTabBean data) {
                if (data != null) {
                    List<AlbumTabConvertBean> convertBeanList = new ArrayList<>();
                    List<Album> albumTabList = data.getAlbumTabList();
                    List<Artist> artistList = data.getArtistList();
                    // Interleaves up to five albums and five artists by index: album i, then
                    // artist i. With three albums and one artist the order is A0, R0, A1, A2. At
                    // most ten entries result, and null items are skipped.
                    for (int i = 0; i < 5; i++) {
                        if (albumTabList != null && !albumTabList.isEmpty()) {
                            if (i < albumTabList.size()) {
                                Album album = albumTabList.get(i);
                                if (album != null) {
                                    AlbumTabConvertBean albumTabConvertBean = new AlbumTabConvertBean().albumToAlbumTabConvert(album);
                                    convertBeanList.add(albumTabConvertBean);
                                }
                            }
                        }
                        if (artistList != null && artistList.size() > 0) {
                            if (i < artistList.size()) {
                                Artist artist = artistList.get(i);
                                if (artist != null) {
                                    AlbumTabConvertBean albumTabConvertBean = new AlbumTabConvertBean().artistToAlbumTabConvert(artist);
                                    convertBeanList.add(albumTabConvertBean);
                                }
                            }
                        }
                    }
                    // An empty list is posted when both sources are empty or missing, unlike the
                    // null posted on error.
                    albumTabs.postValue(convertBeanList);
                }
            }

            @Override
            public void onError(String description) {
                albumTabs.postValue(null);
            }
        }, lifecycleOwner);
    }

}
