/*
 * Resolves binding classes for the search module's six layouts. A layout resource id is first
 * mapped to a small local constant through layoutIds. The view's tag, which names the resource
 * folder variant the view was inflated from, then picks the binding implementation for that
 * variant. getLayoutId does the reverse, mapping each of the ten known tags back to its layout
 * resource id. Only the single-view overload builds bindings; the array overload checks the first
 * view's tag and returns null. collectDependencies lists other modules' mappers, including the
 * keyboard module's, for layouts this module does not own.
 */
package com.pelmezo.biz_search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_search.databinding.FragmentNormalInputBindingImpl;
import com.pelmezo.biz_search.databinding.FragmentNormalInputBindingPortImpl;
import com.pelmezo.biz_search.databinding.FragmentSearchBindingImpl;
import com.pelmezo.biz_search.databinding.FragmentSearchBindingKmLandImpl;
import com.pelmezo.biz_search.databinding.FragmentSearchBindingLoLandImpl;
import com.pelmezo.biz_search.databinding.FragmentSearchBindingPortImpl;
import com.pelmezo.biz_search.databinding.SearchGuessItemBindingImpl;
import com.pelmezo.biz_search.databinding.SearchGuessMoreItemBindingImpl;
import com.pelmezo.biz_search.databinding.SearchInnerSingerItemBindingImpl;
import com.pelmezo.biz_search.databinding.SearchRelationItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTNORMALINPUT = 1;

  private static final int LAYOUT_FRAGMENTSEARCH = 2;

  private static final int LAYOUT_SEARCHGUESSITEM = 3;

  private static final int LAYOUT_SEARCHGUESSMOREITEM = 4;

  private static final int LAYOUT_SEARCHINNERSINGERITEM = 5;

  private static final int LAYOUT_SEARCHRELATIONITEM = 6;

  /**
   * Maps each layout resource id to its local constant and is filled once in the static block
   * before any lookup.
   */
  public static final SparseIntArray layoutIds  = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.fragment_normal_input, LAYOUT_FRAGMENTNORMALINPUT);
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(R.layout.search_guess_item, LAYOUT_SEARCHGUESSITEM);
    layoutIds.put(R.layout.search_guess_more_item, LAYOUT_SEARCHGUESSMOREITEM);
    layoutIds.put(R.layout.search_inner_singer_item, LAYOUT_SEARCHINNERSINGERITEM);
    layoutIds.put(R.layout.search_relation_item, LAYOUT_SEARCHRELATIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A view inflated from fragment_search gets 2 here; a layout from another module gets 0, which
    // skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout handled here must carry its tag, because without one no variant can be chosen,
        // so this throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNORMALINPUT: {
          // The tag prefix names the resource folder: layout/ is the default variant and
          // layout-port/ the portrait one, and each has its own binding class.
          if ("layout/fragment_normal_input_0".equals(tag)) {
            return new FragmentNormalInputBindingImpl(component, view);
          }
          if ("layout-port/fragment_normal_input_0".equals(tag)) {
            return new FragmentNormalInputBindingPortImpl(component, view);
          }
          // A tag matching no variant of this layout means the view and the requested layout id
          // disagree, so it throws.
          throw new IllegalArgumentException("The tag for fragment_normal_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          if ("layout-port/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingPortImpl(component, view);
          }
          // fragment_search has four variants; besides default and portrait, the two landscape
          // folders with the lo and km qualifiers each get their own binding class.
          if ("layout-lo-land/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingLoLandImpl(component, view);
          }
          if ("layout-km-land/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingKmLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // The remaining four layouts exist in the default folder only, so each accepts exactly one
        // tag.
        case  LAYOUT_SEARCHGUESSITEM: {
          if ("layout/search_guess_item_0".equals(tag)) {
            return new SearchGuessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_guess_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHGUESSMOREITEM: {
          if ("layout/search_guess_more_item_0".equals(tag)) {
            return new SearchGuessMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_guess_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHINNERSINGERITEM: {
          if ("layout/search_inner_singer_item_0".equals(tag)) {
            return new SearchInnerSingerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_inner_singer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRELATIONITEM: {
          if ("layout/search_relation_item_0".equals(tag)) {
            return new SearchRelationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_relation_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no case builds a binding here, so a non-empty
    // array returns null unless its tag is missing for a known layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Every variant tag of a layout maps to the same resource id: both fragment_normal_input tags
    // give R.layout.fragment_normal_input. Unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Same five variable names as the score module's table; ids outside 0 to 4 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Differs from the score module's list by also including the keyboard module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_keyboard.DataBinderMapperImpl());
    return result;
  }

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

  public static class InnerLayoutIdLookup {
    /**
     * Capacity 10 matches the ten tags put below: two for fragment_normal_input, four for
     * fragment_search and one each for the other four layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_normal_input_0", R.layout.fragment_normal_input);
      sKeys.put("layout-port/fragment_normal_input_0", R.layout.fragment_normal_input);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout-port/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout-lo-land/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout-km-land/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/search_guess_item_0", R.layout.search_guess_item);
      sKeys.put("layout/search_guess_more_item_0", R.layout.search_guess_more_item);
      sKeys.put("layout/search_inner_singer_item_0", R.layout.search_inner_singer_item);
      sKeys.put("layout/search_relation_item_0", R.layout.search_relation_item);
    }
  }
}
