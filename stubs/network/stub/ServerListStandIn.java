// Stand-in for the server lists the box's native network library (TDNetworkManager's natives) keeps: the start-up
// chain hands it the room's song servers (TDSetServerList) and the song screens read them back as the query-server
// list (getQueryServerList, a QueryServerList in JSON), every server valid. The host answers TDNetworkManager's
// natives with empty values; a test hooks this in with the shadow network.stub.ShadowTDNetworkManager.
package network.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class ServerListStandIn {
    private static String[] addresses = new String[0];
    private static int[] ids = new int[0];
    private static int[] groups = new int[0];

    public static synchronized boolean setServerList(int count, String[] addr, int[] id, int[] groupId) {
        if (count < 0 || addr == null || id == null || groupId == null
                || addr.length < count || id.length < count || groupId.length < count) {
            return false;
        }
        addresses = java.util.Arrays.copyOf(addr, count);
        ids = java.util.Arrays.copyOf(id, count);
        groups = java.util.Arrays.copyOf(groupId, count);
        return true;
    }

    public static synchronized String getQueryServerList() {
        JSONArray servers = new JSONArray();
        for (int i = 0; i < addresses.length; i++) {
            JSONObject server = new JSONObject();
            server.put("serverIP", addresses[i]);
            server.put("serverID", ids[i]);
            server.put("groupID", groups[i]);
            server.put("isValid", true);
            servers.add(server);
        }
        JSONObject list = new JSONObject();
        list.put("queryServers", servers);
        return list.toJSONString();
    }
}
