/*
 * Shows a full-screen Presentation on a secondary display. The builder chooses the Display by its
 * index in DisplayManager.getDisplays(), using an id from ScreenUtil unless one is set. The window
 * is pinned top-left and sized through its LayoutParams. onCreate builds a black FrameLayout, and
 * createSurfaceView, which needs that layout, adds a full-size surface view on top. updateSize
 * posts its change to the layout's UI thread and skips it when the bounds are unchanged, and the
 * back key is consumed.
 */
package app.thirdscreen.service;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelmezo.thirdscreen.service.ThirdScreenTvSurfaceView;

import device.display.ScreenUtil;
import app.util2.Logger2;

public class ThirdScreenPresentation extends Presentation {

    private Context context;
    private FrameLayout layout;
    private Rect bounds;

    public ThirdScreenPresentation(Context outerContext, Display display) {
        super(outerContext, display);
        this.context = outerContext;
    }

    public static class ThirdScreenPresentationBuilder {
        private Context context;
        private DisplayManager displayManager;
        private Display[] displays;
        private int displayId;

        public ThirdScreenPresentationBuilder(Context context) {
            this.context = context.getApplicationContext();
            displayManager = (DisplayManager) this.context.getSystemService(Context.DISPLAY_SERVICE);
            displays = displayManager.getDisplays();
            this.displayId = ScreenUtil.getThirdDisplayId();
        }

        public ThirdScreenPresentationBuilder setDisplayId(int displayId) {
            this.displayId = displayId;
            return this;
        }

        public ThirdScreenPresentation build() {
            // displayId is an index into the display array and not a Display id. With three
            // displays, id 2 picks displays[2], while id 5 falls back to displays[1].
            Display defaultDisplay = displayId < displays.length ? displays[displayId] : displays[1];
            Logger2.info("ThirdScreenTVDisplay", " mDisplayId " + displayId);
            ThirdScreenPresentation presentation = new ThirdScreenPresentation(context, defaultDisplay);
            // The -1 values equal MATCH_PARENT, so the window fills the chosen display from its
            // top-left corner.
            presentation.setLayout(0, 0, -1, -1);
            return presentation;
        }
    }


    /**
     * The layout is created in onCreate, so the presentation must be shown before this is called.
     */
    public ThirdScreenTvSurfaceView createSurfaceView() {
        ThirdScreenTvSurfaceView surfaceView = new ThirdScreenTvSurfaceView(context, 1);
        // Puts the surface above the presentation's own window, so the black layout does not cover
        // it.
        surfaceView.setZOrderOnTop(true);
        surfaceView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The plain View goes in first and so sits below the surface view.
        layout.addView(new View(layout.getContext()));
        layout.addView(surfaceView,params);
        return surfaceView;
    }

    private void disableBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming the back key stops the Dialog default, which would cancel the presentation.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void setLayout(int x, int y, int width, int height) {

        final Window window = getWindow();
        // From Android 12 a presentation keeps its own window type; an overlay type is refused.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            window.setType(WindowManager.LayoutParams.TYPE_PHONE);
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        // Stores x, y, width and height in Rect's left, top, right and bottom slots. It is only
        // ever compared with a Rect built the same way in updateSize.
        bounds = new Rect(x, y, width, height);
        attributes.x = x;
        attributes.y = y;
        attributes.width = width;
        attributes.height = height;
        Logger2.info("ThirdScreenTVDisplay", "setLayout  x= " + x + " y =" + y + " w = " + width + " h =" + height);
        window.setAttributes(attributes);
    }

    public void updateSize(final int x, final int y, final int w, final int h) {
        // Runs on the layout's UI thread, because callers reach this from binder threads. The
        // layout must already exist.
        layout.post(new Runnable() {
            @Override
            public void run() {
                Rect newBounds = new Rect(x, y, w, h);
                // Rect.equals compares all four values, so a repeat of the current size causes no
                // window update.
                if(bounds.equals(newBounds)){
                    return;
                }
                bounds = new Rect(newBounds);
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.x = x;
                attributes.y = y;
                attributes.width = w;
                attributes.height = h;
                Logger2.info("ThirdScreenTVDisplay", " showThirdDisplaySize x= " + x + " y =" + y + " w = " + w + " h =" + h);
                window.setAttributes(attributes);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new FrameLayout(context);
        layout.setBackgroundColor(0xFF000000);
        setContentView(layout);
        // Removing the window background leaves the black layout as the only thing painted behind
        // the surface.
        disableBackground();
    }
}
