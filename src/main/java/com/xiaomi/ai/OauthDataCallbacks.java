/*
 * Connects the oauth manager's callback interface to a MibrainAuthManager. The oauth code comes
 * from that manager's registered callbacks. Key/value oauth data is read from and written to one
 * private SharedPreferences file, named by getPreferenceName() and opened under the manager's
 * context.
 */
package com.xiaomi.ai;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.ai.mibrain.MibrainOauthManagerCallbacks;
import com.xiaomi.ai.utils.Log;

public class OauthDataCallbacks implements MibrainOauthManagerCallbacks {
    public final MibrainAuthManager authManager;

    public OauthDataCallbacks(MibrainAuthManager authManager) {
        this.authManager = authManager;
    }

    @Override
    public String getOauthCode() {
        Log.MiLogD(MibrainAuthManager.getTag(), "getOauthCode");
        // With no callbacks registered, the code is null rather than an error.
        if (MibrainAuthManager.getOauthCallbacks(authManager) != null) {
            return MibrainAuthManager.getOauthCallbacks(authManager).getOauthCode();
        }
        return null;
    }

    @Override
    public String getOauthData(String key) {
        SharedPreferences sp = MibrainAuthManager.getContext(authManager).getSharedPreferences(MibrainAuthManager.getPreferenceName(), Context.MODE_PRIVATE);
        // A key that was never stored yields null.
        return sp.getString(key, null);
    }

    @Override
    public boolean putOauthData(String key, String value) {
        SharedPreferences.Editor editor = MibrainAuthManager.getContext(authManager).getSharedPreferences(MibrainAuthManager.getPreferenceName(), Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply() queues the disk write asynchronously, so true comes back before the write
        // finishes and does not reflect whether it succeeded.
        editor.apply();
        return true;
    }

}
