/*
 * Supplies LyricDataRepository instances, each built from whatever the stored
 * LyricDataStoreFactory provider returns at that moment. get asks the provider again on every call
 * and delegates to newInstance, so reuse of one repository depends on the provider and outer
 * scoping, not on this class.
 */
package com.pelmezo.ktv.cleandata.repository.lyric;

import com.pelmezo.ktv.cleandata.repository.lyric.datasource.LyricDataStoreFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LyricDataRepository_Factory implements Provider<LyricDataRepository> {
  public final Provider<LyricDataStoreFactory> storeFactoryProvider;

  public LyricDataRepository_Factory(Provider<LyricDataStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public LyricDataRepository get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static LyricDataRepository_Factory create(
      Provider<LyricDataStoreFactory> storeFactoryProvider) {
    return new LyricDataRepository_Factory(storeFactoryProvider);
  }

  public static LyricDataRepository newInstance(LyricDataStoreFactory storeFactory) {
    return new LyricDataRepository(storeFactory);
  }
}
