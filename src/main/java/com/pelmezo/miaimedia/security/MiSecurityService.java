package com.pelmezo.miaimedia.security;

import android.support.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import k.a.g_2;

import retrofit2.http.POST;
import retrofit2.http.Query;

import t.d_2;
import t.t_2;

/**
 * Each constant names a request key. Only REFRESH_TOKEN is used below, as the query key of both
 * refresh calls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public interface MiSecurityService {

    String DEVICEID = "device";
    String CLIENDID = "client_id";
    String SIGN = "sign";
    String REFRESH_TOKEN = "refresh_token";

    /**
     * initAuthRx and initAuth post to the same path and differ only in the wrapper type they
     * return.
     */
    @POST("thirdparty/auth/token")
    g_2<t_2<MiSecurityResponseInfo>> initAuthRx();

    @POST("thirdparty/auth/token")
    d_2<MiSecurityResponseInfo> initAuth();

    @POST("thirdparty/refresh/token")
    d_2<MiSecurityResponseInfo> refreshToken(@Query(REFRESH_TOKEN) String token);

    @POST("thirdparty/refresh/token")
    g_2<t_2<MiSecurityResponseInfo>> refreshTokenRx(@Query(REFRESH_TOKEN) String token);

}
