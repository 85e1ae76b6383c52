/*
 * Helpers for putting GIF drawables into an ImageView from a resource or a content Uri, and for
 * reading GIF-related XML attributes. parseAttributes builds ResAttributes, whose constructor
 * reads freezesAnimation and loopCount through StyleAttributes. It then resolves the src and
 * background attributes, which may already install a GifDrawable2 on the view as a side effect.
 * The setters report success as a boolean and turn lookup or decode failures into false instead of
 * throwing.
 */
package app.gif.view;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import app.pelvivex.food.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifInfoHandle;

public final class GifViewUtils {

    /**
     * Only resources of these types are tried as GIFs; any other type is left to the normal
     * ImageView handling.
     */
    public static final List<String> resourceTypes = Arrays.asList("raw", "drawable", "mipmap");

    /**
     * isSrc picks between the image drawable and the background. Returns false without touching
     * the view when the resource type is not listed or decoding fails.
     */
    public static boolean setGifFromResource(ImageView iv, boolean isSrc, int resId) {
        Resources resources = iv.getResources();
        if (resources == null) {
            return false;
        }
        try {
            String resourceTypeName = resources.getResourceTypeName(resId);
            if (!resourceTypes.contains(resourceTypeName)) {
                return false;
            }
            GifDrawable2 gifDrawable2 = new GifDrawable2(resources, resId);
            if (isSrc) {
                iv.setImageDrawable(gifDrawable2);
            } else {
                iv.setBackground(gifDrawable2);
            }
            return true;
        } catch (Resources.NotFoundException | IOException ignored) {
        }
        return false;
    }

    public static boolean setGifFromUri(ImageView iv, Uri uri) {
        if (uri == null) {
            return false;
        }
        try {
            // An IOException while opening or decoding the Uri yields false, and the view keeps
            // its previous drawable.
            iv.setImageDrawable(new GifDrawable2(GifInfoHandle.openUri(iv.getContext().getContentResolver(), uri), null, null, true));
            return true;
        } catch (IOException ignored) {
        }
        return false;
    }

    /**
     * Returns the target screen dpi divided by the resource's density. For example, an mdpi (160)
     * resource on a 480 dpi screen gives 3.0, while a density-less resource or an unknown screen
     * dpi leaves the factor at 1.
     */
    public static float getDensityScale(Resources resources, int resId) {
        float widthScalingFactor = 1;
        TypedValue value = new TypedValue();
        resources.getValue(resId, value, true);
        int density = value.density;
        // DENSITY_DEFAULT stands for the baseline 160 dpi. DENSITY_NONE means no scaling and is
        // mapped to 0, so the guard below skips the division.
        if (density == TypedValue.DENSITY_DEFAULT) {
            density = DisplayMetrics.DENSITY_DEFAULT;
        } else if (density == TypedValue.DENSITY_NONE) {
            density = 0;
        }

        int targetDensity = resources.getDisplayMetrics().densityDpi;
        if (density > 0 && targetDensity > 0) {
            widthScalingFactor = (1.0f * targetDensity) / density;
        }
        return widthScalingFactor;
    }

    public static ResAttributes parseAttributes(ImageView iv, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ResAttributes resAttributes;
        // In the layout editor, or without XML attributes, a default ResAttributes with loopCount
        // -1 and no resource ids is returned and nothing is loaded.
        if (attrs != null && !iv.isInEditMode()) {
            resAttributes = new ResAttributes(iv, attrs, defStyleAttr, defStyleRes);
            // A negative loopCount means the attribute was absent, so the drawables just installed
            // by the ResAttributes constructor are left as they are.
            if (resAttributes.loopCount >= 0) {
                resetDrawableFrame(resAttributes.loopCount, iv.getDrawable());
                resetDrawableFrame(resAttributes.loopCount, iv.getBackground());
            }
        } else {
            resAttributes = new ResAttributes();
        }
        return resAttributes;
    }

    /**
     * Does nothing for drawables that are not GifDrawable2, including null.
     */
    public static void resetDrawableFrame(int loops, Drawable drawable) {
        if (drawable instanceof GifDrawable2) {
            ((GifDrawable2) drawable).frameLoader.seekToFrame(loops);
        }
    }

    public static class ResAttributes extends StyleAttributes {
        public final int backgroundResId;
        public final int srcResId;

        public ResAttributes() {
            this.srcResId = 0;
            this.backgroundResId = 0;
        }

        /**
         * Calls setGifFromResource for src and background while resolving, so the view may already
         * show the GIFs once this returns.
         */
        public ResAttributes(ImageView imageview, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
            super(imageview, attributeSet, defStyleAttr, defStyleRes);
            this.srcResId = resolveResId(imageview, attributeSet, true);
            this.backgroundResId = resolveResId(imageview, attributeSet, false);
        }

        /**
         * Returns the id only when it names a raw, drawable or mipmap resource that could not be
         * loaded as a GIF, so the caller can fall back to normal loading. It returns 0 when there
         * is no attribute, when the type is unlisted, or when the GIF was installed.
         */
        public static int resolveResId(ImageView view, AttributeSet attrs, boolean isSrc) {
            int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", isSrc ? "src" : "background", 0);
            if (resId > 0) {
                String resourceTypeName = view.getResources().getResourceTypeName(resId);
                if (resourceTypes.contains(resourceTypeName) && !setGifFromResource(view, isSrc, resId)) {
                    return resId;
                }
            }
            return 0;
        }

    }

    public static class StyleAttributes {
        public boolean freezesAnimation = false;
        /**
         * Holds -1 when the loopCount attribute is missing; parseAttributes treats only values of
         * 0 or more as set.
         */
        public final int loopCount;

        public StyleAttributes() {
            this.loopCount = -1;
        }

        public StyleAttributes(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
            TypedArray styledAttributes = view.getContext().obtainStyledAttributes(attributeSet, R.styleable.GifView, defStyleAttr, defStyleRes);
            this.freezesAnimation = styledAttributes.getBoolean(R.styleable.GifView_freezesAnimation, false);
            this.loopCount = styledAttributes.getInt(R.styleable.GifView_loopCount, -1);
            // The TypedArray is recycled only after both reads and must not be used afterwards.
            styledAttributes.recycle();
        }
    }
}
