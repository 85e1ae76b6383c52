/*
 * Supplies MarqueePresenter instances for dependency injection: create returns one shared factory
 * held in a lazily loaded holder class, while get and newInstance build a new presenter on every
 * call through its no-argument injectable constructor.
 */
package com.pelmezo.ktv.tvcomponent.component.marguee.presenter;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarqueePresenter_Factory implements Provider {
  @Override
  public MarqueePresenter get() {
    return newInstance();
  }

  public static MarqueePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarqueePresenter newInstance() {
    return new MarqueePresenter();
  }

  public static final class InstanceHolder {
    public static final MarqueePresenter_Factory INSTANCE = new MarqueePresenter_Factory();
  }
}
