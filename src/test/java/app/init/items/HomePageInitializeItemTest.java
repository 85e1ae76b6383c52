/*
 * Builds the home-page start-up item and checks it synchronously, with no listener and no looper
 * idling. It must report ready and show its success text. It must also have left the skin service
 * a default home list whose first item's third card targets the settings fragment.
 */
package app.init.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.List;

import com.pelmezo.lib_common.main.HomeItem;

import app.lib.route.core.launcher.RouteLauncher;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import device.chip.ChipClient;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;

/**
 * The home page step loads the box's default home items from the bundled layout and hands them to
 * the skin service (/biz_skin/service), which keeps them as the default layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomePageInitializeItemTest {

    @Test
    public void defaultHomeItemsReachTheSkinService() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        // Clearing the cached chip makes the product override above take effect for this item.
        ChipClient.cachedChip = null;

        HomePageInitializeItem item = new HomePageInitializeItem(3, app);

        // The assertions run straight after the constructor, so the item has to finish its work
        // during construction.
        assertTrue(item.isReady());
        assertEquals(app.getString(com.pelmezo.biz_launcher.R.string.init_home_page_successful), item.getStateHolder().getText());
        List<HomeItem> items = ServiceLocator.getSkinService().getDefaultHomeItemList();
        // get(2) is the third card of the first home item; the next line checks that its position
        // field is also 2, so list index and declared position agree for this card.
        assertEquals("/biz_home/home/SettingFragment", items.get(0).getCardArr().get(2).getTarget().getPath());
        assertEquals(2, items.get(0).getCardArr().get(2).getPosition());
    }
}
