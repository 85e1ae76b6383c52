// Stands in for Huawei Scan Kit's com.huawei.hms.hmsscankit.RemoteView (not served): a plain stand-in of the camera
// scanning view; there is no camera here, so it finds no code and shows nothing.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Unlike Scan Kit's RemoteView, which runs the camera and hands decoded codes to the callback,
 * this stub opens no camera and never calls the callback.
 */
public class RemoteView extends FrameLayout {

    private OnResultCallback callback;
    private final Rect boundingBox;
    private final int format;

    private RemoteView(Activity context, Rect boundingBox, int format) {
        super(context);
        this.boundingBox = boundingBox;
        this.format = format;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        callback = null;
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, format);
        }
    }
}
