package app.config.baiyun;

import com.pelmezo.network.response.BaseResponse;

import app.cloudapi.GenericApi;
import app.net.client.RetrofitManager;
import app.util2.Logger2;

import java.util.Map;

import t.d_2;
import t.t_2;

/**
 * Static helpers that return the response from m() as is, or null only when something inside the
 * try throws.
 */
public class TcpConfigManager {

    public static t_2<BaseResponse> sendGet(String data) {
        try {
            d_2 call = RetrofitManager.getInstance().getService(GenericApi.class).getFromUrl(data);
            t_2 response = call.m();
            // String.valueOf turns a null result into "null" for the log. The cast and b() run
            // inside the try, so an exception there returns null instead of the response.
            String result = String.valueOf(response != null ? ((BaseResponse) response.a()).result : null);
            Logger2.info("TcpConfigManager", "sendGet  result " + result + " code " + response.b());
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static t_2<BaseResponse> sendPost(String url, Map<String, Object> params) {
        try {
            d_2 call = RetrofitManager.getInstance().getService(GenericApi.class).postToUrl(url, params);
            t_2 response = call.m();
            String result = String.valueOf(response != null ? ((BaseResponse) response.a()).result : null);
            Logger2.info("TcpConfigManager", "sendPost  result " + result + " code " + response.b());
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
