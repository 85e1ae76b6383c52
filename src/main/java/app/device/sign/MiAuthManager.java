package app.device.sign;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.pelmezo.miaimedia.security.MiSecurityResponseInfo;
import com.pelmezo.miaimedia.security.MiSecurityResult;
import com.pelmezo.miaimedia.security.MiSecurityService;
import com.pelmezo.miaimedia.security.MiTokenInfo;
import com.pelmezo.miaimedia.security.ParamBody;
import com.pelmezo.miaimedia.security.miotlocalserver.model.MiotDeviceInfo;
import com.pelmezo.miaimedia.security.miotonlineserver.MiotSecurityResponseInfo;
import com.xiaomi.ai.utils.DeviceUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import app.util2.AppLog;
import app.util.AssetCopier;
import app.util2.FileUtil2;
import app.device.util.HeaderInterceptorFactory;
import app.device.util.MiotDeviceClient;
import app.util2.StringUtils;

import app.voice.Config2;
import app.voice.StoragePaths;
import app.net.api.OauthTokenApi;

import voice.assistant.AiConfig;
import voice.assistant.XiaoAiManager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Authenticates the device against Xiaomi's cloud: obtains and refreshes access
 * tokens (either against the MIOT bridge or the legacy account service),
 * persists them to disk, and notifies listeners when they change.
 */
public class MiAuthManager {

    public static final String TAG = MiAuthManager.class.getSimpleName();
    public static final String tokenFilePath = Environment.getExternalStorageDirectory() + "/mitoken.json";
    public ObjectMapper gson = new ObjectMapper();
    public String clientId;
    public Context context = null;
    public static long controlUnitId = 0;
    public static String authUnitId = "";
    public static String ecdsaPriKey = "";
    public static volatile String accessToken = "";
    public static String refreshToken = "";
    public static int expireLiveTime = 604800;
    public static long tokenStartTime = 0;
    public static VerifyInfo verifyInfo;
    public static Object lock = new Object();
    public AuthHandler handler = null;
    public File tokenFile = new File(tokenFilePath);
    public TokenChangeListener tokenListener = null;
    public MiSecurityService securityService;
    public OauthTokenApi miotAuthService;
    public boolean requestInProgress = false;
    public XiaoAiManager.WakeUpListener callback = null;

    public MiAuthManager(String secretKey, Context context, XiaoAiManager.WakeUpListener listener) {
        clientId = secretKey;
        this.context = context;
        callback = listener;
        HandlerThread handlerThread = new HandlerThread(MiAuthManager.class.getSimpleName());
        handlerThread.start();
        handler = new AuthHandler(handlerThread.getLooper());
        initServices();
    }

    public final void initServices() {
        initVerifyInfo(context);
        if (AiConfig.getInstance().isDebugMode()) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://bridge.io.mi.com");
            builder.client(new OkHttpClient());
            builder.addConverterFactory(JacksonConverterFactory.create(gson));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            miotAuthService = builder.build().create(OauthTokenApi.class);
        }

        else {
            String encodedDeviceId = verifyInfo.getEncodedDeviceId();
            String signDeviceId = verifyInfo.signDeviceInfo();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("client_id", clientId);
            hashMap.put("device", encodedDeviceId);
            hashMap.put("sign", signDeviceId);
            OkHttpClient.Builder clientBuilder = HeaderInterceptorFactory.createClientBuilder(hashMap);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://account.ai.xiaomi.com/");
            builder.client(clientBuilder.build());
            builder.addConverterFactory(JacksonConverterFactory.create(gson));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            securityService = builder.build().create(MiSecurityService.class);
        }
    }

    // region Token lifecycle

    public static long setControlUnitId(long id) {
        controlUnitId = id;
        return id;
    }

    public static long getControlUnitId() {
        return controlUnitId;
    }

    public boolean isTokenExpired() {
        return System.currentTimeMillis() - tokenStartTime >= expireLiveTime * 1000L;
    }

    public void initAuth() {
        AppLog.info(TAG, "initAuth : ");
        boolean loaded = loadTokenFromFile();
        if (!loaded) {
            refreshAuthFromWeb();
            return;
        }
        AppLog.info(TAG, "initAuth : initAuthFromFile");
        int expireLiveTime = getExpireLiveTime();
        long tokenStart = getTokenStartTime() + expireLiveTime * 1000;
        long currentTime = System.currentTimeMillis();
        long expiresIn = tokenStart - currentTime;
        AppLog.info(TAG, "initAuthFromFile success" + expiresIn);
        if (expiresIn > 0) {
            scheduleRefreshToken(expiresIn);
        } else {
            AppLog.warn(TAG, " local token expired, request now ");
            refreshAuthFromWeb();
        }
    }

    public void refreshAuthFromWeb() {
        if (AiConfig.getInstance().isDebugMode()) {
            requestAccessToken(false);
        }

        else {
            fetchInitAuthObservable().subscribe(new Observer<MiSecurityResponseInfo>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {

                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull MiSecurityResponseInfo response) {
                    AppLog.info(TAG, "reinitAuthFromWeb result = " + response.toString());
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    AppLog.logError("initAuthFromWeb Error after refreshToken failed");
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public final void saveTokenToFile() {
        MiTokenInfo miTokenInfo = new MiTokenInfo();
        miTokenInfo.token = accessToken;
        miTokenInfo.refreshToken = refreshToken;
        miTokenInfo.expireLiveTime = expireLiveTime;
        miTokenInfo.tokenStartTime = tokenStartTime;
        ObjectMapper commandSerializer = new ObjectMapper();
        try {
            String jsonString = commandSerializer.writeValueAsString(miTokenInfo);
            if (jsonString == null) {
                AppLog.error(TAG, "updateAuthFile but jsonString is null");
                return;
            }
            FileUtil2.writeString(tokenFile, jsonString);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }
    // endregion

    // region Request access token / parse response

    public void setTokenChangeListener(TokenChangeListener tokenChangeListener) {
        tokenListener = tokenChangeListener;
    }

    public void requestAccessToken(boolean refresh) {
        AppLog.info(TAG, " getAccessToken isRefresh " + refresh + "; time is " + System.currentTimeMillis());
        if (AiConfig.getInstance().isDebugMode() && (StringUtils.isEmpty(authUnitId) ||
                StringUtils.isEmpty(ecdsaPriKey) || controlUnitId == 0)) {
            AppLog.error(TAG, " AUTH_UNIT_ID or ECDSA_PRI_KEY  is null !!!!!!!!!! ");
            handler.sendEmptyMessage(1);
            return;
        }
        buildAccessTokenRequest(refresh).subscribe(new Observer<MiotSecurityResponseInfo>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull MiotSecurityResponseInfo securityResponseInfo) {
                AppLog.info(TAG, "initAuth : initAuthFromWeb");
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {

            }
        });
    }

    public Observable<MiotSecurityResponseInfo> buildAccessTokenRequest(boolean refresh) {
        String deviceId = DeviceUtils.getDeviceId(context);
        long controlUnitId = getControlUnitId();
        ParamBody messageInfo = new ParamBody(controlUnitId, Config2.APP_ID,
                Config2.API_KEY, Config2.SERVER_URL, deviceId);
        AiConfig.getInstance().setUserText(deviceId);
        AppLog.info(TAG, " getAccessToken deviceId =  " + deviceId);
        ObjectMapper commandSerializer = new ObjectMapper();
        String messageInfoJson = null;
        try {
            messageInfoJson = commandSerializer.writeValueAsString(messageInfo);
            AppLog.info(TAG, "getAccessToken strMessageInfo " + messageInfoJson);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        String str = String.valueOf(System.currentTimeMillis());
        String nonce = str;
        String upperCase = "post".toUpperCase();
        StringBuilder signatureBuilder = new StringBuilder();
        signatureBuilder.append(upperCase);
        signatureBuilder.append("&");
        signatureBuilder.append("/bridge/controlunit/oauth/token");
        signatureBuilder.append("&");
        signatureBuilder.append(messageInfoJson);
        signatureBuilder.append("&");
        signatureBuilder.append(nonce);
        AppLog.info(TAG, " before signature =  " + signatureBuilder);
        AppLog.info(TAG, " AUTH_UNIT_ID =  " + authUnitId);
        String signatureBase64 = KeySigner.signToBase64(signatureBuilder.toString().getBytes(), ecdsaPriKey);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("_nonce", nonce);
        builder.add("_data", messageInfoJson);
        builder.add("_groupId", "1330");
        builder.add("_authUnitId", authUnitId);
        builder.add("_signature", signatureBase64);
        FormBody formBody = builder.build();
        if (miotAuthService == null) {
            AppLog.error(TAG, " getAccessTokenFromWeb miotSecurityService is null , do init Retrofit ");
            initServices();
        }
        Observable<Response<MiotSecurityResponseInfo>> observable = miotAuthService.requestToken(formBody);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).map(new Function<Response<MiotSecurityResponseInfo>,
                        MiotSecurityResponseInfo>() {
            @Override
            public MiotSecurityResponseInfo apply(@io.reactivex.annotations.NonNull Response<MiotSecurityResponseInfo> originalResponse) throws Exception {
                return parseMiotResponse(originalResponse, refresh);
            }
        });
    }

    public final MiotSecurityResponseInfo parseMiotResponse(Response<MiotSecurityResponseInfo> serverResponse,
                                                        boolean refresh) {
        long currentTime = System.currentTimeMillis();
        if (serverResponse == null) {
            AppLog.error(TAG, "response is null");
            return null;
        }
        MiotSecurityResponseInfo responseInfo = serverResponse.body();
        AppLog.info(TAG, " getMiotResponseInfo Info  = " + responseInfo);
        try {
            if (responseInfo != null) {
                int code = responseInfo.code;
                if (code == 0) {
                    MiSecurityResult responseInfoResult = responseInfo.result;
                    if (responseInfoResult != null) {
                        accessToken = responseInfo.result.accessToken;
                        refreshToken = responseInfo.result.refreshToken;
                        expireLiveTime = responseInfo.result.expiresIn;
                        tokenStartTime = currentTime;
                        AppLog.info(TAG, "token updated" +
                                "\nexpireLiveTime " + expireLiveTime + "\ntokenStartTime " + tokenStartTime);
                        saveTokenToFile();
                        if (tokenListener != null) {
                            try {
                                tokenListener.onTokenUpdate(accessToken, refreshToken, expireLiveTime);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            final long expiresIn = (tokenStartTime + expireLiveTime * 1000) -
                                    System.currentTimeMillis();
                            long delay = expiresIn < 100 ? 1 : expiresIn;
                            handler.sendEmptyMessageDelayed(3, delay);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    else {
                        AppLog.error(TAG, serverResponse.message() + "\nerror! responseInfo result is null!");
                    }
                }

                else if (code == 400 || code == 401) {
                    AppLog.logError("check auth return code " + responseInfo.code +
                            ",description:" + responseInfo.description + ", isRefresh " + refresh);
                    if (refresh) {
                        refreshAuthFromWeb();
                    }
                }

                else {
                    AppLog.error(TAG, serverResponse.message() + "\nerror:" + responseInfo.description);
                }
                return responseInfo;
            }

            else if (serverResponse.errorBody() != null) {
                String errorBody = serverResponse.errorBody().string();
                AppLog.error(TAG, "code:" + serverResponse.code() + " body:" + errorBody);
                if (!TextUtils.isEmpty(errorBody)) {
                    MiotSecurityResponseInfo errorInfo =
                            new ObjectMapper().readValue(errorBody, MiotSecurityResponseInfo.class);
                    if (errorInfo != null) {
                        if (callback != null) {
                            callback.onWakeUp(errorInfo.code, errorBody);
                        }
                        if (errorInfo.code == 401 && refresh) {
                            refreshAuthFromWeb();
                        }
                        return errorInfo;
                    }
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return null;
    }

    public static MiotSecurityResponseInfo dispatchMiotResponse(MiAuthManager authManager,
                                                         Response<MiotSecurityResponseInfo> serverResponse,
                                                         boolean refresh) {
        return authManager.parseMiotResponse(serverResponse, refresh);
    }

    public void scheduleRefreshToken(long delayMs) {
        if (verifyInfo == null) {
            AppLog.error(TAG, "initAuth error! verifyInfo is null");
            return;
        }
        if (securityService == null) {
            AppLog.error(TAG, " refreshTokenFromWeb securityService is null , do init Retrofit ");
            initServices();
        }
        securityService.refreshTokenRx(refreshToken).delaySubscription(delayMs, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).map(new Function<Response<MiSecurityResponseInfo>,
                MiSecurityResponseInfo>() {
            @Override
            public MiSecurityResponseInfo apply(@io.reactivex.annotations.NonNull Response<MiSecurityResponseInfo>
                                                        originalTokenResponse) throws Exception {
                AppLog.info(TAG, "start Refresh Token From Web");
                return parseLegacyResponse(originalTokenResponse, true);
            }
        }).subscribe(new Observer<MiSecurityResponseInfo>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull MiSecurityResponseInfo miSecurityResponseInfo) {
                AppLog.info(TAG, "refresh token success after speech auth failed");
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable disposable) {

            }
        });
    }

    public Observable<MiSecurityResponseInfo> fetchInitAuthObservable() {
        if (verifyInfo != null) {
            if (securityService == null) {
                AppLog.error(TAG, "initAuthFromWeb  securityService is null , do init Retrofit ");
                initServices();
            }
            return securityService.initAuthRx().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .map(new Function<Response<MiSecurityResponseInfo>, MiSecurityResponseInfo>() {
                @Override
                public MiSecurityResponseInfo apply(@io.reactivex.annotations.NonNull Response<MiSecurityResponseInfo>
                                                            response) throws Exception {
                    return parseLegacyResponse(response, false);
                }
            });
        }
        AppLog.error(TAG, "initAuth error! verifyInfo is null");
        return null;
    }

    public final MiSecurityResponseInfo parseLegacyResponse(Response<MiSecurityResponseInfo> serverResponse,
                                                        boolean refresh) {
        long currentTime = System.currentTimeMillis();
        if (serverResponse == null) {
            AppLog.error(TAG, "reponse is null");
            return null;
        }
        MiSecurityResponseInfo responseInfo = serverResponse.body();
        try {
            if (responseInfo != null) {
                AppLog.info(TAG, " getOldResponseInfo Info  = " + responseInfo.toString());
                int code = responseInfo.code;
                if (code == 0) {
                    MiSecurityResult responseInfoResult = responseInfo.result;
                    if (responseInfoResult != null) {
                        accessToken = responseInfo.result.accessToken;
                        refreshToken = responseInfo.result.refreshToken;
                        expireLiveTime = responseInfo.result.expiresIn;
                        tokenStartTime = currentTime;
                        AppLog.info(TAG, "token updated" +
                                "\nexpireLiveTime " + expireLiveTime + "\ntokenStartTime " + tokenStartTime);
                        saveTokenToFile();
                        if (tokenListener != null) {
                            try {
                                tokenListener.onTokenUpdate(accessToken, refreshToken, expireLiveTime);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            final long startTime = tokenStartTime + expireLiveTime * 1000;
                            final long currentTimeMillis = System.currentTimeMillis();
                            long delay = startTime - currentTimeMillis;
                            scheduleRefreshToken(delay);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    else {
                        AppLog.error(TAG, serverResponse.message() + "\nerror! responseInfo result is null!");
                    }
                }

                else if (code == 400 || code == 401) {
                    AppLog.logError("check auth return code " + responseInfo.code +
                            ",description:" + responseInfo.description + ", isRefresh " + refresh);
                    if (refresh) {
                        refreshAuthFromWeb();
                    }
                }

                else {
                    AppLog.error(TAG, serverResponse.message() + "\nerror:" + responseInfo.description);
                }
                return responseInfo;
            }

            else if (serverResponse.errorBody() != null) {
                String errorBody = serverResponse.errorBody().string();
                AppLog.error(TAG, "code:" + serverResponse.code() + " body:" + errorBody);
                if (!TextUtils.isEmpty(errorBody)) {
                    MiSecurityResponseInfo errorInfo =
                            new ObjectMapper().readValue(errorBody, MiSecurityResponseInfo.class);
                    if (errorInfo != null) {
                        if (callback != null) {
                            callback.onWakeUp(errorInfo.code, errorBody);
                        }
                        if (errorInfo.code == 401 && refresh) {
                            refreshAuthFromWeb();
                        }
                        return errorInfo;
                    }
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return null;
    }

    public static MiSecurityResponseInfo dispatchLegacyResponse(MiAuthManager authManager,
                                                         Response<MiSecurityResponseInfo> response,
                                                         boolean refresh) {
        return authManager.parseLegacyResponse(response, refresh);
    }
    // endregion

    // region Getters / setters

    public static int getExpireLiveTime() {
        return expireLiveTime;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static String getRefreshToken() {
        return refreshToken;
    }

    public static long getTokenStartTime() {
        return tokenStartTime;
    }

    public static String getAuthUnitId() {
        return authUnitId;
    }

    public static String setAuthUnitId(String str) {
        authUnitId = str;
        return str;
    }

    public static String setEcdsaPriKey(String str) {
        ecdsaPriKey = str;
        return str;
    }

    public static AuthHandler getHandler(MiAuthManager authManager) {
        return authManager.handler;
    }

    public static boolean setRequestInProgress(MiAuthManager authManager, boolean inProgress) {
        authManager.requestInProgress = inProgress;
        return inProgress;
    }
    // endregion

    // region Init engine params from server

    public static void fetchInitEngineParams(MiAuthManager authManager) {
        authManager.fetchInitEngineParamFromServer();
    }

    public final void fetchInitEngineParamFromServer() {
        AppLog.info(TAG, " getInitEngineParamFromServer  begin ");
        if (requestInProgress) {
            AppLog.info(TAG, " is request now  !!! ");
        }

        else {
            String mac = AiConfig.getInstance().getAppKey();
            if (!StringUtils.isEmpty(mac)) {
                String serverIp = AiConfig.getInstance().getToken();
                if (!StringUtils.isValidIp(serverIp)) {
                    AppLog.error(TAG, " getInitEngineParamFromServer  serverIp is error");
                    handler.sendEmptyMessageDelayed(1, 5000L);
                }

                else {
                    if (!StringUtils.isEmpty(serverIp) && StringUtils.isValidIp(serverIp)) {
                        AppLog.info(TAG, "serverIp =  " + serverIp);
                        MiotDeviceClient miotDeviceClient = new MiotDeviceClient(serverIp);
                        requestInProgress = true;
                        miotDeviceClient.getService().getDeviceInfo(mac)
                                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                                .subscribe(new Observer<Response<MiotDeviceInfo>>() {
                            @Override
                            public void onNext(Response<MiotDeviceInfo> deviceInfoResponse) {
                                MiotDeviceInfo miotDeviceInfo = deviceInfoResponse.body();
                                AppLog.info(TAG, " onNext MiotDeviceInfo = " + miotDeviceInfo);
                                if (miotDeviceInfo != null && miotDeviceInfo.result != null) {
                                    setControlUnitId(Long.parseLong(miotDeviceInfo.result.getControlUnitId()));
                                    AiConfig.getInstance().setLastText("" + getControlUnitId());
                                    setAuthUnitId(miotDeviceInfo.result.getAuthId());
                                    AiConfig.getInstance().setLastReply("" + getAuthUnitId());
                                    setEcdsaPriKey(miotDeviceInfo.result.getPriKey());
                                    getHandler(MiAuthManager.this).sendEmptyMessage(3);
                                }

                                else {
                                    AppLog.error(TAG, "request deviceInfo is null  or  result is null !!! ");
                                    getHandler(MiAuthManager.this).sendEmptyMessageDelayed(1, 30000L);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                AppLog.error(TAG, " onError getInitEngineParamFromServer !!! ; " + e.toString());
                                setRequestInProgress(MiAuthManager.this, false);
                                if (getHandler(MiAuthManager.this).hasMessages(1)) {
                                    getHandler(MiAuthManager.this).removeMessages(1);
                                }
                                getHandler(MiAuthManager.this).sendEmptyMessageDelayed(1, 5000L);
                            }

                            @Override
                            public void onComplete() {
                                AppLog.info(TAG, " onComplete getInitEngineParamFromServer ");
                                setRequestInProgress(MiAuthManager.this, false);
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }
                        });
                    }

                    else {
                        AppLog.error(TAG, " getInitEngineParamFromServer  serverIp is error ; serverIp = " + serverIp);
                        handler.sendEmptyMessageDelayed(1, 5000L);
                    }
                }
            }

            else {
                AppLog.error(TAG, " getInitEngineParamFromServer  mac is null ");
            }
        }
    }
    // endregion

    // region MIOT auth init

    public final void initMiotAuth() {
        AppLog.info(TAG, "initMiotAuth  mi token : ");
        if (loadTokenFromFile()) {
            if (isTokenExpired()) {
                AppLog.info(TAG, "initMiotAuth : initAuthFromFile  token is time  out ");
                requestAccessToken(true);
            } else {
                handler.sendEmptyMessageDelayed(3, tokenStartTime + expireLiveTime * 1000L - System.currentTimeMillis());
            }
            AppLog.info(TAG, "initMiotAuth : initAuthFromFile");
        } else {
            AppLog.info(TAG, "initMiotAuth : not init  from  file");
            requestAccessToken(true);
        }
    }

    public static void triggerMiotAuthInit(MiAuthManager authManager) {
        authManager.initMiotAuth();
    }

    public final void initVerifyInfo(Context context) {
        if (verifyInfo == null) {
            long currentTime = System.currentTimeMillis();
            synchronized (lock) {
                if (verifyInfo == null) {
                    AssetCopier.copyAssets(context, "mp3", StoragePaths.mp3Dir);
                    AssetCopier.copyAssets(context, "pic", StoragePaths.picDir);
                    String deviceId = DeviceUtils.getDeviceId(this.context);
                    AppLog.info(TAG, "init: deviceId == > " + deviceId);
                    verifyInfo = new VerifyInfo(deviceId);
                    String readPath = readDeviceIdFromFile();
                    if (StringUtils.isNotEmpty(readPath)) {
                        verifyInfo.setDeviceId(readPath);
                    }
                }
            }
            AppLog.info(TAG, "initVerifyInfo spend time " + (System.currentTimeMillis() - currentTime));
        }
    }

    public final String readDeviceIdFromFile() {
        String readString = "";
        String _id = "";
        final File file = new File(Environment.getExternalStorageDirectory().getPath() + "/xiaoai/deviceId.json");
        if (file.exists()) {
            readString = FileUtil2.readString(file);
            if (!TextUtils.isEmpty(readString)) {
                try {
                    _id = new JSONObject(readString).optString("did");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        AppLog.info(TAG, "read Did from file : " + _id);
        return _id;
    }

    public boolean loadTokenFromFile() {
        if (tokenFile.exists()) {
            String readContent = FileUtil2.readContent(tokenFile);
            if (TextUtils.isEmpty(readContent)) {
                return false;
            }
            ObjectMapper commandSerializer = new ObjectMapper();
            try {
                MiTokenInfo tokenInfo = commandSerializer.readValue(readContent, MiTokenInfo.class);
                if (tokenInfo != null) {
                    accessToken = tokenInfo.token;
                    refreshToken = tokenInfo.refreshToken;
                    expireLiveTime = tokenInfo.expireLiveTime;
                    tokenStartTime = tokenInfo.tokenStartTime;
                    if (tokenListener != null) {
                        try {
                            tokenListener.onTokenUpdate(accessToken, refreshToken, expireLiveTime);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    }
                    AppLog.error(TAG, "onTokenChangeListener is null, onTokenUpdate file ");
                    return true;
                }
                AppLog.error(TAG, "  initWithTokenInfo info == null!!! ");
                return false;
            } catch (Exception e2) {
                e2.printStackTrace();
                return false;
            }
        }
        AppLog.error(TAG, "initAuth :init  from  file , file not exist");
        return false;
    }

    public class AuthHandler extends Handler {
        public AuthHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // 1: fetch engine params, 2: request a fresh token, 3: init MIOT auth
            switch (msg.what) {
                case 1:
                    fetchInitEngineParams(MiAuthManager.this);
                    return;
                case 2:
                    setRequestInProgress(MiAuthManager.this, false);
                    requestAccessToken(true);
                    return;
                case 3:
                    triggerMiotAuthInit(MiAuthManager.this);
                    return;
                default:
            }
        }
    }

    public void scheduleInit() {
        handler.sendEmptyMessage(1);
    }
    // endregion

    public interface TokenChangeListener {
        void onTokenUpdate(String token, String refreshToken, int expireLiveTime);
    }
}
