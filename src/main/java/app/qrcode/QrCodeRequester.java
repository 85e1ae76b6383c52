package app.qrcode;

import com.pelmezo.ktv.entity.OperateCodeEntity;

import app.net.client.RetrofitManager;
import app.outnet.api.OutNetApi;
import app.outnet.report.ReportManager;
import app.player4.operate.OperateCodeApi;
import search.callback.ResultCallback;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import t.d_2;
import t.f_2;
import t.t_2;

public class QrCodeRequester {

    public static volatile QrCodeRequester instance;

    public static QrCodeRequester getInstance() {
        if (instance == null) {
            // Double-checked locking. volatile makes the fully built instance visible to other
            // threads. The lock is ReportManager.class, shared with anything else that
            // synchronizes on it.
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new QrCodeRequester();
                }
            }
        }
        return instance;
    }


    public void requestQrCode(@NotNull HashMap<String, String> params, ResultCallback<OperateCodeEntity> callback) {
        // Rejected up front, since every outcome is reported through the callback.
        if (callback == null) {
            throw new IllegalArgumentException();
        }
        try {

            // apolloHost is joined directly to the path, so it must end with a slash.
            String serverUrl = "http://" + OutNetApi.apolloHost + "apollo/vod/p/pullqrcode";
            OperateCodeApi api = RetrofitManager.getInstance().getService(OperateCodeApi.class);
            d_2<OperateCodeEntity> operateCodeEntityHttpCall = api.pullQrCode(serverUrl, params);
            operateCodeEntityHttpCall.f(new f_2<OperateCodeEntity>() {
                @Override
                public void a(d_2<OperateCodeEntity> call, Throwable t) {
                    // The localized message of the throwable may be null.
                    callback.onError(t.getLocalizedMessage());
                }

                @Override
                public void b(d_2<OperateCodeEntity> call, t_2<OperateCodeEntity> response) {
                    // A null response and f() returning false both report the same fixed error
                    // text.
                    if (response != null && response.f()) {
                        callback.onSuccess(response.a());
                    } else {
                        callback.onError("二维码获取失败");
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions while building the call are only printed, and the callback is not
            // notified.
            e.printStackTrace();
        }
    }
}
