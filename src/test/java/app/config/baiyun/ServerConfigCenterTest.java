/*
 * Checks ServerConfigCenter against the loopback room server that each test starts and stops. The
 * server list is fetched for this box's local address, the box settings INI is imported and read
 * back through AddressManager's settings reader, and the service status is checked together with
 * the expired flag it stores. The room's open state, name and number, and its login users are read
 * by the box address. The stored open-room flag follows whichever box address is stored as the
 * main box.
 */
package app.config.baiyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.call.server.ServerInfo;
import app.net.LoopbackNet;
import app.score.config.AddressManager;
import kv.store.KvManager;

/**
 * The room-server config centre over the HTTP client that the start-up builds (OkHttpInitTask on the
 * main server address), against the loopback room server: the server list, the box settings INI,
 * the "90 service" status (expired, as the stand-in answers), a room's open state and information.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerConfigCenterTest {

    @Before
    public void setUp() throws Exception {
        LoopbackNet.start();
    }

    @After
    public void tearDown() {
        LoopbackNet.stop();
    }

    @Test
    public void readsTheServerListTheRoomServerGivesThisBox() {
        List<ServerInfo> servers = ServerConfigCenter.getInstance().fetchRecords(AddressManager.getInstance().getLocalIp());

        List<String> ips = new ArrayList<>();
        for (ServerInfo server : servers) {
            // Joining each id and address into one string lets the list be compared in server
            // order.
            ips.add(server.getServerId() + " " + server.getServerIp());
        }
        assertEquals(List.of("1 127.0.0.1", "2 127.0.0.8"), ips);
    }

    @Test
    public void importsTheBoxSettingsSectionsOfTheIni() {
        assertTrue(ServerConfigCenter.getInstance().importSettings("http://127.0.0.1/dhcp/STBs/192.168.10.23.ini"));

        AddressManager.SettingsReader settings = AddressManager.getInstance().getSettingsReader();
        assertEquals("80", settings.getSetting("maxvol"));
        assertEquals("10", settings.getSetting("showtime"));
        // An empty address yields false.
        assertFalse(ServerConfigCenter.getInstance().importSettings(""));
    }

    @Test
    public void serviceStatusExpiredIsKept() {
        assertEquals(0, ServerConfigCenter.getInstance().getServiceStatus());
        // getServiceStatus keeps the expired state in the preferences as well as returning it.
        assertTrue(KvManager.getPrefs().getBoolean("service_90_expired_key", false));
    }

    @Test
    public void roomStateAndInfoComeByTheBoxAddress() {
        ServerConfigCenter center = ServerConfigCenter.getInstance();
        // The fetched value is stored as the transfer server address first, because the next line
        // reads it back from AddressManager.
        KvManager.putString2("TRANSFER_SERVER_IP", center.fetchStringValue());

        center.fetchRoomState(AddressManager.getInstance().getTransferServerIp());
        // saveRoomInfo stores the open flag and room name and makes the room number available
        // through AddressManager.
        center.saveRoomInfo();

        assertTrue(KvManager.getPrefs().getBoolean("open_room_key", false));
        assertEquals("Room A08", KvManager.getPrefs().getString("open_room_name", ""));
        assertEquals("A08", AddressManager.getInstance().getMainBoxRoomNumber());
        assertEquals(2, center.getLoginUserList().size());

        KvManager.putString2("MAIN_BOX_ROOM_IP", "192.168.10.24");
        center.fetchRoomState("127.0.0.1");
        // With the main box named as another address, the fetch stores the open flag as false; the
        // default of true shows the key was written.
        assertFalse(KvManager.getPrefs().getBoolean("open_room_key", true));
    }

    @Test
    public void aServerThatIsDownGivesNoList() {
        // A server that does not answer gives null rather than an empty list.
        assertNull(ServerConfigCenter.getInstance().fetchRecords("http://127.0.0.8:8008/192.168.10.23"));
    }
}
