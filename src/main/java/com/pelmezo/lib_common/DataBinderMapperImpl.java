/*
 * Maps layout resource ids and root-view tags to generated binding classes for the data binding
 * runtime, covering only the popup_alert layout. getLayoutId turns a tag into a layout id and
 * getDataBinder turns that id plus the view into a binding. Both read static tables filled in
 * static initializers. collectDependencies hands back two further mappers for the runtime to
 * consult as well.
 */
package com.pelmezo.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_common.databinding.PopupAlertBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as no match.
     */
    private static final int LAYOUT_POPUPALERT = 1;

    public static final SparseIntArray layoutTypes = new SparseIntArray(1);

    static {
        layoutTypes.put(R.layout.popup_alert, LAYOUT_POPUPALERT);
    }
    public static class BrIdStrings {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);
        static {
            // Only id 0 is registered, so convertBrIdToString returns null for any other id.
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            // The key is the tag on the layout's root view and must equal the string getDataBinder
            // compares against.
            layoutIds.put("layout/popup_alert_0", R.layout.popup_alert);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

        int localizedLayoutId = layoutTypes.get(layoutId);
        // Unknown layout ids read as 0 here and skip straight to returning null, without touching
        // the view.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_POPUPALERT: {
                    // A matching layout id is not enough: the tag must equal this exact string, or
                    // the exception reports the tag received.
                    if ("layout/popup_alert_0".equals(tag)) {
                        return new PopupAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_alert is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if(view == null || view.length == 0) {
                return null;
        }
        int localizedLayoutId = layoutTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so a known layout with a tagged first view still returns null;
            // only a null tag on view[0] throws.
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
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // Unknown tags yield 0, the same value getDataBinder reads as no match.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdStrings.brIdNames.get(localId);
        return tmpVal;
    }

}
