/*
 * Presentation window on a secondary display that hosts a black, full-size FrameLayout and places
 * SurfaceViews on it. PresentationBuilder picks a Display by index from DisplayManager, creates
 * the presentation and gives it a 1x1 window at the top-left until updateBounds resizes it.
 * onCreate, which runs through show, must happen before addSurfaceView or updateBounds, since both
 * use root. dismiss() is overridden to only log, so the window is closed through
 * dismissPresentation. The back key is swallowed.
 */
package app.tv.display;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.util2.Logger2;
import device.display.ScreenUtil;

/**
 * 描述：副屏展示用的 Presentation
 */
public class TvPresentation extends Presentation {

    public Context mContext;

    /**
     * Last bounds applied to the window; x, y, width and height sit in Rect's left, top, right and
     * bottom slots rather than in corner coordinates.
     */
    public Rect bounds;
    public FrameLayout root;

    public TvPresentation(Context context, Display display) {
        super(context, display);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(mContext);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);
        // With the window background cleared, the root's black color is the only fill.
        removeBackground();
    }

    public SurfaceView addSurfaceView(final SurfaceListener listener) {

        SurfaceView surfaceView = new SurfaceView(mContext);
        // Z-order on top places the surface above the presentation window itself.
        surfaceView.setZOrderOnTop(true);
        surfaceView.setVisibility(View.VISIBLE);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (listener != null) {
                    // The listener is called on every surfaceCreated, so a surface that is
                    // recreated later is reported again.
                    listener.onSurfaceReady(holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });

        root.addView(surfaceView, layoutParams);

        return surfaceView;
    }

    public void dismissPresentation() {

        // Calls Presentation's dismiss directly, bypassing the logging-only override below.
        super.dismiss();

        Logger2.info("ThirdScreenTVDisplay", "controlPresentation  super.dismiss() ");
    }

    @Override
    public void dismiss() {
        // 弹框消失
        Logger2.debug("ThirdScreenTVDisplay", "GreatVideoTVDisplay ----dismiss: 弹框消失-----");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming BACK keeps the key from reaching the dialog's default handling, so it cannot
        // close the presentation.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public final void removeBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
        }
    }

    public void setLayout(int x, int y, int width, int height) {
        Window window = getWindow();

        // From Android 12 a presentation's window must keep the type of its window context.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        // Stored in the same x, y, width, height layout that updateBounds builds, so the two can
        // be compared with equals.
        bounds = new Rect(x, y, width, height);
        // 设置悬浮弹框显示的位置，以及大小
        wl.x = x;
        wl.y = y;
        wl.width = width;
        wl.height = height;

        Logger2.info("ThirdScreenTVDisplay", "setLayout  x= " + x + " y =" + y + " w = " + width + " h =" + height);

        window.setAttributes(wl);
    }

    public void updateBounds(final int x, final int y, final int width, final int height) {

        // Posted through root, so it runs on the view's thread; root must already exist, which
        // means show must have run.
        root.post(new Runnable() {
            @Override
            public void run() {
                // Built the same way as in setLayout, so equals compares all four values; for
                // example, a stored 0,0,1,1 against 0,0,1920,1080 differs and is applied.
                Rect newBounds = new Rect(x, y, width, height);

                // 新旧边界一致，不做处理
                if (bounds.equals(newBounds)) {
                    return;
                }

                bounds = new Rect(newBounds);
                Window window = getWindow();

                WindowManager.LayoutParams layoutParams = window.getAttributes();

                layoutParams.x = x;
                layoutParams.y = y;
                layoutParams.width = width;
                layoutParams.height = height;

                Logger2.info("ThirdScreenTVDisplay", " showThirdDisplaySize x= " + x + " y =" + y + " w = " + width + " h =" + height);

                window.setAttributes(layoutParams);
            }
        });
    }

    public static class PresentationBuilder {

        public Context appContext;

        public DisplayManager displayManager;

        public Display[] displays;

        public int displayId;

        public PresentationBuilder(Context context) {
            appContext = context.getApplicationContext();
            displayManager = (DisplayManager) appContext.getSystemService(Context.DISPLAY_SERVICE);
            displays = displayManager.getDisplays();
            // The default display index comes from ScreenUtil unless setDisplayId overrides it.
            displayId = ScreenUtil.getTvDisplayId();
        }

        public PresentationBuilder setDisplayId(int id) {

            this.displayId = id;

            return this;
        }

        public TvPresentation build() {

            // displayId is used as an index into getDisplays(); an index at or past the array
            // length falls back to the second entry. For example, with 2 displays, index 3 picks
            // displays[1].
            Display display = displayId < displays.length ? displays[displayId] : displays[1];

            Logger2.info("ThirdScreenTVDisplay", " mDisplayId " + displayId);

            TvPresentation MPresentation = new TvPresentation(appContext, display);

            // Starts as a 1x1 window at the top-left; updateBounds sets the real size later.
            MPresentation.setLayout(0, 0, 1, 1);

            return MPresentation;
        }
    }
}
