package app.call.api;

import com.pelmezo.lib_common.cypresscloud.entity.request.SendOrCancelCallRequest;
import com.pelmezo.lib_common.cypresscloud.erp.CallTypeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The ERP server's waiter-call API (relative paths; the changeHost header sends each call to the ERP server,
 * see UrlSetterInterceptor).
 */
public interface CallService {

    @Headers("changeHost:erp_call")
    @POST("erp/call/send")
    Call<CallTypeResponse> sendCall(@Body SendOrCancelCallRequest body);

    @Headers("changeHost:erp_call")
    @POST("erp/call/cancel")
    Call<CallTypeResponse> cancelCall(@Body SendOrCancelCallRequest body);

    @Headers("changeHost:erp_call")
    @POST("erp/room/remaintime")
    Call<CallTypeResponse> getRemainTime(@Body SendOrCancelCallRequest body);

    @Headers("changeHost:erp_call")
    @GET("erp/call/types")
    Call<CallTypeResponse> getCallTypes();
}
