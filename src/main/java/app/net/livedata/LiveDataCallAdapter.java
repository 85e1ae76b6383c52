/*
 * Adapts a Retrofit Call into a NetStateLiveData that starts empty and is filled later from the
 * enqueued request's callback. adapt enqueues the call at once and returns the live data, so
 * observers receive a state code and, on success, the body. The codes are 200 with the body for a
 * successful response, -6 when the body is null, and -1 on a network failure or a non-2xx
 * response.
 */
package app.net.livedata;

import android.util.Log;

import androidx.annotation.NonNull;

import com.pelmezo.network.livedata.NetStateLiveData;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求适配，将请求结果包装为 NetStateLiveData
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, NetStateLiveData<R>> {
    /**
     * The body type Retrofit converts into, taken from the first type argument of the method's
     * return type.
     */
    public Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @NonNull
    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public NetStateLiveData<R> adapt(final Call<R> call) {
        final NetStateLiveData<R> liveData = new NetStateLiveData<>();
        AtomicBoolean started = new AtomicBoolean(false);
        if (started.compareAndSet(false, true)) {
            //发起请求 监听返回结果
            call.enqueue(new Callback<R>() {
                @Override
                public void onFailure(Call<R> call, Throwable t) {
                    Log.e("LiveDataCallAdapter", call.request().url().toString() + " - " + t.getMessage());
                    //调用过程抛出异常是 返回-1
                    liveData.postState(-1);
                }

                @Override
                public void onResponse(Call<R> call, Response<R> response) {
                    R body = response.body();
                    // A null body is checked before the HTTP status, so an error response without
                    // a body reports -6, not -1.
                    if (body == null) {
                        Log.e("LiveDataCallAdapter", "url:" + call.request().url().toString() + ", no response body");
                        liveData.postState(-6);
                    } else {
                        //body ：http请求中的实体内容部分
                        if (response.isSuccessful()) {
                            liveData.postValueAndState(200, body);
                         } else {
                            liveData.postState(-1);
                        }
                    }
                }
            });

        }

        return liveData;
    }
}
