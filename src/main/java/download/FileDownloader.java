/*
 * Downloads a URL into a directory as a named file, resuming from a partial ".tmp" file when one
 * exists. A DownloadRequest holds the parameters and either runs a DownloadTask on the caller's
 * thread with downloadSync() or submits one with enqueue(). Enqueued tasks are registered in the
 * shared tasks map under a key built from the query-less URL and the directory, so a later request
 * for the same key joins the running task. DownloadTask.call() checks local files, sends a HEAD
 * request for the length, then a GET that is ranged when resuming, and verifies and moves the
 * result. Outcomes reach listeners through notifyProgress, onFinish and onError.
 */
package download;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.file.filter.FileCheckFilter;
import app.player.listener.PlaybackListener;
import app.util2.Logger2;
import app.util2.FileUtils;
import app.util2.Md5Utils;
import app.util2.StringUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description: 文件下载器
 * 两个类DownloadRequest、DownloadTask
 *
 */
public class  FileDownloader {
    /**
     * Default checker used when a request passes none. A null md5 accepts any file; otherwise the
     * file's computed MD5 must equal md5 exactly, and String.equals is case-sensitive.
     */
    public static FileCheckFilter fileFilter = new FileCheckFilter() {
        @Override
        public boolean accept(File file, String md5) {
            return md5 == null || md5.equals(Md5Utils.md5File(file));
        }
    };

    /**
     * Shared pool that runs enqueued tasks and the asynchronous connection closes. Being cached,
     * it creates threads as needed, each named "file-downloader#" plus a counter starting at 0.
     */
    public static final ExecutorService executor= Executors.newCachedThreadPool(new ThreadFactory() {
        public final AtomicInteger threadCount = new AtomicInteger();

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "file-downloader#" + threadCount.getAndIncrement());
        }
    });

    /**
     * Number of asynchronous closes submitted but not yet finished: incremented in
     * closeConnectionAsync and decremented when its runnable completes.
     */
    public static AtomicInteger connectionCount = new AtomicInteger();

    /**
     * Running enqueued tasks by request key. It is a plain HashMap, so every access in this class
     * synchronizes on the map itself; entries are removed by onFinish or onError.
     */
    public static Map<String, DownloadTask> tasks = new HashMap<>();

    public static FileCheckFilter getFileFilter() {
        return fileFilter;
    }

    /**
     * Returns a raw Map, so callers cast the values to DownloadTask.
     */
    public static Map getTasks() {
        return tasks;
    }

    public static void closeStream(Closeable stream) {
        closeQuietly(stream);
    }

    /**
     * Closing happens asynchronously through closeConnectionAsync.
     */
    public static void closeConnection(InputStream is, HttpURLConnection connection) {
        closeConnectionAsync(is, connection);
    }

    public static AtomicInteger getConnectionCount() {
        return connectionCount;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    /**
     * Closes the stream and disconnects on the executor instead of the calling thread. When both
     * arguments are null nothing is submitted and the counter is left alone, so each increment is
     * paired with exactly one decrement.
     */
    public static void closeConnectionAsync(final InputStream is, final HttpURLConnection connection) {
        if (is != null || connection != null) {
            Logger2.debug("异步关闭连接[新增], 当前进行: " + connectionCount.incrementAndGet());
        } else {
            return;
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                closeStream(is);
                if (connection != null) {
                    connection.disconnect();
                }

                Logger2.debugCompat("FileDownloader", "异步关闭连接[完成]，当前剩余: " + getConnectionCount().decrementAndGet());
            }
        });
    }

    /**
     * A null argument is ignored and any IOException from close is swallowed.
     */
    public static void closeQuietly(Closeable closable) {
        if (closable != null) {
            try {
                closable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * key为MD5(去掉参数部分的url + dir)
     */
    public static String buildKey(String url, String dir) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dir)) {
            Logger2.errorCompat("FileDownloader","can't computer key, url is " + url + ",path is" + dir);
            return null;
        }
        String keyTemp = url;
        int index = keyTemp.indexOf('?');
        if (index > 0) {
            keyTemp = keyTemp.substring(0, index);
        }

        keyTemp += dir;
        return Md5Utils.md5String(keyTemp);
    }

    /**
     * The implemented download.DownloadTask is the package-level type, not the nested DownloadTask
     * class below. The static getters are what the nested task reads when copying a request.
     */
    public static class DownloadRequest implements download.DownloadTask {
        public final String url;
        public final String fileName;
        public final String md5;
        public final String key;
        public final String filePath;
        public final String dir;
        public final boolean overwrite;
        public final int retryCount;
        public final PlaybackListener listener;
        public final FileCheckFilter checker;
        public final long connectTimeout;
        public final long readTimeout;
        /**
         * Copied into the task when it is constructed, so changing it after enqueue() or
         * downloadSync() does not affect that task.
         */
        public boolean progressEnabled;    // 是否限制下载速度

        /**
         * @param url         下载地址  http://xxx/test.mp3
         * @param dir         本地目录 /sdcard/xxx
         * @param fileName    本地文件名 保存在本地的文件名 test.mp3
         * @param md5         文件的MD5验证码，可以为空，值为空不做MD5校验
         * @param overwrite   如果本地已经存在，是否覆盖
         * @param retryCount  重试标记，为1时优先使用中转地址，出错后再用原地址重试
         * @param listener    进度监听
         * @param checker     校验类，如果为空，默认取FileDownloader 默认的FileCheckFilter 校验下载的文件是否是期望的文件
         */
        public DownloadRequest(String url, String dir, String fileName, String md5, boolean overwrite, int retryCount, PlaybackListener listener, FileCheckFilter checker) {
            // Passing -1 for both timeouts selects the defaults in the main constructor.
            this(url, dir, fileName, md5, overwrite, retryCount, listener, checker, -1, -1);
        }

        public static boolean isProgressEnabled(DownloadRequest request) {
            return request.progressEnabled;
        }

        public static PlaybackListener getListener(DownloadRequest request) {
            return request.listener;
        }

        public static FileCheckFilter getChecker(DownloadRequest request) {
            return request.checker;
        }

        public static long getConnectTimeout(DownloadRequest request) {
            return request.connectTimeout;
        }

        public static long getReadTimeout(DownloadRequest request) {
            return request.readTimeout;
        }

        public static String getRequestKey(DownloadRequest request) {
            return request.key;
        }

        public static String getUrl(DownloadRequest request) {
            return request.url;
        }

        public static String getDir(DownloadRequest request) {
            return request.dir;
        }

        public static String getFileName(DownloadRequest request) {
            return request.fileName;
        }

        public static String getMd5(DownloadRequest request) {
            return request.md5;
        }

        public static boolean isOverwrite(DownloadRequest request) {
            return request.overwrite;
        }

        public static int getRetryCount(DownloadRequest request) {
            return request.retryCount;
        }

        /**
         * @param url            下载地址  http://xxx/test.mp3
         * @param dir            本地目录  /sdcard/xxx
         * @param fileName       本地文件名 保存在本地的文件名 test.mp3
         * @param md5            文件的MD5验证码，可以为空，值为空不做MD5校验
         * @param overwrite      如果本地已经存在，是否覆盖
         * @param retryCount     重试标记，为1时优先使用中转地址，出错后再用原地址重试
         * @param listener       监听，通知进度
         * @param checker        校验类，如果为空，默认取FileDownloader 默认的FileCheckFilter 校验下载的文件是否是期望的文件
         * @param connectTimeout 设置连接超时时间
         * @param readTimeout    设置读数据超时时间
         */
        public DownloadRequest(String url, String dir, String fileName, String md5, boolean overwrite, int retryCount,
                               PlaybackListener listener, FileCheckFilter checker, long connectTimeout, long readTimeout) {
            this.url = url;
            this.fileName = fileName;
            this.dir = dir;
            this.md5 = md5;
            this.listener = listener;
            this.overwrite = overwrite;
            this.retryCount = retryCount;
            this.checker = checker == null ? getFileFilter() : checker;
            this.filePath = dir + File.separator + fileName;
            // Only exactly -1 selects 10 s or 20 s; other values, including 0, are kept.
            // DownloadTask.call() later replaces values <= 0 with the same defaults, but only on
            // the HEAD request.
            this.connectTimeout = connectTimeout == -1 ? 10 * 1000 : connectTimeout;
            this.readTimeout = readTimeout == -1 ? 20 * 1000 : readTimeout;
            // The key is null when url or dir is empty (see buildKey).
            this.key = buildKey(url, dir);
        }

        /**
         * Runs the whole download on the calling thread. The task has no future, so onFinish and
         * onError neither remove map entries nor call onResume or onPause; only progress reaches
         * the listener. An exception escaping call() is printed and yields false.
         */
        public boolean downloadSync() {
            DownloadTask downloadTask = new DownloadTask(this, true);
            try {
                return downloadTask.call();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        public String getKey() {
            return this.key;
        }


        public void setProgressEnabled(boolean progressEnabled) {
            this.progressEnabled = progressEnabled;
        }

        /**
         * 异步下载，结果都在回调里
         */
        public void enqueue() {
            // Lookup and insert happen under the map lock, so two concurrent enqueue() calls for
            // one key cannot both start a task. A joining request contributes only its listener;
            // its own md5, overwrite, timeouts and other settings are ignored.
            synchronized (getTasks()) {
                DownloadTask oldTask = (DownloadTask) getTasks().get(key);
                if (oldTask != null) {
                    oldTask.addRequest(this);
                } else {
                    DownloadTask task = new DownloadTask(this);
                    getTasks().put(key, task);
                    task.start(getExecutor());
                }
            }
        }

    }

    public static class DownloadTask implements Callable<Boolean> {
        public String url;
        public final String fileName;
        public final String md5;
        public final boolean overwrite;
        public final String dir;
        /**
         * Wraps this task, but start() submits the task itself. In this class the future is read
         * only through isCancelled(), as a cancellation signal. Its null value in the sync case
         * suppresses the listener callbacks in onError and onFinish.
         */
        public final FutureTask<Boolean> future;
        public final FileCheckFilter checker;
        public final String key;

        /**
         * A value of 1 means the resolver's address is tried first. call() and onError reset it to
         * 0, so a failure falls back to url only once.
         */
        public int retryFlag;
        /**
         * Counts the requests merged into this task, starting at 1.
         */
        public int requestCount;
        public List<PlaybackListener> listeners = new ArrayList<>();
        /**
         * Set from another thread to stop the copy loop; volatile so that loop sees the change. A
         * cancelled task also fails the final check before the move.
         */
        public volatile boolean cancelled;

        public boolean progressEnabled;
        /**
         * Milliseconds, narrowed from long in the constructor; used only for the HEAD request.
         */
        public int connectTimeout;
        public int readTimeout;

        public String currentUrl;
        public String redirectUrl;

        public void start(ExecutorService executor) {
            executor.submit(this);
        }

        public DownloadTask(DownloadRequest request) {
            this(request, false);
        }

        public DownloadTask(DownloadRequest request, boolean syncAction) {
            this.key = DownloadRequest.getRequestKey(request);
            this.url = DownloadRequest.getUrl(request);
            this.dir = DownloadRequest.getDir(request);
            this.fileName = DownloadRequest.getFileName(request);
            this.md5 = DownloadRequest.getMd5(request);
            this.overwrite = DownloadRequest.isOverwrite(request);
            this.retryFlag = DownloadRequest.getRetryCount(request);
            this.progressEnabled = DownloadRequest.isProgressEnabled(request);
            if (DownloadRequest.getListener(request) != null) {
                this.listeners.add(DownloadRequest.getListener(request));
            }
            this.checker = DownloadRequest.getChecker(request);
            this.requestCount = 1;

            if (!syncAction) {
                this.future = new FutureTask<>(this);
            } else {
                this.future = null;
            }
            this.connectTimeout = (int) DownloadRequest.getConnectTimeout(request);
            this.readTimeout = (int) DownloadRequest.getReadTimeout(request);
        }

        /**
         * Called from enqueue() while the map lock is held; a null request is ignored.
         */
        public void addRequest(DownloadRequest request) {
            if (request != null) {
                if (DownloadRequest.getListener(request) != null) {
                    this.listeners.add(DownloadRequest.getListener(request));
                }
                this.requestCount++;
            }
        }

        @Override
        public Boolean call() throws Exception {
            InputStream is = null;
            HttpURLConnection connection = null;
            FileOutputStream fos = null;
            // 为true时同步关闭输入流和连接，否则异步关闭
            boolean needClose = false;
            try {
                Logger2.debugCompat("FileDownloader","开始下载广告文件,本地检查之前:");
                // Codes passed to onError: 1 means the directory could not be created, 4 means the
                // HEAD response was not OK, and 6 covers every later failure. Error paths still
                // return true, so the outcome is reported through listeners, not through the
                // return value.
                File dirFile = new File(dir);
                if (!dirFile.exists()) {
                    if (!dirFile.mkdirs()) {
                        onError(1);
                        return true;
                    }
                }
                String tempFileName = dir + File.separator + fileName;
                File file = new File(tempFileName);
                // An existing target is reused only when overwrite is false and the checker
                // accepts it; otherwise it is deleted and downloaded again.
                if (file.exists()) {
                    Logger2.debugCompat("FileDownloader","目标文件已经存在");
                    if (!overwrite && checkFile(file, md5)) {
                        Logger2.debugCompat("FileDownloader","校验通过，下载完成");
                        notifyProgress(100f, true);
                        onFinish(true);
                        return true;
                    } else {
                        file.delete();
                    }
                }

                String tempName = dir + File.separator + fileName + ".tmp";
                File tempFile = new File(tempName);
                long oldLength = 0;
                // A leftover temp file is the resume point: its length becomes the byte offset to
                // request, unless overwrite discards the file.
                if (tempFile.exists()) {
                    Logger2.debugCompat("FileDownloader","临时文件已存在, overwrite = " + overwrite);
                    if (!overwrite) {
                        oldLength = tempFile.length();
                        Logger2.debugCompat("FileDownloader","oldLength = " + oldLength);
                    } else {
                        tempFile.delete();
                    }
                }

                String urlString = url;
                // With retryFlag 1 the resolver's address is tried first. An empty result falls
                // back to url and clears the flag, so onError will not retry.
                if (retryFlag != 1) {
                    currentUrl = urlString;
                    // 标记位清0
                    retryFlag = 0;
                } else {
                    // 优先尝试中转后的地址
                    redirectUrl = new NameKey(url).resolveName(DownloadRegistry.getInstance().getNameResolver());
                    if (StringUtils.isNotEmpty(redirectUrl)) {
                        currentUrl = redirectUrl;
                    } else {
                        currentUrl = urlString;
                        retryFlag = 0;
                    }
                }

                Logger2.debugCompat("FileDownloader","开始下载广告文件, 是否为中转 本地检查之后:" + (this.retryFlag == 1) + " url ; " + currentUrl);
                // This local URL shadows the url field for the rest of the method.
                URL url = new URL(currentUrl);
                connection = (HttpURLConnection) url.openConnection();
                // The configured timeouts apply only to this HEAD request; values <= 0 fall back
                // to 10 s and 20 s.
                connection.setConnectTimeout(connectTimeout <= 0 ? 10 * 1000 : connectTimeout); //毫秒
                connection.setReadTimeout(readTimeout <= 0 ? 20 * 1000 : readTimeout);
                connection.setRequestMethod("HEAD");
                int responseCode = connection.getResponseCode();
                long totalLength;
                double lastProgress;
                // Only 200 is accepted. getContentLength() returns -1 when the length is unknown.
                // Example: 250000 bytes already in the temp file and a length of 1000000 give a
                // lastProgress of 25.0.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    totalLength = connection.getContentLength();
                    Logger2.debugCompat("FileDownloader","totalLength = " + totalLength);
                    // Cleared so that if an exception occurs before the GET connection is opened,
                    // finally has no connection left to close.
                    connection.disconnect();
                    connection = null;
                    lastProgress = oldLength / (totalLength * 1.0) * 100;
                } else {
                    onError(4);
                    return true;
                }

                notifyProgress(lastProgress, false);

                // Chooses how to open the temp file. A local file shorter than the remote length
                // is appended to. A longer one is truncated and restarted from 0. One of equal
                // length is checked and, if accepted, moved into place without any GET.
                if (totalLength > oldLength) {
                    fos = new FileOutputStream(tempFile, true);
                } else if (totalLength < oldLength) {
                    fos = new FileOutputStream(tempFile, false);
                    oldLength = 0;
                } else {
                    Logger2.debugCompat("FileDownloader","临时文件大小与线上一致");
                    if (checkFile(tempFile, md5)) {
                        // 本地与线上一致，无需续传
                        Logger2.debugCompat("FileDownloader","校验通过，copy临时文件");
                        boolean moved = FileUtils.moveFile(tempFile.getAbsolutePath(), file.getAbsolutePath());
                        Logger2.debugCompat("FileDownloader","下载完成");
                        if (!moved) {
                            onError(6);
                            return true;
                        }
                        return onFinish(true);
                    } else {
                        // 本地与线上虽然大小一致但是内容不一致，不续传
                        fos = new FileOutputStream(tempFile, false);
                        oldLength = 0;
                    }
                }

                // The second request uses the default GET method on the same address. With an
                // offset of 250000 the header is "bytes=250000-", asking for everything from that
                // byte on.
                connection = (HttpURLConnection) url.openConnection();
                if (oldLength > 0) {
                    connection.setRequestProperty("Range", "bytes=" + oldLength + "-");
                }

                // Fixed 10 s and 20 s here, regardless of the request's timeouts.
                connection.setConnectTimeout(10 * 1000); //毫秒
                connection.setReadTimeout(20 * 1000);
                connection.setRequestProperty("Connection", "close");
                long now = SystemClock.uptimeMillis();
                responseCode = connection.getResponseCode();
                // 206 answers a Range request, and 200 is also taken. Any other code skips to
                // onError(6) and leaves the temp file in place for a later resume.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                    Logger2.debugCompat("FileDownloader","开始下载数据");
                    is = connection.getInputStream();
                    byte[] buffer = new byte[32 * 1024];
                    int len;
                    long limit = 20;
                    long lastTime = now;
                    long lastBytes = oldLength;
                    while ((len = is.read(buffer)) > 0) {
                        // Checked after a read but before writing it, so the chunk just read is
                        // discarded. The loop then ends with oldLength short of totalLength, and
                        // the task reports error 6.
                        if (Thread.currentThread().isInterrupted() || cancelled || (future != null && future.isCancelled())) {
                            Logger2.debugCompat("FileDownloader","task canceled, break");
                            break;
                        }

                        // now is refreshed only when throttling; otherwise it keeps the time taken
                        // before the GET response.
                        if (progressEnabled) {
                            now = SystemClock.uptimeMillis();
                        }
                        fos.write(buffer, 0, len);
                        oldLength += len;
                        // Bytes are counted in windows of limit (20) ms. More than 125820 bytes
                        // before a window ends makes the thread sleep for the rest of it. Example:
                        // four 32768-byte chunks (131072 bytes) written 12 ms into a window cause
                        // an 8 ms sleep, and a new window starts.
                        if (progressEnabled) {
                            long deltaTime = now - lastTime;
                            long delta = oldLength - lastBytes;
                            if (deltaTime > limit) {
                                lastTime = SystemClock.uptimeMillis();
                                lastBytes = oldLength;
                            } else {
                                if (delta > 125820) {
                                    SystemClock.sleep(limit - deltaTime);
                                    lastTime = SystemClock.uptimeMillis();
                                    lastBytes = oldLength;
                                }
                            }
                        }

                        // A percentage of the HEAD length. Listeners are called only when it
                        // changes, which happens after every chunk that adds bytes.
                        double progress = oldLength / (totalLength * 1.0) * 100;
                        if (progress != lastProgress) {
                            notifyProgress(progress, false);
                            lastProgress = progress;
                        }
                    }

                    // Only a body that reaches the HEAD length is verified. needClose makes
                    // finally close the stream and connection on this thread.
                    if (oldLength == totalLength) {
                        needClose = true;
                        // fos is closed before the temp file is hashed and moved.
                        fos = FileUtils.closeQuietly(fos);
                        if (checkFile(tempFile, md5) && !cancelled) {
                            Logger2.debugCompat("FileDownloader","下载完成");
                            boolean moved = FileUtils.moveFile(tempFile.getAbsolutePath(), file.getAbsolutePath());
                            if (moved) {
                                return onFinish(true);
                            } else {
                                onError(6);
                                return true;
                            }
                        } else {
                            // A complete but rejected file is deleted, so the next attempt starts
                            // from 0 instead of resuming bad data.
                            tempFile.delete();
                            onError(6);
                            return true;
                        }
                    }
                }
                // Reached after a short or cancelled read, or after an unexpected response code.
                onError(6);
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs after onError or onFinish has already been called above, including any
                // retry started inside onError while these streams are still open.
                FileDownloader.closeStream(fos);
                // A complete read closes on this thread. In every other case (cancel, short read,
                // bad code or exception) the stream and connection go to closeConnectionAsync.
                if (needClose) {
                    FileDownloader.closeStream(is);
                    if (connection != null) {
                        connection.disconnect();
                    }
                } else {
                    FileDownloader.closeConnection(is, connection);
                }
            }

            onError(6);
            return true;
        }

        /**
         * A null checker accepts any file.
         */
        public final boolean checkFile(File file, String md5) {
            return checker == null || checker.accept(file, md5);
        }

        /**
         * With retryFlag 1 the flag is cleared and call() is rerun at once on this thread, now
         * using the original url. Its result and exceptions are dropped, and that nested run
         * notifies listeners itself. Otherwise, for an enqueued, uncancelled task with listeners,
         * the task leaves the map and each listener gets onPause. Always returns true.
         */
        public final boolean onError(int code) {
            Logger2.debugCompat("FileDownloader","download error,code is " + code);
            if (retryFlag == 1) {
                retryFlag = 0;
                try {
                    call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (listeners.size() > 0 && future != null && !future.isCancelled()) {
                synchronized (getTasks()) {
                    getTasks().remove(key);
                }
                for (PlaybackListener listener : listeners) {
                    listener.onPause();
                }
            }
            return true;
        }

        /**
         * Uses the same removal condition as onError, then calls onResume on each listener and
         * returns success unchanged. With no listeners or no future, the map entry is left in
         * place.
         */
        public final boolean onFinish(boolean success) {
                if (listeners.size() > 0 && future != null && !future.isCancelled()) {
                    synchronized (getTasks()) {
                        getTasks().remove(key);
                    }
                    for (PlaybackListener listener : listeners) {
                        listener.onResume();
                    }
                }
            return success;
        }

        /**
         * Progress reaches listeners through setVolume(progress, finish). finish is true only when
         * an existing target file was accepted.
         */
        public final void notifyProgress(double progress, boolean finish) {
            if (listeners.size() > 0) {
                for (PlaybackListener listener : listeners) {
                    listener.setVolume(progress, finish);
                }
            }
        }
    }

}
