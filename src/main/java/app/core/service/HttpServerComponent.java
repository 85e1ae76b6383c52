/*
 * Service component registered under the name HttpServer. Every ServiceCallbacks method here is
 * empty, so start, intent, command and destroy events have no effect.
 */
package app.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmezo.lib_common.global.dameon.ServiceComponent;

@ServiceComponent(name = "HttpServer")
public class HttpServerComponent implements ServiceCallbacks {
    @Override
    public void onStart(Context context) {

    }

    @Override
    public void onIntent(Context context, Intent intent) {

    }

    @Override
    public void onCommand(Context context, String token, String command, Bundle bundle) {

    }

    @Override
    public void onDestroy(Context context) {

    }
}
