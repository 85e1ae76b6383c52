/*
 * Loads the data for one singer's page: the singer's user info, a mixed tab list of albums,
 * related artists and artist categories, and song searches. Results go to three LiveData fields
 * through postValue. The tab and song loads post null on error; user info failures post nothing.
 * searchSongsByCondition picks the result type from the search text and the language setting
 * before it sends the request.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.entity.response.MbUserInfo;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabConvertBean;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.network.response.BaseResponse;

import app.language.LanguageManager;
import app.search.model.ActorTypeBean;
import app.search.repository.SearchRepositoryProxy;
import search.callback.ResultCallback;
import search.callback.SearchResultList;
import search.model.SearchRequest;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingerViewModel extends BaseViewModel {

    public MutableLiveData<List<Song>> songs = new MutableLiveData<>();
    public MutableLiveData<List<AlbumTabConvertBean>> albumTabs = new MutableLiveData<>();
    public MutableLiveData<MbUserInfo> userInfo = new MutableLiveData<>();

    public SingerViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void loadUserInfo(int singerId) {
        // Uses a Retrofit callback directly, so the request is not tied to any lifecycle; a reply
        // that arrives after the screen is gone still posts.
        SearchRepositoryProxy.getInstance().getUserInfo(singerId, new Callback<BaseResponse<MbUserInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<MbUserInfo>> call, Response<BaseResponse<MbUserInfo>> response) {
                // A missing body or result leaves userInfo unchanged; otherwise the requested
                // singer id is stored into songId before posting.
                if (response.body() != null) {
                    MbUserInfo mbUserInfo = response.body().result;
                    if (mbUserInfo != null) {
                        mbUserInfo.songId = singerId;
                        userInfo.postValue(mbUserInfo);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<MbUserInfo>> call, Throwable throwable) {
            }
        });
    }

    public void loadSingerTabs(int singerId, LifecycleOwner lifecycleOwner) {
        SearchRepositoryProxy.getInstance().getAlbumTab(singerId, new ResultCallback<AlbumTabBean>() {
            @Override
            public void onSuccess(AlbumTabBean data) {
                if (data != null) {
                    List<AlbumTabConvertBean> convertBeanList = new ArrayList<>();
                    List<Album> albumTabList = data.getAlbumTabList();
                    List<Artist> artistList = data.getArtistList();
                    List<ActorTypeBean> artistTypeList = data.getArtistTypeList();
                    // Interleaves up to five entries from each source by index: album i, artist i,
                    // then category i. With two albums, no artists and three categories the order
                    // is A0, T0, A1, T1, T2. At most fifteen entries result.
                    for (int i = 0; i < 5; i++) {
                        //歌手专辑
                        if (albumTabList != null && !albumTabList.isEmpty()) {
                            if (i < albumTabList.size()) {
                                Album album = albumTabList.get(i);
                                if (album != null) {
                                    AlbumTabConvertBean albumTabConvertBean = new AlbumTabConvertBean().albumToAlbumTabConvert(album);
                                    convertBeanList.add(albumTabConvertBean);
                                }
                            }
                        }

                        //歌手
                        if (artistList != null && artistList.size() > 0) {
                            if (i < artistList.size()) {
                                Artist artist = artistList.get(i);
                                if (artist != null) {
                                    AlbumTabConvertBean albumTabConvertBean = new AlbumTabConvertBean().artistToAlbumTabConvert(artist);
                                    convertBeanList.add(albumTabConvertBean);
                                }
                            }
                        }

                        //歌手分类
                        if (artistTypeList != null && !artistTypeList.isEmpty()) {
                            if (i < artistTypeList.size()) {
                                ActorTypeBean bean = artistTypeList.get(i);
                                if (bean != null) {
                                    String actorTypeDesc = bean.getActorTypeDesc();
                                    // Categories with an empty description are skipped, while
                                    // albums and artists only need to be non-null.
                                    if (!TextUtils.isEmpty(actorTypeDesc)) {
                                        AlbumTabConvertBean albumTabConvertBean = new AlbumTabConvertBean().artistTypeToAlbumTabConvert(bean);
                                        convertBeanList.add(albumTabConvertBean);
                                    }
                                }
                            }
                        }
                    }
                    // Empty sources give an empty list, not null; null is posted only on error.
                    albumTabs.postValue(convertBeanList);
                }
            }

            @Override
            public void onError(String description) {
                albumTabs.postValue(null);
            }
        }, lifecycleOwner);
    }

    public void searchSongs(SearchRequest request, LifecycleOwner lifecycleOwner) {
        SearchRepositoryProxy.getInstance().searchSongs(request, new ResultCallback<SearchResultList<Song>>() {
            @Override
            public void onSuccess(SearchResultList<Song> songSearchResultList) {
                // SearchResultList is itself a list of songs, so it is posted unchanged; a null
                // result is posted as null.
                songs.postValue(songSearchResultList);
            }

            @Override
            public void onError(String description) {
                songs.postValue(null);
            }
        }, lifecycleOwner);
    }


    public void searchSongsByCondition(SearchRequest request, LifecycleOwner lifecycleOwner) {

        // smart is 0 when the current language is supported and 1 otherwise.
        int smart = LanguageManager.getInstance().isSupportedLanguage() ? 0 : 1;
        // 关键词为空时结果类型为 0
        int resultType = TextUtils.isEmpty(request.getSearchParam().getContent()) ? 0 : smart;
        // The request is changed in place. E.g. with an unsupported language, the text abc gives
        // result type 1, while empty text gives 0.
        request.setResultType(resultType);
        SearchRepositoryProxy.getInstance().searchSongsByType(request, new ResultCallback<SearchResultList<Song>>() {
            @Override
            public void onSuccess(SearchResultList<Song> songSearchResultList) {
                songs.postValue(songSearchResultList);
            }

            @Override
            public void onError(String description) {
                songs.postValue(null);
            }
        }, lifecycleOwner);
    }


}
