/*
 * Dagger factory that builds a TVDisplayManagerFactory from the Context that contextProvider
 * supplies. get() reads the provider on each call and passes the result to newInstance, so each
 * call returns a new instance; create only wraps the provider.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TVDisplayManagerFactory_Factory implements Factory<TVDisplayManagerFactory> {
  public final Provider<Context> contextProvider;

  public TVDisplayManagerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TVDisplayManagerFactory get() {
    return newInstance(contextProvider.get());
  }

  public static TVDisplayManagerFactory_Factory create(Provider<Context> contextProvider) {
    return new TVDisplayManagerFactory_Factory(contextProvider);
  }

  public static TVDisplayManagerFactory newInstance(Context context) {
    return new TVDisplayManagerFactory(context);
  }
}
