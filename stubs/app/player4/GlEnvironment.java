// Stands in for the EGL set-up of the video GL renderer (an EGL display, context and window
// surface per output). There is no GL on the host: nothing is set up and nothing is drawn.
package app.player4;

import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

public class GlEnvironment {

    public void init(Surface surface, EGLContext shared) {
    }

    public EGLContext getContext() {
        return EGL10.EGL_NO_CONTEXT;
    }

    public void swapBuffers() {
    }

    public void release() {
    }
}
