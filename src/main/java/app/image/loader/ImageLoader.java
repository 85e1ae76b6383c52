/*
 * Wraps Glide behind a process-wide singleton that loads images into ImageViews or returns Bitmaps
 * synchronously. Builder calls such as placeholder, error, rotate and override lazily create
 * per-request RequestOptions seeded from the ImageConfig, and applyRequestConfig publishes them to
 * a thread-local holder. loadInto applies those options instead of defaultOptions, and
 * clearRequestState then discards them. The bitmap helpers block until Glide finishes and return
 * null when the request fails or is interrupted. The one-shot helpers loadCircle, loadThumbnail
 * and loadRotated build their own options and ignore pending builder state.
 */
package app.image.loader;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.image.config.ImageConfig;
import app.image.config.ImageConfigDefault;
import app.image.transform.RotateTransformation;

import java.util.concurrent.ExecutionException;

@SuppressWarnings("unchecked")
public class ImageLoader {

    public static final String TAG = "b";

    /**
     * Published through double-checked locking in getInstance; volatile makes a fully constructed
     * loader visible to other threads.
     */
    public static volatile ImageLoader instance;

    /**
     * Seeds defaultOptions once in the constructor and each new set of pending options;
     * defaultOptions keeps its values unless applyDefaultConfig is called again.
     */
    public ImageConfig config;
    /**
     * Used by loadInto when no builder call has published pending options on the calling thread.
     */
    public final RequestOptions defaultOptions;
    /**
     * Options of the current builder chain; null until the first builder call and reset by
     * clearRequestState.
     */
    public RequestOptions requestOptions;
    /**
     * Per-thread reference to the pending options; loadInto and the bitmap loaders choose between
     * default and pending options by whether it holds a value on the calling thread.
     */
    public static ThreadLocal<RequestOptions> requestOptionsHolder;

    /**
     * Last manager obtained in loadInto's default-options branch; pause and resume prefer it
     * whenever it is set.
     */
    public RequestManager appRequestManager;
    /**
     * Last manager obtained in loadInto's pending-options branch.
     */
    public RequestManager activityRequestManager;

    public ImageLoader() {
        config = new ImageConfigDefault();
        defaultOptions = new RequestOptions();
        applyDefaultConfig(config);
        requestOptionsHolder = new ThreadLocal<>();
    }

    /**
     * Returns false from both callbacks so Glide still performs its normal target handling on
     * success and on failure.
     */
    public final RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }
    };

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two loaders.
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }

        }
        return instance;
    }

    /**
     * With ImageConfigDefault this yields skipMemoryCache(true), DATA disk caching, placeholder
     * and error 0, and RGB_565 decoding; it does nothing when either argument is null.
     */
    public final void applyDefaultConfig(ImageConfig config) {
        if (defaultOptions != null && config != null) {
            defaultOptions
                    .skipMemoryCache(!config.isMemoryCacheable())
                    .diskCacheStrategy(config.getDiskCacheStrategy())
                    .placeholder(config.getPlaceholderRes())
                    .error(config.getErrorRes())
                    .format(config.getPreferredFormat());
        }
    }

    /**
     * Copies the config onto the pending options, then stores them in the holder even if copying
     * was skipped. The holder keeps the same object, so the in-place changes made by later builder
     * calls are what loadInto applies.
     */
    public final void applyRequestConfig(ImageConfig config) {
        if (requestOptions != null && config != null) {
            requestOptions
                    .skipMemoryCache(!config.isMemoryCacheable())
                    .diskCacheStrategy(config.getDiskCacheStrategy())
                    .placeholder(config.getPlaceholderRes())
                    .error(config.getErrorRes())
                    .format(config.getPreferredFormat());
        }
        requestOptionsHolder.set(requestOptions);
    }

    @CheckResult
    public ImageLoader placeholder(@DrawableRes int placeholderRes) {
        // Each builder call creates the pending options on first use and seeds them from config
        // before adding its own setting, so placeholder(x) alone still carries the configured
        // cache and format settings.
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
            applyRequestConfig(config);
        }
        requestOptions.placeholder(placeholderRes);
        return this;
    }

    @CheckResult
    public ImageLoader error(@DrawableRes int errorRes) {
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
            applyRequestConfig(config);
        }
        requestOptions.error(errorRes);
        return this;
    }

    @CheckResult
    public ImageLoader diskCache(DecodeFormat preferredFormat) {
        if (preferredFormat != null) {
            if (requestOptions == null) {
                requestOptions = new RequestOptions();
                applyRequestConfig(config);
            }
            requestOptions.format(preferredFormat);
        }
        return this;
    }

    @CheckResult
    public ImageLoader rotate(float degree) {
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
            applyRequestConfig(config);

        }
        requestOptions.transform(new RotateTransformation(degree));
        requestOptionsHolder.set(requestOptions);
        return this;
    }

    @CheckResult
    public ImageLoader override(int width, int height) {
        // Accepts sizes from 0 to Integer.MAX_VALUE - 1; any other pair is dropped without
        // creating pending options, so override(-1, 100) leaves the chain unchanged.
        if (width >= 0
                && width < Integer.MAX_VALUE
                && height >= 0
                && height < Integer.MAX_VALUE) {
            if (requestOptions == null) {
                requestOptions = new RequestOptions();
                applyRequestConfig(config);
            }
            requestOptions.override(width, height);
        }
        return this;
    }

    @CheckResult
    public ImageLoader roundCorners(int round) {
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
            applyRequestConfig(config);

        }
        // A zero radius adds no transformation, but the pending options already exist, so the next
        // loadInto still uses config-based request options rather than defaultOptions.
        if (round == 0) {
            return this;
        }
        requestOptions.transform(new RoundedCorners(round));
        return this;
    }

    @CheckResult
    public ImageLoader centerCrop() {
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
            applyRequestConfig(config);
        }
        // Crops the loaded image to a circle.
        requestOptions.transform(new CircleCrop());
        return this;
    }

    /**
     * Passes no gif options, so this always takes the Drawable path of loadInto.
     */
    public void load(Context context, ImageView imgView, Object resource) {
        loadInto(context, imgView, resource, null);
    }

    @SuppressWarnings("unchecked")
    public final void loadInto(Context context, ImageView imgView, Object resource, GifLoadOptions options) {
        // Returning here skips clearRequestState, so pending builder options stay on this thread
        // for the next load.
        if (resource == null) {
            return;
        }

        // Here a missing context or view is an error, while loadCircle and loadRotated only log
        // and return.
        if (context == null || imgView == null) {
            throw new IllegalArgumentException("Load context or view is Empty ");
        }

        // Only logged; the load still proceeds with the application context.
        if (context instanceof Application) {
            Log.e(TAG, "App context is not recommended ~! ");
        }
        // Pending options on this thread select the request-options branch; otherwise
        // defaultOptions apply.
        if (requestOptionsHolder.get() == null) {
            // A non-zero loopCount routes to loadGif, which applies neither defaultOptions nor
            // pending options. loadAnimated passes a fresh GifLoadOptions whose loopCount is 0, so
            // it takes this Drawable path.
            if (options == null || options.loopCount == 0) {
                appRequestManager = Glide.with(context);
                appRequestManager.load(resource).listener(requestListener).apply(defaultOptions).into(imgView);
            } else {
                loadGif(context, imgView, resource, options);
            }

        } else {
            if (options == null || options.loopCount == 0) {
                activityRequestManager = Glide.with(context);
                activityRequestManager.load(resource).listener(requestListener).apply(requestOptionsHolder.get()).into(imgView);
            } else {
                loadGif(context, imgView, resource, options);
            }

        }

        // Ends the builder chain so the next load on this thread falls back to defaultOptions.
        clearRequestState();
    }

    /**
     * Blocks the caller until Glide decodes the url into an ARGB_8888 bitmap; returns null when
     * the request fails or the wait is interrupted.
     */
    public Bitmap loadBitmap(Context context, String url) {
        Bitmap bitmap = null;
        try {
            if (requestOptionsHolder.get() == null) {
                bitmap = Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_ARGB_8888))
                        .submit()
                        .get();

            } else {
                // Pending options from a builder chain are modified here and cleared once
                // get() finishes.
                try {
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .apply(requestOptionsHolder.get()
                                    .format(DecodeFormat.PREFER_ARGB_8888))
                            .submit()
                            .get();
                } finally {
                    clearRequestState();
                }

            }
        } catch (ExecutionException e) {
            e.printStackTrace();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Same blocking pattern as loadBitmap with caller-chosen caching: cacheDisk true maps to
     * DiskCacheStrategy.ALL and false to NONE, and cacheMem false skips the memory cache.
     */
    public Bitmap loadBitmapWithOptions(Context context, String url,boolean cacheMem,boolean cacheDisk) {
        Bitmap bitmap = null;
        try {
            if (requestOptionsHolder.get() == null) {
                bitmap = Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .apply(new RequestOptions()
                                .skipMemoryCache(!cacheMem)
                                .diskCacheStrategy(cacheDisk?DiskCacheStrategy.ALL:DiskCacheStrategy.NONE)
                                .format(DecodeFormat.PREFER_ARGB_8888))
                        .submit()
                        .get();

            } else {
                try {
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .apply(requestOptionsHolder.get()
                                    .skipMemoryCache(!cacheMem)
                                    .diskCacheStrategy(cacheDisk?DiskCacheStrategy.ALL:DiskCacheStrategy.NONE)
                                    .format(DecodeFormat.PREFER_ARGB_8888))
                            .submit()
                            .get();
                } finally {
                    // Clears pending options even when get() throws, so a failed load does not
                    // carry them into the next request.
                    clearRequestState();
                }

            }
        } catch (ExecutionException e) {
            e.printStackTrace();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Blocking load of a 140 by 140 circle-cropped ARGB_8888 bitmap; it neither uses nor clears
     * pending builder options.
     */
    public Bitmap loadThumbnail(final Context context, String url) {
        Bitmap bitmap = null;

        try {
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .transform(new CircleCrop())
                    )
                    .override(140, 140)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Circle-cropped load with a placeholder, built directly on Glide without defaultOptions or
     * pending options.
     */
    public void loadCircle(Context context, final ImageView targetImgView, String url, int placeHolderResId) {
        if (context == null || targetImgView == null) {
            Log.e(TAG, "loadCirclePic  context " + context + "  targetImgView " + targetImgView);
            return;
        }

        Glide.with(context)
                .load(url)
                .transform(new CircleCrop())
                .placeholder(placeHolderResId)
                .into(targetImgView);


    }

    public void loadAnimated(Context context, ImageView targetImgView, Object path) {
        loadInto(context, targetImgView, path, new GifLoadOptions());
    }

    /**
     * Decodes the resource as a GIF. When it arrives, the callback sets options.loopCount, shows
     * the drawable in the view and starts the animation, so options must be non-null. No
     * placeholder, error or cache options from this loader are applied.
     */
    public final void loadGif(Context context, final ImageView targetImgView, Object path, final GifLoadOptions options) {

        Glide.with(context)
                .asGif()
                .load(path)
                .into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> glideAnimation) {
                        resource.setLoopCount(options.loopCount);
                        targetImgView.setImageDrawable(resource);
                        resource.start();
                    }
                });
    }

    /**
     * Rotated load with its own placeholder and error drawables, outside the builder state.
     */
    public void loadRotated(Context context, ImageView targetImgView, String path, int errorResId, int placeHolderResId, float degree) {
        if (context == null || targetImgView == null) {
            Log.e(TAG, "  context " + context + "  targetImgView " + targetImgView);
            return;
        }
        Glide.with(context)
                .load(path)
                .placeholder(placeHolderResId)
                .error(errorResId)
                .apply(RequestOptions.bitmapTransform(new RotateTransformation(degree)))
                .into(targetImgView);

    }

    /**
     * Acts on one manager only: appRequestManager whenever it has been set, otherwise
     * activityRequestManager; resume follows the same rule.
     */
    public void pause() {
        if (appRequestManager != null) {
            appRequestManager.pauseRequests();
        } else if (activityRequestManager != null) {
            activityRequestManager.pauseRequests();
        }
    }

    public void resume() {
        if (appRequestManager != null) {
            appRequestManager.resumeRequests();
        } else if (activityRequestManager != null) {
            activityRequestManager.resumeRequests();
        }
    }

    /**
     * Resets both the calling thread's holder and the shared pending field.
     */
    public final void clearRequestState() {
        requestOptionsHolder.set(null);
        requestOptions = null;
    }
}
