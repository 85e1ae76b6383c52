/*
 * Retrofit service that POSTs the given request body to the OAuth token endpoint and emits the raw
 * Response carrying a MiotSecurityResponseInfo.
 */
package app.net.api;

import com.pelmezo.miaimedia.security.miotonlineserver.MiotSecurityResponseInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import retrofit2.Response;

public interface OauthTokenApi {
    @POST("/bridge/controlunit/oauth/token")
    Observable<Response<MiotSecurityResponseInfo>> requestToken(@Body RequestBody subRequestInfo);

}
