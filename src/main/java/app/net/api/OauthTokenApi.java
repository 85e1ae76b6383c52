package app.net.api;

import com.pelmezo.miaimedia.security.miotonlineserver.MiotSecurityResponseInfo;

import k.a.g_2;

import q.f0;

import retrofit2.http.Body;
import retrofit2.http.POST;

import t.Response;

/**
 * A leading slash makes this path replace any path in the base URL.
 */
public interface OauthTokenApi {
    @POST("/bridge/controlunit/oauth/token")
    g_2<Response<MiotSecurityResponseInfo>> requestToken(@Body f0 subRequestInfo);

}
