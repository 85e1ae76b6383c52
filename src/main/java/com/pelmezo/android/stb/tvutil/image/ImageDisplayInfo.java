/*
 * Holds four int codes for image fit modes, numbered zero to three.
 */
package com.pelmezo.android.stb.tvutil.image;

public class ImageDisplayInfo {
	public static int FIT_XY = 0;
	public static int FIT_LONG = 1;
	public static int FIT_SHORT = 2;
	public static int KEEP_SRC = 3;
}
