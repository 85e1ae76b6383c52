/*
 * Plays a background video on the TV display, chosen at random from a URL list fetched from
 * ServerConfigCenter. load() creates a handler thread on first use, then either schedules playback
 * or fetches the list and schedules playback when it arrives. VideoHandler runs startPlayback on
 * that thread, and surface create and change events schedule a fresh start. showWindow and
 * hideWindow swap the rectangles given to TvDisplayManager and to the play service's TV window,
 * and windowShown stops showWindow from acting twice in a row. release() stops the thread, and a
 * later load() builds a new one.
 */
package app.lyric.player;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.pelmezo.lib_common.cypresscloud.entity.response.VideoInfoResponse;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.network.response.BaseResponse;

import app.config.baiyun.ServerConfigCenter;
import h.j.w.lyric.SurfaceCallback;
import app.score.ui.ServiceLocator;
import app.tv.display.SurfaceListener;
import app.tv.display.TvDisplay;
import app.tv.display.TvDisplayManager;
import app.tv.display.VideoPlayer;
import app.util2.Logger2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

/**
 * 负责在大屏上播放 4K 视频的控制器。
 *
 * <p>包含从服务器获取视频列表、随机选择视频进行播放以及窗口的显示/隐藏。</p>
 */
public class VideoController {

    private String currentUrl;
    /**
     * Null until a fetch succeeds; once filled, load() skips the network.
     */
    private List<String> videoUrls;
    /**
     * Set by showWindow and cleared by hideWindow, so showWindow acts only once per hide.
     */
    private boolean windowShown;

    /**
     * Each rectangle is passed as left, top, right, bottom to showScreenSize or setTVWindow, and
     * showWindow and hideWindow use them in swapped pairs.
     */
    private Rect smallRect = new Rect(0, 0, 1, 1);
    private Rect hiddenRect = new Rect(0, 0, -1, -1);
    private Rect fullRect = new Rect(0, 0, 1280, 720);
    private HandlerThread handlerThread;
    private VideoHandler videoHandler;

    public VideoController() {
        // Runs once per controller: it routes the display's surface into VideoPlayer and shows the
        // display.
        initSurface();
    }

    public void load() {
        // The handler is null on the first load and after release(), so both cases get a fresh
        // thread.
        if (videoHandler == null) {
            handlerThread = new HandlerThread("GreatLyricVideo-callback");
            handlerThread.start();
            videoHandler = new VideoHandler(handlerThread.getLooper(), this);
        }
        if (videoUrls != null && videoUrls.size() > 0) {
            videoHandler.scheduleRestart();
        } else {
            ServerConfigCenter.getInstance().fetchVideoInfoAsync(new Callback<BaseResponse<VideoInfoResponse>>() {
                @Override
                public void onFailure(Call<BaseResponse<VideoInfoResponse>> call, Throwable t) {
                    Logger2.info("GreatLyricVideo", t.getLocalizedMessage());
                }

                @Override
                public void onResponse(Call<BaseResponse<VideoInfoResponse>> call, Response<BaseResponse<VideoInfoResponse>> response) {
                    if (response.isSuccessful()) {
                        VideoInfoResponse result = response.body().result;
                        if (result != null && result.getLocalFourK() != null) {
                            videoUrls = (result.getLocalFourK());
                            // The handler may have been released while the request was in flight.
                            if (videoHandler != null) videoHandler.scheduleRestart();
                        }
                    }
                    Logger2.info("GreatLyricVideo", "success");
                }
            });
        }
    }

    /**
     * Runs on the handler thread. The surface listener is replaced on each start, so only the
     * latest one receives surface events.
     */
    private void startPlayback() {
        currentUrl = pickRandomUrl();
        VideoPlayer.get().setListener(new SurfaceCallback() {
            @Override
            public void surfaceCreated() {
                // A new or resized surface restarts playback, which picks a different URL when
                // more than one exists.
                if (videoHandler != null) videoHandler.scheduleRestart();
            }

            @Override
            public void surfaceChanged(int width, int height) {
                if (videoHandler != null) videoHandler.scheduleRestart();
            }

            @Override
            public void surfaceDestroyed() {
                // Losing the surface calls showWindow, which acts only once until hideWindow runs.
                showWindow();
            }
        });

        // A single URL loops, because pickRandomUrl could only return it again.
        VideoPlayer.get().setLooping(videoUrls != null && videoUrls.size() == 1);
        VideoPlayer.get().play(currentUrl);
    }

    /**
     * Returns a URL other than currentUrl when there are at least two. With 4 URLs and the current
     * one at index 1, nextInt(3) yields 0, 1 or 2; values of 1 and above shift up one, giving 0, 2
     * or 3. With no current URL or only one entry, index 0 is used.
     */
    private String pickRandomUrl() {
        if (videoUrls == null || videoUrls.size() == 0) {
            Logger2.info("GreatLyricVideo", "random4KVideoUrl---" + videoUrls);
            return "";
        }
        int size = videoUrls.size();
        int target = 0;
        if (size > 2) {
            if (!TextUtils.isEmpty(currentUrl)) {
                target = new Random().nextInt(size - 1);
                if (target >= videoUrls.indexOf(currentUrl)) target += 1;
            }
        } else if (size == 2) {
            if (!TextUtils.isEmpty(currentUrl)) {
                // Flips between the two: index 0 gives 1 and index 1 gives 0. A URL not in the
                // list gives 2, which the check below turns into 0.
                target = size - 1 - videoUrls.indexOf(currentUrl);
            }
        }
        if (target >= size) target = 0;
        return videoUrls.get(target);
    }

    /**
     * Clears pending starts before the looper finishes. Nulling the handler makes load() recreate
     * both the handler and the thread.
     */
    public void release() {
        if (videoHandler != null) {
            videoHandler.removeCallbacksAndMessages(null);
            handlerThread.quitSafely();
            videoHandler = null;
        }
    }

    private void initSurface() {
        TvDisplayManager.getInstance().setSurfaceCallback(new SurfaceListener() {
            @Override
            public void onSurfaceReady(Surface holder) {
                Logger2.error("GreatLyricVideo", " onCreated " + holder);
                VideoPlayer.get().setSurface(holder);
            }
        });
        TvDisplayManager.getInstance().show();
    }

    private void showWindow() {
        if (windowShown) {
            return;
        }
        windowShown = true;
        TvDisplay tvDisplayManager = TvDisplayManager.getInstance();
        Logger2.info("GreatLyricVideo", tvDisplayManager + " showScreenSize x= 0 y =0 w = -1 h =-1");
        if (tvDisplayManager != null) {
            // The display gets the hidden rectangle and the TV window gets the small one;
            // hideWindow reverses this, giving small to the display and full to the window.
            tvDisplayManager.showScreenSize(hiddenRect.left, hiddenRect.top, hiddenRect.right, hiddenRect.bottom);
            IPlayService service = ServiceLocator.getPlayService();
            if (service != null) {
                service.setTVWindow(smallRect.left, smallRect.top, smallRect.right, smallRect.bottom, true);
            }
        }
    }

    public void hideWindow() {
        // Reset first so the next surface loss can call showWindow again.
        windowShown = false;
        VideoPlayer videoPlayer = VideoPlayer.get();
        if (videoPlayer != null) {
            videoPlayer.release();
            TvDisplayManager.getInstance().showScreenSize(smallRect.left, smallRect.top, smallRect.right, smallRect.bottom);
            IPlayService playService = ServiceLocator.getPlayService();
            if (playService != null) {
                playService.setTVWindow(fullRect.left, fullRect.top, fullRect.right, fullRect.bottom, true);
            }
        }
        // Pending restarts are dropped, so playback does not start again after hiding.
        if (videoHandler != null) videoHandler.removeCallbacksAndMessages(null);
    }

    private static class VideoHandler extends Handler {
        private static final int WHAT_START = 200;
        private WeakReference<VideoController> controllerRef;

        public VideoHandler(Looper looper, VideoController controller) {
            super(looper);
            controllerRef = new WeakReference<>(controller);
        }

        /**
         * Collapses bursts of surface events and load calls into a single start.
         */
        public void scheduleRestart() {
            removeCallbacksAndMessages(null);
            sendEmptyMessage(WHAT_START);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case WHAT_START:
                    // startPlayback runs here, on the controller's handler thread, not on the
                    // thread that scheduled it.
                    controllerRef.get().startPlayback();
                    break;
            }
        }
    }
}
