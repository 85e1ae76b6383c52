/*
 * Dagger provider that builds DrawDataCacheImpl from four injected providers. It keeps the
 * providers rather than their values, so every get() asks each one again and constructs a new
 * cache; get() itself caches nothing.
 */
package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DrawDataCacheImpl_Factory implements Provider<DrawDataCacheImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<Serializer> serializerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<ThreadExecutor> executorProvider;

  public DrawDataCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider, Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DrawDataCacheImpl get() {
    // Values are fetched in constructor order: context, serializer, file manager, executor.
    return newInstance(contextProvider.get(), serializerProvider.get(), fileManagerProvider.get(), executorProvider.get());
  }

  /**
   * Builds a fresh factory per call; unlike the factories for classes with no dependencies, there
   * is no shared holder instance.
   */
  public static DrawDataCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider, Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new DrawDataCacheImpl_Factory(contextProvider, serializerProvider, fileManagerProvider, executorProvider);
  }

  /**
   * Lets other Dagger code build the cache straight from ready values, with no provider wrappers.
   */
  public static DrawDataCacheImpl newInstance(Context context, Serializer serializer,
      FileManager fileManager, ThreadExecutor executor) {
    return new DrawDataCacheImpl(context, serializer, fileManager, executor);
  }
}
