package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.lib_common.feature.skin.SkinInfo;
import com.pelmezo.lib_common.router.arouter.ISkinService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.init.items.HomePageInitializeItem;
import app.score.ui.ServiceLocator;
import app.storage.AppPaths;
import device.chip.ChipClient;
import download.DownloadManagerImpl;
import download.DownloadRegistry;
import download.NameResolverImpl;
import kv.store.KvManager;
import skin.support.SkinCompatManager;

/**
 * Job 28: the skin service (/biz_skin/service) at start-up: the main box's skin list, the skin files fetched from it
 * into the skin folder (what the list no longer names is pruned), the list remembered, the default skin of the room
 * applied, and the home items that the home page takes for the skin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SkinServiceTest {

    private HomeHost host;

    @Before
    public void setUp() {
        host = HomeHost.start();
        Application app = RuntimeEnvironment.getApplication();
        // what BaseApplication sets up: the downloader and the skin engine
        DownloadRegistry.getInstance().setup(new DownloadManagerImpl(), new NameResolverImpl());
        ServiceLocator.getSkinService().initSkin(app);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void startUpFetchesTheServerSkinsPrunesTheOldOnesAndAppliesTheRoomDefault() throws Exception {
        File dir = new File(AppPaths.DirNames.skinDir);
        assertTrue(dir.mkdirs() || dir.isDirectory());
        Files.write(new File(dir, "old.skin").toPath(), "gone".getBytes());

        // a board the build does not know takes its skins from the main box
        ChipClient.cachedChip = "other_board";
        assertTrue(new HomePageInitializeItem(3, RuntimeEnvironment.getApplication()).isReady());

        List<String> files = new ArrayList<>(Arrays.asList(dir.list()));
        files.sort(null);
        assertEquals(Arrays.asList("blue.skin", "red.skin"), files);
        assertEquals("red skin\n", new String(Files.readAllBytes(new File(dir, "red.skin").toPath())));
        String kept = KvManager.getPrefs().getString("sp_skins", "");
        assertTrue(kept, kept.contains("red.skin") && kept.contains("Blue"));

        ISkinService skins = ServiceLocator.getSkinService();
        assertEquals("Blue", KvManager.getPrefs().getString("sp_skin_default_name", ""));
        assertEquals("blue.skin", skins.getSelectSkin().getDownloadFileName());
        assertNotNull(skins.getHomeItemList());
        assertFalse(skins.getHomeItemList().isEmpty());
        assertEquals(skins.getDefaultHomeItemList(), skins.getHomeItemList());

        // a skin whose file is not in the folder fails to load
        List<String> heard = new ArrayList<>();
        SkinInfo missing = new SkinInfo();
        missing.setName("Green");
        missing.setSkinType(2);
        missing.setDownloadFileName("green.skin");
        skins.applySkin(missing, new SkinCompatManager.SkinLoaderListener() {
            public void onStart() {
                heard.add("start");
            }

            public void onSuccess() {
                heard.add("success");
            }

            public void onFailed(String errMsg) {
                heard.add("failed");
            }
        });
        assertEquals(Arrays.asList("start", "failed"), heard);
    }
}
