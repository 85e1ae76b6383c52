/*
 * Holds search and song-suggestion state for the search screens in three LiveData streams, updated
 * with postValue. search trims the keyword, runs it through SearchManager, and routes the loaded
 * items through searchListener into searchResultLiveData; clearListener cuts that route.
 * initGuessSongs builds the first suggestion list from recommendations or the music cache.
 * getGuessNextPage extends that list page by page. guessPosition, shared by both, is the read
 * offset into the cache.
 */
package com.pelmezo.biz_search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import app.config.baiyun.StyleConfigCache;
import app.music.cache.MusicDataCache;
import app.language.LanguageManager;
import app.user.recommend.RecommendProvider;
import app.search.ItemsLoadedListener;
import app.search.SearchItemListener;
import app.search.SearchManager;
import app.search.result.ResultItem;
import app.search.result.SearchGroup;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchViewModel extends BaseViewModel {

    public MutableLiveData<List<ResultItem>> searchResults = new MutableLiveData<>();
    public MutableLiveData<SearchGroup> searchResultLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Song>> guessSongs = new MutableLiveData<>();

    public void clearListener(){
        // After this, search callbacks that arrive later find a null listener through listenerOf
        // and are dropped.
        searchListener= null;
    }
    public SearchItemListener searchListener = new SearchItemListener() {
        @Override
        public void onSearchItem(SearchGroup searchGroup) {
            // Groups without an item list are not posted, so observers only see groups with
            // non-null items.
            if (searchGroup != null && searchGroup.items != null) {
                searchResultLiveData.postValue(searchGroup);
            }
        }
    };

    public SearchViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public static SearchItemListener listenerOf(SearchViewModel vm) {
        return vm.searchListener;
    }

    /**
     * Offset of the next song to read from the music cache; initGuessSongs resets it and each
     * non-empty page fetched advances it.
     */
    public int guessPosition = 0;

    public void getGuessNextPage(int nextPageIndex, List<Song> lastPageSingList) {
        Logger2.info("SearchViewModel", "getGuessNextPage: flexItemCount " + nextPageIndex + "  guessPosition  " + guessPosition);
        List<Song> guessList = new ArrayList<>();
        // Counts the songs left after nextPageIndex. With 100 songs and index 50, 50 are left,
        // which is under 70, so those 50 are kept and up to 35 more are read from the cache.
        int diff = lastPageSingList.size() - nextPageIndex;
        if (diff < 70) {
            if (diff > 0) {
                guessList = new ArrayList<>(lastPageSingList.subList(nextPageIndex, lastPageSingList.size()));
            }
            final List<Song> songsPage = MusicDataCache.getInstance().getSongPage(guessPosition, 35);
            Logger2.info("SearchViewModel", "getGuessNextPage: getGuessNextPage " + songsPage.size());
            if (songsPage.size() > 0) {
                guessPosition += songsPage.size();
            }
            if (songsPage.size() > 0) {
                guessList.addAll(songsPage);
            }
        } else {
            // With 70 or more songs left, the remainder is used as a view of the passed list, not
            // a copy.
            guessList = lastPageSingList.subList(nextPageIndex, lastPageSingList.size());
        }

        // A list still under 70 is topped up with a fresh suggestion list, which also resets
        // guessPosition.
        if (guessList.size() < 70) {
            guessList.addAll(initGuessSongs(false));
            guessSongs.postValue(guessList);
        } else {
            guessSongs.postValue(guessList);
        }
    }

    /**
     * 猜唱歌曲初始化
     */
    public List<Song> initGuessSongs(boolean isNeedPost) {
        //猜你喜欢
        guessPosition = RecommendProvider.getGuessLikeSource().getRecommendCount();
        List<Song> guessList = RecommendProvider.getGuessLikeSource().getSongs();
        final boolean isNotRecommendStyle = StyleConfigCache.isNotRecommendStyle();
        // Without recommendations, 70 cache songs are taken, or 12 when the style is not a
        // recommend style. With recommendations, a list under 70 gets one 35-song page added, and
        // only in recommend style.
        int initCount = 70;
        if (guessList == null) {

            if (isNotRecommendStyle) {
                initCount = 12;
            }
            guessList = MusicDataCache.getInstance().getSongsHead(initCount);
            // The cache head was read from the start, so the next page begins right after it.
            guessPosition = guessList.size();
            Logger2.info("SearchViewModel", "initGuessSing guessList " + guessList.size());
        } else {
            if (!isNotRecommendStyle) {
                if (guessList.size() < initCount) {
                    final List<Song> songsPage = MusicDataCache.getInstance().getSongPage(guessPosition, 35);
                    guessPosition += songsPage.size();
                    guessList.addAll(songsPage);
                }
            }

            Logger2.info("SearchViewModel", "initGuessSing UserHistorySongManager  " + guessList.size() + ".guessPosition .." + guessPosition);
        }

        if (isNeedPost) {
            guessSongs.postValue(guessList);
        }
        return guessList;
    }


    /**
     * 按类型加载更多搜索结果
     */
    public void setSearchCallback(int type, ItemsLoadedListener listener) {
        SearchManager.getInstance().loadMoreByType(type, listener);
    }


    /**
     * 搜索关键词，结果通过搜索监听回调
     */
    public void search(String keyword, int type, LifecycleOwner owner) {
        String searchKey = keyword;
        // Only the first 15 characters are searched, while the group title below keeps the full
        // keyword.
        if (keyword.length() > 15) {
            searchKey = keyword.substring(0, 15);
        }
        // The language flag is 0 when LanguageManager reports a supported language and 1
        // otherwise.
        int language = LanguageManager.getInstance().isSupportedLanguage() ? 0 : 1;
        SearchManager.getInstance().search(searchKey, type, language, new ItemsLoadedListener() {
            @Override
            public void onItemsLoaded(List<ResultItem> items) {
                SearchGroup searchGroup = new SearchGroup();
                searchGroup.title = keyword;
                searchGroup.items = items;
                // Looks the listener up when the callback runs rather than capturing it, so a
                // clearListener call made after search still stops delivery.
                SearchItemListener current = listenerOf(SearchViewModel.this);
                if (current != null) {
                    current.onSearchItem(searchGroup);
                }
            }
        }, owner);
    }

}
