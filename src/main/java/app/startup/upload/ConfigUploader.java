/*
 * Gathers the box's room, network, ERP, screen, sound-effect, light and call-service settings into
 * an UploadConfigInfo, serializes it to JSON and hands it to ReportManager for upload to a fixed
 * config path. uploadConfigAsync runs call-type preloading and then this upload on the IO
 * executor. refreshConfig and uploadConfig do the same upload on the calling thread.
 */
package app.startup.upload;

import com.pelmezo.lib_common.cypresscloud.entity.light.LightItemInfo;
import com.pelmezo.lib_common.outnet.increment.UploadConfigInfo;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;

import app.call.manager.CallManager;
import h.j.json.ConverterProvider;
import app.outnet.api.OutNetApi;
import app.outnet.report.ReportManager;
import app.preload.SourcesPreloadHelper;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import device.chip.ChipClient;
import device.display.DeviceType;
import device.display.EthAddressCache;
import device.display.ScreenUtil;
import kv.store.KvManager;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.List;

public class ConfigUploader {

    /**
     * The try covers only submitting the task; exceptions thrown while the task runs are not
     * caught here.
     */
    public static void uploadConfigAsync() {
        try {
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    SourcesPreloadHelper.preloadCallTypes();
                    refreshConfig();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void refreshConfig() {
        uploadConfig();
    }

    public static void uploadConfig() {
        // -1 is sent when ROOM_TYPE was never stored.
        int roomtType = KvManager.getPrefs().getInt("ROOM_TYPE", -1);
        // apolloHost is concatenated as is, so it must supply any separator the path needs.
        String host = "http://" + OutNetApi.apolloHost + "apollo/config/setboxfunc";
        UploadConfigInfo configInfo = new UploadConfigInfo();
        configInfo.setRoom_type(roomtType);
        configInfo.setRoom_id(AddressManager.getInstance().getWechatInfoId());
        configInfo.setRoom_ip(AddressManager.getInstance().getLocalIp());
        configInfo.setMac(EthAddressCache.getEthAddress());
        configInfo.setKtv_id(AddressManager.getInstance().getKtvId());
        configInfo.setKtv_name(AddressManager.getInstance().getKtvName());
        configInfo.setSystem(3);
        // setPhotoPag is called only when isLowEndChip() returns false; otherwise the field keeps
        // its default.
        if (!ChipClient.getChipInfo().isLowEndChip()) {
            configInfo.setPhotoPag(true);
        }
        configInfo.setSupportOrder(CallManager.getInstance().isErpServerOnly());
        String erp_name = AddressManager.getInstance().getSettingsReader().getSetting("ERPServerName");
        boolean DtvERP = false;
        // The order type is 1 for either of the first two ERP server names, 2 for the third and 0
        // for any other name. equals is called on the literals, so a null setting gives 0.
        if ("智娱ERP".equals(erp_name) || "搜娱ERP".equals(erp_name)) {
            DtvERP = true;
        }
        boolean lt_erp = false;
        if ("利通ERP".equals(erp_name)) {
            lt_erp = true;
        }
        int order_type = 0;
        if (DtvERP == true) {
            order_type = 1;
        } else if (lt_erp == true) {
            order_type = 2;
        } else {
            order_type = 0;
        }
        configInfo.setOrderType(order_type);
        // 1 for portrait, 0 otherwise.
        configInfo.setOrientation(ScreenUtil.isPortraitMode() ? 1 : 0);
        configInfo.setSupportMvLyric(DeviceType.isRk3568());
        configInfo.setSupportAir(ServiceLocator.getCenterControlService().getAriControlService(1).hasAirConditioner());
        configInfo.setSupportCall(CallManager.getInstance().canCancelCall());
        configInfo.setQuietBar(true);

        List<UploadConfigInfo.SoundEffectList> soundEffectLists = new ArrayList<>();
        ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
        List<String> effectName = centerControlService.getEffectName();
        // A null or empty effect list still uploads an empty list, not null.
        if (effectName != null && effectName.size() > 0) {
            for (int i = 0; i < effectName.size(); i++) {
                UploadConfigInfo.SoundEffectList soundEffectList = new UploadConfigInfo.SoundEffectList();
                soundEffectList.setSoundEffectName(effectName.get(i));
                // Codes start at 9 and follow list order: with three effects, the codes are 9, 10
                // and 11.
                soundEffectList.setComCode(9 + i);
                soundEffectLists.add(soundEffectList);
            }
        }
        ArrayList<LightItemInfo> lightInfo = centerControlService.getLightInfo();
        List<UploadConfigInfo.LightList> lightLists = new ArrayList<>();
        if (lightInfo != null && lightInfo.size() > 0) {
            for (int i = 0; i < lightInfo.size(); i++) {
                LightItemInfo lightItemInfo = lightInfo.get(i);
                UploadConfigInfo.LightList lightList = new UploadConfigInfo.LightList();
                lightList.setComCode(lightItemInfo.comCode);
                lightList.setLightName(lightItemInfo.showContent);
                lightList.setPosition(lightItemInfo.clientBoxIndex);
                lightLists.add(lightList);
            }
        }

        // When enabled, the automatic entry (position -1, code 0) is inserted at index 0, so it
        // comes before the lights from the center control service.
        if (AddressManager.getInstance().getSettingsReader().isSmartLightEnabled()) {
            UploadConfigInfo.LightList lightList = new UploadConfigInfo.LightList();
            lightList.setPosition(-1);
            lightList.setLightName("自动");
            lightList.setComCode(0);
            lightLists.add(0, lightList);
        }

        UploadConfigInfo.CallList callList = new UploadConfigInfo.CallList();
        ArrayList<String> callAllType = centerControlService.getCallAllType();
        ArrayList<String> defaultCallTyList = new ArrayList<>();
        // Local call mode gets one default call type; otherwise three are listed.
        if (CallManager.getInstance().isLocalCallMode()) {
            defaultCallTyList.add("服务生");
            callList.setDefaultCallTyList(callAllType);
        } else {
            defaultCallTyList.add("呼叫服务生");
            defaultCallTyList.add("需要餐具");
            defaultCallTyList.add("设备问题");
        }
        callList.setDefaultCallTyList(defaultCallTyList);
        List<String> serverNames = CallManager.getInstance().getServerNames();
        callList.setCustomTypeList(serverNames);
        configInfo.setCallList(callList);
        configInfo.setSoundEffectList(soundEffectLists);
        configInfo.setLightList(lightLists);
        // The lists are attached before this point, so the JSON contains everything built above;
        // it is uploaded together with the host built at the start.
        String configInfoJson = ConverterProvider.getInstance().getConverter().toJson(configInfo);
        ReportManager.getInstance().uploadIncrementFeature(host, configInfoJson);
    }
}
