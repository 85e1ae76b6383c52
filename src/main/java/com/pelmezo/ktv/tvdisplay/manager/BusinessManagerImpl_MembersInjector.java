/*
 * Sets the fourteen injectable lazy fields of a BusinessManagerImpl that something else has
 * already built. An injector object holds one provider per field. create() and the constructor
 * only store the providers, and injectMembers wraps each one in DoubleCheck.lazy and passes the
 * wrapper to the matching static inject method. Those static methods are public, and
 * BusinessManagerImpl_Factory.get() also calls them one by one, so both ways of building an
 * instance set the same fields in the same way. No manager is built here; each is requested from
 * its provider only when its field's get() is first called.
 */
package com.pelmezo.ktv.tvdisplay.manager;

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
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the fourteen manager fields of an already constructed BusinessManagerImpl. Each field
 * gets what DoubleCheck.lazy returns for its provider. No get() is called and each step only sets one field,
 * so the order of the calls in injectMembers does not matter.
 */
@DaggerGenerated
public final class BusinessManagerImpl_MembersInjector implements MembersInjector<BusinessManagerImpl> {
  /**
   * The fourteen provider fields mirror those of BusinessManagerImpl_Factory without the context
   * and display factory, which go to the BusinessManagerImpl constructor instead.
   */
  public final Provider<ScoreManager> scoreProvider;

  public final Provider<ScoreGameManager> scoreGameProvider;

  public final Provider<ImitationManager> imitationProvider;

  public final Provider<LyricsManager> lyricsProvider;

  public final Provider<TransLyricsManager> transLyricsProvider;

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
   * Only stores the providers, so an injector can exist before any of the managers it refers to
   * has been built.
   */
  public BusinessManagerImpl_MembersInjector(Provider<ScoreManager> scoreProvider,
      Provider<ScoreGameManager> scoreGameProvider, Provider<ImitationManager> imitationProvider,
      Provider<LyricsManager> lyricsProvider, Provider<TransLyricsManager> transLyricsProvider,
      Provider<IPlayerRegister> playerProvider, Provider<MarqueeManager> marqueeProvider,
      Provider<DanMuManager> danmuProvider, Provider<PhotoMVManager> makeMVProvider,
      Provider<CommonLayersManager> commonProvider, Provider<SongListManager> songlistProvider,
      Provider<SideBarManager> sidebarProvider, Provider<InformManager> informProvider,
      Provider<PAGManager> generalPagProvider) {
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

  /**
   * Returns the same object the constructor would, typed as the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<BusinessManagerImpl> create(Provider<ScoreManager> scoreProvider,
      Provider<ScoreGameManager> scoreGameProvider, Provider<ImitationManager> imitationProvider,
      Provider<LyricsManager> lyricsProvider, Provider<TransLyricsManager> transLyricsProvider,
      Provider<IPlayerRegister> playerProvider, Provider<MarqueeManager> marqueeProvider,
      Provider<DanMuManager> danmuProvider, Provider<PhotoMVManager> makeMVProvider,
      Provider<CommonLayersManager> commonProvider, Provider<SongListManager> songlistProvider,
      Provider<SideBarManager> sidebarProvider, Provider<InformManager> informProvider,
      Provider<PAGManager> generalPagProvider) {
    return new BusinessManagerImpl_MembersInjector(scoreProvider, scoreGameProvider, imitationProvider, lyricsProvider, transLyricsProvider, playerProvider, marqueeProvider, danmuProvider, makeMVProvider, commonProvider, songlistProvider, sidebarProvider, informProvider, generalPagProvider);
  }

  /**
   * Can run on the same instance more than once. Each run replaces all fourteen fields with new
   * wrappers and drops whatever the old wrappers had cached. For example, if the score field was
   * read between two runs, the next read after the second run asks scoreProvider again and may get
   * a different ScoreManager.
   */
  @Override
  public void injectMembers(BusinessManagerImpl instance) {
    // Each field gets its own DoubleCheck.lazy wrapper around its provider.
    injectScore(instance, dagger.internal.DoubleCheck.lazy(scoreProvider));
    injectScoreGame(instance, dagger.internal.DoubleCheck.lazy(scoreGameProvider));
    injectImitation(instance, dagger.internal.DoubleCheck.lazy(imitationProvider));
    injectLyrics(instance, dagger.internal.DoubleCheck.lazy(lyricsProvider));
    injectTransLyrics(instance, dagger.internal.DoubleCheck.lazy(transLyricsProvider));
    // The player provider gets the same DoubleCheck.lazy wrapping as the managers, so no
    // IPlayerRegister object is requested while injecting.
    injectPlayer(instance, dagger.internal.DoubleCheck.lazy(playerProvider));
    injectMarquee(instance, dagger.internal.DoubleCheck.lazy(marqueeProvider));
    injectDanmu(instance, dagger.internal.DoubleCheck.lazy(danmuProvider));
    injectMakeMV(instance, dagger.internal.DoubleCheck.lazy(makeMVProvider));
    injectCommon(instance, dagger.internal.DoubleCheck.lazy(commonProvider));
    injectSonglist(instance, dagger.internal.DoubleCheck.lazy(songlistProvider));
    injectSidebar(instance, dagger.internal.DoubleCheck.lazy(sidebarProvider));
    injectInform(instance, dagger.internal.DoubleCheck.lazy(informProvider));
    injectGeneralPag(instance, dagger.internal.DoubleCheck.lazy(generalPagProvider));
  }

  /**
   * The annotation string names the field this method writes. The method is static and needs no
   * injector object, which is how BusinessManagerImpl_Factory.get() uses it. It stores the Lazy as
   * given and does not call it.
   */
  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.score")
  public static void injectScore(BusinessManagerImpl instance, dagger.Lazy<ScoreManager> score) {
    // This is a plain field write, so the score field must be visible from this package; the same
    // holds for every field set below.
    instance.score = score;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.scoreGame")
  public static void injectScoreGame(BusinessManagerImpl instance,
      dagger.Lazy<ScoreGameManager> scoreGame) {
    // Overwrites any earlier value of scoreGame without reading it, so a ScoreGameManager cached
    // by the old wrapper is no longer reachable through this field.
    instance.scoreGame = scoreGame;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.imitation")
  public static void injectImitation(BusinessManagerImpl instance,
      dagger.Lazy<ImitationManager> imitation) {
    instance.imitation = imitation;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.lyrics")
  public static void injectLyrics(BusinessManagerImpl instance, dagger.Lazy<LyricsManager> lyrics) {
    instance.lyrics = lyrics;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.transLyrics")
  public static void injectTransLyrics(BusinessManagerImpl instance,
      dagger.Lazy<TransLyricsManager> transLyrics) {
    instance.transLyrics = transLyrics;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.player")
  public static void injectPlayer(BusinessManagerImpl instance, dagger.Lazy<IPlayerRegister> player) {
    // The field holds a Lazy of the IPlayerRegister interface, so code in BusinessManagerImpl sees
    // only that interface, whatever class the provider returns.
    instance.player = player;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.marquee")
  public static void injectMarquee(BusinessManagerImpl instance, dagger.Lazy<MarqueeManager> marquee) {
    instance.marquee = marquee;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.danmu")
  public static void injectDanmu(BusinessManagerImpl instance, dagger.Lazy<DanMuManager> danmu) {
    instance.danmu = danmu;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.makeMV")
  public static void injectMakeMV(BusinessManagerImpl instance, dagger.Lazy<PhotoMVManager> makeMV) {
    instance.makeMV = makeMV;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.common")
  public static void injectCommon(BusinessManagerImpl instance, dagger.Lazy<CommonLayersManager> common) {
    // Like every setter here, it writes exactly one field and calls nothing, so these setters can
    // run in any order or be called individually.
    instance.common = common;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.songlist")
  public static void injectSonglist(BusinessManagerImpl instance,
      dagger.Lazy<SongListManager> songlist) {
    instance.songlist = songlist;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.sidebar")
  public static void injectSidebar(BusinessManagerImpl instance, dagger.Lazy<SideBarManager> sidebar) {
    instance.sidebar = sidebar;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.inform")
  public static void injectInform(BusinessManagerImpl instance, dagger.Lazy<InformManager> inform) {
    instance.inform = inform;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.generalPag")
  public static void injectGeneralPag(BusinessManagerImpl instance,
      dagger.Lazy<PAGManager> generalPag) {
    // Stores the Lazy for a PAGManager; as with the other thirteen fields, the PAGManager is first
    // requested when code calls get() on generalPag.
    instance.generalPag = generalPag;
  }
}
