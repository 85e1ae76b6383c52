package app.action;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.lib_common.enums.ActionSourceEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import lan.stub.CloudServer;
import roomctl.RoomHost;

/** The action source (job 29): box actions are reported to the cloud's VOD sync; a phone's actions are not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionSourceTest {
    private static final String REPORT = "/apollo/vodsync {\"callType\":\"酒水\"}";

    @After
    public void tearDown() {
        ActionSourceHolder.getInstance().setActionSource(ActionSourceEnum.VOD);
        CloudServer.posts.clear();
        RoomHost.stop();
    }

    @Test
    public void boxActionIsReportedToTheVodSync() {
        RoomHost.boot(Map.of());

        ActionSourceHolder.getInstance().getActionOperate().call("酒水");

        assertTrue(RoomHost.idleUntil(() -> CloudServer.posts.contains(REPORT), 5000));
    }

    @Test
    public void phoneActionIsOnlyLogged() {
        RoomHost.boot(Map.of());
        ActionSourceHolder.getInstance().setActionSource(ActionSourceEnum.PHONE);

        ActionSourceHolder.getInstance().getActionOperate().call("酒水");
        RoomHost.idleUntil(() -> false, 1000);

        assertFalse(CloudServer.posts.contains(REPORT));
    }
}
