// Stand-in for the client of the system-control and upgrade service, which another app of the box
// provides over AIDL (its callback is com.pelmezo.android.thunderaidl.ISystemControlCallback). That
// app is not on this host: a bind connects at once, and a logcat capture asked of it is only logged.
package com.pelmezo.system;

import android.content.Context;
import android.util.Log;

import app.service.callback.ByteDataCallback;

public class SystemControlClientHelper {
    private static final String TAG = "SystemControlClient";
    private static final SystemControlClientHelper INSTANCE = new SystemControlClientHelper();

    private ConnectionListener connectionListener;
    private ByteDataCallback byteDataCallback;
    private boolean connected;

    public interface ConnectionListener {
        void isConnected();

        void onDisconnected();
    }

    public static SystemControlClientHelper getInstance() {
        return INSTANCE;
    }

    public void setConnectionListener(ConnectionListener listener) {
        connectionListener = listener;
    }

    public void setByteDataCallback(ByteDataCallback callback) {
        byteDataCallback = callback;
    }

    public void bindService(Context context) {
        connected = true;
        Log.i(TAG, "bindService: no system-control app here, connected in process");
        ConnectionListener listener = connectionListener;
        if (listener != null) {
            listener.isConnected();
        }
    }

    public void startLogcat(String args) {
        Log.i(TAG, "startLogcat " + args + " (connected " + connected + ", log sink " + (byteDataCallback != null) + ")");
    }

    public void performBack() {
        Log.i(TAG, "performBack: the back key goes to the system-control app, not on this host (connected " + connected + ")");
    }
}
