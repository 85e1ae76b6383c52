/*
 * Main-thread Handler that redraws an ApngDrawable on any message it receives, holding the
 * drawable only weakly; once the drawable is collected, messages are ignored.
 */
package com.fennovo.apng.apngdrawable;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ApngInvalidationHandler extends Handler {

    public final WeakReference<ApngDrawable> mDrawableRef;

    public ApngInvalidationHandler(ApngDrawable apngDrawable) {
        super(Looper.getMainLooper());
        mDrawableRef = new WeakReference<>(apngDrawable);
    }

    @Override
    public void handleMessage(Message msg) {
        ApngDrawable apngDrawable = mDrawableRef.get();
        if (apngDrawable != null) {
            apngDrawable.invalidateSelf();
        }
    }
}
