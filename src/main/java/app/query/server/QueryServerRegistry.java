/*
 * Process-wide holder of the query server in use. getInstance creates the instance once with
 * double-checked locking, which relies on the volatile field. setServer logs and ignores null,
 * keeping the previous server.
 */
package app.query.server;

import android.util.Log;

/**
 * 当前连接的点歌服务器
 */
public class QueryServerRegistry {

    public static final String TAG = "a";

    public static volatile QueryServerRegistry INSTANCE;

    public static QueryServerRegistry getInstance() {
        if (INSTANCE == null) {
            synchronized (QueryServerRegistry.class) {
                if (INSTANCE == null) {
                    INSTANCE = new QueryServerRegistry();
                }
            }
        }

        return INSTANCE;
    }

    //当前使用的查询服务器
    public QueryServer2 server;

    public QueryServer2 getServer() {
        return server;
    }

    public void setServer(QueryServer2 server) {
        if (server == null) {
            Log.e(TAG, "serverIP null server is null! error");
            return;
        }
        this.server = server;

    }

}
