/*
 * Builds and holds the application's object graph: Builder.build fills in default modules, the
 * private constructor calls initialize, and initialize wires one Provider per binding, handing
 * each to the factories of the objects that depend on it. Providers wrapped in DoubleCheck create
 * their object once per component and return that same object afterwards, while unwrapped
 * providers create a fresh object on each get(). The chain runs from Context, executors,
 * serializer and file manager, through caches and repositories for score, lyric and draw data, to
 * use cases, presenters and display managers, and ends in two BusinessManager bindings. The
 * interface getters expose the memoized ends of this chain, and getBusinessManagerMap keys the two
 * business managers by display name.
 */
package com.pelmezo.ktv.tvdisplay.dagger.component;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.FileManager_Factory;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer_Factory;
import com.pelmezo.ktv.basecleanarch.data.executor.JobExecutor;
import com.pelmezo.ktv.basecleanarch.data.executor.JobExecutor_Factory;
import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.basecleanarch.presentation.UIThread;
import com.pelmezo.ktv.basecleanarch.presentation.UIThread_Factory;
import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.cleandata.cache.DrawDataCacheImpl;
import com.pelmezo.ktv.cleandata.cache.DrawDataCacheImpl_Factory;
import com.pelmezo.ktv.cleandata.cache.LyricCache;
import com.pelmezo.ktv.cleandata.cache.LyricCacheImpl;
import com.pelmezo.ktv.cleandata.cache.LyricCacheImpl_Factory;
import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.cache.ScoreCacheImpl;
import com.pelmezo.ktv.cleandata.cache.ScoreCacheImpl_Factory;
import com.pelmezo.ktv.cleandata.repository.draw.DrawDataRepository;
import com.pelmezo.ktv.cleandata.repository.draw.DrawDataRepository_Factory;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;
import com.pelmezo.ktv.cleandata.repository.draw.datasource.DrawDataStoreFactory;
import com.pelmezo.ktv.cleandata.repository.draw.datasource.DrawDataStoreFactory_Factory;
import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;
import com.pelmezo.ktv.cleandata.repository.lyric.LyricDataRepository;
import com.pelmezo.ktv.cleandata.repository.lyric.LyricDataRepository_Factory;
import com.pelmezo.ktv.cleandata.repository.lyric.datasource.LyricDataStoreFactory;
import com.pelmezo.ktv.cleandata.repository.lyric.datasource.LyricDataStoreFactory_Factory;
import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;
import com.pelmezo.ktv.cleandata.repository.score.ScoreDataRepository;
import com.pelmezo.ktv.cleandata.repository.score.ScoreDataRepository_Factory;
import com.pelmezo.ktv.cleandata.repository.score.datasource.ScoreDataStoreFactory;
import com.pelmezo.ktv.cleandata.repository.score.datasource.ScoreDataStoreFactory_Factory;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData_Factory;
import com.pelmezo.ktv.cleandomain.interactor.GetLyricInfo;
import com.pelmezo.ktv.cleandomain.interactor.GetLyricInfo_Factory;
import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo_Factory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ApplicationModule;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.DrawDataModule;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.DrawDataModule_ProvideDrawCacheFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.DrawDataModule_ProvideDrawRepositoryFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.LyricModule;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.LyricModule_ProvideLyricCacheFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.LyricModule_ProvideLyricRepositoryFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ScoreModule;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ScoreModule_ProvideScoreCacheFactory;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ScoreModule_ProvideScoreRepositoryFactory;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.common.CommonPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.danmuku.presenter.DanMuPresenter;
import com.pelmezo.ktv.tvcomponent.component.danmuku.presenter.DanMuPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.inform.presenter.InformPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.pag.PagPresenter;
import com.pelmezo.ktv.tvcomponent.component.pag.PagPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.parody.presenter.ImitationPresenter;
import com.pelmezo.ktv.tvcomponent.component.parody.presenter.ImitationPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;
import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.scoregame.presenter.ScoreGamePresenter;
import com.pelmezo.ktv.tvcomponent.component.scoregame.presenter.ScoreGamePresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.sidebar.presenter.SideBarPresenter;
import com.pelmezo.ktv.tvcomponent.component.sidebar.presenter.SideBarPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.component.songslist.persenter.SongListPresenter;
import com.pelmezo.ktv.tvcomponent.component.songslist.persenter.SongListPresenter_Factory;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BaseApplicationModule;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BaseApplicationModule_ProvidePlayerManagerFactory;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BusinessModule;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BusinessModule_ProvideBusinessManagerFactory;
import com.pelmezo.ktv.tvdisplay.dagger.modules.BusinessModule_ProvideBusinessManagerThirdDisplayFactory;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl_Factory;
import com.pelmezo.ktv.tvdisplay.manager.PlayerManager;
import com.pelmezo.ktv.tvdisplay.manager.PlayerManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.CommonLayersManager;
import com.pelmezo.ktv.tvdisplay.manager.component.CommonLayersManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.DanMuManager;
import com.pelmezo.ktv.tvdisplay.manager.component.DanMuManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.ImitationManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ImitationManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.InformManager;
import com.pelmezo.ktv.tvdisplay.manager.component.InformManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.LyricsManager;
import com.pelmezo.ktv.tvdisplay.manager.component.LyricsManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.MarqueeManager;
import com.pelmezo.ktv.tvdisplay.manager.component.MarqueeManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.PAGManager;
import com.pelmezo.ktv.tvdisplay.manager.component.PAGManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.PhotoMVManager;
import com.pelmezo.ktv.tvdisplay.manager.component.PhotoMVManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreGameManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreGameManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.SideBarManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SideBarManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.SongListManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SongListManager_Factory;
import com.pelmezo.ktv.tvdisplay.manager.component.TransLyricsManager;
import com.pelmezo.ktv.tvdisplay.manager.component.TransLyricsManager_Factory;

import dagger.internal.DaggerGenerated;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * All state lives in the provider fields below, which initialize assigns once during construction,
 * so by the time any getter can be called every field it reads is set.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaseApplicationComponent implements BaseApplicationComponent {
  // Memoized, so the cache implementations, TVDisplayManagerFactory and BusinessManagerImpl all
  // receive the one Context produced by ApplicationModule, and getApplicationContext returns that
  // same object.
  public Provider<Context> provideApplicationContextProvider;

  public Provider<JobExecutor> jobExecutorProvider;

  // ApplicationModule builds this binding from the memoized JobExecutor provider, and the result
  // is memoized in turn, so the score, lyric and draw caches and all three use cases share one
  // ThreadExecutor.
  public Provider<ThreadExecutor> provideThreadExecutorProvider;

  public Provider<UIThread> uIThreadProvider;

  public Provider<PostExecutionThread> providePostExecutionThreadProvider;

  // Serializer and FileManager are each created once per component and shared by the score, lyric
  // and draw cache implementations.
  public Provider<Serializer> serializerProvider;

  public Provider<FileManager> fileManagerProvider;

  // Not wrapped in DoubleCheck, so each get() builds a new ScoreCacheImpl; the component still
  // hands out one ScoreCache because the memoized provideScoreCacheProvider asks this provider
  // only on its own first get().
  public Provider<ScoreCacheImpl> scoreCacheImplProvider;

  public Provider<ScoreCache> provideScoreCacheProvider;

  public Provider<ScoreDataStoreFactory> scoreDataStoreFactoryProvider;

  public Provider<ScoreDataRepository> scoreDataRepositoryProvider;

  public Provider<IScoreRepository> provideScoreRepositoryProvider;

  // Memoized, unlike the score cache implementation, so repeated get() calls return one
  // LyricCacheImpl; the draw cache implementation is treated the same way.
  public Provider<LyricCacheImpl> lyricCacheImplProvider;

  public Provider<LyricCache> provideLyricCacheProvider;

  public Provider<LyricDataStoreFactory> lyricDataStoreFactoryProvider;

  public Provider<LyricDataRepository> lyricDataRepositoryProvider;

  public Provider<ILyricRepository> provideLyricRepositoryProvider;

  public Provider<DrawDataCacheImpl> drawDataCacheImplProvider;

  public Provider<DrawDataCache> provideDrawCacheProvider;

  public Provider<DrawDataStoreFactory> drawDataStoreFactoryProvider;

  public Provider<DrawDataRepository> drawDataRepositoryProvider;

  public Provider<IDrawRepository> provideDrawRepositoryProvider;

  // PlayerManager is created once and the IPlayerRegister binding over it is memoized too, so
  // getPlayer, every presenter that takes a player and each BusinessManagerImpl receive the same
  // object.
  public Provider<PlayerManager> playerManagerProvider;

  public Provider<IPlayerRegister> providePlayerManagerProvider;

  // Created once from the shared Context and passed to all 13 display managers and to
  // BusinessManagerImpl, so every manager of both displays works through one
  // TVDisplayManagerFactory.
  public Provider<TVDisplayManagerFactory> tVDisplayManagerFactoryProvider;

  // Not memoized: each presenter that takes a GetScoreInfo gets its own, though all of them run
  // against the single IScoreRepository and the shared executor and post-execution thread.
  public Provider<GetScoreInfo> getScoreInfoProvider;

  public Provider<ScorePresenter> scorePresenterProvider;

  public Provider<ScoreManager> scoreManagerProvider;

  public Provider<ScoreGamePresenter> scoreGamePresenterProvider;

  public Provider<ScoreGameManager> scoreGameManagerProvider;

  public Provider<ImitationPresenter> imitationPresenterProvider;

  public Provider<ImitationManager> imitationManagerProvider;

  public Provider<GetLyricInfo> getLyricInfoProvider;

  // Not memoized, so LyricsManager, TransLyricsManager and CommonPresenter each receive separate
  // LyricPresenter objects; CommonPresenter takes this provider in two argument positions and so
  // gets two presenters of its own.
  public Provider<LyricPresenter> lyricPresenterProvider;

  public Provider<LyricsManager> lyricsManagerProvider;

  public Provider<TransLyricsManager> transLyricsManagerProvider;

  public Provider<MarqueeManager> marqueeManagerProvider;

  public Provider<GetDrawData> getDrawDataProvider;

  public Provider<DanMuPresenter> danMuPresenterProvider;

  public Provider<DanMuManager> danMuManagerProvider;

  public Provider<PhotoMVPresenter> photoMVPresenterProvider;

  public Provider<PhotoMVManager> photoMVManagerProvider;

  public Provider<CommonPresenter> commonPresenterProvider;

  public Provider<CommonListPresenter> commonListPresenterProvider;

  public Provider<CommonLayersManager> commonLayersManagerProvider;

  public Provider<SongListPresenter> songListPresenterProvider;

  public Provider<SongListManager> songListManagerProvider;

  public Provider<SideBarPresenter> sideBarPresenterProvider;

  public Provider<SideBarManager> sideBarManagerProvider;

  public Provider<InformManager> informManagerProvider;

  public Provider<PagPresenter> pagPresenterProvider;

  public Provider<PAGManager> pAGManagerProvider;

  // Not memoized: each get() builds a BusinessManagerImpl with a fresh set of the 13 display
  // managers, while the Context, TVDisplayManagerFactory and IPlayerRegister it receives are the
  // shared single instances.
  public Provider<BusinessManagerImpl> businessManagerImplProvider;

  // The two BusinessManager bindings are memoized separately over the same unmemoized
  // BusinessManagerImpl provider, so each binding draws its own BusinessManagerImpl on first use;
  // with 13 managers per implementation, the two displays hold 26 manager objects between them.
  public Provider<BusinessManager> provideBusinessManagerProvider;

  public Provider<BusinessManager> provideBusinessManagerThirdDisplayProvider;

  public final DaggerBaseApplicationComponent baseApplicationComponent = this;

  // Private, so a component comes only from Builder.build, which makes sure every module argument
  // is non-null before initialize hands them to the module factories.
  private DaggerBaseApplicationComponent(BaseApplicationModule baseApplicationModuleParam,
      ApplicationModule applicationModuleParam, ScoreModule scoreModuleParam,
      LyricModule lyricModuleParam, DrawDataModule drawDataModuleParam,
      BusinessModule businessModuleParam) {

    initialize(baseApplicationModuleParam, applicationModuleParam, scoreModuleParam, lyricModuleParam, drawDataModuleParam, businessModuleParam);

  }

  // Each call returns a new, empty Builder; only applicationModule has to be set on it before
  // build.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns providers in dependency order: each create call captures the provider fields passed to
  // it at that moment, so a field must be assigned before any line that passes it, and moving a
  // line above the ones it reads would give a factory a null provider. No bound object is created
  // here, because objects are built lazily on the first get() that reaches them.
  private void initialize(final BaseApplicationModule baseApplicationModuleParam,
      final ApplicationModule applicationModuleParam, final ScoreModule scoreModuleParam,
      final LyricModule lyricModuleParam, final DrawDataModule drawDataModuleParam,
      final BusinessModule businessModuleParam) {

    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));

    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());

    this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(applicationModuleParam, jobExecutorProvider));

    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());

    this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(applicationModuleParam, uIThreadProvider));

    this.serializerProvider = DoubleCheck.provider(Serializer_Factory.create());

    this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create());

    this.scoreCacheImplProvider = ScoreCacheImpl_Factory.create(provideApplicationContextProvider, serializerProvider, fileManagerProvider, provideThreadExecutorProvider);

    // The score, lyric and draw chains each follow the same five steps, cache implementation,
    // module cache binding, data store factory, data repository and module repository binding,
    // with each step taking the provider made just before it.
    this.provideScoreCacheProvider = DoubleCheck.provider(ScoreModule_ProvideScoreCacheFactory.create(scoreModuleParam, scoreCacheImplProvider));

    this.scoreDataStoreFactoryProvider = DoubleCheck.provider(ScoreDataStoreFactory_Factory.create(provideScoreCacheProvider));

    this.scoreDataRepositoryProvider = DoubleCheck.provider(ScoreDataRepository_Factory.create(scoreDataStoreFactoryProvider));

    this.provideScoreRepositoryProvider = DoubleCheck
        .provider(ScoreModule_ProvideScoreRepositoryFactory.create(scoreModuleParam, scoreDataRepositoryProvider));

    // Takes the same four shared providers as the score cache implementation: Context, Serializer,
    // FileManager and ThreadExecutor.
    this.lyricCacheImplProvider = DoubleCheck.provider(LyricCacheImpl_Factory.create(provideApplicationContextProvider, serializerProvider, fileManagerProvider, provideThreadExecutorProvider));

    this.provideLyricCacheProvider = DoubleCheck.provider(LyricModule_ProvideLyricCacheFactory.create(lyricModuleParam, lyricCacheImplProvider));

    this.lyricDataStoreFactoryProvider = DoubleCheck.provider(LyricDataStoreFactory_Factory.create(provideLyricCacheProvider));

    this.lyricDataRepositoryProvider = DoubleCheck.provider(LyricDataRepository_Factory.create(lyricDataStoreFactoryProvider));

    this.provideLyricRepositoryProvider = DoubleCheck
        .provider(LyricModule_ProvideLyricRepositoryFactory.create(lyricModuleParam, lyricDataRepositoryProvider));

    this.drawDataCacheImplProvider = DoubleCheck.provider(DrawDataCacheImpl_Factory.create(provideApplicationContextProvider, serializerProvider, fileManagerProvider, provideThreadExecutorProvider));

    this.provideDrawCacheProvider = DoubleCheck.provider(DrawDataModule_ProvideDrawCacheFactory.create(drawDataModuleParam, drawDataCacheImplProvider));

    this.drawDataStoreFactoryProvider = DoubleCheck.provider(DrawDataStoreFactory_Factory.create(provideDrawCacheProvider));

    this.drawDataRepositoryProvider = DoubleCheck.provider(DrawDataRepository_Factory.create(drawDataStoreFactoryProvider));

    this.provideDrawRepositoryProvider = DoubleCheck
        .provider(DrawDataModule_ProvideDrawRepositoryFactory.create(drawDataModuleParam, drawDataRepositoryProvider));

    this.playerManagerProvider = DoubleCheck.provider(PlayerManager_Factory.create());

    // The module turns the concrete PlayerManager into the IPlayerRegister interface that
    // presenters depend on; memoizing this binding as well keeps one player object for the whole
    // component.
    this.providePlayerManagerProvider = DoubleCheck.provider(BaseApplicationModule_ProvidePlayerManagerFactory.create(baseApplicationModuleParam, playerManagerProvider));

    this.tVDisplayManagerFactoryProvider = DoubleCheck.provider(TVDisplayManagerFactory_Factory.create(provideApplicationContextProvider));

    // From here on use cases, presenters and managers are left unmemoized, so they are rebuilt
    // each time a binding that needs them is created; only the repositories, executors, player and
    // display factory beneath them are shared.
    this.getScoreInfoProvider = GetScoreInfo_Factory.create(provideScoreRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);

    this.scorePresenterProvider = ScorePresenter_Factory.create(getScoreInfoProvider, providePlayerManagerProvider);

    this.scoreManagerProvider = ScoreManager_Factory.create(tVDisplayManagerFactoryProvider, scorePresenterProvider);

    this.scoreGamePresenterProvider = ScoreGamePresenter_Factory.create(getScoreInfoProvider, providePlayerManagerProvider);

    this.scoreGameManagerProvider = ScoreGameManager_Factory.create(tVDisplayManagerFactoryProvider, scoreGamePresenterProvider);

    this.imitationPresenterProvider = ImitationPresenter_Factory.create(getScoreInfoProvider, providePlayerManagerProvider);

    this.imitationManagerProvider = ImitationManager_Factory.create(tVDisplayManagerFactoryProvider, imitationPresenterProvider);

    this.getLyricInfoProvider = GetLyricInfo_Factory.create(provideLyricRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);

    this.lyricPresenterProvider = LyricPresenter_Factory.create(getLyricInfoProvider, providePlayerManagerProvider);

    this.lyricsManagerProvider = LyricsManager_Factory.create(tVDisplayManagerFactoryProvider, lyricPresenterProvider);

    this.transLyricsManagerProvider = TransLyricsManager_Factory.create(tVDisplayManagerFactoryProvider, lyricPresenterProvider);

    // MarqueePresenter and InformPresenter have no provider fields; their factories are created
    // inline with no dependencies, and MarqueePresenter_Factory.create() is called again for
    // CommonPresenter, giving it a separate factory object.
    this.marqueeManagerProvider = MarqueeManager_Factory.create(tVDisplayManagerFactoryProvider, MarqueePresenter_Factory.create());

    this.getDrawDataProvider = GetDrawData_Factory.create(provideDrawRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);

    // The DanMu, PhotoMV, CommonList, SongList, SideBar and Pag presenters each take only a
    // GetDrawData, each their own instance over the shared IDrawRepository.
    this.danMuPresenterProvider = DanMuPresenter_Factory.create(getDrawDataProvider);

    this.danMuManagerProvider = DanMuManager_Factory.create(tVDisplayManagerFactoryProvider, danMuPresenterProvider);

    this.photoMVPresenterProvider = PhotoMVPresenter_Factory.create(getDrawDataProvider);

    this.photoMVManagerProvider = PhotoMVManager_Factory.create(tVDisplayManagerFactoryProvider, photoMVPresenterProvider);

    // CommonPresenter draws from the same unmemoized presenter providers as the dedicated
    // managers, so the lyric, score and photo MV presenters it holds are separate objects from
    // those inside LyricsManager, ScoreManager and PhotoMVManager.
    this.commonPresenterProvider = CommonPresenter_Factory.create(getDrawDataProvider, providePlayerManagerProvider, lyricPresenterProvider, MarqueePresenter_Factory.create(), scorePresenterProvider, lyricPresenterProvider, photoMVPresenterProvider);

    this.commonListPresenterProvider = CommonListPresenter_Factory.create(getDrawDataProvider);

    this.commonLayersManagerProvider = CommonLayersManager_Factory.create(tVDisplayManagerFactoryProvider, commonPresenterProvider, commonListPresenterProvider);

    this.songListPresenterProvider = SongListPresenter_Factory.create(getDrawDataProvider);

    this.songListManagerProvider = SongListManager_Factory.create(tVDisplayManagerFactoryProvider, songListPresenterProvider);

    this.sideBarPresenterProvider = SideBarPresenter_Factory.create(getDrawDataProvider);

    this.sideBarManagerProvider = SideBarManager_Factory.create(tVDisplayManagerFactoryProvider, sideBarPresenterProvider);

    this.informManagerProvider = InformManager_Factory.create(tVDisplayManagerFactoryProvider, InformPresenter_Factory.create());

    this.pagPresenterProvider = PagPresenter_Factory.create(getDrawDataProvider);

    this.pAGManagerProvider = PAGManager_Factory.create(tVDisplayManagerFactoryProvider, pagPresenterProvider);

    this.businessManagerImplProvider = BusinessManagerImpl_Factory.create(provideApplicationContextProvider, tVDisplayManagerFactoryProvider, scoreManagerProvider, scoreGameManagerProvider, imitationManagerProvider, lyricsManagerProvider, transLyricsManagerProvider, providePlayerManagerProvider, marqueeManagerProvider, danMuManagerProvider, photoMVManagerProvider, commonLayersManagerProvider, songListManagerProvider, sideBarManagerProvider, informManagerProvider, pAGManagerProvider);

    this.provideBusinessManagerProvider = DoubleCheck.provider(BusinessModule_ProvideBusinessManagerFactory.create(businessModuleParam, businessManagerImplProvider));

    // Memoized apart from the TV binding above, so calling get() on one of the two does not build
    // the other.
    this.provideBusinessManagerThirdDisplayProvider = DoubleCheck.provider(BusinessModule_ProvideBusinessManagerThirdDisplayFactory.create(businessModuleParam, businessManagerImplProvider));
  }

  // Each interface getter below reads a DoubleCheck-wrapped provider, so the first call builds the
  // object with its dependencies and later calls return that same object; DoubleCheck locks around
  // the first build, so concurrent first calls still yield one object.
  @Override
  public Context getApplicationContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  // The first call walks the lazy chain: ScoreDataRepository, then ScoreDataStoreFactory, then
  // ScoreCache and ScoreCacheImpl, which pulls the Context, Serializer, FileManager and
  // ThreadExecutor; later calls return the stored repository without touching that chain again.
  @Override
  public IScoreRepository getScoreRepository() {
    return provideScoreRepositoryProvider.get();
  }

  @Override
  public ScoreCache getScoreCache() {
    // Returns the same ScoreCache that the score repository chain was built on, since both read
    // provideScoreCacheProvider.
    return provideScoreCacheProvider.get();
  }

  @Override
  public ILyricRepository getLyricRepository() {
    return provideLyricRepositoryProvider.get();
  }

  @Override
  public LyricCache getLyricCache() {
    return provideLyricCacheProvider.get();
  }

  @Override
  public IDrawRepository getDrawRepository() {
    return provideDrawRepositoryProvider.get();
  }

  @Override
  public DrawDataCache getDrawDataCache() {
    return provideDrawCacheProvider.get();
  }

  @Override
  public IPlayerRegister getPlayer() {
    // Returns the same IPlayerRegister that the presenters and BusinessManagerImpl objects
    // received.
    return providePlayerManagerProvider.get();
  }

  // Builds a new map on each call, but both values come from memoized providers, so every returned
  // map holds the same two BusinessManager objects; the first call is the one that creates both
  // business managers and all the managers beneath them.
  @Override
  public Map<String, BusinessManager> getBusinessManagerMap() {
    // Sized for the two entries put below; putting a key a second time would replace its earlier
    // value rather than add an entry.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
    mapBuilder.put("DISPLAY_TV", provideBusinessManagerProvider.get());
    mapBuilder.put("DISPLAY_THIRD", provideBusinessManagerThirdDisplayProvider.get());
    return mapBuilder.build();
  }

  // Holds module instances until build; its fields are public and can be assigned directly without
  // the setters, and build still replaces a null with a default for every module except
  // ApplicationModule.
  public static final class Builder {
    public BaseApplicationModule baseApplicationModule;

    public ApplicationModule applicationModule;

    public ScoreModule scoreModule;

    public LyricModule lyricModule;

    public DrawDataModule drawDataModule;

    public BusinessModule businessModule;

    /**
     * Private, so a Builder is obtained only through DaggerBaseApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each setter passes its argument to Preconditions.checkNotNull before storing it. A repeated call replaces the
     * module stored earlier, and setters return this so calls can chain.
     */
    public Builder baseApplicationModule(BaseApplicationModule baseApplicationModule) {
      // A null argument makes checkNotNull throw NullPointerException before the assignment, so
      // any module stored earlier stays in place.
      Preconditions.checkNotNull(baseApplicationModule);
      this.baseApplicationModule = baseApplicationModule;
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    public Builder scoreModule(ScoreModule scoreModule) {
      Preconditions.checkNotNull(scoreModule);
      this.scoreModule = scoreModule;
      return this;
    }

    public Builder lyricModule(LyricModule lyricModule) {
      Preconditions.checkNotNull(lyricModule);
      this.lyricModule = lyricModule;
      return this;
    }

    public Builder drawDataModule(DrawDataModule drawDataModule) {
      Preconditions.checkNotNull(drawDataModule);
      this.drawDataModule = drawDataModule;
      return this;
    }

    public Builder businessModule(BusinessModule businessModule) {
      Preconditions.checkNotNull(businessModule);
      this.businessModule = businessModule;
      return this;
    }

    /**
     * Defaults are written back into the builder fields, so calling build again reuses those same
     * module objects while producing a new component with its own, separate set of single
     * instances; a missing ApplicationModule makes checkBuilderRequirement throw
     * IllegalStateException before any component is created.
     */
    public BaseApplicationComponent build() {
      if (baseApplicationModule == null) {
        this.baseApplicationModule = new BaseApplicationModule();
      }
      // ApplicationModule has no default and must be supplied
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (scoreModule == null) {
        this.scoreModule = new ScoreModule();
      }
      if (lyricModule == null) {
        this.lyricModule = new LyricModule();
      }
      if (drawDataModule == null) {
        this.drawDataModule = new DrawDataModule();
      }
      if (businessModule == null) {
        this.businessModule = new BusinessModule();
      }
      // All six modules are non-null at this point, which initialize needs because each module
      // factory it creates receives its module directly.
      return new DaggerBaseApplicationComponent(baseApplicationModule, applicationModule, scoreModule, lyricModule, drawDataModule, businessModule);
    }
  }
}
