package app.call.api;

import com.pelmezo.lib_common.cypresscloud.entity.request.SendOrCancelCallRequest;
import com.pelmezo.lib_common.cypresscloud.erp.CallTypeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The ERP server's waiter-call API (relative paths on the base URL RetrofitManager was set up with).
 */
public interface CallService {

    @POST("erp/call/send")
    Call<CallTypeResponse> sendCall(@Body SendOrCancelCallRequest body);

    @POST("erp/call/cancel")
    Call<CallTypeResponse> cancelCall(@Body SendOrCancelCallRequest body);

    @POST("erp/room/remaintime")
    Call<CallTypeResponse> getRemainTime(@Body SendOrCancelCallRequest body);

    @GET("erp/call/types")
    Call<CallTypeResponse> getCallTypes();
}
