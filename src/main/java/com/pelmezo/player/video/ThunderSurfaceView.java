package com.pelmezo.player.video;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs a translucent SurfaceView that tracks whether its surface exists and passes lifecycle
 * events to an optional SurfaceHolder.Callback and an optional SurfaceController. When a surface
 * is created, the controller gets attachSurface with needReset true. When a controller is set
 * while a surface already exists, it gets the same call with needReset false. Destruction calls
 * stop.
 */
public class ThunderSurfaceView extends SurfaceView {
    public SurfaceHolder holder;
    /**
     * Lets setController know whether a surface can be attached right away.
     */
    public boolean surfaceReady;
    public SurfaceHolder.Callback holderCallback;
    public SurfaceController controller;

    public ThunderSurfaceView(Context context) {
        super(context);
        initHolder();
    }

    public final void initHolder() {
        holder = this.getHolder();
        // A translucent pixel format lets content behind the surface show through its transparent
        // pixels.
        holder.setFormat(PixelFormat.TRANSLUCENT);

        holder.addCallback(new SurfaceHolder.Callback() {
            // Size changes are passed to neither the holder callback nor the controller.
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The flag is set before either listener runs, so both see the surface as ready.
                surfaceReady = true;

                if (holderCallback != null)
                    holderCallback.surfaceCreated(holder);

                if (controller != null)
                    controller.attachSurface(holder.getSurface(), true);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Cleared first, so a controller set during teardown is not handed the dying
                // surface.
                surfaceReady = false;

                if (holderCallback != null)
                    holderCallback.surfaceDestroyed(holder);

                if (controller != null)
                    controller.stop();
            }
        });
    }

    public void setHolderCallback(SurfaceHolder.Callback holderCallback) {
        this.holderCallback = holderCallback;
    }


    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visibility) {
        super.onWindowSystemUiVisibilityChanged(visibility);
    }

    /**
     * Setting null only detaches; the old controller gets no stop call.
     */
    public void setController(SurfaceController controller) {
        this.controller = controller;
        if (controller == null)
            return;

        if (surfaceReady)
            controller.attachSurface(holder.getSurface(), false);
    }

    public interface SurfaceController {
        void attachSurface(Surface surface, boolean needReset);


        void stop();
    }
}
