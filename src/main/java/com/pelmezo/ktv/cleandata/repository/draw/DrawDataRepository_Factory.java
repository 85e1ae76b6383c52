/*
 * Supplies DrawDataRepository instances for Dagger. get reads the DrawDataStoreFactory provider
 * and passes the value to newInstance, which calls the constructor. create only wraps the provider
 * in a new factory, and each get call builds a new repository object.
 */
package com.pelmezo.ktv.cleandata.repository.draw;

import com.pelmezo.ktv.cleandata.repository.draw.datasource.DrawDataStoreFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DrawDataRepository_Factory implements Provider {
  public final Provider<DrawDataStoreFactory> storeFactoryProvider;

  public DrawDataRepository_Factory(Provider<DrawDataStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public DrawDataRepository get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static DrawDataRepository_Factory create(
      Provider<DrawDataStoreFactory> storeFactoryProvider) {
    return new DrawDataRepository_Factory(storeFactoryProvider);
  }

  public static DrawDataRepository newInstance(DrawDataStoreFactory storeFactory) {
    return new DrawDataRepository(storeFactory);
  }
}
