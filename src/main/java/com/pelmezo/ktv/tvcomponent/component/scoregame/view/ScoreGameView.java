/*
 * Draws a karaoke scoring overlay on a translucent SurfaceView from a worker thread. startScore
 * loads every bitmap, splits the tone list into lines, works out the pitch range and song end
 * time, and hands this Runnable to a single-thread executor. run() then redraws about every 33 ms
 * while mIsDrawing holds, pulling the playback position and the correct and error tone lists from
 * the presenter. Each frame shows either the live view (score bars, total score, target, playback
 * bar, pitch lines and an animated sprite) or, once the position reaches mDuration, a success or
 * fail image. The presenter's setters write the score fields the worker thread reads; stopScore or
 * surfaceDestroyed reset everything, which ends the loop.
 */
package com.pelmezo.ktv.tvcomponent.component.scoregame.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.scoregame.presenter.ScoreGamePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ScoreGameView extends BaseSurfaceView implements SurfaceHolder.Callback, Runnable, IScoreGameView {
    public static final String TAG = "ScoreGameView";

    /**
     * Only pitches at or below this value count toward mPitchMin and mPitchMax in filterPitch, so
     * END_MARK values (127) never widen the range.
     */
    public static final int SONG_MAX_PITCH = 76;
    /**
     * A tone whose pitch or energy equals this value is skipped when getEachLineDuration sums the
     * sung time of a line.
     */
    public static final int END_MARK = 127;
    /**
     * Number of vertical pitch bands in the line area; it sets mMergePitchCount and mProportion
     * (85 / 5 = 17 px per band).
     */
    public static final int SCREEN_PITCH_COUNT = 5;

    /**
     * X where a lyric line's time axis begins; a line's sung time is spread over CANVAS_WIDTH
     * pixels from here, that is 180 to 1080.
     */
    public static final int START_CANVAS_POSITION = 180;

    public static final int CANVAS_WIDTH = 900;
    /**
     * Pixel height of the pitch area, split into SCREEN_PITCH_COUNT bands.
     */
    public static final int SCORE_BG_HEIGHT = 85;

    public static final int DEFAULT_SCORE_GAME_BG_TOP = 249;

    public static final int DEFAULT_TOTAL_SCORE_TOP = 240;
    public static final int DEFAULT_SIMILARITY_TOP = 20;
    public static final int DEFAULT_TOTAL_SCORE_LEFT = 20;

    public static final int DEFAUULT_SCORE_TEXT_LEFT = 100;
    public static final int DEFAULT_SCORE_TEXT_TOP = 225;

    //总分条件
    public static final int DEFAULT_CONDITION_LEFT = 975;
    public static final int DEFAULT_CONDITION_TOP = 210;

    /**
     * Y of the playback bar; the pitch area starts 24 px below it, at SCORE_MAX_LINE_SCREEN_TOP.
     */
    public static final float SCORE_PROGRESS_TOP = 300;

    public static final int DEFAULT_OFFSET_X = 0;
    public static final int DEFAULT_OFFSET_Y = 0;

    public static final float DEFAULT_SCALE_RATIO = 1f;

    /**
     * Upper clamp for similarity, rhythm, calories and the total score; it also equals the top of
     * the Drawable level range (0 to 10000), which setLevel receives.
     */
    public static final int MAX_PROGRESS_VALUE = 10000;

    public volatile List<LyricToneData> mLyricTones;

    /**
     * Tones grouped by getLineLyric, one list per lyric line; whileFindCurLine scans it.
     */
    public List<List<LyricToneData>> mLineLyricList;
    public long mCurPosition;
    /**
     * Index into mLineLyricList; whileFindCurLine only moves it forward, and sets it back to 0
     * when it runs past the last line.
     */
    public int mCurLineIndex;
    /**
     * Line found for the current frame by drawStandardLine; isExitCurSentence also reads it to
     * pick which correct and error tones to draw.
     */
    public List<LyricToneData> mCurLyricToneData;
    /**
     * Top of the pitch area: 300 + 24 = 324. A tone sits at y = 324 + 85 - band * 17.
     */
    public int SCORE_MAX_LINE_SCREEN_TOP = (int) SCORE_PROGRESS_TOP + 24;
    /**
     * Loop condition of run(); startScore sets it and release clears it, so the worker exits after
     * the frame it is drawing.
     */
    public volatile boolean mIsDrawing;

    /**
     * Written by getEachLineDuration: the start of the first sung tone and the end of the last
     * sung tone in the current line.
     */
    public long startLineTime;
    public long endLineTime;
    /**
     * Sum of the sung tone lengths in the current line, not the first-to-last span; it is the
     * divisor that maps time to x.
     */
    public long mCurSentenceDuration;

    /**
     * End of the song in ms (second-to-last tone end plus 1000). While it is 0 the finish check
     * stays false and doDraw draws nothing.
     */
    public volatile long mDuration;

    public boolean isPause;

    /**
     * Similarity, rhythm and calories are clamped above at MAX_PROGRESS_VALUE by their setters and
     * used as progress levels.
     */
    public int mSimilarity;

    public int mRhythm;

    public int mCalories;

    /**
     * Latched true by run() once the position reaches mDuration; from then every frame draws the
     * result image.
     */
    public volatile boolean isCheckScoreFinish;

    public Paint mDefaultBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint mProgressPaint;
    //分数条件
    public int conditionalScore;
    public Bitmap mProgressBitmap;
    //标准演唱线
    public Bitmap mStandardLeftBitmap;
    public Bitmap mStandardRightBitmap;

    public Bitmap mStandardMiddleBitmap;
    public int leftLineBitmapW;
    public int leftLineBitmapH;
    public int middleLineBitmapW;
    public int middleLineBitmapH;
    public int rightLineBitmapW;
    public int rightLineBitmapH;
    //演唱线（正确）
    public Bitmap mSingCorrectLeftBitmap;
    public Bitmap mSingCorrectRightBitmap;
    public Bitmap mSingCorrectMiddleBitmap;
    //演唱线（错误）
    public Bitmap mSingErrorLeftBitmap;
    public Bitmap mSingErrorMiddleBitmap;
    public Bitmap mSingErrorRightBitmap;
    //背景img
    public Bitmap mScoreGameBg;

    //文本
    public Bitmap mNumZeroBitmap;
    public Bitmap mNumOneBitmap;
    public Bitmap mNumTwoBitmap;
    public Bitmap mNumThreeBitmap;
    public Bitmap mNumFourBitmap;
    public Bitmap mNumFiveBitmap;
    public Bitmap mNumSixBitmap;
    public Bitmap mNumSenvenBitmap;
    public Bitmap mNumEightBitmap;
    public Bitmap mNumNineBitmap;

    public Bitmap mScoreTextBitmap;

    public Bitmap mConditionBitmap;

    public Bitmap mTotalScoreBitmap;

    public Bitmap mSimilarityBitmap;
    public Bitmap mRhythmBitmap;
    public Bitmap mCaloriesBitmap;

    public Bitmap mGradeProgressBgBitmap;

    public Bitmap mScoreResultSuccessBitmp;

    public Bitmap mScoreResultFailBitmp;

    //总分
    public double mTotalScore;

    /**
     * 上下文
     */
    public Context mContext;

    /**
     * 子线程，用于不断的更新画面
     */
    public ExecutorService mExecutorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            return new Thread(runnable, "score-game-view-thread");
        }
    });

    /**
     * 该类所要执行的实际业务主体类
     */
    public ScoreGamePresenter mPresenter;

    public Paint mConditionalTextPaint;

    public SurfaceHolder mSurfaceHolder;

    /**
     * One Rect shared by getMiddleDscRectRect and getHalfCircleDscRectRect; each result must be
     * drawn before the next call overwrites it.
     */
    public Rect mDscRect = new Rect();

    /**
     * The pitch-line rect helpers multiply their coordinates by mScaleRatio after adding mOffsetY
     * to y; the defaults leave positions unchanged.
     */
    public float mScaleRatio = DEFAULT_SCALE_RATIO;

    public int mOffsetX = DEFAULT_OFFSET_X;

    public int mOffsetY = DEFAULT_OFFSET_Y;

    public volatile boolean isStartCanvas;

    /**
     * Range of pitches at or below SONG_MAX_PITCH, computed by parseData; tones outside it are not
     * drawn.
     */
    public static volatile int mPitchMax;
    public static volatile int mPitchMin;
    //歌曲总音调合适均匀的合并在一屏上
    public static volatile int mMergePitchCount;
    /**
     * Pixels per pitch band, set to 17 in parseData.
     */
    public float mProportion;

    /**
     * Sprite animation frame; drawStandardLine steps it once per frame and wraps it to 0 after the
     * last bitmap.
     */
    public int flyIndex;

    /**
     * Y of the tone under the playhead; it keeps its old value on frames where no in-range tone
     * covers the position.
     */
    public float flyY;

    public Drawable simillarLeftDrawable;
    public Drawable simillarMiddleDrawable;

    public Drawable simillarRightDrawable;

    public Drawable caloriesLeftDrawable;

    public Drawable caloriesMiddleDrawable;

    public Drawable caloriesRightDrawable;

    public Drawable rhythmLeftDrawable;
    public Drawable rhythmMiddleDrawable;
    public Drawable rhythmRightDrawable;

    /**
     * The static array below is set up before instance fields, so its length is known here;
     * loadBitmap fills the slots.
     */
    public Bitmap[] bitmapArr = new Bitmap[FLYING_INSECT_ARR.length];

    public static final int[] FLYING_INSECT_ARR = new int[]{
            R.drawable.fly_one, R.drawable.fly_two, R.drawable.fly_three, R.drawable.fly_four
            , R.drawable.fly_five, R.drawable.fly_six, R.drawable.fly_seven
            , R.drawable.fly_eight, R.drawable.fly_nine, R.drawable.fly_ten
            , R.drawable.fly_eleven};

    /**
     * Bounds are set once in loadBitmap; drawOtherGradeProgress sets the level every frame.
     */
    public ProgressDrawable simillarProgressDrawable;
    public ProgressDrawable rhythmProgressDrawable;
    public ProgressDrawable caloriesProgressDrawable;

    /**
     * 文本画笔
     */
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public ScoreGameView(Context context) {
        super(context);
        mContext = context;
        // Each constructor keeps the context for resource loading in loadBitmap and then runs
        // init.
        init();
    }

    public ScoreGameView(Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ScoreGameView(Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Sets up paints and registers this view as its own SurfaceHolder callback, so surfaceCreated
     * and surfaceDestroyed can toggle isSurfaceCreated, which run() polls. The translucent format
     * keeps cleared pixels see-through.
     */
    private void init() {
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(2);
        mProgressPaint.setStyle(Paint.Style.FILL);

        mConditionalTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mConditionalTextPaint.setTextSize(20);
        mConditionalTextPaint.setColor(Color.parseColor("#ffffff"));

        mSurfaceHolder = this.getHolder();
        mSurfaceHolder.addCallback(this);
        setFocusable(true);
        setKeepScreenOn(true);
        setFocusableInTouchMode(true);
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // The presenter must be a ScoreGamePresenter or the cast throws; the view then registers
        // itself back so the presenter can call the score setters.
        mPresenter = (ScoreGamePresenter) presenter;
        mPresenter.setView(this);
    }

    /**
     * Called from both stopScore and surfaceDestroyed. Clearing mIsDrawing lets run() finish its
     * frame and clear the surface; startScore must run again to show anything.
     */
    private void release() {
        mIsDrawing = false;
        isCheckScoreFinish = false;
        mDuration = 0;
        isStartCanvas = false;
        isPause = false;
        mCurPosition = 0;
        mLyricTones = null;
        mTotalScore = 0;
        mSimilarity = 0;
        mRhythm = 0;
        mCalories = 0;
        conditionalScore = 0;
        releaseBitmap();
    }

    /**
     * Drops every decoded bitmap and drawable reference, the sprite frames included; loadBitmap
     * decodes them again on the next start.
     */
    private void releaseBitmap() {
        mProgressBitmap = null;
        //标准演唱线
        mStandardLeftBitmap = null;
        mStandardRightBitmap = null;
        mStandardMiddleBitmap = null;
        //正确演唱线
        mSingCorrectLeftBitmap = null;
        mSingCorrectMiddleBitmap = null;
        mSingCorrectRightBitmap = null;
        //错误演唱线
        mSingErrorLeftBitmap = null;
        mSingErrorMiddleBitmap = null;
        mSingErrorRightBitmap = null;
        //背景img
        mScoreGameBg = null;
        //文本
        mNumZeroBitmap = null;
        mNumOneBitmap = null;
        mNumTwoBitmap = null;
        mNumThreeBitmap = null;
        mNumFourBitmap = null;
        mNumFiveBitmap = null;
        mNumSixBitmap = null;
        mNumSenvenBitmap = null;
        mNumEightBitmap = null;
        mNumNineBitmap = null;
        //总分
        mScoreTextBitmap = null;
        //分数条件
        mConditionBitmap = null;
        //总分title
        mTotalScoreBitmap = null;
        //属性名字bitmap
        mSimilarityBitmap = null;
        mRhythmBitmap = null;
        mCaloriesBitmap = null;
        //属性进度背景bitmap
        mGradeProgressBgBitmap = null;
        //属性img
        simillarLeftDrawable = null;
        simillarMiddleDrawable = null;
        simillarRightDrawable = null;

        caloriesLeftDrawable = null;
        caloriesMiddleDrawable = null;
        caloriesRightDrawable = null;

        rhythmLeftDrawable = null;
        rhythmMiddleDrawable = null;
        rhythmRightDrawable = null;
        //进度
        simillarProgressDrawable = null;
        rhythmProgressDrawable = null;
        caloriesProgressDrawable = null;
        //得分结果bg
        mScoreResultSuccessBitmp = null;
        mScoreResultFailBitmp = null;

        for (int i = 0; i < FLYING_INSECT_ARR.length; i++) {
            bitmapArr[i] = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // run() sleeps in 30 ms steps until this flag is set, so a started score waits for the
        // surface.
        isSurfaceCreated = true;
        BaseLogger.debug(TAG, " surfaceCreated  holder " + surfaceHolder.getSurfaceFrame());
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        BaseLogger.debug(TAG, " surfaceChanged " + surfaceHolder.getSurfaceFrame() + " format: " + i + " width: " + i1 + " height: " + i2);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        isSurfaceCreated = false;
        // Losing the surface ends the session, since release clears mIsDrawing.
        release();
        BaseLogger.debug(TAG, " surfaceDestroyed ");
    }

    @Override
    public void run() {
        while (mIsDrawing) {
            if (!isSurfaceCreated) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            // 不停的执行doDraw()
            long startTime = SystemClock.uptimeMillis();

            // Locks on the class object, so frames of all instances of this view are drawn one at
            // a time.
            synchronized (ScoreGameView.class) {
                Canvas canvas = lockCanvas();
                // Clearing to transparent first keeps the last frame from showing through, so a
                // paused frame, where doDraw returns early, is posted blank.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);

                // The check runs only until it first succeeds; after that the result image stays
                // for the rest of the loop.
                if (!isCheckScoreFinish) {
                    isCheckScoreFinish = checkScoreFinish();
                }

                if (isCheckScoreFinish) {
                    doDrawScoreResult(canvas);
                } else {
                    doDraw(canvas);
                }

                // 解锁画布
                unlockCanvasAndPost(canvas);
                // Sleep tops each frame up to 33 ms (about 30 fps). Example: a 12 ms frame sleeps
                // 21 ms; a 40 ms frame sleeps not at all and logs it.
                int passTime = (int) (SystemClock.uptimeMillis() - startTime);
                int sleepTime = 33 - passTime;
                if (sleepTime > 0) {//若是没时间，则不停绘制即可
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }else{
                    Log.d("ScoreView", "sleepTime <= 0, passTime:" + passTime);
                }
            }
        }
        // Once the loop ends, one more transparent frame removes the overlay.
        clear();
    }

    /**
     * True once the presenter's position reaches mDuration. Example: mDuration 183500 and position
     * 183600 give true; mDuration 0 always gives false.
     */
    private boolean checkScoreFinish() {
        long curPosition = mPresenter.getCurPosition();
        if (mDuration != 0) {
            if (curPosition >= mDuration) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Exceptions are caught here, and the canvas is posted only if the lock succeeded.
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
        }
    }

    @Override
    public void pauseScore() {
        // Read by doDraw, which skips all drawing while set; run() still posts the cleared frame.
        isPause = true;
    }

    @Override
    public void resumeScore() {
        isPause = false;
    }

    @Override
    public void onVideoStop() {

    }

    @Override
    public void setRhythm(int rhythm) {
        // Only the upper bound is enforced; 12000 becomes 10000 and smaller values are kept as
        // given. The same holds for the other two setters.
        if (rhythm > MAX_PROGRESS_VALUE) {
            mRhythm = MAX_PROGRESS_VALUE;
        } else {
            mRhythm = rhythm;
        }
    }

    @Override
    public void setCalories(int calories) {
        if (calories > MAX_PROGRESS_VALUE) {
            mCalories = MAX_PROGRESS_VALUE;
        } else {
            mCalories = calories;
        }
    }

    @Override
    public void setSimilarity(int similarity) {
        if (similarity > MAX_PROGRESS_VALUE) {
            mSimilarity = MAX_PROGRESS_VALUE;
        } else {
            mSimilarity = similarity;
        }
    }

    @Override
    public void showScoreGrade(double totalScore) {
        // Stored as given; drawScoreGrade clamps it to 10000 and truncates it to an int for
        // display.
        mTotalScore = totalScore;
    }

    @Override
    public void startScore(int conditionalScore, List<LyricToneData> tuneList) {
        // Order matters: bitmaps must exist before the worker starts; mLyricTones must be set
        // before getDuration reads it; parseData must set the pitch range before mMergePitchCount
        // uses it; mIsDrawing must be true before execute or run() exits at once.
        loadBitmap();

        this.conditionalScore = conditionalScore;
        isStartCanvas = true;
        mIsDrawing = true;
        mLyricTones = tuneList;
        mDuration = getDuration();
        mLineLyricList = getLineLyric(tuneList);
        parseData();
        // Ceiling of (range size / SCREEN_PITCH_COUNT) in integer math. Example: min 50, max 69
        // gives (20 + 4) / 5 = 4 pitches per band.
        mMergePitchCount = (mPitchMax - mPitchMin + 1 + (SCREEN_PITCH_COUNT - 1)) / SCREEN_PITCH_COUNT;
        mExecutorService.execute(this);
    }

    @Override
    public void stopScore() {
        release();
    }

    /**
     * A tone with isLineEnd set opens a new line and becomes its first element, so each line
     * starts with that tone. The first tone is expected to carry the flag, since before it there
     * is no line to add to. Example flags T,F,F,T,F give lines [0,1,2] and [3,4]. Null input gives
     * an empty list; an empty list gives one null entry, which whileFindCurLine treats as no line.
     */
    public List<List<LyricToneData>> getLineLyric(List<LyricToneData> lyricToneData) {
        List<List<LyricToneData>> lineLyric = new ArrayList<>();
        if (lyricToneData != null) {
            List<LyricToneData> toneLineData = null;
            for (int i = 0; i < lyricToneData.size(); i++) {
                LyricToneData toneData = lyricToneData.get(i);
                boolean lineEnd = toneData.isLineEnd();
                if (lineEnd) {
                    if (toneLineData != null) {
                        lineLyric.add(toneLineData);
                    }
                    toneLineData = new ArrayList<>();
                }
                toneLineData.add(toneData);
            }
            lineLyric.add(toneLineData);
        }
        return lineLyric;
    }

    /**
     * Needs at least two tones. Example: a second-to-last end of 182500 ms gives 183500.
     */
    public long getDuration() {
        if (mLyricTones != null) {
            return mLyricTones.get(mLyricTones.size() - 2).getEndTime() + 1000;//取倒数第二个
        }
        return 0;
    }

    /**
     * Needs at least one tone with pitch at or below SONG_MAX_PITCH; Collections.max and min throw
     * on an empty list.
     */
    private void parseData() {
        if (mLyricTones == null) {
            BaseLogger.error(TAG, " lyricTones is null ");
            return;
        }
        List<Integer> pitchList = filterPitch(mLyricTones);
        mPitchMax = Collections.max(pitchList);
        mPitchMin = Collections.min(pitchList);

        // 85 / 5 = 17.0 px per band.
        mProportion = (float) SCORE_BG_HEIGHT / 5;
    }

    /**
     * Drops pitches above SONG_MAX_PITCH, keeping order and duplicates; null input gives an empty
     * list.
     */
    private List<Integer> filterPitch(List<LyricToneData> lyricTones) {
        List<Integer> pitchList = new ArrayList<>();
        if (lyricTones != null) {
            for (int i = 0; i < lyricTones.size(); i++) {
                int pitch = lyricTones.get(i).getPitch();
                if (pitch <= SONG_MAX_PITCH) {
                    pitchList.add(pitch);
                }
            }
        }
        return pitchList;
    }

    /**
     * Decodes every image and drawable used by the draw methods, then lays out the three progress
     * bars. Each bar starts 20 px right of its label icon, at y 30, 100 and 170, and is sized to
     * the bar background image.
     */
    private void loadBitmap() {
        Resources resources = mContext.getResources();

        mProgressBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_progress);
        //标准演唱线
        mStandardLeftBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_standard_left_circle);
        mStandardRightBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_standard_right_circle);
        mStandardMiddleBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_standard_middle_line);
        //正确演唱线
        mSingCorrectLeftBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_sing_correct_left_circle);
        mSingCorrectMiddleBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_sing_correct_middle_line);
        mSingCorrectRightBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_sing_correct_right_circle);
        //错误演唱线
        mSingErrorLeftBitmap = BitmapFactory.decodeResource(resources, R.drawable.sing_error_left_circle);
        mSingErrorMiddleBitmap = BitmapFactory.decodeResource(resources, R.drawable.sing_error_middle_line);
        mSingErrorRightBitmap = BitmapFactory.decodeResource(resources, R.drawable.sing_error_right_circle);
        //背景img
        mScoreGameBg = BitmapFactory.decodeResource(resources, R.drawable.score_game_bg);

        //文本
        mNumZeroBitmap = BitmapFactory.decodeResource(resources, R.drawable.num_zero);
        mNumOneBitmap = BitmapFactory.decodeResource(resources, R.drawable.num_one);
        mNumTwoBitmap = BitmapFactory.decodeResource(resources, R.drawable.num_two);
        mNumThreeBitmap = BitmapFactory.decodeResource(resources, R.drawable.num_three);
        mNumFourBitmap = BitmapFactory.decodeResource(resources, R.drawable.num_four);
        mNumFiveBitmap = BitmapFactory.decodeResource(resources, R.drawable.num_five);
        mNumSixBitmap = BitmapFactory.decodeResource(resources, R.drawable.num_six);
        mNumSenvenBitmap = BitmapFactory.decodeResource(resources, R.drawable.num_senven);
        mNumEightBitmap = BitmapFactory.decodeResource(resources, R.drawable.num_eight);
        mNumNineBitmap = BitmapFactory.decodeResource(resources, R.drawable.num_nine);
        //分
        mScoreTextBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_fen);
        //分数条件
        mConditionBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_condition_img);
        //总分title
        mTotalScoreBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_total_score_icon);
        //属性名字bitmap
        mSimilarityBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_similarity_icon);
        mRhythmBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_rhythm_icon);
        mCaloriesBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_calories_icon);
        //属性进度背景bitmap
        mGradeProgressBgBitmap = BitmapFactory.decodeResource(resources, R.drawable.score_game_other_grade_bg);

        mScoreResultSuccessBitmp = BitmapFactory.decodeResource(resources, R.drawable.tv_score_game_success_bg);
        mScoreResultFailBitmp = BitmapFactory.decodeResource(resources, R.drawable.tv_score_game_fail_bg);

        //属性img
        simillarLeftDrawable = mContext.getResources().getDrawable(R.drawable.score_game_simillar_left);
        simillarMiddleDrawable = mContext.getResources().getDrawable(R.drawable.score_game_simillar_middle);
        simillarRightDrawable = mContext.getResources().getDrawable(R.drawable.score_game_simillar_right);

        caloriesLeftDrawable = mContext.getResources().getDrawable(R.drawable.score_game_calories_left);
        caloriesMiddleDrawable = mContext.getResources().getDrawable(R.drawable.score_game_calories_middle);
        caloriesRightDrawable = mContext.getResources().getDrawable(R.drawable.score_game_calories_right);

        rhythmLeftDrawable = mContext.getResources().getDrawable(R.drawable.score_game_rhythm_left);
        rhythmMiddleDrawable = mContext.getResources().getDrawable(R.drawable.score_game_rhythm_middle);
        rhythmRightDrawable = mContext.getResources().getDrawable(R.drawable.score_game_rhythm_right);
        //进度条
        int simllarSrcLeftPos = DEFAULT_TOTAL_SCORE_LEFT + mSimilarityBitmap.getWidth() + 20;
        Rect simllardRect = new Rect(simllarSrcLeftPos, DEFAULT_SIMILARITY_TOP + 10, simllarSrcLeftPos + mGradeProgressBgBitmap.getWidth(), DEFAULT_SIMILARITY_TOP + 10 + mGradeProgressBgBitmap.getHeight());
        simillarProgressDrawable = new ProgressDrawable(simillarLeftDrawable, simillarMiddleDrawable, simillarRightDrawable, simllarSrcLeftPos, DEFAULT_SIMILARITY_TOP + 10);
        simillarProgressDrawable.setBounds(simllardRect);

        int rhythmSrcLeftPos = DEFAULT_TOTAL_SCORE_LEFT + mRhythmBitmap.getWidth() + 20;
        Rect rhythmRect = new Rect(rhythmSrcLeftPos, DEFAULT_SIMILARITY_TOP + 80, rhythmSrcLeftPos + mGradeProgressBgBitmap.getWidth(), DEFAULT_SIMILARITY_TOP + 80 + mGradeProgressBgBitmap.getHeight());
        rhythmProgressDrawable = new ProgressDrawable(rhythmLeftDrawable, rhythmMiddleDrawable, rhythmRightDrawable, rhythmSrcLeftPos, DEFAULT_SIMILARITY_TOP + 80);
        rhythmProgressDrawable.setBounds(rhythmRect);

        int caloriesSrcLeftPos = DEFAULT_TOTAL_SCORE_LEFT + mCaloriesBitmap.getWidth() + 20;
        Rect caloriesRect = new Rect(caloriesSrcLeftPos, DEFAULT_SIMILARITY_TOP + 150, caloriesSrcLeftPos + mGradeProgressBgBitmap.getWidth(), DEFAULT_SIMILARITY_TOP + 150 + mGradeProgressBgBitmap.getHeight());
        caloriesProgressDrawable = new ProgressDrawable(caloriesLeftDrawable, caloriesMiddleDrawable, caloriesRightDrawable, caloriesSrcLeftPos, DEFAULT_SIMILARITY_TOP + 150);
        caloriesProgressDrawable.setBounds(caloriesRect);
        //线条
        leftLineBitmapW = mStandardLeftBitmap.getWidth();
        leftLineBitmapH = mStandardLeftBitmap.getHeight();

        middleLineBitmapW = mStandardMiddleBitmap.getWidth();
        middleLineBitmapH = mStandardMiddleBitmap.getHeight();

        rightLineBitmapW = mStandardRightBitmap.getWidth();
        rightLineBitmapH = mStandardRightBitmap.getHeight();

        for (int i = 0; i < FLYING_INSECT_ARR.length; i++) {
            bitmapArr[i] = BitmapFactory.decodeResource(mContext.getResources(), FLYING_INSECT_ARR[i]);
        }
    }

    /**
     * Scans forward from mCurLineIndex for the line whose first tone's end time is at or below the
     * position and whose last tone's end time is at or above it. A position before a line's start
     * also skips that line, so in a gap the scan reaches the end, resets the index to 0, and the
     * next frame starts from the first line. Position 0, a null list or an empty line give null
     * without moving the index.
     */
    private List<LyricToneData> whileFindCurLine() {
        while (mCurPosition != 0) {
            if (mLineLyricList == null) {
                BaseLogger.debug(TAG, "mLineLyricList: " + mLineLyricList);
                return null;
            }
            if (mCurLineIndex >= mLineLyricList.size()) {
                BaseLogger.debug(TAG, "mCurLineIndex > mLyricTones.size() " + mLineLyricList);
                mCurLineIndex = 0;
                return null;
            }
            List<LyricToneData> curLyric = mLineLyricList.get(mCurLineIndex);
            if (curLyric != null && curLyric.size() != 0) {
                LyricToneData lyricTone1 = curLyric.get(0);
                LyricToneData lyricTone2 = curLyric.get(curLyric.size() - 1);
                long time1 = lyricTone1.getEndTime();
                long time2 = lyricTone2.getEndTime();
                if (mCurPosition >= time1 && mCurPosition <= time2) {
                    BaseLogger.debug(TAG, " mCurLineIndex " + mCurLineIndex);
                    return curLyric;
                }
                mCurLineIndex += 1;
            } else {
                return null;
            }
        }
        BaseLogger.debug(TAG, "whileFindCurLine mCurPosition " + mCurPosition);
        return null;
    }

    /**
     * Sums the lengths of tones whose pitch and energy both differ from END_MARK, and as a side
     * effect sets startLineTime to the first such tone's start and endLineTime to the last such
     * tone's end. Example: marker, 1000-1400, 1500-2000 gives 900, start 1000, end 2000. Null
     * input returns 0 and leaves both fields alone.
     */
    private long getEachLineDuration(List<LyricToneData> curLyricEachLine) {
        if (curLyricEachLine == null) {
            return 0;
        }

        long duration = 0;
        LyricToneData mEnd = null;
        for (int i = 0; i < curLyricEachLine.size(); i++) {
            LyricToneData lyricToneData = curLyricEachLine.get(i);
            int pitch = lyricToneData.getPitch();
            int endMark = lyricToneData.getEnergy();
            if (pitch != END_MARK && endMark != END_MARK) {
                if (duration == 0) {
                    startLineTime = lyricToneData.getStartTime();
                }

                duration += lyricToneData.getEndTime() - lyricToneData.getStartTime();
                mEnd = lyricToneData;
            } else {
                BaseLogger.debug(TAG, " pitch " + pitch + " energy " + endMark);
            }
        }

        if (mEnd != null) {
            endLineTime = mEnd.getEndTime();
        }

        return duration;
    }

    //全局执行doDraw()
    private void doDraw(Canvas canvas) {
        // Background first and pitch lines last, so the lines sit on top. drawStandardLine must
        // run before the correct and error passes because it refreshes mCurLyricToneData,
        // startLineTime and mCurSentenceDuration, which they read. An exception only cuts this
        // frame short; run() still posts it.
        try {
            if (mDuration == 0) {
                BaseLogger.info(TAG, "mDuration: " + mDuration);
                return;
            }

            if (isPause) {
                BaseLogger.info(TAG, "isPause: " + isPause);
                return;
            }
            //背景
            drawBackground(canvas);

            drawOtherGradeProgress(canvas);
            //总分
            drawScoreGrade(canvas);
            //总分条件
            drawConditional(canvas);
            //进度百分比文本
            drawPercentText(canvas);

            drawPlayProgress(canvas);
            //标准演唱线
            drawStandardLine(canvas);
            //正确演唱线
            drawCorrectLine(canvas);
            //错误演唱线
            drawErrorLine(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 达到条件分数画成功背景，否则画失败背景
    private void doDrawScoreResult(Canvas canvas) {
        // The score is compared after drawScoreGrade may have clamped it to 10000.
        if (mTotalScore >= conditionalScore) {
            canvas.drawBitmap(mScoreResultSuccessBitmp, 0, 0, mDefaultBitmapPaint);
        } else {
            canvas.drawBitmap(mScoreResultFailBitmp, 0, 0, mDefaultBitmapPaint);
        }
    }

    private void drawBackground(Canvas canvas) {
        // Drawn at its natural size with its top at y 249.
        Rect dscRect = new Rect(0, DEFAULT_SCORE_GAME_BG_TOP, mScoreGameBg.getWidth(), DEFAULT_SCORE_GAME_BG_TOP + mScoreGameBg.getHeight());
        canvas.drawBitmap(mScoreGameBg, null, dscRect, mDefaultBitmapPaint);
    }

    private void drawStandardLine(Canvas canvas) {
        // Takes a fresh position each frame and finds the current line; with no line, or no sung
        // time in it, nothing in the pitch area is drawn and the sprite frame does not advance.
        mCurPosition = mPresenter.getCurPosition();
        mCurLyricToneData = whileFindCurLine();
        if (mCurLyricToneData == null || mCurLyricToneData.size() == 0) {
            BaseLogger.error(TAG, "  size " + (mCurLyricToneData != null ? mCurLyricToneData.size() : 0));
            return;
        }
        mCurSentenceDuration = getEachLineDuration(mCurLyricToneData);
        if (mCurSentenceDuration == 0) {
            BaseLogger.error(TAG, " mCurSentenceDuration " + mCurSentenceDuration);
            return;
        }

        for (int i = 0; i < mCurLyricToneData.size(); i++) {
            LyricToneData lyricToneData = mCurLyricToneData.get(i);
            long startTime = lyricToneData.getStartTime();
            long endTime = lyricToneData.getEndTime();
            int pitch = lyricToneData.getPitch();

            long startX = startTime - startLineTime;
            // Long integer math, so x is cut to a whole pixel before the float. Example:
            // startLineTime 1000, duration 900, tone 1500-2000 gives x 180 + 500 * 900 / 900 = 680
            // and end 180 + 1000 = 1080.
            float startLineX = (startX * CANVAS_WIDTH) / mCurSentenceDuration + START_CANVAS_POSITION;
            long endX = endTime - startLineTime;
            float endLineX = (endX * CANVAS_WIDTH) / mCurSentenceDuration + START_CANVAS_POSITION;

            int canvasPitch = getCanvasPitch(pitch);
            // Higher bands sit higher on screen. Example: band 3 gives 324 + 85 - 3 * 17 = 358.
            float lineY = SCORE_MAX_LINE_SCREEN_TOP + SCORE_BG_HEIGHT - canvasPitch * mProportion;

            // Marker tones with pitch 127 fall outside the range and get neither a line nor the
            // sprite.
            if (pitch <= mPitchMax && pitch >= mPitchMin) {
                //画线
                canvasWordLineBitmap(canvas, startLineX, endLineX, lineY, mStandardLeftBitmap, mStandardMiddleBitmap, mStandardRightBitmap);
                //画虫子
                if (mCurPosition >= startTime && mCurPosition <= endTime) {
                    flyY = lineY;
                }
            }
        }

        // Steps the sprite through the eleven frames, one per drawn frame.
        if (++flyIndex >= bitmapArr.length) {
            flyIndex = 0;
        }

        // The playhead x for the current position, shifted 20 px right, minus the sprite width, so
        // the sprite's right edge sits at that point; it is drawn 70 px above the current tone's
        // line.
        int movePos = (int) ((mCurPosition - startLineTime) * CANVAS_WIDTH / mCurSentenceDuration)
                + START_CANVAS_POSITION + DEFAULT_TOTAL_SCORE_LEFT - bitmapArr[flyIndex].getWidth();
        canvas.drawBitmap(bitmapArr[flyIndex], movePos, flyY - 70, mDefaultBitmapPaint);
    }

    //取整
    private int getCanvasPitch(int pitch) {
        // Integer division, so the band is already whole before Math.round; a zero count divides
        // by 1. Example: min 50, count 4 gives pitch 50 band 1 and pitch 69 band (19 + 4) / 4 = 5.
        return Math.round((pitch - mPitchMin + mMergePitchCount) / (mMergePitchCount != 0 ? mMergePitchCount : 1));
    }

    private void drawCorrectLine(Canvas canvas) {
        // Reuses startLineTime, mCurSentenceDuration and the current line set earlier in this
        // frame by drawStandardLine; when no line was found, isExitCurSentence rejects every tone,
        // so nothing is drawn.
        List<LyricToneData> tonesList = mPresenter.getCorrectWordList();
        if (tonesList == null) {
            return;
        }

        if (mCurSentenceDuration == 0) {
            BaseLogger.error(TAG, " mCurSentenceDuration  " + mCurSentenceDuration);
            return;
        }

        for (int i = 0; i < tonesList.size(); i++) {
            LyricToneData lyricToneData = tonesList.get(i);

            //本句有的才进行绘制
            if (isExitCurSentence(lyricToneData)) {
                long startTime = lyricToneData.getStartTime();
                long endTime = lyricToneData.getEndTime();
                int pitch = lyricToneData.getPitch();

                long startX = startTime - startLineTime;
                float startLineX = (startX * CANVAS_WIDTH) / mCurSentenceDuration + START_CANVAS_POSITION;
                long endX = endTime - startLineTime;
                float endLineX = (endX * CANVAS_WIDTH) / mCurSentenceDuration + START_CANVAS_POSITION;
                int canvasPitch = getCanvasPitch(pitch);
                float lineY = SCORE_MAX_LINE_SCREEN_TOP + SCORE_BG_HEIGHT - canvasPitch * mProportion;
                if (pitch <= mPitchMax && pitch >= mPitchMin) {
                    canvasWordLineBitmap(canvas, startLineX, endLineX, lineY, mSingCorrectLeftBitmap, mSingCorrectMiddleBitmap, mSingCorrectRightBitmap);
                }
            }
        }
    }

    /**
     * True when the tone lies inside the current line's window, from the first tone's end to the
     * last tone's end. Example with a window of 1000 to 5000: tone 1200-1500 is in, 4800-5200 is
     * out.
     */
    private boolean isExitCurSentence(LyricToneData lyricToneData) {
        if (lyricToneData == null || mCurLyricToneData == null || mCurLyricToneData.size() == 0) {
            BaseLogger.error(TAG, " mCurLyricToneData " + null);
            return false;
        }

        LyricToneData start = mCurLyricToneData.get(0);
        LyricToneData end = mCurLyricToneData.get(mCurLyricToneData.size() - 1);
        long s = start.getEndTime();
        long e = end.getEndTime();

        long startTime = lyricToneData.getStartTime();
        long endTime = lyricToneData.getEndTime();

        return startTime >= s && endTime <= e;
    }

    private void drawErrorLine(Canvas canvas) {
        // Same placement as drawCorrectLine, drawn with the error line bitmaps.
        List<LyricToneData> tonesList = mPresenter.getErrorWordList();
        if (tonesList == null) {
            return;
        }

        if (mCurSentenceDuration == 0) {
            BaseLogger.error(TAG, " mCurSentenceDuration " + mCurSentenceDuration);
            return;
        }

        for (int i = 0; i < tonesList.size(); i++) {
            LyricToneData lyricToneData = tonesList.get(i);

            //本句有的才进行绘制
            if (isExitCurSentence(lyricToneData)) {
                long startTime = lyricToneData.getStartTime();
                long endTime = lyricToneData.getEndTime();
                int pitch = lyricToneData.getPitch();

                long startX = startTime - startLineTime;
                float startLineX = (startX * CANVAS_WIDTH) / mCurSentenceDuration + START_CANVAS_POSITION;
                long endX = endTime - startLineTime;
                float endLineX = (endX * CANVAS_WIDTH) / mCurSentenceDuration + START_CANVAS_POSITION;
                int canvasPitch = getCanvasPitch(pitch);
                float lineY = SCORE_MAX_LINE_SCREEN_TOP + SCORE_BG_HEIGHT - canvasPitch * mProportion;

                if (pitch <= mPitchMax && pitch >= mPitchMin) {
                    canvasWordLineBitmap(canvas, startLineX, endLineX, lineY, mSingErrorLeftBitmap, mSingErrorMiddleBitmap, mSingErrorRightBitmap);
                }
            }
        }
    }

    /**
     * 绘制播放进度
     *
     * @param canvas
     */
    private void drawPlayProgress(Canvas canvas) {
        // Draws the unplayed part of the bar, so it shrinks from the left. Example: duration
        // 183500 and position 91750 give progressW 459 (long division), a 460 px by 3 px bar at x
        // 639.
        if (mDuration == 0) {
            return;
        }

        long curPosition = mPresenter.getCurPosition();
        float progressW = curPosition * 919L / mDuration;

        Bitmap mMObitmap = Bitmap.createScaledBitmap(mProgressBitmap,
                (int) (919.0F - progressW), 3, true);
        canvas.drawBitmap(mMObitmap, progressW + START_CANVAS_POSITION,
                SCORE_PROGRESS_TOP, mProgressPaint);
    }

    /**
     * 绘制总分
     *
     * @param canvas
     */
    private void drawScoreGrade(Canvas canvas) {
        //屏幕显示最大是10000
        if (mTotalScore > MAX_PROGRESS_VALUE) {
            // Writes the clamp back into mTotalScore, so later frames and the result screen see
            // the clamped value.
            mTotalScore = MAX_PROGRESS_VALUE;
        }
        // The string of the truncated int turns into one digit image per digit.
        List<Bitmap> bitmapList = getTotalScoreArray(String.valueOf((int) mTotalScore));

        Rect dscRect = new Rect(DEFAULT_TOTAL_SCORE_LEFT, DEFAULT_TOTAL_SCORE_TOP,
                DEFAULT_TOTAL_SCORE_LEFT + mTotalScoreBitmap.getWidth(),
                DEFAULT_TOTAL_SCORE_TOP + mTotalScoreBitmap.getHeight());
        canvas.drawBitmap(mTotalScoreBitmap, null, dscRect, mDefaultBitmapPaint);

        if (bitmapList == null) {
            return;
        }

        int size = bitmapList.size();
        Bitmap bitmap1;
        Bitmap bitmap2;
        Bitmap bitmap3;
        Bitmap bitmap4;

        // Digits are laid out left to right, each one starting where the previous one's rect ends;
        // cases cover one to four digits.
        switch (size) {
            case 4://1000-9999

                bitmap1 = bitmapList.get(0);
                bitmap2 = bitmapList.get(1);
                bitmap3 = bitmapList.get(2);
                bitmap4 = bitmapList.get(3);

                Rect dscRec1 = getOneRect(bitmap1);
                canvas.drawBitmap(bitmap1, null, dscRec1, mDefaultBitmapPaint);

                Rect dscRect2 = getTwoRect(bitmap2, dscRec1);
                canvas.drawBitmap(bitmap2, null, dscRect2, mDefaultBitmapPaint);

                Rect dscRect3 = getThreeRect(bitmap3, dscRect2);
                canvas.drawBitmap(bitmap3, null, dscRect3, mDefaultBitmapPaint);

                Rect dscRect4 = getFourRect(bitmap4, dscRect3);
                canvas.drawBitmap(bitmap4, null, dscRect4, mDefaultBitmapPaint);

                break;
            case 3://100-999
                bitmap1 = bitmapList.get(0);
                bitmap2 = bitmapList.get(1);
                bitmap3 = bitmapList.get(2);

                Rect rec1 = getOneRect(bitmap1);
                canvas.drawBitmap(bitmap1, null, rec1, mDefaultBitmapPaint);

                Rect rect2 = getTwoRect(bitmap2, rec1);
                canvas.drawBitmap(bitmap2, null, rect2, mDefaultBitmapPaint);

                Rect rect3 = getThreeRect(bitmap3, rect2);
                canvas.drawBitmap(bitmap3, null, rect3, mDefaultBitmapPaint);

                break;
            case 2://10-99
                bitmap1 = bitmapList.get(0);
                bitmap2 = bitmapList.get(1);

                Rect oneRect = getOneRect(bitmap1);
                canvas.drawBitmap(bitmap1, null, oneRect, mDefaultBitmapPaint);

                Rect twoRect = getTwoRect(bitmap2, oneRect);
                canvas.drawBitmap(bitmap2, null, twoRect, mDefaultBitmapPaint);

                break;
            case 1://0-9
                bitmap1 = bitmapList.get(0);
                Rect OneRect = getOneRect(bitmap1);

                canvas.drawBitmap(bitmap1, null, OneRect, mDefaultBitmapPaint);
                break;
        }
    }

    private void drawConditional(Canvas canvas) {
        // Target icon at (975, 210), with the target text baseline 40 px right and 50 px down
        // inside it.
        Rect dscRect = new Rect(DEFAULT_CONDITION_LEFT, DEFAULT_CONDITION_TOP,
                DEFAULT_CONDITION_LEFT + mConditionBitmap.getWidth(),
                DEFAULT_CONDITION_TOP + mConditionBitmap.getHeight());
        canvas.drawBitmap(mConditionBitmap, null, dscRect, mDefaultBitmapPaint);

        canvas.drawText("[总分]不低于 " + conditionalScore, DEFAULT_CONDITION_LEFT + 40,
                DEFAULT_CONDITION_TOP + 50, mConditionalTextPaint);
    }

    /**
     * 绘制相似度，节奏，卡路里
     *
     * @param canvas
     */
    private void drawOtherGradeProgress(Canvas canvas) {
        Rect dscRect = new Rect(DEFAULT_TOTAL_SCORE_LEFT, DEFAULT_SIMILARITY_TOP,
                DEFAULT_TOTAL_SCORE_LEFT + mSimilarityBitmap.getWidth(),
                DEFAULT_SIMILARITY_TOP + mSimilarityBitmap.getHeight());
        canvas.drawBitmap(mSimilarityBitmap, null, dscRect, mDefaultBitmapPaint);
        canvas.drawBitmap(mGradeProgressBgBitmap, DEFAULT_TOTAL_SCORE_LEFT + mSimilarityBitmap.getWidth() + 20, DEFAULT_SIMILARITY_TOP + 10, mDefaultBitmapPaint);
        simillarProgressDrawable.setLevel(mSimilarity);
        simillarProgressDrawable.draw(canvas);

        Rect scoreGrade2Rect = new Rect(DEFAULT_TOTAL_SCORE_LEFT, DEFAULT_SIMILARITY_TOP + 70,
                DEFAULT_TOTAL_SCORE_LEFT + mRhythmBitmap.getWidth(),
                DEFAULT_SIMILARITY_TOP + 70 + mRhythmBitmap.getHeight());
        canvas.drawBitmap(mRhythmBitmap, null, scoreGrade2Rect, mDefaultBitmapPaint);
        canvas.drawBitmap(mGradeProgressBgBitmap, DEFAULT_TOTAL_SCORE_LEFT + mRhythmBitmap.getWidth() + 20, DEFAULT_SIMILARITY_TOP + 80, mDefaultBitmapPaint);
        rhythmProgressDrawable.setLevel(mRhythm);
        rhythmProgressDrawable.draw(canvas);

        Rect scoreGrade3Rect = new Rect(DEFAULT_TOTAL_SCORE_LEFT, DEFAULT_SIMILARITY_TOP + 140,
                DEFAULT_TOTAL_SCORE_LEFT + mCaloriesBitmap.getWidth(),
                DEFAULT_SIMILARITY_TOP + 140 + mCaloriesBitmap.getHeight());
        canvas.drawBitmap(mCaloriesBitmap, null, scoreGrade3Rect, mDefaultBitmapPaint);
        canvas.drawBitmap(mGradeProgressBgBitmap, DEFAULT_TOTAL_SCORE_LEFT + mCaloriesBitmap.getWidth() + 20, DEFAULT_SIMILARITY_TOP + 150, mDefaultBitmapPaint);
        caloriesProgressDrawable.setLevel(mCalories);
        caloriesProgressDrawable.draw(canvas);
    }

    private void drawPercentText(Canvas canvas) {
        /**文本进度*/
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeJoin(Paint.Join.ROUND);

        textPaint.setTextSize(20);

        //画进度占比文本
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(8);
        textPaint.setColor(Color.parseColor("#870044"));  //描边颜色

        float number1 = mSimilarity * 100 / 10000;
        if (number1 > 0) {
            canvas.drawText(number1 + "%",  345, 47, textPaint);
        }

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);//填充颜色

        if (number1 > 0) {
            canvas.drawText(number1 + "%", 345, 47, textPaint);
        }

        float number2 = mRhythm * 100 / 10000;

        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(8);
        textPaint.setColor(Color.parseColor("#1738D1"));
        if (number2 > 0) {
            canvas.drawText(number2 + "%",  345, 117, textPaint);
        }

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        if (number2 > 0) {
            canvas.drawText(number2 + "%",  345, 117, textPaint);
        }

        float number3 = mCalories * 100 / 10000;

        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(8);
        textPaint.setColor(Color.parseColor("#0D7B51"));
        if (number3 > 0) {
            canvas.drawText(number3 + "%", 345, 185, textPaint);
        }

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        if (number3 > 0) {
            canvas.drawText(number3 + "%", 345, 185, textPaint);
        }
    }

    /**
     * 绘制一段演唱线：左半圆、中间线条、右半圆
     */
    private void canvasWordLineBitmap(Canvas canvas, float startLineX, float endLineX, float lineY, Bitmap left, Bitmap middle, Bitmap right) {
        int leftW = left.getWidth();
        int rightW = right.getWidth();
        int middleLineW = Math.round(endLineX - startLineX - (leftW + rightW));

        //左边
        canvas.drawBitmap(left, null, getHalfCircleDscRectRect(startLineX, lineY), mDefaultBitmapPaint);

        //加上左边的宽度={centerDstX--矩形中间线条x轴坐标}
        float centerDstX = startLineX + leftW;
        canvas.drawBitmap(middle, null, getMiddleDscRectRect(centerDstX, lineY, middleLineW), mDefaultBitmapPaint);

        //加上中间线条的宽度得到右边的x坐标
        float endX = centerDstX + middleLineW;
        canvas.drawBitmap(right, null, getHalfCircleDscRectRect(endX, lineY), mDefaultBitmapPaint);
    }

    /**
     * The first digit starts 100 px plus the total score title width from the left, at y 225.
     */
    private Rect getOneRect(Bitmap bitmap) {
        Rect dscRec = new Rect();
        dscRec.left = DEFAUULT_SCORE_TEXT_LEFT + mTotalScoreBitmap.getWidth();
        dscRec.top = DEFAULT_SCORE_TEXT_TOP;

        dscRec.right = dscRec.left + bitmap.getWidth();
        dscRec.bottom = dscRec.top + bitmap.getHeight();
        return dscRec;
    }

    /**
     * Places the bitmap right after the given rect at the digit top; getThreeRect and getFourRect
     * do the same.
     */
    private Rect getTwoRect(Bitmap bitmap2, Rect dscRect) {
        Rect dscRec2 = new Rect();
        dscRec2.left = dscRect.right;
        dscRec2.top = DEFAULT_SCORE_TEXT_TOP;

        dscRec2.right = dscRec2.left + bitmap2.getWidth();
        dscRec2.bottom = dscRec2.top + bitmap2.getHeight();
        return dscRec2;
    }

    private Rect getThreeRect(Bitmap bitmap2, Rect dscRect) {
        Rect dscRec2 = new Rect();
        dscRec2.left = dscRect.right;
        dscRec2.top = DEFAULT_SCORE_TEXT_TOP;

        dscRec2.right = dscRec2.left + bitmap2.getWidth();
        dscRec2.bottom = dscRec2.top + bitmap2.getHeight();
        return dscRec2;
    }

    private Rect getFourRect(Bitmap bitmap2, Rect dscRect) {
        Rect dscRec2 = new Rect();
        dscRec2.left = dscRect.right;
        dscRec2.top = DEFAULT_SCORE_TEXT_TOP;

        dscRec2.right = dscRec2.left + bitmap2.getWidth();
        dscRec2.bottom = dscRec2.top + bitmap2.getHeight();
        return dscRec2;
    }

    //将各个分数转换成bitmap
    private List<Bitmap> getTotalScoreArray(String totalStr) {
        List<Bitmap> scoreArray = new ArrayList<>();

        if (totalStr == null) {
            return scoreArray;
        }

        int c;
        for (int i = 0; i < totalStr.length(); i++) {
            c = totalStr.charAt(i);
            switch (c) {
                case '0':
                    scoreArray.add(mNumZeroBitmap);
                    break;
                case '1':
                    scoreArray.add(mNumOneBitmap);
                    break;
                case '2':
                    scoreArray.add(mNumTwoBitmap);
                    break;
                case '3':
                    scoreArray.add(mNumThreeBitmap);
                    break;
                case '4':
                    scoreArray.add(mNumFourBitmap);
                    break;
                case '5':
                    scoreArray.add(mNumFiveBitmap);
                    break;
                case '6':
                    scoreArray.add(mNumSixBitmap);
                    break;
                case '7':
                    scoreArray.add(mNumSenvenBitmap);
                    break;
                case '8':
                    scoreArray.add(mNumEightBitmap);
                    break;
                case '9':
                    scoreArray.add(mNumNineBitmap);
                    break;
            }
        }
        return scoreArray;
    }

    /**
     * Fills the shared mDscRect with the strip's area: height from the middle line bitmap, width
     * as given, with mOffsetY added to y and everything scaled by mScaleRatio.
     */
    private Rect getMiddleDscRectRect(float centerX, float lineY, float middleLineW) {
        mDscRect.left = (int) ((centerX) * mScaleRatio);
        mDscRect.top = (int) ((lineY + mOffsetY) * mScaleRatio);
        mDscRect.right = (int) ((centerX + middleLineW) * mScaleRatio);
        mDscRect.bottom = (int) ((lineY + middleLineBitmapH + mOffsetY) * mScaleRatio);
        return mDscRect;
    }

    /**
     * Fills the shared mDscRect with a cap's area; both caps take the standard left cap's width
     * and height.
     */
    private Rect getHalfCircleDscRectRect(float startX, float lineY) {
        mDscRect.left = (int) ((startX) * mScaleRatio);
        mDscRect.top = (int) ((lineY + mOffsetY) * mScaleRatio);
        mDscRect.right = (int) ((startX + leftLineBitmapW) * mScaleRatio);
        mDscRect.bottom = (int) ((lineY + leftLineBitmapH + mOffsetY) * mScaleRatio);
        return mDscRect;
    }

}
