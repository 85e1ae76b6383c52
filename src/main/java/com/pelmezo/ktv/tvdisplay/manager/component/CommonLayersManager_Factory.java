/*
 * Builds CommonLayersManager objects for Dagger. get() first constructs the manager with the
 * display manager factory. It then fills the manager's two presenter fields through
 * CommonLayersManager_MembersInjector, wrapping each presenter Provider in DoubleCheck.lazy. So no
 * presenter is created while the manager is built; each is created on the first get() of its Lazy,
 * which returns the same cached object after that.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonLayersManager_Factory implements Provider<CommonLayersManager> {
  public final Provider<TVDisplayManagerFactory> displayManagerProvider;

  public final Provider<CommonPresenter> commonPresenterProvider;

  public final Provider<CommonListPresenter> listPresenterProvider;

  public CommonLayersManager_Factory(Provider<TVDisplayManagerFactory> displayManagerProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    this.displayManagerProvider = displayManagerProvider;
    this.commonPresenterProvider = commonPresenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  @Override
  public CommonLayersManager get() {
    // Only the display manager reaches the constructor. The presenter fields are set after it
    // returns, so the constructor cannot rely on them.
    CommonLayersManager instance = newInstance(displayManagerProvider.get());
    // A new DoubleCheck.lazy wrapper is made on every call of get(), so each manager holds its own
    // Lazy rather than sharing one with other managers.
    CommonLayersManager_MembersInjector.injectCommonPresenterProvider(instance, DoubleCheck.lazy(commonPresenterProvider));
    CommonLayersManager_MembersInjector.injectListPresenterProvider(instance, DoubleCheck.lazy(listPresenterProvider));
    return instance;
  }

  public static CommonLayersManager_Factory create(
      Provider<TVDisplayManagerFactory> displayManagerProvider,
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    return new CommonLayersManager_Factory(displayManagerProvider, commonPresenterProvider, listPresenterProvider);
  }

  /**
   * Calls only the constructor and injects no fields. A caller using this directly must set both
   * presenter fields itself.
   */
  public static CommonLayersManager newInstance(
      TVDisplayManagerFactory displayManager) {
    return new CommonLayersManager(displayManager);
  }
}
