/*
 * Inflates a layout and binds it through DataBindingUtil's non-public static bind method, reached
 * by reflection, so that the binding can follow screen orientation. Keys come from the static
 * sKeys map of the mapper class named by the DataBinderMapperImplType. The chosen key is put in
 * the root view's tag for the bind call, then the tag is restored. inflateBinding is the same call
 * with BIZ_MAIN.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_common.wrap.DataBinderMapperImplType;

import device.display.ScreenUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DataBindingHelper {

    public static <T extends ViewDataBinding> T inflateBinding(final LayoutInflater inflater, final int layoutId, final ViewGroup parent, final boolean attachToParent, final int variable) {
        return inflateBindingWithType(inflater, layoutId, parent, attachToParent, variable, DataBinderMapperImplType.BIZ_MAIN);
    }

    public static <T extends ViewDataBinding> T inflateBindingWithType(final LayoutInflater inflater, final int layoutId, final ViewGroup parent, final boolean attachToParent, final int variable, final DataBinderMapperImplType mapperImplType) {
        ViewDataBinding binding = null;
        // Inflation happens before the try, so if binding fails the view is still inflated (and
        // attached when attachToParent is true) while null is returned.
        View view = inflater.inflate(layoutId, parent, attachToParent);
        try {
            Method bindMethod = DataBindingUtil.class.getDeclaredMethod("bind", DataBindingComponent.class, View.class, int.class);
            bindMethod.setAccessible(true);
            Object originalValue = view.getTag();
            Class<?> dataBinderMapperImplClazz = Class.forName(mapperImplType.clazz);
            Field keysMap = dataBinderMapperImplClazz.getDeclaredField("sKeys");
            keysMap.setAccessible(true);
            HashMap<String, Integer> s = (HashMap<String, Integer>) keysMap.get(null);
            keysMap.setAccessible(false);
            String tagName = "";
            String overridelTag = "";
            boolean po = ScreenUtil.isPortraitMode();
            if (s != null) {
                // prefer the layout key matching the current orientation
                for (Map.Entry<String, Integer> entry : s.entrySet()) {
                    // Among keys whose value equals variable, portrait takes the first key
                    // containing "layout-port" and landscape the first key without it. For
                    // example, in portrait with "layout/a_0" and "layout-port/a_0" both matching,
                    // "layout-port/a_0" wins. With no orientation match, tagName keeps the last
                    // matching key seen in HashMap order, or stays empty if none matched.
                    if (entry.getValue() == variable) {
                        tagName = entry.getKey();
                        if ((po && tagName.contains("layout-port")) ||
                                (!po && !tagName.contains("layout-port"))) {
                            overridelTag = tagName;
                            break;
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(overridelTag)) {
                tagName = overridelTag;
            }
            view.setTag(tagName);
            binding = (ViewDataBinding) bindMethod.invoke(null, DataBindingUtil.getDefaultComponent(), view, variable);
            bindMethod.setAccessible(false);
            // Restoring the tag leaves the caller's view tag unchanged; this runs only when bind
            // did not throw.
            view.setTag(originalValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) binding;
    }
}
