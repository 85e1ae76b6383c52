/*
 * Requests an operate QR code over HTTP with Retrofit and reports the result asynchronously to a
 * ResultCallback. A lazily created singleton builds the URL from OutNetApi.apolloHost, gets the
 * OperateCodeApi service from RetrofitManager and enqueues the call. A successful HTTP response
 * delivers its body, which Retrofit may leave null. Any other response, or a transport failure,
 * delivers an error message instead.
 */
package app.qrcode;

import com.pelmezo.ktv.entity.OperateCodeEntity;

import app.net.client.RetrofitManager;
import app.outnet.api.OutNetApi;
import app.outnet.report.ReportManager;
import app.player4.operate.OperateCodeApi;
import search.callback.ResultCallback;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrCodeRequester {

    public static volatile QrCodeRequester instance;

    /**
     * Double-checked creation on the volatile field; the lock taken is the ReportManager class
     * object.
     */
    public static QrCodeRequester getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new QrCodeRequester();
                }
            }
        }
        return instance;
    }


    public void requestQrCode(@NotNull HashMap<String, String> params, ResultCallback<OperateCodeEntity> callback) {
        // Rejected up front because both result paths call the callback without a check.
        if (callback == null) {
            throw new IllegalArgumentException();
        }
        try {

            // The host is read on each call and no separator is added after it, so apolloHost must
            // end with one for the path to join correctly.
            String serverUrl = "http://" + OutNetApi.apolloHost + "apollo/vod/p/pullqrcode";
            OperateCodeApi api = RetrofitManager.getInstance().getService(OperateCodeApi.class);
            Call<OperateCodeEntity> operateCodeEntityHttpCall = api.pullQrCode(serverUrl, params);
            operateCodeEntityHttpCall.enqueue(new Callback<OperateCodeEntity>() {
                @Override
                public void onFailure(Call<OperateCodeEntity> call, Throwable t) {
                    callback.onError(t.getLocalizedMessage());
                }

                @Override
                public void onResponse(Call<OperateCodeEntity> call, Response<OperateCodeEntity> response) {
                    if (response != null && response.isSuccessful()) {
                        callback.onSuccess(response.body());
                    } else {
                        callback.onError("二维码获取失败");
                    }
                }
            });
        } catch (Exception e) {
            // Errors thrown while building or enqueuing the call are only printed, and the
            // callback then never fires.
            e.printStackTrace();
        }
    }
}
