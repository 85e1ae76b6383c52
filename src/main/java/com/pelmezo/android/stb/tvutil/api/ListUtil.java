/*
 * Small list helpers: building an ArrayList from arguments and a null-safe emptiness test.
 */
package com.pelmezo.android.stb.tvutil.api;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {

    /**
     * Keeps argument order; no arguments give an empty list.
     */
    public static <T> ArrayList<T> createArrayList(T... items) {
        ArrayList<T> arrayList = new ArrayList<>();
        for (T t : items) {
            arrayList.add(t);
        }
        return arrayList;
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
