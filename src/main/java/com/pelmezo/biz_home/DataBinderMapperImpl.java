/*
 * Turns Android layout resource ids and view tags into binding objects for this module's layouts.
 * layoutCodes maps an R.layout id to a local code from 1 to 43. getDataBinder switches on that
 * code, then compares the view's tag string to choose between the default binding class and the
 * "layout-port" one, and throws when the tag matches neither. InnerLayoutIdLookup maps the other
 * way, from a tag string to the R.layout id, and InnerBrLookup maps small variable ids to names.
 * collectDependencies returns the mappers of other modules, so a caller that combines mappers can
 * try them when this one returns null or 0.
 */
package com.pelmezo.biz_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.databinding.ZallarioOpticPopupViewBindingImpl;
import com.pelmezo.biz_home.databinding.ZallarioOpticPopupViewBindingPortImpl;
import com.pelmezo.biz_home.databinding.FragmentHomePageBindingImpl;
import com.pelmezo.biz_home.databinding.FragmentHomePageBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeArtistItemBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentAlbumBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentAlbumBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentBroadcastBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentBroadcastBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentHisiSpaceBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentHisiSpaceBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentRankSongListBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentRankTypeBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSettingBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSettingBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerListBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerListBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSingingClimaxBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSingingClimaxBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongListBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongNameBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongNameBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongOrderBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongOrderBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongTypeBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongTypeBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSpaceBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSpaceBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentTabAlbumBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentTabAlbumBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentUserBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentUserBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeLayoutThirdAppBindingImpl;
import com.pelmezo.biz_home.databinding.HomeSingerWithSongsItemBindingImpl;
import com.pelmezo.biz_home.databinding.HomeVersionInfoPopupviewBindingImpl;
import com.pelmezo.biz_home.databinding.HomeVersionUpgradePopupviewBindingImpl;
import com.pelmezo.biz_home.databinding.ItemHRectangleSquareLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemHomeAppLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemHorizontalBottomThreeLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemHorizontalLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemHorizontalTopThreeLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemRankListLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemRectangleLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemRectangleLayoutBindingPortImpl;
import com.pelmezo.biz_home.databinding.ItemSelectedSongLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemSelectedSongLayoutBindingPortImpl;
import com.pelmezo.biz_home.databinding.ItemSingleRectangleLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemSongTypeLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemSongTypeLayoutBindingPortImpl;
import com.pelmezo.biz_home.databinding.ItemSquareLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemSquareLayoutBindingPortImpl;
import com.pelmezo.biz_home.databinding.ItemVerticalLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemVerticalTwoLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.LayoutTwoFloorHeaderBindingImpl;
import com.pelmezo.biz_home.databinding.SettingNumberKeyPopBindingImpl;
import com.pelmezo.biz_home.databinding.SongOrderPopupViewBindingImpl;
import com.pelmezo.biz_home.databinding.SongOrderPopupViewBindingPortImpl;
import com.pelmezo.biz_home.databinding.SpaceLightItemBindingImpl;
import com.pelmezo.biz_home.databinding.SpaceLightItemBindingPortImpl;
import com.pelmezo.biz_home.databinding.SpaceMvItemBindingImpl;
import com.pelmezo.biz_home.databinding.SpaceMvItemBindingPortImpl;
import com.pelmezo.biz_home.databinding.SpaceTuneItemBindingImpl;
import com.pelmezo.biz_home.databinding.SpaceTuneItemBindingPortImpl;
import com.pelmezo.biz_home.databinding.XiaoAiLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.XiaoAiLayoutBindingPortImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads the static tables below, which their static
 * initializers fill when the class loads, so instances are interchangeable. Each of the 43 layouts
 * in layoutCodes needs matching entries in three places: a constant, a layoutCodes put, and a
 * switch case in getDataBinder. It also needs one InnerLayoutIdLookup entry per tag variant.
 * Adding a layout to only some of these makes getDataBinder return null or throw for it, or makes
 * getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats 0 as "not a layout of this module". A new code must therefore
   * be positive and differ from every other code, or two layouts would land in the same switch
   * case.
   */
  private static final int LAYOUT_ACOUSTOOPTICPOPUPVIEW = 1;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 2;

  private static final int LAYOUT_HOMEARTISTITEM = 3;

  private static final int LAYOUT_HOMEFRAGMENTALBUM = 4;

  private static final int LAYOUT_HOMEFRAGMENTBROADCAST = 5;

  private static final int LAYOUT_HOMEFRAGMENTHISISPACE = 6;

  private static final int LAYOUT_HOMEFRAGMENTRANKSONGLIST = 7;

  private static final int LAYOUT_HOMEFRAGMENTRANKTYPE = 8;

  private static final int LAYOUT_HOMEFRAGMENTSETTING = 9;

  private static final int LAYOUT_HOMEFRAGMENTSINGER = 10;

  private static final int LAYOUT_HOMEFRAGMENTSINGERLIST = 11;

  private static final int LAYOUT_HOMEFRAGMENTSINGINGCLIMAX = 12;

  private static final int LAYOUT_HOMEFRAGMENTSONGLIST = 13;

  private static final int LAYOUT_HOMEFRAGMENTSONGNAME = 14;

  private static final int LAYOUT_HOMEFRAGMENTSONGORDER = 15;

  private static final int LAYOUT_HOMEFRAGMENTSONGTYPE = 16;

  private static final int LAYOUT_HOMEFRAGMENTSPACE = 17;

  private static final int LAYOUT_HOMEFRAGMENTTABALBUM = 18;

  private static final int LAYOUT_HOMEFRAGMENTUSER = 19;

  private static final int LAYOUT_HOMELAYOUTTHIRDAPP = 20;

  private static final int LAYOUT_HOMESINGERWITHSONGSITEM = 21;

  private static final int LAYOUT_HOMEVERSIONINFOPOPUPVIEW = 22;

  private static final int LAYOUT_HOMEVERSIONUPGRADEPOPUPVIEW = 23;

  private static final int LAYOUT_ITEMHRECTANGLESQUARELAYOUT = 24;

  private static final int LAYOUT_ITEMHOMEAPPLAYOUT = 25;

  private static final int LAYOUT_ITEMHORIZONTALBOTTOMTHREELAYOUT = 26;

  private static final int LAYOUT_ITEMHORIZONTALLAYOUT = 27;

  private static final int LAYOUT_ITEMHORIZONTALTOPTHREELAYOUT = 28;

  private static final int LAYOUT_ITEMRANKLISTLAYOUT = 29;

  private static final int LAYOUT_ITEMRECTANGLELAYOUT = 30;

  private static final int LAYOUT_ITEMSELECTEDSONGLAYOUT = 31;

  private static final int LAYOUT_ITEMSINGLERECTANGLELAYOUT = 32;

  private static final int LAYOUT_ITEMSONGTYPELAYOUT = 33;

  private static final int LAYOUT_ITEMSQUARELAYOUT = 34;

  private static final int LAYOUT_ITEMVERTICALLAYOUT = 35;

  private static final int LAYOUT_ITEMVERTICALTWOLAYOUT = 36;

  private static final int LAYOUT_LAYOUTTWOFLOORHEADER = 37;

  private static final int LAYOUT_SETTINGNUMBERKEYPOP = 38;

  private static final int LAYOUT_SONGORDERPOPUPVIEW = 39;

  private static final int LAYOUT_SPACELIGHTITEM = 40;

  private static final int LAYOUT_SPACEMVITEM = 41;

  private static final int LAYOUT_SPACETUNEITEM = 42;

  /**
   * Highest code; it equals the number of layouts, 43, which is also the initial capacity of
   * layoutCodes.
   */
  private static final int LAYOUT_XIAOAILAYOUT = 43;

  /**
   * Keyed by R.layout resource id, valued by the local codes above, and sized for exactly the 43
   * puts below. The field is public, static and mutable, so any code with access could change
   * which case a layout id selects.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(43);

  static {
    // Each R.layout id is paired with its own code. A layout with both a default and a
    // "layout-port" variant still has one R.layout id and one entry here; the variant is chosen
    // later from the view tag, not from this table.
    layoutCodes.put(R.layout.zallario_optic_popup_view, LAYOUT_ACOUSTOOPTICPOPUPVIEW);
    layoutCodes.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    layoutCodes.put(R.layout.home_artist_item, LAYOUT_HOMEARTISTITEM);
    layoutCodes.put(R.layout.home_fragment_album, LAYOUT_HOMEFRAGMENTALBUM);
    layoutCodes.put(R.layout.home_fragment_broadcast, LAYOUT_HOMEFRAGMENTBROADCAST);
    layoutCodes.put(R.layout.home_fragment_hisi_space, LAYOUT_HOMEFRAGMENTHISISPACE);
    layoutCodes.put(R.layout.home_fragment_rank_song_list, LAYOUT_HOMEFRAGMENTRANKSONGLIST);
    layoutCodes.put(R.layout.home_fragment_rank_type, LAYOUT_HOMEFRAGMENTRANKTYPE);
    layoutCodes.put(R.layout.home_fragment_setting, LAYOUT_HOMEFRAGMENTSETTING);
    layoutCodes.put(R.layout.home_fragment_singer, LAYOUT_HOMEFRAGMENTSINGER);
    layoutCodes.put(R.layout.home_fragment_singer_list, LAYOUT_HOMEFRAGMENTSINGERLIST);
    layoutCodes.put(R.layout.home_fragment_singing_climax, LAYOUT_HOMEFRAGMENTSINGINGCLIMAX);
    layoutCodes.put(R.layout.home_fragment_song_list, LAYOUT_HOMEFRAGMENTSONGLIST);
    layoutCodes.put(R.layout.home_fragment_song_name, LAYOUT_HOMEFRAGMENTSONGNAME);
    layoutCodes.put(R.layout.home_fragment_song_order, LAYOUT_HOMEFRAGMENTSONGORDER);
    layoutCodes.put(R.layout.home_fragment_song_type, LAYOUT_HOMEFRAGMENTSONGTYPE);
    layoutCodes.put(R.layout.home_fragment_space, LAYOUT_HOMEFRAGMENTSPACE);
    layoutCodes.put(R.layout.home_fragment_tab_album, LAYOUT_HOMEFRAGMENTTABALBUM);
    layoutCodes.put(R.layout.home_fragment_user, LAYOUT_HOMEFRAGMENTUSER);
    layoutCodes.put(R.layout.home_layout_third_app, LAYOUT_HOMELAYOUTTHIRDAPP);
    layoutCodes.put(R.layout.home_singer_with_songs_item, LAYOUT_HOMESINGERWITHSONGSITEM);
    layoutCodes.put(R.layout.home_version_info_popupview, LAYOUT_HOMEVERSIONINFOPOPUPVIEW);
    layoutCodes.put(R.layout.home_version_upgrade_popupview, LAYOUT_HOMEVERSIONUPGRADEPOPUPVIEW);
    layoutCodes.put(R.layout.item_h_rectangle_square_layout, LAYOUT_ITEMHRECTANGLESQUARELAYOUT);
    layoutCodes.put(R.layout.item_home_app_layout, LAYOUT_ITEMHOMEAPPLAYOUT);
    layoutCodes.put(R.layout.item_horizontal_bottom_three_layout, LAYOUT_ITEMHORIZONTALBOTTOMTHREELAYOUT);
    layoutCodes.put(R.layout.item_horizontal_layout, LAYOUT_ITEMHORIZONTALLAYOUT);
    layoutCodes.put(R.layout.item_horizontal_top_three_layout, LAYOUT_ITEMHORIZONTALTOPTHREELAYOUT);
    layoutCodes.put(R.layout.item_rank_list_layout, LAYOUT_ITEMRANKLISTLAYOUT);
    layoutCodes.put(R.layout.item_rectangle_layout, LAYOUT_ITEMRECTANGLELAYOUT);
    layoutCodes.put(R.layout.item_selected_song_layout, LAYOUT_ITEMSELECTEDSONGLAYOUT);
    layoutCodes.put(R.layout.item_single_rectangle_layout, LAYOUT_ITEMSINGLERECTANGLELAYOUT);
    layoutCodes.put(R.layout.item_song_type_layout, LAYOUT_ITEMSONGTYPELAYOUT);
    layoutCodes.put(R.layout.item_square_layout, LAYOUT_ITEMSQUARELAYOUT);
    layoutCodes.put(R.layout.item_vertical_layout, LAYOUT_ITEMVERTICALLAYOUT);
    layoutCodes.put(R.layout.item_vertical_two_layout, LAYOUT_ITEMVERTICALTWOLAYOUT);
    layoutCodes.put(R.layout.layout_two_floor_header, LAYOUT_LAYOUTTWOFLOORHEADER);
    layoutCodes.put(R.layout.setting_number_key_pop, LAYOUT_SETTINGNUMBERKEYPOP);
    layoutCodes.put(R.layout.song_order_popup_view, LAYOUT_SONGORDERPOPUPVIEW);
    layoutCodes.put(R.layout.space_light_item, LAYOUT_SPACELIGHTITEM);
    layoutCodes.put(R.layout.space_mv_item, LAYOUT_SPACEMVITEM);
    layoutCodes.put(R.layout.space_tune_item, LAYOUT_SPACETUNEITEM);
    layoutCodes.put(R.layout.xiao_ai_layout, LAYOUT_XIAOAILAYOUT);
  }

  /**
   * Returns six mappers, one per dependency, so bindings for layouts outside this module can be
   * resolved through them. The list is built fresh on each call, with new mapper instances, and
   * its capacity matches its six elements.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The order of these adds is the order of the returned list. Nothing in this class itself
    // depends on that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_keyboard.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view to a binding. The layout id selects a switch case, and the
   * view's tag selects the class within that case. Example: layoutId R.layout.home_fragment_album
   * gives code 4, so LAYOUT_HOMEFRAGMENTALBUM is selected. A tag of
   * "layout-port/home_fragment_album_0" then yields HomeFragmentAlbumBindingPortImpl,
   * "layout/home_fragment_album_0" yields HomeFragmentAlbumBindingImpl, and any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that layoutCodes does not hold comes back as 0 here, which skips the whole block
    // and reaches the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // The tag is only read after this check. A foreign layout therefore returns null even when its
    // view has no tag, instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is typed Object. The checks below call equals on the string literals, not on the
      // tag, so a tag that is not a String simply fails every comparison and reaches the throw.
      final Object tag = view.getTag();
      // A missing tag is treated as an error, not as "not mine", because the layout id has already
      // been recognised as one of this module's layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a binding or throws. No case falls through or breaks, so the return null
      // at the end is reached only when the layout id was unknown. Every code from 1 to 43 has a
      // case, so a positive code always ends inside the switch.
      switch(localizedLayoutId) {
        // Has two variants. The default-folder tag is checked first here, but each tag equals at
        // most one literal, so the order of the two checks never changes which class is built.
        case  LAYOUT_ACOUSTOOPTICPOPUPVIEW: {
          if ("layout/zallario_optic_popup_view_0".equals(tag)) {
            return new ZallarioOpticPopupViewBindingImpl(component, view);
          }
          if ("layout-port/zallario_optic_popup_view_0".equals(tag)) {
            return new ZallarioOpticPopupViewBindingPortImpl(component, view);
          }
          // The message includes the received tag so the failing variant can be seen. This throw
          // is also reached when the tag is a valid tag of a different layout.
          throw new IllegalArgumentException("The tag for zallario_optic_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          if ("layout-port/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        // Has one variant only. A "layout-port" tag for this layout is rejected by the throw
        // below, just like an unrelated tag.
        case  LAYOUT_HOMEARTISTITEM: {
          if ("layout/home_artist_item_0".equals(tag)) {
            return new HomeArtistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_artist_item is invalid. Received: " + tag);
        }
        // The port tag is tested before the default tag in this case, unlike the case above.
        // Because the two literals differ, swapping them would not change the result.
        case  LAYOUT_HOMEFRAGMENTALBUM: {
          if ("layout-port/home_fragment_album_0".equals(tag)) {
            return new HomeFragmentAlbumBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_album_0".equals(tag)) {
            return new HomeFragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTBROADCAST: {
          if ("layout/home_fragment_broadcast_0".equals(tag)) {
            return new HomeFragmentBroadcastBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_broadcast_0".equals(tag)) {
            return new HomeFragmentBroadcastBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHISISPACE: {
          if ("layout/home_fragment_hisi_space_0".equals(tag)) {
            return new HomeFragmentHisiSpaceBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_hisi_space_0".equals(tag)) {
            return new HomeFragmentHisiSpaceBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_hisi_space is invalid. Received: " + tag);
        }
        // Cases with a single "layout/" check, such as this one, accept exactly one tag. Adding a
        // portrait layout file for them would need a second check here and a second
        // InnerLayoutIdLookup entry.
        case  LAYOUT_HOMEFRAGMENTRANKSONGLIST: {
          if ("layout/home_fragment_rank_song_list_0".equals(tag)) {
            return new HomeFragmentRankSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_rank_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTRANKTYPE: {
          if ("layout/home_fragment_rank_type_0".equals(tag)) {
            return new HomeFragmentRankTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_rank_type is invalid. Received: " + tag);
        }
        // Same two-variant shape as LAYOUT_HOMEFRAGMENTBROADCAST. Of the 43 cases, 24 accept two
        // tags and 19 accept one, giving the 67 entries in InnerLayoutIdLookup.
        case  LAYOUT_HOMEFRAGMENTSETTING: {
          if ("layout/home_fragment_setting_0".equals(tag)) {
            return new HomeFragmentSettingBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_setting_0".equals(tag)) {
            return new HomeFragmentSettingBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSINGER: {
          if ("layout/home_fragment_singer_0".equals(tag)) {
            return new HomeFragmentSingerBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_singer_0".equals(tag)) {
            return new HomeFragmentSingerBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSINGERLIST: {
          if ("layout/home_fragment_singer_list_0".equals(tag)) {
            return new HomeFragmentSingerListBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_singer_list_0".equals(tag)) {
            return new HomeFragmentSingerListBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_singer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSINGINGCLIMAX: {
          if ("layout/home_fragment_singing_climax_0".equals(tag)) {
            return new HomeFragmentSingingClimaxBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_singing_climax_0".equals(tag)) {
            return new HomeFragmentSingingClimaxBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_singing_climax is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSONGLIST: {
          if ("layout/home_fragment_song_list_0".equals(tag)) {
            return new HomeFragmentSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_song_list is invalid. Received: " + tag);
        }
        // Port-first ordering again; the result for any tag is the same as with default-first
        // ordering.
        case  LAYOUT_HOMEFRAGMENTSONGNAME: {
          if ("layout-port/home_fragment_song_name_0".equals(tag)) {
            return new HomeFragmentSongNameBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_song_name_0".equals(tag)) {
            return new HomeFragmentSongNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_song_name is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSONGORDER: {
          if ("layout-port/home_fragment_song_order_0".equals(tag)) {
            return new HomeFragmentSongOrderBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_song_order_0".equals(tag)) {
            return new HomeFragmentSongOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_song_order is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSONGTYPE: {
          if ("layout-port/home_fragment_song_type_0".equals(tag)) {
            return new HomeFragmentSongTypeBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_song_type_0".equals(tag)) {
            return new HomeFragmentSongTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_song_type is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSPACE: {
          if ("layout-port/home_fragment_space_0".equals(tag)) {
            return new HomeFragmentSpaceBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_space_0".equals(tag)) {
            return new HomeFragmentSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_space is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTTABALBUM: {
          if ("layout/home_fragment_tab_album_0".equals(tag)) {
            return new HomeFragmentTabAlbumBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_tab_album_0".equals(tag)) {
            return new HomeFragmentTabAlbumBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_tab_album is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTUSER: {
          if ("layout-port/home_fragment_user_0".equals(tag)) {
            return new HomeFragmentUserBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_user_0".equals(tag)) {
            return new HomeFragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_user is invalid. Received: " + tag);
        }
        // Single-variant case. The tag literal repeats the layout's resource name followed by
        // "_0", the same pattern every case uses.
        case  LAYOUT_HOMELAYOUTTHIRDAPP: {
          if ("layout/home_layout_third_app_0".equals(tag)) {
            return new HomeLayoutThirdAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_third_app is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESINGERWITHSONGSITEM: {
          if ("layout/home_singer_with_songs_item_0".equals(tag)) {
            return new HomeSingerWithSongsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_singer_with_songs_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVERSIONINFOPOPUPVIEW: {
          if ("layout/home_version_info_popupview_0".equals(tag)) {
            return new HomeVersionInfoPopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_version_info_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVERSIONUPGRADEPOPUPVIEW: {
          if ("layout/home_version_upgrade_popupview_0".equals(tag)) {
            return new HomeVersionUpgradePopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_version_upgrade_popupview is invalid. Received: " + tag);
        }
        // The constant and the tag differ only in spelling style: "item_h_rectangle_square_layout"
        // in the tag becomes ITEMHRECTANGLESQUARELAYOUT in the code name.
        case  LAYOUT_ITEMHRECTANGLESQUARELAYOUT: {
          if ("layout/item_h_rectangle_square_layout_0".equals(tag)) {
            return new ItemHRectangleSquareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_h_rectangle_square_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEAPPLAYOUT: {
          if ("layout/item_home_app_layout_0".equals(tag)) {
            return new ItemHomeAppLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_app_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALBOTTOMTHREELAYOUT: {
          if ("layout/item_horizontal_bottom_three_layout_0".equals(tag)) {
            return new ItemHorizontalBottomThreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_bottom_three_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALLAYOUT: {
          if ("layout/item_horizontal_layout_0".equals(tag)) {
            return new ItemHorizontalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALTOPTHREELAYOUT: {
          if ("layout/item_horizontal_top_three_layout_0".equals(tag)) {
            return new ItemHorizontalTopThreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_top_three_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLISTLAYOUT: {
          if ("layout/item_rank_list_layout_0".equals(tag)) {
            return new ItemRankListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_layout is invalid. Received: " + tag);
        }
        // Two variants, port checked first; a tag from another layout, for example
        // "layout/item_square_layout_0", is rejected here even though it is valid for
        // LAYOUT_ITEMSQUARELAYOUT.
        case  LAYOUT_ITEMRECTANGLELAYOUT: {
          if ("layout-port/item_rectangle_layout_0".equals(tag)) {
            return new ItemRectangleLayoutBindingPortImpl(component, view);
          }
          if ("layout/item_rectangle_layout_0".equals(tag)) {
            return new ItemRectangleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rectangle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDSONGLAYOUT: {
          if ("layout/item_selected_song_layout_0".equals(tag)) {
            return new ItemSelectedSongLayoutBindingImpl(component, view);
          }
          if ("layout-port/item_selected_song_layout_0".equals(tag)) {
            return new ItemSelectedSongLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_song_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLERECTANGLELAYOUT: {
          if ("layout/item_single_rectangle_layout_0".equals(tag)) {
            return new ItemSingleRectangleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_rectangle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGTYPELAYOUT: {
          if ("layout/item_song_type_layout_0".equals(tag)) {
            return new ItemSongTypeLayoutBindingImpl(component, view);
          }
          if ("layout-port/item_song_type_layout_0".equals(tag)) {
            return new ItemSongTypeLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARELAYOUT: {
          if ("layout-port/item_square_layout_0".equals(tag)) {
            return new ItemSquareLayoutBindingPortImpl(component, view);
          }
          if ("layout/item_square_layout_0".equals(tag)) {
            return new ItemSquareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALLAYOUT: {
          if ("layout/item_vertical_layout_0".equals(tag)) {
            return new ItemVerticalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALTWOLAYOUT: {
          if ("layout/item_vertical_two_layout_0".equals(tag)) {
            return new ItemVerticalTwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_two_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTWOFLOORHEADER: {
          if ("layout/layout_two_floor_header_0".equals(tag)) {
            return new LayoutTwoFloorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_two_floor_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGNUMBERKEYPOP: {
          if ("layout/setting_number_key_pop_0".equals(tag)) {
            return new SettingNumberKeyPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_number_key_pop is invalid. Received: " + tag);
        }
        // Two variants with default checked first; the binding class name adds PortImpl for the
        // "layout-port" tag.
        case  LAYOUT_SONGORDERPOPUPVIEW: {
          if ("layout/song_order_popup_view_0".equals(tag)) {
            return new SongOrderPopupViewBindingImpl(component, view);
          }
          if ("layout-port/song_order_popup_view_0".equals(tag)) {
            return new SongOrderPopupViewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_order_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPACELIGHTITEM: {
          if ("layout-port/space_light_item_0".equals(tag)) {
            return new SpaceLightItemBindingPortImpl(component, view);
          }
          if ("layout/space_light_item_0".equals(tag)) {
            return new SpaceLightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_light_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPACEMVITEM: {
          if ("layout/space_mv_item_0".equals(tag)) {
            return new SpaceMvItemBindingImpl(component, view);
          }
          if ("layout-port/space_mv_item_0".equals(tag)) {
            return new SpaceMvItemBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_mv_item is invalid. Received: " + tag);
        }
        // The layout name inside the tag must match this layout exactly. "layout/space_mv_item_0"
        // would throw here, because it belongs to the LAYOUT_SPACEMVITEM case.
        case  LAYOUT_SPACETUNEITEM: {
          if ("layout-port/space_tune_item_0".equals(tag)) {
            return new SpaceTuneItemBindingPortImpl(component, view);
          }
          if ("layout/space_tune_item_0".equals(tag)) {
            return new SpaceTuneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_tune_item is invalid. Received: " + tag);
        }
        // Last case, code 43. New layouts need codes above 43 and a case after this one, or a
        // reused code would make two layouts share one case.
        case  LAYOUT_XIAOAILAYOUT: {
          if ("layout/xiao_ai_layout_0".equals(tag)) {
            return new XiaoAiLayoutBindingImpl(component, view);
          }
          if ("layout-port/xiao_ai_layout_0".equals(tag)) {
            return new XiaoAiLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xiao_ai_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutCodes. Null, rather than an exception,
    // leaves room for another mapper to handle the id.
    return null;
  }

  /**
   * Handles layouts whose root is a group of views. This method has no case for any layout, so its
   * result is null for every input that does not throw. It throws only when the layout is one of
   * this module's and views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // A code of 0 means the layout id is not in layoutCodes. Any such id returns null before the
    // tag is looked at.
    if(layoutCodes.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the tags of later entries in the array are not read.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout-port/space_tune_item_0" to R.layout.space_tune_item. A null
   * tag, or a tag that is not in the table, gives 0, the value used throughout for "no layout
   * here".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would simply miss. The early
    // return gives the same 0 without the lookup.
    if (tag == null) {
      return 0;
    }
    // The value is boxed. Returning it directly through an int conversion would throw
    // NullPointerException on a miss, which is why the ternary below tests for null first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Both variant tags of a layout map to the same R.layout id. For example,
    // "layout/xiao_ai_layout_0" and "layout-port/xiao_ai_layout_0" give the same result, so the
    // orientation cannot be recovered from this value; only getDataBinder's tag comparison tells
    // the variants apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Ids 0 to 6 are present;
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of seven binding variable names, keyed by consecutive ids starting at 0.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven puts below, so filling the table does not grow the
     * arrays.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change to all variables at
      // once. The other six names are ordinary variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "bool");
      sKeys.put(3, "data");
      sKeys.put(4, "listener");
      sKeys.put(5, "size");
      sKeys.put(6, "url");
    }
  }

  /**
   * Reverse table from tag strings to R.layout ids, used by getLayoutId. It holds one entry per
   * accepted tag: two for each of the 24 two-variant layouts and one for each of the 19 others, 67
   * in all.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 67, HashMap rounds its table up to 128 buckets, with a resize
     * threshold of 96 at the default 0.75 load factor. The 67 puts below therefore fit without
     * rehashing. The map is public, static and mutable.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key must be the exact literal tested in getDataBinder. If a key and its literal drift
      // apart, getLayoutId and getDataBinder would disagree about whether a tag belongs to this
      // module.
      sKeys.put("layout/zallario_optic_popup_view_0", R.layout.zallario_optic_popup_view);
      sKeys.put("layout-port/zallario_optic_popup_view_0", R.layout.zallario_optic_popup_view);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout-port/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/home_artist_item_0", R.layout.home_artist_item);
      // The order of puts within a pair follows the order of checks in the matching switch case.
      // Since HashMap ignores insertion order and every key is distinct, this order has no effect
      // on lookups.
      sKeys.put("layout-port/home_fragment_album_0", R.layout.home_fragment_album);
      sKeys.put("layout/home_fragment_album_0", R.layout.home_fragment_album);
      sKeys.put("layout/home_fragment_broadcast_0", R.layout.home_fragment_broadcast);
      sKeys.put("layout-port/home_fragment_broadcast_0", R.layout.home_fragment_broadcast);
      sKeys.put("layout/home_fragment_hisi_space_0", R.layout.home_fragment_hisi_space);
      sKeys.put("layout-port/home_fragment_hisi_space_0", R.layout.home_fragment_hisi_space);
      sKeys.put("layout/home_fragment_rank_song_list_0", R.layout.home_fragment_rank_song_list);
      sKeys.put("layout/home_fragment_rank_type_0", R.layout.home_fragment_rank_type);
      sKeys.put("layout/home_fragment_setting_0", R.layout.home_fragment_setting);
      sKeys.put("layout-port/home_fragment_setting_0", R.layout.home_fragment_setting);
      sKeys.put("layout/home_fragment_singer_0", R.layout.home_fragment_singer);
      sKeys.put("layout-port/home_fragment_singer_0", R.layout.home_fragment_singer);
      sKeys.put("layout/home_fragment_singer_list_0", R.layout.home_fragment_singer_list);
      sKeys.put("layout-port/home_fragment_singer_list_0", R.layout.home_fragment_singer_list);
      sKeys.put("layout/home_fragment_singing_climax_0", R.layout.home_fragment_singing_climax);
      sKeys.put("layout-port/home_fragment_singing_climax_0", R.layout.home_fragment_singing_climax);
      sKeys.put("layout/home_fragment_song_list_0", R.layout.home_fragment_song_list);
      sKeys.put("layout-port/home_fragment_song_name_0", R.layout.home_fragment_song_name);
      sKeys.put("layout/home_fragment_song_name_0", R.layout.home_fragment_song_name);
      sKeys.put("layout-port/home_fragment_song_order_0", R.layout.home_fragment_song_order);
      sKeys.put("layout/home_fragment_song_order_0", R.layout.home_fragment_song_order);
      sKeys.put("layout-port/home_fragment_song_type_0", R.layout.home_fragment_song_type);
      sKeys.put("layout/home_fragment_song_type_0", R.layout.home_fragment_song_type);
      sKeys.put("layout-port/home_fragment_space_0", R.layout.home_fragment_space);
      sKeys.put("layout/home_fragment_space_0", R.layout.home_fragment_space);
      sKeys.put("layout/home_fragment_tab_album_0", R.layout.home_fragment_tab_album);
      sKeys.put("layout-port/home_fragment_tab_album_0", R.layout.home_fragment_tab_album);
      sKeys.put("layout-port/home_fragment_user_0", R.layout.home_fragment_user);
      sKeys.put("layout/home_fragment_user_0", R.layout.home_fragment_user);
      sKeys.put("layout/home_layout_third_app_0", R.layout.home_layout_third_app);
      sKeys.put("layout/home_singer_with_songs_item_0", R.layout.home_singer_with_songs_item);
      sKeys.put("layout/home_version_info_popupview_0", R.layout.home_version_info_popupview);
      sKeys.put("layout/home_version_upgrade_popupview_0", R.layout.home_version_upgrade_popupview);
      sKeys.put("layout/item_h_rectangle_square_layout_0", R.layout.item_h_rectangle_square_layout);
      sKeys.put("layout/item_home_app_layout_0", R.layout.item_home_app_layout);
      sKeys.put("layout/item_horizontal_bottom_three_layout_0", R.layout.item_horizontal_bottom_three_layout);
      sKeys.put("layout/item_horizontal_layout_0", R.layout.item_horizontal_layout);
      sKeys.put("layout/item_horizontal_top_three_layout_0", R.layout.item_horizontal_top_three_layout);
      sKeys.put("layout/item_rank_list_layout_0", R.layout.item_rank_list_layout);
      sKeys.put("layout-port/item_rectangle_layout_0", R.layout.item_rectangle_layout);
      sKeys.put("layout/item_rectangle_layout_0", R.layout.item_rectangle_layout);
      // A duplicate key would silently replace the earlier value in HashMap, so each key must
      // appear only once. The keys below are all different layout and variant combinations.
      sKeys.put("layout/item_selected_song_layout_0", R.layout.item_selected_song_layout);
      sKeys.put("layout-port/item_selected_song_layout_0", R.layout.item_selected_song_layout);
      sKeys.put("layout/item_single_rectangle_layout_0", R.layout.item_single_rectangle_layout);
      sKeys.put("layout/item_song_type_layout_0", R.layout.item_song_type_layout);
      sKeys.put("layout-port/item_song_type_layout_0", R.layout.item_song_type_layout);
      sKeys.put("layout-port/item_square_layout_0", R.layout.item_square_layout);
      sKeys.put("layout/item_square_layout_0", R.layout.item_square_layout);
      sKeys.put("layout/item_vertical_layout_0", R.layout.item_vertical_layout);
      sKeys.put("layout/item_vertical_two_layout_0", R.layout.item_vertical_two_layout);
      sKeys.put("layout/layout_two_floor_header_0", R.layout.layout_two_floor_header);
      sKeys.put("layout/setting_number_key_pop_0", R.layout.setting_number_key_pop);
      sKeys.put("layout/song_order_popup_view_0", R.layout.song_order_popup_view);
      sKeys.put("layout-port/song_order_popup_view_0", R.layout.song_order_popup_view);
      sKeys.put("layout-port/space_light_item_0", R.layout.space_light_item);
      sKeys.put("layout/space_light_item_0", R.layout.space_light_item);
      sKeys.put("layout/space_mv_item_0", R.layout.space_mv_item);
      sKeys.put("layout-port/space_mv_item_0", R.layout.space_mv_item);
      // As with every two-variant pair, both keys carry the same value, R.layout.space_tune_item.
      sKeys.put("layout-port/space_tune_item_0", R.layout.space_tune_item);
      sKeys.put("layout/space_tune_item_0", R.layout.space_tune_item);
      sKeys.put("layout/xiao_ai_layout_0", R.layout.xiao_ai_layout);
      sKeys.put("layout-port/xiao_ai_layout_0", R.layout.xiao_ai_layout);
    }
  }
}
