/*
 * Dagger provider for LyricCacheImpl. It stores the four dependency providers and resolves them
 * afresh on every get(), so each call constructs a new LyricCacheImpl.
 */
package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LyricCacheImpl_Factory implements Provider<LyricCacheImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<Serializer> serializerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<ThreadExecutor> executorProvider;

  public LyricCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider, Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public LyricCacheImpl get() {
    // Arguments are resolved in constructor order: context, serializer, file manager, executor.
    return newInstance(contextProvider.get(), serializerProvider.get(), fileManagerProvider.get(), executorProvider.get());
  }

  /**
   * Creates a new factory on every call; no single instance is kept, as it is for the factories
   * with no dependencies.
   */
  public static LyricCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider, Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new LyricCacheImpl_Factory(contextProvider, serializerProvider, fileManagerProvider, executorProvider);
  }

  /**
   * Allows the cache to be built directly from resolved values, bypassing the providers.
   */
  public static LyricCacheImpl newInstance(Context context, Serializer serializer,
      FileManager fileManager, ThreadExecutor executor) {
    return new LyricCacheImpl(context, serializer, fileManager, executor);
  }
}
