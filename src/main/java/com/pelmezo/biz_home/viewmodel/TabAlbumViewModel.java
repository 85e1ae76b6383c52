/*
 * Feeds an album tab screen with three LiveData streams: the songs of the selected module, the
 * mixed album and artist tabs, and the sub-tabs of a module. Song and sub-tab loads first consult
 * MusicDataCache and query AlbumRepositoryProxy only on a miss. currentModuleSubId is shared state
 * between the song loaders and their callbacks. Each load overwrites it, and loadAlbumSongs uses
 * it to drop responses for a module that is no longer the latest one requested.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabConvertBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import app.util2.Logger2;
import app.util2.StringUtils;
import app.music.cache.MusicDataCache;
import rank.album.repo.AlbumRepositoryProxy;
import search.callback.ResultCallback;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TabAlbumViewModel extends BaseViewModel {
    public MutableLiveData<List<Song>> songs = new MutableLiveData<>();
    public MutableLiveData<List<AlbumTabConvertBean>> albumTabs = new MutableLiveData<>();
    public MutableLiveData<List<AlbumSubTabBean>> subTabs = new MutableLiveData<>();
    /**
     * Id of the most recently requested module. Both song loaders write it, including on a cache
     * hit, and the loadAlbumSongs callbacks read it.
     */
    public int currentModuleSubId;


    public TabAlbumViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Resolves the cache key for a request: the sub-module id when it is non-zero, else the module
     * id, and 0 for a null request. Example: sub id 0 with module id 12 gives 12; sub id 7 gives 7
     * whatever the module id is.
     */
    public final int findModuleId(RankCommonRequest requestCondition) {
        if (requestCondition != null) {
            int moduleid = requestCondition.getModuleSubId();
            if (moduleid == 0) {
                moduleid = requestCondition.getModuleid();
            }
            return moduleid;
        }
        return 0;
    }

    public void loadAlbumSongs(RankCommonRequest rankRequest, LifecycleOwner lifecycleOwner) {
        // Only an unfiltered first page can come from the cache; a search text or a later page
        // always goes to the repository.
        if (StringUtils.isBlank(rankRequest.getSearchText()) && rankRequest.getPage() == 1) {
            currentModuleSubId = findModuleId(rankRequest);
            List<Song> cachedSongs =
                    MusicDataCache.getInstance().getSongsByKey(currentModuleSubId);
            if (cachedSongs != null && cachedSongs.size() > 0) {
                songs.postValue(cachedSongs);
                return;
            }
        }
        // From here the raw sub-module id is recorded, without the module-id fallback used for the
        // cache key. It is copied into moduleSubId so each callback remembers which request it
        // belongs to.
        currentModuleSubId = rankRequest.getModuleSubId();
        int moduleSubId = currentModuleSubId;
        AlbumRepositoryProxy.getInstance().observeAlbumDetail(rankRequest,
                new ResultCallback<AlbumDetailBean>() {
                    @Override
                    public void onSuccess(AlbumDetailBean result) {
                        // Example: a request for sub id 5 is followed by one for 7 before it
                        // returns. The late response for 5 sees currentModuleSubId 7 and is only
                        // logged, so the list for 7 is not overwritten.
                        if (moduleSubId == currentModuleSubId) { //防止多个请求导致页面出现频频刷新
                            // A null success result posts nothing, unlike onError, which posts
                            // null.
                            if (result != null) {
                                songs.postValue(result.getSongList());
                            }
                        } else {
                            Logger2.info("TabAlbumViewModel",
                                    "requestAlbumDetail= " + moduleSubId +
                                            " currentModuleSubId= " + currentModuleSubId);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (moduleSubId == currentModuleSubId) { //防止多个请求导致页面出现频频刷新
                            // Posting null clears the list for the current module when its load
                            // fails.
                            songs.postValue(null);
                        } else {
                            Logger2.info("TabAlbumViewModel",
                                    "requestAlbumDetail= " + moduleSubId +
                                            " currentModuleSubId= " + currentModuleSubId);
                        }
                    }
                }, lifecycleOwner);
    }

    /**
     * Uses the same cache rule as loadAlbumSongs, but fetches with a blocking repository call on
     * the IO executor instead of a lifecycle-bound callback. A null result is posted as null.
     */
    public void fetchAlbumSongsAsync(RankCommonRequest rankRequest) {
        if (StringUtils.isBlank(rankRequest.getSearchText()) && rankRequest.getPage() == 1) {
            currentModuleSubId = findModuleId(rankRequest);
            List<Song> cachedSongs =
                    MusicDataCache.getInstance().getSongsByKey(currentModuleSubId);
            if (cachedSongs != null && cachedSongs.size() > 0) {
                songs.postValue(cachedSongs);
                return;
            }
        }
        currentModuleSubId = rankRequest.getModuleSubId();
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AlbumDetailBean result =
                        AlbumRepositoryProxy.getInstance().getAlbumDetail(rankRequest);
                if (result != null) {
                    songs.postValue(result.getSongList());
                } else {
                    songs.postValue(null);
                }
            }
        });
    }

    public void loadAlbumTabs(RankCommonRequest rankRequest, LifecycleOwner lifecycleOwner) {
        AlbumRepositoryProxy.getInstance().observeAlbumTab(rankRequest,
                new ResultCallback<AlbumTabBean>() {
                    @Override
                    public void onSuccess(AlbumTabBean result) {
                        if (result != null) {
                            // Entries alternate album then artist for each index, giving up to ten
                            // items. Example: two albums and four artists yield album0, artist0,
                            // album1, artist1, artist2, artist3. Null items are skipped without
                            // shifting the index.
                            List<AlbumTabConvertBean> mList = new ArrayList<>();
                            List<Album> mAlbums = result.getAlbumTabList();
                            List<Artist> mArtists = result.getArtistList();
                            // take at most the first five albums and five artists
                            for (int i = 0; i < 5; i++) {
                                if (mAlbums != null && !mAlbums.isEmpty()
                                        && i < mAlbums.size()) {
                                    Album item = mAlbums.get(i);
                                    if (item != null) {
                                        AlbumTabConvertBean mNewData =
                                                new AlbumTabConvertBean().albumToAlbumTabConvert(item);
                                        mList.add(mNewData);
                                    }
                                }
                                if (mArtists != null && mArtists.size() > 0 && i < mArtists.size()) {
                                    Artist item = mArtists.get(i);
                                    if (item != null) {
                                        AlbumTabConvertBean mNewData =
                                                new AlbumTabConvertBean().artistToAlbumTabConvert(item);
                                        mList.add(mNewData);
                                    }
                                }
                            }
                            // A null result posts nothing, while onError posts null.
                            albumTabs.postValue(mList);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        albumTabs.postValue(null);
                    }
                }, lifecycleOwner);
    }

    /**
     * Posts cached sub-tabs when the cache has any. Otherwise it fetches them without a lifecycle
     * owner and posts whatever arrives, including a null result, or null on error.
     */
    public void loadSubTabs(int moduleId) {
        List<AlbumSubTabBean> cachedSubTabs =
                MusicDataCache.getInstance().getAlbumSubTabs(moduleId);
        if (cachedSubTabs != null && cachedSubTabs.size() > 0) {
            subTabs.postValue(cachedSubTabs);
            return;
        }
        AlbumRepositoryProxy.getInstance().fetchAlbumSubTabs(moduleId,
                new ResultCallback<List<AlbumSubTabBean>>() {
                    @Override
                    public void onSuccess(List<AlbumSubTabBean> result) {
                        subTabs.postValue(result);
                    }

                    @Override
                    public void onError(String msg) {
                        subTabs.postValue(null);
                    }
                });
    }
}
