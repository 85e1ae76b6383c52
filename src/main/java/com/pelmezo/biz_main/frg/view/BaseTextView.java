package com.pelmezo.biz_main.frg.view;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;

public class BaseTextView extends AppCompatTextView {

	/**
	 * Keyed by the path with its scheme prefix removed. Every access is synchronized on the cache
	 * itself.
	 */
	public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

	public int textStyle;
	public DrawDelegate drawDelegate;

	protected BaseTextView() {
		super(null);
	}

	public final Typeface loadTypeface(String fontPath) {
		if (TextUtils.isEmpty(fontPath)) {
			return null;
		}
		
		if (fontPath.startsWith("asset://")) {
			String originFontPath = fontPath.substring("asset://".length());
			Typeface typeface;
			synchronized (typefaceCache) {
				typeface = typefaceCache.get(originFontPath);
				if (typeface != null) {
					return typeface;
				}
			}
			typeface = Typeface.createFromAsset(getContext().getAssets(), originFontPath);
			synchronized (typefaceCache) {
				typefaceCache.put(originFontPath, typeface);
			}
			return typeface;
		} else if (fontPath.startsWith("file://")) {
			String originFontPath = fontPath.substring("file://".length());
			Typeface typeface;
			synchronized (typefaceCache) {
				typeface = typefaceCache.get(originFontPath);
				if (typeface != null) {
					return typeface;
				}
			}
			File file = new File(originFontPath);
			if (file.exists()) {
				typeface = Typeface.createFromFile(originFontPath);
			} else {
				return null;
			}
			synchronized (typefaceCache) {
				typefaceCache.put(originFontPath, typeface);
			}
			return typeface;
		}
		return null;
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (drawDelegate != null) {
			// A delegate that returns true replaces the normal text drawing for this frame.
			if (drawDelegate.interceptDraw(canvas, getPaint())) {
				return;
			}
		}
		super.onDraw(canvas);
	}

	public void setDrawDelegate(DrawDelegate drawDelegate) {
		this.drawDelegate = drawDelegate;
	}

	public void setFontPath(String fontPath) {
		Typeface typeface = loadTypeface(fontPath);
		if (typeface != null) {
			// Reuses the stored style, so changing the font keeps bold or italic as it was.
			setTypeface(typeface, textStyle);
		}
	}

	@Override
	public void setTypeface(Typeface typeface, int style) {
		super.setTypeface(typeface, style);
		// Remembered so that setFontPath can reapply the same style.
		textStyle = style;
	}

	public abstract class DrawDelegate {
		public abstract boolean interceptDraw(Canvas canvas, TextPaint textPaint);
	}
}
