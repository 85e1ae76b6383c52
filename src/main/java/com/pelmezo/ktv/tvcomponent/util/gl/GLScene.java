/*
 * Base for a scene that draws an ordered list of IGLObjects sharing one texture name. Subclasses
 * add objects in registerObjects, which the constructor calls. initialize creates the texture once
 * and passes it to each object's initialize; it and draw need a current GL context on the calling
 * thread. While shown, draw refreshes the texture from the drawable, clears, optionally blends,
 * draws every object in list order, waits with glFinish and logs timing; while hidden it only
 * clears to transparent.
 */
package com.pelmezo.ktv.tvcomponent.util.gl;

import android.opengl.GLES20;
import android.os.SystemClock;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GLScene<T extends IGLDrawable> {
    /**
     * Objects draw in list order, so with blending later entries are composited over earlier ones.
     */
    public ArrayList<IGLObject> objects = new ArrayList<>();//集合中对象的顺序有要求
    public int texture;
    public T drawable;
    public boolean openBlend = true;  // 是否开启透明混合，确保shader中也写gl_FragColor.a

    public final AtomicBoolean isInitialized = new AtomicBoolean(false);
    public final AtomicBoolean isShowing = new AtomicBoolean(true);

    public long totalDrawTime = 0;
    public float drawCount = 0;
    public float averageDrawTime = 0;

    /**
     * registerObjects runs inside this constructor, before any subclass field initializers.
     */
    public GLScene(T drawable) {
        this.drawable = drawable;
        registerObjects();
    }

    public abstract void registerObjects();

    public void addObject(IGLObject object) {
        objects.add(object);
    }

    /**
     * Returns a new texture name from glGenTextures.
     */
    public int createTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        return textures[0];
    }

    public void deleteTexture(int tex) {
        // 0 is never a generated texture name, so it is ignored.
        if (tex != 0) {
            int[] textures = new int[]{tex};
            GLES20.glDeleteTextures(1, textures, 0);
        }
    }

    public void draw() {
        if (!isShowing.get()) {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            BaseLogger.debug(getClass().getSimpleName() + "scene draw to hide");
            return;
        }
        // The texture update happens before startTime is taken, so its cost is not counted in the
        // draw time.
        drawable.updateTexture(texture);
        long startTime = SystemClock.uptimeMillis();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (openBlend) {
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
        for (IGLObject object : objects) {
            object.draw();
        }
        if (openBlend) {
            GLES20.glDisable(GLES20.GL_BLEND);
        }
        // glFinish blocks until the GPU is done, so the measured time covers GPU work, not just
        // command submission.
        GLES20.glFinish();
        // draw time statistics, averaged over every 10 frames
        long draw = SystemClock.uptimeMillis() - startTime;
        totalDrawTime += draw;
        ++drawCount;
        if (drawCount >= 10) {
            // Example: ten frames totalling 150 ms give averageDrawTime 15, after which a 30 ms
            // frame or longer is logged as too long.
            averageDrawTime = totalDrawTime / drawCount;
            totalDrawTime = 0;
            drawCount = 0;
            BaseLogger.debug(getClass().getSimpleName() + ", averageDrawTime " + averageDrawTime);
        }
        if (draw >= averageDrawTime * 2) {
            BaseLogger.debug(getClass().getSimpleName() + ", draw time too long: " + draw);
        }
    }

    public void initialize() {

        // compareAndSet lets only the first call create the texture and initialize objects;
        // nothing resets the flag, so later calls do nothing.
        if (isInitialized.compareAndSet(false, true)) {
            texture = createTexture();
            for (IGLObject object : objects) {
                object.initialize(texture);
            }
        }

    }

    /**
     * The next draw clears to transparent and skips every object until show is called.
     */
    public void hide() {
        isShowing.set(false);
    }

    public void show() {
        isShowing.set(true);
    }
}
