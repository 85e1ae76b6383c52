package app.player4;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The video layers on the TV: a presentation on the TV display (the second display when the box
 * has one) that holds one surface per layer a player draws into.
 */
public class TvDisplayManager {
    private static final String TAG = "TvDisplayManager";
    private static final TvDisplayManager INSTANCE = new TvDisplayManager();

    public Context context;
    public TvDisplay display;
    public boolean isShown;
    public int showCount;
    public final ArrayList<SurfaceWindow> layers = new ArrayList<>();

    public static TvDisplayManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private Display tvDisplay() {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = manager.getDisplays();
        return displays.length > 1 ? displays[1] : displays[0];
    }

    /**
     * Shows the presentation on the TV display, creating it the first time.
     */
    public synchronized void ensureShown() {
        if (isShown) {
            return;
        }
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                if (display == null) {
                    display = new TvDisplay(context, tvDisplay());
                }
                display.show();
            }
        });
        isShown = true;
        showCount++;
        Logger.debug(TAG, "shown " + showCount);
    }

    public synchronized void stopDisplay() {
        if (!isShown || display == null) {
            return;
        }
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                display.hide();
            }
        });
        isShown = false;
    }

    public Point getScreenSize() {
        Point size = new Point();
        tvDisplay().getRealSize(size);
        return size;
    }

    /**
     * A new layer with a surface of its own at these bounds.
     */
    public synchronized SurfaceWindow obtainLayer(int left, int top, int width, int height) {
        ensureShown();
        SurfaceWindow layer = display.obtainSurface(left, top, width, height);
        layers.add(layer);
        return layer;
    }

    public SurfaceWindow queryLayer(int left, int top, int width, int height) {
        return obtainLayer(left, top, width, height);
    }

    /**
     * The layer already at these bounds, or a new one.
     */
    public synchronized SurfaceWindow findLayer(int left, int top, int width, int height) {
        for (SurfaceWindow layer : layers) {
            if (layer.left == left && layer.top == top && layer.width == width && layer.height == height) {
                return layer;
            }
        }
        return obtainLayer(left, top, width, height);
    }

    public static SurfaceWindow createLayer(int left, int top, int width, int height) {
        return TvDisplay.createSlot(left, top, width, height);
    }

    /**
     * Moves a layer to its bounds as they are now.
     */
    public synchronized void addLayer(SurfaceWindow layer) {
        if (display != null) {
            display.updateSurface(layer);
        }
    }

    public synchronized void showLayers(List<SurfaceWindow> list) {
        ensureShown();
        display.addCachedSurfaces(list);
    }

    /**
     * Hides the layers given, which stay on the display for later use.
     */
    public synchronized void updateLayers(List<SurfaceWindow> list) {
        if (display != null) {
            display.hideSurfaces(list);
        }
    }
}
