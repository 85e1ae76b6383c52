/*
 * Keeps a presentation on a secondary display and forwards the surface of its full-window
 * SurfaceView to a callback set by the caller. show does nothing unless the chip reports a dual
 * screen. If a presentation is already showing, show re-sends the existing surface; otherwise it
 * builds one (for displayId when set), shows it and adds a SurfaceView whose creation later
 * triggers the callback. controlPresentation(1) shows only when no presentation exists, and
 * controlPresentation(0) dismisses a showing one and drops the reference. getInstance lazily
 * creates the shared instance with the application context.
 */
package app.tv.display;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceView;

import app.util2.AppInstance;
import app.util2.Logger2;
import device.chip.ChipClient;

public class TvDisplayManager implements TvDisplay {

    private static final String TAG = "GreatTVDisplayManager";

    public Context context;

    public TvPresentation presentation;

    /**
     * 展示屏对应的DisplayId，-100 表示使用默认值
     */
    public int displayId = -100;

    public SurfaceView surfaceView;

    public SurfaceListener surfaceCallback;

    /**
     * Marked volatile so the double-checked lock in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile TvDisplayManager instance;

    public TvDisplayManager(Context context) {
        this.context = context;
    }

    public static TvDisplay getInstance() {

        if (instance == null) {

            synchronized (TvDisplayManager.class) {

                if (instance == null) {

                    instance = new TvDisplayManager(AppInstance.getApplication());
                }
            }
        }

        return instance;
    }

    /**
     * Relay used both by the SurfaceView callback and by re-sends in show; it reads
     * surfaceCallback at call time, so a callback set after show still receives later surfaces.
     */
    public SurfaceListener surfaceListener = new SurfaceListener() {

        @Override
        public void onSurfaceReady(Surface surface) {

            Logger2.info(TAG, "onCreated-surface = " + surface);

            if (surfaceCallback != null) {
                surfaceCallback.onSurfaceReady(surface);
            }
        }
    };

    /**
     * 设置Surface创建完成的回调
     */
    @Override
    public void setSurfaceCallback(SurfaceListener cb) {
        this.surfaceCallback = cb;
    }

    /**
     * 展示弹窗页面
     */
    @Override
    public void show() {

        boolean isDualScreen = ChipClient.getChipInfo().isDualScreen();

        if (!isDualScreen) {
            return;
        }

        Logger2.info(TAG, " showDisplay " + presentation);

        if (presentation != null && presentation.isShowing()) {

            Logger2.info(TAG, " showDisplay " + presentation.isShowing() + "..." + presentation);

            // The SurfaceView added earlier already exists, so its current surface is passed on
            // directly instead of waiting for a new surfaceCreated.
            surfaceListener.onSurfaceReady(surfaceView.getHolder().getSurface());

        } else {

            TvPresentation.PresentationBuilder builder;
            // The two branches build the same way; the -100 value only decides whether the builder
            // keeps its default index from ScreenUtil.
            if (displayId != -100) {
                builder = new TvPresentation.PresentationBuilder(context);
                builder.setDisplayId(displayId);
                presentation = builder.build();
            } else {
                builder = new TvPresentation.PresentationBuilder(context);
                presentation = builder.build();
            }

            presentation.show();

            // The view is added after show because show runs onCreate, which creates the root
            // layout that addSurfaceView adds to.
            surfaceView = presentation.addSurfaceView(surfaceListener);
        }
    }

    @Override
    public void controlPresentation(int state) {

        Logger2.info(TAG, "controlPresentation  " + state + "..." + presentation);

        // Any state other than 0 or 1 does nothing.
        if (state == 1 && presentation == null) {
            show();
        } else if (state == 0 && presentation != null && presentation.isShowing()) {

            Logger2.info(TAG, "controlPresentation doDismiss ");

            // dismissPresentation is used because the presentation's own dismiss() only logs.
            presentation.dismissPresentation();

            Logger2.info(TAG, "controlPresentation  super.dismiss() " + presentation.isShowing());
            presentation = null;
        }
    }

    @Override
    public void showScreenSize(int x, int y, int w, int h) {

        Logger2.info(TAG, presentation + " showScreenSize x= " + x + " y =" + y + " w = " + w + " h =" + h);

        // Bounds sent before show or after dismissal are ignored because presentation is null
        // then.
        if (presentation != null) {
            presentation.updateBounds(x, y, w, h);
        }
    }
}
