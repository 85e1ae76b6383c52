/*
 * Builds data binding objects for inflated views. getDataBinder turns a layout resource ID into
 * internal code 1 through layoutIds, checks the view's tag, and constructs
 * LayoutMiniSoftKeyboardBindingImpl. getLayoutId maps a tag string back to the resource ID.
 * collectDependencies lists the base adapters mapper as a further mapper. The static tables are
 * filled once when the class loads and are only read afterwards.
 */
package com.pelmezo.lib_keyboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the keyboard module's one bound layout, the mini soft keyboard that the search and song screens include.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTMINISOFTKEYBOARD = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.layout_mini_soft_keyboard, LAYOUT_LAYOUTMINISOFTKEYBOARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so internal codes start at 1 and any
    // unmapped layout reaches the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the exact tag string recorded for this layout is accepted, and any other non-null tag
      // throws instead of returning null.
      if ("layout/layout_mini_soft_keyboard_0".equals(tag)) {
        return new LayoutMiniSoftKeyboardBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_mini_soft_keyboard is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, so SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_mini_soft_keyboard_0", R.layout.layout_mini_soft_keyboard);
    }
  }
}
