/*
 * Runs the home-page startup step. It initializes the SDK with the stored context and loads
 * navigation destinations. It then asks the skin service for the default home page and caches that
 * page. isReady reports true only when a non-empty item list comes back, and it writes a success,
 * failure or exception message to the state holder.
 */
package app.pad.scan.init;

import android.content.Context;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.router.arouter.ISkinService;

import lib.sdk.SdkManager;
import app.navigation.config.NavigatorConfig;
import app.score.ui.ServiceLocator;
import app.startup.StartupItem;
import app.util2.AppInstance;
import app.util2.Logger2;

import java.util.List;

/**
 * desc: 主页初始化
 */
public class HomePageInitItem extends StartupItem {
    public final Context context;

    public HomePageInitItem(int weight, Context context) {
        super(weight);
        this.context = context;
        // The title comes from the application-wide resources, while the messages in isReady are
        // read through the stored context.
        getTitleInfo().setTitle(AppInstance.getApplication().getResources().getString(R.string.init_home_page));
    }

    @Override
    public boolean isReady() {
        boolean isLoadHomePageSuccess;
        try {
            SdkManager.getInstance().init(context);
            NavigatorConfig.loadDestinations();
            ISkinService skinService = ServiceLocator.getSkinService();
            // A missing skin service returns false at once and skips the state-holder message that
            // the other paths set.
            if (skinService == null) {
                Logger2.error("HomePageInitializeItem", "  skinService is null ");
                return false;
            }
            List<HomeItem> launcherItemList = skinService.loadDefaultHomePage();
            // Success needs a non-null list with at least one item, so null and empty both count
            // as failure; only on success is the list stored via putDefaultHomePageMap.
            isLoadHomePageSuccess = launcherItemList != null && launcherItemList.size() != 0;
            Logger2.info("HomePageInitializeItem", "  isLoadHomePageSuccess " + isLoadHomePageSuccess);
            if (isLoadHomePageSuccess) {
                skinService.putDefaultHomePageMap(launcherItemList);
                getStateHolder().setMessage(context.getResources().getString(R.string.init_home_page_successful));
            } else {
                //执行到这里说明没有皮肤，不继续往下走
                getStateHolder().setMessage(context.getResources().getString(R.string.init_home_page_failed));
            }
        } catch (Exception e) {
            e.printStackTrace();
            getStateHolder().setMessage(context.getResources().getString(R.string.init_home_page_exception));
            isLoadHomePageSuccess = false;
        }
        return isLoadHomePageSuccess;
    }
}
