/*
 * Produces GetScoreInfo instances for injection. It holds providers for the score repository, the
 * thread executor and the post-execution thread. get reads each of them once and passes the
 * results to newInstance, which invokes the GetScoreInfo constructor with them in the same order.
 * The static create builds a factory from providers.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class GetScoreInfo_Factory implements Provider<GetScoreInfo> {
  public final Provider<IScoreRepository> scoreRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetScoreInfo_Factory(Provider<IScoreRepository> scoreRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetScoreInfo get() {
    // No instance is kept between calls. Each get resolves all three providers anew and constructs
    // another GetScoreInfo.
    return newInstance(scoreRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetScoreInfo_Factory create(Provider<IScoreRepository> scoreRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetScoreInfo_Factory(scoreRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Use this when the repository, executor and thread are already at hand, since it bypasses the
   * providers.
   */
  public static GetScoreInfo newInstance(IScoreRepository scoreRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetScoreInfo(scoreRepository, threadExecutor, postExecutionThread);
  }
}
