/*
 * Draws the karaoke overlay layers (lyrics, translated lyrics, marquee, score, photo MV and
 * generic DrawListBean sections) onto a translucent SurfaceView from a dedicated HandlerThread.
 * Callers first give the ordered layer list, then showGraphic and hideGraphic insert or remove
 * named sections. Drawables report start and stop through DrawStateCallback, which restarts the
 * animation timer. The message codes in handleMessage form a loop: HANDLE_UPDATE_ANIMATION
 * restarts HANDLE_TIMER, which requests HANDLE_INVALIDATE every FRAME_INTERVAL while anything
 * animates, and HANDLE_INVALIDATE throttles message 1, which runs surfaceDraw. surfaceDraw reads
 * the playback position from the presenter given to setPresenter.
 */
package com.pelmezo.ktv.tvcomponent.component.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;

import com.fennovo.apng.apngdrawable.ApngDrawable;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.lyric.drawable.LyricDrawable;
import com.pelmezo.ktv.tvcomponent.component.lyric.drawable.TransLyricDrawable;
import com.pelmezo.ktv.tvcomponent.component.marguee.MarqueeDrawable;
import com.pelmezo.ktv.tvcomponent.component.photomv.PhotoMVDrawable;
import com.pelmezo.ktv.tvcomponent.component.score.ScoreDrawable;
import com.pelmezo.ktv.tvcomponent.component.score.view.IScoreView;
import com.pelmezo.ktv.tvcomponent.interfaces.DrawStateCallback;
import com.pelmezo.ktv.tvcomponent.interfaces.IDrawable;
import com.pelmezo.ktv.tvcomponent.model.DrawListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommonView extends BaseSurfaceView
                        implements ICommonView,
                            Drawable.Callback,
                            IScoreView, DrawStateCallback {

    public static final String TAG = "CommonView";
    public static final boolean enableLog = false;

    public static final int HANDLE_TIMER = 10;
    public static final int HANDLE_UPDATE_ANIMATION = 11;
    public static final int HANDLE_STOP_ANIMATION = 12;
    public static final int HANDLE_INVALIDATE = 13;

    public static final int FRAME_RATE = 20;
    /**
     * 1000 / 20 = 50 ms between frames; this is both the timer period and the minimum spacing
     * between draws.
     */
    public static final int FRAME_INTERVAL = 1000 / FRAME_RATE;

    public SurfaceHolder mSurfaceHolder;
    public CommonPresenter presenter;
    /**
     * Default placement is a 1280x720 rect at the origin with scale 1. drawGraphic reads only
     * minBounds (left/top as the offset) and scale.
     */
    public ResizeInfo resizeInfo = new ResizeInfo(new Rect(0, 0, 1280, 720), 0, 0, 1.0f);

    /**
     * Full ordered set of layer names accepted by addLayerSection. Layers are drawn in this order,
     * so a later name paints over an earlier one.
     */
    public ArrayList<String> layerList;
    /**
     * Layers currently drawn, kept in the same relative order as layerList so that later entries
     * paint on top.
     */
    public final List<String> drawLayerList = new ArrayList<>();
    /**
     * Section names per layer in insertion order. This is also the order in which drawGraphic
     * paints them.
     */
    public final HashMap<String, List<String>> drawSectionListMap = new HashMap<>();
    /**
     * Per layer, maps a section name to its bean. This map is filled and emptied together with
     * drawSectionListMap.
     */
    public final HashMap<String, HashMap<String, DrawListBean>> drawCommonLayerMap = new HashMap<>();
    /**
     * Layers that have a dedicated IDrawable. surfaceDraw draws these directly and skips the
     * section maps for them.
     */
    public final HashMap<String, IDrawable> drawableLayerMap = new HashMap<>();

    public final LyricDrawable lyricDrawable = new LyricDrawable();
    public final TransLyricDrawable transLyricDrawable = new TransLyricDrawable();
    public MarqueeDrawable marqueeDrawable;
    public ScoreDrawable scoreDrawable;
    public final PhotoMVDrawable photoMVDrawable = new PhotoMVDrawable();

    public DrawHandler handler;
    /**
     * Held for a whole surfaceDraw pass and around scoreDrawable.stop(), so the score is never
     * stopped halfway through a frame.
     */
    public final Object drawLock = new Object();
    /**
     * Both values are SystemClock.uptimeMillis values. lastDrawTime is when the last draw began.
     * toDrawTime is the time of the deferred draw that is pending.
     */
    public long lastDrawTime = 0;
    public long toDrawTime = 0;

    public CommonView(@NonNull Context context) {
        super(context);

        init();
    }

    public CommonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CommonView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }
    private void init() {
        mSurfaceHolder = getHolder();
        // Translucent format lets the per-frame clear to Color.TRANSPARENT leave the content below
        // the surface visible.
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                isSurfaceCreated = true;
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                isSurfaceCreated = false;
            }
        });

        // Each view starts its own thread, so all drawing and timer messages run off the UI
        // thread.
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        handler = new DrawHandler(thread.getLooper());

        initDrawables();
    }

    private void initDrawables() {
        marqueeDrawable = new MarqueeDrawable(getContext());
        scoreDrawable = new ScoreDrawable(getContext());
        drawableLayerMap.put("LYRIC", lyricDrawable);
        drawableLayerMap.put("TRANS_LYRIC", transLyricDrawable);
        drawableLayerMap.put("MARQUEE", marqueeDrawable);
        drawableLayerMap.put("SCORE", scoreDrawable);
        drawableLayerMap.put("PHOTO_MV_STAGE", photoMVDrawable);

        lyricDrawable.setDrawStateCallback(this);
        transLyricDrawable.setDrawStateCallback(this);
        marqueeDrawable.setDrawStateCallback(this);
        photoMVDrawable.setDrawStateCallback(this);
    }

    //如果有一个动画正在运行，返回true
    //如果动画已经结束，返回false
    private boolean isAnimationRunning() {
        // The lists are copied before iterating because showGraphic and hideGraphic can change
        // them from other threads. The method returns at the first running drawable or animating
        // section.
        for (String key : new CopyOnWriteArrayList<>(drawLayerList)) {
            IDrawable drawable = drawableLayerMap.get(key);
            if (drawable != null && drawable.isRunning()) {
                return true;
            }
            List<String> drawSectionList = drawSectionListMap.get(key);
            if (drawSectionList != null) {
                drawSectionList = new CopyOnWriteArrayList<>(drawSectionList);
                HashMap<String, DrawListBean> sectionList = drawCommonLayerMap.get(key);
                if (sectionList != null) {
                    for (String section : drawSectionList) {
                        DrawListBean bean = sectionList.get(section);
                        if (bean != null && bean.isAnimationRunning()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns false when layerList is unset or the layer is not in it. An existing layer gets the
     * section name appended once and its bean replaced; a displaced bean gets onRemoved. A new
     * layer is inserted at the position given by layerList order.
     */
    private boolean addLayerSection(String layer, DrawListBean drawBean) {
        if (layerList == null) {
            return false;
        }
        Log.d(TAG, "addLayerSection, layer:" + layer + ", section name:" + drawBean.name);
        if (drawSectionListMap.containsKey(layer)) {
            List<String> sectionList = drawSectionListMap.get(layer);
            if (!sectionList.contains(drawBean.name)) {
                sectionList.add(drawBean.name);
            }
            HashMap<String, DrawListBean> graphicMap = drawCommonLayerMap.get(layer);
            // graphicMap is non-null here because both maps gain an entry for a layer in the same
            // step.
            DrawListBean oldBean = graphicMap.put(drawBean.name, drawBean);
            if (oldBean != null && oldBean != drawBean) {
                oldBean.onRemoved();
            }

        } else {
            int orderIndex = 0;
            synchronized (drawLayerList) {
                // orderIndex counts active layers that come before the new one in layerList.
                // Example: layerList [A,B,C] with active [A,C], adding B: A matches active[0], so
                // the index becomes 1. B then matches and is inserted at 1, giving [A,B,C].
                for (String layerStr : layerList) {
                    if (layer.equals(layerStr)) {
                        drawLayerList.add(orderIndex, layer);
                        List<String> sectionList = new ArrayList<>();
                        sectionList.add(drawBean.name);
                        drawSectionListMap.put(layer, sectionList);
                        HashMap<String, DrawListBean> graphicMap = new HashMap<>();
                        graphicMap.put(drawBean.name, drawBean);
                        drawCommonLayerMap.put(layer, graphicMap);
                        return true;
                    } else if (orderIndex != drawLayerList.size() && drawLayerList.get(orderIndex).equals(layerStr)) {
                        orderIndex++;
                        continue;
                    }
                }
            }
            Log.e(TAG, "addLayer should not be here, index:" + orderIndex + ", layer:" + layer);
            return false;
        }

        return true;
    }

    /**
     * A layer with no section list (for example a dedicated-drawable layer from setLayerList) is
     * removed from drawing entirely. Otherwise only the named section is dropped and gets
     * onRemoved. The layer is removed only after its last section goes.
     */
    private void removeLayerSection(String layer, String sectionFile) {
        Log.d(TAG, "removeLayerSection, layer:" + layer + ", section name:" + sectionFile);
        List<String> sectionList = drawSectionListMap.get(layer);
        synchronized (drawLayerList) {
            if (sectionList == null) {
                drawLayerList.remove(layer);
                drawCommonLayerMap.remove(layer);
                return;
            }
            sectionList.remove(sectionFile);

            HashMap<String, DrawListBean> sectionMap = drawCommonLayerMap.get(layer);
            DrawListBean bean = sectionMap.remove(sectionFile);
            if (bean != null) {
                bean.onRemoved();
            }

            if (sectionList.size() > 0) {
                return;
            }
            drawSectionListMap.remove(layer);
            drawLayerList.remove(layer);
            drawCommonLayerMap.remove(layer);
        }
    }

    /**
     * Each bean gets the current offset and scale just before it draws. Beans are painted in list
     * order, so later sections cover earlier ones.
     */
    private void drawGraphic(Canvas canvas, CopyOnWriteArrayList<String> sectionList,
                             HashMap<String, DrawListBean> sectionMap) {
        Rect minBounds = resizeInfo.minBounds;
        for (String section : sectionList) {
            DrawListBean drawBean = sectionMap.get(section);
            if (drawBean != null) {
                drawBean.setOffset(minBounds.left, minBounds.top);
                drawBean.setScale(resizeInfo.scale);
                drawBean.draw(canvas);
            }
        }
    }

    @Override
    public void changePointBackGround(int res) {
        scoreDrawable.changePointBackGround(res);
    }

    @Override
    public synchronized void hideGraphic(String layer, String sectionFile) {
        removeLayerSection(layer, sectionFile);
        handler.sendEmptyMessage(HANDLE_UPDATE_ANIMATION);
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        handler.sendEmptyMessage(HANDLE_INVALIDATE);
    }

    @Override
    public void notifyPointPosition(float pointPosition) {
        scoreDrawable.notifyPointPosition(pointPosition);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onStart(IDrawable drawable) {
        handler.sendEmptyMessage(HANDLE_UPDATE_ANIMATION);
    }

    @Override
    public void onStop(IDrawable drawable) {
        handler.sendEmptyMessage(HANDLE_UPDATE_ANIMATION);
    }

    @Override
    public void pauseScore() {
        scoreDrawable.pauseScore();
    }

    @Override
    public void postInvalidate() {
        handler.sendEmptyMessage(HANDLE_INVALIDATE);
    }

    @Override
    public void resetScoreSize(int minScore, int maxScore, float maxTone) {
        scoreDrawable.resetScoreSize(minScore, maxScore, maxTone);
    }

    @Override
    public void resumeScore() {
        scoreDrawable.resumeScore();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable, long time) {
        if (handler != null) {
            handler.postAtTime(runnable, time);
        }
    }

    @Override
    public void setLayerList(ArrayList<String> layers) {
        layerList = layers;

        if (layerList == null) {
            return;
        }
        //添加需要动画区域的图层
        synchronized (drawLayerList) {
            for (String layer : layerList) {
                if (drawableLayerMap.containsKey(layer)) {
                    drawLayerList.add(layer);
                }
            }
        }
    }


    @Override
    public void setPresenter(Presenter presenter) {
        // The presenter must be a CommonPresenter, or the cast throws. The score presenter's view
        // is this class, which forwards score calls to scoreDrawable.
        this.presenter = (CommonPresenter) presenter;
        this.presenter.setView(this);
        this.presenter.getLyricPresenter().setView(lyricDrawable);
        this.presenter.getTransLyricPresenter().setView(transLyricDrawable);
        this.presenter.getMarqueePresenter().setView(marqueeDrawable);
        this.presenter.getScorePresenter().setView(this);
        this.presenter.getPhotoMVPresenter().setView(photoMVDrawable);
    }

    @Override
    public void setScaleOffset(int offsetX, int offsetY, float scale) {
    }

    @Override
    public synchronized void showGraphic(String layer, DrawListBean drawBean) {
        if(!addLayerSection(layer, drawBean)) {
            Log.e(TAG, "showGraphic add layer failed!");
            return;
        }
        if (isAnimationRunning()) {
            handler.sendEmptyMessage(HANDLE_UPDATE_ANIMATION);
        } else {
            postInvalidate();
        }
    }

    @Override
    public void showLienEndScoreAnimation(double score) {
        scoreDrawable.showLienEndScoreAnimation(score);
    }

    @Override
    public void showPerfectAnimation(int type) {
        scoreDrawable.showPerfectAnimation(type);
    }

    @Override
    public void showScoreGrade(double score) {
        scoreDrawable.showScoreGrade(score);
    }

    @Override
    public void startScore(boolean startRecord, List<LyricToneData> toneList) {
        // Stopping under drawLock waits for any frame in progress. The presenter is set before
        // start() and startScore.
        synchronized (drawLock) {
            scoreDrawable.stop();
        }
        scoreDrawable.setPresenter(presenter.getScorePresenter());
        scoreDrawable.start();
        scoreDrawable.startScore(startRecord, toneList);
    }

    @Override
    public void stopScore() {
        synchronized (drawLock) {
            scoreDrawable.stop();
        }
        scoreDrawable.stopScore();
    }

    @Override
    public void surfaceDraw() {
        if (!isSurfaceCreated) {
            return;
        }

        if (!mIsStart) {
            return;
        }

        Canvas canvas = null;
        try {
            isDrawing = true;
            canvas = lockCanvas();
            // Clears to transparent first so nothing from the previous frame remains.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            synchronized (drawLock) {
                CopyOnWriteArrayList<String> drawLayerList = new CopyOnWriteArrayList<>(this.drawLayerList);
                // One position is read per frame, so every layer is drawn at the same timestamp.
                long time = presenter.getCurPosition();
                for (String key : drawLayerList) {
                    // If the view stops mid-frame, what has been drawn so far is wiped and the
                    // pass ends.
                    if (!mIsStart) {
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        break;
                    }
                    IDrawable drawable = drawableLayerMap.get(key);
                    if (drawable != null) {  //需要重写draw的组件
                        drawable.setPts(time);
                        drawable.draw(canvas);
                        // Once a dedicated drawable stops running after its draw, its resources
                        // are released.
                        if (!drawable.isRunning()) { //绘制结束释放资源
                            drawable.clearDrawable();
                        }
                    } else {  //不需要重写draw的组件
                        List<String> sectionList = drawSectionListMap.get(key);
                        if (sectionList == null) {
                            BaseLogger.error("Error! layer:" + key + " do not exits!");
                            continue;
                        }
                        HashMap<String, DrawListBean> sectionMap = drawCommonLayerMap.get(key);
                        drawGraphic(canvas, new CopyOnWriteArrayList<>(sectionList), sectionMap);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null) {
                unlockCanvasAndPost(canvas);
            }
            isDrawing = false;
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
        case HANDLE_TIMER:
            // While anything animates, the timer re-arms every 50 ms and requests a frame.
            // Otherwise it ends the loop and asks for one last frame.
            if (isAnimationRunning()) {
                handler.sendEmptyMessageDelayed(HANDLE_TIMER, FRAME_INTERVAL);
                handler.sendEmptyMessage(HANDLE_INVALIDATE);
            } else {
                handler.sendEmptyMessage(HANDLE_STOP_ANIMATION);
                handler.sendEmptyMessage(HANDLE_INVALIDATE);
            }
            break;
        case HANDLE_STOP_ANIMATION:
            handler.removeMessages(HANDLE_TIMER);
            break;
        case HANDLE_UPDATE_ANIMATION:
            // Pending timers are removed before sending a new one, so only one timer loop runs.
            handler.removeMessages(HANDLE_TIMER);
            handler.sendEmptyMessage(HANDLE_TIMER);
            break;
        case HANDLE_INVALIDATE:
            // Draw right away, or schedule one draw at most one frame after the last one
            long current = SystemClock.uptimeMillis();
            // Example: lastDrawTime 1000 and current 1020 are within 50 ms, so a draw is scheduled
            // at 1050. Further requests see toDrawTime 1050 > 1000 and merge into it. After that
            // draw, lastDrawTime passes toDrawTime again.
            if (((current - lastDrawTime) > FRAME_INTERVAL) || lastDrawTime == 0) {
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            } else {
                if (toDrawTime <= lastDrawTime) {
                    toDrawTime = lastDrawTime + FRAME_INTERVAL;
                    handler.sendEmptyMessageAtTime(1, toDrawTime);
                }
            }
            break;
        case 1: {  // draw one frame
            // The draw time is recorded before drawing, so the throttle counts from the start of
            // the frame.
            lastDrawTime = SystemClock.uptimeMillis();
            surfaceDraw();
            break;
        }
        case 2: {  // clear the surface
            surfaceClear();
            break;
        }
        default:
            break;
        }
        return true;
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable) {
        if (drawable instanceof ApngDrawable) {
            ((ApngDrawable) drawable).stop();
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }


    /**
     * Placement values for generic sections. Shown code reads only minBounds and scale.
     */
    public class ResizeInfo {
        public Rect minBounds;
        public int offsetX;
        public int offsetY;
        public float scale;

        public ResizeInfo (Rect minBounds, int offsetX, int offsetY, float scale) {
            this.minBounds = minBounds;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.scale = scale;
        }

        public void setOffsetX(int offsetX) {
            this.offsetX = offsetX;
        }

        public void setOffsetY(int offsetY) {
            this.offsetY = offsetY;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }
    }
}
