/*
 * Draws video into a translucent GL surface layered above other views, with redraws driven from a
 * dedicated handler thread instead of continuously. Callers set the source and window position
 * with setVideoSource, then call setShowView; that writes showType and posts message 1, whose
 * handler calls requestRender. On the GL thread onDrawFrame first applies the pending showType,
 * either showing the video window or clearing the surface, then draws and re-posts message 1 so
 * frames keep coming on a delay. showType is read and written under the renderer's monitor, and
 * the handler thread is stopped on detach and recreated on the next attach.
 */
package com.pelmezo.ktv.player.mediaplayer.multiwindows;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.thunderjni.glvideo.VideoGLSurface;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoSurfaceView extends GLSurfaceView {

    public VideoRenderer renderer;
    public Handler handler;

    public String videoUrl = null;
    // 0: idle, 1: hide requested, 2: show requested, 3: showing
    public int showType = 1;

    /**
     * Receives the URL and window position in applyVideoWindow and is drawn by renderFrame on
     * every frame that gets past the drawing check.
     */
    public VideoGLSurface glSurface = new VideoGLSurface();
    public int windowX = 0;
    public int windowY = 0;

    public VideoSurfaceView(Context context) {
        super(context);
        initRenderThread();
    }

    public final void initRenderThread() {
        configureSurface();
        startHandlerThread();
    }

    /**
     * Set once the looper has been quit on detach, so onAttachedToWindow knows it must build a new
     * thread and handler.
     */
    private boolean handlerQuit = false;

    private void startHandlerThread() {
        handlerQuit = false;
        HandlerThread thread = new HandlerThread("VideoRendererHandler");
        thread.start();
        handler = new Handler(thread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // Message 1 is the only one handled; requestRender only marks the view dirty, and
                // the draw itself runs later on the GL thread.
                if (msg.what == 1) {
                    requestRender();
                }
            }
        };
    }

    /* Surface config */
    public final void configureSurface() {
        // RGBA 8888 with a 16-bit depth buffer and no stencil; the alpha channel and the
        // translucent holder format let areas cleared to transparent show what lies beneath.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        setZOrderMediaOverlay(true);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        renderer = new VideoRenderer();
        // GLSurfaceView needs the config chooser and client version set before setRenderer, and
        // setRenderMode only after it, so this order must stay.
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public class VideoRenderer implements Renderer {
        public AtomicBoolean drawing = new AtomicBoolean(false);

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            gl.glViewport(0, 0, width, height);
        }

        /**
         * Synchronized on the renderer instance, the same monitor setShowView locks, so a show or
         * hide request cannot change showType halfway through this switch. Hide (1) and any
         * unlisted value clear to transparent black and drop to idle; show (2) applies the window
         * once and moves to 3, after which frames only draw.
         */
        public final synchronized void handleShowType() {
            switch (showType) {
                case 0: {
                    Logger.debug("show type is idle");
                    break;
                }
                case 1: {
                    Logger.debug("show type not show");
                }
                // case 1 falls through to clear the surface
                default: {
                    GLES20.glClearColor(0f, 0f, 0f, 0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                    showType = 0;
                    Logger.debug("show type idle");
                    break;
                }
                case 2: {
                    applyVideoWindow();
                    showType = 3;
                    Logger.debug("show type to show");
                    break;
                }
                case 3: {
                    break;
                }
            }
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            handleShowType();
            // A frame already in progress skips drawing and retries in 41 ms.
            if (drawing.get()) {
                handler.sendEmptyMessageDelayed(1, 41);
                return;
            }
            // Removing pending messages first keeps at most one render queued; the 55 ms re-post
            // keeps frames coming despite the when-dirty mode, about 18 frames per second.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 55);
            try {
                drawing.set(true);
                renderFrame();
                // The RuntimeException thrown on a GL error is caught below, so a bad frame is
                // printed but the already scheduled next render still runs.
                checkGlError("error draw");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                drawing.set(false);
            }
        }
    }

    public final void renderFrame() {
        glSurface.draw();
    }

    public void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = GLU.gluErrorString(error);
            Logger.error(op + "[" + error + "]: " + msg);
            throw new RuntimeException(op + "[" + error + "]: " + msg);
        }
    }

    /**
     * Only the URL and position are stored; they take effect on the next show request handled in
     * onDrawFrame.
     */
    public void setVideoSource(String videoUrl, int staticImage, int windowType, int x, int y) {
        this.videoUrl = videoUrl;
        this.windowX = x;
        this.windowY = y;
    }

    public final void applyVideoWindow() {
        glSurface.show(videoUrl, windowX, windowY);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (handlerQuit) {
            startHandlerThread();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Quitting the looper stops further render messages; handler keeps pointing at the old
        // thread until the next attach replaces it.
        handler.getLooper().quit();
        handlerQuit = true;
    }

    public void setShowView(boolean b) {
        synchronized (renderer) {
            if (!b) {
                showType = 1;
                handler.sendEmptyMessage(1);
            } else {
                showType = 2;
                handler.sendEmptyMessage(1);
            }
        }
    }
}
