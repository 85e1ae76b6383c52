/*
 * Holds the report hosts and the Retrofit interface that ReportClient uses. Every method takes a
 * full URL through @Url, so callers join these hosts with a scheme and a path.
 */
package app.report.api;

import com.pelmezo.lib_common.reported.entity.ReportConfigResponse;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ReportApiConfig {
    /**
     * Hosts have no scheme and are public and non-final, so they can be reassigned at runtime.
     * primaryHost ends in a slash so a path can be appended, while eventV2Host already holds its
     * path.
     */
    public static String primaryHost = "log3.report.example/";
    public static String eventV2Host = "log5.report.example/vod/event/v2";


    public interface ReportService {


        /**
         * Every config request carries the has_pub_params header.
         */
        @GET
        @Headers("has_pub_params:true")
        Call<ReportConfigResponse> getConfig(@Url String url, @QueryMap Map<String, String> map);


        @GET
        Call<ResponseBody> getRaw(@Url String url, @QueryMap Map<String, String> map);

        @POST
        Call<ReportConfigResponse> postEvent(@Url String url, @QueryMap Map<String, String> map, @Body RequestBody body);
    }
}
