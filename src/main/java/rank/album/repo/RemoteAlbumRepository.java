/*
 * Implements AlbumRepository by calling AlbumApi through the shared RetrofitManager service. The
 * synchronous get methods block on execute, print and swallow any exception, and return null on
 * every failure path. Some of them also require a successful HTTP status and a body code of 200,
 * while others return whatever body arrives. fetchAlbumSubTabs enqueues its request and answers
 * through the callback. Each observe method attaches two observers bound to the given
 * LifecycleOwner: one on the state LiveData that reports an error for any state other than 200,
 * and one on the data LiveData that passes the body's result on.
 */
package rank.album.repo;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankListBean;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.network.livedata.NetStateLiveData;
import com.pelmezo.network.response.BaseResponse;

import app.net.client.RetrofitManager;
import app.score.config.AddressManager;
import rank.album.AlbumApi;
import search.callback.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoteAlbumRepository implements AlbumRepository {
    public static volatile RemoteAlbumRepository instance;

    /**
     * Double-checked locking with a volatile field, so only one instance is published even when
     * several threads call this at once.
     */
    public static RemoteAlbumRepository getInstance() {
        if (instance == null) {
            synchronized (RemoteAlbumRepository.class) {
                if (instance == null) {
                    instance = new RemoteAlbumRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Blocks the calling thread. It returns the album list only when the HTTP status is 2xx, the
     * body is non-null, its code is 200 and its result is non-null. Every other path, including a
     * thrown exception, ends at the null return.
     */
    @Override
    public List<Album> getCustomAlbums() {
        try {
            Call<BaseResponse<RankListBean>> httpCall = RetrofitManager.getInstance()
                    .getService(AlbumApi.class).fetchCustomModules();
            Response<BaseResponse<RankListBean>> response = httpCall.execute();
            if (response.isSuccessful()) {
                BaseResponse<RankListBean> body = response.body();
                if (body != null && body.code == 200) {
                    RankListBean rankListBean = body.result;
                    if (rankListBean != null) {
                        return rankListBean.getAlbumList();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same checks and null fallbacks as getCustomAlbums, applied to the Chuanshao endpoint.
     */
    @Override
    public List<Album> getChuanshaoAlbums() {
        try {
            Call<BaseResponse<RankListBean>> httpCall = RetrofitManager.getInstance()
                    .getService(AlbumApi.class).fetchChuanshaoModules();
            Response<BaseResponse<RankListBean>> response = httpCall.execute();
            if (response.isSuccessful()) {
                BaseResponse<RankListBean> body = response.body();
                if (body != null && body.code == 200) {
                    RankListBean rankListBean = body.result;
                    if (rankListBean != null) {
                        return rankListBean.getAlbumList();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void fetchAlbumSubTabs(int moduleId, ResultCallback<List<AlbumSubTabBean>> callback) {
        // With no callback the request is never sent.
        if (callback == null) return;
        RetrofitManager.getInstance().getService(AlbumApi.class).fetchAlbumSubTabs(moduleId)
                .enqueue(new Callback<BaseResponse<List<AlbumSubTabBean>>>() {
                    @Override
                    public void onFailure(Call<BaseResponse<List<AlbumSubTabBean>>> call, Throwable t) {
                        // If the throwable is null, no callback method runs, so the caller gets
                        // neither success nor error.
                        if (t != null) {
                            callback.onError("fetchAlbumSubTab onError response message =  " + t.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseResponse<List<AlbumSubTabBean>>> call, Response<BaseResponse<List<AlbumSubTabBean>>> response) {
                        if (response.isSuccessful()) {
                            BaseResponse<List<AlbumSubTabBean>> body = response.body();
                            // A code of 200 passes the result on even when that result is null.
                            if (body != null && body.code == 200) {
                                List<AlbumSubTabBean> result = body.result;
                                callback.onSuccess(result);
                            } else if (body != null) {
                                callback.onError("fetchAlbumSubTab onError Code = " + body.code + " Message = " + body.errormsg);
                            } else {
                                callback.onError("fetchAlbumSubTab onError response body =  null");
                            }
                        } else {
                            // For a non-2xx HTTP status only the status code is reported; the
                            // error body is not read.
                            callback.onError("fetchAlbumSubTab onError Code = " + response.code());
                        }
                    }
                });
    }

    /**
     * Requests module/getmoduleinfo. Neither the HTTP status nor the body code is checked. A
     * non-2xx response has a null body in Retrofit and so returns null. A body without a result
     * throws a NullPointerException inside the try, which the catch turns into null.
     */
    @Override
    public List<Album> getRankAlbums(RankCommonRequest request) {
        // The request is dereferenced before the try, so a null request throws out of this method.
        Call<BaseResponse<RankListBean>> httpCall = RetrofitManager.getInstance()
                .getService(AlbumApi.class)
                .fetchModuleInfo(request.getPage(), request.getSize());

        try {
            Response<BaseResponse<RankListBean>> response = httpCall.execute();
            if (response.body() == null) return null;
            return response.body().result.getAlbumList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public AlbumDetailBean getAlbumDetail(RankCommonRequest request) {
        // The optional query map gets modulesubid only when it is zero or more, and word only when
        // the search text is neither null nor empty. For example, a sub id of -1 with text "rock"
        // sends only word=rock.
        Map<String, Object> map = new HashMap<>();
        if (request.getModuleSubId() >= 0) {
            map.put("modulesubid", request.getModuleSubId());
        }
        String searchText = request.getSearchText();
        if (!TextUtils.isEmpty(searchText)) {
            map.put("word", searchText);
        }

        try {
            Call<BaseResponse<AlbumDetailBean>> httpCall = RetrofitManager.getInstance().getService(AlbumApi.class)
                    .fetchAlbumDetailCall(request.getPage(), request.getSize(), request.getModuleid(), map);
            Response<BaseResponse<AlbumDetailBean>> response = httpCall.execute();
            if (response.isSuccessful()) {
                BaseResponse<AlbumDetailBean> body = response.body();
                // The body code is not checked here, so a body with a non-200 code still yields
                // its result.
                if (body != null) {
                    return body.result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same unchecked pattern as getRankAlbums, against module/gettoplistinfo.
     */
    @Override
    public List<Album> getTopAlbums(RankCommonRequest request) {
        Call<BaseResponse<RankListBean>> httpCall = RetrofitManager.getInstance()
                .getService(AlbumApi.class)
                .fetchTopList(request.getPage(), request.getSize());
        try {
            Response<BaseResponse<RankListBean>> response = httpCall.execute();
            if (response.body() == null) return null;
            return response.body().result.getAlbumList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void observeAlbumDetail(RankCommonRequest request,
                                   ResultCallback<AlbumDetailBean> callback,
                                   LifecycleOwner owner) {
        // Same optional parameters as getAlbumDetail, plus is_custom whenever the custom id is
        // zero or more.
        Map<String, Object> map = new HashMap<>();
        if (request.getModuleSubId() >= 0) {
            map.put("modulesubid", request.getModuleSubId());
        }
        String searchText = request.getSearchText();
        if (!TextUtils.isEmpty(searchText)) {
            map.put("word", searchText);
        }
        if (request.getCustomId() >= 0) {
            map.put("is_custom", request.getCustomId());
        }
        NetStateLiveData<BaseResponse<AlbumDetailBean>> stateLiveData = RetrofitManager.getInstance().getService(AlbumApi.class)
                .observeAlbumDetail(request.getPage(), request.getSize(), request.getModuleid(), map);
        // Both observers are tied to owner, so LiveData delivers to them only while owner is at
        // least STARTED and drops them when owner is destroyed. Each state value other than 200
        // triggers one onError call.
        stateLiveData.getStateLiveData().observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != 200) {
                    callback.onError("erro");
                }
            }
        });
        stateLiveData.observe(owner, new Observer<BaseResponse<AlbumDetailBean>>() {
            @Override
            public void onChanged(BaseResponse<AlbumDetailBean> bean) {
                // Passes the result on without looking at the body code.
                callback.onSuccess(bean.result);
            }
        });
    }

    @Override
    public void observeRoomSongs(RankCommonRequest request,
                                 ResultCallback<List<Song>> callback,
                                 LifecycleOwner owner) {
        // The full URL is rebuilt on every call from the current transfer server IP, and @Url
        // makes it replace the base URL. The device's local IP is sent as room_ip.
        String url = "http://" + AddressManager.getInstance().getTransferServerIp()
                + ":8008/stb/getroomusersonginfo";
        NetStateLiveData<BaseResponse<List<Song>>> stateLiveData = RetrofitManager.getInstance()
                .getService(AlbumApi.class)
                .fetchRoomUserSongs(url, request.getPage(), request.getSize(),
                        request.getUserId(), AddressManager.getInstance().getLocalIp());

        stateLiveData.getStateLiveData().observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != 200) {
                    callback.onError("erro");
                }
            }
        });
        stateLiveData.observe(owner, new Observer<BaseResponse<List<Song>>>() {
            @Override
            public void onChanged(BaseResponse<List<Song>> bean) {
                callback.onSuccess(bean.result);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void observeRankList(RankCommonRequest request,
                                ResultCallback<RankListBean> callback,
                                LifecycleOwner owner) {
        // Observes module/gettoplistinfo through observeTopList.
        NetStateLiveData<BaseResponse<RankListBean>> liveData = RetrofitManager.getInstance()
                .getService(AlbumApi.class)
                .observeTopList(request.getPage(), request.getSize());
        liveData.getStateLiveData().observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != 200) {
                    callback.onError("erro");
                }
            }
        });

        liveData.observe(owner, new Observer<BaseResponse<RankListBean>>() {
            @Override
            public void onChanged(BaseResponse<RankListBean> rankListBeanBaseResponse) {
                callback.onSuccess(rankListBeanBaseResponse.result);
            }
        });
    }

    @Override
    public List<AlbumSubTabBean> getAlbumSubTabs(int moduleId) {
        // Synchronous twin of fetchAlbumSubTabs, with the same 2xx and code 200 checks. Failures
        // come back as null instead of an error message.
        Call<BaseResponse<List<AlbumSubTabBean>>> httpCall = RetrofitManager.getInstance().getService(AlbumApi.class).fetchAlbumSubTabs(moduleId);
        try {
            Response<BaseResponse<List<AlbumSubTabBean>>> response = httpCall.execute();
            if (response.isSuccessful()) {
                BaseResponse<List<AlbumSubTabBean>> body = response.body();
                if (body != null && body.code == 200) {
                    return body.result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void observeTopList(RankCommonRequest request, ResultCallback<RankListBean> callback, LifecycleOwner owner) {
        // Observes module/getmoduleinfo through observeModuleInfo.
        NetStateLiveData<BaseResponse<RankListBean>> liveData = RetrofitManager.getInstance()
                .getService(AlbumApi.class)
                .observeModuleInfo(request.getPage(), request.getSize());
        liveData.getStateLiveData().observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != 200) {
                    callback.onError("erro");
                }
            }
        });

        liveData.observe(owner, new Observer<BaseResponse<RankListBean>>() {
            @Override
            public void onChanged(BaseResponse<RankListBean> rankListBeanBaseResponse) {
                callback.onSuccess(rankListBeanBaseResponse.result);
            }
        });
    }

    @Override
    public void observeAlbumTab(RankCommonRequest request, ResultCallback<AlbumTabBean> callback, LifecycleOwner owner) {
        // Only the request's module id is sent; page and size are not used.
        NetStateLiveData<BaseResponse<AlbumTabBean>> liveData = RetrofitManager.getInstance()
                .getService(AlbumApi.class)
                .observeModuleLabel(request.getModuleid());
        liveData.getStateLiveData().observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != 200) {
                    callback.onError("erro");
                }
            }
        });

        liveData.observe(owner, new Observer<BaseResponse<AlbumTabBean>>() {
            @Override
            public void onChanged(BaseResponse<AlbumTabBean> tabSubTabBaseResponse) {
                callback.onSuccess(tabSubTabBaseResponse.result);
            }
        });
    }
}
