/*
 * Sets the two presenter fields of an existing CommonLayersManager. Each field gets a
 * DoubleCheck.lazy wrapper around the stored Provider, so the presenter is created on first use
 * and reused after that. injectMembers applies both fields. The two static inject methods are also
 * called by CommonLayersManager_Factory.get() right after construction, so both paths leave the
 * fields in the same state.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonLayersManager_MembersInjector implements MembersInjector<CommonLayersManager> {
  public final Provider<CommonPresenter> commonPresenterProvider;

  public final Provider<CommonListPresenter> listPresenterProvider;

  public CommonLayersManager_MembersInjector(Provider<CommonPresenter> commonPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<CommonLayersManager> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    return new CommonLayersManager_MembersInjector(commonPresenterProvider, listPresenterProvider);
  }

  @Override
  public void injectMembers(CommonLayersManager instance) {
    // Each call wraps the Provider anew. Injecting the same instance twice replaces its Lazy and
    // drops any presenter the previous Lazy had cached.
    injectCommonPresenterProvider(instance, DoubleCheck.lazy(commonPresenterProvider));
    injectListPresenterProvider(instance, DoubleCheck.lazy(listPresenterProvider));
  }

  /**
   * The annotation names the target field. The method assigns that field directly, so
   * CommonLayersManager.commonPresenterProvider must stay visible to this package and typed
   * Lazy<CommonPresenter> for this to compile.
   */
  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.component.CommonLayersManager.commonPresenterProvider")
  public static void injectCommonPresenterProvider(CommonLayersManager instance,
      Lazy<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenterProvider = commonPresenterProvider;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.component.CommonLayersManager.listPresenterProvider")
  public static void injectListPresenterProvider(CommonLayersManager instance,
      Lazy<CommonListPresenter> listPresenterProvider) {
    instance.listPresenterProvider = listPresenterProvider;
  }
}
