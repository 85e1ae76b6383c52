/*
 * Receives server status, wraps the id, connection count and address in a TDServerInfo and
 * forwards it with its type to the registered IServerInfoUpdate. The androidx @Keep annotation
 * stops code shrinking from removing or renaming the class.
 */
package com.pelmezo.ktv.thunderndk.nativecallback;

import androidx.annotation.Keep;

import com.pelmezo.ktv.model.TDServerInfo;

@Keep
public class TDUpdateServerInfoCallback {
    public static native void native_init();

    public static IServerInfoUpdate serverInfoUpdate;

    public static void UpdateServerInfo (int type, int id, int connNum, String addr) {
        // With no listener set, nothing is built or sent.
        if (serverInfoUpdate == null) {
            return;
        }
        try {
            // Only ID, connection count and IP are filled; group ID is not set here.
            TDServerInfo serverInfo = new TDServerInfo();
            serverInfo.setServerID(id);
            serverInfo.setConnectNum(connNum);
            serverInfo.setServerIP(addr);
            serverInfoUpdate.onServerInfoUpdate(type, serverInfo);
        } catch (final Exception e) {
            // Exceptions from the listener are printed and do not reach the caller.
            e.printStackTrace();
        }
    }

    public static void setServerInfoUpdateInterface(IServerInfoUpdate l) {
        serverInfoUpdate = l;
    }

    public interface IServerInfoUpdate {
        void onServerInfoUpdate(int type, TDServerInfo tdServerInfo);
    }

}
