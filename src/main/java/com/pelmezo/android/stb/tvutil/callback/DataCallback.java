/*
 * Single-method callback that hands one result value of type T to the caller.
 */
package com.pelmezo.android.stb.tvutil.callback;

public interface DataCallback<T> {
    void onDataCallBack(T t);
}
