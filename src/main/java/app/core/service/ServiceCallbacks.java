/*
 * Lifecycle callbacks for a service component: start, an incoming intent, a command tagged with a
 * token and carrying a Bundle, and destroy. Each receives a Context.
 */
package app.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface ServiceCallbacks {
    void onStart(Context context);
    void onIntent(Context context, Intent intent);
    void onCommand(Context context, String token, String command, Bundle bundle);
    void onDestroy(Context context);
}
