// Stands in for the EGL set-up of the video GL renderer (an EGL display, context and window
// surface per output). There is no GL on the host: nothing is set up and nothing is drawn.
package app.player4;

import android.view.Surface;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class GlEnvironment {

    public void init(Surface surface, EGLContext shared) {
    }

    /** A context to share that holds no GL. */
    public EGLContext getContext() {
        return new EGLContext() {
            @Override
            public GL getGL() {
                return null;
            }
        };
    }

    public void swapBuffers() {
    }

    public void release() {
    }
}
