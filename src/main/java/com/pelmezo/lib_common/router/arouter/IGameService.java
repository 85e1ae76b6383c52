/*
 * ARouter provider for handling third-party apps: installing, downloading, launching, listing,
 * clearing and stopping them, plus screen-cast state. Apps are identified by package name, by an
 * id string, or by OtherAppInfo and DownloadThirdAppInfo objects.
 */
package com.pelmezo.lib_common.router.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.lib_common.extranet.other_app.bean.DownloadThirdAppInfo;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;

import app.player.listener.PlaybackListener;

import java.util.List;

public interface IGameService extends IProvider {

    boolean initThirdAppCrl();

    void clearAppData(String packageName);

    void clearAppCrl();

    void installApp(DownloadThirdAppInfo downAppInfo);

    DownloadThirdAppInfo getDownloadThirdAppInfo(String thirdAppId);

    boolean isScreenCast();

    void exitThirdApp(Context context);

    void updateThirdApp();

    void closeAllApp();

    int getRemoteAppCount();

    boolean isUseThirdApp();

    void stopScreenCast(boolean serviceAlive);

    boolean invalidGame(String packageName);

    void startSYERP(Context context);

    void startLTERP(Context context);

    boolean isEnteredVodNoRelationThirdApp();

    boolean isThirdAppAndNoDrink();

    List<OtherAppInfo> getOtherAppInfo(String pkgName, boolean isShowWhiteApp);

    List<OtherAppInfo> getHomeAppList();

    boolean jumpToOtherApp(Context context, OtherAppInfo appInfo);

    /**
     * This installApp overload takes an id and returns a boolean result. The DownloadThirdAppInfo
     * overload returns nothing.
     */
    boolean installApp(String id);

    void downloadApkToLocal(DownloadThirdAppInfo downloadItem, PlaybackListener dianShiJiaPlayListener);

    boolean disableDianShiJiaApp();

    boolean disablePhonePermission(String id);

    void stopThirdApp();

    List<OtherAppInfo> getTotalAppData();

    /**
     * Package-name variant of jumpToOtherApp. Unlike the OtherAppInfo overload, it returns no
     * boolean result.
     */
    void jumpToOtherApp(Context context, String pkgName);
}
