package h.j.r.tvprovider;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.pelmezo.ktv.tvinterface.ITVOSD;
import com.pelmezo.ktv.tvservice.TVOSDService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.concurrent.atomic.AtomicBoolean;

import app.lib.route.core.launcher.RouteLauncher;
import app.marquee.TvOsdService;
import app.marquee.TvServiceInitializer;
import app.util2.AppInstance;
import device.chip.ChipClient;
import kv.store.KvManager;

/**
 * On a room box the TV service is started, bound and given its resource folders, and the OSD
 * helper then reaches the on-screen display that the TV service creates, to which it forwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TVOSDHelperTest {

    @Test
    public void theHelperReachesTheOsdOfTheBoundTvService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        Intent bind = new Intent(TVOSDService.class.getName()).setClassName(app, TVOSDService.class.getName());
        TVOSDService service = Robolectric.buildService(TVOSDService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, TVOSDService.class),
                service.onBind(bind));

        AtomicBoolean initialized = new AtomicBoolean();
        Thread init = new Thread(() -> initialized.set(TvServiceInitializer.init(app, "/osd", "/xiaoai", true)));
        init.start();
        while (init.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(initialized.get());
        ITVOSD osd = TVOSDHelper.getInstance().connectTvosd();
        assertTrue(String.valueOf(osd), osd instanceof TvOsdService);
    }
}
