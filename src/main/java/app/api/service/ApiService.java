/*
 * Retrofit endpoint definitions: a GET for app configuration with any query parameters, and a POST
 * carrying a raw body. Both attach the same two static headers and return the unparsed response
 * body.
 */
package app.api.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiService {

    @Headers({"changeHost:ktvsky","has_pub_params:true"})
    @GET("minikbar_appconfig")
    Call<ResponseBody> getAppConfig(@QueryMap Map<String,String> data);

    @Headers({"changeHost:ktvsky","has_pub_params:true"})
    @POST("bar/ktv_info")
    Call<ResponseBody> postKtvInfo(@Body RequestBody parms);

}
