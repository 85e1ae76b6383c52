/*
 * Draws a karaoke pitch strip on a translucent surface: a background bar, a playback progress
 * line, the score or a contest caption, scrolling pitch segments for the reference notes and for
 * notes sung right or wrong, a cursor with a moving point, and a staged "Perfect X n" animation.
 * startScore loads the bitmaps, works out the pitch range and song length from the tone list, and
 * hands run() to a single worker thread that redraws about every 33 ms until mIsDrawing is
 * cleared. Each frame reads the play position and the right and wrong note lists from the
 * ScorePresenter. The IScoreView callbacks (showScoreGrade, showPerfectAnimation,
 * notifyPointPosition, changePointBackGround) store score, perfect count, point height and point
 * style for later frames to draw. release() resets the state and stops the loop, after which run()
 * clears the surface and drops the bitmaps, so setPresenter must come before startScore, and
 * startScore must run again for each song.
 */
package com.pelmezo.ktv.tvcomponent.component.score.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 打分组件
 */
public class ScoreView extends BaseSurfaceView implements SurfaceHolder.Callback, Runnable, IScoreView {

    public static final String TAG = "ScoreView";

    // SurfaceView 宽高
    public static final int DEFAULT_SURFACE_WIDTH = 1280;
    /**
     * These are the layout size surfaceCreated forces on the view; every drawing coordinate below
     * is laid out for this 1280-wide strip before scaling by mScaleRatio.
     */
    public static final int DEFAULT_SURFACE_HEIGHT = 300;
    // 音准区域显示的音高格数
    public static final int SCREEN_PITCH_COUNT = 5;
    // 参与计算的最大音高
    public static final int SONG_MAX_PITCH = 76;
    // 图片背景中滑动条的高度
    public static final int DEFAULT_SCORE_BG_HEIGHT = 106;

    /**
     * How far back, in ms, whileFindCurWord looks from the play position when choosing the first
     * reference note to draw; at 0.32 px per ms that moment sits 1600 px left of the centre, at x
     * -960.
     */
    public static final long START_TIME_TOKEN = 5 * 1000L;

    /**
     * The single worker thread that runs the drawing loop; with one thread, a run() submitted
     * while another is still looping waits until that loop ends.
     */
    public ExecutorService mExecutorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "score-view-thread");
        }
    });
    // 一屏显示4s的音准数据
    public static final long SCREEN_DURATION = 4 * 1000L;

    // 音准线左侧的绘制边界
    public static final int DEFAULT_LEFT_SCREEN = -2000;

    /**
     * Unscaled top of the cursor image; the pitch segments also use it as their base, since a
     * note's y is DEFAULT_SCORE_BG_HEIGHT minus its row height plus this value.
     */
    public static final int DEFAULT_CURSOR_PIC_BG_TOP = 164;
    /**
     * Unscaled y of the playback progress line.
     */
    public static final int DEFAULT_SCORE_PROGRESS_TOP = 291;

    /**
     * The four Perfect layers grow from 10 to 50 px text and rise from y 173 to 92; all are
     * centred on DEFAULT_HALF_SCREEN_WIDTH.
     */
    public static final int DEFAULT_PERFECT_FOUR_TEXT_TOP = 92;
    public static final int DEFAULT_PERFECT_FOUR_TEXT_SIZE = 50;

    public static final int DEFAULT_PERFECT_THREE_TEXT_TOP = 132;
    public static final int DEFAULT_PERFECT_THREE_TEXT_SIZE = 24;

    public static final int DEFAULT_PERFECT_TWO_TEXT_TOP = 153;
    public static final int DEFAULT_PERFECT_TWO_TEXT_SIZE = 18;

    public static final int DEFAULT_PERFECT_ONE_TEXT_TOP = 173;
    public static final int DEFAULT_PERFECT_ONE_TEXT_SIZE = 10;

    /**
     * Horizontal centre of the strip: the play position maps to this x, the cursor's right edge
     * sits here and the Perfect text is centred on it.
     */
    public static final int DEFAULT_HALF_SCREEN_WIDTH = 640;

    /**
     * Top margin, in pixels, that surfaceCreated applies to the view inside its FrameLayout
     * parent.
     */
    public static final int SURFACE_TOP = 148;
    public static final int DEFAULT_POINT_BOTTOM = 8; //默认点的位置相对光标距离底部的像素
    public static final float DEFAULT_SCALE_RATIO = 1f;
    public static final int DEFAULT_OFFSET_X = 0;
    public static final int DEFAULT_OFFSET_Y = 0;

    /**
     * X of the integer part of the score; the fractional part uses 1155 or 1186 as its base
     * depending on how many integer digits there are.
     */
    public static final int DEFAULT_SCORE_LEFT_TEXT_X = 1119;

    public static final int DEFAULT_SCORE_RIGHT_ONE_TEXT_X = 1155;
    public static final int DEFAULT_SCORE_RIGHT_TWO_TEXT_X = 1186;

    public static final int DEFAULT_SCORE_LEFT_TEXT_SIZE = 50;
    public static final int DEFAULT_SCORE_RIGHT_TEXT_SIZE = 26;

    public static final int DEFAULT_SCORE_MAX_LINE_SCREEN_TOP = 164;

    /**
     * Unscaled top of the background bitmap.
     */
    public static final int DEFAULT_SCORE_PIC_BG_TOP = 100;

    /**
     * X of the "得分" caption and of the contest caption.
     */
    public static final int DEFAULT_DE_FEN_TEXT_X = 1054;
    public static final int DEFAULT_DE_FEN_TEXT_SIZE = 26;

    public static final int DEFAULT_SCORE_TEXT_BASELINE_TOP = 153;
    /**
     * One pixel above the integer baseline; used for the caption and the fractional digits.
     */
    public static final int DEFAULT_WORD_TEXT_BASELINE_TOP = DEFAULT_SCORE_TEXT_BASELINE_TOP - 1;
    /**
     * Point styles accepted by changePointBackGround; any other value leaves the current bitmaps
     * in place.
     */
    public static final int SHOW_CIRCLE_POINT_DEFAULT_BG = 0;
    public static final int SHOW_CIRCLE_POINT_CORRECT_BG = 1;
    public static final int SHOW_CIRCLE_POINT_ERROR_BG = 2;

    /**
     * Index into mLyricTones from which whileFindCurWord resumes its scan; it only moves forward,
     * and goes back to 0 when the scan runs off the end or on release.
     */
    public int mCurSingWordIndex = 0; // 当前行查找的歌词下标
    /**
     * Play position cached by drawStandardLine at the start of each frame; the right and wrong
     * passes that follow reuse it, so all three sets of segments scroll in step.
     */
    public long mCurPosition;
    /**
     * When true the score area shows the contest caption instead of the score.
     */
    public volatile boolean isKSong;
    /**
     * Height the point should sit at, written by notifyPointPosition from the caller's thread and
     * read once per frame by drawCirclePoint.
     */
    public volatile float mPointPositionY = DEFAULT_POINT_POSITION_Y;
    public static final float DEFAULT_POINT_POSITION_Y = 290;

    /**
     * Guards mPerfectCount between showPerfectAnimation and the snapshot taken in
     * drawPerfectAnimation.
     */
    public Object mLock = new byte[0]; // 同步 mPerfectCount 的锁
    /**
     * 音准条背景、圆点及游标图片
     */
    public Bitmap mScoreBgBitmap;
    public Bitmap mStaticPointBitmap; // 静态-圆
    public Bitmap mStaticCursorBitmap; // 静态- 滚动条
    public Bitmap mStandardPointBitmap; // 标准- 圆
    public Bitmap mStandardCursorBitmap; // 标准- 滚动条
    public Bitmap mErrorPointBitmap; // 错误- 圆
    public Bitmap mErrorCursorBitmap; // 错误- 滚动条

    /**
     * 标准线图片资源
     */
    public Bitmap mStandardLeftBitmap;
    public Bitmap mStandardMiddleBitmap;
    public Bitmap mStandardRightBitmap;

    /**
     * 唱对了的线
     */
    public Bitmap mSingCorrectLeftBitmap;
    public Bitmap mSingCorrectMiddleBitmap;
    public Bitmap mSingCorrectRightBitmap;

    /**
     * 唱错了的线
     */
    public Bitmap mSingErrorLeftBitmap;
    public Bitmap mSingErrorMiddleBitmap;
    public Bitmap mSingErrorRightBitmap;

    /**
     * 当前使用的圆点和游标
     */
    public Bitmap mDefaultPointBitmap;
    /**
     * The point and cursor drawn this frame; changePointBackGround swaps them between the static,
     * correct and error pairs, and loadBitmap starts them at the static pair.
     */
    public Bitmap mDefaultCursorBitmap;
    public Paint mDefaultBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Latest positive score from showScoreGrade, shown with two decimals; zeroed by release and
     * when the song reaches its end.
     */
    public volatile double mScore;

    /**
     * While true, doDraw returns at once, so each frame stays cleared to transparent and nothing
     * else is drawn.
     */
    public boolean isPause;
    /**
     * Keeps run() looping; set by startScore and cleared by release, after which the loop exits
     * and clear() runs.
     */
    public volatile boolean mIsDrawing;

    public ScorePresenter mPresenter;
    public SurfaceHolder mSurfaceHolder;

    public Paint mPerfectPaint;
    public Paint mScoreTextPaint;
    public Paint mWhiteLinePaint;
    public Paint mProgressPaint;

    /**
     * Reference notes; drawStandardLine stops at the first one ending past the right edge, so
     * later entries are expected to follow in time order.
     */
    public volatile List<LyricToneData> mLyricTones;

    public Context mContext;
    /**
     * Song length in ms from getDuration; 0 hides the progress line, and checkScoreFinish releases
     * once the play position reaches it.
     */
    public volatile long mDuration;

    /**
     * Destination rectangle reused for every pitch-segment piece; each rect helper overwrites it,
     * so its result must be drawn before the next helper call.
     */
    public Rect mDscRect = new Rect();

    /**
     * Highest and lowest pitches kept by filterPitch, set in parseData; static, so every ScoreView
     * shares them.
     */
    public static volatile int mPitchMax; // 最大音高
    public static volatile int mPitchMin; // 最小音高
    /**
     * Pitches folded into each of the five rows: ceil((max - min + 1) / 5), e.g. a range of 50 to
     * 70 gives (21 + 4) / 5 = 5.
     */
    public static volatile int mMergePitchCount;
    public static int LEFT_SCREEN = DEFAULT_LEFT_SCREEN;

    /**
     * Pixel height of one pitch row, 21 times mScaleRatio.
     */
    public float mProportion;
    /**
     * Most coordinates add the offsets first and then multiply by this scale; release sets them
     * back to 1, 0 and 0.
     */
    public float mScaleRatio = DEFAULT_SCALE_RATIO;
    public int mOffsetX = DEFAULT_OFFSET_X;
    public int mOffsetY = DEFAULT_OFFSET_Y;

    /**
     * Swings the largest Perfect layer: 0 to 6 degrees about (640, 230) in unscaled coordinates,
     * restarted at each stage four.
     */
    public RotateAnimation rotateAnimation = new RotateAnimation(0, 6, DEFAULT_HALF_SCREEN_WIDTH, 230);
    public Transformation transformation = new Transformation();

    /**
     * Count last reported by showPerfectAnimation; animPerfectCount is the copy shown while an
     * animation runs, and mPerfectIndex is the current stage, 1 to 4.
     */
    public volatile int mPerfectCount;
    public int animPerfectCount;
    public int mPerfectIndex = 1;

    // 图片的宽高
    public int leftLineBitmapW;
    /**
     * Cap and middle sizes measured from the standard set in loadBitmap and used for the correct
     * and error sets as well.
     */
    public int leftLineBitmapH;

    public int middleLineBitmapW;
    public int middleLineBitmapH;

    public int rightLineBitmapW;
    public int rightLineBitmapH;

    /**
     * Prefix for the animated text; the count is appended, e.g. "Perfect X 3".
     */
    public String perfectText = "Perfect X ";

    public Rect mRect;

    /**
     * Frame time when each of stages one to four was first drawn, 0 while that stage hasn't
     * started.
     */
    public long perfectOneStartTime;
    public long perfectTwoStartTime;
    public long perfectThreeStartTime;
    public long perfectFourStartTime;

    /**
     * Formats the score with at least one integer digit and exactly two decimals, e.g. 87.456
     * becomes 87.46 and 5 becomes 5.00.
     */
    public DecimalFormat mDecimalFormat = new DecimalFormat("######0.00");

    /**
     * Each constructor keeps the context for loadBitmap and sets up the paints and surface
     * callbacks through init().
     */
    public ScoreView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    /**
     * 初始化画笔
     */
    private void init() {
        // Round-capped 2 px line whose gradient shader drawPlayProgress replaces every frame.
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(2);
        mProgressPaint.setStyle(Paint.Style.FILL);

        mPerfectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPerfectPaint.setColor(Color.parseColor("#ffe400"));
        mPerfectPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mScoreTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScoreTextPaint.setTextSize(40);
        mScoreTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mScoreTextPaint.setColor(Color.parseColor("#38efe9"));

        mWhiteLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWhiteLinePaint.setColor(Color.WHITE);
        mWhiteLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mWhiteLinePaint.setStrokeWidth(5);
        mWhiteLinePaint.setStyle(Paint.Style.FILL);

        // Registers this view for surface lifecycle callbacks; the translucent format lets the
        // CLEAR fill in run() leave the view see-through wherever nothing is drawn.
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        setFocusable(true);
        setKeepScreenOn(true);
        setFocusableInTouchMode(true);
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * 加载图片资源
     */
    public void loadBitmap() {
        // Every bitmap is decoded again on each startScore, since clear() drops them when the
        // drawing loop ends.
        mScoreBgBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.score_bg);

        mStaticPointBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.static_score_point);
        mStaticCursorBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.static_score_cursor_bg);

        mStandardPointBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_score_point);
        mStandardCursorBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_score_cursor_bg);

        mErrorPointBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_score_point);
        mErrorCursorBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_score_cursor_bg);

        mStandardLeftBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_left_circle);

        mStandardMiddleBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_middle_line);

        mStandardRightBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_right_circle);

        mSingCorrectLeftBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_correct_left_circle);

        mSingCorrectMiddleBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_correct_middle_line);

        mSingCorrectRightBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_correct_right_circle);

        mSingErrorLeftBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_left_circle);

        mSingErrorMiddleBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_middle_line);

        mSingErrorRightBitmap =
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_right_circle);

        // Only the standard segment bitmaps are measured; the segment helpers size the caps and
        // middle of every set with these values.
        leftLineBitmapW = mStandardLeftBitmap.getWidth();
        leftLineBitmapH = mStandardLeftBitmap.getHeight();

        middleLineBitmapW = mStandardMiddleBitmap.getWidth();
        middleLineBitmapH = mStandardMiddleBitmap.getHeight();

        rightLineBitmapW = mStandardRightBitmap.getWidth();
        rightLineBitmapH = mStandardRightBitmap.getHeight();

        // The point and cursor start in the static style.
        mDefaultPointBitmap = mStaticPointBitmap;
        mDefaultCursorBitmap = mStaticCursorBitmap;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Lets run() draw; until this is set the loop polls every 30 ms.
        isSurfaceCreated = true;
        // 动态更改surfaceView高度
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Forces a 1280x300 FrameLayout size with a 148 px top margin on the UI thread, so
                // the parent is expected to be a FrameLayout.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DEFAULT_SURFACE_WIDTH, DEFAULT_SURFACE_HEIGHT);
                layoutParams.topMargin = SURFACE_TOP;
                setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        BaseLogger.debug(TAG, " surfaceChanged " + holder.getSurfaceFrame() + " format: " + format + " width: " + width + " height: " + height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops the loop through release(); run() then makes one last clear and drops the bitmaps.
        isSurfaceCreated = false;
        // 完成
        release();
        BaseLogger.debug(TAG, " surfaceDestroyed ");
    }

    @Override
    public void run() {
        // Each pass locks the canvas, wipes it to transparent and draws one frame, then sleeps out
        // the rest of a 33 ms slot, about 30 frames per second; a frame that takes 33 ms or more
        // starts the next one at once and logs the time.
        while (mIsDrawing) {
            if (!isSurfaceCreated) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            long timeStart = SystemClock.uptimeMillis();
            // The class-wide lock serialises frames across every ScoreView instance, and it is
            // held during the sleep as well.
            synchronized (ScoreView.class) {
                Canvas canvas = null;
                try {
                    // Any exception, a null canvas included, is printed and the frame is skipped;
                    // the canvas is posted only if it was obtained.
                    canvas = lockCanvas();
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    doDraw(canvas);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (canvas != null) {
                        unlockCanvasAndPost(canvas);
                    }
                }
                int passTime = (int) (SystemClock.uptimeMillis() - timeStart);
                final int interval = 33;
                int sleepTime = interval - passTime;
                if (sleepTime > 0) {
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("ScoreView", "sleepTime <= 0, passTime:" + passTime);
                }
            }
        }

        // 清空画布
        clear();
    }

    /**
     * Runs once after the loop ends: wipes the surface to transparent and, in the finally block,
     * drops the bitmaps even when locking the canvas fails, so loadBitmap must run before the next
     * drawing loop.
     */
    private void clear() {
        Canvas canvas = null;
        try {
            canvas = lockCanvas();
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null) {
                unlockCanvasAndPost(canvas);
            }
            // 释放图片
            releaseBitmap();
        }
    }

    /**
     * 画布画音准，进度条，分数
     *
     * @param canvas 画布
     */
    private void doDraw(Canvas canvas) {
        // Order matters: background first, then progress and score text, then standard, correct
        // and error segments, then the cursor and point on top, then the Perfect text;
        // drawStandardLine must come before the other segment passes because it refreshes
        // mCurPosition.
        try {
            //------如果暂停，不要走了---------
            if (isPause) {
                return;
            }

            // 音准条背景
            drawScoreBackground(canvas);
            // 绘制进度条
            drawPlayProgress(canvas);
            // 画分数等級
            if (isKSong) {
                drawKSong(canvas);
            } else {
                drawTenThousandScoreGrade(canvas);
            }

            // 绘制标准线
            drawStandardLine(canvas);
            // 绘制唱对的线
            drawCorrectLine(canvas);
            // 绘制唱错的线
            drawErrorLine(canvas);
            // 绘制中间游标
            drawCirclePoint(canvas);
            // perfect
            drawPerfectAnimation(canvas);
            // 检测歌曲是否结束
            checkScoreFinish();
        } catch (Exception e) {
            // An exception ends this frame's drawing early but leaves the loop running.
            e.printStackTrace();
        }
    }

    /**
     * 音准条背景
     *
     * @param canvas
     */
    private void drawScoreBackground(Canvas canvas) {
        // The background keeps the bitmap's own size, placed at x 0 and y 100 before offset and
        // scaling.
        Rect scoreBgRect = new Rect((int) (mOffsetX * mScaleRatio),
                (int) ((DEFAULT_SCORE_PIC_BG_TOP + mOffsetY) * mScaleRatio),
                (int) ((mOffsetX + mScoreBgBitmap.getWidth()) * mScaleRatio),
                (int) ((DEFAULT_SCORE_PIC_BG_TOP + mScoreBgBitmap.getHeight() + mOffsetY) * mScaleRatio));

        canvas.drawBitmap(mScoreBgBitmap, null, scoreBgRect, mDefaultBitmapPaint);
    }

    // ==========================进度条进度=============================//

    private void drawPlayProgress(Canvas canvas) {
        // No progress before startScore has set a duration, or after release has zeroed it.
        if (mDuration == 0) {
            return;
        }
        // Length grows with play position: 60 s into a 240 s song at scale 1, endX is 60000 * 1280
        // / 240000 = 320.
        float endX = mPresenter.getCurPosition() * DEFAULT_SURFACE_WIDTH * mScaleRatio / mDuration;

        // The yellow-to-red gradient spans from the left offset to endX, so the whole gradient
        // always fits the drawn part; both ends share one y, which makes it purely horizontal.
        LinearGradient mLinearGradient = new LinearGradient(
                mOffsetX, (DEFAULT_PLAY_PROGRESS_GRADIENT_TOP + mOffsetY) * mScaleRatio, endX, (DEFAULT_PLAY_PROGRESS_GRADIENT_TOP + mOffsetY) * mScaleRatio,
                new int[]{Color.parseColor("#fffc00"), Color.parseColor("#ff0000")},
                null, Shader.TileMode.CLAMP);

        mProgressPaint.setShader(mLinearGradient);

        canvas.drawLine(mOffsetX, (DEFAULT_SCORE_PROGRESS_TOP + mOffsetY) * mScaleRatio, endX,
                (DEFAULT_SCORE_PROGRESS_TOP + mOffsetY) * mScaleRatio, mProgressPaint);
    }

    // 进度条渐变的位置
    public static final int DEFAULT_PLAY_PROGRESS_GRADIENT_TOP = 503;

    /**
     * 画中间咪
     *
     * @param canvas
     */

    private void drawCirclePoint(Canvas canvas) {
        // The point's top is set so its bottom lies 8 px below mPointPositionY, using the static
        // point's height; e.g. a position of 290 and a 20 px point give a top at 278.
        int pointHeight = mStaticPointBitmap.getHeight();
        float realPointY = mPointPositionY - pointHeight + DEFAULT_POINT_BOTTOM;
        // The cursor is placed so its right edge touches the centre at x 640.
        int cursorX = DEFAULT_HALF_SCREEN_WIDTH - mDefaultCursorBitmap.getWidth();
        Rect cursorDscRect = new Rect(
                (int) ((cursorX + mOffsetX) * mScaleRatio), (int) ((DEFAULT_CURSOR_PIC_BG_TOP + mOffsetY) * mScaleRatio),
                (int) ((cursorX + mDefaultCursorBitmap.getWidth() + mOffsetX) * mScaleRatio),
                (int) ((DEFAULT_CURSOR_PIC_BG_TOP + mDefaultCursorBitmap.getHeight() + mOffsetY) * mScaleRatio));

        canvas.drawBitmap(mDefaultCursorBitmap, null, cursorDscRect, mDefaultBitmapPaint);

        // 圆点固定的横坐标
        int pointX = 584;
        // The point sits at the fixed x 584 and only moves vertically.
        Rect pointDscRect = new Rect(
                (int) ((pointX + mOffsetX) * mScaleRatio),
                (int) ((realPointY + mOffsetY) * mScaleRatio),
                (int) ((pointX + mDefaultPointBitmap.getWidth() + mOffsetX) * mScaleRatio),
                (int) ((realPointY + mOffsetY + mDefaultPointBitmap.getHeight()) * mScaleRatio));
        canvas.drawBitmap(mDefaultPointBitmap, null, pointDscRect, mDefaultBitmapPaint);
    }

    /**
     * 绘制唱对的线
     *
     * @param canvas
     */
    private void drawCorrectLine(Canvas canvas) {
        // Notes the presenter has judged as sung correctly; each is drawn while its end is right
        // of x -2000, including any part past the cursor.
        List<LyricToneData> correctWordList = mPresenter.getCorrectWordList();
        if (correctWordList == null) {
            return;
        }
        for (int i = 0; i < correctWordList.size(); i++) {
            LyricToneData lyricToneData = correctWordList.get(i);

            final long start = lyricToneData.getStartTime();
            final long end = lyricToneData.getEndTime();
            final int pitch = lyricToneData.getPitch();

            // Time to x: the play position maps to x 640 and 4 s fills 1280 px, so a note starting
            // 1 s ahead lands at 1000 * 1280 / 4000 + 640 = 960; the long arithmetic truncates
            // before the float conversion.
            float singStart = (start - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION + DEFAULT_HALF_SCREEN_WIDTH;

            float singEnd = (end - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION + DEFAULT_HALF_SCREEN_WIDTH;

            // getCanvasPitch gives a row from 1 to 5, each mProportion px high, counted up from
            // the bottom of the 106 px strip; with min 50, max 70 and scale 1, pitch 62 is row 3
            // and y = 106 - 63 + 164 = 207.
            float singPitchY = getCanvasPitch(pitch) * mProportion;

            float singY = DEFAULT_SCORE_BG_HEIGHT - singPitchY + DEFAULT_CURSOR_PIC_BG_TOP;
            // Notes outside the pitch range parseData kept, such as any above 76, are never drawn.
            if (singEnd > DEFAULT_LEFT_SCREEN && pitch <= mPitchMax && pitch >= mPitchMin) {
                canvasWordLineBitmap(canvas, singStart + mOffsetX, singEnd + mOffsetX, singY, mSingCorrectLeftBitmap,
                        mSingCorrectMiddleBitmap, mSingCorrectRightBitmap);
            }
        }
    }

    /**
     * 绘制唱错的线
     *
     * @param canvas
     */
    private void drawErrorLine(Canvas canvas) {
        // Notes the presenter has judged as sung wrongly.
        List<LyricToneData> errorWordList = mPresenter.getErrorWordList();
        if (errorWordList == null) {
            return;
        }
        for (int i = 0; i < errorWordList.size(); i++) {
            LyricToneData lyricToneData = errorWordList.get(i);
            final long start = lyricToneData.getStartTime();
            final long end = lyricToneData.getEndTime();
            final int pitch = lyricToneData.getPitch();
            float singStart = (start - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION + DEFAULT_HALF_SCREEN_WIDTH;
            float singEnd = (end - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION + DEFAULT_HALF_SCREEN_WIDTH;
            float singPitchY = getCanvasPitch(pitch) * mProportion;
            float singY = DEFAULT_SCORE_BG_HEIGHT - singPitchY + DEFAULT_CURSOR_PIC_BG_TOP;
            // 唱错的音准一直到咪下，就不再画线
            if (singEnd > DEFAULT_LEFT_SCREEN * mScaleRatio && singEnd < DEFAULT_HALF_SCREEN_WIDTH + 10 && pitch <= mPitchMax && pitch >= mPitchMin) {
                // A wrong note is drawn only while its end is less than x 650, at most 10 px right
                // of the centre, and its left bound is -2000 times the scale, unlike the unscaled
                // bound in the other two passes.
                canvasWordLineBitmap(canvas, singStart + mOffsetX, singEnd + mOffsetX, singY, mSingErrorLeftBitmap,
                        mSingErrorMiddleBitmap, mSingErrorRightBitmap);
            }
        }
    }

    /**
     * 绘制标准音准--当前唱的歌词之后的所有音准画出来，因为这样在右边等待点的移动
     *
     * @param canvas
     */
    private void drawStandardLine(Canvas canvas) {
        // 当前在哪个字，音准条从音轨的右侧开始
        mCurPosition = mPresenter.getCurPosition();
        // Finds the first note to draw: the one containing the moment 5 s before the play
        // position; -1 also covers a null tone list, a position of 0, or that moment falling
        // between notes.
        int curWordIndex = whileFindCurWord();

        if (curWordIndex == -1 || mLyricTones == null) {
            BaseLogger.debug(TAG, "curWordIndex == " + curWordIndex + " isLyricTones " + (mLyricTones != null) + " mCurPosition " + mCurPosition);
            return;
        }
        // Walks forward from that note, skipping segments that start at or left of x -2000 or fall
        // outside the pitch range; the loop stops after handling the first note that ends at or
        // beyond x 1280.
        for (int i = curWordIndex; i < mLyricTones.size(); i++) {
            LyricToneData lyricToneData = mLyricTones.get(i);
            final long start = lyricToneData.getStartTime();
            final long end = lyricToneData.getEndTime();

            final int pitch = lyricToneData.getPitch();
            float singStart = (start - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION + DEFAULT_HALF_SCREEN_WIDTH;
            float singEnd = (end - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION + DEFAULT_HALF_SCREEN_WIDTH;
            float singPitchY = getCanvasPitch(pitch) * mProportion;

            float singY = DEFAULT_SCORE_BG_HEIGHT - singPitchY + DEFAULT_CURSOR_PIC_BG_TOP;

            if (singStart > DEFAULT_LEFT_SCREEN && pitch <= mPitchMax && pitch >= mPitchMin) {
                canvasWordLineBitmap(canvas, singStart + mOffsetX, singEnd + mOffsetX, singY, mStandardLeftBitmap,
                        mStandardMiddleBitmap, mStandardRightBitmap);
            }
            // 超出屏幕右侧就不再画
            if (singEnd >= DEFAULT_SURFACE_WIDTH) {
                break;
            }
        }
    }

    /**
     * 一个字在一个屏幕上的线条的绘制（最左边的半圆+中间的直线+最右边的半圆）--整体过程就是：算整体的长度-由三部分组成
     *
     * @param canvas
     * @param singStart
     * @param singEnd
     * @param singY
     * @param leftBitmap
     * @param middleBitmap
     * @param rightBitmap
     */
    private void canvasWordLineBitmap(Canvas canvas, float singStart, float singEnd, float singY, Bitmap leftBitmap,
                                      Bitmap middleBitmap, Bitmap rightBitmap) {
        // 半圆的宽度
        int singLineWith = leftBitmap.getWidth();
        // 中间的直线
        int middleWith = Math.round(singEnd - singStart - (singLineWith + rightBitmap.getWidth()));

        // The middle piece fills the span between the two caps: for a 320 px span and 10 px caps,
        // middleWith is round(320 - 20) = 300 and the right cap starts at singStart + 310. Callers
        // pass x already shifted by mOffsetX; the rect helpers add mOffsetY to y and apply the
        // scale.
        canvas.drawBitmap(leftBitmap, null, getHalfCircleDscRectRect(singStart, singY), mDefaultBitmapPaint);
        // 画直线
        canvas.drawBitmap(middleBitmap, null, getMiddleDscRectRect(singStart + singLineWith, singY, middleWith), mDefaultBitmapPaint);
        canvas.drawBitmap(rightBitmap, null, getHalfCircleDscRectRect(singStart + singLineWith + middleWith, singY), mDefaultBitmapPaint);
    }

    /**
     * @return
     * @指定 左边或右边圆的位置 ，横坐标 left + left, 纵坐标 topY (上边界), bottomY (下边界)
     * 返回当前线首位的位置（左边/右边）
     */
    private Rect getHalfCircleDscRectRect(float left, float topY) {
        // The cap rectangle always uses the standard left cap's size, whichever set or side is
        // drawn; the returned mDscRect is overwritten by the next helper call.
        mDscRect.left = (int) (mScaleRatio * (left));
        mDscRect.top = (int) (mScaleRatio * (topY + mOffsetY));
        mDscRect.right = (int) (mScaleRatio * (left + leftLineBitmapW));
        mDscRect.bottom = (int) (mScaleRatio * (topY + leftLineBitmapH + mOffsetY));
        return mDscRect;
    }

    /**
     * @return
     * @指定 中间线的位置
     */
    private Rect getMiddleDscRectRect(float left, float topY, float middleWith) {
        // Spans middleWith px from left at the middle bitmap's height, stretching that bitmap
        // horizontally.
        mDscRect.left = (int) (mScaleRatio * (left));
        mDscRect.top = (int) (mScaleRatio * (topY + mOffsetY));
        mDscRect.right = (int) (mScaleRatio * (left + middleWith));
        mDscRect.bottom = (int) (mScaleRatio * (topY + middleLineBitmapH + mOffsetY));
        return mDscRect;
    }

    /**
     * 判断当前是哪个字，从上一个字开始判断，而不是从歌词开头开始判断
     *
     * @return
     */
    private int whileFindCurWord() {
        // Scans forward from mCurSingWordIndex and never steps back; a match needs position - 5000
        // to lie between the note's start and end, both inclusive. If the scan runs past the last
        // note, the index resets to 0 and the next frame searches again from the first note. While
        // the position is 0 nothing is searched.
        while (mCurPosition != 0) {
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
            final long wordStart = lyricToneData.getStartTime();
            final long wordEnd = lyricToneData.getEndTime();

            // 以当前位置往前5s的时间查找
            long current = mCurPosition - START_TIME_TOKEN;
            // Example: at position 12000 the target is 7000, so a note from 6800 to 7300 matches,
            // while a note ending at 6900 is passed and the index moves on.
            if (current >= wordStart && current <= wordEnd) {
                // 找到当前字
                return mCurSingWordIndex;
            } else {
                // 取下一个
                mCurSingWordIndex++;
            }
        }

        return -1;
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // Must be a ScorePresenter and must be set before startScore, since every frame reads the
        // play position and note lists from it.
        mPresenter = (ScorePresenter) presenter;
        mPresenter.setView(this);
    }

    @Override
    public void startScore(boolean isKSong, List<LyricToneData> lyricTones) {
        // Order matters: bitmaps load first because the first frame draws them, getDuration reads
        // the tone list assigned above it, the row size uses the range parseData computes, and the
        // loop is submitted last.
        loadBitmap();
        mIsDrawing = true;
        this.isKSong = isKSong;
        this.mLyricTones = lyricTones;
        this.mDuration = getDuration();
        parseData();
        // The range is split into SCREEN_PITCH_COUNT rows, rounded up; e.g. min 50 and max 70 give
        // (21 + 4) / 5 = 5 pitches per row.
        mMergePitchCount = (mPitchMax - mPitchMin + 1 + SCREEN_PITCH_COUNT - 1) / SCREEN_PITCH_COUNT;

        mExecutorService.execute(this);
    }

    /**
     * 处理音准-转换高度
     */

    private int getCanvasPitch(int pitch) {
        // Integer division gives a 1-based row, (pitch - min) / merge + 1, e.g. (62 - 50 + 5) / 5
        // = 3 for min 50 and merge 5; a zero merge count is treated as 1.
        return Math.round((pitch - mPitchMin + mMergePitchCount) / (mMergePitchCount != 0 ? mMergePitchCount : 1));
    }

    /**
     * 过滤掉高于最大音高的音调 目的是找到集合中最大值，最小值
     */
    private List<Integer> filterPitch(List<LyricToneData> lyricTones) {
        // Collects pitches up to SONG_MAX_PITCH; a null list gives an empty result.
        List<Integer> mPitchs = new ArrayList<>();
        if (lyricTones == null) {
            return mPitchs;
        }
        for (int i = 0; i < lyricTones.size(); i++) {
            LyricToneData lyricToneData = lyricTones.get(i);
            int mPitch = lyricToneData.getPitch();
            if (mPitch <= SONG_MAX_PITCH) {
                mPitchs.add(mPitch);
            }
        }
        return mPitchs;
    }

    /**
     * 计算最大、最小音高及比例
     */
    private void parseData() {
        // The list must hold at least one pitch at or below 76, because Collections.max and min
        // throw NoSuchElementException on an empty collection.
        if (mLyricTones == null) {
            BaseLogger.error(TAG, " lyricTones is null ");
            return;
        }
        List<Integer> mPitchs = filterPitch(mLyricTones);
        mPitchMax = Collections.max(mPitchs);
        mPitchMin = Collections.min(mPitchs);
        // 每格音高对应的像素高度
        mProportion = mScaleRatio * 21.0f;
    }

    /**
     * 取倒数第二个音准的结束时间再加1s作为时长
     *
     * @return
     */
    public long getDuration() {
        // Length is the end of the second-to-last note plus 1000 ms, e.g. 185000 + 1000 = 186000;
        // the list needs at least two notes, or get throws IndexOutOfBoundsException.
        if (mLyricTones != null) {
            return mLyricTones.get(mLyricTones.size() - 2).getEndTime() + 1000L;
        }
        return 0;
    }

    @Override
    public void pauseScore() {
        // Frames keep running but draw nothing until resumeScore.
        isPause = true;
    }

    @Override
    public void resumeScore() {
        isPause = false;
    }

    @Override
    public void stopScore() {
        // 涉及资源回收
        release();
    }

    /**
     * Resets all playback state, including the offsets and scale from resetScoreSize; clearing
     * mIsDrawing ends run() after the current frame, and run() then drops the bitmaps. Reached
     * from stopScore, surfaceDestroyed and checkScoreFinish, so it runs on the drawing thread or
     * on a caller's thread.
     */
    private void release() {
        // ------
        mOffsetX = 0;
        mOffsetY = 0;
        mScaleRatio = 1f;
        //----------
        mIsDrawing = false;
        isKSong = false;
        isPause = false;
        mDuration = 0;
        mScore = 0.0;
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
        animPerfectCount = 0;
    }

    /**
     * 释放图片资源
     */
    private void releaseBitmap() {
        // 进度条背景
        mScoreBgBitmap = null;
        // 静态
        mStaticPointBitmap = null;
        mStaticCursorBitmap = null;
        // 标准
        mStandardPointBitmap = null;
        mStandardCursorBitmap = null;
        // 错误
        mErrorPointBitmap = null;
        mErrorCursorBitmap = null;
        // 标准半圆半直线
        mStandardLeftBitmap = null;
        mStandardMiddleBitmap = null;
        mStandardRightBitmap = null;
        // 唱对半圆半直线
        mSingCorrectLeftBitmap = null;
        mSingCorrectMiddleBitmap = null;
        mSingCorrectRightBitmap = null;
        // 唱错半圆半直线
        mSingErrorLeftBitmap = null;
        mSingErrorMiddleBitmap = null;
        mSingErrorRightBitmap = null;
        // 中间标注标准，唱对，唱错的咪背景
        mDefaultPointBitmap = null;
        mDefaultCursorBitmap = null;
    }

    /**
     * 画 得分等级
     *
     * @param canvas
     */
    private void drawTenThousandScoreGrade(Canvas canvas) {
        // Splits the formatted score at '.', so decimalRight keeps the point, e.g. 87.46 gives 87
        // and .46.
        String scoreString = getTwoDecimalScore(mScore);
        if (scoreString == null) {
            return;
        }

        int pointIndex = scoreString.indexOf(".");
        String decimalLeft = scoreString.substring(0, pointIndex);
        String decimalRight = scoreString.substring(pointIndex);
        // 得分
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_RIGHT_TEXT_SIZE * mScaleRatio);
        canvas.drawText("得分", (DEFAULT_DE_FEN_TEXT_X + mOffsetX) * mScaleRatio, (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);

        // 分数整数部分
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_LEFT_TEXT_SIZE * mScaleRatio);
        canvas.drawText(decimalLeft, (DEFAULT_SCORE_LEFT_TEXT_X + mOffsetX) * mScaleRatio, (DEFAULT_SCORE_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_RIGHT_TEXT_SIZE * mScaleRatio);

        // 分数小数部分
        int lenLeft = decimalLeft.length();
        // The fractional part's x depends on the integer digit count: 1 digit puts it at 1155, 3
        // digits at 1204, 2, 4 or 6 and more at 1236, and with exactly 5 digits it is not drawn.
        float scoreX = 0;
        // 相对于整数部分的距离
        if (lenLeft < 2) {
            scoreX = DEFAULT_SCORE_RIGHT_ONE_TEXT_X + mOffsetX;
        } else if (lenLeft == 3) {
            scoreX = DEFAULT_SCORE_RIGHT_TWO_TEXT_X + mOffsetX + 18;
        } else if (lenLeft != 5) { // 其余位数
            scoreX = DEFAULT_SCORE_RIGHT_TWO_TEXT_X + mOffsetX + 50;
        }
        if (lenLeft != 5) {
            canvas.drawText(decimalRight, scoreX * mScaleRatio, (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        }
    }

    /**
     * Same layout as drawTenThousandScoreGrade except for the fractional x: 1155 for one integer
     * digit, 1204 for three, 1186 for any other count, and the fractional part is always drawn.
     */
    private void drawHundredScoreGrade(Canvas canvas) {
        String scoreString = getTwoDecimalScore(mScore);
        if (scoreString == null) {
            return;
        }

        int pointIndex = scoreString.indexOf(".");
        String decimalLeft = scoreString.substring(0, pointIndex);
        String decimalRight = scoreString.substring(pointIndex);
        // 得分
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_RIGHT_TEXT_SIZE * mScaleRatio);
        canvas.drawText("得分", (DEFAULT_DE_FEN_TEXT_X + mOffsetX) * mScaleRatio, (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);

        // 分数整数部分
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_LEFT_TEXT_SIZE * mScaleRatio);
        canvas.drawText(decimalLeft, (DEFAULT_SCORE_LEFT_TEXT_X + mOffsetX) * mScaleRatio, (DEFAULT_SCORE_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_RIGHT_TEXT_SIZE * mScaleRatio);
        // 分数小数部分

        int lenLeft = decimalLeft.length();
        float scoreX = 0;
        if (lenLeft < 2) {
            scoreX = DEFAULT_SCORE_RIGHT_ONE_TEXT_X + mOffsetX;
        } else if (lenLeft == 3) {
            scoreX = DEFAULT_SCORE_RIGHT_TWO_TEXT_X + mOffsetX + 18;
        } else {
            scoreX = DEFAULT_SCORE_RIGHT_TWO_TEXT_X + mOffsetX;
        }
        canvas.drawText(decimalRight, scoreX * mScaleRatio, (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
    }

    /**
     * 畫 kSong
     *
     * @param canvas
     */
    private void drawKSong(Canvas canvas) {
        // Shows a fixed caption in place of the score and leaves the paint at the large size; the
        // score methods set the size again before each draw.
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_RIGHT_TEXT_SIZE * mScaleRatio);
        canvas.drawText("K歌大赛进行中...", (DEFAULT_DE_FEN_TEXT_X + mOffsetX) * mScaleRatio, (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_LEFT_TEXT_SIZE * mScaleRatio);
    }

    /**
     * 画 perfect 动画
     *
     * @param canvas
     */
    private void drawPerfectAnimation(Canvas canvas) {
        if (mPerfectIndex > 4) {
            mPerfectIndex = 0;
        }

        // A new count is copied only between animations; a count set while one is running is not
        // shown, and the end of stage four zeros mPerfectCount.
        if (animPerfectCount == 0) {
            synchronized (mLock) {
                animPerfectCount = mPerfectCount;
            }
        }

        if (animPerfectCount == 0) {
            return;
        }

        String mPerfect = perfectText + animPerfectCount;

        // Stages one to three each draw for about two frames: the first draw stamps the start
        // time, and the first frame 50 ms or more later draws nothing and moves on. Stage one
        // shows the smallest layer, stage two the two smallest, stage three adds the third, and
        // stage four adds the swinging large layer for 800 ms before everything resets to stage
        // one.
        switch (mPerfectIndex) {
            case 1:
                // 获取当前时间
                long oneCurrent = SystemClock.uptimeMillis();
                // 如果到达动画结束时间，则重置为动画开始时间，进入下一段动画绘制周期
                if (perfectOneStartTime != 0 && oneCurrent - perfectOneStartTime >= 50) {
                    // 重置动画效果开始时间
                    perfectOneStartTime = 0;
                    // 进行两段动画绘制
                    mPerfectIndex = 2;
                    break;
                }
                canvasPerfectOne(canvas, mPerfect);
                if (perfectOneStartTime == 0) {
                    perfectOneStartTime = SystemClock.uptimeMillis();
                }
                break;
            case 2:
                long twoCurrent = SystemClock.uptimeMillis();
                if (perfectTwoStartTime != 0 && twoCurrent - perfectTwoStartTime >= 50) {
                    mPerfectIndex = 3;
                    perfectTwoStartTime = 0;
                    break;
                }
                canvasPerfectTwo(canvas, mPerfect);
                if (perfectTwoStartTime == 0) {
                    perfectTwoStartTime = SystemClock.uptimeMillis();
                }
                break;
            case 3:
                long threeCurrent = SystemClock.uptimeMillis();
                if (perfectThreeStartTime != 0 && threeCurrent - perfectThreeStartTime >= 50) {
                    mPerfectIndex = 4;
                    perfectThreeStartTime = 0;
                    break;
                }
                canvasPerfectOne(canvas, mPerfect);
                canvasPerfectTwo(canvas, mPerfect);
                canvasPerfectThree(canvas, mPerfect);
                if (perfectThreeStartTime == 0) {
                    perfectThreeStartTime = SystemClock.uptimeMillis();
                }
                break;
            case 4:
                long fourCurrent = SystemClock.uptimeMillis();
                if (perfectFourStartTime != 0 && fourCurrent - perfectFourStartTime >= 800) {
                    perfectFourStartTime = 0;
                    // 清除动画缓存相关显示内容
                    mPerfectCount = 0;
                    animPerfectCount = 0;
                    mPerfectIndex = 1;
                    break;
                }
                // Restarts the rotation on the first frame of stage four: two sine cycles over 800
                // ms swing the text between -6 and 6 degrees.
                if (perfectFourStartTime == 0) {
                    transformation.clear();
                    rotateAnimation.cancel();
                    perfectFourStartTime = SystemClock.uptimeMillis();
                    rotateAnimation.setInterpolator(new CycleInterpolator(2));
                    rotateAnimation.setDuration(800);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.startNow();
                }
                canvasPerfectOne(canvas, mPerfect);
                canvasPerfectTwo(canvas, mPerfect);
                canvasPerfectThree(canvas, mPerfect);
                canvasPerfectFour(canvas, mPerfect);
                break;
            default:
                break;
        }
    }

    /**
     * The text is centred on x 640 using its measured width, then offset and scaled.
     */
    private void canvasPerfectOne(Canvas canvas, String mPerfect) {
        mPerfectPaint.setTextSize(DEFAULT_PERFECT_ONE_TEXT_SIZE * mScaleRatio);
        mPerfectPaint.setColor(Color.parseColor("#545424"));
        canvas.drawText(mPerfect, (DEFAULT_HALF_SCREEN_WIDTH - getStrWidth(mPerfect, mPerfectPaint) / 2 + mOffsetX) * mScaleRatio, (DEFAULT_PERFECT_ONE_TEXT_TOP + mOffsetY) * mScaleRatio, mPerfectPaint);
    }

    private void canvasPerfectTwo(Canvas canvas, String mPerfect) {
        // Layer two also redraws layer one, so stages three and four paint layer one more than
        // once.
        canvasPerfectOne(canvas, mPerfect);
        mPerfectPaint.setTextSize(DEFAULT_PERFECT_TWO_TEXT_SIZE * mScaleRatio);
        mPerfectPaint.setColor(Color.parseColor("#7f7519"));
        canvas.drawText(mPerfect, (DEFAULT_HALF_SCREEN_WIDTH - getStrWidth(mPerfect, mPerfectPaint) / 2 + mOffsetX) * mScaleRatio, (DEFAULT_PERFECT_TWO_TEXT_TOP + mOffsetY) * mScaleRatio, mPerfectPaint);
    }

    private void canvasPerfectThree(Canvas canvas, String mPerfect) {
        mPerfectPaint.setTextSize(DEFAULT_PERFECT_THREE_TEXT_SIZE * mScaleRatio);
        mPerfectPaint.setColor(Color.parseColor("#ba9911"));
        canvas.drawText(mPerfect, (DEFAULT_HALF_SCREEN_WIDTH - getStrWidth(mPerfect, mPerfectPaint) / 2 + mOffsetX) * mScaleRatio, (DEFAULT_PERFECT_THREE_TEXT_TOP + mOffsetY) * mScaleRatio, mPerfectPaint);
    }

    private void canvasPerfectFour(Canvas canvas, String mPerfect) {
        // Samples the rotation at the current time into transformation, then post-scales that
        // matrix; since setMatrix replaces the canvas matrix, the text below uses unscaled
        // coordinates, and save and restore put the previous matrix back.
        rotateAnimation.getTransformation(SystemClock.uptimeMillis(), transformation);
        Matrix matrix = transformation.getMatrix();
        if (mScaleRatio != 1f) {
            matrix.postScale(mScaleRatio, mScaleRatio);
        }
        canvas.save();
        canvas.setMatrix(matrix);
        mPerfectPaint.setTextSize(DEFAULT_PERFECT_FOUR_TEXT_SIZE * mScaleRatio);
        mPerfectPaint.setColor(Color.parseColor("#ffe400"));
        canvas.drawText(mPerfect, (DEFAULT_HALF_SCREEN_WIDTH - getStrWidth(mPerfect, mPerfectPaint) / 2 + mOffsetX), (DEFAULT_PERFECT_FOUR_TEXT_TOP + mOffsetY), mPerfectPaint);
        canvas.restore();
    }

    /**
     * 获取画笔中的文字长度
     *
     * @param str
     * @param paint
     * @return
     */
    public float getStrWidth(String str, Paint paint) {
        // Returns the width of the tight pixel bounds from getTextBounds, 0 for text that
        // StringUtil.isNull rejects; mRect is reused across calls.
        if (StringUtil.isNull(str)) {
            return 0;
        }

        if (mRect == null) {
            mRect = new Rect();
        }
        paint.getTextBounds(str, 0, str.length(), mRect);
        return mRect.width();
    }

    @Override
    public void showPerfectAnimation(int count) {
        // Stored under mLock; the next frame with no animation running picks it up.
        synchronized (mLock) {
            mPerfectCount = count;
        }
    }

    @Override
    public void showLienEndScoreAnimation(double score) {

    }

    @Override
    public void showScoreGrade(double scorePerLine) {
        // Only positive scores are taken, so 0 or a negative value leaves the shown score
        // unchanged.
        if (scorePerLine > 0) {
            mScore = scorePerLine;
        }
    }

    private void checkScoreFinish() {
        // Once the play position reaches the song length, zeroes the score and releases, which
        // ends the drawing loop after this frame.
        if (mPresenter.getCurPosition() >= mDuration) {
            if (mScore != 0) {
                mScore = 0;
                BaseLogger.debug(TAG, " mScore: " + mScore);
            }
            // 涉及资源回收
            release();
        }
    }

    /**
     * 切换点背景
     *
     * @param type
     */
    @Override
    public void changePointBackGround(int type) {
        if (type == SHOW_CIRCLE_POINT_DEFAULT_BG) {
            mDefaultPointBitmap = mStaticPointBitmap;
            mDefaultCursorBitmap = mStaticCursorBitmap;
        } else if (type == SHOW_CIRCLE_POINT_CORRECT_BG) {
            // The correct style uses the standard point and cursor pair.
            mDefaultPointBitmap = mStandardPointBitmap;
            mDefaultCursorBitmap = mStandardCursorBitmap;
        } else if (type == SHOW_CIRCLE_POINT_ERROR_BG) {
            mDefaultPointBitmap = mErrorPointBitmap;
            mDefaultCursorBitmap = mErrorCursorBitmap;
        }
    }

    @Override
    public void notifyPointPosition(float positionY) {
        mPointPositionY = positionY;
    }

    @Override
    public void resetScoreSize(final int offsetX, final int offsetY, final float scaleRatio) {
        // Applied on the UI thread and picked up by later frames, with the row height recomputed
        // from the new scale; release() restores the defaults, so this has to be called again
        // after a restart.
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mOffsetX = offsetX;
                mOffsetY = offsetY;
                mScaleRatio = scaleRatio;
                mProportion = mScaleRatio * 21.0f;
            }
        });
    }

    /**
     * 保留两位小数分数
     *
     * @param score
     * @return
     */
    private String getTwoDecimalScore(double score) {
        String scoreStr = mDecimalFormat.format(score);
        return scoreStr;
    }

}
