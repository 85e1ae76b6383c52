/*
 * Glide ImageView target for drawables that also records the url it was created for, readable
 * through getUrl. Both overridden callbacks only delegate to DrawableImageViewTarget, so display
 * and clearing behave as in the base class.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class UrlDrawableTarget extends DrawableImageViewTarget {

    public String url;

    public UrlDrawableTarget(ImageView view, String url) {
        super(view);
        this.url = url;
    }

    public String getUrl(){
        return url;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        super.onResourceReady(resource, transition);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }

}
