/*
 * Dagger provider for the DISPLAY_TV map entry. get() fetches a BusinessManagerImpl from
 * managerProvider and routes it through BusinessModule.provideBusinessManager, so the returned
 * manager has already had onCreate("DISPLAY_TV") run on it. create() is the static way to build
 * the factory.
 */
package com.pelmezo.ktv.tvdisplay.dagger.modules;

import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BusinessModule_ProvideBusinessManagerFactory implements Provider<BusinessManager> {
  public final BusinessModule module;

  public final Provider<BusinessManagerImpl> managerProvider;

  public BusinessModule_ProvideBusinessManagerFactory(BusinessModule module,
      Provider<BusinessManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public BusinessManager get() {
    // Each call asks managerProvider again and repeats onCreate on what it returns, because this
    // class caches nothing.
    return provideBusinessManager(module, managerProvider.get());
  }

  public static BusinessModule_ProvideBusinessManagerFactory create(BusinessModule module,
      Provider<BusinessManagerImpl> managerProvider) {
    return new BusinessModule_ProvideBusinessManagerFactory(module, managerProvider);
  }

  /**
   * Static entry point used by the component; the returned manager is checked with Preconditions
   * before it is returned.
   */
  public static BusinessManager provideBusinessManager(BusinessModule instance,
      BusinessManagerImpl manager) {
    BusinessManager businessManager = instance.provideBusinessManager(manager);
    Preconditions.checkNotNull(businessManager);
    return businessManager;
  }
}
