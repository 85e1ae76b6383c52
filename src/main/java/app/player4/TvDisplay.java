/*
 * Presentation that hosts a RelativeLayout of SurfaceViews on a given display, each described by a
 * SurfaceWindow holding its bounds and its view. onCreate makes the layout the content; after
 * that, slots can be created, moved, hidden or shown again, and most layout changes are handed to
 * runOnUIThreadSync while this object's monitor is held. createSurfaces sets up a fixed primary
 * and secondary pair that configurePrimary and configureSecondary later move and resize, while
 * obtainSurface and addCachedSurfaces manage further windows. dismiss is overridden to only log,
 * so calling it does not close the dialog.
 */
package app.player4;

import android.app.Presentation;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.arch.ArchHelper;
import com.pelmezo.android.stb.tvutil.log.Logger;

import java.util.List;

/**
 * 用于创建 SurfaceView 显示画面
 */
public class TvDisplay extends Presentation {
    public Context context;
    public RelativeLayout layout;
    public SurfaceView surfaceView;
    /**
     * Both slots stay null until createSurfaces runs, so configurePrimary and configureSecondary
     * must not be called before it.
     */
    public SurfaceWindow primarySlot = null;
    public SurfaceWindow secondarySlot = null;

    public TvDisplay(Context outerContext, Display display) {
        super(outerContext, display);
        this.context = outerContext;
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
        surfaceView.setLayoutParams(lp);
        // When isRK3568 is false, the window gets an overlay type: TYPE_APPLICATION_OVERLAY from
        // API 26 and TYPE_TOAST below it.
        if (!ArchHelper.isRK3568()) {
            if (Build.VERSION.SDK_INT >= 26) {
                getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else
                getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        getWindow().getWindowManager();
    }

    /**
     * Synchronized on the class, not the instance. It builds bounds only, with no view attached
     * and nothing added to the layout.
     */
    public static synchronized SurfaceWindow createSlot(int left, int top, int width, int height) {
        return new SurfaceWindow(left, top, width, height);
    }

    @Override
    public void dismiss() {
        Logger.d("TVDisplay----dismiss: 弹框消失-----");
    }

    /**
     * Bounds are stored and then pushed to the view under one lock, so concurrent calls cannot
     * interleave them. updateSurface re-enters the same monitor, which Java's reentrant locks
     * allow, and the shared slot object itself is returned.
     */
    public SurfaceWindow configurePrimary(int left, int top, int width, int height) {
        synchronized (this) {
            primarySlot.left = left;
            primarySlot.top = top;
            primarySlot.width = width;
            primarySlot.height = height;
            updateSurface(primarySlot);
        }
        return primarySlot;
    }

    /**
     * Same steps as configurePrimary, applied to the secondary slot.
     */
    public SurfaceWindow configureSecondary(int left, int top, int width, int height) {
        synchronized (this) {
            secondarySlot.left = left;
            secondarySlot.top = top;
            secondarySlot.width = width;
            secondarySlot.height = height;
            updateSurface(secondarySlot);
        }
        return secondarySlot;
    }

    /**
     * Creates the layout only once, so views added earlier survive later calls.
     */
    public final void ensureLayout() {
        if (layout != null) {
            return;
        }
        layout = new RelativeLayout(context);
    }

    /**
     * The first call creates both slots: the primary at 0,0 with the given size, and the secondary
     * at 0,0 as a 4×4 placeholder. Later calls ignore the size arguments, keep the slots' current
     * bounds and remove their old views before new ones are attached. The layout must already
     * exist, through onCreate or ensureLayout.
     */
    public void createSurfaces(int primaryWidth, final int primaryHeight) {
        synchronized (this) {
            synchronized (this) {
                if (primarySlot == null) {
                    primarySlot = new SurfaceWindow(0, 0, primaryWidth, primaryHeight);
                    secondarySlot = new SurfaceWindow(0, 0, 4, 4);
                } else {
                    removeSurfaceView(primarySlot);
                    removeSurfaceView(secondarySlot);
                }

                SurfaceView surfaceView = new SurfaceView(context);
                SurfaceView surfaceView2 = new SurfaceView(context);
                primarySlot.surfaceView = surfaceView;
                secondarySlot.surfaceView = surfaceView2;
                // Puts the secondary surface on top of the window, so it draws over the primary
                // surface.
                surfaceView2.setZOrderOnTop(true);

                // Only the size is applied here, not margins, so both views start at the layout's
                // top-left until updateSurface applies the full bounds.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(primarySlot.width, this.primarySlot.height);
                layout.addView(surfaceView, lp);

                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(secondarySlot.width, this.secondarySlot.height);
                layout.addView(surfaceView2, lp2);

            }
        }

    }

    /**
     * Copies bounds into margins and size; for example, (100, 50, 640, 360) gives leftMargin 100,
     * topMargin 50 and 640×360. Margins position the view because RelativeLayout anchors children
     * top-left by default.
     */
    public final void applyBounds(RelativeLayout.LayoutParams lp, SurfaceWindow params) {
        lp.leftMargin = params.left;
        lp.topMargin = params.top;
        lp.width = params.width;
        lp.height = params.height;
    }

    /**
     * Touches the view tree, so it must run on the UI thread, which obtainSurface arranges. Any
     * view the window held before is replaced in the window by the new one.
     */
    public final void addSurfaceView(SurfaceWindow params) {
        ensureLayout();
        SurfaceView surfaceView = new SurfaceView(this.context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(params.width, params.height);
        applyBounds(lp, params);
        layout.addView(surfaceView, lp);
        params.surfaceView = surfaceView;
        Log.d("TVDisplay", "child count:" + layout.getChildCount());
    }

    /**
     * The window keeps its reference to the detached view, so a later updateSurface still finds a
     * non-null view that is no longer in the layout.
     */
    public synchronized void removeSurfaceView(SurfaceWindow param) {
        final SurfaceView sv = param.surfaceView;
        if (sv == null) {
            return;
        }
        Logger.debug("TVDisplay", "removeSurfaceView----");
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                layout.removeView(sv);
                sv.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Sets each view INVISIBLE but keeps it in the layout with its space, so addCachedSurfaces can
     * show it again. Every entry must already have a view.
     */
    public synchronized void hideSurfaces(final List<SurfaceWindow> surfaces) {
        if (surfaces == null || surfaces.size() == 0) {
            return;
        }
        Log.d("TVDisplay", "run: resetSurfaceView- before--" + surfaces.size());
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                ensureLayout();
                for (SurfaceWindow sw : surfaces) {
                    sw.surfaceView.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * 新建一个 SurfaceView 并添加到布局中
     */
    public synchronized SurfaceWindow obtainSurface(int left, int top, int width, int height) {
        // The returned window's surfaceView is assigned inside the runnable by addSurfaceView.
        final SurfaceWindow window = new SurfaceWindow(left, top, width, height);
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                addSurfaceView(window);
            }
        });
        return window;
    }

    /**
     * Shows windows again. A window without a view gets a new one added with its bounds, while one
     * that already has a view only gets new params and VISIBLE. Every view here is set to draw on
     * top.
     */
    public synchronized void addCachedSurfaces(final List<SurfaceWindow> list) {
        if (list == null || list.size() <= 0) {
            return;
        }

        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                ensureLayout();
                for (SurfaceWindow window : list) {
                    Log.d("TVDisplay", "addSurfaceViewCacheOnTop : " + window.surfaceView);
                    SurfaceView sv = window.surfaceView;
                    boolean notExists = false;

                    if (sv == null) {
                        notExists = true;
                    }
                    if (notExists) {
                        sv = new SurfaceView(TvDisplay.this.context);
                    }
                    sv.setZOrderOnTop(true);

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(window.width, window.height);
                    applyBounds(params, window);
                    sv.setVisibility(View.VISIBLE);

                    // Only newly created views are added to the layout; existing ones are assumed
                    // to be attached already and just get new params.
                    if (notExists) {
                        layout.addView(sv, params);
                        window.surfaceView = sv;
                    } else {
                        sv.setLayoutParams(params);
                    }
                }
            }
        });

    }

    /**
     * A window with no view is skipped silently. The view's existing RelativeLayout params are
     * mutated and set again, so any other rules on them are kept.
     */
    public synchronized void updateSurface(SurfaceWindow params) {
        final SurfaceView sv = params.surfaceView;
        if (sv == null) {

            return;
        }
        final SurfaceWindow window = params;
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) sv.getLayoutParams();
                applyBounds(lp, window);
                sv.setLayoutParams(lp);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout may already hold views if surfaces were obtained before onCreate, since
        // ensureLayout keeps the existing instance.
        ensureLayout();
        setContentView(layout);
    }

}
