/*
 * Resolves resources by name against the application context, adding a model prefix when
 * DeviceType.isA40() is true, and sets or copies view margins.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import app.util2.AppInstance;
import device.display.DeviceType;

public class ViewUtils {

    public static int getDrawableId(String name) {
        // The lookup uses only the prefixed name: with isA40() true, "bg" becomes "a40_bg", and if
        // that resource is missing the result is 0, with no fallback to "bg".
        return ResourceUtils.getDrawableId(AppInstance.getApplication(), withModelPrefix(name));
    }


    public static int getLayoutId(String name) {
        return ResourceUtils.getLayoutId(AppInstance.getApplication(), withModelPrefix(name));
    }

    public static int getViewId(String name) {
        return ResourceUtils.getViewId(AppInstance.getApplication(), withModelPrefix(name));
    }


    public static void setMargins(View v, int left, int top, int right, int bottom) {
        if (v == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Views whose LayoutParams are null or not MarginLayoutParams are left unchanged, with no
        // error.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) layoutParams;
            margin.setMargins(left, top, right, bottom);
            v.setLayoutParams(margin);
        }
    }

    public static void copyMargins(View view, ViewGroup.MarginLayoutParams params) {
        if (view == null) {
            return;
        }
        // Only view is checked for null; a null params throws NullPointerException here.
        setMargins(view, params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
    }

    public static String withModelPrefix(String name) {
        if (DeviceType.isA40()) {
            return "a40_" + name;
        }
        return name;
    }


}
