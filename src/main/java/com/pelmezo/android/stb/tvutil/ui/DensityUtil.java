package com.pelmezo.android.stb.tvutil.ui;

import app.util2.DensityUtils;

/** The density helper under its TV-util name; all work is in {@link DensityUtils}. */
public class DensityUtil extends DensityUtils {
}
