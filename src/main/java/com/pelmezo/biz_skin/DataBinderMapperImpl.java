/*
 * Data binding mapper for a module that declares no layouts, so getLayoutId yields 0 and the
 * getDataBinder overloads yield null. The five binding variable names are kept by id for
 * convertBrIdToString. collectDependencies returns fresh instances of five mappers from libraries
 * and shared modules.
 */
package com.pelmezo.biz_skin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no entries, so get gives 0 for any layout id and neither tag check runs.
   */
  public static final SparseIntArray bindingFlags = new SparseIntArray(0);

  public static class BrIds {
    /**
     * Names sit at ids 0 through 4; other ids are absent.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(5);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "bool");
      namesById.put(2, "data");
      namesById.put(3, "size");
      namesById.put(4, "url");
    }
  }

  public static class LayoutIds {
    /**
     * No entries, so no tag ever resolves to a layout here.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    final Object tag;
    if (bindingFlags.get(layoutId) > 0) {
      tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    final Object tag;
    // Returns before views[0] is touched when the array is null or has no elements.
    if (views == null || views.length == 0) {
      return null;
    }
    if (bindingFlags.get(layoutId) > 0) {
      tag = views[0].getTag();
      if (tag == null) {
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
    final Integer tmpVal = LayoutIds.idsByName.get(tag);
    // A tag with no entry gives null, turned into 0 so unboxing cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for an id outside 0 to 4, such as 7.
    String tmpVal = BrIds.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call allocates a new list and new mappers; the capacity of 5 equals the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    return result;
  }
}
