/*
 * Logs the box in to a VOD server on a background thread, then polls a per-MAC server until it
 * answers, reporting each outcome to a VodCallback. start() must run first, because it initialises
 * VgaManager and stores the context and callback that LoginTask and checkNgrokServer use.
 * LoginTask builds a login URL, fetches and parses the reply, and starts the daemon service. On
 * success it also registers surface listeners. It then loops over checkNgrokServer with daemon
 * restarts until loginReady turns true or the budget ends. All requests share one lazily built
 * OkHttpClient, and failed login fetches back off through waitBeforeRetry.
 */
package app.player4.vod.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util2.NetworkUtil;
import com.pelmezo.android.stb.tvutil.http.URLConstant;
import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.player.mediaplayer.callback.VodCallback;
import com.pelmezo.ktv.player.mediaplayer.listener.VodListener;
import com.pelmezo.ktv.player.mediaplayer.video.FactoryMediaPlayer;
import com.pelmezo.lib_common.global.dameon.DaemonService;
import com.pelmezo.ktv.player.vod.LoginInfo;
import com.pelmezo.ktv.player.vod.VodReponseAction;

import app.player4.vod.daemon.DaemonController;
import app.player4.vod.json.JsonHelper;
import app.player4.vga.api.client.SurfaceReporter;
import app.player4.vga.api.client.VgaCodeChangeListener;
import app.player4.vga.api.client.VgaManager;

import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VodLoginManager {

    public static VodLoginManager instance;
    /**
     * volatile so that the double-checked locking in getHttpClient publishes a fully built client
     * to other threads.
     */
    public static volatile OkHttpClient httpClient;
    public final String tag = VodLoginManager.class.getSimpleName();

    public Context context;
    public String sessionId = "";
    /**
     * Counts consecutive login-fetch failures; waitBeforeRetry raises it to lengthen the sleep,
     * and it is reset to 0 once a non-empty reply arrives.
     */
    public int retryCount = 0;
    /**
     * Written from each checkNgrokServer result through the synchronized setter; true ends the
     * polling loop in LoginTask.
     */
    public boolean loginReady = false;
    public VodCallback callback;
    public VodListener handlerListener;
    /**
     * Handed to the callback after a successful server check. It forwards each non-null action to
     * handlerListener, and drops the action with a log line while no handler is set.
     */
    public VodListener actionListener = new VodListener() {

        @Override
        public void onActionComplete(VodReponseAction vodAction) {

            if (vodAction == null) {
                Logger.info("vodAction is null");
                return;
            }

            if (handlerListener == null) {
                Logger.info("vodHandlerListener is null");
                return;
            }

            if (handlerListener != null) {
                handlerListener.onActionComplete(vodAction);
            }
        }
    };
    public static ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "vod-login-thread");
        }
    });

    /**
     * Resolved once, on the first startLoginTask call, and reused by every later task.
     */
    public String macAddress = null;

    /**
     * volatile because the login thread writes it and start() reads it on the caller's thread;
     * once it is true, start() stops submitting login tasks.
     */
    public volatile boolean loginSuccess = false;

    public static VodLoginManager getInstance() {
        if (instance == null) {
            instance = new VodLoginManager();
        }
        return instance;
    }

    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            synchronized (VodLoginManager.class) {
                if (httpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // 8-second connect, read and write timeouts; a timeout surfaces as
                    // SocketTimeoutException, which requestLoginInfo retries.
                    builder.connectTimeout(8, TimeUnit.SECONDS);
                    builder.readTimeout(8, TimeUnit.SECONDS);
                    builder.writeTimeout(8, TimeUnit.SECONDS);
                    // Unless proxying is enabled, NO_PROXY makes requests bypass any system proxy.
                    if (!URLConstant.isUseProxy()) {
                        builder.proxy(Proxy.NO_PROXY);
                    }
                    httpClient = builder.build();
                }
            }
        }
        return httpClient;
    }

    /**
     * Yields LOGIN_URL?mac_id=<hardware address>&session=<new UUID>; the address is read again
     * here rather than taken from the task's cached macAddress.
     */
    public final String buildLoginUrl() {
        String boxIdMac = NetworkUtil.getHardwareAddress();
        this.sessionId = UUID.randomUUID().toString();
        return URLConstant.LOGIN_URL + "?mac_id=" + boxIdMac + "&session=" + sessionId;
    }

    public void registerVgaListener(final FactoryMediaPlayer.OnVgaCodeChangeListener vodView) {
        VgaManager.getInstance().setVgaCodeChangeListener(new VgaCodeChangeListener() {
            @Override
            public void onVgaCodeChange(String code, long time) {
                if (vodView == null) {
                    Logger.error("  U had startVoD , But OnVgaCodeChangeListener is null ; before startVod setVgaOperateCodeChangeListener ");
                } else {
                    vodView.onVgaCodeChangeListener(code, time);
                }
            }
        });
    }

    public final synchronized void setLoginReady(boolean success) {
        loginReady = success;
    }

    /**
     * Returns loginSuccess as read after submitting the task; the task finishes asynchronously, so
     * this call's own login is reflected only if it has already completed.
     */
    public boolean start(Context context, VodCallback vodCallback) {
        VgaManager.getInstance().init(context);
        this.callback = vodCallback;
        this.context = context;
        if (!loginSuccess) {
            startLoginTask();
        }
        return loginSuccess;
    }

    public final boolean checkNgrokServer(String macAddress) {

        String url = "http://" + macAddress + ".ngrok.example";
        boolean result = false;
        if (TextUtils.isEmpty(macAddress)) {
            Logger.error("check vod server mac is null .");
            return false;
        }

        try {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.get();
            Request request = builder.build();
            Response response = getHttpClient().newCall(request).execute();
            // Only HTTP 200 counts as ready. string() reads and closes the body, which releases
            // the connection, and the callback, which start() must have set, receives
            // actionListener.
            if (response.code() == 200) {
                if (response.body() != null) {
                    response.body().string();
                }
                result = true;
                callback.onStartUpComplete(actionListener);
                VgaManager.getInstance().onServerReady();
            } else {
                response.close();
                result = false;
                // Each failed poll reports null to the callback again, so one LoginTask run can do
                // this up to 90 times.
                callback.onStartUpComplete(null);
                Logger.error(tag, "NgorkServer load operatecode，code: " + response.code() + ",msg：" + response.message());
            }

            // Skipped when the request throws, so an exception leaves loginReady at its previous
            // value.
            setLoginReady(result);
        } catch (Exception e) {
            Logger.error(tag, e);
            return false;
        }

        return result;
    }

    /**
     * An empty body, a null response or a socket timeout sleeps via waitBeforeRetry and then
     * recurses with the same URL. The call therefore blocks until it gets a non-empty body or
     * another exception, and any other exception returns null.
     */
    public final String requestLoginInfo(String url) {
        String result = "";

        try {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.get();
            Request request = builder.build();
            Response response = getHttpClient().newCall(request).execute();
            if (response != null) {
                result = response.body().string();
                if (TextUtils.isEmpty(result)) {
                    waitBeforeRetry();
                    result = requestLoginInfo(url);
                } else {
                    retryCount = 0;
                }
            } else {
                waitBeforeRetry();
                result = requestLoginInfo(url);
            }

        } catch (SocketTimeoutException e) {
            waitBeforeRetry();
            result = requestLoginInfo(url);
        } catch (Exception e) {
            Logger.error(tag, e);
            // parseLoginResult turns this null into a failed login, either through a null
            // LoginInfo or through its own catch.
            return null;
        }

        return result;
    }

    public boolean isReady() {
        return this.loginReady;
    }

    public void startLoginTask() {
        if(macAddress == null)
            macAddress = NetworkUtil.getHardwareAddress();
        // Each call submits a new task, so repeated start() calls before success can run several
        // tasks at once.
        executor.submit(new LoginTask(macAddress));
    }

    public class LoginTask implements Runnable {

        public String macAddress = null;

        public LoginTask(String macAddress){
            this.macAddress = macAddress;
        }

        @Override
        public void run() {
            try {
                String url = buildLoginUrl();
                if (!TextUtils.isEmpty(url)) {

                    // Blocks inside the retry loop of requestLoginInfo until a reply or a
                    // non-timeout error.
                    loginSuccess = parseLoginResult(url);

                    startDaemonService();

                    if (loginSuccess) {
                        VgaManager.getInstance().sendCode(4); // 登入成功后发送 4
                        VgaManager.getInstance().setVersion("4.0.3.12051937");
                        // Only one surface source is reported at a time: TV surface changes while
                        // not screen casting, and VGA surface changes while casting.
                        FactoryMediaPlayer.getInstance().addOnSurfaceChangeListener(new FactoryMediaPlayer.OnSurfaceChangeListener() {
                            @Override
                            public void onTVSurfaceChange(int x, int y, int width, int height, boolean isFirst) {
                                if (!FactoryMediaPlayer.getInstance().isScreenCast()) {
                                    SurfaceReporter.updateSurface(x, y, width, height);
                                }
                            }

                            @Override
                            public void onVGASurfaceChange(int x, int y, int width, int height, boolean isFirst) {
                                if (FactoryMediaPlayer.getInstance().isScreenCast()) {
                                    SurfaceReporter.updateSurface(x, y, width, height);
                                    Logger.debug(tag, " onVGASurfaceChange ");
                                }
                            }
                        });
                    }

                    // Poll budget traced: count 3 and w_count 30 give 30 checks 2 s apart, then
                    // count drops to 2 with a daemon restart and a 5 s pause. After the third
                    // restart count is 0 and the loop ends, so there are at most 90 checks and 3
                    // restarts, roughly 195 s plus request time.
                    int count = 3;
                    int w_count = 30;

                    // up to 30 server checks per round, restarting the daemon service between rounds
                    while (!isReady() && count > 0) {
                        if(w_count > 0){
                            Thread.sleep(2000);
                            checkNgrokServer(macAddress);
                            w_count--;
                        } else {
                            count--;
                            startDaemonService();
                            Thread.sleep(5000);
                            w_count = 30;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, including an interrupted sleep, ends this task without retrying.
                e.printStackTrace();
                Logger.error(tag, "Exception: " + e.getMessage());
            }
        }

        /**
         * Needs the context set by start(); the MAC extra is added only when StringUtil.isNotNull
         * accepts it.
         */
        public final void startDaemonService(){
            DaemonController.getInstance().start();
            Intent intent = new Intent(context, DaemonService.class);

            if(StringUtil.isNotNull(this.macAddress)){
                intent.putExtra("macAddress",this.macAddress);
            }
            context.startService(intent);
        }

        /**
         * Success only when the reply parses to a LoginInfo with errcode 200; a null reply, bad
         * JSON or any other code gives false.
         */
        public final boolean parseLoginResult(String url){
            String json = requestLoginInfo(url);
            boolean loginSuccess = false;
            LoginInfo info = null;
            try {
                info = JsonHelper.fromJson(json, LoginInfo.class);
                Logger.info("result is " + info);
                if (info != null) {
                    if (info.getErrcode() == 200) {
                        loginSuccess = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return loginSuccess;
        }

    }

    public final void waitBeforeRetry() {
        retryCount += 1;

        // The sleep grows by 10 s per consecutive failure and caps at 600 s: retryCount 1 sleeps
        // 10 s, 3 sleeps 30 s, and 60 and beyond sleep 600 s.
        long time = 10 * 1000L;
        if (retryCount <= 60) {
            time = retryCount * time;
        } else {
            time = 60 * time;
        }

        try {

            // An interrupt is printed and swallowed, so the retry goes ahead.
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Logger.info(tag, "login failed! retry time is" + retryCount);

        // Cancels every queued and running call on the shared client and drops pooled connections,
        // so the retry starts on fresh connections; this also cancels any other call made through
        // the shared client.
        getHttpClient().dispatcher().cancelAll();
        getHttpClient().connectionPool().evictAll();
    }

}
