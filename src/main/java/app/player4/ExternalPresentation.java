/*
 * Shows a Presentation on a secondary display whose content is a full-size transparent SurfaceView
 * with a FrameLayout container stacked above it for caller-supplied views. onCreate builds that
 * layout, so setViews only places views once the dialog has been created; before that the
 * container is null and the call just logs an error. applyWindowBounds positions the window at
 * absolute left/top coordinates with the given size and makes it ignore touch and focus.
 */
package app.player4;

import android.annotation.TargetApi;
import android.app.Presentation;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelmezo.android.stb.tvutil.log.Logger;

import java.util.ArrayList;

@TargetApi(17)
public class ExternalPresentation extends Presentation {
    public FrameLayout container;
    public Context context;

    public ExternalPresentation(Context context, Display display) {
        super(context, display);
        this.context = context;
    }

    /**
     * Both children fill the parent, and the container is added after the SurfaceView, so its
     * views draw above the surface.
     */
    public final void buildLayout() {
        FrameLayout layout = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);

        SurfaceView sv = new SurfaceView(context);
        FrameLayout.LayoutParams sv_lp = new FrameLayout.LayoutParams(-1, -1);
        sv.setLayoutParams(sv_lp);
        layout.addView(sv);

        container = new FrameLayout(context);
        sv.getHolder().setFormat(PixelFormat.TRANSPARENT);
        layout.addView(container);

        addContentView(layout, layoutParams);
    }

    public void applyWindowBounds(int left, int top, int width, int height) {

        Window window = getWindow();
        // From Android 12 a presentation keeps its own window type; an overlay type is refused.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR);
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // These flags keep the window from taking input, so touches and key focus go to the
        // windows beneath it.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With left/top gravity, x and y are offsets from the display's top-left corner; for
        // example, left 100 and top 50 put the window's corner at (100, 50).
        window.setGravity(Gravity.LEFT | Gravity.TOP);

        layoutParams.x = left;
        layoutParams.y = top;
        layoutParams.width = width;
        layoutParams.height = height;

        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
    }

    /**
     * Each call replaces every previous child with the given list, in list order, under this
     * object's lock. A view that already has another parent makes addView throw.
     */
    public synchronized void setViews(ArrayList<View> views) {
        if (container == null) {
            Logger.error("container is null");
        } else {
            container.removeAllViews();
            for (View v : views) {
                container.addView(v);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.debug("onAttachedToWindow");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("onCreate");
        buildLayout();
    }
}
