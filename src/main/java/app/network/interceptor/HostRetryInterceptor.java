/*
 * Retries a failed HTTP call against other query servers by swapping the host in the URL.
 * intercept runs the request through doRequest, which turns any exception into a synthetic 506
 * response, so every attempt yields a response object. On failure it reads the server list from
 * AddressManager. It marks the server whose IP appears in a port-9000 URL as invalid, both on its
 * QueryServer and through TDNetworkManager, then walks the still-valid servers, rewriting the URL
 * with replaceHost and stopping at the first successful attempt. Validity flags stay on the
 * QueryServer objects, so a server marked bad here is also skipped by later requests.
 */
package app.network.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.pelmezo.ktv.model.json.QueryServer;
import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;

import app.score.config.AddressManager;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

/**
 * 请求失败时换用其他服务器IP重试的拦截器
 */

public class HostRetryInterceptor implements Interceptor {

    /**
     * Set lazily by getInstance; volatile so the double-checked locking there publishes a fully
     * built object.
     */
    public static volatile HostRetryInterceptor instance;


    ///判断url是否包含9000端口
    public final boolean hasPort9000(String oldUrl) {
        // Plain substring test, so ":9000" anywhere in the URL, path or query included, counts.
        if (oldUrl.contains(":9000")) {
            return true;
        }
        return false;
    }

    public final String replaceHost(String oldUrl, String queryServerIP) {
        String newUrl = "";

        if (oldUrl.contains(":9000")) {
            String arr[] = oldUrl.split(":9000");
            if (oldUrl.contains("https://")) {
                newUrl = "https://" + queryServerIP + ":9000" + arr[1];
            } else if (oldUrl.contains("http://")) {
                newUrl = "http://" + queryServerIP + ":9000" + arr[1];
            }
        } else if (oldUrl.contains(":8008")) {
            String arr[] = oldUrl.split(":8008");
            if (oldUrl.contains("https://")) {
                newUrl = "https://" + queryServerIP + ":8008" + arr[1];
            } else if (oldUrl.contains("http://")) {
                newUrl = "http://" + queryServerIP + ":8008" + arr[1];
            }
        } else {
            String arr[] = oldUrl.split("://");
            if (arr.length > 1) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(arr[0]).append("://");
                String oldStr = arr[1];

                // String.split drops trailing empty segments, so a trailing slash is not carried
                // into the new URL.
                String[] subUrl = oldStr.split("/");
                subUrl[0] = queryServerIP;

                int index = 0;

                // Rejoins the segments with "/" between them but not after the last one.
                while (index < subUrl.length) {
                    if (index == subUrl.length - 1) {
                        stringBuilder2.append(subUrl[index]);
                    } else {
                        stringBuilder2
                                .append(subUrl[index])
                                .append("/");
                    }


                    index++;
                }
                newUrl = stringBuilder2.toString();
            }
        }

        return newUrl;
    }


    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // doRequest never throws; a transport error comes back as a non-successful 506 response.
        Response response = doRequest(chain, request);
        if (null != response && response.isSuccessful()) {
            return response;
        }

        Logger2.info("HostRetryInterceptor", "intercept   response " + response.code());
        //获取域名列表
        List<QueryServer> infoList = new ArrayList<>(AddressManager.getInstance().getServerInfoList());
        if (infoList.size() >= 1 && (null == response || !response.isSuccessful())) {

            //重试成功的请求
            Request newRequest = null;
            //获取全部的ip, 从中过滤出来已经使用的那个ip的结构
            String oldUrl = request.url().toString();
            Logger2.info("HostRetryInterceptor", "  oldUrl " + oldUrl);
            //标记报错的IP
            boolean isJoin = false;
            // First pass only marks servers. A server counts as the failed one when its IP occurs
            // in the URL and the URL carries port 9000; any other failure leaves isJoin false.
            for (QueryServer querryServer : infoList) {
                if (null == querryServer) {
                    Logger2.error("HostRetryInterceptor", " queryServer is null ");
                    continue;
                }
                String queryServerIP = querryServer.getQueryServerIP();
                Logger2.info("HostRetryInterceptor", " queryServerIP " + queryServerIP);
                //报错的IP标记为无效
                if (oldUrl.contains(queryServerIP)) {
                    Log.e("HostRetryInterceptor", "Hit failure ip : " + queryServerIP);
                    if (hasPort9000(oldUrl)) {
                        TDNetworkManager.setKtvServerInvalid(queryServerIP);
                        isJoin = true;
                        querryServer.setQueryIsValid(false);
                    }
                }
            }
            Logger2.info("HostRetryInterceptor", " isJoin  " + isJoin);

            // No port-9000 server matched, so no failover is tried and the failed response is
            // returned as is.
            if (!isJoin) {
                return response;
            }

            // Second pass tries servers in list order; the one just marked invalid, and any marked
            // by earlier calls, are skipped.
            for (QueryServer querryServer : infoList) {
                if (null == querryServer) {
                    Logger2.error("HostRetryInterceptor", " queryServer is null isJoin ");
                    continue;
                }

                String queryServerIP = querryServer.getQueryServerIP();
                boolean queryIsValid = querryServer.isQueryIsValid();
                Logger2.info("HostRetryInterceptor", "  queryServerIP " + queryServerIP + " queryIsValid " + queryIsValid + " oldUrl " + oldUrl);
                if (!queryIsValid) {
                    continue;
                }
                //开始 构建新的IP
                //替换新的域名
                String newUrl = replaceHost(oldUrl, queryServerIP);
                Logger2.info("HostRetryInterceptor", " newUrl  " + newUrl);
                if (!TextUtils.isEmpty(newUrl)) {
                    //关闭原有的连接
                    if (null != response) {
                        // OkHttp requires the previous response to be closed before an interceptor
                        // calls proceed again on the same chain.
                        response.close();
                    }

                    //重新构建新的Request
                    Request.Builder builder = request.newBuilder();
                    builder.url(newUrl);
                    Request retryRequest = builder.build();
                    response = doRequest(chain, retryRequest);
                    Logger2.info("HostRetryInterceptor", " retry response " + response);
                    // The first success ends the loop; a failure marks this server invalid so
                    // later requests skip it too.
                    if (null != response && response.isSuccessful()) {
                        newRequest = retryRequest;
                        break;
                    } else {
                        querryServer.setQueryIsValid(false);
                        Log.e("HostRetryInterceptor", "infoList Hit failure ip : " + queryServerIP);
                        if (hasPort9000(oldUrl)) {
                            TDNetworkManager.setKtvServerInvalid(queryServerIP);

                        }
                    }
                }
            }
            // Reached when every candidate failed or none was valid. This last proceed, unlike
            // doRequest, lets an IOException reach the caller.
            if (null == response || !response.isSuccessful()) {
                if (null != response) {
                    response.close();
                }
                if (newRequest != null) {
                    response = chain.proceed(newRequest.newBuilder().build());
                } else {
                    response = chain.proceed(request);
                }
            }
        }
        return response;
    }

    ///执行请求，异常时返回错误响应
    public final Response doRequest(Interceptor.Chain chain, Request request) {
        Response response;
        // Catches every Exception, not just IOException, logs it and substitutes
        // buildErrorResponse, so callers always get a response to test with isSuccessful.
        try {
            response = chain.proceed(request);
            Logger2.info("HostRetryInterceptor", request.url().toString() + "...." + response.isSuccessful());
        } catch (Exception e) {
            e.printStackTrace();
            String exceptionMessage = e.getMessage();
            Logger2.error("HostRetryInterceptor", "doRequest Exception " + exceptionMessage);
            response = buildErrorResponse(request, exceptionMessage);
        }
        return response;
    }

    public final Response buildErrorResponse(Request request, String exceptionMessage) {
        String httpMessage;
        // 506 lies outside 200–299, so isSuccessful is false and intercept treats the synthetic
        // response as a failed attempt.
        int code = 506;
        String message;
        ResponseBody body = ResponseBody.create(MediaType.get("text/plain"),
                "HostRetryInterceptor error response : " + exceptionMessage);
        httpMessage = exceptionMessage;
        // A blank exception message is replaced by "" before it becomes the status line message.
        if (StringUtils.isBlank(httpMessage)) {
            message = "";
        } else {
            message = exceptionMessage;
        }

        Response.Builder responseBuilder = new Response.Builder();
        responseBuilder.request(request);
        responseBuilder.protocol(Protocol.HTTP_1_1);
        responseBuilder.code(code);
        responseBuilder.message(message);
        responseBuilder.body(body);
        return responseBuilder.build();
    }

    public static HostRetryInterceptor getInstance() {
        // Double-checked locking: the outer check avoids locking once the instance exists, and the
        // inner one stops two threads from both creating it.
        if (instance == null) {
            synchronized (HostRetryInterceptor.class) {
                if (instance == null) {
                    instance = new HostRetryInterceptor();
                }
            }
        }
        return instance;
    }
}
