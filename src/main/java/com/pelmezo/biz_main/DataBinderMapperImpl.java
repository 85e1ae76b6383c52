/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * answers the reverse lookups a data-binding mapper must provide. A resource id comes into
 * getDataBinder and is turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag string then picks the default or the portrait binding class for that layout.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup. collectDependencies hands back fresh mappers for other
 * modules, so lookups this class answers with null or 0 can be served elsewhere. All lookup tables
 * are static, filled once when the class loads, and only read after that.
 */
package com.pelmezo.biz_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.databinding.A40FrgPlayerPanelBindingImpl;
import com.pelmezo.biz_main.databinding.A40FrgPlayerPanelBindingPortImpl;
import com.pelmezo.biz_main.databinding.A40ThirdAppPopViewBindingImpl;
import com.pelmezo.biz_main.databinding.AirEmojiItemBindingImpl;
import com.pelmezo.biz_main.databinding.AirSkinItemBindingImpl;
import com.pelmezo.biz_main.databinding.AirSkinItemBindingPortImpl;
import com.pelmezo.biz_main.databinding.BarcodeScannerActivityBindingImpl;
import com.pelmezo.biz_main.databinding.BarcodeScannerActivityBindingPortImpl;
import com.pelmezo.biz_main.databinding.ControlAirViewBindingImpl;
import com.pelmezo.biz_main.databinding.ControlCallViewBindingImpl;
import com.pelmezo.biz_main.databinding.ControlCancelCallViewBindingImpl;
import com.pelmezo.biz_main.databinding.ControlVolumeViewBindingImpl;
import com.pelmezo.biz_main.databinding.ControlVolumeViewBindingPortImpl;
import com.pelmezo.biz_main.databinding.DownSongTipsPopBindingImpl;
import com.pelmezo.biz_main.databinding.FragmentTopBindingImpl;
import com.pelmezo.biz_main.databinding.FragmentTopBindingPortImpl;
import com.pelmezo.biz_main.databinding.FrgLogoBindingImpl;
import com.pelmezo.biz_main.databinding.FrgPlayerPanelBindingImpl;
import com.pelmezo.biz_main.databinding.FrgPlayerPanelBindingPortImpl;
import com.pelmezo.biz_main.databinding.FullScreenContainerViewBindingImpl;
import com.pelmezo.biz_main.databinding.InitPopupViewBindingImpl;
import com.pelmezo.biz_main.databinding.ItemLanguageLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.ItemThirdAppLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.KSongQrcodePopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.KSongQrcodePopupviewBindingPortImpl;
import com.pelmezo.biz_main.databinding.LanguagePopViewBindingImpl;
import com.pelmezo.biz_main.databinding.LanguagePopViewBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainAtmospherePopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainBindingImpl;
import com.pelmezo.biz_main.databinding.MainBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainErpCallPopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainItemMoreSongBindingImpl;
import com.pelmezo.biz_main.databinding.MainItemMoreSongBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainItemPlayingSongBindingImpl;
import com.pelmezo.biz_main.databinding.MainItemSelectedSongBindingImpl;
import com.pelmezo.biz_main.databinding.MainItemSelectedSongBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainItemSingedSongBindingImpl;
import com.pelmezo.biz_main.databinding.MainItemSingedSongBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainPhoneQrcodePopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainPhoneQrcodePopupviewBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainPlayControlPopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainPopuMoreSongBindingImpl;
import com.pelmezo.biz_main.databinding.MainPopuMoreSongBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainPortNoMatchPopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainPortNoMatchPopupviewBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainProductInfoViewBindingImpl;
import com.pelmezo.biz_main.databinding.MainProductInfoViewBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainService90ExpiredQrcodePopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainService90ExpiredQrcodePopupviewBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainThunderStonePopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainThunderStonePopupviewBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainVolCrlPoppupviewBindingImpl;
import com.pelmezo.biz_main.databinding.MbFansQrPopupBindingImpl;
import com.pelmezo.biz_main.databinding.PadInitPopupViewBindingImpl;
import com.pelmezo.biz_main.databinding.PartyEndPopLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.PopuAppInfoBindingImpl;
import com.pelmezo.biz_main.databinding.PopuAppInfoBindingPortImpl;
import com.pelmezo.biz_main.databinding.PreLoadSongTypeItemBindingImpl;
import com.pelmezo.biz_main.databinding.ScreenSaverLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.ScreenSaverLayoutBindingPortImpl;
import com.pelmezo.biz_main.databinding.SkinPopLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.SongListPopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.ThirdAppPopViewBindingImpl;
import com.pelmezo.biz_main.databinding.TopWifiPopupviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from three static tables: the resource-id table above the methods, and the
 * two nested lookup classes. A layout added to the module needs a matching entry in each table it
 * takes part in. It also needs a case in the switch of the single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants run from 1 to 44 with no gaps. None of them is 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module". A new layout should take the next free number above 44, not 0 or a negative
   * value.
   */
  private static final int LAYOUT_A40FRGPLAYERPANEL = 1;

  private static final int LAYOUT_A40THIRDAPPPOPVIEW = 2;

  private static final int LAYOUT_AIREMOJIITEM = 3;

  private static final int LAYOUT_AIRSKINITEM = 4;

  private static final int LAYOUT_BARCODESCANNERACTIVITY = 5;

  private static final int LAYOUT_CONTROLAIRVIEW = 6;

  private static final int LAYOUT_CONTROLCALLVIEW = 7;

  private static final int LAYOUT_CONTROLCANCELCALLVIEW = 8;

  private static final int LAYOUT_CONTROLVOLUMEVIEW = 9;

  private static final int LAYOUT_DOWNSONGTIPSPOP = 10;

  private static final int LAYOUT_FRAGMENTTOP = 11;

  private static final int LAYOUT_FRGLOGO = 12;

  private static final int LAYOUT_FRGPLAYERPANEL = 13;

  private static final int LAYOUT_FULLSCREENCONTAINERVIEW = 14;

  private static final int LAYOUT_INITPOPUPVIEW = 15;

  private static final int LAYOUT_ITEMLANGUAGELAYOUT = 16;

  private static final int LAYOUT_ITEMTHIRDAPPLAYOUT = 17;

  private static final int LAYOUT_KSONGQRCODEPOPUPVIEW = 18;

  private static final int LAYOUT_LANGUAGEPOPVIEW = 19;

  private static final int LAYOUT_MAIN = 20;

  private static final int LAYOUT_MAINATMOSPHEREPOPUPVIEW = 21;

  private static final int LAYOUT_MAINERPCALLPOPUPVIEW = 22;

  private static final int LAYOUT_MAINITEMMORESONG = 23;

  private static final int LAYOUT_MAINITEMPLAYINGSONG = 24;

  private static final int LAYOUT_MAINITEMSELECTEDSONG = 25;

  private static final int LAYOUT_MAINITEMSINGEDSONG = 26;

  private static final int LAYOUT_MAINPHONEQRCODEPOPUPVIEW = 27;

  private static final int LAYOUT_MAINPLAYCONTROLPOPUPVIEW = 28;

  private static final int LAYOUT_MAINPOPUMORESONG = 29;

  private static final int LAYOUT_MAINPORTNOMATCHPOPUPVIEW = 30;

  private static final int LAYOUT_MAINPRODUCTINFOVIEW = 31;

  private static final int LAYOUT_MAINSERVICE90EXPIREDQRCODEPOPUPVIEW = 32;

  private static final int LAYOUT_MAINTHUNDERSTONEPOPUPVIEW = 33;

  private static final int LAYOUT_MAINVOLCRLPOPPUPVIEW = 34;

  private static final int LAYOUT_MBFANSQRPOPUP = 35;

  private static final int LAYOUT_PADINITPOPUPVIEW = 36;

  private static final int LAYOUT_PARTYENDPOPLAYOUT = 37;

  private static final int LAYOUT_POPUAPPINFO = 38;

  private static final int LAYOUT_PRELOADSONGTYPEITEM = 39;

  private static final int LAYOUT_SCREENSAVERLAYOUT = 40;

  private static final int LAYOUT_SKINPOPLAYOUT = 41;

  private static final int LAYOUT_SONGLISTPOPUPVIEW = 42;

  private static final int LAYOUT_THIRDAPPPOPVIEW = 43;

  /**
   * This is the largest constant, and it equals the number of layouts registered in the static
   * block below. Keep that count in step with the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_TOPWIFIPOPUPVIEW = 44;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 44 matches the 44 entries put in the static block. The field is public and mutable, so
   * outside code could add or remove keys; getDataBinder would then accept or reject layouts to
   * match.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put links one resource id to its constant, one per layout, in the same order as the
    // constants. Order has no effect on lookups, since SparseIntArray keeps its keys sorted. A
    // layout left out here is never reached by the switch: getDataBinder returns null for it even
    // when its tag is valid.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.a40_frg_player_panel, LAYOUT_A40FRGPLAYERPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.a40_third_app_pop_view, LAYOUT_A40THIRDAPPPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.air_emoji_item, LAYOUT_AIREMOJIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.air_skin_item, LAYOUT_AIRSKINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.barcode_scanner_activity, LAYOUT_BARCODESCANNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.control_air_view, LAYOUT_CONTROLAIRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.control_call_view, LAYOUT_CONTROLCALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.control_cancel_call_view, LAYOUT_CONTROLCANCELCALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.control_volume_view, LAYOUT_CONTROLVOLUMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.down_song_tips_pop, LAYOUT_DOWNSONGTIPSPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.fragment_top, LAYOUT_FRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.frg_logo, LAYOUT_FRGLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.frg_player_panel, LAYOUT_FRGPLAYERPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.full_screen_container_view, LAYOUT_FULLSCREENCONTAINERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.init_popup_view, LAYOUT_INITPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.item_language_layout, LAYOUT_ITEMLANGUAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.item_third_app_layout, LAYOUT_ITEMTHIRDAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.k_song_qrcode_popupview, LAYOUT_KSONGQRCODEPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.language_pop_view, LAYOUT_LANGUAGEPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main, LAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_atmosphere_popupview, LAYOUT_MAINATMOSPHEREPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_erp_call_popupview, LAYOUT_MAINERPCALLPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_item_more_song, LAYOUT_MAINITEMMORESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_item_playing_song, LAYOUT_MAINITEMPLAYINGSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_item_selected_song, LAYOUT_MAINITEMSELECTEDSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_item_singed_song, LAYOUT_MAINITEMSINGEDSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_phone_qrcode_popupview, LAYOUT_MAINPHONEQRCODEPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_play_control_popupview, LAYOUT_MAINPLAYCONTROLPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_popu_more_song, LAYOUT_MAINPOPUMORESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_port_no_match_popupview, LAYOUT_MAINPORTNOMATCHPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_product_info_view, LAYOUT_MAINPRODUCTINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_service_90_expired_qrcode_popupview, LAYOUT_MAINSERVICE90EXPIREDQRCODEPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_thunder_stone_popupview, LAYOUT_MAINTHUNDERSTONEPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_vol_crl_poppupview, LAYOUT_MAINVOLCRLPOPPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.mb_fans_qr_popup, LAYOUT_MBFANSQRPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.pad_init_popup_view, LAYOUT_PADINITPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.party_end_pop_layout, LAYOUT_PARTYENDPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.popu_app_info, LAYOUT_POPUAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.pre_load_song_type_item, LAYOUT_PRELOADSONGTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.screen_saver_layout, LAYOUT_SCREENSAVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.skin_pop_layout, LAYOUT_SKINPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.song_list_popupview, LAYOUT_SONGLISTPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.third_app_pop_view, LAYOUT_THIRDAPPPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.top_wifi_popupview, LAYOUT_TOPWIFIPOPUPVIEW);
  }

  /**
   * Builds the binding object for a single inflated root view. It resolves layoutId to a local
   * constant, requires the view to carry a tag, and compares that tag with the one or two tag
   * strings known for the layout. On a match it constructs the binding class for that variant from
   * component and view. It throws if the tag is missing or matches nothing, and returns null if
   * the layout does not belong to this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If layoutId is absent from the lookup, SparseIntArray.get gives its default of 0. That value
    // fails the test below, so the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Everything under this test runs only for ids registered in the static block. An unknown
    // layout never reads the view's tag at all, so a tagless view from another module does not
    // throw here.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for each comparison. Its value names the layout resource
      // the view was inflated from, as a folder name, a slash, the layout name, and the suffix _0.
      final Object tag = view.getTag();
      // A known layout with no tag is treated as a hard error rather than a null result. The check
      // comes before the switch, so it applies to all 44 layouts alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag for exact equality against the strings valid for that layout.
      // The "layout/" prefix selects the default binding class, and "layout-port/" selects the
      // class whose name ends in PortImpl. Calling equals on the literal is safe even if the tag
      // is not a String; a tag of any other type simply fails every comparison and reaches the
      // throw.
      switch(localizedLayoutId) {
        // Example: the resource id of a40_frg_player_panel resolves to 1. A tag of
        // "layout-port/a40_frg_player_panel_0" returns the PortImpl,
        // "layout/a40_frg_player_panel_0" returns the default class, and any other tag throws with
        // that tag in the message.
        case  LAYOUT_A40FRGPLAYERPANEL: {
          if ("layout-port/a40_frg_player_panel_0".equals(tag)) {
            return new A40FrgPlayerPanelBindingPortImpl(component, view);
          }
          if ("layout/a40_frg_player_panel_0".equals(tag)) {
            return new A40FrgPlayerPanelBindingImpl(component, view);
          }
          // Each case ends with a throw like this one, so for a known layout the method never
          // leaves the switch without either a binding or an exception. The message carries the
          // received tag, which shows which variant or which stray tag the view had.
          throw new IllegalArgumentException("The tag for a40_frg_player_panel is invalid. Received: " + tag);
        }
        // Only a "layout-port/" tag is accepted for this layout, and it builds the class without
        // the Port suffix. A view tagged "layout/a40_third_app_pop_view_0" is rejected by the
        // throw below.
        case  LAYOUT_A40THIRDAPPPOPVIEW: {
          if ("layout-port/a40_third_app_pop_view_0".equals(tag)) {
            return new A40ThirdAppPopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a40_third_app_pop_view is invalid. Received: " + tag);
        }
        // A single-variant case: only the "layout/" tag is accepted. A view tagged with
        // "layout-port/" for this layout reaches the throw.
        case  LAYOUT_AIREMOJIITEM: {
          if ("layout/air_emoji_item_0".equals(tag)) {
            return new AirEmojiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for air_emoji_item is invalid. Received: " + tag);
        }
        // For two-variant layouts, the order of the two checks does not change the outcome,
        // because the tag strings differ in their prefix and equality is exact. Some cases test
        // the portrait tag first and others the default tag first, with the same effect.
        case  LAYOUT_AIRSKINITEM: {
          if ("layout/air_skin_item_0".equals(tag)) {
            return new AirSkinItemBindingImpl(component, view);
          }
          if ("layout-port/air_skin_item_0".equals(tag)) {
            return new AirSkinItemBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for air_skin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODESCANNERACTIVITY: {
          if ("layout/barcode_scanner_activity_0".equals(tag)) {
            return new BarcodeScannerActivityBindingImpl(component, view);
          }
          if ("layout-port/barcode_scanner_activity_0".equals(tag)) {
            return new BarcodeScannerActivityBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_scanner_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLAIRVIEW: {
          if ("layout/control_air_view_0".equals(tag)) {
            return new ControlAirViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_air_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLCALLVIEW: {
          if ("layout/control_call_view_0".equals(tag)) {
            return new ControlCallViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLCANCELCALLVIEW: {
          if ("layout/control_cancel_call_view_0".equals(tag)) {
            return new ControlCancelCallViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_cancel_call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLVOLUMEVIEW: {
          if ("layout/control_volume_view_0".equals(tag)) {
            return new ControlVolumeViewBindingImpl(component, view);
          }
          if ("layout-port/control_volume_view_0".equals(tag)) {
            return new ControlVolumeViewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_volume_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNSONGTIPSPOP: {
          if ("layout/down_song_tips_pop_0".equals(tag)) {
            return new DownSongTipsPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for down_song_tips_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOP: {
          if ("layout/fragment_top_0".equals(tag)) {
            return new FragmentTopBindingImpl(component, view);
          }
          if ("layout-port/fragment_top_0".equals(tag)) {
            return new FragmentTopBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGLOGO: {
          if ("layout/frg_logo_0".equals(tag)) {
            return new FrgLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGPLAYERPANEL: {
          if ("layout/frg_player_panel_0".equals(tag)) {
            return new FrgPlayerPanelBindingImpl(component, view);
          }
          if ("layout-port/frg_player_panel_0".equals(tag)) {
            return new FrgPlayerPanelBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_player_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENCONTAINERVIEW: {
          if ("layout/full_screen_container_view_0".equals(tag)) {
            return new FullScreenContainerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_container_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INITPOPUPVIEW: {
          if ("layout/init_popup_view_0".equals(tag)) {
            return new InitPopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for init_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGELAYOUT: {
          if ("layout/item_language_layout_0".equals(tag)) {
            return new ItemLanguageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDAPPLAYOUT: {
          if ("layout/item_third_app_layout_0".equals(tag)) {
            return new ItemThirdAppLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_app_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_KSONGQRCODEPOPUPVIEW: {
          if ("layout/k_song_qrcode_popupview_0".equals(tag)) {
            return new KSongQrcodePopupviewBindingImpl(component, view);
          }
          if ("layout-port/k_song_qrcode_popupview_0".equals(tag)) {
            return new KSongQrcodePopupviewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for k_song_qrcode_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEPOPVIEW: {
          if ("layout/language_pop_view_0".equals(tag)) {
            return new LanguagePopViewBindingImpl(component, view);
          }
          if ("layout-port/language_pop_view_0".equals(tag)) {
            return new LanguagePopViewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_pop_view is invalid. Received: " + tag);
        }
        // The main layout has both variants. Example: a view tagged "layout-port/main_0" gets
        // MainBindingPortImpl, while one tagged "layout/main_0" gets MainBindingImpl.
        case  LAYOUT_MAIN: {
          if ("layout-port/main_0".equals(tag)) {
            return new MainBindingPortImpl(component, view);
          }
          if ("layout/main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINATMOSPHEREPOPUPVIEW: {
          if ("layout/main_atmosphere_popupview_0".equals(tag)) {
            return new MainAtmospherePopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_atmosphere_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINERPCALLPOPUPVIEW: {
          if ("layout/main_erp_call_popupview_0".equals(tag)) {
            return new MainErpCallPopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_erp_call_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMMORESONG: {
          if ("layout-port/main_item_more_song_0".equals(tag)) {
            return new MainItemMoreSongBindingPortImpl(component, view);
          }
          if ("layout/main_item_more_song_0".equals(tag)) {
            return new MainItemMoreSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_more_song is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMPLAYINGSONG: {
          if ("layout/main_item_playing_song_0".equals(tag)) {
            return new MainItemPlayingSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_playing_song is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMSELECTEDSONG: {
          if ("layout-port/main_item_selected_song_0".equals(tag)) {
            return new MainItemSelectedSongBindingPortImpl(component, view);
          }
          if ("layout/main_item_selected_song_0".equals(tag)) {
            return new MainItemSelectedSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_selected_song is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMSINGEDSONG: {
          if ("layout-port/main_item_singed_song_0".equals(tag)) {
            return new MainItemSingedSongBindingPortImpl(component, view);
          }
          if ("layout/main_item_singed_song_0".equals(tag)) {
            return new MainItemSingedSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_singed_song is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPHONEQRCODEPOPUPVIEW: {
          if ("layout-port/main_phone_qrcode_popupview_0".equals(tag)) {
            return new MainPhoneQrcodePopupviewBindingPortImpl(component, view);
          }
          if ("layout/main_phone_qrcode_popupview_0".equals(tag)) {
            return new MainPhoneQrcodePopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_phone_qrcode_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPLAYCONTROLPOPUPVIEW: {
          if ("layout/main_play_control_popupview_0".equals(tag)) {
            return new MainPlayControlPopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_play_control_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPOPUMORESONG: {
          if ("layout/main_popu_more_song_0".equals(tag)) {
            return new MainPopuMoreSongBindingImpl(component, view);
          }
          if ("layout-port/main_popu_more_song_0".equals(tag)) {
            return new MainPopuMoreSongBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_popu_more_song is invalid. Received: " + tag);
        }
        // The layout name itself contains "port", but the variant is still chosen by the folder
        // prefix before the slash. "layout/main_port_no_match_popupview_0" therefore builds the
        // default class, not the PortImpl.
        case  LAYOUT_MAINPORTNOMATCHPOPUPVIEW: {
          if ("layout-port/main_port_no_match_popupview_0".equals(tag)) {
            return new MainPortNoMatchPopupviewBindingPortImpl(component, view);
          }
          if ("layout/main_port_no_match_popupview_0".equals(tag)) {
            return new MainPortNoMatchPopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_port_no_match_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPRODUCTINFOVIEW: {
          if ("layout/main_product_info_view_0".equals(tag)) {
            return new MainProductInfoViewBindingImpl(component, view);
          }
          if ("layout-port/main_product_info_view_0".equals(tag)) {
            return new MainProductInfoViewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_product_info_view is invalid. Received: " + tag);
        }
        // The digits inside this layout name belong to the name itself. Only the trailing _0 ends
        // the tag string, so both strings here must match character for character.
        case  LAYOUT_MAINSERVICE90EXPIREDQRCODEPOPUPVIEW: {
          if ("layout-port/main_service_90_expired_qrcode_popupview_0".equals(tag)) {
            return new MainService90ExpiredQrcodePopupviewBindingPortImpl(component, view);
          }
          if ("layout/main_service_90_expired_qrcode_popupview_0".equals(tag)) {
            return new MainService90ExpiredQrcodePopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_service_90_expired_qrcode_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTHUNDERSTONEPOPUPVIEW: {
          if ("layout-port/main_thunder_stone_popupview_0".equals(tag)) {
            return new MainThunderStonePopupviewBindingPortImpl(component, view);
          }
          if ("layout/main_thunder_stone_popupview_0".equals(tag)) {
            return new MainThunderStonePopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_thunder_stone_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVOLCRLPOPPUPVIEW: {
          if ("layout/main_vol_crl_poppupview_0".equals(tag)) {
            return new MainVolCrlPoppupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_vol_crl_poppupview is invalid. Received: " + tag);
        }
        case  LAYOUT_MBFANSQRPOPUP: {
          if ("layout/mb_fans_qr_popup_0".equals(tag)) {
            return new MbFansQrPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mb_fans_qr_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_PADINITPOPUPVIEW: {
          if ("layout/pad_init_popup_view_0".equals(tag)) {
            return new PadInitPopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pad_init_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYENDPOPLAYOUT: {
          if ("layout/party_end_pop_layout_0".equals(tag)) {
            return new PartyEndPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_end_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUAPPINFO: {
          if ("layout-port/popu_app_info_0".equals(tag)) {
            return new PopuAppInfoBindingPortImpl(component, view);
          }
          if ("layout/popu_app_info_0".equals(tag)) {
            return new PopuAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PRELOADSONGTYPEITEM: {
          if ("layout/pre_load_song_type_item_0".equals(tag)) {
            return new PreLoadSongTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_load_song_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSAVERLAYOUT: {
          if ("layout/screen_saver_layout_0".equals(tag)) {
            return new ScreenSaverLayoutBindingImpl(component, view);
          }
          if ("layout-port/screen_saver_layout_0".equals(tag)) {
            return new ScreenSaverLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_saver_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SKINPOPLAYOUT: {
          if ("layout/skin_pop_layout_0".equals(tag)) {
            return new SkinPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skin_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGLISTPOPUPVIEW: {
          if ("layout/song_list_popupview_0".equals(tag)) {
            return new SongListPopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_list_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDAPPPOPVIEW: {
          if ("layout/third_app_pop_view_0".equals(tag)) {
            return new ThirdAppPopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_app_pop_view is invalid. Received: " + tag);
        }
        // This is the last local constant, 44. A layout added after it needs its own case here, or
        // a registered id would match no case, leave the switch silently, and return null despite
        // having a tag.
        case  LAYOUT_TOPWIFIPOPUPVIEW: {
          if ("layout/top_wifi_popupview_0".equals(tag)) {
            return new TopWifiPopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_wifi_popupview is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not registered in INTERNAL_LAYOUT_ID_LOOKUP. Null here means this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-root overload, which takes the array of root views for one layout. It validates the
   * input and the first view's tag in the same way as the single-view version. No layout here has
   * a case in this overload, so it builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 from the lookup means the layout is not from this module,
    // and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of any later views in the array are never
      // read. A known layout whose first view has no tag still throws, just as in the single-view
      // path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the checks above ends here with null, whether the layout id was
    // known or not.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout resource id using InnerLayoutIdLookup. Both the
   * default and the portrait tag of a layout give the same id. A null tag, or a tag not in the
   * map, gives 0, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup, so a null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The result is held as an Integer so that null
    // can be tested before it is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout-port/main_0" and "layout/main_0" both return R.layout.main.
    // "layout-land/main_0" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered under a binding id, from InnerBrLookup. Example: 2 gives
   * "data" and 0 gives "_all". An id outside 0 to 4 returns null, SparseArray's default for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries and modules this module's bindings depend on. A new list
   * and new mapper instances are created on every call, so a caller that keeps them should cache
   * the result itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. Adding a dependency means adding one
    // more line here, and the capacity can be raised to match.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data-binding library's own base-adapters mapper goes first. The list has no duplicates,
    // and each of the four entries is a different DataBinderMapperImpl class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding property names by their integer ids, 0 to 4, for convertBrIdToString. The
   * keys are consecutive and have no gaps, and the capacity of 5 matches the five entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is given the name "_all". The other names follow in alphabetical order, with ids 1 to
      // 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "bool");
      sKeys.put(2, "data");
      sKeys.put(3, "size");
      sKeys.put(4, "url");
    }
  }

  /**
   * Reverse table for getLayoutId: each accepted tag string maps to the resource id of its layout.
   * Every tag tested in the single-view getDataBinder appears here as a key, so the two stay
   * consistent only if they are edited together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 64 entries, one per accepted tag. That is more than the 44 layouts, because layouts
     * with both a default and a portrait variant have two tags mapping to the same id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Two keys, one value: both variants of a40_frg_player_panel give the same resource id.
      // getLayoutId therefore does not report which variant a tag named.
      sKeys.put("layout-port/a40_frg_player_panel_0", com.pelmezo.biz_main.R.layout.a40_frg_player_panel);
      sKeys.put("layout/a40_frg_player_panel_0", com.pelmezo.biz_main.R.layout.a40_frg_player_panel);
      // A layout with only a portrait variant has just the "layout-port/" key. getLayoutId returns
      // 0 for its "layout/" form.
      sKeys.put("layout-port/a40_third_app_pop_view_0", com.pelmezo.biz_main.R.layout.a40_third_app_pop_view);
      sKeys.put("layout/air_emoji_item_0", com.pelmezo.biz_main.R.layout.air_emoji_item);
      sKeys.put("layout/air_skin_item_0", com.pelmezo.biz_main.R.layout.air_skin_item);
      sKeys.put("layout-port/air_skin_item_0", com.pelmezo.biz_main.R.layout.air_skin_item);
      sKeys.put("layout/barcode_scanner_activity_0", com.pelmezo.biz_main.R.layout.barcode_scanner_activity);
      sKeys.put("layout-port/barcode_scanner_activity_0", com.pelmezo.biz_main.R.layout.barcode_scanner_activity);
      sKeys.put("layout/control_air_view_0", com.pelmezo.biz_main.R.layout.control_air_view);
      sKeys.put("layout/control_call_view_0", com.pelmezo.biz_main.R.layout.control_call_view);
      sKeys.put("layout/control_cancel_call_view_0", com.pelmezo.biz_main.R.layout.control_cancel_call_view);
      sKeys.put("layout/control_volume_view_0", com.pelmezo.biz_main.R.layout.control_volume_view);
      sKeys.put("layout-port/control_volume_view_0", com.pelmezo.biz_main.R.layout.control_volume_view);
      sKeys.put("layout/down_song_tips_pop_0", com.pelmezo.biz_main.R.layout.down_song_tips_pop);
      sKeys.put("layout/fragment_top_0", com.pelmezo.biz_main.R.layout.fragment_top);
      sKeys.put("layout-port/fragment_top_0", com.pelmezo.biz_main.R.layout.fragment_top);
      sKeys.put("layout/frg_logo_0", com.pelmezo.biz_main.R.layout.frg_logo);
      sKeys.put("layout/frg_player_panel_0", com.pelmezo.biz_main.R.layout.frg_player_panel);
      sKeys.put("layout-port/frg_player_panel_0", com.pelmezo.biz_main.R.layout.frg_player_panel);
      sKeys.put("layout/full_screen_container_view_0", com.pelmezo.biz_main.R.layout.full_screen_container_view);
      sKeys.put("layout/init_popup_view_0", com.pelmezo.biz_main.R.layout.init_popup_view);
      sKeys.put("layout/item_language_layout_0", com.pelmezo.biz_main.R.layout.item_language_layout);
      sKeys.put("layout/item_third_app_layout_0", com.pelmezo.biz_main.R.layout.item_third_app_layout);
      sKeys.put("layout/k_song_qrcode_popupview_0", com.pelmezo.biz_main.R.layout.k_song_qrcode_popupview);
      sKeys.put("layout-port/k_song_qrcode_popupview_0", com.pelmezo.biz_main.R.layout.k_song_qrcode_popupview);
      sKeys.put("layout/language_pop_view_0", com.pelmezo.biz_main.R.layout.language_pop_view);
      sKeys.put("layout-port/language_pop_view_0", com.pelmezo.biz_main.R.layout.language_pop_view);
      // Main gets both tags, in the same order as its switch case, portrait first. The order of
      // puts does not affect HashMap lookups.
      sKeys.put("layout-port/main_0", com.pelmezo.biz_main.R.layout.main);
      sKeys.put("layout/main_0", com.pelmezo.biz_main.R.layout.main);
      sKeys.put("layout/main_atmosphere_popupview_0", com.pelmezo.biz_main.R.layout.main_atmosphere_popupview);
      sKeys.put("layout/main_erp_call_popupview_0", com.pelmezo.biz_main.R.layout.main_erp_call_popupview);
      sKeys.put("layout-port/main_item_more_song_0", com.pelmezo.biz_main.R.layout.main_item_more_song);
      sKeys.put("layout/main_item_more_song_0", com.pelmezo.biz_main.R.layout.main_item_more_song);
      sKeys.put("layout/main_item_playing_song_0", com.pelmezo.biz_main.R.layout.main_item_playing_song);
      sKeys.put("layout-port/main_item_selected_song_0", com.pelmezo.biz_main.R.layout.main_item_selected_song);
      sKeys.put("layout/main_item_selected_song_0", com.pelmezo.biz_main.R.layout.main_item_selected_song);
      sKeys.put("layout-port/main_item_singed_song_0", com.pelmezo.biz_main.R.layout.main_item_singed_song);
      sKeys.put("layout/main_item_singed_song_0", com.pelmezo.biz_main.R.layout.main_item_singed_song);
      sKeys.put("layout-port/main_phone_qrcode_popupview_0", com.pelmezo.biz_main.R.layout.main_phone_qrcode_popupview);
      sKeys.put("layout/main_phone_qrcode_popupview_0", com.pelmezo.biz_main.R.layout.main_phone_qrcode_popupview);
      sKeys.put("layout/main_play_control_popupview_0", com.pelmezo.biz_main.R.layout.main_play_control_popupview);
      sKeys.put("layout/main_popu_more_song_0", com.pelmezo.biz_main.R.layout.main_popu_more_song);
      sKeys.put("layout-port/main_popu_more_song_0", com.pelmezo.biz_main.R.layout.main_popu_more_song);
      sKeys.put("layout-port/main_port_no_match_popupview_0", com.pelmezo.biz_main.R.layout.main_port_no_match_popupview);
      sKeys.put("layout/main_port_no_match_popupview_0", com.pelmezo.biz_main.R.layout.main_port_no_match_popupview);
      sKeys.put("layout/main_product_info_view_0", com.pelmezo.biz_main.R.layout.main_product_info_view);
      sKeys.put("layout-port/main_product_info_view_0", com.pelmezo.biz_main.R.layout.main_product_info_view);
      sKeys.put("layout-port/main_service_90_expired_qrcode_popupview_0", com.pelmezo.biz_main.R.layout.main_service_90_expired_qrcode_popupview);
      sKeys.put("layout/main_service_90_expired_qrcode_popupview_0", com.pelmezo.biz_main.R.layout.main_service_90_expired_qrcode_popupview);
      sKeys.put("layout-port/main_thunder_stone_popupview_0", com.pelmezo.biz_main.R.layout.main_thunder_stone_popupview);
      sKeys.put("layout/main_thunder_stone_popupview_0", com.pelmezo.biz_main.R.layout.main_thunder_stone_popupview);
      sKeys.put("layout/main_vol_crl_poppupview_0", com.pelmezo.biz_main.R.layout.main_vol_crl_poppupview);
      sKeys.put("layout/mb_fans_qr_popup_0", com.pelmezo.biz_main.R.layout.mb_fans_qr_popup);
      sKeys.put("layout/pad_init_popup_view_0", com.pelmezo.biz_main.R.layout.pad_init_popup_view);
      sKeys.put("layout/party_end_pop_layout_0", com.pelmezo.biz_main.R.layout.party_end_pop_layout);
      sKeys.put("layout-port/popu_app_info_0", com.pelmezo.biz_main.R.layout.popu_app_info);
      sKeys.put("layout/popu_app_info_0", com.pelmezo.biz_main.R.layout.popu_app_info);
      sKeys.put("layout/pre_load_song_type_item_0", com.pelmezo.biz_main.R.layout.pre_load_song_type_item);
      sKeys.put("layout/screen_saver_layout_0", com.pelmezo.biz_main.R.layout.screen_saver_layout);
      sKeys.put("layout-port/screen_saver_layout_0", com.pelmezo.biz_main.R.layout.screen_saver_layout);
      sKeys.put("layout/skin_pop_layout_0", com.pelmezo.biz_main.R.layout.skin_pop_layout);
      sKeys.put("layout/song_list_popupview_0", com.pelmezo.biz_main.R.layout.song_list_popupview);
      sKeys.put("layout/third_app_pop_view_0", com.pelmezo.biz_main.R.layout.third_app_pop_view);
      // Last entry, pairing with the final switch case. A tag added to getDataBinder without a key
      // here would bind correctly but make getLayoutId return 0 for it.
      sKeys.put("layout/top_wifi_popupview_0", com.pelmezo.biz_main.R.layout.top_wifi_popupview);
    }
  }
}
