/*
 * Renders a scrolling pitch-guide strip for singing scores. Reference tone bars from the lyric
 * tone list move right to left past a cursor fixed at x 640, with the presenter's correctly and
 * wrongly sung bars drawn over them, plus a progress line, a score readout and a layered Perfect
 * text burst. The caller arms it with setPresenter and startScore, enables it with start, then
 * feeds playback time through setPts and calls draw every frame. Pitches fall into five rows
 * derived from the song's range. Times map at 1280 px per 4000 ms. Reaching the computed duration,
 * or stopScore, calls release and drawing stops.
 */
package com.pelmezo.ktv.tvcomponent.component.score;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.component.score.view.IScoreView;
import com.pelmezo.ktv.tvcomponent.interfaces.IDrawable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Per-song state lives in mutable public fields. mLock guards only the Perfect count handoff
 * between showPerfectAnimation and the latch in drawPerfectAnimation; other fields are read and
 * written without locking.
 */
public class ScoreDrawable implements IScoreView, IDrawable {

    public static final String TAG = "ScoreView";

    /**
     * 未知
     */
    public static final int SHOW_CIRCLE_POINT_DEFAULT_BG = 0;
    /**
     * 唱对
     */
    public static final int SHOW_CIRCLE_POINT_CORRECT_BG = 1;
    /**
     * 唱错
     */
    public static final int SHOW_CIRCLE_POINT_ERROR_BG = 2;
    /**
     * 屏显时间 (毫秒)
     */
    public static final long SCREEN_DURATION = 4000L;
    /**
     * 每屏显示音阶数
     */
    public static final int SCREEN_PITCH_COUNT = 5;
    /**
     * 整首歌曲最大音阶
     */
    public static final int SONG_MAX_PITCH = 76;
    /**
     * 播放进度条渐变起始线y
     */
    public static final int DEFAULT_PLAY_PROGRESS_GRADIENT_TOP = 503;
    /**
     * surface宽度
     */
    public static final int DEFAULT_SURFACE_WIDTH = 1280;
    /**
     * surface高度
     */
    public static final int DEFAULT_SURFACE_HEIGHT = 300;
    /**
     * 播放位置相对歌词时间的前缀偏移 (毫秒)
     */
    public static final long START_TIME_TOKEN = 5000L;
    /**
     * 得分条背景图片默认y距离顶部距离
     */
    public static final int DEFAULT_SCORE_PIC_BG_TOP = 100;
    /**
     * 正六边形关卡显示框高度
     */
    public static final int DEFAULT_SCORE_BG_HEIGHT = 106;
    /**
     * 当前音阶最大显示范围:正六边形背景显示区域top
     */
    public static final int DEFAULT_SCORE_MAX_LINE_SCREEN_TOP = 164;
    /**
     * 光标默认背景图距离顶部距离
     */
    public static final int DEFAULT_CURSOR_PIC_BG_TOP = 164;
    /**
     * 默认得分高度
     */
    public static final int DEFAULT_SCORE_TEXT_BASELINE_TOP = 153;
    /**
     * Baseline y for the score label and for the decimal part of the score, one unit above the
     * integer part's baseline at 153. Like every layout constant it is in unscaled surface units:
     * mOffsetY is added first and the sum is then multiplied by mScaleRatio.
     */
    public static final int DEFAULT_WORD_TEXT_BASELINE_TOP = 152;

    /**
     * 默认得分大小值
     */
    public static final int DEFAULT_DE_FEN_TEXT_SIZE = 26;
    /**
     * X where the score label and the contest status text start, before mOffsetX is added and the
     * sum is scaled.
     */
    public static final int DEFAULT_DE_FEN_TEXT_X = 1054;

    /**
     * 默认得分值
     */
    public static final int DEFAULT_SCORE_LEFT_TEXT_X = 1119;
    /**
     * Text size of the integer part of the score; the label and the decimal part use 26.
     */
    public static final int DEFAULT_SCORE_LEFT_TEXT_SIZE = 50;

    /**
     * 默认得分小数点和百分号的大小和X轴
     */
    public static final int DEFAULT_SCORE_RIGHT_TEXT_SIZE = 26;
    /**
     * X of the decimal part when the integer part has a single digit.
     */
    public static final int DEFAULT_SCORE_RIGHT_ONE_TEXT_X = 1155;
    /**
     * Base x of the decimal part for wider integer parts; drawTenThousandScoreGrade adds 18 for
     * three digits and 50 for two or four.
     */
    public static final int DEFAULT_SCORE_RIGHT_TWO_TEXT_X = 1186;
    /**
     * Perfect 文字位置
     */
    public static final int DEFAULT_PERFECT_ONE_TEXT_TOP = 173;
    /**
     * Baselines of the Perfect layers two to four; each later layer sits higher, and with the
     * sizes below it is also larger, so the stack rises and grows.
     */
    public static final int DEFAULT_PERFECT_TWO_TEXT_TOP = 153;
    public static final int DEFAULT_PERFECT_THREE_TEXT_TOP = 132;
    public static final int DEFAULT_PERFECT_FOUR_TEXT_TOP = 92;

    /**
     * Perfect 文字大小
     */
    public static final int DEFAULT_PERFECT_ONE_TEXT_SIZE = 10;
    /**
     * Sizes for layers two to four, each paired with the baseline above it.
     */
    public static final int DEFAULT_PERFECT_TWO_TEXT_SIZE = 18;
    public static final int DEFAULT_PERFECT_THREE_TEXT_SIZE = 24;
    public static final int DEFAULT_PERFECT_FOUR_TEXT_SIZE = 50;

    /**
     * 外离圆终点标默认的位置，距离顶部距离
     */
    public static final float DEFAULT_POINT_POSITION_Y = 177 + 113.0f;

    /**
     * Left cull bound for bars. With x = 640 + dt * 0.32, an x of -2000 corresponds to a time 8250
     * ms before the current position.
     */
    public static final int DEFAULT_LEFT_SCREEN = -2000;
    public static int LEFT_SCREEN = DEFAULT_LEFT_SCREEN;
    /**
     * 当前音阶最大显示范围:播放进度条开始显示y
     */
    public static final int DEFAULT_SCORE_PROGRESS_TOP = 291;
    /**
     * 外离圆终点标默认的位置
     */
    public static final int DEFAULT_POINT_BOTTOM = 8;
    /**
     * 当前音阶最大范围:surface顶部y
     */
    public static final int SURFACE_TOP = 148;
    /**
     * 默认缩放比率
     */
    public static final float DEFAULT_SCALE_RATIO = 1.0f;
    /**
     * Offsets are added to layout coordinates before scaling, so they are also in unscaled units.
     */
    public static final int DEFAULT_OFFSET_X = 0;
    public static final int DEFAULT_OFFSET_Y = 0;

    /**
     * Column where the current playback time sits. A tone at time t is drawn at 640 + (t -
     * mCurPosition) * 1280 / 4000, so a tone 2000 ms ahead lands on the right edge at 1280.
     */
    public static final int DEFAULT_HALF_SCREEN_WIDTH = DEFAULT_SURFACE_WIDTH / 2;


    /**
     * 最大音阶, 最小音阶
     */
    public volatile static int mPitchMax, mPitchMin;
    /**
     * 5个音阶占多少个音阶差
     */
    public volatile static int mMergePitchCount = 0;
    /**
     * 得分条背景图
     */
    public Bitmap mScoreBgBitmap;
    /**
     * 当前终点标背景图
     */
    public Bitmap mDefaultPointBitmap;
    /**
     * 当前光标图片背景
     */
    public Bitmap mDefaultCursorBitmap;

    /**
     * 默认终点标背景图
     */
    public Bitmap mStaticPointBitmap;
    /**
     * 默认光标图片背景
     */
    public Bitmap mStaticCursorBitmap;
    /**
     * 唱对终点标背景图
     */
    public Bitmap mStandardPointBitmap;
    /**
     * 唱对光标图片背景
     */
    public Bitmap mStandardCursorBitmap;
    /**
     * 唱错终点标背景图
     */
    public Bitmap mErrorPointBitmap;
    /**
     * 唱错光标图片背景
     */
    public Bitmap mErrorCursorBitmap;

    /**
     * Shared by every bitmap draw; no per-draw settings are changed on it, so one instance serves
     * all layers.
     */
    public Paint mDefaultBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Reference y of the end-point marker in surface units. drawCirclePoint sets the marker top to
     * this value minus the static marker height plus 8. The default is 177 + 113 = 290.
     */
    public volatile float mPointPositionY = DEFAULT_POINT_POSITION_Y;
    /**
     * 当前歌曲的时间长度
     */
    public volatile long mDuration;
    /**
     * 当前的歌词，散步,得分等的presenter
     */
    public ScorePresenter mPresenter;

    /**
     * 评分左上角位置偏移量
     */
    public int mOffsetX = DEFAULT_OFFSET_X;
    public int mOffsetY = DEFAULT_OFFSET_Y;
    /**
     * 评分缩放自适应比率
     */
    public float mScaleRatio = DEFAULT_SCALE_RATIO;
    /**
     * 播放进度条渐进变色的画笔
     */
    public Paint mProgressPaint;
    /**
     * 显示分值文字
     */
    public Paint mScoreTextPaint;
    /**
     * Perfect 文字画笔
     */
    public Paint mPerfectPaint;
    /**
     * 白色, 标准线
     */
    public Paint mWhiteLinePaint;
    /**
     * 万分制，百分制, ksong，标准线 的渲染
     */
    public volatile boolean mIsDrawing;
    /**
     * 绘制 正常唱，唱对了，唱错了 时的标准线目标区域
     */
    public Rect mDscRect;

    /**
     * Scratch bounds for getStrWidth, created on first use and reused after that.
     */
    public Rect mRect;

    /**
     * 每个音阶占用的像素高度
     */
    public float mProportion;

    /**
     * The pattern ######0.00 keeps at least one integer digit and always two decimals: 87.5
     * becomes 87.50 and 0.3 becomes 0.30.
     */
    public DecimalFormat mDecimalFormat;

    /**
     * Rotation from 0 to 6 degrees pivoting at (640, 230) in unscaled surface units. Here it
     * serves only as a matrix source for the top Perfect layer.
     */
    public RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 6f, 640, 230);
    /**
     * Output holder reused by rotateAnimation.getTransformation; it is cleared before each new
     * swing.
     */
    public Transformation transformation = new Transformation();
    /**
     * Start times of each stage from SystemClock.uptimeMillis. A value of 0 means the stage has
     * not drawn its first frame yet, so each stage tests for 0 before measuring elapsed time.
     */
    public long perfectOneStartTime = 0L, perfectTwoStartTime = 0L, perfectThreeStartTime = 0L, perfectFourStartTime = 0L;
    /**
     * Current stage of the Perfect animation, 1 to 4; release and the end of stage four set it
     * back to 1.
     */
    public int mPerfectIndex = 1;
    /**
     * Prefix for the Perfect text; the count is appended, so a count of 3 gives Perfect X 3.
     */
    public String perfectText = "Perfect X ";
    /**
     * Count last requested through showPerfectAnimation; written under mLock.
     */
    public volatile int mPerfectCount;
    /**
     * Count latched for the running animation, so a new request arriving mid-animation doesn't
     * change the text. A value of 0 means idle.
     */
    public int animPerfectCount;

    /**
     * Monitor for the mPerfectCount handoff; the zero-length array serves only as a lock object.
     */
    public Object mLock = new byte[0];
    /**
     * 唱对左圆形bitmap
     */
    public Bitmap mSingCorrectLeftBitmap;
    /**
     * 唱对中间直线bitmap
     */
    public Bitmap mSingCorrectMiddleBitmap;
    /**
     * 唱对后圆形bitmap
     */
    public Bitmap mSingCorrectRightBitmap;

    /**
     * 唱错左圆形bitmap
     */
    public Bitmap mSingErrorLeftBitmap;
    /**
     * 唱错中间直线bitmap
     */
    public Bitmap mSingErrorMiddleBitmap;
    /**
     * 唱错后圆形bitmap
     */
    public Bitmap mSingErrorRightBitmap;
    /**
     * 标准左圆形bitmap
     */
    public Bitmap mStandardLeftBitmap;
    /**
     * 标准中间直线bitmap
     */
    public Bitmap mStandardMiddleBitmap;
    /**
     * 标准后圆形bitmap
     */
    public Bitmap mStandardRightBitmap;
    /**
     * Size of the standard left cap. getHalfCircleDscRectRect sizes both caps of every bar style
     * from these two values, while canvasWordLineBitmap takes cap widths from the bitmaps it is
     * passed.
     */
    public int leftLineBitmapW;
    public int leftLineBitmapH;
    /**
     * middleLineBitmapH sets the height of every bar's middle piece in getMiddleDscRectRect.
     */
    public int middleLineBitmapW;
    public int middleLineBitmapH;
    public int rightLineBitmapW;
    public int rightLineBitmapH;


    public Context mContext;
    /**
     * 当前时间点
     */
    public long mCurPosition;

    /**
     * 当前正在演唱第几个歌词单词
     */
    public int mCurSingWordIndex;

    /**
     * Tone list of the current song; startScore sets it and release sets it to null. Readers copy
     * it or check for null before use.
     */
    public volatile List<LyricToneData> mLyricTones;

    /**
     * Latest positive score from showScoreGrade; it returns to 0 at song end and in release.
     */
    public volatile double mScore;

    /**
     * When true, the contest status text is shown in place of the numeric score.
     */
    public volatile boolean isKSong;
    /**
     * Toggled by start and stop. draw skips everything while this is false, independent of
     * mIsDrawing.
     */
    public boolean isRunning;
    /**
     * While true, doDraw draws nothing for the frame but keeps all scoring state.
     */
    public boolean isPause;

    @Override
    public void clearDrawable() {
    }

    @Override
    public void initDrawable() {
    }

    /**
     * Paints are built and all bitmaps decoded here, so draw never decodes resources. The context
     * is kept only for resource lookup.
     */
    public ScoreDrawable(Context context) {
        mContext = context;
        init();
    }

    /**
     * 绘制
     *
     * @param canvas 画布
     */
    @Override
    public void draw(Canvas canvas) {
        // Both gates must be open: isRunning from start/stop, and mIsDrawing from
        // startScore/release.
        if (!isRunning) {
            return;
        }
        if (mIsDrawing) {
            // An exception in one frame is printed and dropped, so the next frame still runs.
            try {
                doDraw(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isRunning() {
        // Reports whether a song is being scored (mIsDrawing), not the start/stop flag.
        return mIsDrawing;
    }

    @Override
    public void notifyPointPosition(float percent) {
        // Stored directly as the marker's reference y in unscaled surface units; no conversion
        // happens here.
        mPointPositionY = percent;
    }

    @Override
    public void changePointBackGround(int type) {
        // The marker and cursor bitmaps are swapped together so they always show the same state;
        // an unknown type leaves the current pair in place.
        if (type == SHOW_CIRCLE_POINT_DEFAULT_BG) {
            mDefaultPointBitmap = mStaticPointBitmap;
            mDefaultCursorBitmap = mStaticCursorBitmap;
        } else if (type == SHOW_CIRCLE_POINT_CORRECT_BG) {
            mDefaultPointBitmap = mStandardPointBitmap;
            mDefaultCursorBitmap = mStandardCursorBitmap;
        } else if (type == SHOW_CIRCLE_POINT_ERROR_BG) {
            mDefaultPointBitmap = mErrorPointBitmap;
            mDefaultCursorBitmap = mErrorCursorBitmap;
        }
    }

    @Override
    public void start() {
        isRunning = true;
    }

    @Override
    public void stop() {
        isRunning = false;
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // The cast needs a ScorePresenter; any other Presenter throws ClassCastException. It must
        // be set before frames run, because the sung-bar passes call it without a null check.
        mPresenter = (ScorePresenter) presenter;
    }

    /**
     * 开始评分
     */
    @Override
    public void startScore(boolean ksong, List<LyricToneData> lyricTones) {
        mIsDrawing = true;
        isKSong = ksong;
        // The list must be stored before getDuration and parseData run, since both read this field
        // rather than the argument.
        mLyricTones = lyricTones;

        // The duration needs at least two tones; see getDuration.
        mDuration = getDuration();

        parseData();
        // Row bucket size, ceil((max - min + 1) / 5), so the range splits into at most five rows.
        // For min 50 and max 69: (20 + 4) / 5 = 4 pitches per row. It must follow parseData, which
        // sets min and max; if the list was null, the min and max set last are used.
        mMergePitchCount = (mPitchMax - mPitchMin + 1 + 4) / 5;
    }

    @Override
    public void pauseScore() {
        isPause = true;
    }

    @Override
    public void resumeScore() {
        isPause = false;
    }

    @Override
    public void stopScore() {
        // Resets all per-song state; later frames draw nothing because mIsDrawing is now false.
        release();
    }

    @Override
    public void showPerfectAnimation(int perfectCount) {
        // Paired with the latch in drawPerfectAnimation, which reads under the same lock. A new
        // count is shown only after any running animation has finished.
        synchronized (mLock) {
            mPerfectCount = perfectCount;
        }
    }

    @Override
    public void showScoreGrade(double score) {
        // Zero or negative scores are ignored, so the display keeps the last positive score.
        if (score > 0) {
            mScore = score;
        }
    }

    @Override
    public void setPts(long curPosition) {
        // Playback time in the same unit as the tone start and end times; every x position and the
        // song-end check are derived from it.
        this.mCurPosition = curPosition;
    }

    @Override
    public void showLienEndScoreAnimation(double score) {
    }

    /**
     * 重设评分区域的偏移和缩放
     *
     * @param left  x偏移
     * @param top   y偏移
     * @param scale 缩放比率
     */
    @Override
    public void resetScoreSize(final int left, final int top, final float scale) {
        // All four fields are set inside one runnable so that mProportion always matches the
        // mScaleRatio set with it: 21 units per pitch row at scale 1.
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mOffsetX = left;
                mOffsetY = top;
                mScaleRatio = scale;
                mProportion = 21 * mScaleRatio;
            }
        });
    }

    private void parseData() {
        // Local copy, so the null check and the reads below see the same list even if release sets
        // the field to null meanwhile.
        List<LyricToneData> lyricTones = mLyricTones;
        if (lyricTones == null) {
            BaseLogger.error(TAG, " lyricTones is null ");
            return;
        }

        // Pitches above SONG_MAX_PITCH are excluded from the range. If none remain,
        // Collections.max throws NoSuchElementException.
        List<Integer> pitchs = filterPitch(lyricTones);
        mPitchMax = Collections.max(pitchs);
        mPitchMin = Collections.min(pitchs);

        // Row height: 21 at scale 1, so five rows span 105 of the 106-unit band.
        mProportion = 21 * mScaleRatio;
    }

    /**
     * 绘制分值和渲染时使用
     */
    private void doDraw(Canvas canvas) {
        // Everything is drawn below a 148-unit shift to the surface top, and every exit path
        // restores once to balance this save. Later layers cover earlier ones: background,
        // progress, score text, reference bars, correct bars, wrong bars, cursor and marker, then
        // the Perfect text.
        canvas.save();
        canvas.translate(0, SURFACE_TOP);

        try {
            // Pause leaves the frame blank but keeps all scoring state intact.
            if (isPause) {
                canvas.restore();
                return;
            }

            // 得分条背景
            drawScoreBackground(canvas);
            // 播放进度条
            drawPlayProgress(canvas);
            // 得分
            if (isKSong) {
                drawKSong(canvas);
            } else {
                drawTenThousandScoreGrade(canvas);
            }
            // 画标准线
            drawStandardLine(canvas);
            // 画手唱对了
            drawCorrectLine(canvas);
            // 画手唱错了
            drawErrorLine(canvas);
            // 画终点标
            drawCirclePoint(canvas);
            // 绘制perfect动画
            drawPerfectAnimation(canvas);

            // Runs after drawing, so the last frame before the end is still shown; once
            // mCurPosition reaches mDuration, all state is reset.
            checkScoreFinish();
        } catch (Exception e) {
            // A failure in any layer skips the rest of this frame, including the end check, but
            // the restore below still runs.
            e.printStackTrace();
        }

        canvas.restore();
    }

    /**
     * 检查歌曲播放结束后的状态
     */
    private void checkScoreFinish() {
        // After release, mDuration and mCurPosition are both 0, so this condition also holds, but
        // draw stops reaching here once mIsDrawing is false.
        if (mCurPosition >= mDuration) {
            if (mScore != 0) {
                mScore = 0;
                BaseLogger.debug(TAG, " mScore: " + mScore);
            }
            release();
        }
    }

    /**
     * 画标准线
     *
     * @param canvas 画布
     */
    private void drawStandardLine(Canvas canvas) {
        // Index of the tone being sung 5000 ms ago, or -1. Drawing starts there, because earlier
        // tones lie further left and are not drawn.
        int curWordIndex = whileFindCurWord();

        // 绘制标准线
        if (curWordIndex == -1 || mLyricTones == null) {
            BaseLogger.debug(TAG, "curWordIndex == " + curWordIndex + " isLyricTones " + (mLyricTones != null)
                    + " mCurPosition " + mCurPosition);
            return;
        }

        int wordIndex = curWordIndex;
        while (wordIndex < mLyricTones.size()) {
            LyricToneData data = mLyricTones.get(wordIndex);
            long int_StartTime = data.getStartTime();
            long int_EndTime = data.getEndTime();
            int int_Pitch = data.getPitch();
            // Time maps to x at 1280 px per 4000 ms around the 640 column, using long integer math
            // before the float conversion. For a start of 12000 with mCurPosition 10000: 640 +
            // 2000 * 1280 / 4000 = 1280.
            float start_X = DEFAULT_HALF_SCREEN_WIDTH + (int_StartTime - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION;
            float end_X = DEFAULT_HALF_SCREEN_WIDTH + (int_EndTime - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION;
            // Row y: the band bottom is at 164 + 106 = 270 and each row rises by mProportion. At
            // 21 per row, row 1 is at 249 and row 5 at 165.
            float start_Y = DEFAULT_CURSOR_PIC_BG_TOP
                    + (float) (DEFAULT_SCORE_BG_HEIGHT - getCanvasPitch(int_Pitch) * mProportion);

            // Tones outside the filtered pitch range are skipped, and only the start x is tested
            // against the left cull bound.
            if (start_X > DEFAULT_LEFT_SCREEN && int_Pitch <= mPitchMax && int_Pitch >= mPitchMin) {
                canvasWordLineBitmap(canvas, mOffsetX + start_X, mOffsetX + end_X, start_Y,
                        mStandardLeftBitmap, mStandardMiddleBitmap, mStandardRightBitmap);
            }
            // The loop stops after the first tone that ends at or past the right edge; that tone
            // is still drawn, later ones are not.
            if (end_X >= DEFAULT_SURFACE_WIDTH) {
                break;
            }
            ++wordIndex;
        }
    }

    /**
     * 画手唱对的line
     *
     * @param canvas 画布
     */
    private void drawCorrectLine(Canvas canvas) {
        // Every entry of the presenter's list is visited each frame, with no early exit on
        // position.
        List<LyricToneData> correctWordList = mPresenter.getCorrectWordList();
        if (correctWordList != null) {
            for (int i = 0; i < correctWordList.size(); i++) {
                LyricToneData data = correctWordList.get(i);
                long int_StartTime = data.getStartTime();
                long int_EndTime = data.getEndTime();
                int int_Pitch = data.getPitch();

                float start_X = DEFAULT_HALF_SCREEN_WIDTH + (int_StartTime - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION;
                float end_X = DEFAULT_HALF_SCREEN_WIDTH + (int_EndTime - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION;
                float start_Y = DEFAULT_CURSOR_PIC_BG_TOP
                        + (float) (DEFAULT_SCORE_BG_HEIGHT - getCanvasPitch(int_Pitch) * mProportion);
                // Unlike the reference pass, the cull tests the end x, so a bar still partly
                // visible on the left is drawn.
                if (end_X > DEFAULT_LEFT_SCREEN && int_Pitch <= mPitchMax && int_Pitch >= mPitchMin) {
                    canvasWordLineBitmap(canvas, mOffsetX + start_X, mOffsetX + end_X, start_Y,
                            mSingCorrectLeftBitmap, mSingCorrectMiddleBitmap, mSingCorrectRightBitmap);
                }
            }
        }
    }

    /**
     * 画手唱错的
     *
     * @param canvas 画布
     */
    private void drawErrorLine(Canvas canvas) {
        List<LyricToneData> correctWordList = mPresenter.getErrorWordList();
        if (correctWordList != null) {
            for (int i = 0; i < correctWordList.size(); i++) {
                LyricToneData data = correctWordList.get(i);
                long int_StartTime = data.getStartTime();
                long int_EndTime = data.getEndTime();
                int int_Pitch = data.getPitch();

                float start_X = DEFAULT_HALF_SCREEN_WIDTH + (int_StartTime - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION;
                float end_X = DEFAULT_HALF_SCREEN_WIDTH + (int_EndTime - mCurPosition) * DEFAULT_SURFACE_WIDTH / SCREEN_DURATION;
                float start_Y = DEFAULT_CURSOR_PIC_BG_TOP
                        + (float) (DEFAULT_SCORE_BG_HEIGHT - getCanvasPitch(int_Pitch) * mProportion);

                // Wrong bars are drawn only while their end x is below 650, at most 10 units right
                // of the 640 cursor, and above the left bound multiplied by mScaleRatio.
                if (end_X > DEFAULT_LEFT_SCREEN * mScaleRatio && end_X < 650 && int_Pitch <= mPitchMax && int_Pitch >= mPitchMin) {
                    canvasWordLineBitmap(canvas, mOffsetX + start_X, mOffsetX + end_X, start_Y,
                            mSingErrorLeftBitmap, mSingErrorMiddleBitmap, mSingErrorRightBitmap);
                }
            }
        }
    }

    /**
     * 画终点标
     *
     * @param canvas 画布
     */
    private void drawCirclePoint(Canvas canvas) {
        // Marker top is the reference y minus the static marker height plus 8; with the default
        // 290 and a 40-unit-tall marker it is 258.
        float defaultPointOffsetY = mPointPositionY - mStaticPointBitmap.getHeight() + DEFAULT_POINT_BOTTOM;
        // The cursor is right-aligned to the 640 column, so its right edge marks the current time.
        int leftX = DEFAULT_HALF_SCREEN_WIDTH - mDefaultCursorBitmap.getWidth() + mOffsetX;
        //draw cursor bg pic
        final Rect cursorRectF = new Rect((int) (leftX * mScaleRatio), (int) ((DEFAULT_CURSOR_PIC_BG_TOP + mOffsetY) * mScaleRatio),
                (int) ((leftX + mDefaultCursorBitmap.getWidth()) * mScaleRatio),
                (int) ((mDefaultCursorBitmap.getHeight() + DEFAULT_CURSOR_PIC_BG_TOP + mOffsetY) * mScaleRatio));
        canvas.drawBitmap(mDefaultCursorBitmap, null, cursorRectF, mDefaultBitmapPaint);
        //draw circle point bg pic
        int pointX = mOffsetX + 584;
        // Marker x is fixed at 584 plus mOffsetX; y comes from mPointPositionY, and both get
        // offsets before scaling.
        final Rect rectF = new Rect((int) (pointX * mScaleRatio), (int) ((defaultPointOffsetY + mOffsetY) * mScaleRatio),
                (int) ((pointX + mDefaultPointBitmap.getWidth()) * mScaleRatio), (int) ((defaultPointOffsetY + mOffsetY + mDefaultPointBitmap.getHeight()) * mScaleRatio));
        canvas.drawBitmap(mDefaultPointBitmap, null, rectF, mDefaultBitmapPaint);

    }

    /**
     * 绘制唱歌分数时动画
     *
     * @param canvas 画布
     */
    private void drawPerfectAnimation(Canvas canvas) {
        if (mPerfectIndex > 4) {
            mPerfectIndex = 0;
        }
        // The count is latched only when idle, so a count arriving mid-animation waits for the
        // current run to finish.
        if (animPerfectCount == 0) {
            synchronized (mLock) {
                animPerfectCount = mPerfectCount;
            }
        }
        // Nothing requested, so no Perfect text this frame.
        if (animPerfectCount == 0) {
            return;
        }
        String perfectCount = perfectText + animPerfectCount;
        switch (mPerfectIndex) {
            case 1:
                long currentTime = SystemClock.uptimeMillis();
                // Each stage lasts until 50 ms after its first drawn frame, and the frame that
                // detects expiry advances the stage without drawing Perfect text. With frames 20
                // ms apart, layer one is drawn at 0, 20 and 40 ms, and the frame at 60 ms switches
                // to stage two.
                if (perfectOneStartTime != 0 && currentTime - perfectOneStartTime >= 50L) {
                    mPerfectIndex = 2;
                    perfectOneStartTime = 0L;
                    break;
                }
                canvasPerfectOne(canvas, perfectCount);
                if (perfectOneStartTime == 0L) {
                    perfectOneStartTime = SystemClock.uptimeMillis();
                }
                break;
            case 2:
                currentTime = SystemClock.uptimeMillis();
                if (perfectTwoStartTime != 0 && currentTime - perfectTwoStartTime >= 50L) {
                    mPerfectIndex = 3;
                    perfectTwoStartTime = 0L;
                    break;
                }
                // canvasPerfectTwo also draws layer one, so stage two shows layers one and two.
                canvasPerfectTwo(canvas, perfectCount);
                if (perfectTwoStartTime == 0L) {
                    perfectTwoStartTime = SystemClock.uptimeMillis();
                }
                break;
            case 3:
                currentTime = SystemClock.uptimeMillis();
                if (perfectThreeStartTime != 0 && currentTime - perfectThreeStartTime >= 50L) {
                    mPerfectIndex = 4;
                    perfectThreeStartTime = 0L;
                    break;
                }
                // Layer one is drawn twice here, because canvasPerfectTwo repeats it.
                canvasPerfectOne(canvas, perfectCount);
                canvasPerfectTwo(canvas, perfectCount);
                canvasPerfectThree(canvas, perfectCount);
                if (perfectThreeStartTime == 0L) {
                    perfectThreeStartTime = SystemClock.uptimeMillis();
                }
                break;
            case 4:
                currentTime = SystemClock.uptimeMillis();
                // Stage four runs for 800 ms. On expiry both counts are cleared and the index
                // returns to 1, ending the run.
                if (perfectFourStartTime != 0 && currentTime - perfectFourStartTime >= 800L) {
                    perfectFourStartTime = 0L;
                    mPerfectCount = 0;
                    animPerfectCount = 0;
                    mPerfectIndex = 1;
                    return;
                }
                if (perfectFourStartTime == 0L) {
                    // On the first frame of stage four a fresh swing starts: two sine cycles over
                    // 800 ms, so the angle rocks between -6 and 6 degrees and ends back at 0.
                    transformation.clear();
                    rotateAnimation.cancel();
                    perfectFourStartTime = SystemClock.uptimeMillis();
                    rotateAnimation.setInterpolator(new CycleInterpolator(2));
                    rotateAnimation.setDuration(800L);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.startNow();
                }
                canvasPerfectOne(canvas, perfectCount);
                canvasPerfectTwo(canvas, perfectCount);
                canvasPerfectThree(canvas, perfectCount);
                canvasPerfectFour(canvas, perfectCount);
                break;
            default:
                break;
        }
    }

    /**
     * 绘制perfect动画第一层
     *
     * @param canvas 画布
     * @param a      文字
     */
    private void canvasPerfectOne(Canvas canvas, String a) {
        // Text is centered on the 640 column by its ink-bounds width; offsets are added to x and
        // baseline before scaling.
        mPerfectPaint.setTextSize(DEFAULT_PERFECT_ONE_TEXT_SIZE * mScaleRatio);
        mPerfectPaint.setColor(Color.parseColor("#545424"));
        canvas.drawText(a, (DEFAULT_HALF_SCREEN_WIDTH - getStrWidth(a, mPerfectPaint) / 2 + mOffsetX) * mScaleRatio,
                (DEFAULT_PERFECT_ONE_TEXT_TOP + mOffsetY) * mScaleRatio, mPerfectPaint);
    }

    /**
     * 绘制perfect动画第二层
     *
     * @param canvas 画布
     * @param a      文字
     */
    private void canvasPerfectTwo(Canvas canvas, String a) {
        // Layer one is drawn first, so every call here also renders layer one.
        canvasPerfectOne(canvas, a);
        mPerfectPaint.setTextSize(DEFAULT_PERFECT_TWO_TEXT_SIZE * mScaleRatio);
        mPerfectPaint.setColor(Color.parseColor("#7f7519"));
        canvas.drawText(a, (DEFAULT_HALF_SCREEN_WIDTH - getStrWidth(a, mPerfectPaint) / 2 + mOffsetX) * mScaleRatio,
                (DEFAULT_PERFECT_TWO_TEXT_TOP + mOffsetY) * mScaleRatio, mPerfectPaint);
    }

    /**
     * 绘制perfect动画第三层
     *
     * @param canvas 画布
     * @param a      文字
     */
    private void canvasPerfectThree(Canvas canvas, String a) {
        mPerfectPaint.setTextSize(DEFAULT_PERFECT_THREE_TEXT_SIZE * mScaleRatio);
        mPerfectPaint.setColor(Color.parseColor("#ba9911"));
        canvas.drawText(a, (DEFAULT_HALF_SCREEN_WIDTH - getStrWidth(a, mPerfectPaint) / 2 + mOffsetX) * mScaleRatio,
                (DEFAULT_PERFECT_THREE_TEXT_TOP + mOffsetY) * mScaleRatio, mPerfectPaint);
    }

    /**
     * 绘制perfect动画第四层 (带摇摆动画)
     *
     * @param canvas 画布
     * @param a      文字
     */
    private void canvasPerfectFour(Canvas canvas, String a) {
        Matrix matrix;
        // Matrix for the current instant of the swing, sampled on the uptime clock the animation
        // was started with.
        rotateAnimation.getTransformation(SystemClock.uptimeMillis(), transformation);
        matrix = transformation.getMatrix();

        // Scaling is folded into the matrix, so the coordinates below stay unscaled, unlike the
        // other layers.
        if (mScaleRatio != DEFAULT_SCALE_RATIO) {
            matrix.postScale(mScaleRatio, mScaleRatio);
        }
        canvas.save();
        // setMatrix replaces the canvas's whole matrix, including the 148-unit shift from doDraw
        // and any transform the caller had set; the translate below restores the shift.
        canvas.setMatrix(matrix);

        canvas.translate(0, SURFACE_TOP);
        mPerfectPaint.setTextSize(DEFAULT_PERFECT_FOUR_TEXT_SIZE * mScaleRatio);
        mPerfectPaint.setColor(Color.parseColor("#ffe400"));
        canvas.drawText(a, (DEFAULT_HALF_SCREEN_WIDTH - getStrWidth(a, mPerfectPaint) / 2 + mOffsetX),
                (DEFAULT_PERFECT_FOUR_TEXT_TOP + mOffsetY), mPerfectPaint);
        // Restores the matrix doDraw was using, so later drawing is unaffected.
        canvas.restore();
    }

    /**
     * 画万分制的分数
     *
     * @param canvas 画布
     */
    private void drawTenThousandScoreGrade(Canvas canvas) {
        // A score of 87.5 formats to 87.50, which is split at the point into 87 and .50.
        String text = getTwoDecimalScore(mScore);
        if (text == null) {
            return;
        }
        int indexOf = text.indexOf(".");
        String a1 = text.substring(0, indexOf);
        String a2 = text.substring(indexOf);
        mScoreTextPaint.setTextSize(DEFAULT_DE_FEN_TEXT_SIZE * mScaleRatio);
        canvas.drawText("得分", (DEFAULT_DE_FEN_TEXT_X + mOffsetX) * mScaleRatio,
                (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_LEFT_TEXT_SIZE * mScaleRatio);
        canvas.drawText(a1, (DEFAULT_SCORE_LEFT_TEXT_X + mOffsetX) * mScaleRatio,
                (DEFAULT_SCORE_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_RIGHT_TEXT_SIZE * mScaleRatio);

        float x1;
        // Decimal x by integer digit count: 1 digit gives 1155, 3 gives 1204, 5 is not drawn, and
        // any other count (2 or 4) gives 1236, all before offset and scaling. So 87.50 puts .50 at
        // 1236.
        switch (a1.length()) {
            case 0:
            case 1:
                x1 = (DEFAULT_SCORE_RIGHT_ONE_TEXT_X + mOffsetX) * mScaleRatio;
                break;
            case 3:
                x1 = (DEFAULT_SCORE_RIGHT_TWO_TEXT_X + 18 + mOffsetX) * mScaleRatio;
                break;
            case 5:
                x1 = 0;
                break;
            default:
                x1 = (DEFAULT_SCORE_RIGHT_TWO_TEXT_X + 50 + mOffsetX) * mScaleRatio;
                break;
        }

        if (a1.length() != 5) {
            canvas.drawText(a2, x1, (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        }
    }

    /**
     * 画百分制的分数
     *
     * @param canvas 画布
     */
    private void drawHundredScoreGrade(Canvas canvas) {
        String text = getTwoDecimalScore(mScore);
        if (text == null) {
            return;
        }
        int indexOf = text.indexOf(".");
        String a1 = text.substring(0, indexOf);
        String a2 = text.substring(indexOf);
        mScoreTextPaint.setTextSize(DEFAULT_DE_FEN_TEXT_SIZE * mScaleRatio);
        canvas.drawText("得分", (DEFAULT_DE_FEN_TEXT_X + mOffsetX) * mScaleRatio,
                (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_LEFT_TEXT_SIZE * mScaleRatio);
        canvas.drawText(a1, (DEFAULT_SCORE_LEFT_TEXT_X + mOffsetX) * mScaleRatio,
                (DEFAULT_SCORE_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_RIGHT_TEXT_SIZE * mScaleRatio);

        // Here one digit uses 1155, three digits use 1204 and any other count uses 1186, so two
        // digits sit 50 units further left than in drawTenThousandScoreGrade.
        if (a1.length() < 2) {
            float xPos = (DEFAULT_SCORE_RIGHT_ONE_TEXT_X + mOffsetX) * mScaleRatio;
            canvas.drawText(a2, xPos, (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        } else if (a1.length() == 3) {
            float xPos = (DEFAULT_SCORE_RIGHT_TWO_TEXT_X + 18 + mOffsetX) * mScaleRatio;
            canvas.drawText(a2, xPos, (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        } else {
            float xPos = (DEFAULT_SCORE_RIGHT_TWO_TEXT_X + mOffsetX) * mScaleRatio;
            canvas.drawText(a2, xPos, (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        }
    }

    /**
     * 绘制KSong大赛的得分
     *
     * @param canvas 画布
     */
    private void drawKSong(Canvas canvas) {
        // Contest mode shows only a status line where the score label goes; the numeric score is
        // not drawn.
        mScoreTextPaint.setTextSize(DEFAULT_DE_FEN_TEXT_SIZE * mScaleRatio);
        canvas.drawText("K歌大赛进行中...", (DEFAULT_DE_FEN_TEXT_X + mOffsetX) * mScaleRatio,
                (DEFAULT_WORD_TEXT_BASELINE_TOP + mOffsetY) * mScaleRatio, mScoreTextPaint);
        mScoreTextPaint.setTextSize(DEFAULT_SCORE_LEFT_TEXT_SIZE * mScaleRatio);
    }

    /**
     * 绘制播放进度条渐进
     *
     * @param canvas 画布
     */
    private void drawPlayProgress(Canvas canvas) {
        // A zero duration means no song is armed; skipping here also keeps the division below from
        // dividing by zero.
        if (mDuration == 0) {
            return;
        }
        // Progress x scales with the elapsed fraction: 60000 of 240000 gives 320 at scale 1. The
        // line starts at the raw mOffsetX, which is not scaled.
        float endX = mCurPosition * DEFAULT_SURFACE_WIDTH * mScaleRatio / mDuration;
        // A new gradient each frame stretches the full two-color ramp from the left end to the
        // current progress point. Both gradient points share a y, so the ramp varies only along x
        // and its y need not match the line's row.
        LinearGradient radialGradient = new LinearGradient(mOffsetX, (DEFAULT_PLAY_PROGRESS_GRADIENT_TOP + mOffsetY) * mScaleRatio,
                endX, (DEFAULT_PLAY_PROGRESS_GRADIENT_TOP + mOffsetY) * mScaleRatio,
                new int[]{Color.parseColor("#fffc00"), Color.parseColor("#ff0000")},
                null,
                Shader.TileMode.CLAMP);
        mProgressPaint.setShader(radialGradient);
        canvas.drawLine(mOffsetX, (DEFAULT_SCORE_PROGRESS_TOP + mOffsetY) * mScaleRatio,
                endX,
                (DEFAULT_SCORE_PROGRESS_TOP + mOffsetY) * mScaleRatio, mProgressPaint);
    }

    /**
     * 绘制得分条背景
     *
     * @param canvas 画布
     */
    private void drawScoreBackground(Canvas canvas) {
        // The background is drawn at its bitmap size, scaled, with its top at 100 plus mOffsetY.
        final Rect rectF = new Rect((int) (mOffsetX * mScaleRatio),
                (int) ((DEFAULT_SCORE_PIC_BG_TOP + mOffsetY) * mScaleRatio),
                (int) ((mOffsetX + mScoreBgBitmap.getWidth()) * mScaleRatio),
                (int) ((mOffsetY + DEFAULT_SCORE_PIC_BG_TOP + mScoreBgBitmap.getHeight()) * mScaleRatio));
        canvas.drawBitmap(mScoreBgBitmap, null, rectF, mDefaultBitmapPaint);

    }

    /**
     * 移动标准线过程中，移动每个单词
     *
     * @param canvas     画布
     * @param leftLineX  线条左端x
     * @param rightLineX 线条右端x
     * @param lineY      线条y
     */
    private void canvasWordLineBitmap(Canvas canvas, float leftLineX, float rightLineX, float lineY,
                                      Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3) {
        // A bar is split into left cap, stretched middle and right cap; the middle width is the
        // bar length minus both cap widths. A bar from x 100 to 300 with 10-wide caps gets a
        // 180-wide middle and a right cap at 290.
        int bitmap1W = bitmap1.getWidth();
        int bitmap3W = bitmap3.getWidth();
        int bitmap2W = Math.round(rightLineX - leftLineX - (bitmap3W + bitmap1W));
        // mDscRect is shared, so each returned rect must be drawn before the next helper call
        // overwrites it. The x values passed already include mOffsetX.
        canvas.drawBitmap(bitmap1, null, getHalfCircleDscRectRect(leftLineX, lineY), mDefaultBitmapPaint);
        canvas.drawBitmap(bitmap2, null, getMiddleDscRectRect(leftLineX + bitmap1W, lineY, bitmap2W), mDefaultBitmapPaint);
        canvas.drawBitmap(bitmap3, null, getHalfCircleDscRectRect(leftLineX + bitmap1W + bitmap2W, lineY), mDefaultBitmapPaint);

    }

    /**
     * 半圆部分的目标区域
     *
     * @param left 左边x
     * @param top  顶部y
     * @return 目标区域
     */
    private Rect getHalfCircleDscRectRect(float left, float top) {
        // Only y gets mOffsetY here, because the caller already added mOffsetX to x; the rect is
        // scaled after the offsets are applied.
        mDscRect.left = (int) (left * mScaleRatio);
        mDscRect.top = (int) ((top + mOffsetY) * mScaleRatio);
        mDscRect.right = (int) ((left + leftLineBitmapW) * mScaleRatio);
        mDscRect.bottom = (int) ((top + leftLineBitmapH + mOffsetY) * mScaleRatio);
        return mDscRect;
    }


    /**
     * 中间直线部分的目标区域
     *
     * @param left 左边x
     * @param top  顶部y
     * @param w    宽度
     * @return 目标区域
     */
    private Rect getMiddleDscRectRect(float left, float top, float w) {
        // Width w is the rounded middle length; height comes from the middle bitmap.
        mDscRect.left = (int) (left * mScaleRatio);
        mDscRect.top = (int) ((top + mOffsetY) * mScaleRatio);
        mDscRect.right = (int) ((left + w) * mScaleRatio);
        mDscRect.bottom = (int) ((top + middleLineBitmapH + mOffsetY) * mScaleRatio);
        return mDscRect;
    }

    /**
     * 查找当前正在演唱的单词下标
     *
     * @return 单词下标, 找不到时为 -1
     */
    private int whileFindCurWord() {
        // Scans forward from the cached index for the tone whose start-end range contains
        // mCurPosition - 5000. The index persists between frames, so during steady playback the
        // match is usually found in the first step.
        int indexOf = -1;
        // A time of 0 means no position yet: return -1 without touching the index.
        while (mCurPosition != 0L) {
            if (mLyricTones == null) {
                BaseLogger.debug(TAG, "mLyricTones: " + mLyricTones);
                indexOf = -1;
                break;
            }
            // Running off the end resets the cache to 0 and returns -1, so after a backward seek
            // the next frame rescans from the start. The same happens while the shifted time is in
            // a gap: tones 0-1000 and 1500-2500 with mCurPosition 6200 give 1200, which neither
            // range contains.
            if (mCurSingWordIndex >= mLyricTones.size()) {
                BaseLogger.debug(TAG, "mCurSingWordIndex > mLyricTones.size() " + mCurSingWordIndex);
                mCurSingWordIndex = 0;
                indexOf = -1;
                break;
            }
            LyricToneData data = mLyricTones.get(mCurSingWordIndex);
            long startTime = data.getStartTime();
            long endTime = data.getEndTime();
            long cur = mCurPosition - START_TIME_TOKEN;
            if (cur >= startTime && cur <= endTime) {
                indexOf = mCurSingWordIndex;
                break;
            }
            mCurSingWordIndex++;
        }
        return indexOf;
    }

    /**
     * Returns the width of the text's ink bounds, not its advance width, measured into the reused
     * mRect; returns 0 when StringUtil.isNull accepts the string.
     */
    public float getStrWidth(String str, Paint paint) {
        if (StringUtil.isNull(str)) {
            return 0;
        }
        if (mRect == null) {
            mRect = new Rect();
        }
        paint.getTextBounds(str, 0, str.length(), mRect);
        return mRect.width();
    }

    /**
     * Builds the paints and the number format, then decodes the bitmaps; this must finish before
     * any draw, because every layer reads these fields.
     */
    private void init() {

        mDscRect = new Rect();
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 抗锯齿
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND); //设置笔刷类型(圆形笔刷)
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
        mWhiteLinePaint.setStrokeCap(Paint.Cap.ROUND); //设置笔刷类型(圆形笔刷)
        mWhiteLinePaint.setStrokeWidth(5);
        mWhiteLinePaint.setStyle(Paint.Style.FILL);

        mDecimalFormat = new DecimalFormat("######0.00");

        loadBitmap();
    }

    public void loadBitmap() {
        // The bitmaps are decoded once per instance and kept across songs; release doesn't touch
        // them.
        mScoreBgBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.score_bg);
        mStaticPointBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.static_score_point);
        mStaticCursorBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.static_score_cursor_bg);
        mStandardPointBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_score_point);
        mStandardCursorBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_score_cursor_bg);
        mErrorPointBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_score_point);
        mErrorCursorBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_score_cursor_bg);

        mStandardLeftBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_left_circle);
        mStandardMiddleBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_middle_line);
        mStandardRightBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_right_circle);
        mSingCorrectLeftBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_correct_left_circle);
        mSingCorrectMiddleBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_correct_middle_line);
        mSingCorrectRightBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_correct_right_circle);
        mSingErrorLeftBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_left_circle);
        mSingErrorMiddleBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_middle_line);
        mSingErrorRightBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_right_circle);

        // Sizes cached from the standard set; they size the caps and middles of all three bar
        // styles.
        leftLineBitmapW = mStandardLeftBitmap.getWidth();
        leftLineBitmapH = mStandardLeftBitmap.getHeight();
        middleLineBitmapW = mStandardMiddleBitmap.getWidth();
        middleLineBitmapH = mStandardMiddleBitmap.getHeight();
        rightLineBitmapW = mStandardRightBitmap.getWidth();
        rightLineBitmapH = mStandardRightBitmap.getHeight();
        // Starts in the default state, as changePointBackGround with type 0 would set it.
        mDefaultPointBitmap = mStaticPointBitmap;
        mDefaultCursorBitmap = mStaticCursorBitmap;
    }

    private List<Integer> filterPitch(List<LyricToneData> lyricTones) {
        List<Integer> list = new ArrayList<>();
        if (lyricTones == null) {
            return list;
        }
        for (int i = 0; i < lyricTones.size(); i++) {
            int pitch = lyricTones.get(i).getPitch();
            // Pitches above 76 are left out of the min/max; drawing skips tones outside that
            // range, so such tones are never shown.
            if (pitch <= SONG_MAX_PITCH) {
                list.add(pitch);
            }
        }

        return list;
    }

    private int getCanvasPitch(int pitch) {
        // Maps a pitch to rows 1 to 5 by integer division; Math.round receives an already
        // truncated int. With min 50 and 4 per row: pitch 50 gives (0 + 4) / 4 = 1, 57 gives 11 /
        // 4 = 2, and 69 gives 23 / 4 = 5. The zero guard covers the initial bucket size before any
        // song starts.
        return Math.round((pitch - mPitchMin + mMergePitchCount) / (mMergePitchCount == 0 ? 1 : mMergePitchCount));
    }

    /**
     * 每首歌曲的结束时间矫正
     *
     * @return 歌曲时长
     */
    public long getDuration() {
        // End time of the second-to-last tone plus 1000. With fewer than two tones, get throws
        // IndexOutOfBoundsException.
        List<LyricToneData> lyricTones = mLyricTones;
        if (lyricTones != null) {
            return lyricTones.get(lyricTones.size() - 2).getEndTime() + 1000L;
        }

        return 0L;
    }

    private void release() {
        // Resets layout and per-song state. Bitmaps, presenter, pitch range, bucket size and
        // mProportion are left as they are.
        mOffsetX = DEFAULT_OFFSET_X;
        mOffsetY = DEFAULT_OFFSET_Y;
        mScaleRatio = DEFAULT_SCALE_RATIO;
        // Clearing mIsDrawing stops draw from calling doDraw on later frames.
        mIsDrawing = false;
        isKSong = false;
        isPause = false;
        mDuration = 0L;
        mScore = 0L;
        mCurSingWordIndex = 0;
        mCurPosition = 0L;
        mLyricTones = null;
        mPerfectCount = 0;
        animPerfectCount = 0;
        mPerfectIndex = 1;
        perfectOneStartTime = 0L;
        perfectTwoStartTime = 0L;
        perfectThreeStartTime = 0L;
        perfectFourStartTime = 0L;
        animPerfectCount = 0;
    }

    /**
     * 分数保留两位小数
     *
     * @param score 分数
     * @return 格式化后的分数
     */
    private String getTwoDecimalScore(double score) {
        // Formats with the shared ######0.00 pattern, using the symbols of the default locale.
        return mDecimalFormat.format(score);
    }
}
