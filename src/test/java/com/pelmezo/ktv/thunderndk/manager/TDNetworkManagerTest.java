/*
 * Forces the board property, clears the cached chip and installs the JSON converter, then works on
 * the native server table through static calls. It sets two servers and reads their addresses back
 * through the address manager. It then marks the first server unreachable and checks the available
 * list. Finally it stores an address under the business server type and checks that the KTV server
 * address stays unset.
 */
package com.pelmezo.ktv.thunderndk.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pelmezo.ktv.model.TDServerInfo;
import com.pelmezo.ktv.model.json.QueryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.json.converter.JsonParserImpl;
import app.score.config.AddressManager;
import device.chip.ChipClient;
import h.j.json.ConverterProvider;

/**
 * The native table of the venue's servers: the list start-up sets is what the address manager
 * reads back, a server found unreachable drops out of the available ones, and addresses are kept
 * by server type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TDNetworkManagerTest {

    @Test
    public void serverListIsReadBackAndUnreachableServersDropOut() {
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        ConverterProvider.getInstance().setConverter(new JsonParserImpl());
        // The first constructor argument comes back as mVideoServerID, so the second server is
        // expected to report 2.
        List<TDServerInfo> servers = new ArrayList<>(Arrays.asList(
                new TDServerInfo(1, 1, 0, 1, 1, 0, 0, "127.0.0.11"),
                new TDServerInfo(2, 1, 0, 1, 1, 0, 0, "127.0.0.12")));

        // setServerList returns true once the list is stored; the address manager then returns the
        // addresses in the order given.
        assertEquals(true, TDNetworkManager.setServerList(servers));
        assertEquals(Arrays.asList("127.0.0.11", "127.0.0.12"), AddressManager.getInstance().getServerIpList());

        TDNetworkManager.setKtvServerInvalid("127.0.0.11");
        // After the first server is marked invalid, only the second one remains among the
        // available servers.
        List<QueryServer> available = AddressManager.getInstance().getServerInfoList();
        assertEquals(1, available.size());
        assertEquals("127.0.0.12", available.get(0).mQueryServerIP);
        assertEquals(2, available.get(0).mVideoServerID);

        TDNetworkManager.TDSetServerIP("127.0.0.13", TDNetworkManager.ServerType_ThunderBusiness);
        assertEquals("127.0.0.13", TDNetworkManager.getThunderBusinessServerIP());
        // Storing an address under the business type leaves the KTV server address null.
        assertEquals(null, TDNetworkManager.getKtvServerIP());
    }
}
