/*
 * Adds two singleton BusinessManager entries to a string-keyed map, under DISPLAY_TV and
 * DISPLAY_THIRD. Each method calls onCreate with its own key on the injected BusinessManagerImpl
 * before returning it, which binds that instance to the matching display manager.
 */
package com.pelmezo.ktv.tvdisplay.dagger.modules;

import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import javax.inject.Singleton;

@dagger.Module
public class BusinessModule {
    @Provides
    @IntoMap
    @StringKey("DISPLAY_TV")
    @Singleton
    public BusinessManager provideBusinessManager(BusinessManagerImpl manager) {
        manager.onCreate("DISPLAY_TV");
        return manager;
    }

    @Provides
    @IntoMap
    @StringKey("DISPLAY_THIRD")
    @Singleton
    public BusinessManager provideBusinessManagerThirdDisplay(BusinessManagerImpl manager) {
        manager.onCreate("DISPLAY_THIRD");
        return manager;
    }
}
