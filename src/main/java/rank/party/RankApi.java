/*
 * Retrofit endpoints used by RankRepository: the getdjinfo module list in LiveData and Call forms,
 * party info, and module media info.
 */
package rank.party;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankListBean;
import com.pelmezo.network.livedata.NetStateLiveData;
import com.pelmezo.network.response.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Call;

public interface RankApi {
    @GET("module/getdjinfo")
    NetStateLiveData<BaseResponse<RankListBean>> fetchRankListLive(@Query("page") int page, @Query("size") int size);

    @GET("module/getdjinfo")
    Call<BaseResponse<RankListBean>> fetchRankList(@Query("page") int page, @Query("size") int size);

    @GET("configs/getpartyinfo")
    Call<BaseResponse<Party>> fetchPartyInfo();

    /**
     * Same path as the AlbumApi detail requests, but without a query map, so no sub-module, search
     * word or custom flag is sent.
     */
    @GET("module/getmodulemediainfo")
    Call<BaseResponse<AlbumDetailBean>> fetchAlbumDetail(@Query("page") int page,
                                                         @Query("size") int size,
                                                         @Query("moduleid") int moduleid);
}
