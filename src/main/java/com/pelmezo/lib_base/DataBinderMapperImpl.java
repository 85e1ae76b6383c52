/*
 * Maps layout resource IDs and view tags to the generated binding classes of this module's
 * data-binding layouts. The static layoutIdMap turns a layout resource ID into a local case
 * number, and getDataBinder uses that number plus the root view's tag string to pick between a
 * layout's default and portrait binding class. getLayoutId works in the other direction, from a
 * tag string to a resource ID, through InnerLayoutIdLookup. collectDependencies hands the
 * framework the mappers of three other modules, so layouts unknown here can be resolved there.
 */
package com.pelmezo.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_base.databinding.FragmentContentBaseBindingImpl;
import com.pelmezo.lib_base.databinding.ItemKeyboardWordsBindingImpl;
import com.pelmezo.lib_base.databinding.ItemKeyboardWordsBindingPortImpl;
import com.pelmezo.lib_base.databinding.ItemMoreWordsBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutBarrageViewBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardEnglishWordsBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardHandBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardHandBindingPortImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardPhoneBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardPhoneBindingPortImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardWordsBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardWordsBindingPortImpl;
import com.pelmezo.lib_base.databinding.LayoutSearchKeyboardBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutSearchKeyboardBindingPortImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper and layout ID chooser.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource IDs and values are the case numbers 1 to 9 used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 is never a case number and
   * means the layout does not belong to this module.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

  static {
    layoutIdMap.put(R.layout.fragment_content_base, 1);
    layoutIdMap.put(R.layout.item_keyboard_words, 2);
    layoutIdMap.put(R.layout.item_more_words, 3);
    layoutIdMap.put(R.layout.layout_barrage_view, 4);
    layoutIdMap.put(R.layout.layout_keyboard_english_words, 5);
    layoutIdMap.put(R.layout.layout_keyboard_hand, 6);
    layoutIdMap.put(R.layout.layout_keyboard_phone, 7);
    layoutIdMap.put(R.layout.layout_keyboard_words, 8);
    layoutIdMap.put(R.layout.layout_search_keyboard, 9);
  }

  /**
   * Builds a new list of the three dependency mappers on each call; the framework consults them
   * for layout IDs this mapper answers with null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves in two steps: resource ID to case number, then tag string to binding class. The tag
   * names the resource folder and layout with a "_0" suffix. For example, an item_keyboard_words
   * root tagged "layout-port/item_keyboard_words_0" gives case 2 and then
   * ItemKeyboardWordsBindingPortImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_keyboard_hand yields 6, while an ID from another module yields
    // 0, which skips the switch and falls through to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_content_base_0".equals(tag)) {
            return new FragmentContentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_base is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_keyboard_words_0".equals(tag)) {
            return new ItemKeyboardWordsBindingImpl(component, view);
          }
          if ("layout-port/item_keyboard_words_0".equals(tag)) {
            return new ItemKeyboardWordsBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyboard_words is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_more_words_0".equals(tag)) {
            return new ItemMoreWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_words is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/layout_barrage_view_0".equals(tag)) {
            return new LayoutBarrageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_barrage_view is invalid. Received: " + tag);
        }
        // Only the layout-port tag is accepted here, so a root tagged from the plain layout folder
        // throws. Its binding class has no Port suffix.
        case  5: {
          if ("layout-port/layout_keyboard_english_words_0".equals(tag)) {
            return new LayoutKeyboardEnglishWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard_english_words is invalid. Received: " + tag);
        }
        // Port and default tags differ in their folder prefix, so the order of these two checks
        // does not change which class is returned.
        case  6: {
          if ("layout-port/layout_keyboard_hand_0".equals(tag)) {
            return new LayoutKeyboardHandBindingPortImpl(component, view);
          }
          if ("layout/layout_keyboard_hand_0".equals(tag)) {
            return new LayoutKeyboardHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard_hand is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout-port/layout_keyboard_phone_0".equals(tag)) {
            return new LayoutKeyboardPhoneBindingPortImpl(component, view);
          }
          if ("layout/layout_keyboard_phone_0".equals(tag)) {
            return new LayoutKeyboardPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard_phone is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout-port/layout_keyboard_words_0".equals(tag)) {
            return new LayoutKeyboardWordsBindingPortImpl(component, view);
          }
          if ("layout/layout_keyboard_words_0".equals(tag)) {
            return new LayoutKeyboardWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard_words is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_search_keyboard_0".equals(tag)) {
            return new LayoutSearchKeyboardBindingImpl(component, view);
          }
          if ("layout-port/layout_search_keyboard_0".equals(tag)) {
            return new LayoutSearchKeyboardBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_keyboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from layoutIdMap, which lets the framework try the
    // dependency mappers.
    return null;
  }

  /**
   * Returns null for a null or empty array. For a known layout it only requires views[0] to carry
   * a tag and still returns null, because no case here builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag matching in getDataBinder. Both "layout/" and "layout-port/" tags of the
   * same layout give the same resource ID. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any ID other than 0 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds a single entry, binding-resource ID 0 mapped to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds 14 tags. Five layouts have both a default and a portrait tag (ten entries), and four
   * have only one. These strings must match those compared in getDataBinder, or getLayoutId and
   * getDataBinder will disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/fragment_content_base_0", com.pelmezo.lib_base.R.layout.fragment_content_base);
      sKeys.put("layout/item_keyboard_words_0", com.pelmezo.lib_base.R.layout.item_keyboard_words);
      sKeys.put("layout-port/item_keyboard_words_0", com.pelmezo.lib_base.R.layout.item_keyboard_words);
      sKeys.put("layout/item_more_words_0", com.pelmezo.lib_base.R.layout.item_more_words);
      sKeys.put("layout/layout_barrage_view_0", com.pelmezo.lib_base.R.layout.layout_barrage_view);
      sKeys.put("layout-port/layout_keyboard_english_words_0", com.pelmezo.lib_base.R.layout.layout_keyboard_english_words);
      sKeys.put("layout-port/layout_keyboard_hand_0", com.pelmezo.lib_base.R.layout.layout_keyboard_hand);
      sKeys.put("layout/layout_keyboard_hand_0", com.pelmezo.lib_base.R.layout.layout_keyboard_hand);
      sKeys.put("layout-port/layout_keyboard_phone_0", com.pelmezo.lib_base.R.layout.layout_keyboard_phone);
      sKeys.put("layout/layout_keyboard_phone_0", com.pelmezo.lib_base.R.layout.layout_keyboard_phone);
      sKeys.put("layout-port/layout_keyboard_words_0", com.pelmezo.lib_base.R.layout.layout_keyboard_words);
      sKeys.put("layout/layout_keyboard_words_0", com.pelmezo.lib_base.R.layout.layout_keyboard_words);
      sKeys.put("layout/layout_search_keyboard_0", com.pelmezo.lib_base.R.layout.layout_search_keyboard);
      sKeys.put("layout-port/layout_search_keyboard_0", com.pelmezo.lib_base.R.layout.layout_search_keyboard);
    }
  }
}
