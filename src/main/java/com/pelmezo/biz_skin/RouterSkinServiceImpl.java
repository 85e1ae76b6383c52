/*
 * Skin service registered with ARouter that keeps no state and forwards each call to a singleton.
 * SkinDownloadHelper serves the server skin list, the default skin id and applying a chosen skin;
 * SkinLayoutManager handles SDK setup, the current and default home layouts, caching layouts per
 * skin id and the selected skin. HomePageLoader supplies the default home page, and loading a skin
 * by id goes straight to SkinCompatManager.
 */
package com.pelmezo.biz_skin;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.feature.skin.SkinInfo;
import com.pelmezo.lib_common.main.HomeItem;
import com.pelmezo.lib_common.router.arouter.ISkinService;

import app.home.skin.HomePageLoader;
import app.home.skin.SkinDownloadHelper;
import app.home.skin.SkinLayoutManager;

import java.util.List;

import skin.support.SkinCompatManager;

/**
 * ARouter registers this class under this path, so callers obtain it by path as an ISkinService.
 */
@Route(path = "/biz_skin/service")
public class RouterSkinServiceImpl implements ISkinService {

    /**
     * Does nothing; every other method reaches its singleton directly, so no setup order is needed
     * here.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public List<SkinInfo> fetchServerSkin() {
        //获取服务端皮肤列表
        return SkinDownloadHelper.getInstance().downloadAllSkins();
    }

    @Override
    public String loadDefSkin() {
        // Returns whatever id SkinDownloadHelper reports; no skin is loaded by this call.
        return SkinDownloadHelper.getInstance().getDefaultSkinId();
    }

    @Override
    public void loadSkin(String skinId) {
        //加载皮肤
        SkinCompatManager.getInstance().loadSkin(skinId, 0);
    }

    @Override
    public void applySkin(SkinInfo skinInfo, SkinCompatManager.SkinLoaderListener callback) {
        //应用指定皮肤
        SkinDownloadHelper.getInstance().applySkin(skinInfo, callback);
    }

    @Override
    public void initSkin(Application application) {
        // Delegates skin SDK setup to SkinLayoutManager with the given Application.
        SkinLayoutManager.getInstance().initSkinSdk(application);
    }

    @Override
    public List<HomeItem> loadDefaultHomePage() {
        return HomePageLoader.getInstance().loadHomePage();
    }

    @Override
    public List<HomeItem> getHomeItemList() {
        //获取首页基本数据
        return SkinLayoutManager.getInstance().getCurrentLayout();
    }

    @Override
    public List<HomeItem> getDefaultHomeItemList() {
        return SkinLayoutManager.getInstance().getDefaultLayout();
    }

    @Override
    public void putHomePageMap(String skinId,List<HomeItem> homeItemList) {
        // Stores the list under skinId in SkinLayoutManager, the same singleton getHomeItemList
        // and getSelectSkin read from.
        SkinLayoutManager.getInstance().cacheLayout(skinId,homeItemList);
    }

    @Override
    public void putDefaultHomePageMap(List<HomeItem> homeItemList) {
        SkinLayoutManager.getInstance().cacheDefaultLayout(homeItemList);
    }

    @Override
    public SkinInfo getSelectSkin() {
        return SkinLayoutManager.getInstance().getCurrentSkin();
    }
}
