/*
 * Downloads every resource URL listed in an increment message into the gift cache and records
 * where each one landed before the message is played. start runs on the IO executor and calls
 * localizeAll, which runs localize for each source URL in passes until every URL is mapped or
 * three passes are used. The resulting URL-to-path map becomes the message's terminalLocal, and
 * the serialized message goes to onPrepared; otherwise onFailed reports that files are missing.
 * localize tries an alternative URL from the message's local map before the original URL.
 */
package h.j.r.a6.increment;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.entity.IncrementMessageJsonInfo;

import download.DownloadPathProvider;
import app.report.request.DefaultReportRequester;
import app.report.request.ReportRequester;
import app.storage.AppPaths;
import task.executor.TaskHub;
import app.task.executor.TaskExecutor;
import app.util2.Logger2;
import app.util2.Md5Utils;
import app.util2.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 前置处理
 */
public class IncrementPreprocessor {
    private IncrementMessageJsonInfo info;
    /**
     * Alternative download URLs from the message, keyed by the same file name that localize
     * derives: the MD5 of the remote URL plus an audio extension.
     */
    public final Map<String,String> localResources;
    public final static TaskExecutor executor = TaskHub.getIoExecutor();
    /**
     * Counts passes over the whole instance and is never reset, so each preprocessor gets at most
     * maxRetries passes in total.
     */
    public int retryCount = 0;
    public int maxRetries = 3;
    public ReportRequester downloader = new DefaultReportRequester();
    private final PreprocessCallback callback;
    public static final String cacheDir = AppPaths.BaseDirs.giftCacheDir;
    public static final String remotePrefix = Md5Utils.md5String("http://thirdwx.qlogo.cn/mmopen");
    public static final String fallbackDir = cacheDir + "/fallbacks/1";

    public interface PreprocessCallback{
        void onPrepared(String localMsg);
        void onFailed(String errMsg);
    }

    public IncrementPreprocessor(@NonNull IncrementMessageJsonInfo info, @NonNull PreprocessCallback callback) {
        this.info = info;
        this.localResources = info.getLocal();
        this.callback = callback;
    }

    public static IncrementPreprocessor create(IncrementMessageJsonInfo info, @NonNull PreprocessCallback callback) {
        return new IncrementPreprocessor(info,callback);
    }

    public final String localize(String remoteUrl, Map<String, String> resultResources) {

        Logger2.debug("IncrementMsgPreprocessor", "localize " + " remoteUrl " + remoteUrl);

        // Example: a URL containing .mp3 anywhere, even in its query, gives the hash plus ".mp3";
        // a URL with neither .mp3 nor .wav keeps the bare hash.
        String fileName = Md5Utils.md5String(remoteUrl);
        if (remoteUrl.contains(".mp3")) {
            fileName += ".mp3";
        } else if (remoteUrl.contains(".wav")) {
            fileName += ".wav";
        }
        // A non-empty entry stored under the file name is returned without downloading.
        String cachedPathInResultResources = resultResources == null ? null : resultResources.get(fileName);
        if (StringUtils.isNotEmpty(cachedPathInResultResources)) {
            return cachedPathInResultResources;
        }
        String localUrl = null;
        if (localResources != null && localResources.size() > 0) {
            localUrl = localResources.get(fileName);
        }

        Logger2.debug("IncrementMsgPreprocessor", "local url = " + localUrl);

        // 尝试从返回报文中加载资源
        if (StringUtils.isNotEmpty(localUrl)) {
            // Successful downloads are recorded under the remote URL, the key that
            // localizePagFiles and allFilesExist look up later; with a null map the path is only
            // returned.
            DownloadPathProvider downloadPathProvider = new DownloadPathProvider(downloader);
            String downloadPath = downloadPathProvider.resolvePath(cacheDir, localUrl, fileName, 3000L, 3000L);
            if (StringUtils.isNotEmpty(downloadPath)) {
                Logger2.debug("IncrementMsgPreprocessor","load from local url OK: " + downloadPath);
                if (resultResources == null) {
                    return downloadPath;
                }
                resultResources.put(remoteUrl, downloadPath);
                return downloadPath;
            }
        }

        Logger2.debug("IncrementMsgPreprocessor", "try remote download");
        // 从远端加载资源
        DownloadPathProvider downloadPathProvider = new DownloadPathProvider(downloader);
        String downloadPath = downloadPathProvider.resolvePath(cacheDir, remoteUrl, fileName, 3000L, 3000L);
        if (StringUtils.isNotEmpty(downloadPath)) {
            Logger2.debug("IncrementMsgPreprocessor","load from remote url OK: " + downloadPath);
            if (resultResources == null) {
                return downloadPath;
            }
            resultResources.put(remoteUrl, downloadPath);
            return downloadPath;
        }

        return null;
    }

    private void localizeAll(String[] source, Map<String, String> resultResources) {

        // Other commands return at once and leave the map empty.
        String command = info.getCommand();

        Logger2.info("IncrementMsgPreprocessor", "  command " + command);

        if (!"photopag".equals(command) && !"giftpag".equals(command) && !"blesspag".equals(command)) {
            return;
        }

        // Stops once the map holds one entry per source string. Duplicate or empty sources keep
        // the count below source.length, so such input runs every pass and fails. Example: with
        // two distinct URLs where one fails on pass one, pass two retries both.
        while (resultResources.size() != source.length) {
            if (retryCount >= maxRetries) {
                break;
            }
            for (String key : source) {
                if (StringUtils.isNotEmpty(key)) {
                    localize(key, resultResources);
                }
            }

            Logger2.info("IncrementMsgPreprocessor","resultResources size is " + resultResources.size());

            retryCount ++;
        }
    }

    public void start() {
        // Callbacks run on this executor thread, not on the display handler thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String[] source = info.getSource();
                info.getLocal();
                Map<String, String> resultResources = new HashMap<>();

                // An empty source list is passed on unchanged, with no terminalLocal set.
                if (source == null || source.length == 0) {
                    Logger2.error("IncrementMsgPreprocessor", "source array is empty, there may be something wrong with the server");
                    callback.onPrepared(IncrementMessageParser.toJson(info));
                    return;
                }
                localizeAll(source, resultResources);

                if (resultResources.size() == source.length) {
                    Logger2.debug("IncrementMsgPreprocessor", "all resource localized, composing msg ...");
                    info.setTerminalLocal(resultResources);
                    String localMsg = IncrementMessageParser.toJson(info);
                    Logger2.debug("IncrementMsgPreprocessor","onPrepared" + " localMsg = " + localMsg);
                    callback.onPrepared(localMsg);
                    return;
                }
                // Other commands end here with neither callback, because localizeAll did nothing
                // for them.
                if (!info.getCommand().equals("photopag") && !info.getCommand().equals("giftpag") && !info.getCommand().equals("blesspag")) {
                    return;
                }
                // 仍有部分素材没有下载成功
                callback.onFailed("increment data download error!");
            }
        });
    }
}
