package com.pelmezo.android.stb.tvutil.phone;

import app.util2.NetworkUtils;

/** The network helpers under their TV-util name; all work is in {@link NetworkUtils}. */
public class Network extends NetworkUtils {
}
