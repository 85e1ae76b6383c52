/*
 * Builds ScoreCacheImpl instances for Dagger from four providers: a Context, a Serializer, a
 * FileManager and a ThreadExecutor. create wraps the providers in a factory. get asks each
 * provider for a value and passes the values to newInstance. newInstance calls the constructor
 * directly, in the same argument order.
 */
package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ScoreCacheImpl_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<Serializer> serializerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<ThreadExecutor> executorProvider;

  public ScoreCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider, Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Each call reads all four providers again and constructs a fresh ScoreCacheImpl, so this
   * factory keeps no instance between calls.
   */
  @Override
  public ScoreCacheImpl get() {
    return newInstance(contextProvider.get(), serializerProvider.get(), fileManagerProvider.get(), executorProvider.get());
  }

  public static ScoreCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider, Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new ScoreCacheImpl_Factory(contextProvider, serializerProvider, fileManagerProvider, executorProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies and need no providers.
   */
  public static ScoreCacheImpl newInstance(Context context, Serializer serializer,
      FileManager fileManager, ThreadExecutor executor) {
    return new ScoreCacheImpl(context, serializer, fileManager, executor);
  }
}
