/*
 * Lazily created singleton that wraps Retrofit calls to CallService. enqueueCall is the only
 * asynchronous method and reports through a ResultCallback. The other three run on the caller's
 * thread with execute(), which blocks until the server answers. They hand back the response body,
 * or null on a non-2xx status or any exception, so callers must null-check.
 */
package app.call.manager;

import com.pelmezo.lib_common.cypresscloud.entity.request.SendOrCancelCallRequest;
import com.pelmezo.lib_common.cypresscloud.erp.CallTypeResponse;

import app.call.api.CallService;
import app.music.cache.MusicApi;
import app.net.client.RetrofitManager;
import search.callback.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallApi {

    /**
     * Declared volatile so that a thread passing the unsynchronized null check in getInstance sees
     * a fully built object.
     */
    public static volatile CallApi instance;

    public static CallApi getInstance() {
        if (instance == null) {
            synchronized (MusicApi.class) {
                if (instance == null) {
                    instance = new CallApi();
                }
            }
        }
        return instance;
    }
    /**
     * Sends the request to CallService.cancelCall without blocking. Any response that arrives,
     * whatever its HTTP status or body, is reported as onSuccess(true). Only a transport failure,
     * or an exception while building the call, reaches onError.
     */
    public void enqueueCall(SendOrCancelCallRequest callReq, final ResultCallback<Boolean> listener) {
        try {
            RetrofitManager.getInstance().getService(CallService.class).cancelCall(callReq).enqueue(
                    new Callback<CallTypeResponse>() {
                        @Override
                        public void onFailure(Call<CallTypeResponse> call, Throwable t) {
                            listener.onError("erro");
                        }

                        @Override
                        public void onResponse(Call<CallTypeResponse> call, Response<CallTypeResponse> response) {

                            listener.onSuccess(true);

                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown before enqueue, such as from RetrofitManager or getService,
            // so the listener is told in every case.
            listener.onError("erro");
            e.printStackTrace();
        }
    }

    /**
     * Returns null when response.isSuccessful() is false or anything throws, so callers must null-check.
     */
    public CallTypeResponse executeCall(SendOrCancelCallRequest callReq) {
        try {

            // Hits the getRemainTime endpoint; CallManager.fetchCallTypeData calls this to read
            // the remaining room time.
            Call<CallTypeResponse> call = RetrofitManager.getInstance().getService(CallService.class).getRemainTime(callReq);
            Response<CallTypeResponse> response = call.execute();
            if (response.isSuccessful()) {
                return response.body();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same blocking pattern with no request body, using the getCallTypes endpoint.
     */
    public CallTypeResponse fetchCallStatus() {
        try {
            Call<CallTypeResponse> call = RetrofitManager.getInstance().getService(CallService.class).getCallTypes();
            Response<CallTypeResponse> response = call.execute();
            if (response.isSuccessful()) {
                return response.body();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public CallTypeResponse sendCall(SendOrCancelCallRequest body) {
        // Unlike the other methods, the service lookup sits outside the try, so an exception from
        // RetrofitManager or getService reaches the caller instead of becoming null.
        Call<CallTypeResponse> call = RetrofitManager.getInstance().getService(CallService.class).sendCall(body);
        try {
            Response<CallTypeResponse> response = call.execute();
            if (response.isSuccessful()) {

                return response.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
