/*
 * Two static helpers that send one blocking request through GenericApi: a GET to a full URL or a
 * form POST with the given parameters. Each logs the wrapped result and the HTTP code, then
 * returns the raw Retrofit response, or null if the call throws.
 */
package app.config.baiyun;

import com.pelmezo.network.response.BaseResponse;

import app.cloudapi.GenericApi;
import app.net.client.RetrofitManager;
import app.util2.Logger2;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class TcpConfigManager {

    /**
     * The argument is the complete URL passed to getFromUrl. The response is returned whatever its
     * status, so callers must check the code and body themselves.
     */
    public static Response<BaseResponse> sendGet(String data) {
        try {
            Call call = RetrofitManager.getInstance().getService(GenericApi.class).getFromUrl(data);
            Response response = call.execute();
            // String.valueOf turns a null result or body into "null" for the log.
            String result = String.valueOf(response != null && response.body() != null ? ((BaseResponse) response.body()).result : null);
            Logger2.info("TcpConfigManager", "sendGet  result " + result + " code " + response.code());
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Posts the parameter map to the given URL and, like sendGet, returns the unfiltered response,
     * or null on an exception.
     */
    public static Response<BaseResponse> sendPost(String url, Map<String, Object> params) {
        try {
            Call call = RetrofitManager.getInstance().getService(GenericApi.class).postToUrl(url, params);
            Response response = call.execute();
            String result = String.valueOf(response != null && response.body() != null ? ((BaseResponse) response.body()).result : null);
            Logger2.info("TcpConfigManager", "sendPost  result " + result + " code " + response.code());
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
