/*
 * Dagger provider for the IPlayerRegister binding. get() asks managerProvider for a PlayerManager
 * and passes it through the static providePlayerManager, which calls the module method and
 * null-checks the result. create() builds a factory from a module and a provider.
 */
package com.pelmezo.ktv.tvdisplay.dagger.modules;

import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvdisplay.manager.PlayerManager;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for the IPlayerRegister binding; it forwards to the module method and checks the result
 * with Preconditions.
 */
@DaggerGenerated
public final class BaseApplicationModule_ProvidePlayerManagerFactory implements Provider<IPlayerRegister> {
  public final BaseApplicationModule module;

  public final Provider<PlayerManager> managerProvider;

  public BaseApplicationModule_ProvidePlayerManagerFactory(BaseApplicationModule module,
      Provider<PlayerManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public IPlayerRegister get() {
    // Each call asks managerProvider for a PlayerManager again, because this class keeps no
    // instance between calls.
    return providePlayerManager(module, managerProvider.get());
  }

  public static BaseApplicationModule_ProvidePlayerManagerFactory create(BaseApplicationModule module,
      Provider<PlayerManager> managerProvider) {
    return new BaseApplicationModule_ProvidePlayerManagerFactory(module, managerProvider);
  }

  public static IPlayerRegister providePlayerManager(BaseApplicationModule instance,
      PlayerManager playerManager) {
    IPlayerRegister register = instance.providePlayerManager(playerManager);
    // checkNotNull throws a NullPointerException if the module method returned null, so a null
    // never leaves this method.
    Preconditions.checkNotNull(register);
    return register;
  }
}
