package com.pelmezo.ktv.cleandata.repository.draw;

import com.pelmezo.ktv.cleandata.repository.draw.datasource.DrawDataStoreFactory;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

/**
 * Builds a new DrawDataRepository on every get() call from the store factory its provider returns.
 */
@DaggerGenerated
public final class DrawDataRepository_Factory implements a_2 {
  public final a_2<DrawDataStoreFactory> storeFactoryProvider;

  public DrawDataRepository_Factory(a_2<DrawDataStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public DrawDataRepository get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static DrawDataRepository_Factory create(
      a_2<DrawDataStoreFactory> storeFactoryProvider) {
    return new DrawDataRepository_Factory(storeFactoryProvider);
  }

  public static DrawDataRepository newInstance(DrawDataStoreFactory storeFactory) {
    return new DrawDataRepository(storeFactory);
  }
}
