package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.sidebar.presenter.SideBarPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SideBarManager_Factory implements a_2 {
  public final a_2<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final a_2<SideBarPresenter> presenterProvider;

  public SideBarManager_Factory(a_2<TVDisplayManagerFactory> tvDisplayManagerProvider,
      a_2<SideBarPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SideBarManager get() {
    // Argument order matches the SideBarManager constructor: display manager factory first,
    // presenter second.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static SideBarManager_Factory create(
      a_2<TVDisplayManagerFactory> tvDisplayManagerProvider,
      a_2<SideBarPresenter> presenterProvider) {
    return new SideBarManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  // Static path that builds the manager from dependencies already resolved.
  public static SideBarManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      SideBarPresenter presenter) {
    return new SideBarManager(tvDisplayManager, presenter);
  }
}
