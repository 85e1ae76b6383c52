package com.pelmezo.ktv.tvcomponent.component.pag.openGL;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import org.libpag.PAGFile;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of a PagView: keeps the files to play and their timing, reports the surface size, the
 * first drawn frame and each repeat of the main file.
 */
public class GLRender implements GLSurfaceView.Renderer {
    public static final String TAG = "GLRender";

    public interface OnChangeSurfaceSize {
        void onChangeSize(int width, int height);
    }

    public interface OnOnFirstFrameListener {
        void onFirstFrame(long frameTime);

        void onRepeat();

        void preloadFinish();
    }

    public boolean debug;
    public OnChangeSurfaceSize onChangeSurfaceSize;
    public OnOnFirstFrameListener onFirstFrameListener;
    public volatile PAGFile mainFile;
    public volatile PAGFile[] files;
    /** microseconds the files overlap (negative) */
    public long diffTime;
    public int times;
    public int defTime;
    public long firstFrameTime;
    public int repeatCount;
    public boolean clear;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setOnChangeSurfaceSize(OnChangeSurfaceSize onChangeSurfaceSize) {
        this.onChangeSurfaceSize = onChangeSurfaceSize;
    }

    public void setOnFirstFrameListener(OnOnFirstFrameListener onFirstFrameListener) {
        this.onFirstFrameListener = onFirstFrameListener;
    }

    public void setFile(PAGFile mainFile, PAGFile[] files) {
        this.mainFile = mainFile;
        this.files = files;
        this.firstFrameTime = 0;
        this.repeatCount = 0;
        this.clear = false;
    }

    public void setDiffAndTime(long diffTime, int times, int defTime) {
        this.diffTime = diffTime;
        this.times = times;
        this.defTime = defTime;
    }

    /** Duration of the main file in milliseconds (0 without a file). */
    public long getDuration() {
        PAGFile file = mainFile;
        return file == null ? 0 : file.duration() / 1000;
    }

    /** Drops the files; the next frame draws an empty surface. Runs on the GL thread. */
    public void clearSurface() {
        mainFile = null;
        files = null;
        clear = true;
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        if (onChangeSurfaceSize != null) {
            onChangeSurfaceSize.onChangeSize(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (mainFile == null || clear) {
            return;
        }
        long now = System.currentTimeMillis();
        if (firstFrameTime == 0) {
            firstFrameTime = now;
            if (debug) {
                Log.d(TAG, "first frame " + now);
            }
            if (onFirstFrameListener != null) {
                onFirstFrameListener.onFirstFrame(now);
            }
            return;
        }
        // A repeat starts every duration plus the (negative) overlap of the files.
        long period = getDuration() + diffTime / 1000;
        if (period > 0 && (now - firstFrameTime) / period > repeatCount) {
            repeatCount++;
            if (onFirstFrameListener != null) {
                onFirstFrameListener.onRepeat();
            }
        }
    }
}
