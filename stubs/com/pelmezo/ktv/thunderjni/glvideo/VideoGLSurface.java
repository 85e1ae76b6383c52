// Stands in for the Java side of the box's native GL video surface (thunderjni's glvideo, a box
// build that does not load here). Its natives are answered by the host with empty values.
package com.pelmezo.ktv.thunderjni.glvideo;

public class VideoGLSurface {

    public static native void native_init();

    public native void draw();

    public native void show(String videoUrl, int x, int y);
}
