/*
 * Asks the database server for its character set by sending one fixed command through
 * TDDatabaseEx, behind a singleton that is created when Holder is first initialized, on the first
 * getInstance call.
 */
package com.pelmezo.ktv.thunderndk.manager;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;

public class ServerInfoHelper {
    public static final String TAG = "ServerInfoHelper";
    public static final String GET_SERVER_CHARSET = "GetDBServerCharset\r\n\r\n";

    private ServerInfoHelper() {
    }

    public static final class Holder{
        public static final ServerInfoHelper INSTANCE = new ServerInfoHelper();
    }

    public static ServerInfoHelper getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * Builds a new TDDatabaseEx on every call and returns the integer that sendCommandToServer
     * gives back unchanged.
     */
    public int getServerCharset(){
        TDDatabaseEx databaseEx = new TDDatabaseEx();

        int charSet = databaseEx.sendCommandToServer(GET_SERVER_CHARSET);
        return charSet;
    }
}
