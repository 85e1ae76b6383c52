// Stands in for the box's native window helper (a JNI library): it measured a Surface's native
// window. No native window here, so the size is unknown and an empty rectangle comes back.
package com.pelmezo.ktv.jni.tools;

import android.graphics.Rect;
import android.view.Surface;

public class NativeWindowHelper {

    public static Rect getSurfaceRect(Surface surface) {
        return new Rect();
    }
}
