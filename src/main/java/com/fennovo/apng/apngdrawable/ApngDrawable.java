/*
 * Drawable that plays an animated PNG through its ApngFrameDecode. start() runs preparation and
 * startRenderFrame on the io scheduler, then, on the main thread, notifies start listeners and
 * invalidates. draw() paints frameBp into a rectangle fitted to the scale type and, when
 * updateNext is set, asks the decoder to schedule the next frame from invalidateTime.
 * updateNextFrame swaps in the next decoded bitmap, wrapping through needRepeat, which counts
 * loops against playCount and posts stop() when they run out. Fields such as updateNext,
 * currentFrame and frameBp are written on both the io thread and the main thread.
 */
package com.fennovo.apng.apngdrawable;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import app.util2.FileUtils;
import ar.com.hjg.pngj.PngReaderApng;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

@SuppressLint({"NewApi"})
public class ApngDrawable extends Drawable implements Animatable, Animatable2, AnimatableProgress {
    // Matches needRepeat, where a playCount of 0 repeats forever.
    public static final int INFINITE_LOOP = 0;
    public static final String TAG = "ApngDrawable2";
    public static final boolean enableDebugLog = false;
    // Cached pool whose threads are all named "apng-drawable"; sScheduler wraps the same pool for
    // RxJava.
    public static Executor sExecutor = Executors.newCachedThreadPool(new ThreadFactory() {

        @Override // java.util.concurrent.ThreadFactory
        public Thread newThread(Runnable r) {
            return new Thread(r, "apng-drawable");
        }
    });
    public static Scheduler sScheduler = Schedulers.from(sExecutor);
    // Both listener lists skip duplicates on register and are notified in registration order.
    public ArrayList<Animatable2.AnimationCallback> animationCallbacks = new ArrayList<>();
    public ArrayList<AnimatableProgress.AnimationProgressCallback> animatableProgresses = new ArrayList<>();
    // Stamped with the uptime of each draw() call.
    public AtomicLong atomicLong = new AtomicLong(SystemClock.uptimeMillis());
    public int baseHeight;
    public int baseWidth;
    public RectF canvasRect;
    public int currentFrame;
    public int currentLoop;
    public Disposable disposable;
    // Owns the prepared flag, frameCount, playCount, hideOnEnd and the frame bitmap cache that
    // this drawable reads and writes.
    public ApngFrameDecode frameDecode = new ApngFrameDecode(this);
    public Bitmap frameBp;
    // Refreshed by every invalidateSelf() and handed to scheduleNextFrame as the base time.
    public Long invalidateTime = SystemClock.uptimeMillis();
    public ApngInvalidationHandler invalidationHandler;
    public boolean isRunning = false;
    public Paint paint;
    // Only CENTER_INSIDE and CENTER_CROP change the fitted rectangle; any other type stretches the
    // picture over the whole canvas.
    public final ImageView.ScaleType scaleType;
    public final Uri sourceUri;
    public String workingPath;
    // Set on the io thread after startRenderFrame; draw() consumes it once to kick off frame
    // scheduling.
    public boolean updateNext = false;
    // While true, loop progress notifications are suppressed.
    public boolean playEnd = false;

    // Runs preparation synchronously on the calling thread, so a later start() can skip its own
    // prepare step.
    public void decodePrepare() {
        if (!this.frameDecode.isPrepared) {
            this.frameDecode.prepare();
        }
    }

    @Override // android.graphics.drawable.Animatable
    public void start() {
        // A second start() while running does nothing; currentFrame 0 makes draw() show the cached
        // first frame.
        if (!isRunning()) {
            this.isRunning = true;
            setPlayEnd(false);
            this.currentFrame = 0;
            // Disposes a chain left over from an earlier start, so a late onNext from it cannot
            // fire start callbacks.
            Disposable disposable2 = this.disposable;
            if (disposable2 != null && !disposable2.isDisposed()) {
                this.disposable.dispose();
            }
            // The "prepare" string is only a token to carry the work through the chain.
            Observable<String> observable = Observable.just("prepare").subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            // The prepare step is added only when the decoder is not yet prepared at the time
            // start() builds the chain.
            if (!this.frameDecode.isPrepared) {
                observable = observable.map(new Function<String, String>() {

                    @Override // io.reactivex.functions.Function
                    public String apply(String o) throws Exception {
                        ApngDrawable.this.frameDecode.prepare();
                        return o;
                    }
                });
            }
            observable.map(new Function<String, String>() {

                @Override // io.reactivex.functions.Function
                public String apply(String o) throws Exception {
                    // updateNext is raised only after rendering starts, so the draw triggered by
                    // onNext schedules the next frame.
                    ApngDrawable.this.frameDecode.startRenderFrame();
                    ApngDrawable.this.updateNext = true;
                    return o;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

                public void onSubscribe(Disposable d) {
                    ApngDrawable.this.disposable = d;
                }

                public void onNext(String s) {
                    // Runs on the main thread. If preparation left isPrepared false, the drawable
                    // stops instead of announcing a start.
                    if (ApngDrawable.this.frameDecode.isPrepared) {
                        ApngDrawable.this.notifyAnimationStart();
                        ApngDrawable.this.invalidateSelf();
                        return;
                    }
                    ApngDrawable.this.stop();
                }

                public void onError(Throwable t) {
                }

                public void onComplete() {
                }
            });
        }
    }

    // Returns false at the last frame when no loop remains or when no bitmap is made. Example:
    // frameCount 3, currentFrame 2 gives nextFrame 3; if needRepeat allows, currentFrame becomes
    // -1 and frame 0 is built, and the increment leaves currentFrame at 0.
    public boolean updateNextFrame() {
        int nextFrame = this.currentFrame + 1;
        if (nextFrame >= this.frameDecode.frameCount) {
            if (!needRepeat()) {
                return false;
            }
            this.currentFrame = -1;
            nextFrame = 0;
        }
        Bitmap bitmap = this.frameDecode.createFrameBitmap(nextFrame);
        if (bitmap == null) {
            BaseLogger.d("createFrameBitmap error");
            return false;
        }
        // The replaced bitmap goes back to the decoder for reuse, unless the decoder returned the
        // same instance.
        Bitmap bitmap2 = this.frameBp;
        if (bitmap2 != null && bitmap2 != bitmap) {
            this.frameDecode.reuseBitmap(bitmap2);
        }
        this.frameBp = bitmap;
        this.currentFrame++;
        return true;
    }

    // Counts a finished loop on every call. Example with playCount 2: the first wrap makes
    // currentLoop 1, which is below 2, so it reports progress 2 and repeats; the second wrap makes
    // it 2 and returns false. The progress value is the 1-based loop now starting, not a frame
    // index.
    public boolean needRepeat() {
        int i = this.currentLoop + 1;
        this.currentLoop = i;
        if (i < this.frameDecode.playCount || this.frameDecode.playCount == 0) {
            BaseLogger.info("ApngDrawable2", "currentLoop is " + this.currentLoop);
            setPlayProgress(this.currentLoop + 1);
            return true;
        }
        // stop() is posted to the main thread, so the caller gets false before the drawable actually
        // stops.
        Observable.just("stop").observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            public void onSubscribe(Disposable d) {
            }

            public void onNext(String s) {
                ApngDrawable.this.stop();
            }

            public void onError(Throwable t) {
            }

            public void onComplete() {
            }
        });
        return false;
    }

    @Override // android.graphics.drawable.Animatable
    public void stop() {
        // Only a running drawable stops. End listeners fire through setPlayEnd before the decoder
        // cache is cleared; currentFrame is left as is until the next start().
        if (isRunning()) {
            this.currentLoop = 0;
            this.isRunning = false;
            Disposable disposable2 = this.disposable;
            if (disposable2 != null) {
                disposable2.dispose();
            }
            setPlayEnd(true);
            this.frameDecode.clearCache();
        }
    }

    @Override // android.graphics.drawable.Animatable
    public boolean isRunning() {
        return this.isRunning;
    }

    @Override // android.graphics.drawable.Drawable
    public void invalidateSelf() {
        super.invalidateSelf();
        this.invalidateTime = SystemClock.uptimeMillis();
    }

    // Fits the picture into the canvas according to the scale type.
    private RectF calcuteCanvasRect(Canvas canvas) {
        float px = 0.0f;
        float py = 0.0f;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float drawWidth = (float) width;
        float drawHeight = (float) height;
        float wrate = drawWidth / ((float) this.baseWidth);
        float hrate = drawHeight / ((float) this.baseHeight);
        // Example: canvas 200x100, picture 100x100 gives wrate 2 and hrate 1. CENTER_INSIDE then
        // uses width 100 at px 50, giving (50,0,150,100). CENTER_CROP uses height 200 at py -50,
        // giving (0,-50,200,150).
        switch (this.scaleType) {
            case CENTER_INSIDE:
                if (wrate > hrate) {
                    drawWidth = ((float) this.baseWidth) * hrate;
                    px = (((float) width) - drawWidth) / 2.0f;
                } else {
                    drawHeight = ((float) this.baseHeight) * wrate;
                    py = (((float) height) - drawHeight) / 2.0f;
                }
                break;
            case CENTER_CROP:
                if (wrate > hrate) {
                    drawHeight = ((float) this.baseHeight) * wrate;
                    py = (((float) height) - drawHeight) / 2.0f;
                } else {
                    drawWidth = ((float) this.baseWidth) * hrate;
                    px = (((float) width) - drawWidth) / 2.0f;
                }
                break;
            default:
                break;
        }
        return new RectF(px, py, drawWidth + px, drawHeight + py);
    }

    private void notifyAnimationStart() {
        // An ArrayList iterator throws ConcurrentModificationException if a callback changes this
        // list during the loop.
        Iterator<Animatable2.AnimationCallback> it = this.animationCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onAnimationStart(this);
        }
    }

    private void notifyAnimationEnd() {
        Iterator<Animatable2.AnimationCallback> it = this.animationCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onAnimationEnd(this);
        }
    }

    private void notifyAnimationProgress(int frame) {
        Iterator<AnimatableProgress.AnimationProgressCallback> it = this.animatableProgresses.iterator();
        while (it.hasNext()) {
            it.next().onAnimationProgress(frame);
        }
    }

    @Override // android.graphics.drawable.Animatable2
    public void registerAnimationCallback(@NonNull Animatable2.AnimationCallback callback) {
        // contains() uses equals, so an equal callback already in the list is not added again.
        if (!this.animationCallbacks.contains(callback)) {
            this.animationCallbacks.add(callback);
        }
    }

    @Override // android.graphics.drawable.Animatable2
    public boolean unregisterAnimationCallback(@NonNull Animatable2.AnimationCallback callback) {
        // Returns true whether or not the callback was in the list.
        this.animationCallbacks.remove(callback);
        return true;
    }

    @Override // android.graphics.drawable.Animatable2
    public void clearAnimationCallbacks() {
        this.animationCallbacks.clear();
    }

    @Override // com.fennovo.apng.apngdrawable.AnimatableProgress
    public void registerAnimationProgressCallback(@NonNull AnimatableProgress.AnimationProgressCallback callback) {
        if (!this.animatableProgresses.contains(callback)) {
            this.animatableProgresses.add(callback);
        }
    }

    @Override // com.fennovo.apng.apngdrawable.AnimatableProgress
    public boolean unregisterAnimationProgressCallback(@NonNull AnimatableProgress.AnimationProgressCallback callback) {
        this.animatableProgresses.remove(callback);
        return true;
    }

    @Override // com.fennovo.apng.apngdrawable.AnimatableProgress
    public void clearAnimationProgressCallbacks() {
        this.animatableProgresses.clear();
    }

    private void setPlayProgress(int frame) {
        if (!this.playEnd) {
            notifyAnimationProgress(frame);
        }
    }

    // Only true has side effects: with hideOnEnd it requests a redraw, then end listeners fire.
    // start() passes false just to clear the flag.
    private void setPlayEnd(boolean playEnd2) {
        this.playEnd = playEnd2;
        if (playEnd2) {
            if (this.frameDecode.hideOnEnd) {
                invalidateSelf();
            }
            notifyAnimationEnd();
        }
    }

    // sourceUri must be non-null, since its path is read here for the picture size.
    public ApngDrawable(Bitmap bitmap, Uri sourceUri, ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        this.currentFrame = -1;
        this.currentLoop = 0;
        Paint paint2 = new Paint();
        this.paint = paint2;
        paint2.setAntiAlias(true);
        this.workingPath = ApngImageUtils.getImageCachePath();
        this.sourceUri = sourceUri;
        // A mutable bitmap is cached as frame 0 so draw() can show it before decoding runs; a null
        // or immutable one is ignored.
        if (bitmap != null && bitmap.isMutable()) {
            this.frameDecode.cacheBitmap(0, bitmap);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode reads the size without allocating pixels; BitmapFactory reports -1
        // for both sides if the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.sourceUri.getPath(), options);
        this.baseWidth = options.outWidth;
        this.baseHeight = options.outHeight;
        this.invalidationHandler = new ApngInvalidationHandler(this);
    }

    public static boolean isApng(File file) {
        try {
            PngReaderApng apng = new PngReaderApng(file);
            apng.end();
            // True only when apng.getApngNumFrames() exceeds 1; any exception counts as false.
            if (apng.getApngNumFrames() > 1) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    // A zero width or height falls back to the picture size. Example: setRect(10,20,0,50) with a
    // 100x80 picture gives (10,20,110,70). A rectangle set here also stops drawBitmap from fitting
    // one.
    public void setRect(float left, float top, float width, float height) {
        if (width == 0.0f) {
            width = (float) this.baseWidth;
        }
        if (height == 0.0f) {
            height = (float) this.baseHeight;
        }
        this.canvasRect = new RectF(left, top, width + left, height + top);
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        // Before start (currentFrame -1) and on frame 0, the cached first frame is fetched again
        // on every draw.
        if (this.currentFrame <= 0) {
            this.frameBp = this.frameDecode.getCacheBitmap(0);
        }
        Bitmap bitmap = this.frameBp;
        if (bitmap != null) {
            drawBitmap(canvas, bitmap);
            // The flag is cleared before scheduling so a later draw does not schedule twice.
            if (this.updateNext) {
                this.updateNext = false;
                this.frameDecode.scheduleNextFrame(this.invalidateTime);
            }
        }
        this.atomicLong.set(SystemClock.uptimeMillis());
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public void setHideOnEnd(boolean hideOnEnd) {
        this.frameDecode.hideOnEnd = hideOnEnd;
    }

    // Written straight to the decoder; 0 means unlimited loops in needRepeat.
    public void setNumPlays(int loopRepeat) {
        this.frameDecode.playCount = loopRepeat;
    }

    public boolean isPlayEnd() {
        return this.playEnd;
    }

    private void drawBitmap(Canvas canvas, Bitmap bitmap) {
        // The fitted rectangle is computed from the first canvas drawn on and then kept, so later
        // canvas size changes need setRect.
        if (this.canvasRect == null) {
            this.canvasRect = calcuteCanvasRect(canvas);
        }
        canvas.drawBitmap(bitmap, null, this.canvasRect, null);
    }

    // Copies the source into workingPath under its last path segment, unless a file of that name
    // is already there, and returns the copy's path. Returns null for a null uri or any exception.
    public String getImagePathFromUri() {
        String destPath;
        Uri uri = this.sourceUri;
        if (uri == null) {
            return null;
        }
        try {
            String fileName = uri.getLastPathSegment();
            File destFile = new File(this.workingPath, fileName);
            if (!destFile.exists()) {
                FileUtils.copyFile(new File(this.sourceUri.getPath()), destFile, false);
            }
            destPath = destFile.getPath();
        } catch (Exception e) {
            Log.e("ApngDrawable2", "Error: " + e.toString());
            destPath = null;
        }
        return destPath;
    }

    public int getPictureWidth() {
        return this.baseWidth;
    }

    public int getPictureHeight() {
        return this.baseHeight;
    }

    // Example: frame delay 100 and offset 30 give 70; an offset larger than the delay gives a
    // negative result.
    public int getCurrentFrameDelay(long offset) {
        return (int) (this.frameDecode.getFrameDelay(this.currentFrame) - offset);
    }
}
