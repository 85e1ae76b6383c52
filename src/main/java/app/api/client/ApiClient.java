/*
 * Lazily created singleton that makes blocking HTTP calls through the Retrofit ApiService obtained
 * from RetrofitManager. One call fetches app configuration using query parameters the caller
 * supplies and returns the body text. The other posts a JSON object and ignores the reply. Both
 * run on the calling thread, because Call.execute() is synchronous.
 */
package app.api.client;

import android.util.Log;

import app.api.service.ApiService;
import h.j.json.ConverterProvider;
import app.net.client.RetrofitManager;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ApiClient {
    private String TAG = ApiClient.class.getSimpleName();

    private ApiClient() {
        ConverterProvider.getInstance().getConverter();
    }

    private static ApiClient instance = null;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the body bytes decoded with the platform default charset, or null when the body is
     * null or an IOException is thrown.
     */
    public String requestAppConfig(@NotNull HashMap<String, String> map) {
        Call<ResponseBody> call = RetrofitManager.getInstance().getService(ApiService.class).getAppConfig(map);
        try {
            Response<ResponseBody> response2 = call.execute();

            if (response2.body() != null) {
                String result = new String(response2.body().bytes());
                Log.e("result", "result:" + result);
                return result;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * The JSON text is sent as the request body. The response is discarded and IOExceptions are
     * only printed, so the caller cannot tell whether the post succeeded.
     */
    public void postInfo(JSONObject jsonObject) {
        try {
            RetrofitManager.getInstance().getService(ApiService.class).postKtvInfo(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
