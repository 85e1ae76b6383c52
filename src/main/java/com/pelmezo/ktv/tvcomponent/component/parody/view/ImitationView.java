/*
 * Draws a live pitch-bar display for a singing-imitation score on a translucent surface, with a
 * singer card, the similarity score, twinkling stars and timed voice prompts. startScore loads
 * bitmaps, splits the tone data into lines, groups lines into screens (BGGraphic) with per-bar
 * target heights, then submits run() to a single-thread executor. run() loops about every 30 ms:
 * it reads the playback position from the presenter, paints a screen's grey target bars into
 * bgBitmapCache when the screen changes, and paints coloured sung bars from presenter.read()
 * pitch/energy samples. Each frame blits that cache and overlays stars, split line, score and
 * prompts. Frames and release() both lock on ImitationView.class, while startScore/stopScore
 * serialize on startLock.
 */
package com.pelmezo.ktv.tvcomponent.component.parody.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.parody.presenter.ImitationPresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 模仿
 */
public class ImitationView extends BaseSurfaceView implements SurfaceHolder.Callback, Runnable, IImitationView {
    public final static String TAG = "ImitationView";

    //缓存路径
    public final static String CACH_PATH = Environment.getExternalStorageDirectory() +
            "/com.pelmezo.ktv/cache/imitation/resource/effect";
    /**
     * Number of bars per screen and the length of every bounds array; the 1280 design width is
     * split into this many slots (1280 / 280 ≈ 4.571 px each).
     */
    public static int DEFAULT_BOUNDS_SIZE = 280;
    /**
     * Kept as float so that intervalWidth below is computed in floating point.
     */
    public static final float DEFAULT_SURFACE_WIDTH = 1280.f;
    /**
     * Bars stand on this baseline in design pixels and rise upward from it.
     */
    public static final int DEFAULT_SURFACE_HEIGHT = 425;
    //相似度文字
    public static final String SIMILARIT_TEXT = "相似度";
    //每屏最多的字数
    public final static int MAX_WORD_NUMBER = 20;
    //当前屏字数少于这个值时并入上一屏
    public static final int INTERVAL_MIN_WORD_NUM = 10;
    //不发声持续5秒，认为是断句
    private final static long MAX_INVALID_TIME = 5 * 1000;
    //提示图片的位置
    public static final int DEFAULT_NO_SOUND_LEFT_BASE = 400;
    public static final int DEFAULT_ENCOURAGE_LEFT_BASE = 410;
    public static final int DEFAULT_NO_SOUND_LEFT = 499;
    public static final int DEFAULT_NO_SOUND_TOP = 120;
    public static final int DEFAULT_ENCOURAGE_LEFT = 499;
    public static final int DEFAULT_ENCOURAGE_TOP = 120;
    //偏移量范围
    public static final int DEFAULT_OFFSET_X = 0;
    public static final int DEFAULT_OFFSET_Y = 0;
    //缩放比例
    public static final float DEFAULT_SCALE_RATIO = 1.f;
    //标签的顶部位置
    public static final int DEFAULT_LABEL_RECT_TOP = 190;
    //单条柱子绘制的最大高度
    public static final int DEFAULT_MAX_RECT_DRAW_HEIGHT = 150;
    //唱歌人背景RECT LEFT
    public static final int DEFAULT_SINGER_BG_RECT_LEFT = 390;
    public static final int DEFAULT_SINGER_HEADRECT_LEFT = 460;
    //文字大小
    public static final int DEFAULT_SINGER_NAME_TEXT_SIZE = 20;
    public static final int DEFAULT_SINGER_SIMILARITY_SMALL_VALUE_TEXT_SIZE = 30;
    public static final int DEFAULT_SINGER_SIMILARITY_TEXT_SIZE = 18;
    public static final int DEFAULT_SINGER_SIMILARITY_VALUE_TEXT_SIZE = 60;
    public static final int DEFAULT_SCORE_LEFT_TEXT_X = 650;
    public static final int DEFAULT_SCORE_LEFT_TEXT_Y = 68;

    public static final int DEFAULT_SCORE_RIGHT_ONE_TEXT_X = 685;
    public static final int DEFAULT_SCORE_RIGHT_ONE_TEXT_Y = 68;
    public static final int DEFAULT_SCORE_RIGHT_TWO_TEXT_X = 715;
    public static final int DEFAULT_SCORE_RIGHT_TWO_TEXT_Y = 68;
    public static final int DEFAULT_SCORE_RIGHT_THREE_TEXT_X = 750;
    public static final int DEFAULT_SCORE_RIGHT_THREE_TEXT_Y = 68;

    public static final int DEFAULT_SIMILARIT_TEXT_LEFT = 562;
    public static final int DEFAULT_SIMILARIT_TEXT_TOP = 67;
    public static final int DEFAULT_SNGER_BG_BITMAP_LEFT = 390;
    public static final int DEFAULT_SNGER_HEAD_BITMAP_LEFT = 460;
    public static final int DEFAULT_SNGER_ARTIST_TEXT_LEFT = 560;
    public static final int DEFAULT_SNGER_ARTIST_TEXT_TOP = 40;
    public static final int DEFAULT_LABLE_BITMAP_TOP = 190;
    public static int LABLE_BITMAP_TOP = 190;
    //分割线的顶部位置
    public static final int DEFAULT_SPLIT_LINE_TOP = 333;
    //分割线/评分背景
    public Bitmap mSngerBgBitmap;
    public Bitmap mStartBgBitmap;
    public Bitmap mLableBitmap;
    public Bitmap mSplitLineBitmap;
    /**
     * Design-space rectangle of the singer card, placed at x = 390 with the card bitmap's size; it
     * sizes singerBitmapCache and keeps stars out of the card.
     */
    public Rect singerBGRect;
    public Rect singerHeadRect;
    public Rect labelRect;

    /**
     * Off-screen 1280x425 image holding the static background plus all bars drawn so far; each
     * frame starts by copying it to the surface.
     */
    public Bitmap bgBitmapCache = null;
    /**
     * Singer card (background, head, name, label) is rendered into this once by drawSingerCache
     * and then copied into bgBitmapCache.
     */
    public Bitmap singerBitmapCache = null;
    //歌星位图
    public Bitmap mSingerHeadBitmap;

    public Bitmap mSoundBitmap;
    public Bitmap mWherePersonBitmap;
    /**
     * The two no-voice prompts; noSoundIndex cycles through them, one per completed prompt.
     */
    public Bitmap[] noSoundBitmap = new Bitmap[2];
    /**
     * The four encouragement prompts, cycled by encourageIndex.
     */
    public Bitmap[] encourageBitmap = new Bitmap[4];
    public Bitmap mCheersBitmap;
    public Bitmap mMostSingerBitmap;
    public Bitmap mExcellentBitmap;
    public Bitmap mResemblesBitmap;
    public Paint mDefaultBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    //开始和结束标志
    public static final int END_MARK = 127;
    //单条柱子的宽度
    public static final float strokeWidth = 1.f;
    //当前使用的渐变色索引
    public int colorIndex = 0;
    /**
     * One colour per bar, interpolated by getDrawColor; drawBoundsFG reads it by bar index.
     */
    public int[] currentColors;

    /**
     * Each palette is four ARGB stops; getDrawColor blends neighbouring stops across the 280 bars.
     */
    public static final ArrayList<int[]> linearColors =
            new ArrayList<int[]>() {
                {
                    add(new int[]{0xB84956FF, 0xB88CB2B8, 0xB8EBB178, 0xB8FF8585});
                    add(new int[]{0xB8F59A9A, 0xB8F8D167, 0xB890B88C, 0xB856B3D2});
                    add(new int[]{0xB856B3D2, 0xB837C6A3, 0x0B87BCF8, 0xB8BA9AF5});
                }
            };
    //SurfaceHolder
    public SurfaceHolder mSurfaceHolder;

    /**
     * Screen currently shown; null before playback starts. run() compares it by identity with the
     * screen found for the position to detect a screen change.
     */
    public BGGraphic currentBGGraphic = null;
    /**
     * Single reused progress record; run() zeroes its positions whenever the screen changes.
     */
    public FGGraphic currentFGGraphic = new FGGraphic();
    //背景paint
    public Paint mBGPaint;
    //前景paint
    public Paint mFGPaint;
    //相似度、分数和歌星名的paint
    public Paint mSingerSimilarityPaint;
    public Paint mSingerSimilarityValuePaint;
    public Paint mSingerSimilaritySmallValuePaint;
    public Paint mSingerNamePaint;

    //竖线的间隔（等宽）
    public float intervalWidth = DEFAULT_SURFACE_WIDTH / DEFAULT_BOUNDS_SIZE;
    //单个柱子最大的宽度
    public float boundWidth = intervalWidth - strokeWidth - strokeWidth;
    //画笔绘制的宽度
    public float drawWidth = intervalWidth - strokeWidth;

    //每个音高对应的高度
    public float PER_PITCH_HEIGHT = 5.f;

    /**
     * Tone data split into lines by getLineLyric; buildOneScreen compares against its last
     * element.
     */
    public List<List<LyricToneData>> mLineLyricList;
    public List<LyricToneData> mLyricTone;

    /**
     * Screens in time order, built by buildBGGraphics and searched linearly by
     * getDrawBoundsBGGraphic.
     */
    public List<BGGraphic> bgGraphics = null;


    /**
     * Playback position read from the presenter each frame, in the same units as the tone
     * start/end times.
     */
    public long mCurPosition;

    public Context mContext;

    /**
     * One screen of lines together with the target height of each of its 280 bars.
     */
    public class BGGraphic {
        //绘制的总时长
        public float drawDuration;
        //每一屏开始绘制的时刻（有时候第一句不发声音直接不绘制）
        public long drawStartTime;
        //开始绘制的时刻
        public long startTime;
        //结束绘制的时刻
        public long endTime;
        //每个柱子的高度值
        public int[] bounds = new int[DEFAULT_BOUNDS_SIZE];
        /**
         * Consecutive lines in this screen; buildOneScreen and checkBoundsFG walk them in order.
         */
        public List<List<LyricToneData>> lines = new ArrayList<List<LyricToneData>>();
        /**
         * Total LyricToneData entries across lines, compared with MAX_WORD_NUMBER.
         */
        public int wordNum = 0;

        /**
         * Private, so screens are only built inside buildBGGraphics.
         */
        private BGGraphic() {
        }
    }

    //前景（演唱）柱子
    public class FGGraphic {
        //每个柱子的高度比例
        public float[] boundsRate = new float[DEFAULT_BOUNDS_SIZE];
        //高度值
        public int[] bounds = new int[DEFAULT_BOUNDS_SIZE];
        //当前已经计算到的索引
        public int computePosition;
        //当前已经绘制的索引
        public int drawPosition;

        private FGGraphic() {
        }

    }

    /**
     * True once time reaches the end of the first tone entry, so bars do not change during the
     * lead-in; false for null or empty data.
     */
    private boolean checkLyricStart(long time) {
        if (mLyricTone != null && mLyricTone.size() > 0) {
            if (time >= mLyricTone.get(0).getEndTime()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True while time is at or before the end of the second-to-last entry; needs at least three
     * entries, otherwise false. With checkLyricStart it forms the window in which run() updates
     * bars.
     */
    private boolean checkLyricEnd(long time) {
        if (mLyricTone != null && mLyricTone.size() > 2) {
            if (time <= mLyricTone.get(mLyricTone.size() - 2).getEndTime()) {
                return true;
            }
        }
        return false;
    }

    //把歌词按屏划分并计算音高范围
    private void buildBGGraphics(List<List<LyricToneData>> lineLyric) {
        List<BGGraphic> graphics = new ArrayList<BGGraphic>();
        //当前屏
        BGGraphic bgGraphic = new BGGraphic();
        // Start beyond any real pitch so the first non-marker entry sets both bounds.
        int min = 127;
        int max = 0;
        for (List<LyricToneData> line : lineLyric) {
            //切屏
            if (bgGraphic.wordNum > 0 && bgGraphic.wordNum + line.size() > MAX_WORD_NUMBER) {
                graphics.add(bgGraphic);
                bgGraphic = new BGGraphic();
            } else {
                LyricToneData first = line.get(0);
                if ((first.getEnergy() == END_MARK || first.getPitch() == END_MARK) &&
                        first.getEndTime() - first.getStartTime() > MAX_INVALID_TIME) {
                    if (graphics.size() > 0) {
                        //少于10个干脆不切屏
                        if (bgGraphic.wordNum < INTERVAL_MIN_WORD_NUM) {
                            bgGraphic.wordNum = 0;
                            List<LyricToneData> tmp = bgGraphic.lines.remove(0);
                            BGGraphic last = graphics.get(graphics.size() - 1);
                            last.wordNum += tmp.size();
                            last.lines.add(tmp);
                        } else {
                            graphics.add(bgGraphic);
                            bgGraphic = new BGGraphic();
                        }
                    }
                }
                for (LyricToneData o : line) {
                    if (o.getPitch() != END_MARK && o.getEnergy() != END_MARK) {
                        if (o.getPitch() < min) {
                            min = o.getPitch();
                        }
                        if (o.getPitch() > max) {
                            max = o.getPitch();
                        }
                    }
                }
            }
            // Runs for both branches, so the current line always goes into whichever screen is
            // current after the split checks.
            bgGraphic.wordNum += line.size();
            bgGraphic.lines.add(line);
        }
        //最后一句
        graphics.add(bgGraphic);
        // Lowering the minimum by 8 steps keeps the lowest note 8 * PER_PITCH_HEIGHT px tall
        // instead of zero height.
        min = min - 8;
        if (min < 0) {
            min = 0;
        }
        if (max > 127) {
            max = 126;
        }
        // Guards the division below: a single repeated pitch would otherwise give a zero range.
        if (max == min) {
            max = min + 1;
        }

        PER_PITCH_HEIGHT = DEFAULT_MAX_RECT_DRAW_HEIGHT / (float) (max - min);
        // Must be stored before buildOneScreen, whose getDrawHeight calls read these fields.
        minPitch = min;
        maxPitch = max;
        for (BGGraphic graphic : graphics) {
            buildOneScreen(graphic);
        }
        bgGraphics = graphics;
    }

    /**
     * Collects the first entry of every non-empty line; checkBreakSentence treats these spans as
     * pauses between lines. A null input clears the list.
     */
    private void buildInvalid(List<List<LyricToneData>> lineLyric) {
        List<LyricToneData> t = new ArrayList<LyricToneData>();
        if (lineLyric != null) {
            for (int i = 0; i < lineLyric.size(); i++) {
                List<LyricToneData> lyricToneDataList = lineLyric.get(i);
                if (lyricToneDataList.size() == 0)
                    continue;
                t.add(lyricToneDataList.get(0));
            }
        }
        invalidWordList.clear();
        invalidWordList.addAll(t);
    }

    //计算一屏中每个柱子的高度
    private void buildOneScreen(BGGraphic graphic) {
        List<List<LyricToneData>> lines = graphic.lines;
        List<LyricToneData> firstLine = lines.get(0);
        List<LyricToneData> lastLine = lines.get(lines.size() - 1);
        for (LyricToneData d : firstLine) {
            if (d.getPitch() == END_MARK || d.getEnergy() == END_MARK) {
                continue;
            }
            graphic.drawStartTime = d.getStartTime();
            break;
        }
        graphic.startTime = firstLine.get(0).getStartTime();
        graphic.endTime = lastLine.get(lastLine.size() - 1).getEndTime();
        graphic.drawDuration = graphic.endTime - graphic.drawStartTime;
        float dx = graphic.drawDuration / (float) graphic.bounds.length;
        if (graphic.drawDuration == 0 || dx == 0.f) {
            BaseLogger.error("drawDuration:" + graphic.drawDuration + ", dx:" + dx);
            return;
        }
        int index = 0;
        // index counts entries already placed: leading markers are skipped, while markers later in
        // the song's last line stop that line.
        for (List<LyricToneData> line : graphic.lines) {
            for (LyricToneData data : line) {
                int pitch = data.getPitch();
                if (index == 0) {
                    if (pitch == END_MARK || (data.getEnergy() == END_MARK)) {
                        continue;
                    }
                } else {
                    if (pitch == END_MARK || (data.getEnergy() == END_MARK)) {
                        if (line == mLineLyricList.get(mLineLyricList.size() - 1)) {
                            break;
                        }
                    }
                }
                index++;
                //休止符，出一个低水波
                if (pitch == END_MARK) {
                    // A rest maps to pitch 0, whose height clamps to 0; randomHeight then returns
                    // a low 15-plus px ripple instead of a gap.
                    pitch = 0;
                }
                float start = data.getStartTime() - graphic.drawStartTime;
                float end = data.getEndTime() - graphic.drawStartTime;
                for (int i = 0; i < graphic.bounds.length; i++) {
                    float stp = i * dx;
                    //调整
                    int height = randomHeight(getDrawHeight(pitch));
                    // Bar i covers time i * dx; it is set only when that falls inside [start, end)
                    // of the entry.
                    if (stp >= start && stp < end) {
                        graphic.bounds[i] = height;
                    }
                }

            }
        }
    }

    /**
     * Takes the next palette and fills 280 colours in three spans of 280 / 3 = 93 bars ([0,93],
     * [93,186], [186,279]). Red, green and blue are linearly interpolated between stops and the
     * alpha of each span's first stop is kept. Adding the shifted channels works because they
     * occupy separate bytes.
     */
    private int[] getDrawColor() {
        int[] colors = new int[DEFAULT_BOUNDS_SIZE];
        int[] p = linearColors.get(colorIndex++);
        colorIndex %= linearColors.size();
        int span = DEFAULT_BOUNDS_SIZE / (p.length - 1);
        for (int i = 0; i < p.length - 1; i++) {
            int f = i * span;
            int t = f + span;
            if (t >= DEFAULT_BOUNDS_SIZE) {
                t = DEFAULT_BOUNDS_SIZE - 1;
            }
            float ds = t - f;
            int r1 = (p[i] & 0x00ff0000) >> 16;
            int g1 = (p[i] & 0x0000ff00) >> 8;
            int b1 = (int) (p[i] & 0x000000ff);
            float dr = (((p[i + 1] & 0x00ff0000) >> 16) - r1) / ds;
            float dg = (((p[i + 1] & 0x0000ff00) >> 8) - g1) / ds;
            float db = ((p[i + 1] & 0x000000ff) - b1) / ds;
            colors[f] = p[i];
            colors[t] = p[i + 1];
            for (int j = f + 1; j < t; j++) {
                int r = (int) (r1 + dr * (j - f));
                int g = (int) (g1 + dg * (j - f));
                int b = b1 + (int) db * (j - f);
                colors[j] = (p[i] & 0xFF000000) + (r << 16) + (g << 8) + b;
            }
        }
        return colors;
    }

    /**
     * Caps pitch at maxPitch, then scales its distance above minPitch and rounds; e.g. pitch 66,
     * min 52, 7.5 px per step gives 105. Pitches below minPitch clamp to 0.
     */
    private int getDrawHeight(int pitch) {
        if (pitch > maxPitch) {
            pitch = maxPitch;
        }
        int height = (int) ((pitch - minPitch) * PER_PITCH_HEIGHT + 0.5);
        if (height < 0) {
            height = 0;
        }
        return height;
    }

    //是否正在绘制
    public volatile boolean mIsDrawing;

    /**
     * Keeps startScore and stopScore from interleaving.
     */
    public Object startLock = new Object();

    /**
     * Written by the presenter through showScoreGrade and read by the render thread in drawScore.
     */
    public volatile double mTotalScore = 0;

    @Override
    public void showScoreGrade(double totalScore) {
        mTotalScore = totalScore;
    }

    /**
     * Searches from the cached findWordIndex onward (wrapping to 0 once it passes the end) for a
     * line-first span containing time, inclusive at both ends. A hit stores its index so later
     * calls resume there. A null list or no match gives false.
     */
    public boolean checkBreakSentence(long time) {

        if(invalidWordList == null)
            return false;
        if (findWordIndex >= invalidWordList.size()) {
            findWordIndex = 0;
        }

        for (int i=findWordIndex; i<invalidWordList.size(); i++) {
            LyricToneData d = invalidWordList.get(i);
            long st = d.getStartTime();
            long et = d.getEndTime();
            if (time >= st && time <= et) {
                findWordIndex = i;
                return true;
            }

        }
        return false;
    }

    /**
     * Search cursor for checkBreakSentence, reset by release.
     */
    public int findWordIndex = 0;

    public List<LyricToneData> invalidWordList = new ArrayList<>();

    /**
     * 绘制当前屏的背景柱子
     *
     * @param canvas
     */
    private void drawBoundsBG(Canvas canvas) {
        if (currentBGGraphic == null) {
            return;
        }
        int[] bounds = currentBGGraphic.bounds;
        mBGPaint.setStrokeWidth(strokeWidth);
        Rect clipRect = new Rect( (int) ((mOffsetX) * mScaleRatio),
                (int) ((bgBitmapCache.getHeight() - DEFAULT_MAX_RECT_DRAW_HEIGHT + mOffsetY) * mScaleRatio),
                (int) ((bgBitmapCache.getWidth() + mOffsetX) * mScaleRatio),
                (int) ((bgBitmapCache.getHeight() + mOffsetY) * mScaleRatio));
        Rect oldRect = canvas.getClipBounds();
        canvas.save();
        // Clipping keeps the clear and redraw from touching the stars, card and score above the
        // band.
        canvas.clipRect(clipRect);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(mStartBgBitmap, clipRect, clipRect, null);
        for (int i = 0; i < bounds.length; i++) {
            float x = i * intervalWidth;
            int b = bounds[i];
            float v = x * 5f / 640f;
            if (v > 5f) {
                v = (DEFAULT_SURFACE_WIDTH - x) * 5f / 640f;
            }
            if (b >= 5) {
                RectF rect = new RectF((x + mOffsetX) * mScaleRatio,
                        (DEFAULT_SURFACE_HEIGHT - b + mOffsetY) * mScaleRatio, (x + boundWidth + mOffsetX) * mScaleRatio, (DEFAULT_SURFACE_HEIGHT - v + mOffsetY) * mScaleRatio);
                canvas.drawRoundRect(rect, (4 + mOffsetX) * mScaleRatio, (4 + mOffsetY) * mScaleRatio, mBGPaint);
            }
        }
        canvas.restore();
        canvas.clipRect(oldRect);
    }

    /**
     * Gives bars computePosition..index, inclusive, the same rate and height rate * target, then
     * moves computePosition to index + 1. E.g. computePosition 10, index 12, rate 0.5, target 80
     * fills bars 10-12 with 40 and leaves computePosition at 13. An index below computePosition
     * fills nothing.
     */
    private void fillFG(float rate, int index) {
        int last = currentFGGraphic.computePosition;
        for (int i = currentFGGraphic.computePosition; i <= index; i++) {
            currentFGGraphic.boundsRate[i] = rate;
            currentFGGraphic.bounds[i] = (int) (currentBGGraphic.bounds[i] * rate);
            currentFGGraphic.computePosition = i + 1;
        }
        minPosition = last;
        maxPosition = index;
    }

    /**
     * Energy threshold passed in by startScore; quieter samples draw no sung bar and count toward
     * the no-voice prompt.
     */
    public int minimumEnergy = 60;

    /**
     * Consecutive quiet samples seen by checkVoice; 15 or more means no voice.
     */
    public int energyNoVoiceNum = 0;
    public static final int MAX_SLOPE = 5;


    /**
     * Pitch range chosen by buildBGGraphics; 0 before the first startScore.
     */
    public int minPitch = 0;

    public int maxPitch = 0;

    public int minPosition = 0;

    public int maxPosition = 0;

    /*
     * 根据采样的音高和能量计算前景柱子的高度，返回是否有新的前景需要绘制
     */
    private boolean checkBoundsFG() {
        if (currentBGGraphic == null) {
            return false;
        }
        byte[] boundsRate = mPresenter.read();
        if (boundsRate == null || boundsRate.length < 2) {
            return false;
        }
        int samplePitch = (int) boundsRate[0];
        int energy = (int) boundsRate[1];
        float dx = currentBGGraphic.drawDuration / (float) currentBGGraphic.bounds.length;
        if (currentBGGraphic.drawDuration == 0 || dx == 0.f) {
            BaseLogger.error("drawDuration:" + currentBGGraphic.drawDuration + ", dx:" + dx);
            return false;
        }
        // The same time-per-bar division as buildOneScreen, so sample bars line up with target
        // bars.
        int index = (int) ((mCurPosition - currentBGGraphic.drawStartTime) / dx);
        if (index <= 0 || index >= DEFAULT_BOUNDS_SIZE) {
            return false;
        }
        if (samplePitch == END_MARK || energy == END_MARK) {
            fillFG(0.f, index);
            return true;
        }
        if (energy < minimumEnergy) {
            fillFG(0.f, index);
            return true;
        }
        int minPitch = this.minPitch / 2;
        if (minPitch == 0) {
            minPitch = 1;
        }
        // Stays -100 when no entry covers the bar, which makes the method return false.
        float rate = -100.f;
        float pxt = dx * index;
        for (List<LyricToneData> line : currentBGGraphic.lines) {
            for (LyricToneData data : line) {
                long st = data.getStartTime() - currentBGGraphic.drawStartTime;
                long et = data.getEndTime() - currentBGGraphic.drawStartTime;
                if (pxt >= st && pxt < et) {
                    int f = (int) (((data.getStartTime() - currentBGGraphic
                            .drawStartTime) / dx));
                    // When a new entry starts past the computed bars, the previous rate is carried
                    // forward to the entry's first bar so the sung bars have no hole.
                    if (f >= currentFGGraphic.computePosition && currentFGGraphic.computePosition > 0) {
                        float lastRate = currentFGGraphic.boundsRate[currentFGGraphic.computePosition - 1];
                        //高度为0或者0以下就不再抬升了
                        if (lastRate > 0.f) {
                            fillFG(lastRate, f);
                        }
                        BaseLogger.debug("");
                    }
                    if (data.getPitch() != END_MARK && data.getEnergy() != END_MARK && data.getPitch() > 0) {
                        rate = data.getPitch() - minPitch - Math.abs(samplePitch - data.getPitch());
                        if (rate < 0.f) {
                            rate = 0.f;
                        }
                        rate /= (float) (data.getPitch() - minPitch);
                        // Leaves only the inner loop; the outer loop goes on to later lines before
                        // rate is applied below.
                        break;
                    }
                    // A marker entry zeroes bars up to the current one and ends the search.
                    if (f < index) {
                        fillFG(0.f, index);
                    }
                    return true;
                }
            }
        }
        if (rate < 0.f) {
            return false;
        } else {
            fillFG(rate, index);
            return true;
        }
    }

    /**
     * Stretches the split-line bitmap onto a scaled rectangle at DEFAULT_SPLIT_LINE_TOP; drawn
     * fresh each frame on top of the cache.
     */
    private void drawSplitLine(Canvas canvas) {
        Rect dstRect = new Rect((int) (mOffsetX * mScaleRatio), (int) ((DEFAULT_SPLIT_LINE_TOP + mOffsetY) * mScaleRatio),
                (int) (mSplitLineBitmap.getWidth() * mScaleRatio), (int) ((DEFAULT_SPLIT_LINE_TOP + mSplitLineBitmap.getHeight() + mOffsetY) * mScaleRatio));
        canvas.drawBitmap(mSplitLineBitmap, null, dstRect, mDefaultBitmapPaint);

    }

    /**
     * 绘制完整背景
     *
     * @param canvas
     */
    private void drawFullBg(Canvas canvas) {
        try {
            drawSingerCache();
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Rect dstRect = new Rect((int) ((0 + mOffsetX) * mScaleRatio), (int) ((0 + mOffsetY) * mScaleRatio),
                    (int) ((mStartBgBitmap.getWidth() + mOffsetX) * mScaleRatio), (int) ((mStartBgBitmap.getHeight() + mOffsetY) * mScaleRatio));
            canvas.drawBitmap(mStartBgBitmap, null, dstRect, mDefaultBitmapPaint);

            Rect labelRect = new Rect((int) ((0 + mOffsetX) * mScaleRatio), (int) ((DEFAULT_LABEL_RECT_TOP + mOffsetY) * mScaleRatio),
                    (int) ((mLableBitmap.getWidth() + mOffsetX) * mScaleRatio), (int) ((DEFAULT_LABEL_RECT_TOP + mLableBitmap.getHeight() + mOffsetY) * mScaleRatio));
            canvas.drawBitmap(mLableBitmap, null, labelRect, mDefaultBitmapPaint);
            canvas.drawBitmap(singerBitmapCache, (singerBGRect.left + mOffsetX) * mScaleRatio,
                    (singerBGRect.top + mOffsetY) * mScaleRatio, mDefaultBitmapPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绘制相似度分数
     *
     * @param canvas
     */
    private void drawScore(Canvas canvas) {


        try {
            double score = mTotalScore;
            String scoreText = getTwoDecimalScore(score);

            if (scoreText == null)
                return;
            //小数点在第几位
            int index = scoreText.indexOf(".");
            //整数
            String intV = scoreText.substring(0, index);
            //小数位
            String numberV = scoreText.substring(index);
            if (TextUtils.isEmpty(intV)) {
                return;
            }
            mSingerSimilarityPaint.setTextSize(DEFAULT_SINGER_SIMILARITY_TEXT_SIZE * mScaleRatio);
            mSingerSimilarityValuePaint.setTextSize(DEFAULT_SINGER_SIMILARITY_VALUE_TEXT_SIZE * mScaleRatio);
            mSingerSimilaritySmallValuePaint.setTextSize(DEFAULT_SINGER_SIMILARITY_SMALL_VALUE_TEXT_SIZE * mScaleRatio);
            mSingerNamePaint.setTextSize(DEFAULT_SINGER_NAME_TEXT_SIZE * mScaleRatio);
            canvas.drawText(intV, (DEFAULT_SCORE_LEFT_TEXT_X + mOffsetX) * mScaleRatio, (DEFAULT_SCORE_LEFT_TEXT_Y + mOffsetY) * mScaleRatio, mSingerSimilarityValuePaint);
            if (intV.length() == 1) {
                canvas.drawText(numberV + "%", (DEFAULT_SCORE_RIGHT_ONE_TEXT_X + mOffsetX) * mScaleRatio, (DEFAULT_SCORE_RIGHT_ONE_TEXT_Y + mOffsetY) * mScaleRatio, mSingerSimilaritySmallValuePaint);
            } else if (intV.length() == 2) {
                canvas.drawText(numberV + "%", (DEFAULT_SCORE_RIGHT_TWO_TEXT_X + mOffsetX) * mScaleRatio, (DEFAULT_SCORE_RIGHT_TWO_TEXT_Y + mOffsetY) * mScaleRatio, mSingerSimilaritySmallValuePaint);
            } else if (intV.length() == 3) {
                canvas.drawText(numberV + "%", (DEFAULT_SCORE_RIGHT_THREE_TEXT_X + mOffsetX) * mScaleRatio, (DEFAULT_SCORE_RIGHT_THREE_TEXT_Y + mOffsetY) * mScaleRatio, mSingerSimilaritySmallValuePaint);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Pattern "######0.00" always yields at least one integer digit and two fraction digits, e.g.
     * 5 becomes "5.00".
     */
    private String getTwoDecimalScore(double score){
        return mDecimalFormat.format(score);
    }

    /**
     * Renders the card into singerBitmapCache with coordinates made relative to singerBGRect and
     * scaled. The head is drawn only when it decoded, and the name is cut at the first comma, so
     * "A,B" shows "A". Exceptions are logged and swallowed.
     */
    private void drawSingerCache(){
        try {
            mSingerNamePaint.setTextSize(DEFAULT_SINGER_NAME_TEXT_SIZE * mScaleRatio);
            mSingerSimilarityPaint.setTextSize(DEFAULT_SINGER_SIMILARITY_TEXT_SIZE * mScaleRatio);
            Canvas canvas = new Canvas(singerBitmapCache);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Rect singerNameRect = new Rect((int) ((DEFAULT_SINGER_BG_RECT_LEFT - singerBGRect.left) * mScaleRatio),
                    (int) ((0 - singerBGRect.top) * mScaleRatio),
                    (int) ((DEFAULT_SINGER_BG_RECT_LEFT + mSngerBgBitmap.getWidth() - singerBGRect.left) * mScaleRatio),
                    (int) ((0 + mSngerBgBitmap.getHeight() - singerBGRect.top) * mScaleRatio));
            canvas.drawBitmap(mSngerBgBitmap, null, singerNameRect, mDefaultBitmapPaint);
            //画歌星头像
            if (mSingerHeadBitmap != null) {
                singerNameRect = new Rect((int) ((DEFAULT_SINGER_HEADRECT_LEFT - singerBGRect.left) * mScaleRatio),
                        (int) ((0 - singerBGRect.top) * mScaleRatio),
                        (int) ((DEFAULT_SINGER_HEADRECT_LEFT + mSingerHeadBitmap.getWidth() - singerBGRect.left) * mScaleRatio),
                        (int) ((0 + mSingerHeadBitmap.getHeight() - singerBGRect.top) * mScaleRatio));
                canvas.drawBitmap(mSingerHeadBitmap, null, singerNameRect, mDefaultBitmapPaint);
            }
            String artisName = singer;
            if (singer != null) {
                int index = singer.indexOf(",");
                if (index != -1) {
                    artisName = singer.substring(0, index);
                }
            }
            canvas.drawText(artisName, (DEFAULT_SNGER_ARTIST_TEXT_LEFT - singerBGRect.left) * mScaleRatio, (DEFAULT_SNGER_ARTIST_TEXT_TOP - singerBGRect.top) * mScaleRatio, mSingerNamePaint);
            canvas.drawText(SIMILARIT_TEXT, (DEFAULT_SIMILARIT_TEXT_LEFT - singerBGRect.left) * mScaleRatio,
                    (DEFAULT_SIMILARIT_TEXT_TOP - singerBGRect.top) * mScaleRatio, mSingerSimilarityPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String singer;

    public String singerId;

    /**
     * Decodes a mutable head image for the current singerId; BitmapFactory.decodeFile returns null
     * when the file cannot be decoded, which makes drawSingerCache skip the head.
     */
    private void loadSingerHeadBitmap() {
        String s = CACH_PATH + "/" + singerId + ".png";
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inMutable = true;
            mSingerHeadBitmap = BitmapFactory.decodeFile(s, opt);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Canvas over bgBitmapCache; written by the render thread and by resetSize on the UI thread.
     */
    public Canvas bgCanvas;


    /**
     * Prepares stars, head and caches, paints the full background, then loops while mIsDrawing. It
     * idles while paused or without a surface. Each frame runs under the ImitationView.class lock
     * and re-checks the flag, because release clears it and then takes the same lock. It finishes
     * by sleeping 30 ms minus the frame's own time, e.g. 12 ms of work sleeps 18.
     */
    @Override
    public void run() {
        buildStarsBitmap();
        loadSingerHeadBitmap();
        // release nulls the caches, so they are recreated here if loadBitmap has not already made
        // them.
        if (bgBitmapCache == null) {
            bgBitmapCache = Bitmap.createBitmap(1280, 425, Bitmap.Config.ARGB_8888);
            singerBitmapCache = Bitmap.createBitmap(singerBGRect.width(), singerBGRect.height(), Bitmap.Config.ARGB_8888);

        }
        bgCanvas = new Canvas(bgBitmapCache);
        try {
            drawFullBg(bgCanvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        currentColors = getDrawColor();
        long shineTime = SystemClock.uptimeMillis();
        while (mIsDrawing) {
            if ( isPause || !isSurfaceCreated) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            long s = SystemClock.uptimeMillis();
            synchronized (ImitationView.class) {
                if (!mIsDrawing) {
                    return;
                }

                mCurPosition = mPresenter.getCurPosition();
                Canvas canvas = null;
                try {
                    // No playback yet: forget the screen and show an empty surface.
                    if (mCurPosition <= 0) {
                        //还没开始播放，清空画布
                        currentBGGraphic = null;
                        canvas = lockCanvas();
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    } else {
                        BGGraphic bgGraphic = getDrawBoundsBGGraphic(mCurPosition);
                        boolean isStart = checkLyricStart(mCurPosition);
                        boolean isEnd = checkLyricEnd(mCurPosition);
                        // A screen switch happens only inside the lyric window; if the new screen
                        // is null, drawBoundsBG returns at once and the previous bars stay in the
                        // cache.
                        if (currentBGGraphic != bgGraphic && isStart && isEnd) {
                            currentBGGraphic = bgGraphic;
                            currentFGGraphic.drawPosition = 0;
                            currentFGGraphic.computePosition = 0;
                            drawBoundsBG(bgCanvas);
                            if (currentBGGraphic != null) {
                                currentColors = getDrawColor();
                            }
                        }
                        if (currentBGGraphic != null) {
                            // Sung bars are added to the cache, so only newly computed ones are
                            // painted each frame.
                            if (checkBoundsFG() && isStart && isEnd) {
                                drawBoundsFG(bgCanvas);
                            }
                        }
                        canvas = lockCanvas();
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        canvas.drawBitmap(bgBitmapCache, 0.f, 0.f, null);
                        drawStars(canvas, shineTime);
                        drawSplitLine(canvas);
                        drawScore(canvas);
                        drawNoSoundPrompt(canvas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (canvas != null) {
                        unlockCanvasAndPost(canvas);
                    }
                }
            }
            if (!mIsDrawing) {
                break;
            }
            long d = SystemClock.uptimeMillis() - s;
            // Aims for one frame per 30 ms, skipping the sleep when a frame took longer.
            int times = 30 - (int) d;
            if (times < 0) {
                times = 0;
            }
            try {
                Thread.sleep(times);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Silence must last more than 10 s before a no-voice prompt appears; each prompt shows for 10
     * s.
     */
    private static final int INTERVAL_NOSOUND_TIME = 10 * 1000;
    private static final int INTERVAL_SHOW_NOSOUND_TIME = 10 * 1000;
    private static final int INTERVAL_SHOW_ENCOURAGE_TIME = 10 * 1000;
    /**
     * Voiced singing must last more than 20 s before an encouragement prompt appears.
     */
    private static final int INTERVAL_ENCOURAGE_TIME = 20 * 1000;
    /**
     * Uptime timestamps for the prompt timers; 0 means the timer is not running.
     */
    public long stNoSoundTime;
    public long stNoSoundShowTime;
    public long stEncourageTime;
    public long stEncourageShowTime;
    //是否暂停
    public boolean isPause;
    //displayY方向位置
    public int mOffsetY = DEFAULT_OFFSET_Y;
    //displayX方向位置
    public int mOffsetX = DEFAULT_OFFSET_X;
    //动画图片缩放比例
    public float mScaleRatio = DEFAULT_SCALE_RATIO;


    /**
     * Reads a further sample and decides whether the singer is heard. While a no-voice prompt is
     * up or 15 quiet samples have accumulated it returns false and clears voiceMark. While an
     * encouragement prompt is up it returns true. Otherwise energy in [minimumEnergy, 127], or at
     * or below 0, resets the quiet count. E.g. with a threshold of 60, fifteen samples of 30 in a
     * row give false on the fifteenth.
     */
    private boolean checkVoice() {
        byte[] boundsRate = mPresenter.read();
        if (boundsRate == null || boundsRate.length < 2) {
            return false;
        }
        if (noVoiceMark || energyNoVoiceNum >= 15) {
            voiceMark = false;
            return false;
        }
        if (voiceMark) {
            noVoiceMark = false;
            return true;
        }
        int energy = boundsRate[1];
        BaseLogger.debug(TAG, " energy " + energy + " energyNoVoiceNum " + energyNoVoiceNum);
        if ((energy >= minimumEnergy && energy <= 127) || (energy <= 0)) {
            energyNoVoiceNum = 0;
        } else {
            energyNoVoiceNum++;
            if (energyNoVoiceNum >= 15) {
                return false;
            }
        }
        return true;
    }

    /**
     * Set while an encouragement prompt is drawn, keeping checkVoice true until that prompt
     * finishes.
     */
    public boolean voiceMark;

    /**
     * Set while a no-voice prompt is drawn, keeping checkVoice false until that prompt finishes.
     */
    public boolean noVoiceMark;

    /**
     * Cancels the no-voice timers, starts the 20 s timer unless the position is in a pause between
     * lines, and after it elapses shows the current encouragement bitmap. On the first showing
     * frame a 2 s grow-in animation starts; after 10 s of showing, all prompt state resets and the
     * next bitmap is chosen.
     */
    private void drawEncouragePrompt(Canvas canvas) {
        stNoSoundTime = 0;
        stNoSoundShowTime = 0;
        if (stEncourageTime == 0) {
            boolean breakSentence = checkBreakSentence(mCurPosition);
            if (breakSentence) {
                BaseLogger.debug(TAG, " breakSentence " + breakSentence + " energyNoVoiceNum " + energyNoVoiceNum);
                return;
            }
            energyNoVoiceNum = 0;
            stEncourageTime = SystemClock.uptimeMillis();
        }
        long dv = SystemClock.uptimeMillis() - stEncourageTime;
        if (dv <= INTERVAL_ENCOURAGE_TIME) {
            return;
        }
        if (encourageIndex >= encourageBitmap.length) {
            encourageIndex = 0;
        }
        Bitmap bitmap = encourageBitmap[encourageIndex];
        if (bitmap == null) {
            return;
        }
        if (stEncourageShowTime != 0) {
            dv = SystemClock.uptimeMillis() - stEncourageShowTime;
            if (dv > INTERVAL_SHOW_ENCOURAGE_TIME) {
                BaseLogger.debug(TAG, " no sound prompt show finish");
                stEncourageShowTime = 0;
                stEncourageTime = 0;
                encourageIndex++;
                energyNoVoiceNum = 0;
                voiceMark = false;
                noVoiceMark = false;
                return;
            }
        } else {
            BaseLogger.debug(TAG, " stEncourageShowTime ");
            stEncourageShowTime = SystemClock.uptimeMillis();
            mScaleAnimation.cancel();
            mTransformation.clear();
            mScaleAnimation.setDuration(2000);
            mScaleAnimation.setFillAfter(true);
            mScaleAnimation.startNow();
        }
        // The animation's current scale is extended with the view scale and then moved to the
        // centred slot position.
        mScaleAnimation.getTransformation(SystemClock.uptimeMillis(), mTransformation);
        float x = mOffsetX + DEFAULT_ENCOURAGE_LEFT_BASE + (DEFAULT_ENCOURAGE_LEFT - bitmap.getWidth()) / 2;
        x *= mScaleRatio;
        float y = DEFAULT_ENCOURAGE_TOP + mOffsetY;
        y *= mScaleRatio;
        Matrix me = mTransformation.getMatrix();
        if (mScaleRatio != 1.f) {
            me.postScale(mScaleRatio, mScaleRatio);
        }
        me.postTranslate((int) x, (int) y);
        canvas.drawBitmap(bitmap, me, mDefaultBitmapPaint);
        voiceMark = true;
    }

    public int encourageIndex;

    public int noSoundIndex;

    /**
     * Called each frame by run(): it shows a no-voice prompt when checkVoice reports silence,
     * otherwise hands over to drawEncouragePrompt. Silence that begins inside a pause between
     * lines does not start the 10 s timer and clears the quiet count, so normal gaps do not
     * trigger the prompt.
     */
    private void drawNoSoundPrompt(Canvas canvas) {
        if (!checkVoice()) {
            stEncourageShowTime = 0;
            stEncourageTime = 0;
            if (stNoSoundTime == 0) {
                boolean breakSentence = checkBreakSentence(mCurPosition);
                if (breakSentence) {
                    energyNoVoiceNum = 0;
                    BaseLogger.debug(TAG, " breakSentence " + breakSentence);
                    return;
                }
                stNoSoundTime = SystemClock.uptimeMillis();
            }
            long dv = SystemClock.uptimeMillis() - stNoSoundTime;
            if (dv <= INTERVAL_NOSOUND_TIME) {
                return;
            }
            if (noSoundIndex >= noSoundBitmap.length) {
                noSoundIndex = 0;
            }
            Bitmap bitmap = noSoundBitmap[noSoundIndex];
            if (bitmap == null) {
                return;
            }
            // After 10 s of showing, the prompt state is reset and the next of the two bitmaps is
            // chosen.
            if (stNoSoundShowTime != 0) {
                dv = SystemClock.uptimeMillis() - stNoSoundShowTime;
                if (dv > INTERVAL_SHOW_NOSOUND_TIME) {
                    BaseLogger.debug(TAG, " no sound prompt show finish");
                    stNoSoundShowTime = 0;
                    stNoSoundTime = 0;
                    noSoundIndex++;
                    energyNoVoiceNum = 0;
                    noVoiceMark = false;
                    return;
                }
            } else {
                stNoSoundShowTime = SystemClock.uptimeMillis();
                mScaleAnimation.cancel();
                mTransformation.clear();
                mScaleAnimation.setDuration(2000);
                mScaleAnimation.startNow();
            }
            mScaleAnimation.getTransformation(SystemClock.uptimeMillis(), mTransformation);
            float x = mOffsetX + DEFAULT_NO_SOUND_LEFT_BASE + (DEFAULT_NO_SOUND_LEFT - bitmap.getWidth()) / 2;
            x *= mScaleRatio;
            float y = DEFAULT_NO_SOUND_TOP + mOffsetY;
            y *= mScaleRatio;
            Matrix me = mTransformation.getMatrix();
            if (mScaleRatio != 1.f) {
                me.postScale(mScaleRatio, mScaleRatio);
            }
            me.postTranslate((int) x, (int) y);
            canvas.drawBitmap(bitmap, me, mDefaultBitmapPaint);
            noVoiceMark = true;
        } else {
            drawEncouragePrompt(canvas);
        }
    }

    /**
     * 缩放动画的变换结果
     */
    public Transformation mTransformation = new Transformation();

    /**
     * 提示图片的缩放动画
     */
    public ScaleAnimation mScaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF,
            0, Animation.RELATIVE_TO_SELF, 0);

    /**
     * Paints sung bars from drawPosition up to computePosition onto the cache in each bar's
     * palette colour, using the same arched baseline as the grey bars. Bars under 5 px are skipped
     * but still counted as drawn. A sung bar taller than its target is only logged.
     */
    private void drawBoundsFG(Canvas canvas) {
        for (int i = currentFGGraphic.drawPosition; i < currentFGGraphic.computePosition; i++) {
            if (i >= currentFGGraphic.boundsRate.length) {
                return;
            }
            float x = i * intervalWidth;
            int b = currentFGGraphic.bounds[i];
            if (b > currentBGGraphic.bounds[i]){
                BaseLogger.error("index:" + i + ", rate:" + currentFGGraphic.boundsRate[i] + ", bounds:" +
                        currentFGGraphic.bounds[i] + ", bg bounds:" + currentBGGraphic.bounds[i]);
            }
            mFGPaint.setColor(currentColors[i]);
            float v = x * 5f / 640f;
            if (v > 5f) {
                v = (DEFAULT_SURFACE_WIDTH - x) * 5f / 640f;
            }
            if (b < 5) {
                currentFGGraphic.drawPosition++;
                continue;
            }
            RectF rect = new RectF((x + mOffsetX) * mScaleRatio,
                    (DEFAULT_SURFACE_HEIGHT - b + mOffsetY) * mScaleRatio, (x + boundWidth + mOffsetX) * mScaleRatio, (DEFAULT_SURFACE_HEIGHT - v + mOffsetY) * mScaleRatio);
            canvas.drawRoundRect(rect, (4 + mOffsetX) * mScaleRatio, (4 + mOffsetY) * mScaleRatio, mFGPaint);
            currentFGGraphic.drawPosition++;
        }
    }

    /**
     * Returns the first screen whose [startTime, endTime) contains pos, or null between or after
     * screens.
     */
    private BGGraphic getDrawBoundsBGGraphic(long pos) {
        for (BGGraphic bgGraphic : bgGraphics) {
            if (pos < bgGraphic.startTime || pos >= bgGraphic.endTime) {
                continue;
            }
            return bgGraphic;
        }
        return null;
    }

    /**
     * Jitters a height: offset is random in [0, floor(3 * PER_PITCH_HEIGHT)). Zero becomes 15 +
     * offset + up to 15 more; any other height loses offset plus up to 5. E.g. 7.5 px per step
     * gives offsets below 22, so 105 becomes roughly 79 to 105.
     */
    private int randomHeight(int h) {
        double offset = (int) (PER_PITCH_HEIGHT * 3) * Math.random();
        if (h == 0) {
            return (int) (offset + 15 + Math.random() * 15);
        }
        return (int) (h - (offset + Math.random() * 5));
    }

    @Override
    public void pauseScore() {
        isPause = true;
    }

    @Override
    public void resumeScore() {
        isPause = false;
    }

    /**
     * Order matters: bitmaps and rectangles must exist before run() uses them, and lines must
     * exist before screens, stars and pause spans are built. mIsDrawing is set before submitting
     * run(). Because the executor has one thread, a new loop starts only after the previous one
     * has returned.
     */
    @Override
    public void startScore(int minimumEnergy, String singer, String singerId, List<LyricToneData> mLyricTone) {
        synchronized (startLock) {
            loadBitmap();
            this.minimumEnergy = minimumEnergy;
            this.singer = singer;
            this.singerId = singerId;
            this.mLyricTone = mLyricTone;
            mLineLyricList = getLineLyric(mLyricTone);
            mIsDrawing = true;
            buildBGGraphics(mLineLyricList);
            buildStars();
            buildInvalid(mLineLyricList);
            mExecutorService.execute(this);
        }
    }

    @Override
    public void stopScore() {
        synchronized (startLock) {
            release();
        }
    }

    /**
     * Clears mIsDrawing first so run() stops, then takes the frame lock so any frame in progress
     * finishes before the surface is cleared. After that it resets offsets, prompt timers, score
     * and cursors, and drops bitmap references.
     */
    private void release() {
        mIsDrawing = false;
        //清空画布
        synchronized (ImitationView.class) {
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

        mScaleRatio = DEFAULT_SCALE_RATIO;
        mOffsetX = DEFAULT_OFFSET_X;
        mOffsetY = DEFAULT_OFFSET_Y;
        energyNoVoiceNum = 0;
        singer = null;
        mCurPosition = 0;
        BaseLogger.debug(TAG, "  release "  + mIsDrawing);
        findWordIndex = 0;
        invalidWordList.clear();
        stEncourageTime = 0;
        stEncourageShowTime = 0;
        noSoundIndex = 0;
        isPause = false;
        stNoSoundTime = 0;
        stNoSoundShowTime = 0;
        encourageIndex = 0;
        mTotalScore = 0;
        releaseBitmap();
    }

    /**
     * Drops references only; startScore's loadBitmap decodes them again.
     */
    private void releaseBitmap() {
        mSngerBgBitmap = null;
        mStartBgBitmap = null;
        mLableBitmap = null;
        mSplitLineBitmap = null;
        singerBGRect = null;
        labelRect = null;
        mSoundBitmap = null;
        mWherePersonBitmap = null;
        noSoundBitmap[0] = null;
        noSoundBitmap[1] = null;
        bgBitmapCache = null;
        singerBitmapCache = null;
        mCheersBitmap = null;
        mMostSingerBitmap = null;
        mExcellentBitmap = null;
        mResemblesBitmap = null;
        encourageBitmap[0] = null;
        encourageBitmap[1] = null;
        encourageBitmap[2] = null;
        encourageBitmap[3] = null;

    }

    /**
     * Runs on the UI thread: stores the new offset and scale, resizes text, and redraws the
     * background and grey target bars into the cache. Sung bars already painted are not repainted,
     * since drawPosition is left as it is.
     */
    @Override
    public void resetSize(final int mOffsetX, final int mOffsetY, final float scaleRatio) {
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {

                ImitationView.this.mOffsetX = mOffsetX;
                ImitationView.this.mOffsetY = mOffsetY;
                ImitationView.this.mScaleRatio = scaleRatio;
                mSingerSimilarityPaint.setTextSize(DEFAULT_SINGER_SIMILARITY_TEXT_SIZE * mScaleRatio);
                mSingerSimilarityValuePaint.setTextSize(DEFAULT_SINGER_SIMILARITY_VALUE_TEXT_SIZE * mScaleRatio);
                mSingerSimilaritySmallValuePaint.setTextSize(DEFAULT_SINGER_SIMILARITY_SMALL_VALUE_TEXT_SIZE * mScaleRatio);
                mSingerNamePaint.setTextSize(DEFAULT_SINGER_NAME_TEXT_SIZE * mScaleRatio);
                try {
                    drawFullBg(bgCanvas);
                    drawBoundsBG(bgCanvas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Formats scores with at least one integer digit and exactly two fraction digits.
     */
    public DecimalFormat mDecimalFormat = new DecimalFormat("######0.00");


    ////////////////////////////////////////////////// 星星 ////////////////////////////////////////////////////
    public class Circle {
        public int x;
        public int y;
        public int radius;

        public Circle(int x, int y, int radius) {
            this.x = x;
            this.y = y;
            this.radius = radius;
        }
    }

    /**
     * buildStars picks radius 3 + nextInt(2), so only 3 or 4 occur, though bitmaps exist for 3 to
     * 5.
     */
    public static final int STAR_MAX_RADIUS = 5;
    public static final int STAR_MIN_RADIUS = 3;
    /**
     * Stars per grid cell, and also the number of twinkle phases.
     */
    public static final int STAR_NUM_PER_AERA = 3;
    /**
     * alpha = |phase - 500| / 500 * 255: full at 0 ms, zero at 500 ms, almost full again at 999
     * ms.
     */
    public static final int TO_DARK_TIME = 500;
    //相邻两组星星闪烁的时间差
    public static final int TWINKLE_INTERVAL = 333;
    //一次闪烁的周期
    public static final int TWINKLE_TIME = 1000;

    public ArrayList<Circle> stars = null;
    /**
     * Pre-rendered star images keyed by radius.
     */
    public SparseArray<Bitmap> starBitmaps = new SparseArray<>();
    /**
     * Stays true for the view's lifetime, so star images are built only once.
     */
    public boolean isStarBitmapBuild = false;
    public Paint mStarPaint = new Paint();

    /**
     * Scatters 3 stars randomly in each cell of a 3-row by 5-column grid, 45 in all. Cells are 256
     * wide and a third of the height above the bar band; e.g. a 425-px view gives cells (425 -
     * 150) / 3 = 91 high. Uses getHeight(), so the view needs to be laid out first.
     */
    private void buildStars() {
        Random r = new Random();
        int startY = 0;
        int blockWidth = (int) (DEFAULT_SURFACE_WIDTH / 5);
        int blockHeight = (getHeight() - DEFAULT_MAX_RECT_DRAW_HEIGHT) / 3;

        ArrayList<Circle> circles = new ArrayList<Circle>();
        for (int i = 0; i < 3; i++) {
            int startX = 0;
            for (int j = 0; j < 5; j++) {
                for (int k = 0; k < STAR_NUM_PER_AERA; k++) {
                    int x = startX + r.nextInt(blockWidth);
                    int y = startY + r.nextInt(blockHeight);
                    int radius = STAR_MIN_RADIUS + r.nextInt(STAR_MAX_RADIUS - STAR_MIN_RADIUS);

                    circles.add(new Circle(x, y, radius));
                }

                startX += blockWidth;
            }
            startY += blockHeight;
        }

        this.stars = circles;
    }

    /**
     * Renders one soft white dot per radius 3..5: a radial gradient from opaque to transparent
     * white, drawn as a circle of the same radius.
     */
    private void buildStarsBitmap() {
        if (isStarBitmapBuild)  return;

        Bitmap b;
        Canvas c;
        Paint p;

        for (int r = STAR_MIN_RADIUS; r <= STAR_MAX_RADIUS; r++) {
            b = Bitmap.createBitmap(2 * r, 2 * r, Bitmap.Config.ARGB_8888);
            c = new Canvas(b);

            p = new Paint();
            int[] colors = new int[] {0xffffffff, 0x00ffffff};
            p.setShader(new RadialGradient(r, r, r, colors, null, Shader.TileMode.REPEAT));
            p.setAlpha(255);
            c.drawCircle(r, r, r, p);

            starBitmaps.put(r, b);
        }

        isStarBitmapBuild = true;
    }

    /**
     * Scales the star's box and skips it when it meets the label or card rectangles (kept in
     * design coordinates), then draws the cached image with the group alpha.
     */
    private void drawStar(Canvas c, int x, int y, int radius, int alpha) {
        Rect r = new Rect((int) ((x - radius + mOffsetX) * mScaleRatio),
                (int) ((y - radius + mOffsetY) * mScaleRatio),
                (int) ((x + radius + mOffsetX) * mScaleRatio),
                (int) ((y + radius + mOffsetY) * mScaleRatio));

        if (Rect.intersects(r, labelRect)) {
            return;
        }

        if (Rect.intersects(r, singerBGRect)) {
            return;
        }

        Bitmap b = starBitmaps.get(radius);
        if (b == null) {
            return;
        }

        mStarPaint.setAlpha(alpha);
        c.drawBitmap(b, new Rect(0, 0, b.getWidth(), b.getHeight()), r, mStarPaint);
    }

    /**
     * Computes one alpha per group, each phase 333 ms apart, and gives star i the alpha of group i
     * % 3; since stars are added three per cell, each cell has one star in each phase. E.g. 1250
     * ms elapsed gives phases 250, 583, 916 and alphas 127, 42, 212.
     */
    private void drawStars(Canvas c, final long startTime) {
        if (stars == null) {
            return;
        }

        long currentTime = SystemClock.uptimeMillis();
        int[] currentAlpha = new int[STAR_NUM_PER_AERA];
        for (int i = 0; i < STAR_NUM_PER_AERA; i++) {
            int mill = (int) ((currentTime - startTime) % TWINKLE_TIME);

            currentAlpha[i] = (int) (((float) Math.abs(mill - TO_DARK_TIME)) / TO_DARK_TIME * 255);
            currentTime += TWINKLE_INTERVAL;
        }


        ArrayList<Circle> s = this.stars;
        for (int i = 0; i < s.size(); i++) {
            Circle circle = s.get(i);
            drawStar(c, circle.x, circle.y, circle.radius, currentAlpha[i % STAR_NUM_PER_AERA]);
        }
    }

    ////////////////////////////////////////////////// 线程池 ////////////////////////////////////////////////////
    public ExecutorService mExecutorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "qr-wx-code-thread");
        }
    });

    /**
     * Each entry whose isLineEnd() is true opens a new line and becomes its first element, so a
     * line's first entry is the flagged one that buildInvalid and buildBGGraphics inspect. The
     * last open line is added after the loop; null input gives an empty list.
     */
    public List<List<LyricToneData>> getLineLyric(List<LyricToneData> lyricTones) {
        // 把 歌词划分为 每一行
        List<List<LyricToneData>> lineLyric = new ArrayList<List<LyricToneData>>();
        if (lyricTones != null) {
            List<LyricToneData> line = null;
            for (int i = 0; i < lyricTones.size(); i++) {
                LyricToneData l = lyricTones.get(i);
                if (l.isLineEnd()) {
                    if (line != null) {
                        lineLyric.add(line);
                    }
                    line = new ArrayList<LyricToneData>();
                }
                line.add(l);
            }
            lineLyric.add(line);
        }

        return lineLyric;
    }

    /**
     * Every constructor stores the context for resource loading and runs init().
     */
    public ImitationView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ImitationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ImitationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImitationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }

    /**
     * Registers the surface callbacks, makes the surface translucent so cleared pixels stay
     * see-through, and creates the fixed paints; text sizes are rescaled later from mScaleRatio.
     */
    private void init() {

        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);

        mBGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBGPaint.setStyle(Paint.Style.FILL);
        mBGPaint.setColor(Color.parseColor("#2Effffff"));

        mSingerSimilarityPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSingerSimilarityPaint.setStyle(Paint.Style.FILL);
        mSingerSimilarityPaint.setTextSize(DEFAULT_SINGER_SIMILARITY_TEXT_SIZE);
        mSingerSimilarityPaint.setColor(Color.parseColor("#FFF09B"));

        mSingerSimilarityValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSingerSimilarityValuePaint.setStyle(Paint.Style.FILL);
        mSingerSimilarityValuePaint.setTextSize(DEFAULT_SINGER_SIMILARITY_VALUE_TEXT_SIZE);
        mSingerSimilarityValuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mSingerSimilarityValuePaint.setColor(Color.parseColor("#FFF09B"));

        mSingerSimilaritySmallValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSingerSimilaritySmallValuePaint.setStyle(Paint.Style.FILL);
        mSingerSimilaritySmallValuePaint.setTextSize(DEFAULT_SINGER_SIMILARITY_SMALL_VALUE_TEXT_SIZE);
        mSingerSimilaritySmallValuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mSingerSimilaritySmallValuePaint.setColor(Color.parseColor("#FFF09B"));

        mSingerNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSingerNamePaint.setStyle(Paint.Style.FILL);
        mSingerNamePaint.setTextSize(DEFAULT_SINGER_NAME_TEXT_SIZE);
        mSingerNamePaint.setColor(Color.parseColor("#FEFEFE"));

        mFGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFGPaint.setStyle(Paint.Style.FILL);


    }

    /**
     * Decodes all prompt and background resources, derives the card and label rectangles from
     * their bitmaps' sizes, and allocates both cache bitmaps.
     */
    private void loadBitmap() {
        mSngerBgBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.imitation_singer_bg);
        mStartBgBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.imitation_tv_bg);
        mLableBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.imitation_label);
        mSplitLineBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.imitation_split_line);
        singerBGRect = new Rect(DEFAULT_SINGER_BG_RECT_LEFT, 0, DEFAULT_SINGER_BG_RECT_LEFT + mSngerBgBitmap.getWidth(), mSngerBgBitmap.getHeight());
        labelRect = new Rect(0, DEFAULT_LABLE_BITMAP_TOP, mLableBitmap.getWidth(), DEFAULT_LABLE_BITMAP_TOP + mLableBitmap.getHeight());
        mSoundBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.imitation_sound);
        mWherePersonBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.imitation_where_person);
        noSoundBitmap[0] = mSoundBitmap;
        noSoundBitmap[1] = mWherePersonBitmap;
        bgBitmapCache = Bitmap.createBitmap(1280, 425, Bitmap.Config.ARGB_8888);
        singerBitmapCache = Bitmap.createBitmap(singerBGRect.width(), singerBGRect.height(), Bitmap.Config.ARGB_8888);
        mCheersBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.imitation_effect_sing_good_cheers);
        mMostSingerBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.imitation_most_singer);
        mExcellentBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.imitation_please_excellent);
        mResemblesBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.imitation_resembles);
        encourageBitmap[0] = mCheersBitmap;
        encourageBitmap[1] = mMostSingerBitmap;
        encourageBitmap[2] = mExcellentBitmap;
        encourageBitmap[3] = mResemblesBitmap;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        BaseLogger.debug(TAG, " surfaceCreated ");
        isSurfaceCreated = true;
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(1280, 425);
                setLayoutParams(lp);
            }
        });
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        BaseLogger.debug(TAG, " surfaceChanged ");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isSurfaceCreated = false;
        release();
        BaseLogger.debug(TAG, " surfaceDestroyed ");
    }

    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = (ImitationPresenter) presenter;
        mPresenter.setView(this);
    }

    @Override
    public void onVideoStop() {
    }

    /**
     * Supplies getCurPosition() for timing and read() for the [pitch, energy] byte samples used by
     * checkBoundsFG and checkVoice.
     */
    public ImitationPresenter mPresenter;
}
