/*
 * Dagger provider for InformPresenter. create() returns one shared factory, while get() and
 * newInstance() build a new presenter on each call.
 */
package com.pelmezo.ktv.tvcomponent.component.inform.presenter;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class InformPresenter_Factory implements Provider {
  @Override
  public InformPresenter get() {
    return newInstance();
  }

  public static InformPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformPresenter newInstance() {
    return new InformPresenter();
  }

  public static final class InstanceHolder {
    public static final InformPresenter_Factory INSTANCE = new InformPresenter_Factory();
  }
}
