package com.pelmezo.lib_common.pad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.Logger2;

/**
 * The pad's screen events (off, on, unlocked), registered by the main screen at run time.
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.info("ScreenBroadcastReceiver", "onReceive: " + intent.getAction());
    }
}
