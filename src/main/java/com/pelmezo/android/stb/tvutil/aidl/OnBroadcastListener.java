/*
 * Work applied to one registered callback during a CallbackManager broadcast.
 */
package com.pelmezo.android.stb.tvutil.aidl;

import android.os.IInterface;

public interface OnBroadcastListener<E extends IInterface> {
    void onBroadcast(E mCallbacks);
}
