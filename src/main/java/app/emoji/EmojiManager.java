/*
 * Plays emoji pictures with sound on the TV, either straight from a JSON message or after fetching
 * the picture and audio that message refers to. A single instance owns a background HandlerThread.
 * playEmoji builds a message from an EmojiInfo and hands it through postDownloaded to that thread.
 * There, playOnlineEmoji parses it, downloads any files listed under local via ResourceDownloader,
 * and passes the data string to the TV controller service. prefetchEmojis fills the same
 * send_emoji directory ahead of time, so later playEmoji calls find the files on disk and skip the
 * download.
 */
package app.emoji;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiAudio;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiData;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiPicture;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiResource;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.OnlineJsonInfo;

import app.util2.Logger2;
import app.storage.AppPaths;
import app.score.ui.ServiceLocator;
import app.util2.StringUtils;
import download.ResultListener;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *表情管理类
 */
public class EmojiManager {

    public static final String TAG = "a";
    /**
     * Created lazily by double-checked locking; volatile keeps other threads from seeing a partly
     * built instance.
     */
    public volatile static EmojiManager instance = null;
    /**
     * Assigned only in initHandler, which the constructor runs, so getInstance must have been
     * called before postDownloaded or the static call throws a NullPointerException.
     */
    public static Handler handler;

    public EmojiManager() {
        initHandler();
    }

    public static EmojiManager getInstance() {
        if (instance == null) {
            synchronized (EmojiManager.class) {
                if (instance == null) {
                    instance = new EmojiManager();
                }
            }
        }
        return instance;
    }

    /**
     * Queues the JSON message as what 1; the handler thread then runs playOnlineEmoji on it, so
     * parsing and playback start on that thread, not the caller's.
     */
    public static void postDownloaded(String messageInfo) {
        app.util2.Logger2.info(TAG, "file downloaded messageInfo : " + messageInfo);
        Message message = handler.obtainMessage(1);
        message.obj = messageInfo;
        handler.sendMessage(message);
    }

    /**
     * 播放网络表情图片
     *
     * @param message
     */
    public void playOnlineEmoji(final String message) {
        final OnlineJsonInfo info = ResourceDownloader.parseOnlineJson(message);
        if (info == null) {
            Logger2.errorCompat(TAG, "parseOnlineJson info failed! message:" + message);
            return;
        }

        // With no local map there is nothing to fetch, so data is shown as it is. For messages
        // from playEmoji this branch is taken when both files were already on disk, since that
        // path sets no local map.
        if (info.local == null || info.local.isEmpty()) {
            //本地没有下载过任何文件, 直接播放
            if (!TextUtils.isEmpty(info.data)) {
                ServiceLocator.getTvControllerService().showEmoji(info.data);
            }
            return;
        }

        //先下载表情图片等数据, 下载完成后再播放
        ResourceDownloader.getInstance().downloadResourcesByUrl(info, new ResultListener<String>() {
            @Override
            public void onResult(String result) {
                if (!TextUtils.isEmpty(info.data)) {
                    ServiceLocator.getTvControllerService().showEmoji(info.data);
                }
            }
        });

    }


    /**
     * 播放网络表情图片
     *
     * @param message
     */
    public void playOnlineEmojiLogged(final String message) {
        // Logs the raw message first; otherwise it mirrors playOnlineEmoji except for the download
        // call below.
        Logger2.infoCompat(TAG, "message is " + message);

        final OnlineJsonInfo info = ResourceDownloader.parseOnlineJson(message);
        if (info == null) {
            Logger2.errorCompat(TAG, "parseOnlineJson info failed! message:" + message);
            return;
        }

        if (info.local == null || info.local.isEmpty()) {
            //本地没有下载过任何文件, 直接播放
            if (!TextUtils.isEmpty(info.data)) {
                ServiceLocator.getTvControllerService().showEmoji(info.data);
            }
            return;
        }

        //先下载表情图片等数据, 下载完成后再播放
        ResourceDownloader.getInstance().downloadResources(info, new ResultListener<String>() {
            @Override
            public void onResult(String result) {
                if (!TextUtils.isEmpty(info.data)) {
                    ServiceLocator.getTvControllerService().showEmoji(info.data);
                }
            }
        });

    }

    /**
     * 预下载网络表情图片
     *
     * @param emojiInfos
     */
    public void prefetchEmojis(List<EmojiInfo> emojiInfos) {
        // A null or empty list returns without any work.
        if (emojiInfos == null || emojiInfos.size() <= 0) {
            return;
        }

        try {
            HashMap<String, String> sourceLocalMap = new HashMap<String, String>();
            for (int i = 0; i < emojiInfos.size(); i++) {
                EmojiInfo emojiInfo = emojiInfos.get(i);
                // Keys are the base name StringUtils derives from each URL path, and values are
                // the URLs; two URLs with the same base name keep only the later one. A malformed
                // or null URL throws and abandons the whole batch in the catch below.
                sourceLocalMap.put(StringUtils.getBaseName(new URL(emojiInfo.img).getPath()), emojiInfo.img);
                sourceLocalMap.put(StringUtils.getBaseName(new URL(emojiInfo.audio).getPath()), emojiInfo.audio);
            }

            OnlineJsonInfo onlineJsonInfo = new OnlineJsonInfo();
            // send_emoji becomes the subdirectory under the emoji directory, which is the same one
            // playEmoji checks for existing files.
            onlineJsonInfo.command = "send_emoji";
            onlineJsonInfo.local = sourceLocalMap;
            // There is no listener and no data or source, so the files are only saved and nothing
            // is played.
            ResourceDownloader.getInstance().downloadResourcesByUrl(onlineJsonInfo, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static, so it is shared by all instances; it holds the time of the last accepted playEmoji
     * call.
     */
    public static long lastClickTime = 0;

    /**
     * 播放本地表情图片
     *
     * @param emojiInfo
     */
    public void playEmoji(EmojiInfo emojiInfo) {
        long currentTime = System.currentTimeMillis();
        app.util2.Logger2.info(TAG, "currentTime : " + currentTime + " preClickTime : " + lastClickTime + " = " + (currentTime - lastClickTime));
        // Calls less than one second apart are dropped: with lastClickTime 5000 and now 5800, the
        // gap is 800 and the call returns. The clock is reset only after the null check below
        // passes.
        if (currentTime - lastClickTime < 1000) {
            return;
        }
        if (emojiInfo == null) {
            return;
        }
        try {
            lastClickTime = System.currentTimeMillis();
            OnlineJsonInfo onlineJsonInfo = new OnlineJsonInfo();
            // If no converter is available, every JSON string below becomes empty, and the posted
            // empty message is then rejected by parseOnlineJson.
            JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
            onlineJsonInfo.command = "send_emoji";


            EmojiData emojiData = new EmojiData();
            emojiData.command = "send_emoji";
            EmojiResource resource = new EmojiResource();
            EmojiAudio emojiAudio = new EmojiAudio();
            // The defaults hold the remote URLs; the local-file branch below overwrites file and
            // pic with on-disk paths.
            emojiAudio.delay_ms = emojiInfo.getStart_time_ms();
            emojiAudio.file = emojiInfo.audio;
            EmojiPicture emojiPicture = new EmojiPicture();
            emojiPicture.x = emojiInfo.x;
            emojiPicture.y = emojiInfo.y;
            emojiPicture.pic = emojiInfo.img;

            // Must match the directory downloads go to, which is the emoji directory plus the
            // command name send_emoji.
            String fileDir = AppPaths.DirNames.emojiDir + File.separator + "send_emoji";
            String imgName = StringUtils.getFileName(emojiInfo.img);
            String imgFullPath = fileDir + File.separator + imgName;
            File file = new File(imgFullPath);

            String auidoName = StringUtils.getFileName(emojiInfo.audio);
            String auidoFullPath = fileDir + File.separator + auidoName;
            File audioFile = new File(auidoFullPath);

            // Both files are needed; if only one exists, the code falls through and both are
            // requested again.
            if (file.exists() && audioFile.exists()) {
                //本地已经有下载好的表情数据, 直接播放
                emojiAudio.file = auidoFullPath;
                resource.audio = emojiAudio;
                emojiPicture.pic = imgFullPath;
                resource.picture = emojiPicture;
                emojiData.resource = resource;
                onlineJsonInfo.data = jsonParser == null ? "" : jsonParser.toJsonString(emojiData);
                String jsonMessage = jsonParser == null ? "" : jsonParser.toJsonString(onlineJsonInfo);
                postDownloaded(jsonMessage);
                return;
            }

            //能够进入这里至少一个文件在本地不存在, 需要传入url下载
            resource.audio = emojiAudio;
            resource.picture = emojiPicture;
            emojiData.resource = resource;
            onlineJsonInfo.data = jsonParser == null ? "" : jsonParser.toJsonString(emojiData);

            // source lists the URLs whose occurrences in data are replaced by saved paths after
            // the download, while local lists what to fetch, keyed as in prefetchEmojis.
            List<String> source = new ArrayList<String>();
            source.add(emojiInfo.img);
            source.add(emojiInfo.audio);
            onlineJsonInfo.source = (ArrayList<String>) source;

            HashMap<String, String> sourceLocalMap = new HashMap<String, String>();
            sourceLocalMap.put(StringUtils.getBaseName(new URL(emojiInfo.img).getPath()), emojiInfo.img);
            sourceLocalMap.put(StringUtils.getBaseName(new URL(emojiInfo.audio).getPath()), emojiInfo.audio);
            onlineJsonInfo.local = sourceLocalMap;
            String jsonMessage = jsonParser == null ? "" : jsonParser.toJsonString(onlineJsonInfo);
            postDownloaded(jsonMessage);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initHandler() {
        // One thread is started per constructed manager; it is started before its looper is read
        // because getLooper returns null for a thread that has not been started.
        HandlerThread handlerThread = new HandlerThread("atmospere_handlerthread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // instanceof already excludes null; other what values are ignored.
                        if (msg.obj != null && msg.obj instanceof String) {
                            playOnlineEmoji(String.valueOf(msg.obj));
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }
}
