/*
 * Draws a karaoke pitch track on a transparent OpenGL surface: scrolling bars for the song's
 * tones, a moving dot, a progress bar, the running score and a staged perfect badge. A per-view
 * HandlerThread runs a 40 ms tick that reads the presenter's position and sung-word lists,
 * rebuilds all geometry in the ScoreGLDrawable, then asks for a frame. The GL thread's
 * ScoreRenderer then draws the ScoreGLScene. Both steps lock on the view, so a frame never sees
 * half-built bars. startScore must run first to load tones and the pitch range; stop, pause and
 * resume are queued as messages so they apply in order with the ticks.
 */
package com.pelmezo.ktv.tvcomponent.component.score.glview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.component.score.view.IScoreView;
import com.pelmezo.ktv.tvcomponent.util.draw.DrawUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ScoreViewGL extends GLSurfaceView implements IScoreView {
    public static final String TAG = "ScoreView";
    public final int FRAME_RATE = 25;
    /**
     * Tick period in milliseconds: 1000 / 25 = 40.
     */
    public final int INTERVAL = 1000 / FRAME_RATE;
    public int mCurSingWordIndex;
    public float mScaleRatio = DEFAULT_SCALE_RATIO;
    public float mProportion;
    /**
     * Dot height written by notifyPointPosition on the caller's thread and pushed to the drawable
     * on the next tick, hence volatile.
     */
    public volatile float mPointPositionY = DEFAULT_POINT_POSITION_Y;
    public int animPerfectCount;
    /**
     * Number of adjacent pitches merged into one of the five on-screen rows; static, so shared by
     * every instance.
     */
    public static volatile int mMergePitchCount;

    public long mCurPosition;
    public volatile long mDuration;

    /**
     * Highest and lowest pitch among the loaded tones at or below SONG_MAX_PITCH; set by parseData
     * and used to place bars and drop out-of-range ones.
     */
    public volatile static int mPitchMax;
    public volatile static int mPitchMin;
    public long perfectFourStartTime;
    public long perfectThreeStartTime;
    public long perfectTwoStartTime;
    public long perfectOneStartTime;
    public Context mContext;
    public ScorePresenter mPresenter;
    public volatile List<LyricToneData> mLyricTones;
    public ScoreHandler handler;
    public boolean isPause;
    /**
     * Rotates from 0 to 6 degrees about the point (0, 0); drives the wobble in the last perfect
     * stage.
     */
    public RotateAnimation rotateAnimation = new RotateAnimation(0f, 6f, 0f, 0f);
    public Transformation transformation = new Transformation();
    public int mPerfectIndex = 1;
    /**
     * Reused buffer for the nine values of the 3x3 perfect matrix, so no array is allocated per
     * tick.
     */
    public final float[] mPerfectMatrixFloats = new float[9];

    public DecimalFormat mDecimalFormat = new DecimalFormat("######0.00");
    /**
     * Guards mPerfectCount between showPerfectAnimation and the tick thread.
     */
    public Object mLock = new byte[0];

    /**
     * (720 - 424) / 2 = 148 pixels, applied as the top margin in onAttachedToWindow.
     */
    public static final int MARGIN_TOP = (720 - 424) / 2;
    public static final int DEFAULT_SCORE_PIC_BG_TOP = 100;
    public static final int DEFAULT_SCORE_BG_HEIGHT = 106;
    public static final int DEFAULT_SCORE_MAX_LINE_SCREEN_TOP = 164;
    public static final int DEFAULT_OFFSET_X = 0;
    public static final int DEFAULT_OFFSET_Y = 0;

    public static final int DEFAULT_SURFACE_WIDTH = 1280;
    public static final int DEFAULT_HALF_SCREEN_WIDTH = DEFAULT_SURFACE_WIDTH / 2;
    public static final int DEFAULT_SURFACE_HEIGHT = 300;

    public static final int DEFAULT_PLAY_PROGRESS_GRADIENT_TOP = 503;
    public static final float DEFAULT_SCALE_RATIO = 1.0f;

    public static final float DEFAULT_POINT_POSITION_Y = 290f;

    public static final int SCORE_EVENT_CALCULATE_POSITION_START = 1;
    public static final int SCORE_EVENT_CALCULATE_POSITION = 2;
    public static final int SCORE_EVENT_CALCULATE_POSITION_STOP = 3;
    public static final int SCORE_EVENT_CALCULATE_POSITION_PAUSE = 4;
    public static final int SCORE_EVENT_CALCULATE_POSITION_RESUME = 5;

    /**
     * 音符在屏幕中出现时长，单位ms
     */
    public static final long SCREEN_DURATION = 4000;

    /**
     * 音符提前显示时间
     */
    public static final long START_TIME_TOKEN = 5000;

    /**
     * 音高个数
     */
    public static final int SCREEN_PITCH_COUNT = 5;
    /**
     * 歌曲最高音高
     */
    public static final int SONG_MAX_PITCH = 76;
    /**
     * Set when a new score arrives; the next tick redraws the number and clears the flag.
     */
    public boolean needUpdateScore = false;

    public ScoreGLDrawable mGLDrawable = null;
    public ScoreRenderer renderer;
    /**
     * Integer left edges of the correct and error bars drawn this tick; standard bars starting at
     * the same x are skipped. Cleared at the start of each tick.
     */
    public HashSet<Integer> barLeftSet = new HashSet<>();
    public ScoreGLScene scene;
    /**
     * Set by startScore and cleared by stopScore.
     */
    public boolean isRunning = false;
    public boolean needUpdateDot = false;

    /**
     * Runs on the view's own HandlerThread and turns queued control messages into ticks, so
     * geometry updates and lifecycle changes run one after another on that thread.
     */
    public class ScoreHandler extends Handler {
        public long preTime = 0;

        public ScoreHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SCORE_EVENT_CALCULATE_POSITION_START:
                    preTime = 0;
                    handler.removeMessages(SCORE_EVENT_CALCULATE_POSITION);
                    handler.sendEmptyMessage(SCORE_EVENT_CALCULATE_POSITION);
                    break;
                case SCORE_EVENT_CALCULATE_POSITION:
                    // The next tick is booked before this one's work, so ticks start roughly every
                    // 40 ms however long the update takes; a STOP queued by onUpdateDrawable
                    // removes this pending tick.
                    handler.removeMessages(SCORE_EVENT_CALCULATE_POSITION);
                    handler.sendEmptyMessageDelayed(SCORE_EVENT_CALCULATE_POSITION, INTERVAL);
                    // Same monitor as scene.draw in the renderer, so the GL thread never draws
                    // while bars are being rebuilt.
                    synchronized (ScoreViewGL.this) {
                        onUpdateDrawable();
                    }
                    requestRender();
                    break;
                case SCORE_EVENT_CALCULATE_POSITION_STOP:
                    handler.removeMessages(SCORE_EVENT_CALCULATE_POSITION);
                    // Bars are cleared and the scene hidden before release() wipes the song state,
                    // and one more frame is requested so the hidden scene is drawn.
                    mGLDrawable.resetBarsRects();
                    scene.hide();
                    requestRender();
                    release();
                    break;
                case SCORE_EVENT_CALCULATE_POSITION_PAUSE:
                    // Only the tick is cancelled; song state stays, so RESUME continues from the
                    // presenter's current position.
                    handler.removeMessages(SCORE_EVENT_CALCULATE_POSITION);
                    scene.hide();
                    requestRender();
                    break;
                case SCORE_EVENT_CALCULATE_POSITION_RESUME:
                    handler.removeMessages(SCORE_EVENT_CALCULATE_POSITION);
                    handler.sendEmptyMessage(SCORE_EVENT_CALCULATE_POSITION);
                    scene.show();
                    requestRender();
                    break;
                default:
                    break;
            }
        }
    }

    public ScoreViewGL(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ScoreViewGL(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        mGLDrawable = new ScoreGLDrawable(mContext);
        scene = new ScoreGLScene(mGLDrawable);

        // OpenGL ES 2.0 with 8-bit RGBA, a 16-bit depth buffer and no stencil; the alpha channel
        // together with the translucent holder lets views behind show through.
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        //设置SurfaceView背景透明
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        renderer = new ScoreRenderer();
        setRenderer(renderer);
        // Frames are drawn only when requestRender is called, which the tick does once per update.
        setRenderMode(RENDERMODE_WHEN_DIRTY);

        // Each view gets its own looper thread for the tick; its name carries the creating
        // thread's id.
        HandlerThread handlerThread = new HandlerThread("ScoreViewGL" + Thread.currentThread().getId());
        handlerThread.start();
        handler = new ScoreHandler(handlerThread.getLooper());
    }

    public class ScoreRenderer implements Renderer {

        public long lastTime = 0L;
        public int count = 0;

        private ScoreRenderer() {
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {

        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            // Nothing is drawn until startScore has initialised the drawable.
            if (!mGLDrawable.isInit()) {
                return;
            }
            scene.initialize();

            // Counts frames and logs the count about once a second; count restarts at 1 because
            // the frame that closes one window is the first of the next.
            count++;
            if (lastTime == 0L) {
                lastTime = SystemClock.uptimeMillis();
            } else {
                long currentTime = SystemClock.uptimeMillis();
                long diff = currentTime - lastTime;
                if (diff >= 1000L) {
                    lastTime = currentTime;
                    Log.d(TAG, "frame rate:" + count);
                    count = 1;
                }
            }

            synchronized (ScoreViewGL.this) {
                scene.draw();
            }
        }
    }

    /**
     * These four helpers only post messages; the work itself happens later on the handler thread
     * in the order posted.
     */
    private synchronized void startCalculatePosition() {
        handler.sendEmptyMessage(SCORE_EVENT_CALCULATE_POSITION_START);
    }

    private synchronized void stopCalculatePosition() {
        handler.sendEmptyMessage(SCORE_EVENT_CALCULATE_POSITION_STOP);
    }

    private synchronized void pauseCalculatePosition() {
        handler.sendEmptyMessage(SCORE_EVENT_CALCULATE_POSITION_PAUSE);
    }

    private synchronized void resumeCalculatePosition() {
        handler.sendEmptyMessage(SCORE_EVENT_CALCULATE_POSITION_RESUME);
    }

    /**
     * One tick: takes the playback position, applies pending score and dot changes, then rebuilds
     * every bar. Correct and error bars must be computed before standard bars, because they fill
     * barLeftSet, which the standard pass checks. When the position reaches mDuration a STOP is
     * queued.
     */
    private void onUpdateDrawable() {
        mCurPosition = mPresenter.getCurPosition();
        drawScoreNumber();

        if (needUpdateDot) {
            needUpdateDot = false;
            mGLDrawable.setDotOffsetY(mPointPositionY);
        }

        mGLDrawable.resetBarsRects();
        barLeftSet.clear();
        calculateCorrectBar();
        calculateErrorBar();
        calculateStandardBar();
        calculatePlayProcess();
        calculatePerfectAnimation();

        if (checkScoreFinish()) {
            stopCalculatePosition();
        }
    }

    /**
     * 检测歌曲是否结束
     */
    private boolean checkScoreFinish() {
        if (mCurPosition >= mDuration) {
            return true;
        }
        return false;
    }

    /**
     * Example: a score of 87.456 formats as "87.46" and is split into "87" and ".46", the decimal
     * part keeping its point.
     */
    private void drawScoreNumber() {
        if (!needUpdateScore) {
            return;
        }
        needUpdateScore = false;
        String strScore = getTwoDecimalScore(mScore);
        if (strScore == null) {
            return;
        }
        int dotIndex = strScore.indexOf(".");
        String integer = strScore.substring(0, dotIndex);
        String decimal = strScore.substring(dotIndex);

        mGLDrawable.drawScoreNumber(integer, decimal);
    }

    /**
     * Needs at least one tone at or below SONG_MAX_PITCH, since Collections.max and min throw on
     * an empty list.
     */
    private void parseData() {
        if (mLyricTones == null) {
            BaseLogger.error(TAG, " lyricTones is null ");
            return;
        }
        List<Integer> lyricToneDataList = filterPitch(mLyricTones);
        mPitchMax = Collections.max(lyricToneDataList);// 获取最大音高
        mPitchMin = Collections.min(lyricToneDataList);// 获取最小音高

        // 106 / 5 is integer division, giving 21 pixels per row at scale 1.
        mProportion = mScaleRatio * (DEFAULT_SCORE_BG_HEIGHT / 5);//绘制的时候用的是像素
    }

    /**
     * Collects the pitches of the tones, leaving out any above SONG_MAX_PITCH (76); a null list
     * gives an empty result.
     */
    private List<Integer> filterPitch(List<LyricToneData> mLyricTones) {
        List<Integer> temPitches = new ArrayList<>();
        if (mLyricTones != null) {
            for (int i = 0; i < mLyricTones.size(); i++) {
                LyricToneData lyric = mLyricTones.get(i);
                int pitch = lyric.getPitch();
                if (pitch <= SONG_MAX_PITCH) {
                    temPitches.add(pitch);
                }
            }
        }
        return temPitches;
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // setView registers this view with the presenter, which each tick then queries for the
        // position and word lists.
        mPresenter = (ScorePresenter) presenter;
        mPresenter.setView(this);
    }

    @Override
    public synchronized void startScore(boolean recovery, List<LyricToneData> lyricTones) {
        // Order matters: mLyricTones must be set before getDuration and parseData read it, and
        // mPitchMax and mPitchMin must be set before the merge count uses them.
        mGLDrawable.init();
        scene.show();
        this.mLyricTones = lyricTones;
        mDuration = getDuration();
        parseData();
        // Ceiling of the pitch span divided by five rows. Example: pitches 50 to 64 span 15, so
        // (15 + 4) / 5 = 3 pitches share a row.
        mMergePitchCount = (mPitchMax - mPitchMin + 1 + SCREEN_PITCH_COUNT - 1) / SCREEN_PITCH_COUNT;
        isRunning = true;
        startCalculatePosition();
    }

    @Override
    public synchronized void stopScore() {
        isRunning = false;
        isPause = false;
        stopCalculatePosition();
    }

    @Override
    public synchronized void pauseScore() {
        // Pause and resume are ignored before startScore or after stopScore.
        if (!isRunning) {
            return;
        }
        isPause = true;
        pauseCalculatePosition();
    }

    @Override
    public synchronized void resumeScore() {
        if (!isRunning) {
            return;
        }
        isPause = false;
        resumeCalculatePosition();
    }

    @Override
    public void changePointBackGround(int typeResult) {
        mGLDrawable.changDotType(typeResult);
    }

    @Override
    public void showLienEndScoreAnimation(double scoreValue) {

    }

    /**
     * Only stores the count; the tick picks it up when no perfect animation is running.
     */
    @Override
    public void showPerfectAnimation(int count) {
        synchronized (mLock) {
            this.mPerfectCount = count;
        }
    }

    @Override
    public void requestRender() {
        // Frames are skipped until the drawable has been initialised, for both the tick and any
        // framework call.
        if (mGLDrawable.isInit()) {
            super.requestRender();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 主要是为了修正高度
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Fixes the view at 1280 by 300 pixels, 148 pixels from the top of its parent.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DEFAULT_SURFACE_WIDTH, DEFAULT_SURFACE_HEIGHT);
                params.topMargin = MARGIN_TOP;
                ScoreViewGL.this.setLayoutParams(params);
            }
        });
    }

    /**
     * Finds the tone whose time span contains the position minus START_TIME_TOKEN (5000 ms),
     * scanning forward from mCurSingWordIndex, which only grows, so later ticks resume where the
     * last one stopped. Returns -1 while the position is 0, when tones are missing, or when the
     * scan runs past the last tone; that last case also resets the index to 0. Example: at 12000
     * ms it looks for a tone covering 7000 ms.
     */
    private int whileFindCurWord() {
        while (mCurPosition != 0) {
            long preTime = 0;
            if (mLyricTones == null) {
                BaseLogger.debug(TAG, "mLyricTones: " + mLyricTones);
                return -1;
            }
            if (mCurSingWordIndex >= mLyricTones.size()) {
                BaseLogger.debug(TAG, "mCurSingWordIndex > mLyricTones.size() " + mCurSingWordIndex);
                mCurSingWordIndex = 0;
                return -1;
            }
            LyricToneData lyricToneData = mLyricTones.get(mCurSingWordIndex);
            long start = lyricToneData.getStartTime();
            long end = lyricToneData.getEndTime();
            preTime = mCurPosition - START_TIME_TOKEN;
            if (preTime >= start && preTime <= end) {
                return mCurSingWordIndex;
            }
            mCurSingWordIndex++;
        }
        return -1;
    }
    //标准线
    private void calculateStandardBar() {
        int curIndex = whileFindCurWord();
        if (curIndex == -1 || mLyricTones == null) {
            BaseLogger.debug(TAG, "curWordIndex == " + curIndex + " isLyricTones " + (mLyricTones != null) + " mCurPosition " + mCurPosition);
            return;
        }
        // 判断是否走到了数组范围之外
        for (int index = curIndex, i = curIndex; i < mLyricTones.size(); index++, i++) {
            LyricToneData lyricToneData = mLyricTones.get(index);
            long start = lyricToneData.getStartTime();
            long end = lyricToneData.getEndTime();

            // The position sits at x = 640 and 4000 ms spans the 1280-pixel width, so the screen
            // covers 2000 ms either side. The time term uses long division and is truncated.
            // Example: a start 1000 ms after the position gives 640 + 1280000 / 4000 = 960.
            float left = DEFAULT_HALF_SCREEN_WIDTH + DEFAULT_SURFACE_WIDTH * (start - mCurPosition) / SCREEN_DURATION;
            float right = DEFAULT_HALF_SCREEN_WIDTH + DEFAULT_SURFACE_WIDTH * (end - mCurPosition) / SCREEN_DURATION;
            int pitch = lyricToneData.getPitch();
            // Row 1 of 5 is lowest: at scale 1 its top is 106 - 21 + 164 = 249, while row 5 gives
            // 106 - 105 + 164 = 165.
            float top = DEFAULT_SCORE_BG_HEIGHT - getCanvasPitch(pitch) * mProportion + DEFAULT_SCORE_MAX_LINE_SCREEN_TOP;

            // 已被完美线或错误线占用的位置不再画标准线
            if (right >= 0 && left <= DEFAULT_SURFACE_WIDTH && pitch <= mPitchMax && pitch >= mPitchMin
                    && !barLeftSet.contains((int) left)) {
                // 0 marks standard bars; the correct pass passes 1 and the error pass 2.
                mGLDrawable.addBar(left, right, top, 0);
            }

            if (right >= DEFAULT_SURFACE_WIDTH) {
                break;
            }
        }
    }

    //完美线
    private void calculateCorrectBar() {
        List<LyricToneData> lyricToneDatas = mPresenter.getCorrectWordList();
        if (lyricToneDatas != null) {
            for (int i = 0; i < lyricToneDatas.size(); i++) {
                LyricToneData temLyric = lyricToneDatas.get(i);
                long start = temLyric.getStartTime();
                long end = temLyric.getEndTime();
                int pitch = temLyric.getPitch();
                float left = DEFAULT_HALF_SCREEN_WIDTH + DEFAULT_SURFACE_WIDTH * (start - mCurPosition) / SCREEN_DURATION;
                float right = DEFAULT_HALF_SCREEN_WIDTH + DEFAULT_SURFACE_WIDTH * (end - mCurPosition) / SCREEN_DURATION;
                float top = DEFAULT_SCORE_BG_HEIGHT - getCanvasPitch(pitch) * mProportion + DEFAULT_SCORE_MAX_LINE_SCREEN_TOP;

                // Bars wholly left of the surface, wholly right of it, or with a pitch outside the
                // loaded range are not drawn and do not reserve their left edge.
                if (right < 0) {
                    continue;
                }

                if (left > DEFAULT_SURFACE_WIDTH) {
                    continue;
                }
                if (pitch > mPitchMax || pitch < mPitchMin) {
                    continue;
                }
                barLeftSet.add((int) (left));
                mGLDrawable.addBar(left, right, top, 1);
            }
        }
    }

    //错误线
    private void calculateErrorBar() {
        List<LyricToneData> wrongWordList = mPresenter.getErrorWordList();
        if (wrongWordList != null) {
            for (int i = 0; i < wrongWordList.size(); i++) {
                LyricToneData temWrongLyric = wrongWordList.get(i);
                long start = temWrongLyric.getStartTime();
                long end = temWrongLyric.getEndTime();
                int pitch = temWrongLyric.getPitch();
                float left = DEFAULT_HALF_SCREEN_WIDTH + DEFAULT_SURFACE_WIDTH * (start - mCurPosition) / SCREEN_DURATION;
                float right = DEFAULT_HALF_SCREEN_WIDTH + DEFAULT_SURFACE_WIDTH * (end - mCurPosition) / SCREEN_DURATION;
                float top = DEFAULT_SCORE_BG_HEIGHT - getCanvasPitch(pitch) * mProportion + DEFAULT_SCORE_MAX_LINE_SCREEN_TOP;

                if (right < 0) {
                    continue;
                }

                // Only error bars ending before x = 650, just right of the 640 centre line, are
                // drawn.
                if (right >= 650) {
                    continue;
                }
                if (pitch > mPitchMax || pitch < mPitchMin) {
                    continue;
                }

                barLeftSet.add((int) (left));
                mGLDrawable.addBar(left, right, top, 2);
            }
        }
    }

    //转换为标准音线对应高度
    private int getCanvasPitch(int pitch) {
        // Maps a pitch to a row from 1 up: (pitch - min + merge) / merge in integer arithmetic.
        // With min 50 and merge 3, pitch 50 gives 1 and pitch 64 gives 17 / 3 = 5. A zero merge
        // count adds 0 and divides by 1 instead.
        int mergePitchCount = (0 == mMergePitchCount) ? 1 : mMergePitchCount;
        return Math.round((pitch - mPitchMin + mMergePitchCount) / mergePitchCount);
    }

    //计算播放进度
    private void calculatePlayProcess() {
        float proportion = 0;
        if (mDuration == 0) {
            return;
        }
        // Fraction of the song played, e.g. 60000 of 240000 ms gives 0.25; skipped while the
        // duration is 0.
        proportion = (float) (mCurPosition / (double) (mDuration));
        mGLDrawable.updateProgress(proportion);
    }

    /**
     * Steps the perfect badge through four stages timed by ticks. A count is latched from
     * mPerfectCount only when none is showing, and the end of stage 4 clears mPerfectCount, so a
     * count arriving mid-animation is dropped. Stages 1 to 3 each last at least 50 ms: the first
     * tick in a stage stamps its start, and the first tick 50 ms later moves on and returns
     * without calling updatePerfect.
     */
    private void calculatePerfectAnimation() {
        float[] matrixValues = null;
        if (mPerfectIndex > 4) {
            mPerfectIndex = 0;
        }
        if (0 == animPerfectCount) {
            synchronized (mLock) {
                animPerfectCount = mPerfectCount;
            }
        }

        if (0 == animPerfectCount) {
            mGLDrawable.setPerfectShowing(false);
            return;
        }else{
            mGLDrawable.setPerfectShowing(true);
        }
        mGLDrawable.drawPerfect(Integer.toString(animPerfectCount));

        switch (mPerfectIndex) {
            case 1:
                if (SystemClock.uptimeMillis() - perfectOneStartTime >= 50 && perfectOneStartTime != 0) {
                    mPerfectIndex = 2;
                    perfectOneStartTime = 0;
                    return;
                }

                if (perfectOneStartTime == 0) {
                    perfectOneStartTime = SystemClock.uptimeMillis();
                }
                break;

            case 2:
                if (SystemClock.uptimeMillis() - perfectTwoStartTime >= 50 && perfectTwoStartTime != 0) {
                    mPerfectIndex = 3;
                    perfectTwoStartTime = 0;
                    return;
                }

                if (perfectTwoStartTime == 0) {
                    perfectTwoStartTime = SystemClock.uptimeMillis();
                }
                break;

            case 3:
                if (SystemClock.uptimeMillis() - perfectThreeStartTime >= 50 && perfectThreeStartTime != 0) {
                    mPerfectIndex = 4;
                    perfectThreeStartTime = 0;
                    return;
                }

                if (perfectThreeStartTime == 0) {
                    perfectThreeStartTime = SystemClock.uptimeMillis();
                }
                break;

            case 4:
                // After 800 ms the animation is done: counts, stage and start time are reset so
                // the next perfect begins again at stage 1.
                if (SystemClock.uptimeMillis() - perfectFourStartTime >= 800 && perfectFourStartTime != 0) {
                    perfectFourStartTime = 0;
                    animPerfectCount = 0;
                    mPerfectCount = 0;
                    mPerfectIndex = 1;
                    mGLDrawable.setPerfectShowing(false);
                    return;
                }

                // First tick of stage 4: clears the previous transformation and starts the
                // rotation now; CycleInterpolator(2) swings it back and forth twice over 800 ms.
                if (perfectFourStartTime == 0) {
                    transformation.clear();
                    rotateAnimation.cancel();
                    perfectFourStartTime = SystemClock.uptimeMillis();
                    rotateAnimation.setInterpolator(new CycleInterpolator(2));
                    rotateAnimation.setDuration(800);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.startNow();
                }
                rotateAnimation.getTransformation(SystemClock.uptimeMillis(), transformation);
                Matrix matrix = transformation.getMatrix();
                matrixValues = mPerfectMatrixFloats;
                // Wraps the rotation between a vertical stretch by 64/15 and its inverse, so the
                // result is the rotation applied in a space whose y axis is stretched by that
                // factor.
                matrix.preScale(1f, 64 / 15f);
                matrix.postScale(1f, 15 / 64f);
                matrix.getValues(matrixValues);
                break;
        }

        // matrixValues stays null in stages 1 to 3; only stage 4 passes a matrix.
        mGLDrawable.updatePerfect(mPerfectIndex, matrixValues);
    }

    /**
     * End time of the second-to-last tone plus 1000 ms, so the list needs at least two entries.
     * Without tones the duration is 0, which stops the tick on its first run and disables
     * progress.
     */
    public long getDuration() {
        if (mLyricTones != null) {
            return mLyricTones.get(mLyricTones.size() - 2)
                               .getEndTime() + 1000;
        } else {
            return 0;
        }
    }

    public volatile double mScore;

    private String getTwoDecimalScore(double score) {
        String s = mDecimalFormat.format(score);
        return s;
    }

    /**
     * Resets per-song state on the handler thread after a stop; the pitch range, merge count and
     * presenter are kept, and startScore sets the range and count again.
     */
    private void release() {
        mScaleRatio = DEFAULT_SCALE_RATIO;
        isPause = false;
        mDuration = 0;
        mScore = 0;
        mCurSingWordIndex = 0;
        mCurPosition = 0;
        mLyricTones = null;
        mPerfectCount = 0;
        animPerfectCount = 0;
        mPerfectIndex = 1;
        perfectOneStartTime = 0;
        perfectTwoStartTime = 0;
        perfectThreeStartTime = 0;
        perfectFourStartTime = 0;
    }

    @Override
    public void resetScoreSize(int maxWidth, int maxHeight, float scaleRatio) {
        // Runs on the UI thread; the new row height takes effect in the next tick's bar positions.
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mScaleRatio = scaleRatio;
                mProportion = mScaleRatio * (DEFAULT_SCORE_BG_HEIGHT / 5);//绘制的时候用的是像素
            }
        });
    }

    public volatile int mPerfectCount;

    @Override
    public void notifyPointPosition(float y) {
        // Only a change not judged zero by DrawUtil.isZero is kept; the drawable's dot moves on
        // the next tick.
        if (!DrawUtil.isZero(mPointPositionY - y)) {
            mPointPositionY = y;
            needUpdateDot = true;
        }

    }

    @Override
    public void showScoreGrade(double scoreValue) {
        // Zero, negative and unchanged scores are ignored; a kept score is drawn on the next tick.
        if (scoreValue > 0 && !DrawUtil.isZero(mScore - scoreValue)) {
            mScore = scoreValue;
            needUpdateScore = true;
        }
    }
}
