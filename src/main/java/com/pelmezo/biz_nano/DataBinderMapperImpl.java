/*
 * Maps layouts and binding variable ids to generated bindings for this module, which registers no
 * layouts of its own: the layout-name map and the tag-required table are both empty, so
 * getDataBinder returns null for every layout. Binding lookups therefore rely on the five mappers
 * listed by collectDependencies. The only local data is a fixed table of five binding variable
 * names.
 */
package com.pelmezo.biz_nano;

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
     * Empty, so getLayoutId returns 0 for every tag.
     */
    public static class LayoutIds {
        public static final HashMap<String, Integer> idsByName;

        static {
            HashMap<String, Integer> idList = new HashMap<String, Integer>(0);
            idsByName = idList;
        }
    }
    /**
     * Binding variable ids 0 to 4 map to these names; convertBrIdToString returns null for any
     * other id.
     */
    public static class BrNames {
        public static final SparseArray<String> namesById;
        static {
            SparseArray<String> names = new SparseArray<String>(5);
            names.put(0, "_all");
            names.put(1, "bool");
            names.put(2, "data");
            names.put(3, "size");
            names.put(4, "url");
            namesById = names;
        }
    }
    /**
     * Empty, so get returns the default 0 for every layout and neither getDataBinder overload ever
     * throws.
     */
    public static final SparseIntArray tagRequiredIds;
    static {
        SparseIntArray tags = new SparseIntArray(0);
        tagRequiredIds = tags;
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
        int tagRequiredId = tagRequiredIds.get(layoutId);
        if (tagRequiredId > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns early for a null or empty array, so views[0] below is only read when at least
        // one view exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int tagRequiredId = tagRequiredIds.get(layoutId);
        if (tagRequiredId > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.idsByName.get(tag);
        // The null check avoids unboxing a missing entry, so an unknown tag also yields 0.
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrNames.namesById.get(localId);
        return tmpVal;
    }
}
