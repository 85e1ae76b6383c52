/*
 * Dagger module that binds IPlayerRegister to the injected PlayerManager as a singleton, so
 * IPlayerRegister requests receive that PlayerManager.
 */
package com.pelmezo.ktv.tvdisplay.dagger.modules;

import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvdisplay.manager.PlayerManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class BaseApplicationModule {
    @Provides
    @Singleton
    public IPlayerRegister providePlayerManager(PlayerManager playerManager) {
        return playerManager;
    }
}
