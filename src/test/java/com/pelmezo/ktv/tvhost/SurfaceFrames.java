/*
 * Robolectric shadows that back SurfaceView, GLSurfaceView and Surface with bitmaps. lockCanvas
 * draws into a buffer held by each view's holder, unlockCanvasAndPost copies that buffer as the
 * posted frame, and lastFrame hands the test a further copy. getSurface records each Surface in a
 * weak map, so the Surface shadow can route its own lock and post calls to the same holder.
 * Attaching the view fires the holder's surfaceCreated and surfaceChanged callbacks. The holder's
 * buffer methods are synchronized on the holder, and lastFrame locks the holder too.
 */
package com.pelmezo.ktv.tvhost;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The host's screen for the TV components' surfaces: a SurfaceView's surface is created when the
 * view is attached, and what the component draws on its locked canvas is kept as the surface's
 * last posted frame, which a test reads with {@link #lastFrame(SurfaceView)}.
 */
public final class SurfaceFrames {
    /**
     * Maps each Surface a holder handed out back to that holder. Access is synchronized on the map
     * itself, and the weak keys let entries go with their Surface.
     */
    private static final Map<Surface, Holder> holders = new WeakHashMap<>();

    private SurfaceFrames() {
    }

    /** A copy of the frame the view last posted, or null before its first one. */
    public static Bitmap lastFrame(SurfaceView view) {
        // The cast relies on FrameSurfaceView being the installed shadow for SurfaceView in the
        // test's configuration.
        Holder holder = ((FrameSurfaceView) Shadow.extract(view)).holder;
        synchronized (holder) {
            // Copied under the holder's lock, so the test never sees a frame while it is being
            // posted.
            return holder.posted == null ? null : holder.posted.copy(Bitmap.Config.ARGB_8888, false);
        }
    }

    /** Number of pixels that are not fully transparent. */
    public static int inkedPixels(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        // Reads the whole bitmap in one call; the row stride equals the width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            // The unsigned shift leaves only the alpha byte: 0x01000000 counts, 0x00FFFFFF does
            // not.
            if ((pixel >>> 24) != 0) {
                count++;
            }
        }
        return count;
    }

    /** Number of pixels drawn fully opaque (text in a colour that shows, not a faint one). */
    public static int opaquePixels(Bitmap bitmap) {
        int count = 0;
        // A null bitmap ends the outer loop at once and gives 0; only alpha exactly 0xff counts.
        for (int x = 0; bitmap != null && x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                count += (bitmap.getPixel(x, y) >>> 24) == 0xff ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * One Holder per SurfaceView. buffer is the canvas target, and posted is the last frame handed
     * out by unlockCanvasAndPost.
     */
    static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
        final SurfaceView view;
        Surface surface;
        Bitmap buffer;
        Bitmap posted;

        Holder(SurfaceView view) {
            this.view = view;
        }

        @Override
        public synchronized Canvas lockCanvas() {
            // A view not yet laid out, with width or height 0, gets a 1280 by 720 buffer so early
            // draws still land. The buffer is reallocated, and its contents lost, whenever the
            // size changes.
            int width = view.getWidth() > 0 ? view.getWidth() : 1280;
            int height = view.getHeight() > 0 ? view.getHeight() : 720;
            if (buffer == null || buffer.getWidth() != width || buffer.getHeight() != height) {
                buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            // Each lock wraps the same buffer, so earlier drawing stays until the component clears
            // it.
            return new Canvas(buffer);
        }

        /**
         * The dirty rectangle is ignored; the whole buffer is handed out.
         */
        @Override
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        @Override
        public synchronized void unlockCanvasAndPost(Canvas canvas) {
            if (buffer != null) {
                // Posting before any lock, while buffer is still null, leaves posted unchanged.
                posted = buffer.copy(Bitmap.Config.ARGB_8888, false);
            }
        }

        @Override
        public synchronized Surface getSurface() {
            // Created once for each holder and entered in holders before it is returned; from then
            // on FrameSurface.isValid reports true for it.
            if (surface == null) {
                surface = new Surface();
                synchronized (holders) {
                    holders.put(surface, this);
                }
            }
            return surface;
        }

        @Override
        public Rect getSurfaceFrame() {
            // Reports the view's current size, which is zero before layout, unlike lockCanvas's
            // 1280 by 720 fallback.
            return new Rect(0, 0, view.getWidth(), view.getHeight());
        }

        /**
         * For each registered callback, surfaceCreated is called and then surfaceChanged, with
         * format 0 and the view's size.
         */
        void created() {
            for (SurfaceHolder.Callback callback : getCallbacks()) {
                callback.surfaceCreated(this);
                callback.surfaceChanged(this, 0, view.getWidth(), view.getHeight());
            }
        }
    }

    @Implements(SurfaceView.class)
    public static class FrameSurfaceView extends ShadowSurfaceView {
        @RealObject
        SurfaceView realView;
        Holder holder;

        /**
         * Creates this view's single Holder on first use, so lastFrame and the component share it.
         */
        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            if (holder == null) {
                holder = new Holder(realView);
            }
            return holder;
        }

        /**
         * The attach step here only fires the holder's surface callbacks, which is what lets a
         * component start drawing.
         */
        @Implementation
        @Override
        protected void onAttachedToWindow() {
            ((Holder) getHolder()).created();
        }
    }

    /** GL views get the same surface; their GL thread is not run on this host (as Robolectric's own shadow does). */
    @Implements(GLSurfaceView.class)
    public static class FrameGLSurfaceView extends FrameSurfaceView {
        @Implementation
        protected void onPause() {
        }

        @Implementation
        protected void onResume() {
        }
    }

    /**
     * Sends a Surface's own lock and post calls to the holder that created it.
     */
    @Implements(Surface.class)
    public static class FrameSurface {
        @RealObject
        Surface realSurface;

        private Holder holder() {
            synchronized (holders) {
                return holders.get(realSurface);
            }
        }

        @Implementation
        protected boolean isValid() {
            // True only for a Surface a holder handed out that is still in the map.
            return holder() != null;
        }

        @Implementation
        protected Canvas lockCanvas(Rect dirty) {
            // The dirty rectangle is ignored. holder() is null for a Surface no holder made, so
            // these calls expect a Surface for which isValid returns true.
            return holder().lockCanvas();
        }

        @Implementation
        protected Canvas lockHardwareCanvas() {
            // A hardware canvas request gets the same software bitmap canvas.
            return holder().lockCanvas();
        }

        @Implementation
        protected void unlockCanvasAndPost(Canvas canvas) {
            holder().unlockCanvasAndPost(canvas);
        }
    }
}
