// Stand-in for the native side of com.pelmezo.ktv.thunderndk.manager.TDNetworkManager (the box's
// table of the venue's servers), hooked in for the host by robolectric.properties: it keeps the
// server list and the server addresses by type that start-up sets, marks servers found
// unreachable, and reports them back as the JSON the Java side reads (ServerList/QueryServerList).
package host.natives;

import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps, in static state shared by all callers and cleared by reset, the server list
 * TDSetServerList builds as JSON objects and the addresses TDSetServerIP stores by type;
 * UpdateServerState sets isValid on each listed server whose serverIP matches, and getServerList
 * reports the list as both query and video servers plus four typed addresses.
 */
@Implements(TDNetworkManager.class)
public class ShadowTDNetworkManager {
    private static final List<JSONObject> servers = new ArrayList<>();
    private static final Map<Integer, String> addresses = new HashMap<>();

    @Resetter
    public static synchronized void reset() {
        servers.clear();
        addresses.clear();
    }

    @Implementation
    protected static synchronized boolean TDSetServerList(int nServerNum, String[] addr, int[] id, int[] groupId) {
        servers.clear();
        try {
            for (int i = 0; i < nServerNum; i++) {
                servers.add(new JSONObject().put("serverIP", addr[i]).put("serverID", id[i])
                        .put("groupID", groupId[i]).put("isValid", true));
            }
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    @Implementation
    protected static synchronized boolean TDSetServerIP(String addr, int type) {
        addresses.put(type, addr);
        return true;
    }

    @Implementation
    protected static synchronized String TDGetServerIP(int type) {
        return addresses.get(type);
    }

    @Implementation
    protected static synchronized boolean TDSetQueryServerIP(String addr) {
        return TDSetServerIP(addr, TDNetworkManager.ServerType_KtvServer);
    }

    @Implementation
    protected static synchronized boolean TDSetServerType(int type) {
        return true;
    }

    @Implementation
    protected static synchronized void UpdateServerState(int type, String addr, boolean connected) {
        for (JSONObject server : servers) {
            if (server.optString("serverIP").equals(addr)) {
                try {
                    server.put("isValid", connected);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    @Implementation
    protected static synchronized String getQueryServerList() {
        try {
            return new JSONObject().put("queryServers", new JSONArray(servers)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static synchronized String getServerList() {
        try {
            return new JSONObject().put("queryServers", new JSONArray(servers))
                    .put("videoServers", new JSONArray(servers))
                    .put("thunderBusinessServerIP", addresses.get(TDNetworkManager.ServerType_ThunderBusiness))
                    .put("transferServerIP", addresses.get(TDNetworkManager.ServerType_Transfer))
                    .put("cloudDownloadServerIP", addresses.get(TDNetworkManager.ServerType_CloudDownload))
                    .put("internetServerIP", addresses.get(TDNetworkManager.ServerType_Internet)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
