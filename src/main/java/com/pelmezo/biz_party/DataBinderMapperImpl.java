/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * runtime. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then picks either the default binding class or
 * the portrait ("layout-port") binding class for that layout. An unknown id yields null, while a
 * missing or unmatched tag throws. getLayoutId runs the other way, from a tag string back to the
 * resource id through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup.
 * Every table is static and filled once in a static initialiser, so no setup call is needed before
 * lookups, and collectDependencies hands back five further mappers.
 */
package com.pelmezo.biz_party;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_party.databinding.DjItemLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.DjSongListPopBindingImpl;
import com.pelmezo.biz_party.databinding.DjSongListPopBindingPortImpl;
import com.pelmezo.biz_party.databinding.ElectronicPopLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.ItemPartyThemeLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.ItemPartyThemeLayoutBindingPortImpl;
import com.pelmezo.biz_party.databinding.ItemQuietBarLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.ItemQuietBarLayoutBindingPortImpl;
import com.pelmezo.biz_party.databinding.LightPopLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.LightTuneItemBindingImpl;
import com.pelmezo.biz_party.databinding.PadPartyHomeFrgBindingImpl;
import com.pelmezo.biz_party.databinding.PartyDjDetailViewBindingImpl;
import com.pelmezo.biz_party.databinding.PartyDjDetailViewBindingPortImpl;
import com.pelmezo.biz_party.databinding.PartyDjDetailViewTwoBindingImpl;
import com.pelmezo.biz_party.databinding.PartyElectronicFrgBindingImpl;
import com.pelmezo.biz_party.databinding.PartyElectronicFrgBindingPortImpl;
import com.pelmezo.biz_party.databinding.PartyHomeFrgBindingImpl;
import com.pelmezo.biz_party.databinding.PartyHomeFrgBindingPortImpl;
import com.pelmezo.biz_party.databinding.PartyItemDjDetailSongBindingImpl;
import com.pelmezo.biz_party.databinding.PartyItemDjSongPopLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.PartyThemeFrgBindingImpl;
import com.pelmezo.biz_party.databinding.PartyThemeFrgBindingPortImpl;
import com.pelmezo.biz_party.databinding.QuiteBarMainFrgBindingImpl;
import com.pelmezo.biz_party.databinding.QuiteBarMainFrgBindingPortImpl;
import com.pelmezo.biz_party.databinding.RomanticLayoutPopBindingImpl;
import com.pelmezo.biz_party.databinding.RomanticLayoutPopBindingPortImpl;
import com.pelmezo.biz_party.databinding.ThemeLayoutPopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every instance reads the same static tables, so all instances answer
 * alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers for the 18 layouts start at 1, not 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_DJITEMLAYOUT = 1;

  private static final int LAYOUT_DJSONGLISTPOP = 2;

  private static final int LAYOUT_ELECTRONICPOPLAYOUT = 3;

  private static final int LAYOUT_ITEMPARTYTHEMELAYOUT = 4;

  private static final int LAYOUT_ITEMQUIETBARLAYOUT = 5;

  private static final int LAYOUT_LIGHTPOPLAYOUT = 6;

  private static final int LAYOUT_LIGHTTUNEITEM = 7;

  private static final int LAYOUT_PADPARTYHOMEFRG = 8;

  private static final int LAYOUT_PARTYDJDETAILVIEW = 9;

  private static final int LAYOUT_PARTYDJDETAILVIEWTWO = 10;

  private static final int LAYOUT_PARTYELECTRONICFRG = 11;

  private static final int LAYOUT_PARTYHOMEFRG = 12;

  private static final int LAYOUT_PARTYITEMDJDETAILSONG = 13;

  private static final int LAYOUT_PARTYITEMDJSONGPOPLAYOUT = 14;

  private static final int LAYOUT_PARTYTHEMEFRG = 15;

  private static final int LAYOUT_QUITEBARMAINFRG = 16;

  private static final int LAYOUT_ROMANTICLAYOUTPOP = 17;

  private static final int LAYOUT_THEMELAYOUTPOP = 18;

  /**
   * Switch labels must be compile-time constants, so each R.layout id is first mapped here to one
   * of the fixed local numbers that the switch in getDataBinder uses.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout appears once even when it has a portrait variant, because both variants share
    // one resource id; only the root tag tells them apart later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.dj_item_layout, LAYOUT_DJITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.dj_song_list_pop, LAYOUT_DJSONGLISTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.electronic_pop_layout, LAYOUT_ELECTRONICPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.item_party_theme_layout, LAYOUT_ITEMPARTYTHEMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.item_quiet_bar_layout, LAYOUT_ITEMQUIETBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.light_pop_layout, LAYOUT_LIGHTPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.light_tune_item, LAYOUT_LIGHTTUNEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.pad_party_home_frg, LAYOUT_PADPARTYHOMEFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.party_dj_detail_view, LAYOUT_PARTYDJDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.party_dj_detail_view_two, LAYOUT_PARTYDJDETAILVIEWTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.party_electronic_frg, LAYOUT_PARTYELECTRONICFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.party_home_frg, LAYOUT_PARTYHOMEFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.party_item_dj_detail_song, LAYOUT_PARTYITEMDJDETAILSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.party_item_dj_song_pop_layout, LAYOUT_PARTYITEMDJSONGPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.party_theme_frg, LAYOUT_PARTYTHEMEFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.quite_bar_main_frg, LAYOUT_QUITEBARMAINFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.romantic_layout_pop, LAYOUT_ROMANTICLAYOUTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_party.R.layout.theme_layout_pop, LAYOUT_THEMELAYOUTPOP);
  }

  /**
   * Builds the binding for a single-root layout. The outcome is null for a layout id this table
   * does not know, a binding object for a known id with a matching tag, and an exception for any
   * other tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.party_home_frg gives 12 and enters the switch, while an id from another
    // module is absent, gives 0, and skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts; an untagged root throws RuntimeException,
      // unlike an unknown layout id, which quietly returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Tags are compared with exact equals, so the order of the default and portrait checks
      // inside a case does not matter. A tag naming another layout or another folder throws
      // IllegalArgumentException, with the tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_DJITEMLAYOUT: {
          // Example: tag "layout/dj_item_layout_0" builds DjItemLayoutBindingImpl, while
          // "layout-port/dj_item_layout_0" matches nothing here and throws.
          if ("layout/dj_item_layout_0".equals(tag)) {
            return new DjItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dj_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DJSONGLISTPOP: {
          if ("layout/dj_song_list_pop_0".equals(tag)) {
            return new DjSongListPopBindingImpl(component, view);
          }
          // The portrait-folder tag for the same resource id selects the separate Port binding
          // class.
          if ("layout-port/dj_song_list_pop_0".equals(tag)) {
            return new DjSongListPopBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dj_song_list_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTRONICPOPLAYOUT: {
          if ("layout/electronic_pop_layout_0".equals(tag)) {
            return new ElectronicPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYTHEMELAYOUT: {
          if ("layout-port/item_party_theme_layout_0".equals(tag)) {
            return new ItemPartyThemeLayoutBindingPortImpl(component, view);
          }
          if ("layout/item_party_theme_layout_0".equals(tag)) {
            return new ItemPartyThemeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_theme_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIETBARLAYOUT: {
          if ("layout/item_quiet_bar_layout_0".equals(tag)) {
            return new ItemQuietBarLayoutBindingImpl(component, view);
          }
          if ("layout-port/item_quiet_bar_layout_0".equals(tag)) {
            return new ItemQuietBarLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiet_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIGHTPOPLAYOUT: {
          if ("layout/light_pop_layout_0".equals(tag)) {
            return new LightPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for light_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIGHTTUNEITEM: {
          if ("layout/light_tune_item_0".equals(tag)) {
            return new LightTuneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for light_tune_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PADPARTYHOMEFRG: {
          // Only a portrait tag is accepted for pad_party_home_frg, and it maps to
          // PadPartyHomeFrgBindingImpl, which has no Port suffix.
          if ("layout-port/pad_party_home_frg_0".equals(tag)) {
            return new PadPartyHomeFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pad_party_home_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYDJDETAILVIEW: {
          if ("layout/party_dj_detail_view_0".equals(tag)) {
            return new PartyDjDetailViewBindingImpl(component, view);
          }
          if ("layout-port/party_dj_detail_view_0".equals(tag)) {
            return new PartyDjDetailViewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_dj_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYDJDETAILVIEWTWO: {
          if ("layout/party_dj_detail_view_two_0".equals(tag)) {
            return new PartyDjDetailViewTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_dj_detail_view_two is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYELECTRONICFRG: {
          if ("layout/party_electronic_frg_0".equals(tag)) {
            return new PartyElectronicFrgBindingImpl(component, view);
          }
          if ("layout-port/party_electronic_frg_0".equals(tag)) {
            return new PartyElectronicFrgBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_electronic_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYHOMEFRG: {
          if ("layout/party_home_frg_0".equals(tag)) {
            return new PartyHomeFrgBindingImpl(component, view);
          }
          if ("layout-port/party_home_frg_0".equals(tag)) {
            return new PartyHomeFrgBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_home_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYITEMDJDETAILSONG: {
          if ("layout/party_item_dj_detail_song_0".equals(tag)) {
            return new PartyItemDjDetailSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_item_dj_detail_song is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYITEMDJSONGPOPLAYOUT: {
          if ("layout/party_item_dj_song_pop_layout_0".equals(tag)) {
            return new PartyItemDjSongPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_item_dj_song_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYTHEMEFRG: {
          if ("layout/party_theme_frg_0".equals(tag)) {
            return new PartyThemeFrgBindingImpl(component, view);
          }
          if ("layout-port/party_theme_frg_0".equals(tag)) {
            return new PartyThemeFrgBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_theme_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_QUITEBARMAINFRG: {
          if ("layout/quite_bar_main_frg_0".equals(tag)) {
            return new QuiteBarMainFrgBindingImpl(component, view);
          }
          if ("layout-port/quite_bar_main_frg_0".equals(tag)) {
            return new QuiteBarMainFrgBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quite_bar_main_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_ROMANTICLAYOUTPOP: {
          if ("layout-port/romantic_layout_pop_0".equals(tag)) {
            return new RomanticLayoutPopBindingPortImpl(component, view);
          }
          if ("layout/romantic_layout_pop_0".equals(tag)) {
            return new RomanticLayoutPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for romantic_layout_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMELAYOUTPOP: {
          if ("layout/theme_layout_pop_0".equals(tag)) {
            return new ThemeLayoutPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_layout_pop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of
    // the 18 cases above either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A missing tag throws, but when a tag is present no
      // binding is built, and the method returns null for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root tag back to its R.layout id. Both folder variants of a layout give the same
   * id, e.g. "layout/party_home_frg_0" and "layout-port/party_home_frg_0" both give
   * R.layout.party_home_frg.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that null would throw, so the
    // ternary maps it to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a local BR id, or null for any id outside 0 to 4, since SparseArray.get
   * yields null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for the five mappers added below in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR id to property name, with "_all" at 0 and the remaining names following in
   * alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bool");
      sKeys.put(2, "data");
      sKeys.put(3, "size");
      sKeys.put(4, "url");
    }
  }

  /**
   * Maps a tag string to its R.layout id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 27 entries, one for each tag string that getDataBinder accepts, so a layout with a
     * portrait variant has two keys pointing to one id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys must match the tag strings compared in getDataBinder exactly, including the "_0"
      // suffix; otherwise getLayoutId returns 0 for that tag.
      sKeys.put("layout/dj_item_layout_0", com.pelmezo.biz_party.R.layout.dj_item_layout);
      sKeys.put("layout/dj_song_list_pop_0", com.pelmezo.biz_party.R.layout.dj_song_list_pop);
      sKeys.put("layout-port/dj_song_list_pop_0", com.pelmezo.biz_party.R.layout.dj_song_list_pop);
      sKeys.put("layout/electronic_pop_layout_0", com.pelmezo.biz_party.R.layout.electronic_pop_layout);
      sKeys.put("layout-port/item_party_theme_layout_0", com.pelmezo.biz_party.R.layout.item_party_theme_layout);
      sKeys.put("layout/item_party_theme_layout_0", com.pelmezo.biz_party.R.layout.item_party_theme_layout);
      sKeys.put("layout/item_quiet_bar_layout_0", com.pelmezo.biz_party.R.layout.item_quiet_bar_layout);
      sKeys.put("layout-port/item_quiet_bar_layout_0", com.pelmezo.biz_party.R.layout.item_quiet_bar_layout);
      sKeys.put("layout/light_pop_layout_0", com.pelmezo.biz_party.R.layout.light_pop_layout);
      sKeys.put("layout/light_tune_item_0", com.pelmezo.biz_party.R.layout.light_tune_item);
      sKeys.put("layout-port/pad_party_home_frg_0", com.pelmezo.biz_party.R.layout.pad_party_home_frg);
      sKeys.put("layout/party_dj_detail_view_0", com.pelmezo.biz_party.R.layout.party_dj_detail_view);
      sKeys.put("layout-port/party_dj_detail_view_0", com.pelmezo.biz_party.R.layout.party_dj_detail_view);
      sKeys.put("layout/party_dj_detail_view_two_0", com.pelmezo.biz_party.R.layout.party_dj_detail_view_two);
      sKeys.put("layout/party_electronic_frg_0", com.pelmezo.biz_party.R.layout.party_electronic_frg);
      sKeys.put("layout-port/party_electronic_frg_0", com.pelmezo.biz_party.R.layout.party_electronic_frg);
      sKeys.put("layout/party_home_frg_0", com.pelmezo.biz_party.R.layout.party_home_frg);
      sKeys.put("layout-port/party_home_frg_0", com.pelmezo.biz_party.R.layout.party_home_frg);
      sKeys.put("layout/party_item_dj_detail_song_0", com.pelmezo.biz_party.R.layout.party_item_dj_detail_song);
      sKeys.put("layout/party_item_dj_song_pop_layout_0", com.pelmezo.biz_party.R.layout.party_item_dj_song_pop_layout);
      sKeys.put("layout/party_theme_frg_0", com.pelmezo.biz_party.R.layout.party_theme_frg);
      sKeys.put("layout-port/party_theme_frg_0", com.pelmezo.biz_party.R.layout.party_theme_frg);
      sKeys.put("layout/quite_bar_main_frg_0", com.pelmezo.biz_party.R.layout.quite_bar_main_frg);
      sKeys.put("layout-port/quite_bar_main_frg_0", com.pelmezo.biz_party.R.layout.quite_bar_main_frg);
      sKeys.put("layout-port/romantic_layout_pop_0", com.pelmezo.biz_party.R.layout.romantic_layout_pop);
      sKeys.put("layout/romantic_layout_pop_0", com.pelmezo.biz_party.R.layout.romantic_layout_pop);
      sKeys.put("layout/theme_layout_pop_0", com.pelmezo.biz_party.R.layout.theme_layout_pop);
    }
  }
}
