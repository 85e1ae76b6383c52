/*
 * Builds GetDrawData objects from three providers, so a dependency graph can create the use case
 * without calling its constructor itself. get asks each provider for a value in a fixed order
 * (repository, then executor, then post-execution thread) and passes the three to newInstance,
 * which runs the constructor. create and newInstance are the static entry points for callers that
 * hold providers or ready values.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class GetDrawData_Factory implements Provider<GetDrawData> {
  public final Provider<IDrawRepository> repositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDrawData_Factory(Provider<IDrawRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDrawData get() {
    // Nothing is cached at this level. Every call fetches from all three providers again and
    // returns a new GetDrawData.
    return newInstance(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetDrawData_Factory create(Provider<IDrawRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDrawData_Factory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetDrawData newInstance(IDrawRepository repository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetDrawData(repository, threadExecutor, postExecutionThread);
  }
}
