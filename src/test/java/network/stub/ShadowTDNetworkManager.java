package network.stub;

import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Hooks the server-list natives of TDNetworkManager to their stand-in (stubs/network/stub/ServerListStandIn). */
@Implements(TDNetworkManager.class)
public class ShadowTDNetworkManager {

    @Implementation
    protected static boolean TDSetServerList(int count, String[] addr, int[] id, int[] groupId) {
        return ServerListStandIn.setServerList(count, addr, id, groupId);
    }

    @Implementation
    protected static String getQueryServerList() {
        return ServerListStandIn.getQueryServerList();
    }
}
