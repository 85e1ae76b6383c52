/*
 * Dagger provider for the DISPLAY_THIRD map entry. get() takes a BusinessManagerImpl from
 * managerProvider and passes it through the module, which calls onCreate("DISPLAY_THIRD") on it.
 * The static method then null-checks the result.
 */
package com.pelmezo.ktv.tvdisplay.dagger.modules;

import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BusinessModule_ProvideBusinessManagerThirdDisplayFactory implements Provider<BusinessManager> {
  public final BusinessModule module;

  public final Provider<BusinessManagerImpl> managerProvider;

  public BusinessModule_ProvideBusinessManagerThirdDisplayFactory(BusinessModule module,
      Provider<BusinessManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public BusinessManager get() {
    // Each call asks managerProvider again and reruns onCreate, because this class holds no
    // instance between calls.
    return provideBusinessManagerThirdDisplay(module, managerProvider.get());
  }

  public static BusinessModule_ProvideBusinessManagerThirdDisplayFactory create(
      BusinessModule module, Provider<BusinessManagerImpl> managerProvider) {
    return new BusinessModule_ProvideBusinessManagerThirdDisplayFactory(module, managerProvider);
  }

  public static BusinessManager provideBusinessManagerThirdDisplay(BusinessModule instance,
      BusinessManagerImpl manager) {
    BusinessManager businessManager = instance.provideBusinessManagerThirdDisplay(manager);
    // Throws a NullPointerException if the module method returned null.
    Preconditions.checkNotNull(businessManager);
    return businessManager;
  }
}
