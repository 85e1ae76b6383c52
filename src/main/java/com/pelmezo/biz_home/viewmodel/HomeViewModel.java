/*
 * Hands the home screen the item list held by the skin service found through ServiceLocator,
 * returned as-is on each call, with no LiveData or caching.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.main.HomeItem;

import app.score.ui.ServiceLocator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeViewModel extends BaseViewModel {

    public HomeViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public List<HomeItem> getHomeItems() {
        List<HomeItem> items = ServiceLocator.getSkinService().getHomeItemList();
        return items;
    }


}
