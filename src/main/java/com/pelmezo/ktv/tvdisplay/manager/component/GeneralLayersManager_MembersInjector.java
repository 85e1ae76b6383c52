/*
 * Assigns GeneralLayersManager's two public presenter Provider fields from the Providers held
 * here. injectMembers applies both. The static methods are also used by
 * GeneralLayersManager_Factory.get() after construction. The Providers are stored unwrapped, so
 * every get() made by the manager's ViewMap goes back to the Provider.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.prompt.presenter.PromptPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class GeneralLayersManager_MembersInjector implements MembersInjector<GeneralLayersManager> {
  public final Provider<PromptPresenter> promptPresenterProvider;

  public final Provider<CommonListPresenter> listPresenterProvider;

  public GeneralLayersManager_MembersInjector(
      Provider<PromptPresenter> promptPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    this.promptPresenterProvider = promptPresenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<GeneralLayersManager> create(
      Provider<PromptPresenter> promptPresenterProvider,
      Provider<CommonListPresenter> listPresenterProvider) {
    return new GeneralLayersManager_MembersInjector(promptPresenterProvider, listPresenterProvider);
  }

  @Override
  public void injectMembers(GeneralLayersManager instance) {
    // Injecting again replaces the Providers. Presenters already built and cached in ViewMap are
    // kept as they are.
    injectPromptPresenterProvider(instance, promptPresenterProvider);
    injectListPresenterProvider(instance, listPresenterProvider);
  }

  /**
   * The annotation names the target field. The method writes that field directly, so it must stay
   * accessible and typed Provider<PromptPresenter>.
   */
  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.component.GeneralLayersManager.promptPresenterProvider")
  public static void injectPromptPresenterProvider(GeneralLayersManager instance,
      Provider<PromptPresenter> promptPresenterProvider) {
    instance.promptPresenterProvider = promptPresenterProvider;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.component.GeneralLayersManager.listPresenterProvider")
  public static void injectListPresenterProvider(GeneralLayersManager instance,
      Provider<CommonListPresenter> listPresenterProvider) {
    instance.listPresenterProvider = listPresenterProvider;
  }
}
