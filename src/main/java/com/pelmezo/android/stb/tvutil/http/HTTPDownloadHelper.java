/*
 * Fetches URLs through Retrofit and OkHttp and returns the results as RxJava Observables: a page
 * as a String, a body as a byte array, or a body saved to a file. Each constructor prepares an
 * OkHttp builder, adding timeouts or a header-adding interceptor, and hands it to initRetrofit.
 * initRetrofit records the last request and response headers and creates the CommonHttpService
 * that the download methods call with full URLs. The multi-server variants share an AtomicInteger
 * cursor over a URL list and move to the next non-empty URL after each error. The batch download
 * methods feed URLs through flatMap into downloadFile and pass the collected url-to-path map to a
 * callback once all are done.
 */
package com.pelmezo.android.stb.tvutil.http;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmezo.android.stb.tvutil.callback.DataCallback;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.model.CommonHttpService;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.android.stb.tvutil.string.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * T is the Retrofit interface type that a constructor taking a Class builds into the service
 * field.
 */
public class HTTPDownloadHelper<T> {

    public static final String TAG = HTTPDownloadHelper.class.getSimpleName();

    public static final String DEFAULT_BASEURL = "http://www.baidu.com";

    /**
     * Initialised at its declaration, so it already exists when a constructor body calls
     * initRetrofit, which hands it to the Jackson converter.
     */
    public ObjectMapper objectMapper = new ObjectMapper();

    public Retrofit retrofit;
    /**
     * Stays null unless the constructor is given a non-null Class, because initRetrofit only
     * creates it in that case.
     */
    public T service = null;

    /**
     * Created by every initRetrofit call whatever the Class argument, so the download methods can
     * use it with any constructor.
     */
    public CommonHttpService commonHttpService;

    /** Headers of the last request sent and of the last response received through this helper. */
    private volatile Headers requestHeaders;
    /**
     * Written by the network interceptor on OkHttp worker threads and read from the caller's
     * thread; with several requests running at once, each field holds whichever exchange wrote it
     * last.
     */
    private volatile Headers responseHeaders;

    /** Full URLs only (the calls take @Url): the base URL is the default one. */
    public HTTPDownloadHelper() {
        // Retrofit's builder will not build without a base URL, so one is supplied even though
        // these calls pass their own URLs.
        initRetrofit(DEFAULT_BASEURL);
    }

    /** Full URLs only; connect and read timeouts in seconds. */
    public HTTPDownloadHelper(int connectTimeout, int readTimeout) {
        // The read timeout is set on the builder directly, while the connect timeout goes through
        // setConnectTimeout; no header interceptor is added on this path.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        setConnectTimeout(client, connectTimeout);
        client.readTimeout(readTimeout, TimeUnit.SECONDS);
        initRetrofit(DEFAULT_BASEURL, null, client);
    }

    public HTTPDownloadHelper(String baseUrl) {
        initRetrofit(baseUrl);
    }

    public HTTPDownloadHelper(String baseUrl, Class<T> clazz) {
        initRetrofit(baseUrl, clazz);
    }

    public HTTPDownloadHelper(String baseUrl, Class<T> clazz, Map<String, String> paramMap) {
        // Every entry of paramMap is sent as a header on each request made through this helper.
        initRetrofit(baseUrl, clazz, addCommonParameter(paramMap));
    }


    /**
     * Despite the parameter name, the map entries end up as request headers, not as URL query
     * parameters; a null map yields a plain builder with no interceptor.
     */
    public static OkHttpClient.Builder addCommonParameter(final Map<String, String> paramMap) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        if (paramMap == null) {
            return client;
        }

        //添加公共参数拦截器
        client.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request oldRequest = chain.request();
                // 添加新的参数
                oldRequest.url();
                oldRequest.method();

                // The existing headers are copied and extended, so headers set by the Retrofit
                // call itself are kept.
                Headers oldHeaders = oldRequest.headers();

                // Headers.Builder.add appends, so a key that the request already has gains a
                // second value instead of replacing the first one.
                Headers.Builder newBuilder = oldHeaders.newBuilder();
                for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                    newBuilder.add(entry.getKey(), entry.getValue());
                }

                Headers newHeaders = newBuilder.build();
                // 新的请求
                Request.Builder requestBuilder = oldRequest.newBuilder();
                // The rebuilt header set replaces the old one on a copy of the request; the URL,
                // method and body stay as they were.
                requestBuilder.headers(newHeaders);
                Request newRequest = requestBuilder.build();
                return chain.proceed(newRequest);
            }
        });

        return client;

    }

    /**
     * This single timeout applies only to connecting; the read timeout keeps OkHttp's default.
     */
    public HTTPDownloadHelper(String baseUrl, int timeout) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        setConnectTimeout(client, timeout);
        initRetrofit(baseUrl, null, client);
    }

    public HTTPDownloadHelper(String baseUrl, Class<T> clazz, int timeout) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        setConnectTimeout(client, timeout);
        initRetrofit(baseUrl, clazz, client);
    }


    /**
     * 设置超时(单位：秒)
     */
    private void setConnectTimeout(OkHttpClient.Builder clientBuilder, int timeout) {
        // A null builder leaves nothing to configure, so the call does nothing.
        if (clientBuilder == null) {
            return;
        }

        clientBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
    }
    private void initRetrofit(String baseUrl) {
        // addCommonParameter(null) only supplies a fresh builder with no header interceptor.
        initRetrofit(baseUrl, null, addCommonParameter(null));
    }

    private void initRetrofit(String baseUrl, Class<T> clazz) {
        initRetrofit(baseUrl, clazz, addCommonParameter(null));
    }

    /**
     * The caller's builder is modified in place: the header-recording interceptor is added to it
     * before build().
     */
    private void initRetrofit(String baseUrl, Class<T> clazz, OkHttpClient.Builder client) {
        // Being a network interceptor, it sees the request as sent on the wire, after the
        // application interceptors such as the common-header one have run.
        client.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The request headers are stored before proceeding, so a request that fails still
                // updates them, while responseHeaders changes only when a response arrives.
                requestHeaders = chain.request().headers();
                Response response = chain.proceed(chain.request());
                responseHeaders = response.headers();
                return response;
            }
        });
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(client.build());
        builder.addConverterFactory(JacksonConverterFactory.create(objectMapper));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();

        if (clazz != null) {
            service = retrofit.create(clazz);
        }

        // The shared service is built from the same Retrofit instance, so it uses the same client,
        // timeouts and interceptors as the typed service.
        commonHttpService = retrofit.create(CommonHttpService.class);
    }

    /**
     * Copies the whole body into os and returns true only when the end of the stream is reached;
     * on an IOException it returns false, and os may keep the bytes read so far. The input stream
     * is always closed, but os is left open for the caller.
     */
    public static boolean write2Bytes(ResponseBody responseBody, ByteArrayOutputStream os) {

        boolean ret = false;
        if (responseBody == null) {
            BaseLogger.error(TAG, "write2Bytes responseBody is null");
            return false;
        }

        if (os ==  null) {
            BaseLogger.error(TAG, "write2Bytes os is null");
            return false;
        }

        InputStream is = responseBody.byteStream();

        try {
            int readByte;
            byte[] readTmp = new byte[1024];

            // read returns how many bytes it filled, up to 1024, and -1 at the end, so only that
            // count is written; for example, 2500 bytes are copied as 1024, 1024 and 452.
            while ((readByte = is.read(readTmp)) != -1) {
                os.write(readTmp, 0, readByte);
            }

            ret = true;

        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                }  catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }

        return ret;
    }
    /**
     * Streams the body into file in 1024-byte chunks, returning true on success and false on null
     * arguments or I/O failure. FileOutputStream truncates an existing file.
     */
    public static boolean write2File(ResponseBody responseBody, File file) {
        boolean ret = false;
        if (responseBody == null) {
            BaseLogger.error(TAG, "write2File responseBody is null");
            return false;
        }

        if (file ==  null) {
            BaseLogger.error(TAG, "write2File file is null");
            return false;
        }
        InputStream is = responseBody.byteStream();
        long contentLength = responseBody.contentLength();

        OutputStream os = null;
        try {
            // Throws FileNotFoundException when the parent directory is missing or the file cannot
            // be opened, which is why the callers create the parent directories first.
            os = new FileOutputStream(file);

            int readByte;
            byte[] readTmp = new byte[1024];

            //保存文件
            while ((readByte = is.read(readTmp)) != -1) {
                os.write(readTmp, 0, readByte);
            }

            ret = true;

        } catch (FileNotFoundException e2) {
            // A failed copy deletes the file so that no partial download is left on disk.
            if (file != null) {
                file.delete();
            }
            e2.printStackTrace();
        } catch (IOException e3) {
            if (file != null) {
                file.delete();
            }
            e3.printStackTrace();
        } finally {
            // The output stream is closed before the input stream, and each close catches its own
            // failure, so an error in one does not skip the other.
            if (os != null) {
                try {
                    os.close();
                }  catch (IOException e3) {
                    e3.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                }  catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * The mapper returns true whenever the request produces a body; a failed request reaches the
     * subscriber through onError, not as false.
     */
    public Observable<Boolean> isConnected(String url) {

        Observable<Boolean> observable = commonHttpService.downloadFileRx(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<ResponseBody, Boolean>() {
                    @Override
                    public Boolean apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {
                        if (responseBody == null) {
                            BaseLogger.error("responseBody is null");
                        }

                        return true;
                    }
                });

        return observable;
    }
    /**
     * 下载数据为String
     */
    public Observable<String> downloadString(final String url, final String charsetName) {

        // A null URL emits an empty string without any network call; this is also what the
        // multi-server chain gets once getUrl runs out of URLs.
        if (url == null) {
            return Observable.just("");
        }

        Observable<String> observable = commonHttpService.downloadFileRx(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {

                        // The body is read only when its declared length is positive; a response
                        // of unknown length (-1) or length zero gives "".
                        if (responseBody != null && responseBody.contentLength() > 0) {
                            // The declared length sets the starting capacity of the buffer; the
                            // buffer still grows if more bytes arrive.
                            ByteArrayOutputStream os = new ByteArrayOutputStream((int) responseBody.contentLength());
                            if (!write2Bytes(responseBody, os)) {
                                return "";
                            }

                            try {
                                // An unknown charset name throws UnsupportedEncodingException,
                                // which is caught here, so the result is "" rather than an error.
                                return new String(os.toByteArray(), charsetName);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        return "";
                    }
                });

        return observable;
    }
    /**
     * 下载数据为String
     */
    public Observable<String> downloadString(String url) {
        // Decodes with the platform's default charset.
        return downloadString(url, Charset.defaultCharset().toString());
    }

    /**
     * 下载数据为String，如果失败，尝试多个服务器
     */
    public Observable<String> downloadStringMultiServer(ArrayList<String> urlList, String charsetName) {
        // A fresh cursor for each call, so every call starts again from the first URL in the list.
        AtomicInteger index = new AtomicInteger(0);
        return downloadStringErrorResume(urlList, index, charsetName);

    }

    /**
     * Moves index past empty or null entries and returns the first non-empty URL, leaving index
     * just after it; for example, ["", "a", "b"] from 0 returns "a" with index 2. It returns null
     * once the list is used up.
     */
    public String getUrl(ArrayList<String> urlList, AtomicInteger index) {
        for (;;) {
            if (index.get() >= urlList.size()) {
                return null;
            }
            String url = urlList.get(index.getAndIncrement());
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
    }

    /**
     * 下载数据为String，如果失败，尝试多个服务器
     */
    private Observable<String> downloadStringErrorResume(final ArrayList<String> urlList, final AtomicInteger index, final String charsetName) {

        // The URL is picked when the chain is built, and the next one only inside the error
        // handler, so each later URL is tried only after the one before it fails.
        String url = this.getUrl(urlList, index);
        Observable<String> observableError = downloadString(url, charsetName);

        return observableError.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                // After the last URL has been taken, index equals the list size, so the last error
                // is passed on. For ["a","b"]: "a" fails with index 1, so "b" is tried; if "b"
                // also fails, index is 2 and the error from "b" reaches the subscriber.
                if (index.get() >= urlList.size()) {
                    return Observable.<String>error(throwable);
                } else {
                    // A successful response, even one that decodes to "", ends the chain, because
                    // only errors move to the next server.
                    return downloadStringErrorResume(urlList, index, charsetName);
                }
            }
        });
    }

    public Observable<String> downloadGBKString(final String url) {
        // GB18030 is a superset of GBK, so GBK-encoded text decodes correctly with it.
        return downloadString(url, "GB18030");
    }

    /**
     * 下载数据为String，GBK编码，如果失败，尝试多个服务器
     */
    public Observable<String> downloadGBKStringMultiServer(ArrayList<String> urlList) {
        return downloadStringMultiServer(urlList, "GB18030");
    }

    /**
     * 下载数据为byte[]
     */
    public Observable<KeyValuePair<String, byte[]>> downloadStream(final String url) {

        // One pair per call, created outside the Observable, so every subscription fills the same
        // object. The key is set before the request, and the value stays null when the body is
        // empty or the copy fails.
        final KeyValuePair<String, byte[]> keyValuePair = new KeyValuePair<String, byte[]>();

        // With a null URL, an empty pair is emitted with no request; its key and value are both
        // null.
        if (url == null) {
            return Observable.just(keyValuePair);
        }

        keyValuePair.setKey(url);
        Observable<KeyValuePair<String, byte[]>> observable = commonHttpService.downloadFileRx(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<ResponseBody, KeyValuePair<String, byte[]>>() {
                    @Override
                    public KeyValuePair<String, byte[]> apply(@NonNull ResponseBody responseBody) throws Exception {

                        // As in downloadString, only a positive declared length causes the body to
                        // be read into the array.
                        if (responseBody != null && responseBody.contentLength() > 0) {
                            ByteArrayOutputStream os = new ByteArrayOutputStream((int) responseBody.contentLength());
                            if (!write2Bytes(responseBody, os)) {
                                return keyValuePair;
                            }

                            keyValuePair.setValue(os.toByteArray());
                            return keyValuePair;
                        }

                        return keyValuePair;
                    }
                });

        return observable;
    }

    public Observable<KeyValuePair<String, byte[]>> downloadStreamMultiServer(ArrayList<String> urlList) {
        AtomicInteger index = new AtomicInteger(0);
        // Uses the same cursor scheme as downloadStringMultiServer, switching to the next URL only
        // on error.
        return downloadStreamErrorResume(urlList, index);
    }
    /**
     * 下载数据为byte[]，如果失败，尝试多个服务器
     */
    private Observable<KeyValuePair<String, byte[]>> downloadStreamErrorResume(final ArrayList<String> urlList, final AtomicInteger index) {

        // When no URL is left, getUrl returns null and downloadStream emits an empty pair, so the
        // chain completes instead of failing.
        String url = this.getUrl(urlList, index);
        Observable<KeyValuePair<String, byte[]>> observableError = downloadStream(url);

        return observableError.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends KeyValuePair<String, byte[]>>>() {
            @Override
            public ObservableSource<? extends KeyValuePair<String, byte[]>> apply(@NonNull Throwable throwable) throws Exception {
                if (index.get() >= urlList.size()) {
                    return Observable.error(throwable);
                } else {
                    return downloadStreamErrorResume(urlList, index);
                }
            }
        });
    }
    /**
     * 下载文件到指定目录，结果为url与本地文件路径
     */
    public Observable<KeyValuePair<String, String>> downloadFile(final String dirPath, final String fileURL) {

        // The local file name comes from the URL, so two URLs ending in the same name overwrite
        // each other inside dirPath.
        final String fileName = StringUtil.getUrlFileName(fileURL);
        final KeyValuePair<String, String> pair = new KeyValuePair<String, String>();

        // An empty directory or URL gives a pair with null key and value and makes no request; the
        // batch download uses this to skip a URL.
        if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileURL)) {
            return Observable.just(pair);
        }

        Observable<KeyValuePair<String, String>> observable = commonHttpService.downloadFileRx(fileURL)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<ResponseBody, KeyValuePair<String, String>>() {
                    @Override
                    public KeyValuePair<String, String> apply(@NonNull ResponseBody resp) throws Exception {

                        if (resp == null) {
                            return pair;
                        }

                        // The directory is created on the io thread just before writing; if it
                        // cannot be created, write2File fails and the empty pair is returned.
                        File dirFile = new File(dirPath);
                        if (!dirFile.exists()) {
                            dirFile.mkdirs();
                        }

                        // 下载文件
                        if (!write2File(resp, new File(dirPath, fileName))) {
                            return pair;
                        }
                        // The key and value are set only after a successful write, so a pair that
                        // is still empty tells callers the download failed.
                        pair.setKey(fileURL);
                        // The path is joined with "/", so dirPath "/sdcard/dl" and fileName
                        // "a.apk" give "/sdcard/dl/a.apk".
                        pair.setValue(dirPath + "/" + fileName);

                        return pair;
                    }
                });

        return observable;
    }

    /**
     * 下载文件保存到指定文件，结果为url与本地文件路径
     */
    public Observable<KeyValuePair<String, String>> downloadFile(final File file, final String fileURL) {

        final KeyValuePair<String, String> pair = new KeyValuePair<String, String>();

        // Only the URL is checked here; the target file is used inside the mapper.
        if (TextUtils.isEmpty(fileURL)) {
            return Observable.just(pair);
        }

        Observable<KeyValuePair<String, String>> observable = commonHttpService.downloadFileRx(fileURL)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<ResponseBody, KeyValuePair<String, String>>() {
                    @Override
                    public KeyValuePair<String, String> apply(@NonNull ResponseBody resp) throws Exception {

                        if (resp == null) {
                            return pair;
                        }

                        // getParentFile returns null for a bare relative name, and then no
                        // directory is created.
                        File dirFile = file.getParentFile();
                        if (dirFile != null && !dirFile.exists()) {
                            dirFile.mkdirs();
                        }

                        // 下载文件
                        if (!write2File(resp, file)) {
                            return pair;
                        }
                        pair.setKey(fileURL);
                        // The value is the absolute path, so it can differ from what the caller
                        // passed when file is relative.
                        pair.setValue(file.getAbsolutePath());

                        return pair;
                    }
                });

        return observable;

    }

    /**
     * flatMap starts a downloadFile for each URL without waiting for the ones before it, and
     * onNext collects the successful results. The callback runs only on completion; with flatMap,
     * one inner error ends the whole stream, and onError only logs, so the callback then never
     * runs.
     */
    private void download(Observable<String> observable, final String parentPath, final DataCallback<HashMap<String, String>> dataCallback) {
        BaseLogger.debug(TAG, "download list parentPath:" + parentPath);
        final HashMap<String, String> filePaths = new HashMap<String, String>();

        observable.flatMap(new Function<String, ObservableSource<KeyValuePair<String, String>>>() {
            @Override
            public ObservableSource<KeyValuePair<String, String>> apply(@io.reactivex.annotations.NonNull String url) throws Exception {
                // Access to the map is synchronized because the URL mapping and onNext can run on
                // different io threads.
                synchronized (filePaths) {
                    if (filePaths.get(url) != null) {
                        // A URL already in the map is turned into downloadFile("", ""), which
                        // emits an empty pair at once without a request.
                        return downloadFile("", "");
                    }
                }

                return downloadFile(parentPath, url);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<KeyValuePair<String, String>>() {
                    @Override
                    public void onComplete() {
                        // The callback runs on a background thread, not on the thread that called
                        // download.
                        if (dataCallback != null) {
                            dataCallback.onDataCallBack(filePaths);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseLogger.info(TAG, "onError " + e.toString());
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull KeyValuePair<String, String> msg) {
                        String keyUrl = msg.getKey();
                        String valuePath = msg.getValue();

                        // Empty pairs, from skipped URLs, failed writes or empty input, are
                        // ignored and never reach the map.
                        if (!TextUtils.isEmpty(keyUrl) && !TextUtils.isEmpty(valuePath)) {
                            synchronized (filePaths) {
                                filePaths.put(keyUrl, valuePath);
                            }

                            BaseLogger.info(TAG, "onNext url:" + keyUrl + ", path : " + valuePath);
                        }
                    }
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }
                });
    }

    /**
     * Emits the elements in array order, then completes; an empty array completes at once, so the
     * callback gets an empty map. RxJava 2 does not allow null items, so a null element becomes an
     * error.
     */
    private Observable<String> createDownloadObservable(String[] mDownloadList) {
        final String[] fileList = mDownloadList;
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {

                for (int i = 0; i < fileList.length; i++) {
                    emitter.onNext(fileList[i]);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Behaves like the array version; the list is read when the Observable is subscribed, not when
     * it is created.
     */
    private Observable<String> createDownloadObservable(List<String> mDownloadList) {
        final List<String> fileList = mDownloadList;
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {

                for (int i = 0; i < fileList.size(); i++) {
                    emitter.onNext(fileList.get(i));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Starts the batch and returns at once; results arrive only through dataCallback.
     */
    public void download(String[] mDownloadList, final String parentPath, final DataCallback<HashMap<String, String>> dataCallback) {
        download(createDownloadObservable(mDownloadList), parentPath, dataCallback);
    }

    public void download(List<String> mDownloadList, final String parentPath, final DataCallback<HashMap<String, String>> dataCallback) {
        download(createDownloadObservable(mDownloadList), parentPath, dataCallback);
    }

    public T getService() {
        // Null when the helper was built without a service class.
        return service;
    }

    public CommonHttpService getCommonHttpService() {
        return commonHttpService;
    }

    public Headers getRequestHeaders() {
        // Null until a request has gone through the network interceptor.
        return requestHeaders;
    }

    public Headers getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * HEAD request: emits the url with its Content-Length (-1 when the server gives none); an
     * unsuccessful answer is an error, so the caller can go on to its next url. It runs on the
     * subscriber's thread, so a list of urls is checked one after another, in order.
     */
    public Observable<KeyValuePair<String, Long>> getFileLength(final String url) {
        return commonHttpService.getFileLengthRx(url)
                .map(new Function<retrofit2.Response<Void>, KeyValuePair<String, Long>>() {
                    @Override
                    public KeyValuePair<String, Long> apply(@NonNull retrofit2.Response<Void> response) throws Exception {
                        // Retrofit delivers a non-2xx response as a Response object, so it is
                        // turned into an IOException here.
                        if (!response.isSuccessful()) {
                            throw new IOException("HEAD " + url + ": " + response.code());
                        }
                        String length = response.headers().get("Content-Length");
                        // A missing header becomes -1; for example, "Content-Length: 2048" gives
                        // (url, 2048L). A non-numeric value throws NumberFormatException, which
                        // map passes to the subscriber as an error.
                        return new KeyValuePair<String, Long>(url, TextUtils.isEmpty(length) ? -1L : Long.parseLong(length));
                    }
                });
    }
}
