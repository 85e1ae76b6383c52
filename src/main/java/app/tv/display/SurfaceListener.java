/*
 * Callback contract that hands a ready Surface to its implementer.
 */
package app.tv.display;

import android.view.Surface;

public interface SurfaceListener {

    void onSurfaceReady(Surface surface);
}
