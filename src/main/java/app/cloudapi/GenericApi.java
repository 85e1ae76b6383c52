package app.cloudapi;

import com.pelmezo.network.response.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * GET or form POST to a full URL, answered in the servers' common BaseResponse envelope.
 */
public interface GenericApi {

    @GET
    Call<BaseResponse> getFromUrl(@Url String url);

    @FormUrlEncoded
    @POST
    Call<BaseResponse> postToUrl(@Url String url, @FieldMap Map<String, Object> params);
}
