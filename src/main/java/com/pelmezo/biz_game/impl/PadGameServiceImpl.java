/*
 * ARouter implementation of IGameService at "/biz_game/pad" for the pad build, where third-party
 * app handling is turned off. Nearly every method is a no-op or returns false, 0 or null. The
 * exceptions are getTotalAppData and getHomeAppList, which return a single settings-app entry, and
 * startSYERP, which opens ordering through PelviVexSdk. Callers must handle the null returns,
 * because the other implementation returns real values.
 */
package com.pelmezo.biz_game.impl;

import android.content.Context;

import app.pelvivex.sdk.PelviVexSdk;

import app.player.listener.PlaybackListener;
import app.util2.AppInstance;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.extranet.other_app.bean.DownloadThirdAppInfo;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;
import com.pelmezo.lib_common.router.arouter.IGameService;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方游戏辅助操作
 */
@Route(path = "/biz_game/pad")
public class PadGameServiceImpl implements IGameService {
    @Override
    public boolean isUseThirdApp() {
        return false;
    }

    @Override
    public boolean isThirdAppAndNoDrink() {
        return false;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void exitThirdApp(Context context) {

    }

    @Override
    public int getRemoteAppCount() {
        return 0;
    }

    @Override
    public List<OtherAppInfo> getOtherAppInfo(String reportUrl, boolean needFetch) {
        // Returns null rather than an empty list, so callers must check for null.
        return null;
    }

    @Override
    public List<OtherAppInfo> getTotalAppData() {
        // Builds a new one-element list on each call, holding only the settings package.
        List<OtherAppInfo> collection = new ArrayList<>();
        OtherAppInfo otherAppInfo = new OtherAppInfo();
        otherAppInfo.setPkg("com.pelmezo.ktv.setting");
        // The display name is read from the app's resources on each call, so it follows the
        // current locale.
        otherAppInfo.setName(AppInstance.getApplication().getResources().getString(R.string.app_setting));
        collection.add(otherAppInfo);
        return collection;
    }

    @Override
    public void startLTERP(Context context) {

    }

    @Override
    public void startSYERP(Context context) {
        // Ordering is opened through the SDK rather than by launching a package as GameServiceImpl
        // does.
        PelviVexSdk.startDianDan(context);
    }

    @Override
    public void stopThirdApp() {

    }

    @Override
    public boolean invalidGame(String packageName) {
        return false;
    }

    @Override
    public boolean disableDianShiJiaApp() {
        return false;
    }

    @Override
    public boolean isEnteredVodNoRelationThirdApp() {
        return false;
    }

    @Override
    public List<OtherAppInfo> getHomeAppList() {
        // Gives the same single settings entry as getTotalAppData, built separately.
        List<OtherAppInfo> collection = new ArrayList<>();
        OtherAppInfo otherAppInfo = new OtherAppInfo();
        otherAppInfo.setPkg("com.pelmezo.ktv.setting");
        otherAppInfo.setName(AppInstance.getApplication().getResources().getString(R.string.app_setting));
        collection.add(otherAppInfo);
        return collection;
    }

    @Override
    public void jumpToOtherApp(Context context, String pkgName) {

    }

    @Override
    public boolean disablePhonePermission(String pkgName) {
        return false;
    }

    @Override
    public void downloadApkToLocal(DownloadThirdAppInfo thirdAppInfo, PlaybackListener mListener) {

    }

    @Override
    public void clearAppData(String packageName) {

    }

    @Override
    public DownloadThirdAppInfo getDownloadThirdAppInfo(String packageName) {
        // There is never a pending download in this mode, so this always returns null.
        return null;
    }

    @Override
    public void closeAllApp() {

    }

    @Override
    public boolean isScreenCast() {
        return false;
    }

    /**
     * Screen casting is never active here (isScreenCast returns false), so there is nothing to
     * stop.
     */
    @Override
    public void stopScreenCast(boolean back) {

    }

    @Override
    public void updateThirdApp() {

    }

    @Override
    public boolean jumpToOtherApp(Context context, OtherAppInfo otherAppInfo) {
        return false;
    }

    @Override
    public void installApp(DownloadThirdAppInfo thirdAppInfo) {

    }

    @Override
    public boolean installApp(String filePath) {
        return false;
    }

    @Override
    public boolean initThirdAppCrl() {
        // False tells callers that no third-party app control channel exists in this mode.
        return false;
    }

    @Override
    public void clearAppCrl() {

    }
}
