/*
 * Creates and releases an EGL display, an OpenGL ES 2 context and a drawing surface through the
 * EGL10 API, for the thread that calls initEgl. initEgl initializes the default display and picks
 * a config with 8-bit RGBA and depth and stencil of at least 8. It then creates a context,
 * optionally sharing with a given one, and a window surface or a small pbuffer, and makes them
 * current. swapBuffers presents frames on that surface, and destroyEgl undoes the setup in reverse
 * and clears every field. swapBuffers throws until initEgl has set mEgl and again once destroyEgl
 * has cleared it.
 */
package com.pelmezo.ktv.tvcomponent.util.gl;

import android.opengl.EGL14;
import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLHelper {
    public static final String TAG = "EGLHelper";

    /**
     * These handles are filled by initEgl and reset to null by destroyEgl, which tests each one
     * before releasing it.
     */
    public EGL10 mEgl;
    public EGLDisplay mEglDisplay;
    public EGLSurface mEglSurface;
    public EGLContext mEglContext;

    /**
     * The same sizes feed both the request list given to eglChooseConfig and the stricter filter
     * in chooseConfig.
     */
    public final int mRedSize = 8;
    public final int mGreenSize = 8;
    public final int mBlueSize = 8;
    public final int mAlphaSize = 8;
    public final int mDepthSize = 8;
    public final int mStencilSize = 8;

    /**
     * The boolean comes straight from eglSwapBuffers; the exception only covers the case where no
     * EGL instance is held.
     */
    public boolean swapBuffers() {
        if (mEgl != null) {
            return mEgl.eglSwapBuffers(mEglDisplay, mEglSurface);
        } else {
            throw new RuntimeException("egl is null");
        }
    }

    /**
     * Returns the first config, in the order EGL listed them, whose depth and stencil are at least
     * 8 and whose red, green, blue and alpha are exactly 8; for example 8/8/8/8 with depth 24 and
     * stencil 8 passes, while 10/10/10/2 is rejected even though eglChooseConfig treats sizes as
     * minimums; returns null when none qualifies.
     */
    private EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        for (EGLConfig config : configs) {
            int depth = findConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            int stencil = findConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
            if (depth >= mDepthSize && stencil >= mStencilSize) {
                int red = findConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
                int green = findConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                int blue = findConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                int alpha = findConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                if (red == mRedSize && green == mGreenSize && blue == mBlueSize && alpha == mAlphaSize) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * Reads one attribute into a one-element array; when the query fails the default is returned,
     * and callers pass 0 so a failed depth or stencil query fails the at-least-8 test.
     */
    private int findConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
        int[] value = new int[1];
        return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : defaultValue;
    }

    public void destroyEgl() {
        if (mEgl == null) return;
        // The surface is unbound from the current thread before it is destroyed, and release runs
        // surface, then context, then display.
        if (mEglSurface != null && mEglSurface != EGL10.EGL_NO_SURFACE) {
            mEgl.eglMakeCurrent(mEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            mEgl.eglDestroySurface(mEglDisplay, mEglSurface);
            mEglSurface = null;
        }
        if (mEglContext != null) {
            mEgl.eglDestroyContext(mEglDisplay, mEglContext);
            mEglContext = null;
        }
        if (mEglDisplay != null) {
            mEgl.eglTerminate(mEglDisplay);
            mEglDisplay = null;
        }
        // With mEgl null, a repeated destroyEgl returns at once and swapBuffers throws.
        mEgl = null;
    }

    public EGLContext getEglContext() {
        return mEglContext;
    }

    public void initEgl(Surface surface, EGLContext context) {

        mEgl = (EGL10)(EGLContext.getEGL());
        mEglDisplay = mEgl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (mEglDisplay == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed");
        } else {
            // Receives the EGL major and minor version from eglInitialize.
            int[] version = new int[2];
            if (mEgl.eglInitialize(mEglDisplay, version)) {
                // Attribute list of key/value pairs ending in EGL_NONE; the renderable type limits
                // matches to configs usable with OpenGL ES 2.
                int[] configSpec = {
                        EGL10.EGL_RED_SIZE, mRedSize,
                        EGL10.EGL_GREEN_SIZE, mGreenSize,
                        EGL10.EGL_BLUE_SIZE, mBlueSize,
                        EGL10.EGL_ALPHA_SIZE, mAlphaSize,
                        EGL10.EGL_DEPTH_SIZE, mDepthSize,
                        EGL10.EGL_STENCIL_SIZE, mStencilSize,
                        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                        EGL14.EGL_NONE
                };

                int[] numConfig = new int[1];
                // First pass with a null array only counts the matches into numConfig; the second
                // pass fills an array of exactly that size.
                if (mEgl.eglChooseConfig(mEglDisplay, configSpec, null, 1, numConfig)) {
                    int i = numConfig[0];
                    if (i > 0) {
                        EGLConfig[] configs = new EGLConfig[i];
                        if (mEgl.eglChooseConfig(mEglDisplay, configSpec, configs, i, numConfig)) {
                            EGLConfig chooseConfig = chooseConfig(mEgl, mEglDisplay, configs);
                            // When no config has exact 8-bit channels, the first one EGL returned
                            // is used instead.
                            if (chooseConfig == null) {
                                chooseConfig = configs[0];
                            }
                            int[] contextAttrs = {
                                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, // GLES 2
                                    EGL14.EGL_NONE};
                            // A non-null context is passed as the share context, so objects such
                            // as textures made in it are visible in the new one.
                            if (context == null) {
                                mEglContext = mEgl.eglCreateContext(mEglDisplay, chooseConfig, EGL10.EGL_NO_CONTEXT, contextAttrs);
                            } else {
                                mEglContext = mEgl.eglCreateContext(mEglDisplay, chooseConfig, context, contextAttrs);
                            }
                            // Without a Surface a 10x10 offscreen pbuffer is created, so the
                            // context can still be made current.
                            if (surface != null) {
                                mEglSurface = mEgl.eglCreateWindowSurface(mEglDisplay, chooseConfig, surface, null);
                            } else {
                                int[] attrs = {
                                        EGL14.EGL_WIDTH, 10,
                                        EGL14.EGL_HEIGHT, 10,
                                        EGL14.EGL_NONE
                                };
                                mEglSurface = mEgl.eglCreatePbufferSurface(mEglDisplay, chooseConfig, attrs);
                            }

                            // From here on, GL calls on this thread go to mEglContext; any failure
                            // above throws but leaves fields already set, which destroyEgl can
                            // still release.
                            if (!mEgl.eglMakeCurrent(mEglDisplay, mEglSurface, mEglSurface, mEglContext)) {
                                throw new RuntimeException("eglMakeCurrent fail");
                            }
                        } else {
                            throw new IllegalArgumentException("eglChooseConfig#2 failed");
                        }
                    } else {
                        throw new IllegalArgumentException("No configs match configSpec");
                    }
                } else {
                    throw new IllegalArgumentException("eglChooseConfig failed");
                }
            } else {
                throw new RuntimeException("eglInitialize failed");
            }
        }
    }
}
