/*
 * Prepares the home page during startup: it initializes the SDK, fetches broadcasts, may pull and
 * apply a server skin, then loads the default home page items through the skin service. isReady
 * reports success only when that list is non-empty; it then stores the list in the skin service,
 * and it sets a status text for each outcome. loadSkinConfig runs only when the chip info is not
 * known, and it records and reports the chosen default skin name.
 */
package app.init.items;

import android.content.Context;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.lib_common.feature.skin.SkinInfo;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.router.arouter.ISkinService;

import app.util2.AppInstance;
import app.report.EventBatcher;
import app.broadcast.BroadcastManager;
import device.chip.ChipClient;
import app.score.ui.ServiceLocator;
import app.startup.StartupItem;
import app.util2.Logger2;
import app.util2.StringUtils;
import kv.store.KvManager;
import lib.sdk.SdkManager;

import java.util.List;

/**
 * 首页初始化
 */
public class HomePageInitializeItem extends StartupItem {
    public final Context context;

    public HomePageInitializeItem(int targetRunningStage, Context context) {

        super(targetRunningStage);
        this.context = context;
        getTitleInfo().setValue(AppInstance.getApplication().getResources().getString(R.string.init_home_page));
    }

    @Override
    public boolean isReady() {
        SdkManager.getInstance().init(context);
        // Broadcast failures are swallowed, so the home page still loads.
        try {
            BroadcastManager.getInstance().fetchBroadcast();
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean loadSkinState = false;
        try {
            ISkinService skinService = ServiceLocator.getSkinService();
            // A missing skin service fails the step without setting any status text.
            if (skinService == null) {
                Logger2.error("HomePageInitializeItem", "  skinService is null ");
                return false;
            }
            if (!ChipClient.getChipInfo().isKnown()) {
                loadSkinConfig();
            }
            List<HomeItem> defaultList = skinService.loadDefaultHomePage();
            // A null list and an empty list both count as failure.
            loadSkinState = defaultList == null ? false : defaultList.size() != 0;
            Logger2.info("HomePageInitializeItem", "  isLoadHomePageSuccess " + loadSkinState);
            if (loadSkinState){
                skinService.putDefaultHomePageMap(defaultList);
                getStateHolder().setText(context.getResources().getString(R.string.init_home_page_successful));
            }else {
                getStateHolder().setText(context.getResources().getString(R.string.init_home_page_failed));
            }
            return loadSkinState;
        } catch (Exception e) {
            e.printStackTrace();
            getStateHolder().setText(context.getResources().getString(R.string.init_home_page_exception));
            return false;
        }
    }

    public final ISkinService loadSkinConfig() {
        // Not null-checked here, because isReady calls this only after confirming the skin service
        // exists.
        ISkinService skinService1 = ServiceLocator.getSkinService();
        // 获取皮肤列表
        notifyProgress(0, "开始拉取模板数据");
        List<SkinInfo> skinInfoList = skinService1.fetchServerSkin();
        Logger2.info("HomePageInitializeItem", " skinInfoList " + (skinInfoList == null ? -1 : skinInfoList.size()));
        if (skinInfoList == null || skinInfoList.size() == 0) {
            notifyProgress(1, "模板数据拉取==》失败");
        } else {
            notifyProgress(2, "模板数据拉取==》成功");
        }

        // 请求配置的默认皮肤
        notifyProgress(0, "开始拉取小红本配置的默认皮肤");
        String defSkin = skinService1.loadDefSkin();
        Logger2.info("HomePageInitializeItem", "  defSkin " + defSkin);
        if (StringUtils.isBlank(defSkin)) {
            notifyProgress(1, "小红本--未配置默认皮肤");
        } else {
            notifyProgress(2, "小红本--使用小红本配置的默认皮肤拉取==》成功 ");
        }

        Logger2.info("HomePageInitializeItem", "  defSkinAAA " + defSkin);

        // This resource string is the fallback name, recorded when no fetched skin's download file
        // name equals defSkin.
        String defSkinName = AppInstance.getApplication().getResources().getString(R.string.tv_sutra);
        if (skinInfoList != null && skinInfoList.size() > 0) {
            for (SkinInfo skinInfo : skinInfoList) {
                if (skinInfo == null) {
                    Logger2.error("HomePageInitializeItem", " skinInfo is null ");
                    continue;
                }
                // Every matching entry is applied in list order, so with duplicates the last
                // match's name is the one stored. A whitespace-only defSkin passes isNotEmpty here
                // but counts as blank in the check above.
                if (StringUtils.isNotEmpty(defSkin) && defSkin.equals(skinInfo.getDownloadFileName())) {
                    defSkinName = skinInfo.getName();
                    skinService1.applySkin(skinInfo, null);
                }
            }
        }


        // 存入默认皮肤信息
        KvManager.putString2("sp_skin_default_name", defSkinName);
        // 上报皮肤信息
        EventBatcher eventBatcher = EventBatcher.getInstance();
        // Reports the stored default skin name as an event, including when it is the fallback.
        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("默认皮肤");
        builder.setStr22("播控");
        builder.setStr32(defSkinName);
        eventBatcher.report(builder.build());


        return skinService1;
    }

}
