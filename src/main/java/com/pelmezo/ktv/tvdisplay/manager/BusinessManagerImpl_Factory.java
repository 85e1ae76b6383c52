/*
 * Builds BusinessManagerImpl objects for Dagger. The constructor and create() only store sixteen
 * providers, and nothing is resolved until get(). get() takes a Context and a
 * TVDisplayManagerFactory right away and passes them to the BusinessManagerImpl constructor
 * through newInstance. It then fills the fourteen remaining manager and player fields with
 * DoubleCheck.lazy wrappers, using the static methods of BusinessManagerImpl_MembersInjector.
 * Building one BusinessManagerImpl therefore asks for none of those fourteen objects; each is
 * requested from its provider only the first time get() is called on its field.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import android.content.Context;

import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvdisplay.manager.component.CommonLayersManager;
import com.pelmezo.ktv.tvdisplay.manager.component.DanMuManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ImitationManager;
import com.pelmezo.ktv.tvdisplay.manager.component.InformManager;
import com.pelmezo.ktv.tvdisplay.manager.component.LyricsManager;
import com.pelmezo.ktv.tvdisplay.manager.component.MarqueeManager;
import com.pelmezo.ktv.tvdisplay.manager.component.PAGManager;
import com.pelmezo.ktv.tvdisplay.manager.component.PhotoMVManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreGameManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SideBarManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SongListManager;
import com.pelmezo.ktv.tvdisplay.manager.component.TransLyricsManager;

import dagger.internal.DaggerGenerated;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class BusinessManagerImpl_Factory implements Provider<BusinessManagerImpl> {
  /**
   * Resolved eagerly in get(), once per built instance, because BusinessManagerImpl takes the
   * context as a constructor argument.
   */
  public final Provider<Context> contextProvider;

  /**
   * Also resolved eagerly in get() as the second constructor argument; if either provider throws,
   * get() stops before any field injection happens.
   */
  public final Provider<TVDisplayManagerFactory> displayManagerFactoryProvider;

  /**
   * This class never calls this provider or the thirteen below it; it only wraps them in
   * DoubleCheck.lazy, so their objects are built on demand.
   */
  public final Provider<ScoreManager> scoreProvider;

  public final Provider<ScoreGameManager> scoreGameProvider;

  public final Provider<ImitationManager> imitationProvider;

  public final Provider<LyricsManager> lyricsProvider;

  public final Provider<TransLyricsManager> transLyricsProvider;

  /**
   * The player field is typed by the IPlayerRegister interface, so which implementation arrives
   * depends on how this provider was bound, not on this class.
   */
  public final Provider<IPlayerRegister> playerProvider;

  public final Provider<MarqueeManager> marqueeProvider;

  public final Provider<DanMuManager> danmuProvider;

  public final Provider<PhotoMVManager> makeMVProvider;

  public final Provider<CommonLayersManager> commonProvider;

  public final Provider<SongListManager> songlistProvider;

  public final Provider<SideBarManager> sidebarProvider;

  public final Provider<InformManager> informProvider;

  public final Provider<PAGManager> generalPagProvider;

  /**
   * Stores the providers without calling any of them, so making the factory builds no context,
   * display factory or manager.
   */
  public BusinessManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<TVDisplayManagerFactory> displayManagerFactoryProvider,
      Provider<ScoreManager> scoreProvider, Provider<ScoreGameManager> scoreGameProvider,
      Provider<ImitationManager> imitationProvider, Provider<LyricsManager> lyricsProvider,
      Provider<TransLyricsManager> transLyricsProvider, Provider<IPlayerRegister> playerProvider,
      Provider<MarqueeManager> marqueeProvider, Provider<DanMuManager> danmuProvider,
      Provider<PhotoMVManager> makeMVProvider, Provider<CommonLayersManager> commonProvider,
      Provider<SongListManager> songlistProvider, Provider<SideBarManager> sidebarProvider,
      Provider<InformManager> informProvider, Provider<PAGManager> generalPagProvider) {
    this.contextProvider = contextProvider;
    this.displayManagerFactoryProvider = displayManagerFactoryProvider;
    this.scoreProvider = scoreProvider;
    this.scoreGameProvider = scoreGameProvider;
    this.imitationProvider = imitationProvider;
    this.lyricsProvider = lyricsProvider;
    this.transLyricsProvider = transLyricsProvider;
    this.playerProvider = playerProvider;
    this.marqueeProvider = marqueeProvider;
    this.danmuProvider = danmuProvider;
    this.makeMVProvider = makeMVProvider;
    this.commonProvider = commonProvider;
    this.songlistProvider = songlistProvider;
    this.sidebarProvider = sidebarProvider;
    this.informProvider = informProvider;
    this.generalPagProvider = generalPagProvider;
  }

  @Override
  public BusinessManagerImpl get() {
    // Only the context and display factory providers are resolved with get() in this method. The
    // other fourteen providers are each passed to DoubleCheck.lazy, and get() is never called on them here.
    BusinessManagerImpl instance = newInstance(contextProvider.get(), displayManagerFactoryProvider.get());
    // get() makes a fresh DoubleCheck.lazy wrapper each time it runs, so each BusinessManagerImpl
    // has its own cache. The first get() on the field calls scoreProvider once, and later calls
    // return that same object. Two instances can still share a ScoreManager if the provider itself
    // always returns one object.
    BusinessManagerImpl_MembersInjector.injectScore(instance, DoubleCheck.lazy(scoreProvider));
    BusinessManagerImpl_MembersInjector.injectScoreGame(instance, DoubleCheck.lazy(scoreGameProvider));
    BusinessManagerImpl_MembersInjector.injectImitation(instance, DoubleCheck.lazy(imitationProvider));
    BusinessManagerImpl_MembersInjector.injectLyrics(instance, DoubleCheck.lazy(lyricsProvider));
    BusinessManagerImpl_MembersInjector.injectTransLyrics(instance, DoubleCheck.lazy(transLyricsProvider));
    BusinessManagerImpl_MembersInjector.injectPlayer(instance, DoubleCheck.lazy(playerProvider));
    BusinessManagerImpl_MembersInjector.injectMarquee(instance, DoubleCheck.lazy(marqueeProvider));
    BusinessManagerImpl_MembersInjector.injectDanmu(instance, DoubleCheck.lazy(danmuProvider));
    BusinessManagerImpl_MembersInjector.injectMakeMV(instance, DoubleCheck.lazy(makeMVProvider));
    BusinessManagerImpl_MembersInjector.injectCommon(instance, DoubleCheck.lazy(commonProvider));
    BusinessManagerImpl_MembersInjector.injectSonglist(instance, DoubleCheck.lazy(songlistProvider));
    BusinessManagerImpl_MembersInjector.injectSidebar(instance, DoubleCheck.lazy(sidebarProvider));
    BusinessManagerImpl_MembersInjector.injectInform(instance, DoubleCheck.lazy(informProvider));
    BusinessManagerImpl_MembersInjector.injectGeneralPag(instance, DoubleCheck.lazy(generalPagProvider));
    // All fourteen fields are set by this point, and none of their providers has been called yet.
    return instance;
  }

  /**
   * Same as calling the constructor with the providers in the same order; it resolves nothing.
   */
  public static BusinessManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<TVDisplayManagerFactory> displayManagerFactoryProvider,
      Provider<ScoreManager> scoreProvider, Provider<ScoreGameManager> scoreGameProvider,
      Provider<ImitationManager> imitationProvider, Provider<LyricsManager> lyricsProvider,
      Provider<TransLyricsManager> transLyricsProvider, Provider<IPlayerRegister> playerProvider,
      Provider<MarqueeManager> marqueeProvider, Provider<DanMuManager> danmuProvider,
      Provider<PhotoMVManager> makeMVProvider, Provider<CommonLayersManager> commonProvider,
      Provider<SongListManager> songlistProvider, Provider<SideBarManager> sidebarProvider,
      Provider<InformManager> informProvider, Provider<PAGManager> generalPagProvider) {
    return new BusinessManagerImpl_Factory(contextProvider, displayManagerFactoryProvider, scoreProvider, scoreGameProvider, imitationProvider, lyricsProvider, transLyricsProvider, playerProvider, marqueeProvider, danmuProvider, makeMVProvider, commonProvider, songlistProvider, sidebarProvider, informProvider, generalPagProvider);
  }

  /**
   * Runs only the constructor, so the fourteen lazy fields stay as the BusinessManagerImpl
   * constructor leaves them; get() fills them right after this call.
   */
  public static BusinessManagerImpl newInstance(Context context,
      TVDisplayManagerFactory displayManagerFactory) {
    return new BusinessManagerImpl(context, displayManagerFactory);
  }
}
