/*
 * Declares the skin provider. It fetches and applies skins through the skin-support
 * SkinCompatManager, and it stores and returns the HomeItem lists that make up the home page, both
 * as a default set and per skin path.
 */
package com.pelmezo.lib_common.router.arouter;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.lib_common.feature.skin.SkinInfo;
import com.pelmezo.lib_common.main.HomeItem;

import java.util.List;

import skin.support.SkinCompatManager;

/**
 * applySkin reports completion through a SkinCompatManager.SkinLoaderListener, whereas loadSkin
 * takes only a path and offers no callback.
 */
public interface ISkinService extends IProvider {
    //获取所有皮肤信息
    List<SkinInfo> fetchServerSkin();

    //读取默认皮肤色值
    String loadDefSkin();

    //加载皮肤
    void loadSkin(String skinPath);

    //应用皮肤
    void applySkin(SkinInfo skinPath, SkinCompatManager.SkinLoaderListener callback);

    //初始化皮肤
    void initSkin(Application application);

    //获取当前选择的皮肤信息
    SkinInfo getSelectSkin();

    //加载默认HomePage
    List<HomeItem> loadDefaultHomePage();

    //存储默认homePage
    void putDefaultHomePageMap(List<HomeItem> items);

    //存储切换皮肤后的homePage
    void putHomePageMap(String path, List<HomeItem> items);

    //获取当前homePage的数据区域
    List<HomeItem> getHomeItemList();

    List<HomeItem> getDefaultHomeItemList();
}
