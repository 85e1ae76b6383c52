/*
 * Runs the full-screen screensaver on a background HandlerThread. Message 1 loads a server poster.
 * Message 2 posts that poster on the bus with the next playable song and schedules the next
 * message 1 after the item's duration. Message 3 posts a hidden cover. Posters are numbered from 0
 * and wrap around; when none loads, a QR-code screen from QrBitmapFactory is shown for 15 seconds
 * instead. Each of show, scheduleShow, hide, stop and showEmpty cancels the running load and
 * empties the queue first, so that only one cycle runs.
 */
package app.screensaver;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import app.image.loader.ImageLoader;
import app.playback.model.SongCover;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import device.chip.ChipClient;
import device.display.ScreenUtil;

public class ScreenSaverManager {

    private Handler handler;
    private volatile PicLoadTask loadTask;
    /**
     * Becomes true once any poster has loaded, which lets loadNextPic retry from picture 0 after
     * the index wraps. It is cleared when even picture 0 fails.
     */
    private boolean hasCachedPic;
    private volatile int picIndex;

    private static final class ScreenSaverHolder {
        private static final ScreenSaverManager INSTANCE = new ScreenSaverManager();
    }

    /**
     * getInstance returns the holder's shared instance, but each construction starts its own
     * thread.
     */
    public ScreenSaverManager() {
        HandlerThread thread = new HandlerThread("saver-screen-thread");
        thread.start();
        handler = new Handler(thread.getLooper(), callback);
    }

    public static ScreenSaverManager getInstance() {
        return ScreenSaverHolder.INSTANCE;
    }

    public void show() {
        // On an unknown chip, nothing is cancelled or scheduled.
        if (ChipClient.getChipInfo().isUnknownChip()) {
            return;
        }
        cancelLoad();
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(1);
    }

    public void scheduleShow() {
        if (ChipClient.getChipInfo().isUnknownChip()) {
            return;
        }
        cancelLoad();
        handler.removeCallbacksAndMessages(null);
        // Works like show, except that the first load waits 30000 ms.
        handler.sendEmptyMessageDelayed(1, 30000L);
    }

    /**
     * Unlike showEmpty, this posts nothing: it only stops the cycle.
     */
    public void hide() {
        Logger2.info("ScreenSaverManager", "  hide ");
        cancelLoad();
        handler.removeCallbacksAndMessages(null);
    }

    public void stop() {
        cancelLoad();
        handler.removeCallbacksAndMessages(null);
    }

    public void showEmpty() {
        cancelLoad();
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(3);
    }

    // 1: load the next picture, 2: show the loaded picture, 3: clear the view
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 2:
                    Object object = message.obj;
                    if (object instanceof ScreenItem) {
                        ScreenItem screenItem = (ScreenItem) object;
                        if (screenItem != null) {
                            OrderedSong song = nextPlayableSong();
                            SongCover songCover = new SongCover(true, screenItem.bitmap, song);

                            // Only the QR fallback item carries a String tag, default_show, and
                            // that tag is copied into the cover. That item's bitmap may be null
                            // when the QR URL has not changed.
                            if (screenItem.tag instanceof String) {
                                songCover.tag = (String) screenItem.tag;
                            }
                            LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class)
                                    .postValue(songCover);

                            Message message1 = handler.obtainMessage();
                            message1.what = 1;
                            handler.sendMessageDelayed(message1, screenItem.durationMs);
                        }
                    }
                    break;

                case 1:
                    // Type 2 is the only value that loadNextPic and loadPicForIndex handle. The
                    // load runs synchronously on this handler thread.
                    startLoad(2);
                    break;

                case 3:
                    SongCover songCover = new SongCover(false, null, null);
                    LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class)
                            .postValue(songCover);
                    break;
            }
            return true;
        }
    };

    private OrderedSong nextPlayableSong() {
        return ServiceLocator.getPlayService().getNextPlayableSong();
    }

    private void startLoad(int type) {
        loadTask = new PicLoadTask(type);
        loadTask.run();
    }

    class PicLoadTask implements Runnable {

        private volatile boolean cancelled;
        private final int index;

        PicLoadTask(int index) {
            this.index = index;
        }

        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            ScreenItem lockScreenItem = loadNextPic(index);
            // Cancellation is checked once after the slow load and again under the lock that
            // cancelLoad uses. A racing cancel therefore either suppresses the message or removes
            // it after it is queued.
            if (cancelled) {
                Logger2.info("ScreenSaverManager", "  isCancelled is true ");
                return;
            }
            Logger2.info("ScreenSaverManager", "lockScreenItem: " + lockScreenItem);

            // no server picture: fall back to the default QR code screen
            if (lockScreenItem == null) {
                Bitmap bitmap = QrBitmapFactory.createScreenSaverBitmap();
                // The fallback waits 15 * 1000 = 15000 ms before the next attempt.
                lockScreenItem = new ScreenItem(2, bitmap, "default_show", 15 * 1000);
            } else {
                // A poster loaded, so the remembered QR URL is dropped; the next fallback then
                // redraws the QR screen instead of getting null.
                QrBitmapFactory.clearLastUrl();
            }

            if (lockScreenItem != null) {
                synchronized (ScreenSaverManager.this) {
                    if (cancelled) {
                        return;
                    }
                    loadTask = null;
                    Message message = handler.obtainMessage();
                    message.what = 2;
                    message.obj = lockScreenItem;
                    handler.sendMessage(message);
                }
            }
        }
    }

    private synchronized void cancelLoad() {
        handler.removeCallbacksAndMessages(null);
        if (loadTask != null) {
            loadTask.cancel();
            loadTask = null;
        }
    }

    /**
     * Example with posters 0 to 2: calls load 0, 1 and 2 and leave picIndex at 3. Loading 3 fails
     * and resets picIndex to 0 while hasCachedPic stays true, so the retry returns poster 0. If
     * poster 0 itself fails, hasCachedPic turns false and null is returned.
     */
    ScreenItem loadNextPic(int index) {
        ScreenItem lockScreenItem = null;

        switch (index) {
            case 2:
                lockScreenItem = loadPicForIndex(index);
                if (lockScreenItem != null)
                    return lockScreenItem;
                // the index was reset after the last picture, start again from the first one
                if (hasCachedPic) {
                    return loadPicForIndex(index);
                }
                Logger2.info("ScreenSaverManager", "  startLoadNextPic else ");
                break;

        }

        return lockScreenItem;
    }

    private ScreenItem loadPicForIndex(int index) {
        ScreenItem lockScreenItem = null;
        switch (index) {
            case 2:
                int interval = AddressManager.getInstance().getSettingsReader().getShowTime();
                // Show time in seconds times 1000, so a value of 10 becomes 10000 ms.
                long durationMs = interval * 1000;
                String baseUrl = buildPicBaseUrl();
                // A null base URL, which happens when poster mode is off, returns null without
                // touching picIndex or hasCachedPic.
                if (StringUtils.isNotEmpty(baseUrl)) {
                    String picUrl = buildPicUrlWithName(baseUrl);
                    Bitmap bitmap = decodeBitmap(picUrl);
                    if (bitmap != null) {
                        lockScreenItem = new ScreenItem(2, bitmap, null, durationMs);
                        hasCachedPic = true;
                        picIndex++;
                    } else {
                        // Only a failure at index 0 clears hasCachedPic, so no retry happens when
                        // the first poster is missing.
                        if (picIndex == 0) {
                            hasCachedPic = false;
                        }
                        picIndex = 0;
                    }
                }

                break;
        }
        Logger2.info("ScreenSaverManager", "saver lockScreenItem: " + lockScreenItem);
        return lockScreenItem;
    }

    private String buildPicUrlWithName(String baseUrl) {
        String picUrl = "";
        // Example: a base URL ending in /image_pic/ with picIndex 4 gives a URL ending in
        // /image_pic/4.bmp.
        picUrl = baseUrl + picIndex + ".bmp";

        Logger2.info("ScreenSaverManager", "screen pic url : " + baseUrl + picIndex + ".bmp");
        return picUrl;
    }

    private String buildPicBaseUrl() {
        boolean picEnabled = AddressManager.getInstance().getSettingsReader().isPosterMode();
        if (!picEnabled) {
            return null;
        }
        // Portrait reads from the image_picTurn folder and landscape from image_pic.
        String turn_pic = "/image_pic/";
        if (ScreenUtil.isPortraitMode()) {
            turn_pic = "/image_picTurn/";
        }
        String memberIp = AddressManager.getInstance().getMainServerIp();
        String picUrl = "http://" + memberIp + turn_pic;
        return picUrl;
    }

    private Bitmap decodeBitmap(String picUrl) {
        Bitmap bitmap = null;
        try {
            // In portrait, the shared loader is set to rotate by -90 before loading. Decode errors
            // are logged and yield null.
            if (ScreenUtil.isPortraitMode()) {
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.rotate(-90);
                bitmap = imageLoader.loadBitmapWithOptions(AppInstance.getApplication(), picUrl, true, true);
            } else {
                bitmap = ImageLoader.getInstance().loadBitmapWithOptions(AppInstance.getApplication(), picUrl, true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("ScreenSaverManager", "   Exception " + e.getMessage());
        }

        return bitmap;
    }

}
