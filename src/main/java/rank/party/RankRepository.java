/*
 * Singleton access to the RankApi endpoints. observeRankList delivers results through a
 * ResultCallback bound to a LifecycleOwner. The fetch methods block on execute and return the
 * body's result, or null when the body is missing or an exception occurs, so they need to run off
 * the main thread.
 */
package rank.party;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankListBean;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.network.livedata.NetStateLiveData;
import com.pelmezo.network.response.BaseResponse;

import app.net.client.RetrofitManager;
import search.callback.ResultCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RankRepository {
    public RankRepository() {
    }

    /**
     * Delegates to the holder class, so the shared instance is created on first use.
     */
    public static RankRepository getInstance() {
        return RankRepositoryHolder.getInstance();
    }

    /**
     * The state observer sends one onError for each state other than 200. The data observer
     * forwards the result without checking the body code. Both stop receiving once owner is
     * destroyed.
     */
    public void observeRankList(RankCommonRequest rankRequest,
                                ResultCallback<RankListBean> callback,
                                LifecycleOwner owner) {
        NetStateLiveData<BaseResponse<RankListBean>> liveData = RetrofitManager.getInstance()
                .getService(RankApi.class).fetchRankListLive(rankRequest.getPage(), rankRequest.getSize());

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
            public void onChanged(BaseResponse<RankListBean> response) {
                callback.onSuccess(response.result);
            }
        });
    }

    /**
     * Blocks until the getdjinfo response arrives.
     */
    public List<Album> fetchAlbumList(RankCommonRequest request) {
        List<Album> albumList;
        try {
            Call<BaseResponse<RankListBean>> listHttpCall = RetrofitManager.getInstance()
                    .getService(RankApi.class)
                    .fetchRankList(request.getPage(), request.getSize());
            Response<BaseResponse<RankListBean>> response = listHttpCall.execute();
            // A non-2xx response has a null body in Retrofit, so it ends here as null. A body
            // without a result throws inside the try and also ends as null.
            if (response.body() == null) return null;
            albumList = response.body().result.getAlbumList();
            return albumList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public AlbumDetailBean fetchAlbumDetail(RankCommonRequest request) {
        Call<BaseResponse<AlbumDetailBean>> httpCall = RetrofitManager.getInstance()
                .getService(RankApi.class).fetchAlbumDetail(request.getPage(), request.getSize(), request.getModuleid());
        try {
            Response<BaseResponse<AlbumDetailBean>> response = httpCall.execute();
            if (null != response.body()) {
                // Returns the result of any non-null body without checking its code.
                return response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blocks on the party info request and returns null on a missing body or any exception.
     */
    public Party fetchParty() {
        Call<BaseResponse<Party>> baseResponseHttpCall = RetrofitManager.getInstance()
                .getService(RankApi.class)
                .fetchPartyInfo();
        try {
            Response<BaseResponse<Party>> response = baseResponseHttpCall.execute();
            if (null != response.body()) {
                return response.body().result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The JVM's class initialisation creates the instance once, the first time getInstance reads
     * it.
     */
    public static final class RankRepositoryHolder {
        public static final RankRepository instance = new RankRepository();

        public static RankRepository getInstance() {
            return instance;
        }
    }
}
