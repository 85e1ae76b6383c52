/*
 * Fills outRect with padding and returns a boolean.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public interface IPaddingProvider {

    boolean getPadding(@NonNull Rect outRect);
}
