/*
 * Intent-started background service whose onHandleIntent ignores every intent it receives.
 */
package com.pelmezo.miaimedia;

import android.app.IntentService;
import android.content.Intent;

public class MiInitService extends IntentService {
    public MiInitService() {
        super("MiInitService");
    }
    @Override
    public void onHandleIntent(Intent intent) {
    }
}
