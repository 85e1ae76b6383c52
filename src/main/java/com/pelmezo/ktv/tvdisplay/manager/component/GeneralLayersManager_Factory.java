/*
 * Builds GeneralLayersManager objects. get() constructs the manager with the display manager
 * factory, then sets its two presenter Provider fields through
 * GeneralLayersManager_MembersInjector. The Providers are stored as they are, without a Lazy
 * wrapper. This matches how the manager's ViewMap uses them: it calls get() itself each time it
 * builds a layer.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.prompt.presenter.PromptPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class GeneralLayersManager_Factory implements Provider<GeneralLayersManager> {
  public final Provider<TVDisplayManagerFactory> displayManagerProvider;

  public final Provider<PromptPresenter> promptPresenterProvider;

  public final Provider<CommonListPresenter> listPresenterProvider;

  public GeneralLayersManager_Factory(Provider<TVDisplayManagerFactory> displayManagerProvider,
      Provider<PromptPresenter> promptPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    this.displayManagerProvider = displayManagerProvider;
    this.promptPresenterProvider = promptPresenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  @Override
  public GeneralLayersManager get() {
    // Fields are injected only after the constructor returns, so the constructor must not use the
    // presenter Providers.
    GeneralLayersManager instance = newInstance(displayManagerProvider.get());
    GeneralLayersManager_MembersInjector.injectPromptPresenterProvider(instance, promptPresenterProvider);
    GeneralLayersManager_MembersInjector.injectListPresenterProvider(instance, listPresenterProvider);
    return instance;
  }

  public static GeneralLayersManager_Factory create(
      Provider<TVDisplayManagerFactory> displayManagerProvider,
      Provider<PromptPresenter> promptPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    return new GeneralLayersManager_Factory(displayManagerProvider, promptPresenterProvider, listPresenterProvider);
  }

  /**
   * Performs no field injection. promptPresenterProvider and listPresenterProvider stay unset
   * until someone assigns them.
   */
  public static GeneralLayersManager newInstance(
      TVDisplayManagerFactory displayManager) {
    return new GeneralLayersManager(displayManager);
  }
}
