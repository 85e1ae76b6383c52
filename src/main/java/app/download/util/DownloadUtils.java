/*
 * Downloads one file over HTTP in two stages, with resume support and a speed cap. startDownload
 * runs a media info request and a header request side by side and merges their answers into a
 * DownLoadStatus.DownLoadFile holding both lengths and the ETag; a failure there goes to the
 * listener with httpErrorCode. downloadFile picks the length and opens a BreakpointFile under the
 * download dir. It asks for a byte range from the saved offset and passes the body, chunk by
 * chunk, through a ThunderDecrypt instance bound to the file path. DownloadController's pause and
 * stop flags are polled between chunks, results reach the listener through onProgress,
 * onDownloaded or onFail with authErrorCode, and network and file work runs on the RxJava io
 * scheduler.
 */
package app.download.util;

import android.os.SystemClock;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.download.DownloadController;
import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.tvutil.interfaces.DownloadListener;
import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.AvInfo;
import com.pelmezo.android.stb.tvutil.model.CommonHttpService;
import com.pelmezo.android.stb.tvutil.model.DownloadBean;
import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.player.download.DownLoadStatus;
import com.pelmezo.player.playerjni.thunderapi.ThunderDecrypt;

import app.player4.BreakpointFile;
import app.player4.ReportManager;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.ProtocolException;
import java.net.SocketException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Headers;

import retrofit2.Response;

public class DownloadUtils {
    /**
     * One helper shared by every instance. Both stages get their CommonHttpService from it, and
     * downloadFile reads its latest request and response headers for logs and reports.
     */
    public static HTTPDownloadHelper httpDownloadHelper = new HTTPDownloadHelper();

    /**
     * Outer code given to onFail when the media info and header stage fails; the inner code is the
     * HTTP code, 30005 for a request error, or -1.
     */
    public static int httpErrorCode = -2;
    /**
     * Outer code given to onFail for every failure in downloadFile, whether or not it is an auth
     * failure; the inner code tells them apart.
     */
    public static int authErrorCode = -3;

    /**
     * Running count of the bytes returned by readChunk; downloadFile sets it back to 0 before each
     * range request, retries included.
     */
    public int bytesRead = 0;

    /**
     * Fills buf from off for up to len bytes, calling read until len bytes have arrived or the
     * stream ends, so a short count always means end of stream. Returns -1 only when the stream
     * ends before any byte arrives: with 300 bytes left and len 1024 it returns 300, and the next
     * call returns -1. A len of 0 returns 0.
     */
    public final int readChunk(InputStream in, byte[] buf, int off, int len)
            throws IOException
    {
        int n = 0;
        int nread;
        for (;;) {
            nread = in.read(buf, off + n, len - n);
            if (nread == -1) {
                break;
            }
            n += nread;
            if (n >= len) {
                break;
            }
        }
        if (n == 0 && nread == -1) {

            return -1;
        }

        bytesRead += n;

        return n;
    }


    public static HTTPDownloadHelper getHttpDownloadHelper() {
        return httpDownloadHelper;
    }

    /**
     * Both paths are made canonical, which resolves ".." and symbolic links, so a URL file name
     * such as "../x" cannot put the file above dir. The separator is added to the base so that
     * "/data/dl2/f" is not taken to be inside "/data/dl".
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    //get the content length from the header
    public long getContentLength(Response response) {
        // Returns -1 when the header is missing or empty. A non-numeric value makes parseLong
        // throw NumberFormatException, and inside startDownload's zip that becomes onError.
        String contentLength = response.headers().get("Content-Length");
        long length = -1L;
        if (TextUtils.isEmpty(contentLength)) {
            Logger.debug("DownloadUtils", "Content-Length is empty!");
        } else {
            length = Long.parseLong(contentLength);
        }
        return length;
    }

    //get the tag of the header
    public String getETag(Response response) {
        // Returns the raw header value with its quotes, or null when there is none; the callers
        // strip the quotes.
        return response.headers().get("ETag");
    }


    //first,get the file size from the avinfo and the headers from the network by get method
    public void startDownload(final String url, final DownloadBean bean, final DownloadListener listener) {
        // Nothing runs until zip is subscribed below. zip waits for one value from each request
        // and pairs them, so the second stage starts only after both have answered.
        final CommonHttpService commonHttpService = getHttpDownloadHelper().getCommonHttpService();
        final String songNo = bean.songNo;
        // A one-element array lets the anonymous classes share a flag. It is set once a header
        // failure has been reported, so onError does not report the same failure again.
        final boolean[] headerFailReported = {false};

        // The media info request uses the same URL with "&avinfo" appended. A 2xx answer keeps the
        // body, and any other answer becomes a status carrying its HTTP code and message; neither
        // case fails the stream.
        Observable<DownLoadStatus> avInfoRx = commonHttpService.getAvInfo(url + "&avinfo").map(new io.reactivex.functions.Function<Response<AvInfo>, DownLoadStatus>() {
            @Override
            public DownLoadStatus apply(@NonNull Response<AvInfo> avInfoResponse) throws Exception {
                if (avInfoResponse.isSuccessful()) {
                    DownLoadStatus downLoadStatus = new DownLoadStatus(200, null);
                    downLoadStatus.avInfo = avInfoResponse.body();
                    return downLoadStatus;
                }
                return new DownLoadStatus(avInfoResponse.code(), avInfoResponse.message());
            }

        }).onErrorReturn(new io.reactivex.functions.Function<Throwable, DownLoadStatus>() {
            @Override
            public DownLoadStatus apply(@NonNull Throwable throwable) throws Exception {
                // Network or parsing errors become status -30001 instead of an error. zip still
                // gets a value, and the download can go on with the header length alone.
                return new DownLoadStatus(-30001, throwable.getLocalizedMessage());

            }
        });

        // The headers come from a GET. Errors are turned into a non-successful Response so that
        // zip still emits and the failure is handled in the combiner.
        Observable<Response<Void>> headers = commonHttpService.getHeadersByGetRx(url).onErrorReturn(new io.reactivex.functions.Function<Throwable, Response<Void>>() {
            @Override
            public Response<Void> apply(@NonNull Throwable throwable) throws Exception {
                throwable.printStackTrace();

                // okhttp's Response.Builder needs a request, protocol, code and message before
                // build, hence the placeholder localhost request. Code 30005 and the exception
                // message then reach onFail through the header failure branch below.
                ResponseBody rawResponse = ResponseBody.create(null, "HeadersRx get request faile");
                okhttp3.Response.Builder builder = new okhttp3.Response.Builder(); builder.code(30005); builder.message(throwable.getLocalizedMessage());
                builder.protocol(Protocol.HTTP_1_1); Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("http://localhost/"); builder.request(requestBuilder.build());

                return Response.error(rawResponse, builder.build());
            }
        });

        // The media info length is optional: any failure there is only logged and leaves
        // avInfoLength at 0, which downloadFile reads as "use the header length". Only the header
        // response decides whether the download goes on.
        Observable.zip(avInfoRx, headers, new io.reactivex.functions.BiFunction<DownLoadStatus, Response<Void>, DownLoadStatus.DownLoadFile>() {
            @NonNull
            @Override
            public DownLoadStatus.DownLoadFile apply(@NonNull DownLoadStatus downLoadStatus, @NonNull Response<Void> headersResponse) {
                String size = null;
                long avInfoLength = 0;
                if (downLoadStatus.code != 200) {
                    Logger.error("avInfo", "code=" + downLoadStatus.code + "message=" + downLoadStatus.message);

                } else {

                    try {
                        if (downLoadStatus.avInfo == null) {
                            Logger.error("avInfo", "code=" + downLoadStatus.code + "message=" + "avInfo content length is null");

                        } else {
                            if (downLoadStatus.avInfo != null &&
                                    downLoadStatus.avInfo.getFormat() != null) {
                                if (downLoadStatus.avInfo.getFormat() != null) {
                                    // The size arrives as a string. For example, "5242880" gives
                                    // 5242880, an empty string keeps 0, and "5M" logs -30003 and
                                    // keeps 0.
                                    size = downLoadStatus.avInfo.getFormat().getSize();
                                    if (!TextUtils.isEmpty(size)) {
                                        try {
                                            avInfoLength = Long.parseLong(size);
                                        } catch (NumberFormatException e) {
                                            Logger.error("avInfo", "code=" + -30003 + "message=" + e.getLocalizedMessage());
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                        Logger.error("avInfo", "code=" + downLoadStatus.code + "message=" + exception.getLocalizedMessage());
                    }
                }
                // On success, Content-Length (or -1 when absent) and the ETag with its quotes
                // removed are paired with the media info length.
                if (headersResponse.isSuccessful()) {
                    long headLength = getContentLength(headersResponse);
                    String eTag = getETag(headersResponse);
                    eTag = eTag.replace("\"", "");

                    DownLoadStatus.DownLoadFile downLoadFile = new DownLoadStatus.DownLoadFile(avInfoLength, headLength, eTag);
                    return downLoadFile;

                } else {
                    // The flag is set before the listener is called, so the onError that follows
                    // this branch finds it set.
                    headerFailReported[0] = true;
                    listener.onFail(songNo, httpErrorCode, headersResponse.code(), headersResponse.message());
                    ReportManager.getInstance().sendDataReport(
                            songNo,
                            "" + httpErrorCode,
                            "" + headersResponse.code(),
                            headersResponse.message(),
                            "url: " + url
                    );
                }
                // RxJava 2 does not accept null from a zip function, so this return ends the
                // stream in onError with a NullPointerException. The flag set above stops onError
                // from calling onFail a second time.
                return null;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<DownLoadStatus.DownLoadFile>() {
                    @Override
                    public void onNext(@NonNull DownLoadStatus.DownLoadFile downLoadFile) {
                        if (downLoadFile != null) {
                            // Hands the lengths and ETag to the second stage, still on an io
                            // thread.
                            downloadFile(url, bean, downLoadFile, listener);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reached when the combiner threw, for example on a non-numeric
                        // Content-Length, or after a header failure already reported. Only the
                        // first case is passed on, with inner code -1.
                        if (!headerFailReported[0]) {
                            listener.onFail(songNo, httpErrorCode, -1, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

                    }
                });


    }

    //then,read file from the network and write to local file if the download is not paused or stop
    public void downloadFile(final String url, final DownloadBean bean, final DownLoadStatus.DownLoadFile downLoadFile, final DownloadListener listener) {
        // Each call owns a new BreakpointFile that every stage below shares: the flatMap opens it
        // and sets the resume point, the map streams into it, and onError reads its path and
        // length.
        final CommonHttpService commonHttpService = getHttpDownloadHelper().getCommonHttpService();
        final String downloadDir = bean.downloadDir;
        final String songNo = bean.songNo;

        final BreakpointFile breakpointFile = new BreakpointFile();
        final String fileName = StringUtil.getUrlFileName(url);


        // These builders gather the file path and headers for error reports. They live for the
        // whole call, so each retry appends to them again.
        final StringBuilder pathLog = new StringBuilder();
        final StringBuilder requestHeaderLog = new StringBuilder();
        final StringBuilder responseHeaderLog = new StringBuilder();

        // Observable.just gives the same DownLoadFile to every subscription, so a retry runs the
        // flatMap again and resumes from whatever breakpoint was last saved.
        Observable<DownLoadStatus.DownLoadFile> downLoadFileRx = Observable.just(downLoadFile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io());
        downLoadFileRx
                .flatMap(new io.reactivex.functions.Function<DownLoadStatus.DownLoadFile, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull DownLoadStatus.DownLoadFile downLoadFile) throws Exception {

                        long fileLength = 0;

                        String tag = downLoadFile.eTag;

                        // The media info size wins when it is positive. Otherwise Content-Length
                        // is used; when that is -1, the check further down fails with "fileLength
                        // error!".
                        long avInfoLength = downLoadFile.avInfoLength;
                        if (avInfoLength > 0) {
                            fileLength = avInfoLength;
                        } else {
                            long headLength = downLoadFile.headLength;
                            fileLength = headLength;
                        }

                        Logger.info("DownloadUtils", "songNo=" + bean.songNo + "downLoadFile==:" + downLoadFile);


                        String eTag = tag.replace("\"", "");

                        File dir = new File(downloadDir);
                        if (!dir.exists()) {
                            Logger.info("DownloadUtils", "Download dir do not exist! dir:" + downloadDir);
                            try {
                                dir.mkdirs();
                            } catch (Exception e) {
                                Logger.error("DownloadUtils", "Download dir create failed! dir:" + downloadDir);
                                throw e;
                            }
                        }
                        bytesRead = 0;
                        // For example, file name "a.mp4" and ETag "9f1" give "<dir>/a.mp4.9f1". A
                        // changed ETag therefore starts a new file instead of resuming bytes from
                        // another version of the resource.
                        String filePath = dir.getAbsolutePath() + "/" + fileName;

                        String path = filePath + "." + eTag;
                        File file = new File(path);
                        pathLog.append(path);
                        // Canonical containment check on the final path; a failure ends this
                        // attempt as an error before any file is created.
                        if (!isInsideDir(dir, file)) {
                            Logger.error("DownloadUtils", "Download file is outside the download dir! file:" + path);
                            return Observable.error(new Exception("Download file path error!"));
                        }
                        if (!file.exists()) {
                            Logger.info("DownloadUtils", "Download file do not exist! file:" + path);
                            try {
                                file.createNewFile();
                            } catch (Exception e) {
                                Logger.error("DownloadUtils", "Download file create failed! file:" + path);
                                throw e;
                            }
                        }

                        if (fileLength < 0) {
                            return Observable.error(new Exception("fileLength error!"));
                        }

                        long currentLength = 0;
                        // Files under 1024 bytes get a breakpoint length equal to their size.
                        // Larger files get 128 more bytes, so their saved length runs 128 ahead of
                        // the bytes received; for example, a 10000-byte file is opened with 10128.
                        if (fileLength < 1024) {
                            breakpointFile.open(path, (int) fileLength);

                        } else {
                            breakpointFile.open(path, (int) (fileLength + 128));
                        }

                        // A saved length under 1152 (the 1024-byte head plus 128) means not even
                        // the head was kept, so the download restarts at 0. A saved length equal
                        // to the breakpoint length throws TvException, which onError reports as
                        // onDownloaded. Otherwise the resume offset is the saved length minus 128:
                        // a saved 5128 gives "bytes=5000-".
                        int savedLength = breakpointFile.getSavedLength();
                        if (savedLength < 1152) {
                            breakpointFile.setSavedLength(0);
                        } else {
                            if (savedLength == breakpointFile.getFileLength()) {
                                throw new TvException("File has been download complete.");
                            }

                            currentLength = savedLength - 128;
                        }

                        // A resume offset beyond the expected size fails with CodedException
                        // -30007, which onError passes on as the inner code.
                        if (currentLength > fileLength) {
                            return Observable.error(new CodedException(-30007, "Check before downloaded size"));
                        }

                        String rangeString = "bytes=" + currentLength + "-";
                        Logger.info("DownloadUtils", "rangeString:" + rangeString);

                        // An open-ended Range from the resume offset; the response body goes to
                        // the map below.
                        return commonHttpService.downloadFileRxPartial(url, rangeString);

                    }
                }).observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<ResponseBody, String>() {
                    @Override
                    public String apply(@NonNull ResponseBody response) throws Exception {


                        // Read from the shared helper right after the request. They feed the
                        // report builders and the logs written on a length mismatch or a network
                        // error.
                        Headers requestHeaders = getHttpDownloadHelper().getRequestHeaders();
                        Headers responseHeaders = getHttpDownloadHelper().getResponseHeaders();
                        requestHeaderLog.append(requestHeaders);
                        responseHeaderLog.append(responseHeaders);

                        // This is the breakpoint length, so for files of 1024 bytes or more it is
                        // the real size plus 128.
                        long fileLength = breakpointFile.getFileLength();
                        String path = breakpointFile.getPath();


                        Logger.debug("DownloadUtils", "path:" + path);

                        InputStream in = response.byteStream();
                        ThunderDecrypt decrypt = new ThunderDecrypt();

                        try {
                            byte[] head = new byte[1024];

                            // A bufferCount from 1 to 64 is kept, a higher one is capped at 64,
                            // and 0 or less gives 16; the buffer holds that many blocks. Progress
                            // is checked every 64/downCount chunks: every 4th at 16 blocks, and
                            // every chunk at 40 or 64.
                            int downCount = bean.bufferCount > 0 ? Math.min(bean.bufferCount, 64) : 16;
                            int checkCount = 64 / downCount;
                            int BLOCK_SIZE = ThunderDecrypt.blockSize;
                            byte[] buf = new byte[downCount * BLOCK_SIZE];
                            long currentLength = 0;
                            int len = 0;

                            // A stop requested before any data is read ends quietly. songNo is
                            // emitted without a listener call, and onComplete clears the id.
                            if (DownloadController.needStop(bean.id)) {
                                Logger.info("DownloadUtils", "stop download");
                                return songNo;
                            }

                            File addFile = new File(path);
                            // files shorter than the head are stored as they are
                            if (fileLength < 1024) {
                                // Up to 1024 bytes are read and written with no decrypt step. An
                                // empty body throws "read data error!", which goes to the retry
                                // policy.
                                int headLen = readChunk(in, head, 0, 1024);
                                if (headLen < 0) {
                                    throw new IOException("read data error!");
                                }
                                RandomAccessFile file = new RandomAccessFile(addFile, "rw");
                                file.write(head, 0, headLen);
                                file.close();
                                listener.onDownloaded(songNo, path, fileName, (int) breakpointFile.getFileLength());
                                return songNo;
                            }

                            Logger.debug("DownloadUtils", "start download:" + path);
                            int savedLength = breakpointFile.getSavedLength();
                            // A fresh download needs the full 1024-byte head; fewer bytes clear
                            // the id and fail. The head initialises decrypt for path, and the
                            // saved length grows by 640, that is 512 bytes counted plus the
                            // 128-byte lead, which keeps saved = received + 128.
                            if (savedLength < 1024) {
                                len = readChunk(in, head, 0, 1024);
                                if (len < 1024) {
                                    DownloadController.clearById(bean.id);
                                    throw new Exception("Read data failed! len:" + len + ", head.length:1024");
                                }
                                decrypt.initCrypt(head, true, false, path);
                                decrypt.flush();
                                breakpointFile.addSavedLength(640);
                                if (len >= 1024) {
                                    // Head bytes 512 to 1023 are copied to the start of buf and
                                    // topped up from the stream, so they pass through encrypt with
                                    // the first chunk. currentLength adds only 512 here because
                                    // the loop adds the whole len: with a 16384-byte buffer, 512
                                    // carried plus 15872 read give len 16384 and then
                                    // currentLength 16896.
                                    int headRest = len - 512;
                                    System.arraycopy(head, 512, buf, 0, headRest);
                                    int nread = readChunk(in, buf, headRest, BLOCK_SIZE * downCount - headRest);
                                    if (nread < 0) {
                                        // the whole data came with the head
                                        if (!decrypt.encrypt(buf, headRest)) {
                                            throw new CodedException(-3, "Check Auth Error!");
                                        }
                                        decrypt.release();
                                        breakpointFile.complete();
                                        listener.onDownloaded(songNo, path, fileName, (int) breakpointFile.getFileLength());
                                        return songNo;
                                    }
                                    len = headRest + nread;
                                    currentLength += 512;
                                } else {
                                    System.arraycopy(head, 512, buf, 0, len - 512);
                                    currentLength += 0;
                                    len -= 512;
                                }

                            } else {
                                // Resume: the head is read back from the first 1024 bytes of the
                                // local file, and decrypt is initialised in resume mode and moved
                                // to the saved length. Counting restarts at saved minus 128, which
                                // matches the Range requested in the flatMap.
                                RandomAccessFile file = new RandomAccessFile(addFile, "rw");
                                file.read(head);
                                file.close();
                                decrypt.initCrypt(head, true, true, path);

                                decrypt.seek(savedLength);

                                Logger.info("DownloadUtils", "seek length:" + savedLength);
                                currentLength = savedLength - 128;
                                len = readChunk(in, buf, 0, BLOCK_SIZE * downCount);
                            }

                            int limitSpeed = 0;
                            int sleepInterval = 0;
                            long lastTime = SystemClock.uptimeMillis();
                            long lastCurrent = currentLength;
                            // Breakpoints are written every 256/downCount chunks, for example
                            // every 16th chunk at 16 blocks per chunk.
                            int checkSaveBreakpointCount = 256 / downCount;
                            int lastProgress = -1;
                            long downloadCount = 0;

                            // The cap is in bytes per second: the bean's speedLimitSecond when
                            // positive, at most 6 MiB (6291456). sleepInterval turns it into bytes
                            // per ms with a floor of 1, so 6291456 gives 6291.
                            long maxBandWidth = 6 * 1024 * 1024;
                            limitSpeed = bean.speedLimitSecond > 0 ? Math.min(bean.speedLimitSecond, (int) maxBandWidth) : (int) maxBandWidth;
                            sleepInterval = Math.max(limitSpeed / 1000, 1);//bytes/ms


                            while (true) {
                                // While paused, the loop sleeps 100 ms and checks again without
                                // reading. A pause that also has a stop falls through, so the
                                // chunk in hand is written before the stop check ends the loop.
                                if (DownloadController.isPause(bean.id)) {
                                    // wait while paused
                                    if (!DownloadController.needStop(bean.id)) {
                                        SystemClock.sleep(100);
                                        continue;
                                    }
                                }

                                // Each chunk is handed to decrypt.encrypt, and false from it ends
                                // the attempt with CodedException -3. The saved length and
                                // currentLength then both grow by len, keeping their 128-byte gap.
                                if (!decrypt.encrypt(buf, len)) {
                                    throw new CodedException(-3, "Check Auth Error!");
                                }
                                decrypt.flush();
                                breakpointFile.addSavedLength(len);

                                currentLength += len;
                                downloadCount++;
                                if ((downloadCount % checkSaveBreakpointCount == 0) && !breakpointFile.saveBreakpoints()) {
                                    throw new IOException("Download saveBreakpoints failed!");
                                }
                                if (downloadCount % checkCount == 0) {
                                    // Progress is measured against the breakpoint length: 5000
                                    // received of 10128 gives 49. onProgress fires only when the
                                    // percentage changes.
                                    int progress = (int) (currentLength * 100 / fileLength);
                                    if (lastProgress != progress) {
                                        listener.onProgress(songNo, progress);
                                        lastProgress = progress;


                                    }
                                }
                                //读取是否被停止
                                if (DownloadController.needStop(bean.id)) {
                                    Logger.info("DownloadUtils", "stop download");
                                    try {
                                        decrypt.release();
                                        breakpointFile.saveBreakpoints();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return songNo;
                                }

                                len = readChunk(in, buf, 0, BLOCK_SIZE * downCount);
                                // A stop right after a read drops the chunk just read. It has not
                                // been encrypted or added to the saved length, so a resume
                                // requests it again.
                                if (DownloadController.needStop(bean.id)) {
                                    Logger.info("DownloadUtils", "stop download after read");

                                    try {
                                        decrypt.release();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return songNo;
                                }
                                //对读取速度进行限制
                                long nowTime = SystemClock.uptimeMillis();
                                // needTime is how long the bytes since the last pass should take
                                // at the cap: 62910 bytes at 6291 bytes/ms give 10 ms, so after 4
                                // ms it sleeps 6 ms more. When the pass already took longer, it
                                // sleeps 1 ms. The sleep comes before the end-of-stream check, so
                                // the last pass sleeps too.
                                long diffTime = nowTime - lastTime;
                                long needTime = (currentLength - lastCurrent) / sleepInterval;//bytes/ms  * ms
                                if (diffTime >= needTime) {
                                    SystemClock.sleep(1);
                                } else {
                                    SystemClock.sleep(needTime - diffTime);
                                }

                                // readChunk returned -1 only after any short final chunk was
                                // handled in the pass before.
                                if (len < 0) {
                                    Logger.debug("DownloadUtils", "onDownloaded:" + path + ", currentLength:" + currentLength + ", fileLength:" + fileLength);
                                    // Completion requires received bytes + 128 to equal the
                                    // breakpoint file length. A mismatch is logged and reported,
                                    // and a short file then fails this attempt so the saved
                                    // breakpoints allow a later resume.
                                    if (currentLength + 128 != fileLength) {
                                        String errorMsg = "Download failed!currentLength:" + (currentLength + 128) + ", fileLength:" + fileLength;
                                        Logger.error("DownloadUtils", errorMsg + ", url:" + url);
                                        if (requestHeaders != null) {

                                            Logger.error("DownloadUtils", "request headers:" + requestHeaders.toString());
                                        }
                                        if (responseHeaders != null) {

                                            Logger.error("DownloadUtils", "response headers:" + responseHeaders.toString());
                                        }
                                        ReportManager.getInstance().sendErrorReport(
                                                fileName,
                                                pathLog.toString(),
                                                url,
                                                requestHeaderLog.toString(),
                                                responseHeaderLog.toString(),
                                                errorMsg
                                        );
                                        // When more bytes arrive than expected, the mismatch is
                                        // logged and reported, and the download still completes
                                        // and is announced.
                                        if (currentLength + 128 < fileLength) {
                                            throw new IOException(errorMsg);
                                        }
                                    }
                                    try {
                                        decrypt.release();
                                        breakpointFile.complete();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    listener.onDownloaded(songNo, path, fileName, (int) breakpointFile.getFileLength());
                                    return songNo;
                                }
                                // The throttle compares each pass only with the one before, so
                                // time saved earlier does not carry forward.
                                lastTime = nowTime;
                                lastCurrent = currentLength;
                            }
                        } catch (Exception ex) {
                            // On any failure, a ProtocolException or a SocketException with
                            // "Connection reset" also logs the request and response headers. In
                            // every case decrypt is released and breakpoints are saved before the
                            // rethrow, so a retry or a later call can resume.
                            ex.printStackTrace();
                            boolean isErrorReport = false;
                            if (ex instanceof ProtocolException) {
                                Logger.error("DownloadUtils", "ProtocolException, message:" + ex.getMessage() + ", url:" + url);
                                isErrorReport = true;
                            } else if (ex instanceof SocketException) {
                                if ("Connection reset".equals(ex.getMessage())) {
                                    Logger.error("DownloadUtils", "SocketException, message:" + ex.getMessage() + ", url:" + url);
                                    isErrorReport = true;
                                }
                            }

                            if (isErrorReport) {
                                if (requestHeaders != null) {

                                    Logger.error("DownloadUtils", "request headers:" + requestHeaders.toString());
                                }
                                if (responseHeaders != null) {

                                    Logger.error("DownloadUtils", "response headers:" + responseHeaders.toString());
                                }
                            }
                            try {
                                decrypt.release();
                                breakpointFile.saveBreakpoints();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            throw ex;
                        } finally {
                            try {
                                // Runs on every exit, including stop and completion, so the
                                // response body is closed each time.
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                })
                .retryWhen(new RetryWithDelay(3, 300))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(@NonNull String code) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // The controller entry for this id is cleared before any listener call.
                        DownloadController.clearById(bean.id);

                        // TvException comes from the flatMap when the file is already complete and
                        // is reported as success with the breakpoint path and length.
                        // CodedException passes its own code, -3 or -30007, and any other error
                        // passes -1. Every case except TvException also sends an error report.
                        if (e instanceof TvException) {
                            listener.onDownloaded(songNo, breakpointFile.getPath(), fileName, (int) breakpointFile.getFileLength());
                        } else if (e instanceof CodedException) {
                            listener.onFail(songNo, authErrorCode, ((CodedException) e).getCode(), e.getMessage());
                            ReportManager.getInstance().sendErrorReport(
                                    fileName,
                                    pathLog.toString(),
                                    url,
                                    requestHeaderLog.toString(),
                                    responseHeaderLog.toString(),
                                    e.toString()
                            );
                        } else {
                            listener.onFail(songNo, authErrorCode, -1, e.getMessage());
                            ReportManager.getInstance().sendErrorReport(
                                    fileName,
                                    pathLog.toString(),
                                    url,
                                    requestHeaderLog.toString(),
                                    responseHeaderLog.toString(),
                                    e.toString()
                            );
                        }

                    }

                    @Override
                    public void onComplete() {
                        // A normal end, whether by completion or by a stop, also clears the
                        // controller entry for this id.
                        DownloadController.clearById(bean.id);

                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

                    }
                });
    }
}
