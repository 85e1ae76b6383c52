/*
 * Creates GetLyricInfo use cases from providers of the lyric repository, the thread executor and
 * the post-execution thread. get pulls one value from each provider and forwards them to
 * newInstance, which calls the constructor. create wraps a set of providers in a factory, and
 * newInstance serves callers that already hold the three values.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLyricInfo_Factory implements Provider<GetLyricInfo> {
  public final Provider<ILyricRepository> repositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLyricInfo_Factory(Provider<ILyricRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLyricInfo get() {
    // The three providers are read in constructor order on every call, and each call returns a
    // separate GetLyricInfo.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetLyricInfo_Factory create(Provider<ILyricRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLyricInfo_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetLyricInfo newInstance(ILyricRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetLyricInfo(repository, threadExecutor, postExecutionThread);
  }
}
