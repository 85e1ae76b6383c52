/*
 * Cycles lock-screen pictures fetched from the main server on one background HandlerThread.
 * Message 1 loads picture number picIndex. Message 2 posts that picture's bitmap on the bus and
 * schedules the next message 1 after the item's duration. Message 3 posts null to clear the view.
 * When a picture fails to load, picIndex goes back to 0, so the sequence wraps around.
 */
package app.screensaver;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import app.image.loader.ImageLoader;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.score.config.AddressManager;
import app.util2.AppInstance;
import app.util2.Logger2;
import device.display.ScreenUtil;

import java.io.File;

public class LockScreenManager {
    private Handler handler;
    /**
     * Number of the next picture to fetch. It is changed on the handler thread and reset by
     * restart from the caller's thread, which is why it is volatile.
     */
    private volatile int picIndex;

    private volatile LoadTask loadTask;

    private static final class LockScreenHolder{
        private static final LockScreenManager INSTANCE = new LockScreenManager();
    }

    private LockScreenManager() {
        HandlerThread thread = new HandlerThread("saver-screen-thread");
        thread.start();
        handler = new Handler(thread.getLooper(), callback);
    }

    public static LockScreenManager getInstance() {
        return LockScreenHolder.INSTANCE;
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
                        // A null bitmap means picture picIndex did not load, so the next load
                        // starts again at 0; that retry still waits durationMs.
                        if (screenItem.bitmap != null) {
                            LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class)
                                    .postValue(screenItem.bitmap);
                            picIndex++;
                        } else {
                            picIndex = 0;
                        }
                        handler.sendEmptyMessageDelayed(1, screenItem.durationMs);
                    }
                    break;

                case 1:
                    startLoadTask();
                    break;

                case 3:
                    LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class)
                            .postValue(null);
                    break;
            }
            return false;
        }
    };

    /**
     * The index is reset before cancelling, so the load that message 1 triggers fetches picture 0.
     */
    public void restart() {
        picIndex = 0;
        cancelLoad();
        handler.sendEmptyMessage(1);
    }

    public void stop() {
        cancelLoad();
        handler.removeCallbacksAndMessages(null);
        // With the queue emptied, only the clear-view step remains queued.
        handler.sendEmptyMessage(3);
    }

    private void startLoadTask() {
        // The task runs synchronously on the handler thread. It is stored so that cancelLoad,
        // called from another thread, can flag it while it is still loading.
        loadTask = new LoadTask();
        loadTask.run();
    }

    class LoadTask implements Runnable {

        private volatile boolean cancelled;

        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            ScreenItem screenItem = loadItem();
            // This lock is the same monitor as the synchronized cancelLoad. Either the cancel
            // lands first and no message is sent, or the message is sent first and cancelLoad then
            // removes it.
            synchronized (LockScreenManager.this) {
                loadTask = null;
                if (cancelled) {
                    Logger2.info("LockScreenManager", "  isCancelled is true ");
                    return;
                }
                Message message = handler.obtainMessage(2, screenItem);
                handler.sendMessage(message);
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

    ScreenItem loadItem() {
        // Show time is in seconds, so a value of 8 becomes 8000 ms. The item is returned even
        // without a bitmap so that the cycle keeps going.
        long interval = AddressManager.getInstance().getSettingsReader().getShowTime();
        long durationMs = interval * 1000;

        String picUrl = buildPicUrl();
        Bitmap bitmap = decodeBitmap(picUrl);
        if (bitmap != null) {
            return new ScreenItem(1, bitmap, null, durationMs);
        } else {
            return new ScreenItem(1, null, null, durationMs);
        }
    }

    private Bitmap decodeBitmap(String picUrl) {
        Bitmap bitmap = null;
        try {
            if (ScreenUtil.isPortraitMode()) {
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.rotate(-90);
                bitmap = imageLoader.loadBitmapWithOptions(AppInstance.getApplication(), picUrl, true, true);
            } else {
                bitmap = ImageLoader.getInstance().loadBitmapWithOptions(AppInstance.getApplication(), picUrl, true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("LockScreenManager", "  Exception " + e.getMessage());
        }

        return bitmap;
    }

    private String buildPicUrl() {
        // Example: in portrait with picIndex 3, the path under the main server host ends in
        // LockScreen/turn_3.bmp; in landscape it ends in LockScreen/3.bmp.
        String picUrl = "http://" + AddressManager.getInstance().getMainServerIp() + File.separator + "LockScreen" + File.separator;
        String turn_pic = "";
        if (ScreenUtil.isPortraitMode()) {
            turn_pic = "turn_";
        }
        picUrl = picUrl + turn_pic + picIndex + ".bmp";
        Logger2.info("LockScreenManager", " picUrl  " + picUrl);
        return picUrl;
    }

}
