/*
 * ARouter implementation of IGameService at "/biz_game/service" for the full third-party-app mode.
 * Most methods delegate one-to-one to the OtherAppMarketManager or OtherAppManager singletons.
 * isUseThirdApp reads a persisted flag instead of asking a manager. initThirdAppCrl and
 * clearAppCrl tie into the remote control channel that ThirdAppCrlHolder wraps.
 */
package com.pelmezo.biz_game.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import app.service.otherapps.OtherAppManager;
import app.floating.OtherAppMarketManager;
import app.floating.ThirdAppManager;
import app.service.holder.CommonServiceProviderHolder;
import app.player.listener.PlaybackListener;
import kv.store.KvManager;
import app.service.callback.SystemApiHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.biz_game.holder.ThirdAppCrlHolder;
import com.pelmezo.lib_common.extranet.other_app.bean.DownloadThirdAppInfo;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;
import com.pelmezo.lib_common.router.arouter.IGameService;

import java.util.List;

/**
 * 第三方游戏辅助操作
 */
@Route(path = "/biz_game/service")
public class GameServiceImpl implements IGameService {
    @Override
    public boolean jumpToOtherApp(Context context, OtherAppInfo otherAppInfo) {
        return OtherAppMarketManager.getInstance().launchThirdApp(context, otherAppInfo);
    }


    /**
     * No setup is needed here; the managers are reached through their own getInstance calls.
     */
    @Override
    public void init(Context context) {
    }


    /**
     * 判断是否在第三方游戏
     */
    @Override
    public boolean isUseThirdApp() {
        // Returns false when the key has never been written.
        return KvManager.getPrefs().getBoolean("is_stay_third_app", false);
    }

    @Override
    public boolean isThirdAppAndNoDrink() {
        // Hard-coded to false in this implementation, whatever the app state.
        return false;
    }


    @Override
    public void startLTERP(Context context) {
        // Launches a fixed package through the same startThirdApp call as startSYERP, with the
        // flag set to true and no extra argument.
        OtherAppMarketManager.getInstance().startThirdApp(context, "com.thunderstone.crystal", true, null);
    }

    /**
     * 点单应用
     */
    @Override
    public void startSYERP(Context context) {
        OtherAppMarketManager.getInstance().startThirdApp(context, "pelvivex.roomapp", true, null);
    }

    /**
     * Intentionally empty in this implementation.
     */
    @Override
    public void stopThirdApp() {

    }

    @Override
    public boolean invalidGame(String packageName) {
        return OtherAppMarketManager.getInstance().uninstallApp(packageName);
    }

    @Override
    public void exitThirdApp(Context context) {
        OtherAppMarketManager.getInstance().exitLiveApp(context);
    }

    @Override
    public int getRemoteAppCount() {
        return OtherAppManager.getInstance().getLastAppCount();
    }

    @Override
    public List<OtherAppInfo> getHomeAppList() {
        return OtherAppManager.getInstance().getOtherApps();
    }

    @Override
    public List<OtherAppInfo> getOtherAppInfo(String reportUrl, boolean needFetch) {
        // needFetch is passed through unchanged to fetchOtherApps, along with reportUrl.
        return OtherAppManager.getInstance().fetchOtherApps(reportUrl, needFetch);
    }

    @Override
    public List<OtherAppInfo> getTotalAppData() {
        return OtherAppManager.getInstance().getDefaultOtherApps();
    }

    @Override
    public void jumpToOtherApp(Context context, String packageName) {
        // Uses the same launcher as startLTERP, but passes false for the boolean flag.
        OtherAppMarketManager.getInstance().startThirdApp(context, packageName, false, null);
    }

    @Override
    public boolean disablePhonePermission(String pkgName) {
        return OtherAppMarketManager.getInstance().revokePhonePermission(pkgName);
    }

    @Override
    public void downloadApkToLocal(DownloadThirdAppInfo thirdAppInfo, PlaybackListener mListener) {
        OtherAppMarketManager.getInstance().enqueueDownload(thirdAppInfo, mListener);
    }

    @Override
    public void clearAppData(String packageName) {
        OtherAppMarketManager.getInstance().clearAppData(packageName);
    }

    @Override
    public void installApp(DownloadThirdAppInfo thirdAppInfo) {
        OtherAppMarketManager.getInstance().enqueueInstall(thirdAppInfo);
    }

    @Override
    public boolean installApp(String filePath) {
        return OtherAppMarketManager.getInstance().installApk(filePath);
    }

    @Override
    public DownloadThirdAppInfo getDownloadThirdAppInfo(String packageName) {
        return OtherAppMarketManager.getInstance().getPendingInfo(packageName);
    }

    @Override
    public void closeAllApp() {
        OtherAppMarketManager.getInstance().killRunningApps();
    }

    @Override
    public boolean disableDianShiJiaApp() {
        // Disables the fixed package through the system API helper with flags 0. It returns true
        // without checking whether the call succeeded.
        SystemApiHelper.getInstance().setApplicationEnabledSetting("com.dianshijia.newlive", PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        return true;
    }

    @Override
    public boolean isEnteredVodNoRelationThirdApp() {
        return OtherAppMarketManager.getInstance().isFirstStartModel();
    }

    @Override
    public boolean isScreenCast() {
        return OtherAppMarketManager.getInstance().isScreenCasting();
    }

    @Override
    public void stopScreenCast(boolean toHome) {
        OtherAppMarketManager.getInstance().restoreLocalScreen(toHome);
    }

    @Override
    public void updateThirdApp() {
        ThirdAppManager.getInstance().start();
    }

    @Override
    public boolean initThirdAppCrl() {
        // Checks only that the common service provider is available. It does not fetch the
        // ThirdAppService, so true does not guarantee that clearAppCrl will reach a remote
        // service.
        return CommonServiceProviderHolder.getInstance().getCommonServiceProvider() != null;
    }

    @Override
    public void clearAppCrl() {
        try {
            // Goes through the holder's lazy lookup: if no remote service is available, nothing
            // happens.
            ThirdAppCrlHolder.getInstance().clearThirdAppCrl();
        } catch (RemoteException e) {
            // A remote failure is only logged and is not reported to the caller.
            e.printStackTrace();
        }
    }


}
