/*
 * Runs a SurfaceView that reports its screen position, size, visibility and z-order to a
 * LayoutController, so an outside renderer can place video at the same spot. A report is sent from
 * surfaceChanged, surfaceDestroyed, setVideoVisible, setZOrder and setController. While
 * syncVideoVisible is true, view visibility and the surface lifecycle overwrite videoVisible.
 * Setting windows below this view grows a matching list of SurfaceViews and records each window's
 * decor alpha at that moment.
 */
package com.pelmezo.player.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;

import app.util2.Logger2;

import java.util.ArrayList;

public class TDSurfaceView extends SurfaceView {
    /**
     * Used by onMeasure only when the parent's measure spec is UNSPECIFIED; both start at 0.
     */
    public static int defaultHeight;
    public static int defaultWidth;

    /**
     * When false, videoVisible changes only through setVideoVisible.
     */
    public boolean syncVideoVisible = true;
    public boolean videoVisible = true;
    public LayoutController controller;
    public  IKtvSurfaceView$ZOrder zOrder = IKtvSurfaceView$ZOrder.zorder_moveup;
    public Window[] belowWindows = null;
    public float windowAlphas[] = null;
    public ArrayList<SurfaceView> surfaceViews = null;

    public void setVideoVisible(boolean videoVisible) {
        this.videoVisible = videoVisible;

        updateSurfaceLayout();
    }

    public void setZOrder(IKtvSurfaceView$ZOrder zOrder) {
        this.zOrder = zOrder;

        updateSurfaceLayout();
    }

    public void setFullScreen(boolean fullscreen) {
    }

    public interface LayoutController {
        void updateLayout(int left, int top, int w, int h, boolean visible, int zorder, int fullScreen);
    }


    public TDSurfaceView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        surfaceViews = new ArrayList<SurfaceView>();
        surfaceViews = new ArrayList<SurfaceView>();
        // Android calls surfaceChanged at least once after surfaceCreated, so the layout report
        // after creation comes from there.
        getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                updateSurfaceLayout();
                Logger2.info("TDSurfaceView", "----------------surfacechanged! w " + width + " h " + height);

            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {

                // Visibility is set here without a report; the surfaceChanged that follows sends
                // it.
                if (syncVideoVisible) {
                    videoVisible = true;
                }

                Logger2.info("TDSurfaceView", "----------------surfacecreated!");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

                // Marking the video hidden before reporting lets this report pass the zero-size
                // check in updateSurfaceLayout.
                if (syncVideoVisible) {
                    videoVisible = false;
                }

                updateSurfaceLayout();
                Logger2.info("TDSurfaceView", "----------------surfacedestroyed!");
            }
        });
    }


    /**
     * Sends nothing when no controller is set.
     */
    public void updateSurfaceLayout() {
        Point p = getPositionOnScreen();

        if (controller != null) {
            int w = getWidth();
            int h = getHeight();
            // Drops a visible report while the view has no size, e.g. before the first layout with
            // w = 0; a hidden report is sent even at 0 by 0.
            if (videoVisible && (w == 0 || h == 0)) {
                return;
            }
            // The full-screen argument is always 0.
            controller.updateLayout(p.x, p.y, getWidth(), getHeight(), videoVisible, zOrder.getValue(), 0);
        }
    }

    /**
     * Only grows: with 3 windows and 1 view it adds 2, and a shorter window array later leaves
     * extra views in place.
     */
    public final void ensureSurfaceViews() {
        if (belowWindows == null)
            return;

        if (surfaceViews == null)
            surfaceViews = new ArrayList<SurfaceView>();

        while (belowWindows.length > surfaceViews.size()) {
            SurfaceView v = new SurfaceView(getContext());
            surfaceViews.add(v);
        }
    }

    /**
     * Needs belowWindows to be non-null; the alphas line up with the window indices.
     */
    public final void saveWindowAlphas() {
        windowAlphas = new float[belowWindows.length];
        for (int i = 0; i < belowWindows.length; ++i) {
            windowAlphas[i] = belowWindows[i].getDecorView().getAlpha();
        }
    }

    public Point getPositionOnScreen() {
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        return new Point(location[0], location[1]);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST, so a 1920 EXACTLY width
        // gives 1920 and an UNSPECIFIED one gives defaultWidth.
        setMeasuredDimension(getDefaultSize(defaultWidth, widthMeasureSpec), getDefaultSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (syncVideoVisible) {
            // This updates the flag without sending a layout report.
            videoVisible = visibility == VISIBLE ? true : false;
            Logger2.info("TDSurfaceView", "----------------onVisibilityChanged!");
        }

        if(visibility == VISIBLE){
            setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visibility) {
        super.onWindowSystemUiVisibilityChanged(visibility);
    }

    public void setBelowWindow(Window belowWindow) {
        // Wraps one window in a one-element array so the multi-window path can handle it.
        this.belowWindows = new Window[1];
        this.belowWindows[0] = belowWindow;
        ensureSurfaceViews();
        saveWindowAlphas();
    }

    public void setBelowWindows(Window[] belowWindows) {
        this.belowWindows = belowWindows;
        ensureSurfaceViews();
        saveWindowAlphas();
    }

    public void setController(LayoutController controller) {
        this.controller = controller;
        int visibility = getVisibility();

        // Resets z-order to zorder_moveup each time a controller is set.
        zOrder = IKtvSurfaceView$ZOrder.zorder_moveup;
        if (syncVideoVisible) {
            videoVisible = visibility == VISIBLE ? true : false;
        }

        ((Activity) getContext()).runOnUiThread(new Runnable() {
            public void run() {
                setBackgroundColor(Color.TRANSPARENT);
            }
        });


        updateSurfaceLayout();
    }

    public void setSyncVideoVisible(boolean isSet) {
        syncVideoVisible = isSet;
    }
}
