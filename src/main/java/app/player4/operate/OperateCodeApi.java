package app.player4.operate;

import com.pelmezo.ktv.entity.OperateCodeEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Cloud API of the operate-code QR ads (QrCodeRequester): the room's codes to show on the TV.
 */
public interface OperateCodeApi {

    @GET
    Call<OperateCodeEntity> pullQrCode(@Url String url, @QueryMap Map<String, String> params);
}
