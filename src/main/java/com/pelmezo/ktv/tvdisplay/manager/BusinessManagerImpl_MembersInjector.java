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

import j.b_2;

import l.a.a_2;

/**
 * Assigns the fourteen manager fields of an already constructed BusinessManagerImpl. Each field
 * gets what b_2.a returns for its provider. No get() is called and each step only sets one field,
 * so the order of the calls in injectMembers does not matter.
 */
@DaggerGenerated
public final class BusinessManagerImpl_MembersInjector implements b_2<BusinessManagerImpl> {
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

  /**
   * All fourteen providers are stored as given. None is checked for null here, so a null provider
   * is only reached when injectMembers runs.
   */
  public BusinessManagerImpl_MembersInjector(a_2<ScoreManager> scoreProvider,
      a_2<ScoreGameManager> scoreGameProvider, a_2<ImitationManager> imitationProvider,
      a_2<LyricsManager> lyricsProvider, a_2<TransLyricsManager> transLyricsProvider,
      a_2<IPlayerRegister> playerProvider, a_2<MarqueeManager> marqueeProvider,
      a_2<DanMuManager> danmuProvider, a_2<PhotoMVManager> makeMVProvider,
      a_2<CommonLayersManager> commonProvider, a_2<SongListManager> songlistProvider,
      a_2<SideBarManager> sidebarProvider, a_2<InformManager> informProvider,
      a_2<PAGManager> generalPagProvider) {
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
   * Equivalent to the constructor. Unlike the factory, this takes no context or display factory,
   * because those are constructor arguments and not injected fields.
   */
  public static b_2<BusinessManagerImpl> create(a_2<ScoreManager> scoreProvider,
      a_2<ScoreGameManager> scoreGameProvider, a_2<ImitationManager> imitationProvider,
      a_2<LyricsManager> lyricsProvider, a_2<TransLyricsManager> transLyricsProvider,
      a_2<IPlayerRegister> playerProvider, a_2<MarqueeManager> marqueeProvider,
      a_2<DanMuManager> danmuProvider, a_2<PhotoMVManager> makeMVProvider,
      a_2<CommonLayersManager> commonProvider, a_2<SongListManager> songlistProvider,
      a_2<SideBarManager> sidebarProvider, a_2<InformManager> informProvider,
      a_2<PAGManager> generalPagProvider) {
    return new BusinessManagerImpl_MembersInjector(scoreProvider, scoreGameProvider, imitationProvider, lyricsProvider, transLyricsProvider, playerProvider, marqueeProvider, danmuProvider, makeMVProvider, commonProvider, songlistProvider, sidebarProvider, informProvider, generalPagProvider);
  }

  @Override
  public void injectMembers(BusinessManagerImpl instance) {
    // The class is written fully qualified because the simple name b_2 in this file already refers
    // to the imported j.b_2, which this class implements.
    injectScore(instance, j.c.b_2.a(scoreProvider));
    injectScoreGame(instance, j.c.b_2.a(scoreGameProvider));
    injectImitation(instance, j.c.b_2.a(imitationProvider));
    injectLyrics(instance, j.c.b_2.a(lyricsProvider));
    injectTransLyrics(instance, j.c.b_2.a(transLyricsProvider));
    injectPlayer(instance, j.c.b_2.a(playerProvider));
    injectMarquee(instance, j.c.b_2.a(marqueeProvider));
    injectDanmu(instance, j.c.b_2.a(danmuProvider));
    injectMakeMV(instance, j.c.b_2.a(makeMVProvider));
    injectCommon(instance, j.c.b_2.a(commonProvider));
    injectSonglist(instance, j.c.b_2.a(songlistProvider));
    injectSidebar(instance, j.c.b_2.a(sidebarProvider));
    injectInform(instance, j.c.b_2.a(informProvider));
    injectGeneralPag(instance, j.c.b_2.a(generalPagProvider));
  }

  /**
   * The annotation string must match the target field's fully qualified name exactly. If the field
   * in BusinessManagerImpl is renamed without updating this string, the metadata names a field
   * that no longer exists.
   */
  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.score")
  public static void injectScore(BusinessManagerImpl instance, j.a_2<ScoreManager> score) {
    instance.score = score;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.scoreGame")
  public static void injectScoreGame(BusinessManagerImpl instance,
      j.a_2<ScoreGameManager> scoreGame) {
    instance.scoreGame = scoreGame;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.imitation")
  public static void injectImitation(BusinessManagerImpl instance,
      j.a_2<ImitationManager> imitation) {
    instance.imitation = imitation;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.lyrics")
  public static void injectLyrics(BusinessManagerImpl instance, j.a_2<LyricsManager> lyrics) {
    instance.lyrics = lyrics;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.transLyrics")
  public static void injectTransLyrics(BusinessManagerImpl instance,
      j.a_2<TransLyricsManager> transLyrics) {
    instance.transLyrics = transLyrics;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.player")
  public static void injectPlayer(BusinessManagerImpl instance, j.a_2<IPlayerRegister> player) {
    instance.player = player;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.marquee")
  public static void injectMarquee(BusinessManagerImpl instance, j.a_2<MarqueeManager> marquee) {
    instance.marquee = marquee;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.danmu")
  public static void injectDanmu(BusinessManagerImpl instance, j.a_2<DanMuManager> danmu) {
    instance.danmu = danmu;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.makeMV")
  public static void injectMakeMV(BusinessManagerImpl instance, j.a_2<PhotoMVManager> makeMV) {
    instance.makeMV = makeMV;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.common")
  public static void injectCommon(BusinessManagerImpl instance, j.a_2<CommonLayersManager> common) {
    instance.common = common;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.songlist")
  public static void injectSonglist(BusinessManagerImpl instance,
      j.a_2<SongListManager> songlist) {
    instance.songlist = songlist;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.sidebar")
  public static void injectSidebar(BusinessManagerImpl instance, j.a_2<SideBarManager> sidebar) {
    instance.sidebar = sidebar;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.inform")
  public static void injectInform(BusinessManagerImpl instance, j.a_2<InformManager> inform) {
    instance.inform = inform;
  }

  @InjectedFieldSignature("com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl.generalPag")
  public static void injectGeneralPag(BusinessManagerImpl instance,
      j.a_2<PAGManager> generalPag) {
    instance.generalPag = generalPag;
  }
}
