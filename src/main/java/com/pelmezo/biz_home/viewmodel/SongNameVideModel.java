/*
 * Supplies the song-name list. For page one with a blank keyword, mode 1 serves recommended
 * frequent songs plus cached extras and other modes serve the cached extras; everything else uses
 * a comprehensive search. cancelPending lets the caller drop an outstanding recommendation
 * request, and only mode 1 starts such requests.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import app.util2.Logger2;
import app.util2.StringUtils;
import app.user.recommend.Callback2;
import app.user.recommend.RecommendProvider;
import app.music.cache.MusicDataCache;
import app.search.params.ComprehensiveSearchParams;
import app.search.repository.SearchRepositoryProxy;
import search.callback.ResultCallback;
import task.executor.TaskHub;
import app.language.LanguageManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SongNameVideModel extends BaseViewModel {

    public MutableLiveData<List<Song>> songs = new MutableLiveData<>();

    /**
     * 搜索模式
     */
    public int searchMode = 1;

    public SongNameVideModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void cancelPending(){
        if (searchMode == 1){
            // Only mode 1 issues recommendation requests, so other modes have nothing to cancel.
            RecommendProvider.getRecommendController().cancel();
        }
    }

    public final void searchComprehensive(ComprehensiveSearchParams comprehensiveSearchParams, LifecycleOwner lifecycleOwner) {
        int smart = LanguageManager.getInstance().isSupportedLanguage() ? 0 : 1;
        // smart is written into the params: 0 for a supported language, 1 otherwise.
        comprehensiveSearchParams.setSmart(smart);
        SearchRepositoryProxy.getInstance().searchComprehensive(comprehensiveSearchParams, new ResultCallback<ComprehensiveSearchResponse>() {
            @Override
            public void onSuccess(ComprehensiveSearchResponse comprehensiveSearchResponse) {
                // No response or no media info means no post; onError posts null instead.
                if (comprehensiveSearchResponse != null) {
                    if (comprehensiveSearchResponse.getMediainfo() != null) {
                        List<Song> songList = comprehensiveSearchResponse.getMediainfo().getSongList();
                        songs.postValue(songList);
                    }
                }
            }

            @Override
            public void onError(String description) {
                songs.postValue(null);
            }
        }, lifecycleOwner);
    }

    public void searchByCondition(ComprehensiveSearchParams params, LifecycleOwner lifecycleOwner) {
        // 缓存数据
        if (searchMode == 1) {
            if (params.getPage() == 1
                    && StringUtils.isBlank(params.getRequestBody().getContent())) {
                // 尝试获取推荐歌曲
                RecommendProvider.getRecommendController().getFrequentlySongs((Callback2<List>) list -> {
                    // Recommended songs come first, and cached extra songs are appended to the
                    // same list in place.
                    Logger2.info("SongNameVideModel", "searchSongByCondition: " + list.size());

                    if (MusicDataCache.getInstance().getExtraSongs().size() > 0) {
                        list.addAll(MusicDataCache.getInstance().getExtraSongs());
                    }

                    // With nothing from either source, the comprehensive search runs on the main
                    // executor instead of on the callback's thread.
                    if (list.size() > 0) {
                        songs.postValue(list);
                    } else {
                        // 无数据就请求综合搜索兜底
                        TaskHub.getMainExecutor().execute(() -> searchComprehensive(params, lifecycleOwner));
                    }
                });
                // The result arrives later through the callback, so nothing else runs here.
                return;
            }
        }else {
            // Other modes use only the cached extra songs; an empty cache falls through to the
            // search below.
            if (params.getPage() == 1
                    && StringUtils.isBlank(params.getRequestBody().getContent())){
                if (MusicDataCache.getInstance().getExtraSongs().size() > 0){
                    songs.postValue(MusicDataCache.getInstance().getExtraSongs());
                    return;
                }
            }
        }
        // Later pages, non-blank keywords and the empty-cache case all end here.
        searchComprehensive(params, lifecycleOwner);
    }
}
