/*
 * Callback that receives a Surface once one is ready.
 */
package app.player4;

import android.view.Surface;

public interface SurfaceCallback {
    void onSurfaceReady(Surface surface);
}
