/*
 * Base for drawable beans that have a rectangular bound: subclasses set and read it, and
 * resizeParent grows one Rect so that it contains another.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Rect;

public abstract class AbsBoundedBean extends DrawCommonBean {

	public abstract boolean setBound(int x, int y, int w, int h);

	public abstract boolean getBound(Rect bound);

	/**
	 * Grows parent edge by edge toward the union with newRect and never shrinks it; parent
	 * (10,10,50,50) with newRect (5,20,60,40) becomes (5,10,60,50).
	 */
	public static void resizeParent(Rect parent, Rect newRect) {
		if (newRect.left < parent.left) {
			parent.left = newRect.left;
		}
		if (newRect.top < parent.top) {
			parent.top = newRect.top;
		}

		if (newRect.bottom > parent.bottom) {
			parent.bottom = newRect.bottom;
		}

		if (newRect.right > parent.right) {
			parent.right = newRect.right;
		}
	}

}
