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

import j.c.b_2;

import l.a.a_2;

/**
 * Builds BusinessManagerImpl in two phases: constructor arguments first, then fourteen field
 * assignments. It calls the static inject methods of BusinessManagerImpl_MembersInjector directly
 * instead of holding an injector instance, so adding an injected field means updating get() here
 * as well as injectMembers there.
 */
@DaggerGenerated
public final class BusinessManagerImpl_Factory implements a_2<BusinessManagerImpl> {
  public final a_2<Context> contextProvider;

  public final a_2<TVDisplayManagerFactory> displayManagerFactoryProvider;

  public final a_2<ScoreManager> scoreProvider;

  public final a_2<ScoreGameManager> scoreGameProvider;

  public final a_2<ImitationManager> imitationProvider;

  public final a_2<LyricsManager> lyricsProvider;

  public final a_2<TransLyricsManager> transLyricsProvider;

  public final a_2<IPlayerRegister> playerProvider;

  public final a_2<MarqueeManager> marqueeProvider;

  public final a_2<DanMuManager> danmuProvider;

  public final a_2<PhotoMVManager> makeMVProvider;

  public final a_2<CommonLayersManager> commonProvider;

  public final a_2<SongListManager> songlistProvider;

  public final a_2<SideBarManager> sidebarProvider;

  public final a_2<InformManager> informProvider;

  public final a_2<PAGManager> generalPagProvider;

  public BusinessManagerImpl_Factory(a_2<Context> contextProvider,
      a_2<TVDisplayManagerFactory> displayManagerFactoryProvider,
      a_2<ScoreManager> scoreProvider, a_2<ScoreGameManager> scoreGameProvider,
      a_2<ImitationManager> imitationProvider, a_2<LyricsManager> lyricsProvider,
      a_2<TransLyricsManager> transLyricsProvider, a_2<IPlayerRegister> playerProvider,
      a_2<MarqueeManager> marqueeProvider, a_2<DanMuManager> danmuProvider,
      a_2<PhotoMVManager> makeMVProvider, a_2<CommonLayersManager> commonProvider,
      a_2<SongListManager> songlistProvider, a_2<SideBarManager> sidebarProvider,
      a_2<InformManager> informProvider, a_2<PAGManager> generalPagProvider) {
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
    // other fourteen providers are each passed to b_2.a, and get() is never called on them here.
    BusinessManagerImpl instance = newInstance(contextProvider.get(), displayManagerFactoryProvider.get());
    // These assignments run only after the constructor has returned, so BusinessManagerImpl's
    // constructor sees every one of these fields as null.
    BusinessManagerImpl_MembersInjector.injectScore(instance, b_2.a(scoreProvider));
    BusinessManagerImpl_MembersInjector.injectScoreGame(instance, b_2.a(scoreGameProvider));
    BusinessManagerImpl_MembersInjector.injectImitation(instance, b_2.a(imitationProvider));
    BusinessManagerImpl_MembersInjector.injectLyrics(instance, b_2.a(lyricsProvider));
    BusinessManagerImpl_MembersInjector.injectTransLyrics(instance, b_2.a(transLyricsProvider));
    BusinessManagerImpl_MembersInjector.injectPlayer(instance, b_2.a(playerProvider));
    BusinessManagerImpl_MembersInjector.injectMarquee(instance, b_2.a(marqueeProvider));
    BusinessManagerImpl_MembersInjector.injectDanmu(instance, b_2.a(danmuProvider));
    BusinessManagerImpl_MembersInjector.injectMakeMV(instance, b_2.a(makeMVProvider));
    BusinessManagerImpl_MembersInjector.injectCommon(instance, b_2.a(commonProvider));
    BusinessManagerImpl_MembersInjector.injectSonglist(instance, b_2.a(songlistProvider));
    BusinessManagerImpl_MembersInjector.injectSidebar(instance, b_2.a(sidebarProvider));
    BusinessManagerImpl_MembersInjector.injectInform(instance, b_2.a(informProvider));
    BusinessManagerImpl_MembersInjector.injectGeneralPag(instance, b_2.a(generalPagProvider));
    return instance;
  }

  /**
   * Same as calling the constructor. The parameter order is positional and matches the field
   * order. Every provider has a distinct type, so a misplaced argument fails to compile.
   */
  public static BusinessManagerImpl_Factory create(a_2<Context> contextProvider,
      a_2<TVDisplayManagerFactory> displayManagerFactoryProvider,
      a_2<ScoreManager> scoreProvider, a_2<ScoreGameManager> scoreGameProvider,
      a_2<ImitationManager> imitationProvider, a_2<LyricsManager> lyricsProvider,
      a_2<TransLyricsManager> transLyricsProvider, a_2<IPlayerRegister> playerProvider,
      a_2<MarqueeManager> marqueeProvider, a_2<DanMuManager> danmuProvider,
      a_2<PhotoMVManager> makeMVProvider, a_2<CommonLayersManager> commonProvider,
      a_2<SongListManager> songlistProvider, a_2<SideBarManager> sidebarProvider,
      a_2<InformManager> informProvider, a_2<PAGManager> generalPagProvider) {
    return new BusinessManagerImpl_Factory(contextProvider, displayManagerFactoryProvider, scoreProvider, scoreGameProvider, imitationProvider, lyricsProvider, transLyricsProvider, playerProvider, marqueeProvider, danmuProvider, makeMVProvider, commonProvider, songlistProvider, sidebarProvider, informProvider, generalPagProvider);
  }

  /**
   * Constructor-only creation with no field injection. A caller that uses this directly must
   * assign the fourteen manager fields itself, or they stay null.
   */
  public static BusinessManagerImpl newInstance(Context context,
      TVDisplayManagerFactory displayManagerFactory) {
    return new BusinessManagerImpl(context, displayManagerFactory);
  }
}
