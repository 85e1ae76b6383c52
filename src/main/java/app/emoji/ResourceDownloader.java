/*
 * Fetches the files an emoji message refers to and rewrites its data so it points at the saved
 * copies. parseOnlineJson turns a message into an OnlineJsonInfo. downloadResources and
 * downloadResourcesByUrl check that the command names a subdirectory of the emoji directory, then
 * hand the URLs in local to downloadAll. downloadAll downloads them one by one on an RxJava io
 * thread; when the stream completes, it reports a map from file-name stem to saved path. The two
 * callers use that map to replace each source URL inside data before passing data to the listener,
 * and they differ only in how they turn a source URL into a map key.
 */
package app.emoji;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.callback.DataCallback;
import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.OnlineJsonInfo;

import app.util2.Logger2;
import app.storage.AppPaths;
import app.util2.StringUtils;
import download.DownloadRegistry;
import download.Downloader;
import download.ResultListener;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public class ResourceDownloader {

    public static final String TAG = "c";
    /**
     * Lazily created with double-checked locking; volatile keeps a partly built instance from
     * being seen by other threads.
     */
    public volatile static ResourceDownloader instance = null;

    public ResourceDownloader() {
    }

    public static ResourceDownloader getInstance() {
        if (instance == null) {
            synchronized (ResourceDownloader.class) {
                if (instance == null) {
                    instance = new ResourceDownloader();
                }
            }
        }
        return instance;
    }


    /**
     * Resolves both paths canonically, so .. segments and links are followed, then requires the
     * target to lie strictly below the base. With base /e, child send_emoji gives /e/send_emoji
     * and passes, and ../x gives /x and fails. A child of . resolves to /e itself and also fails,
     * because of the required trailing separator.
     */
    private static boolean isInsideDir(String baseDir, String child) throws IOException {
        File base = new File(baseDir).getCanonicalFile();
        File target = new File(base, child).getCanonicalFile();
        return target.getPath().startsWith(base.getPath() + File.separator);
    }

    public static OnlineJsonInfo parseOnlineJson(String message) {
        try {
            // Empty or null messages are refused up front; parse failures and a missing converter
            // also yield null, so callers need only a null check.
            if (TextUtils.isEmpty(message)) {
                Logger2.errorCompat(TAG, "downloadResource message is null");
                return null;
            }
            try {
                JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
                OnlineJsonInfo info = jsonParser == null ? null : jsonParser.parseObject2(message, OnlineJsonInfo.class);
                return info;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 图片Rx响应下载
     *
     * @param parentPath String类型存放图片的父文件夹路径
     * @param urls       存放图片下载路径
     * @param callback   下载的结果回调
     * @Description 下载多张图片
     */
    public void downloadAll(List<String> urls, String parentPath, final DataCallback<HashMap<String, String>> callback) {

        Logger2.debugCompat(TAG, "download list parentPath:" + parentPath);
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                        // All URLs are emitted in order before completion, and map runs on the
                        // single subscribing io thread, so downloads happen one after another. A
                        // null urls list throws here and reaches onError.
                        for (int i = 0; i < urls.size(); i++) {
                            emitter.onNext(urls.get(i));
                        }
                        emitter.onComplete();
                    }
                }).map(new Function<String, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull String url) throws Exception {
                        try {
                            // A failure during one download is logged and turned into an empty
                            // path, so the remaining URLs still run.
                            Downloader dl = DownloadRegistry.getInstance().getDownloader();
                            String urlFileName = StringUtil.getUrlFileName(url);
                            String saveFileFullPath = dl.downloadFileSimple(url, parentPath, urlFileName, null, true, 0, null, null);
                            return saveFileFullPath;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
                        new Observer<String>() {

                            // Collects results across onNext calls; a later file with the same key
                            // replaces an earlier one.
                            public HashMap<String, String> resultMap = new HashMap<String, String>();

                            @Override
                            public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

                            }

                            @Override
                            public void onNext(String path) {
                                // Empty paths from failed downloads are skipped. The key is the
                                // name StringUtil.getUrlFileName takes from the saved path, cut at
                                // its first dot, so a.png is stored under a and x.tar.gz under x.
                                // A name with no dot is kept whole, and one starting with a dot
                                // (index 0) is not recorded.
                                if (!TextUtils.isEmpty(path)) {
                                    String fileName = StringUtil.getUrlFileName(path);
                                    int index = fileName.indexOf(".");
                                    if (index > 0) {
                                        String fileName2 = fileName.substring(0, index);
                                        resultMap.put(fileName2, path);
                                    } else if (index < 0) {
                                        resultMap.put(fileName, path);
                                    }
                                    Logger2.infoCompat(TAG, "onNext path : " + path);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An error ends the stream without onComplete, so the callback is
                                // never invoked.
                                Logger2.infoCompat(TAG, "onError " + e.toString());
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {
                                // Runs on the io thread; the map is passed even when some
                                // downloads failed, and it is empty when all of them failed.
                                if (callback != null) {
                                    callback.onDataCallBack(resultMap);
                                }
                            }
                        }
                );

    }

    //多文件下载
    public boolean downloadResources(final OnlineJsonInfo info, final ResultListener<String> listener) {

        try {
            Logger2.infoCompat(TAG, "command is " + info.command);

            if (info.local != null) {
                List<String> urlList = new ArrayList<String>(info.local.values());

                // The command string names the subdirectory, with default used when it is empty;
                // the containment check then rejects names that would leave the emoji directory.
                String localStorage = info.command;
                if (TextUtils.isEmpty(localStorage))
                    localStorage = "default";

                if (!isInsideDir(AppPaths.DirNames.emojiDir, localStorage)) {
                    Logger2.errorCompat(TAG, "invalid command directory: " + localStorage);
                    return false;
                }

                downloadAll(urlList, AppPaths.DirNames.emojiDir + File.separator + localStorage, new DataCallback<HashMap<String, String>>() {
                    @Override
                    public void onDataCallBack(HashMap<String, String> local) {
                        // Nothing saved means data is left unchanged and the listener is not
                        // called.
                        if (local.size() <= 0) {
                            return;
                        }
                        // local is replaced by the stem-to-path map from downloadAll.
                        info.local = local;
                        //逐个将data中的http链接替换为本地文件路径
                        if (info.source != null) {
                            for (String source : info.source) {
                                // The key is the MD5 hex of the source URL string, so a
                                // replacement happens only when a downloaded file's stem equals
                                // that hash.
                                String md5 = Md5Util.md5OfString(source);
                                String localFile = local.get(md5);
                                if (localFile != null && !localFile.equals("")) {
                                    // Every occurrence of the URL in data is replaced by the saved
                                    // path.
                                    info.data = info.data.replace(source, localFile);
                                }
                            }
                        }

                        if (info.data != null) {
                            if (listener != null) {
                                listener.onResult(info.data);
                            }
                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // false is returned on every path, including after a download has started; completion is
        // signalled only through the listener.
        return false;
    }

    /**
     * Same as downloadResources, except that source URLs are matched to downloads by the base name
     * of their path, the same key prefetchEmojis and playEmoji put in local, and the callback body
     * is wrapped in its own try.
     */
    public boolean downloadResourcesByUrl(final OnlineJsonInfo info, final ResultListener<String> listener) {

        try {
            Logger2.infoCompat(TAG, "command is " + info.command);

            if (info.local != null) {
                List<String> urlList = new ArrayList<String>(info.local.values());

                String localStorage = info.command;
                if (TextUtils.isEmpty(localStorage))
                    localStorage = "default";

                if (!isInsideDir(AppPaths.DirNames.emojiDir, localStorage)) {
                    Logger2.errorCompat(TAG, "invalid command directory: " + localStorage);
                    return false;
                }

                downloadAll(urlList, AppPaths.DirNames.emojiDir + File.separator + localStorage, new DataCallback<HashMap<String, String>>() {
                    @Override
                    public void onDataCallBack(HashMap<String, String> local) {
                        if (local.size() <= 0) {
                            return;
                        }
                        try {
                            info.local = local;
                            //逐个将data中的http链接替换为本地文件路径
                            if (info.source != null) {
                                for (String source : info.source) {
                                    // A malformed source URL throws and stops the remaining
                                    // replacements; the catch below then logs it and the listener
                                    // is not called.
                                    URL url = new URL(source);
                                    String fileName = StringUtils.getBaseName(url.getPath());
                                    // A replacement happens only when this base name equals a stem
                                    // produced by downloadAll.
                                    String localFile = local.get(fileName);
                                    if (localFile != null && !localFile.equals("")) {
                                        info.data = info.data.replace(source, localFile);
                                    }
                                }
                            }

                            if (info.data != null) {
                                if (listener != null) {
                                    listener.onResult(info.data);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
