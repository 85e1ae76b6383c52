/*
 * Maps data-binding layout ids and view tags to the generated bindings for the launcher activity
 * layout, and lists the mappers of the other modules so their layouts resolve too. The tag on an
 * inflated root picks the portrait or default binding. getLayoutId turns such a tag back into a
 * layout id, and convertBrIdToString names binding variable ids.
 */
package com.pelmezo.biz_launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_launcher.databinding.LauncherActivityBindingImpl;
import com.pelmezo.biz_launcher.databinding.LauncherActivityBindingPortImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAUNCHERACTIVITY = 1;

  /**
   * Maps each R layout id to a local constant. SparseIntArray.get yields 0 for any id not put
   * here, and the binders below treat 0 as a layout they do not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.launcher_activity, LAYOUT_LAUNCHERACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAUNCHERACTIVITY: {
          // Both tags name the same layout resource. The tag on the inflated root tells which
          // variant was inflated, so the portrait tag yields the portrait binding and the default
          // tag the other one.
          if ("layout-port/launcher_activity_0".equals(tag)) {
            return new LauncherActivityBindingPortImpl(component, view);
          }
          if ("layout/launcher_activity_0".equals(tag)) {
            return new LauncherActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launcher_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup. For a known layout the first view's tag
    // is still checked, but no layout here binds from several roots, so the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 for null or unknown tags. For example "layout/launcher_activity_0" gives
    // R.layout.launcher_activity.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not listed, so unknown ids give null, while id 4 gives
    // "url".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout-port/launcher_activity_0", com.pelmezo.biz_launcher.R.layout.launcher_activity);
      sKeys.put("layout/launcher_activity_0", com.pelmezo.biz_launcher.R.layout.launcher_activity);
    }
  }
}
