/*
 * Retrofit endpoints that POST for an access token and for a refreshed token. Each endpoint comes
 * in two forms: a Call that the caller executes or enqueues, and an RxJava Observable that wraps
 * the full Response so the HTTP status is readable.
 */
package com.pelmezo.miaimedia.security;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;
import retrofit2.Response;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public interface MiSecurityService {

    String DEVICEID = "device";
    String CLIENDID = "client_id";
    String SIGN = "sign";
    String REFRESH_TOKEN = "refresh_token";

    @POST("thirdparty/auth/token")
    Observable<Response<MiSecurityResponseInfo>> initAuthRx();

    @POST("thirdparty/auth/token")
    Call<MiSecurityResponseInfo> initAuth();

    @POST("thirdparty/refresh/token")
    Call<MiSecurityResponseInfo> refreshToken(@Query(REFRESH_TOKEN) String token);

    @POST("thirdparty/refresh/token")
    Observable<Response<MiSecurityResponseInfo>> refreshTokenRx(@Query(REFRESH_TOKEN) String token);

}
