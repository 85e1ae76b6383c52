package app.cloudapi;

import com.pelmezo.network.response.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Requests to a full URL that the caller builds (another box's http://ip:2007/... routes).
 */
public interface GenericApi {

    @GET
    Call<BaseResponse> getFromUrl(@Url String url);

    @POST
    Call<BaseResponse> postToUrl(@Url String url, @Body Map<String, Object> params);
}
