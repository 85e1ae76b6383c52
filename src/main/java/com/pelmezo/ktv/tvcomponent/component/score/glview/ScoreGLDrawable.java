/*
 * Draws a singing-score strip with OpenGL ES 2.0 from one texture atlas. init() decodes the sprite
 * drawables, measures the text, paints every sprite, the 得分 label and the Perfect text block into
 * a single ARGB bitmap, and records where each sprite sits in srcRectF. updateTexture uploads that
 * atlas once. After that it only rewrites the Perfect and score-number areas whose dirty bits
 * drawPerfect or drawScoreNumber raised. Per-frame layout lives in arrays indexed by
 * RENDER_INDEX_*: pixel rects in screenDstRect, surface-normalized rects in renderDstRectF and
 * atlas-normalized rects in renderSrcRectF, which updateProgress, updatePerfect, setDotOffsetY and
 * changDotType change. Bars are gathered separately by addBar and turned into eight-vertex meshes
 * by getBarsVerticesAndTextureCoords.
 */
package com.pelmezo.ktv.tvcomponent.component.score.glview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Pair;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.util.draw.DrawUtil;
import com.pelmezo.ktv.tvcomponent.util.draw.FontUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.GlUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.IGLDrawable;
import com.pelmezo.ktv.tvcomponent.util.gl.VBOHelper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 注释：评分单曲
 */
public class ScoreGLDrawable extends IGLDrawable {
    public float progressYOffset; //进度条距离-上边距

    /**
     * Slots of the per-frame render arrays; each value is also the renderFlag the GL side passes
     * to isShowing, needUpdateVertices, getDstAndSrcRectF and getScreenDstRect, and
     * RENDER_INDEX_NUM is the slot count.
     */
    public static final int RENDER_INDEX_BACKGROUND = 0;
    public static final int RENDER_INDEX_SCORE_NUMBER_TEXT = 1;
    public static final int RENDER_INDEX_DOT_BG = 2;
    public static final int RENDER_INDEX_DOT = 3;
    public static final int RENDER_INDEX_PROGRESS = 4;
    public static final int RENDER_INDEX_STATIC_PERFECT = 5;
    public static final int RENDER_INDEX_ANIMATE_PERFECT = 6;
    public static final int RENDER_INDEX_NUM = 7;

    /**
     * Dot states read by changDotType; each picks a matching background sprite and dot sprite in
     * the atlas.
     */
    public static final int SHOW_CIRCLE_POINT_DEFAULT_BG = 0;
    public static final int SHOW_CIRCLE_POINT_CORRECT_BG = 1;
    public static final int SHOW_CIRCLE_POINT_ERROR_BG = 2;

    /**
     * Atlas rectangles of every sprite as 0..1 fractions of glBitmapWidth and glBitmapHeight,
     * indexed by SRC_INDEX_*; initBitmap fills them once and later code only copies from them.
     */
    public final RectF[] srcRectF = new RectF[22];
    /**
     * Texture rect currently used by each render slot; these are copies of srcRectF entries,
     * sometimes with a moved top edge, so a slot can switch sprite without touching the atlas
     * table.
     */
    public final RectF[] renderSrcRectF = new RectF[RENDER_INDEX_NUM];
    /**
     * Destination of each render slot as fractions of winWidth and winHeight, derived from the
     * pixel rect at the same index in screenDstRect.
     */
    public final RectF[] renderDstRectF = new RectF[RENDER_INDEX_NUM];
    public final Rect[] screenDstRect = new Rect[RENDER_INDEX_NUM];

    public final Context mContext;
    //tv浮动条
    public final RectF[] barDstRectF = new RectF[35];
    /**
     * Per-bar pixel rect, its normalized twin in barDstRectF and its BAR_TYPE_* in glBarDstType,
     * all written by addBar at barIndex; only the first barNum entries count.
     */
    public final Rect[] barScreenDstRect = new Rect[35];
    public final int[] glBarDstType = new int[35];
    /**
     * Atlas sprite indices. The dot backgrounds (2..4) and the dots (5..7) run in the same static,
     * standard, error order and sit exactly 3 apart, which changDotType relies on. Indices 8..11
     * are the Perfect lines from smallest to largest.
     */
    public static final int SRC_INDEX_BACKGROUND = 0;
    public static final int SRC_INDEX_SCORE_NUMBER_TEXT = 1;
    public static final int SRC_INDEX_DOT_BG1 = 2;
    public static final int SRC_INDEX_DOT_BG2 = 3;
    public static final int SRC_INDEX_DOT_BG3 = 4;
    public static final int SRC_INDEX_DOT1 = 5;
    public static final int SRC_INDEX_DOT2 = 6;
    public static final int SRC_INDEX_DOT3 = 7;
    public static final int SRC_INDEX_PERFECT1 = 8;
    public static final int SRC_INDEX_PERFECT2 = 9;
    public static final int SRC_INDEX_PERFECT3 = 10;
    public static final int SRC_INDEX_PERFECT4 = 11;

    //bar区域
    public static final int BAR_MAX_NUM = 35;
    /**
     * Bars currently held; addBar caps it at BAR_MAX_NUM and resetBarsRects sets it back to 0.
     */
    public int barNum = 0;
    /**
     * A bar type selects one row of bar sprites starting at SRC_INDEX_BAR_LEFT1 + type * 3 (12, 15
     * or 18). It also indexes barTypeNum, so only 0, 1 and 2 are valid.
     */
    public static final int BAR_TYPE_STANDARD = 0;
    public static final int BAR_TYPE_CORRECT = 1;
    public static final int BAR_TYPE_ERROR = 2;
    /**
     * Three sprites per type in left, middle, right order. Meshes sample only the left and right
     * entries: the texture span between them is the middle sprite.
     */
    public static final int SRC_INDEX_BAR_LEFT1 = 12;
    public static final int SRC_INDEX_BAR_MID1 = 13;
    public static final int SRC_INDEX_BAR_RIGHT1 = 14;
    public static final int SRC_INDEX_BAR_LEFT2 = 15;
    public static final int SRC_INDEX_BAR_MID2 = 16;
    public static final int SRC_INDEX_BAR_RIGHT2 = 17;
    public static final int SRC_INDEX_BAR_LEFT3 = 18;
    public static final int SRC_INDEX_BAR_MID3 = 19;
    public static final int SRC_INDEX_BAR_RIGHT3 = 20;
    //进度条渐变线
    public static final int SRC_INDEX_PROGRESS = 21;
    public static final int SRC_INDEX_NUM = 22;

    /**
     * TEXT_MAX_* strings are only measured, by initParams, to size the Perfect and score-number
     * bitmaps for the widest value expected; TEXT_PERFECT and TEXT_SCORE are actually drawn.
     */
    public static final String TEXT_PERFECT = "Perfect X ";
    public static final String TEXT_MAX_INTEGER = "999";
    public static final String TEXT_MAX_DECIMAL = ".99";
    public static final String TEXT_MAX_PERFECT = "Perfect X 999";
    public static final String TEXT_SCORE = "得分";

    //TEXT字体颜色
    public Paint mPerfectPaint1;
    /**
     * The four Perfect paints share a bold antialiased typeface and differ in size (10, 18, 24,
     * 50) and colour; a higher number means a larger line.
     */
    public Paint mPerfectPaint2;
    public Paint mPerfectPaint3;
    public Paint mPerfectPaint4;
    public Paint mScoreTextPaint;
    public Paint mScoreIntegerTextPaint;

    /**
     * Decoded source sprites. They exist only during init, which recycles and nulls them once
     * their pixels are copied into the atlas.
     */
    public Bitmap mScoreBgBitmap;
    public Bitmap mStaticPointBitmap;
    public Bitmap mStaticCursorBitmap;
    public Bitmap mStandardPointBitmap;
    public Bitmap mStandardCursorBitmap;
    public Bitmap mErrorPointBitmap;
    public Bitmap mErrorCursorBitmap;
    public Bitmap mStandardLeftBitmap;
    public Bitmap mStandardMiddleBitmap;
    public Bitmap mStandardRightBitmap;
    public Bitmap mSingCorrectLeftBitmap;
    public Bitmap mSingCorrectMiddleBitmap;
    public Bitmap mSingCorrectRightBitmap;
    public Bitmap mSingErrorLeftBitmap;
    public Bitmap mSingErrorMiddleBitmap;
    public Bitmap mSingErrorRightBitmap;
    public int scoreBGWidth;   //评分背景textBitmap宽度
    public int scoreBGHeight;  //评分背景textBitmap高度
    public int dotWidth;   //圆点textBitmap宽度
    public int dotHeight;  //圆点textBitmap高度
    public int dotBGWidth;  //  圆点背景textBitmap宽度
    public int dotBGHeight; //圆点背景textBitmap高度
    public int barHeight;  //浮动条高度
    public int perfectWidth; //perfect宽度
    public float perfect4OffsetY;      //第4行文本Y
    public float perfect3OffsetY;      //第3行文本Y
    public float perfect2OffsetY;      //第2行文本Y
    public float perfect1OffsetY;      //第1行文本Y
    public int perfectBitmapHeight;    //总高度
    public int textScoreWidth;         //“得分”宽度
    public int scoreNumberWidth;       //分数最大宽度
    public int scoreNumberHeight;      //"0"高度
    public int perfectH4;              //文本高度H4
    public int perfectH3;              //文本高度H3
    public int perfectH2;              //文本高度H2
    public int perfectH1;              //文本高度H1
    public float scoreTextYOffset;     //"得分"文本Y偏移
    public float scoreNumberBaseLine;  //ScoreNumber基准线
    /**
     * Atlas size in pixels, set by initParams. Every srcRectF value is divided by these, so they
     * must be set before initBitmap runs.
     */
    public float glBitmapWidth;            //加载到GL的纹理宽度
    public float glBitmapHeight;           //加载到GL的纹理高度

    /**
     * Taken from the standard row; the correct and error rows are placed at the same column
     * offsets.
     */
    public final int[] barsWidth = new int[3];       //左、中、右的宽度

    /**
     * Passed to the IGLDrawable constructor as the surface size; the pixel layout constants below
     * are laid out for this 1280x300 space.
     */
    public static final int DEFAULT_SURFACE_WIDTH = 1280;
    public static final int DEFAULT_SURFACE_HEIGHT = 300;
    /**
     * The full atlas. The first updateTexture call uploads it, then recycles it and sets it to
     * null.
     */
    public Bitmap tmpBitmap;   //加载到GL的Bitmap
    public static final int DEFAULT_SCORE_BG_HEIGHT = 106;  //评分背景图高度
    public static final int DEFAULT_DE_FEN_TEXT_X = 1054;
    public static final int DEFAULT_SCORE_TEXT_TOP = 162;
    public static final int DEFAULT_SCORE_MAX_LINE_SCREEN_TOP = 164;
    /**
     * 640, the horizontal centre that updatePerfect centres the Perfect text on.
     */
    public static final int DEFAULT_HALF_SCREEN_WIDTH = DEFAULT_SURFACE_WIDTH / 2;
    public static final int DEFAULT_SCORE_PIC_BG_TOP = 100;
    public static final int DEFAULT_CURSOR_PIC_BG_TOP = DEFAULT_SCORE_MAX_LINE_SCREEN_TOP;
    /**
     * Atlas x where the Perfect block starts; updateTexture writes perfectBitmap here at y =
     * scoreBGHeight.
     */
    public int perfectOffsetX = 0; //动画文本的纹理起点偏移
    /**
     * Atlas x where the score digits start; updateTexture writes scoreNumberBitmap here at y =
     * scoreBGHeight.
     */
    public int scoreNumberOffsetX = 0; //分数的 纹理起点偏移
    public static final int DEFAULT_SCORE_PROGRESS_TOP = 291;
    /**
     * Screen y the dot is tied to. Its top is placed at dotOffsetY - dotHeight +
     * DEFAULT_POINT_BOTTOM.
     */
    public float dotOffsetY = 290;
    public static final float DEFAULT_POINT_POSITION_Y = 290;
    public static final int DEFAULT_POINT_BOTTOM = 8;
    public static final int DEFAULT_PROGRESS_HEIGHT = 2;

    public static final int DEFAULT_SCORE_LEFT_TEXT_X = 1119;               //得分左文本的X
    public static final int DEFAULT_SCORE_LEFT_TEXT_SIZE = 50;               //得分左文本字体大小
    public static final int DEFAULT_DE_FEN_TEXT_SIZE = 26;               //得分字体大小
    public static final int SCORE_TEXT_MARGIN_RIGHT = 12;             //得分左文本的右边距
    public static final int SCORE_NUMBER_INTERVAL = 3;               //得分 和 得分左 文本的间隔
    public static final int DEFAULT_PERFECT_FOUR_TEXT_TOP = 92;                //文本四的y
    public static final int DEFAULT_PERFECT_THREE_TEXT_TOP = 132;                //文本三的y
    public static final int DEFAULT_PERFECT_TWO_TEXT_TOP = 153;                //文本二的y
    public static final int DEFAULT_PERFECT_ONE_TEXT_TOP = 173;                //文本一的y
    /**
     * Static, but written by initParams as 173 minus the smallest Perfect line height;
     * updatePerfect uses it as the bottom edge of the stacked Perfect text on screen.
     */
    public static int PERFECT_ONE_TEXT_BOTTOM;                //文本一的y

    public static final int DEFAULT_PERFECT_FOUR_TEXT_SIZE = 50;               //文本四的字体
    public static final int DEFAULT_PERFECT_THREE_TEXT_SIZE = 24;               //文本三的字体
    public static final int DEFAULT_PERFECT_TWO_TEXT_SIZE = 18;               //文本二的字体
    public static final int DEFAULT_PERFECT_ONE_TEXT_SIZE = 10;               //文本一的字体
    public static final int DEFAULT_PLAY_PROGRESS_GRADIENT_TOP = 503;               //背景播放进度渐变线

    public static final int SCREEN_PITCH_COUNT = 5;        //分数评分界面的五线谱个数
    public static final long SCREEN_DURATION = 4000;        // 分数评分界面的显示时长

    /**
     * Dirty bits checked and then cleared by updateTexture. The initial UPDATE_FLAG_INIT keeps
     * updateFlag non-zero, so the first updateTexture call does not return before uploading the
     * atlas.
     */
    public static final long UPDATE_FLAG_MASK                   = 0x0007;
    public static final long UPDATE_FLAG_INIT                   = 0x0001;
    public static final long UPDATE_FLAG_PERFECT                = 0x0002;
    public static final long UPDATE_FLAG_SCORE_NUMBER           = 0x0004;
    public long updateFlag = UPDATE_FLAG_INIT;

    /**
     * Set to false after the whole atlas has been uploaded with texImage2D; later uploads use
     * texSubImage2D only.
     */
    public boolean isFirstLoadTexture = true;

    /**
     * Also the monitor init() locks on, so concurrent init calls run the setup only once.
     */
    public final AtomicBoolean isInit = new AtomicBoolean(false);//是否初始化

    /**
     * Bars of each BAR_TYPE_* added since the last resetBarsRects.
     */
    public int[] barTypeNum = new int[3];
    /**
     * Also used as the lock for writing perfectMatrix in updatePerfect.
     */
    public final AtomicBoolean isPerfectShowing = new AtomicBoolean(false);
    /**
     * Matrix handed to the uMVPMatrix uniform; while it is null the animated Perfect slot is
     * reported as hidden.
     */
    public float[] perfectMatrix = null;

    /**
     * Only the paints are made here; bitmaps, sizes and rects wait for init().
     */
    public ScoreGLDrawable(Context context) {
        super(DEFAULT_SURFACE_WIDTH, DEFAULT_SURFACE_HEIGHT);
        this.mContext = context;
        initPaint();
    }

    /**
     * Next free bar slot; in this class it always moves together with barNum.
     */
    public int barIndex = 0;
    /**
     * Paints every sprite into one atlas and records its normalized rect. The score background
     * sits at (0,0). The band below it, starting at y = scoreBGHeight, holds the three dot
     * backgrounds, the Perfect block, a 3x3 grid of bar sprites (one row per type), the progress
     * gradient under that grid, a column of three dots, and finally the 得分 label with the score
     * digits. initParams must run first, and the sprite bitmaps must still be decoded.
     */
    private void initBitmap() {
        tmpBitmap = Bitmap.createBitmap((int)glBitmapWidth, (int)glBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas tmpCanvas = new Canvas(tmpBitmap);

        float left = 0;
        float top = 0;
        //0 得分背景文本
        DrawUtil.drawBitmap(tmpCanvas, left , top, mScoreBgBitmap);
        srcRectF[SRC_INDEX_BACKGROUND] = newGLSrcRect(left, top, mScoreBgBitmap);
        //2 静态圆点背景
        top += scoreBGHeight;
        DrawUtil.drawBitmap(tmpCanvas, left, top, mStaticCursorBitmap);
        srcRectF[SRC_INDEX_DOT_BG1] = newGLSrcRect(left, top, mStaticCursorBitmap);
        //3 标准动态圆点背景
        left += dotBGWidth;
        DrawUtil.drawBitmap(tmpCanvas, left, top, mStandardCursorBitmap);
        srcRectF[SRC_INDEX_DOT_BG2] = newGLSrcRect(left, top, mStandardCursorBitmap);
        //4 唱错动态圆点背景
        left += dotBGWidth;
        DrawUtil.drawBitmap(tmpCanvas, left, top, mErrorCursorBitmap);
        srcRectF[SRC_INDEX_DOT_BG3] = newGLSrcRect(left, top, mErrorCursorBitmap);
        //8~11 Perfect文本
        left += dotBGWidth;
        perfectOffsetX = (int)left;
        // Each Perfect line gets its own horizontal slice, running from its offset down to the
        // next line's offset. The 1 px inset on both sides trims the 2 px margin added to
        // perfectWidth. The last two arguments are absolute right and bottom coordinates.
        srcRectF[SRC_INDEX_PERFECT1] = newGLSrcRect(left + 1, top + perfect1OffsetY, left + perfectWidth - 1, top + perfectBitmapHeight);
        srcRectF[SRC_INDEX_PERFECT2] = newGLSrcRect(left + 1, top + perfect2OffsetY, left + perfectWidth - 1, top + perfect1OffsetY);
        srcRectF[SRC_INDEX_PERFECT3] = newGLSrcRect(left + 1, top + perfect3OffsetY, left + perfectWidth - 1, top + perfect2OffsetY);
        srcRectF[SRC_INDEX_PERFECT4] = newGLSrcRect(left + 1, top + perfect4OffsetY, left + perfectWidth - 1, top + perfect3OffsetY);
        //准备五线谱的所有资源
        Bitmap[] barBitmaps = new Bitmap[]{
                mStandardLeftBitmap, mStandardMiddleBitmap, mStandardRightBitmap,
                mSingCorrectLeftBitmap, mSingCorrectMiddleBitmap, mSingCorrectRightBitmap,
                mSingErrorLeftBitmap, mSingErrorMiddleBitmap, mSingErrorRightBitmap
        };
        //12~ 左中右 共3个区块
        left += perfectWidth - 1;
        // One row per bar type, each barHeight tall, stacked below the score background; within a
        // row the left, middle and right sprites are drawn side by side from the same start
        // column.
        for (int i = 0; i < 3; i++) { // Bar区域的高度
            top = scoreBGHeight + barHeight * i;
            float oldLeft = left;
            for (int j = 0; j < 3; j++) { //Bar区域的 左中右
                Bitmap bitmap = barBitmaps[i * 3 + j];
                DrawUtil.drawBitmap(tmpCanvas, oldLeft, top, bitmap);
                srcRectF[SRC_INDEX_BAR_LEFT1 + i * 3 + j] = newGLSrcRect(oldLeft, top, bitmap);
                oldLeft += barsWidth[j];
            }
        }
        //累计的x偏移
        float glProgressStartX = left;
        float glProgressEndX = left + (barsWidth[0] + barsWidth[1] + barsWidth[2]);
        //进度条渐变色
        Paint simplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        simplePaint.setStrokeCap(Paint.Cap.ROUND);
        simplePaint.setStrokeWidth(2);
        simplePaint.setStyle(Paint.Style.FILL);
        top = scoreBGHeight + barHeight * 3;
        // Yellow to red across that width. updateProgress later squeezes the whole line into the
        // visible progress length.
        Shader mShader = new LinearGradient(
                glProgressStartX, 0, //start
                glProgressEndX, 0, //end
                new int[]{Color.parseColor("#fffc00"), Color.parseColor("#ff0000")}, //颜色
                null, //相对位置
                Shader.TileMode.CLAMP);//渐变模式
        simplePaint.setShader(mShader);
        tmpCanvas.drawLine(glProgressStartX, top + 1, glProgressEndX, top + 1, simplePaint);
        //进度条渐变色
        srcRectF[SRC_INDEX_PROGRESS] = newGLSrcRect(glProgressStartX, top + 1, glProgressEndX, top + 1 + 2);
        //5 静态圆点
        left = glProgressEndX;
        // The dots form a column right of the gradient; every step down uses the static dot's
        // height.
        top = (int) scoreBGHeight;
        DrawUtil.drawBitmap(tmpCanvas, left, top, mStaticPointBitmap);
        srcRectF[SRC_INDEX_DOT1] = newGLSrcRect(left, top, mStaticPointBitmap);
        //6 标准动态圆点
        top += mStaticPointBitmap.getHeight();
        DrawUtil.drawBitmap(tmpCanvas, left, top, mStandardPointBitmap);
        srcRectF[SRC_INDEX_DOT2] = newGLSrcRect(left, top, mStandardPointBitmap);
        //7 唱错动态圆点
        top = (int)(top + mStaticPointBitmap.getHeight());
        DrawUtil.drawBitmap(tmpCanvas, left, top, mErrorPointBitmap);
        srcRectF[SRC_INDEX_DOT3] = newGLSrcRect(left, top, mErrorPointBitmap);

        //1分数
        top = (int)scoreBGHeight;
        // The label and digits follow the dot column, with "0" and ".00" painted as the starting
        // score. drawScoreNumber later overwrites exactly the area starting at scoreNumberOffsetX
        // in the GL texture.
        left += dotWidth;
        tmpCanvas.drawText(TEXT_SCORE, left, scoreNumberBaseLine + scoreBGHeight, mScoreTextPaint);
        scoreNumberOffsetX = (int)(left + textScoreWidth);
        drawScoreNumber("0", ".00", tmpCanvas, scoreNumberOffsetX, scoreBGHeight);
        // One source rect covers the label and the widest possible score, so a single quad shows
        // both.
        srcRectF[SRC_INDEX_SCORE_NUMBER_TEXT] = newGLSrcRect(left, top, scoreNumberOffsetX + scoreNumberWidth, top + scoreNumberHeight);

        // Scratch bitmaps matching the reserved atlas areas. drawPerfect and drawScoreNumber paint
        // into them, and updateTexture copies them into the texture.
        perfectBitmap = Bitmap.createBitmap(perfectWidth, perfectBitmapHeight, Bitmap.Config.ARGB_8888);
        scoreNumberBitmap = Bitmap.createBitmap(scoreNumberWidth, scoreNumberHeight, Bitmap.Config.ARGB_8888);
        perfectCanvas = new Canvas(perfectBitmap);
        scoreNumberCanvas = new Canvas(scoreNumberBitmap);
    }

    public Bitmap perfectBitmap;

    public Bitmap scoreNumberBitmap;
    public Canvas scoreNumberCanvas;
    public Canvas perfectCanvas;
    public String perfectNum = null;
    /**
     * Repaints the four Perfect lines for a new count. Null, or the same string as last time,
     * returns at once, so calling it every frame costs nothing. It needs perfectCanvas, so init
     * must have run.
     */
    public void drawPerfect(String perfectNum) {
        if (null == perfectNum) {
            return;
        }
        if (perfectNum.equals(this.perfectNum)) {
            return ;
        }

        this.perfectNum = perfectNum;
        // Cleared first so that a shorter count leaves no glyphs of the previous one.
        DrawUtil.clearRect(perfectCanvas);

        String str = TEXT_PERFECT + perfectNum;
        // Each line is centred in perfectWidth; for example, if perfectWidth is 300 and a line
        // measures 260, it starts at x = 20.
        float perfectWidth4 = FontUtil.getTextWidth(str, mPerfectPaint4);
        float perfectWidth3 = FontUtil.getTextWidth(str, mPerfectPaint3);
        float perfectWidth2 = FontUtil.getTextWidth(str, mPerfectPaint2);
        float perfectWidth1 = FontUtil.getTextWidth(str, mPerfectPaint1);
        DrawUtil.drawText(str, (perfectWidth - perfectWidth4) / 2, 0, perfectCanvas, mPerfectPaint4);
        DrawUtil.drawText(str, (perfectWidth - perfectWidth3) / 2, perfect3OffsetY, perfectCanvas, mPerfectPaint3);
        DrawUtil.drawText(str, (perfectWidth - perfectWidth2) / 2, perfect2OffsetY, perfectCanvas, mPerfectPaint2);
        DrawUtil.drawText(str, (perfectWidth - perfectWidth1) / 2, perfect1OffsetY, perfectCanvas, mPerfectPaint1);

        // Only marks the area dirty; the GL upload happens in the next updateTexture.
        updateFlag |= UPDATE_FLAG_PERFECT;
    }

    /**
     * Clears and redraws the score bitmap at its own origin, then flags it for upload. The bitmap
     * is only as wide as "999" plus ".99", so wider text is cut off.
     */
    public void drawScoreNumber(String scoreIntegerString, String scoreDecimalString) {
        DrawUtil.clearRect(scoreNumberCanvas);
        drawScoreNumber(scoreIntegerString, scoreDecimalString, scoreNumberCanvas, 0, 0);
        updateFlag |= UPDATE_FLAG_SCORE_NUMBER;
    }

    /**
     * Draws the integer part with the large paint and the decimal part with the label paint on one
     * baseline. For "98" and ".50", the decimal starts at left + width("98") + 3.
     */
    private void drawScoreNumber(String scoreIntegerString, String scoreDecimalString, Canvas viewCanvas, float left, float top) {
        viewCanvas.drawText(scoreIntegerString, left, top + scoreNumberBaseLine + 2, mScoreIntegerTextPaint);
        float width = FontUtil.getTextWidthInt(scoreIntegerString, mScoreIntegerTextPaint) + SCORE_NUMBER_INTERVAL;
        viewCanvas.drawText(scoreDecimalString, left + width, top + scoreNumberBaseLine + 2, mScoreTextPaint);
    }

    /**
     * Derives every size from the decoded bitmaps and the paints. It must run after
     * loadBitmapResources and before initBitmap, which uses these values for placement and
     * normalization.
     */
    private void initParams() {
        scoreBGWidth = mScoreBgBitmap.getWidth();
        scoreBGHeight = mScoreBgBitmap.getHeight();
        dotWidth = mStaticPointBitmap.getWidth();
        dotHeight = mStaticPointBitmap.getHeight();
        dotBGWidth = mStaticCursorBitmap.getWidth();
        dotBGHeight = mStaticCursorBitmap.getHeight();
        int perfectTextWidth = FontUtil.getTextWidthInt(TEXT_MAX_PERFECT, mPerfectPaint4);
        // The 2 px margin is what initBitmap's 1 px insets on the Perfect slices remove.
        perfectWidth = perfectTextWidth + 2;
        //最大区域
        barsWidth[0] = mStandardLeftBitmap.getWidth();
        barsWidth[1] = mStandardMiddleBitmap.getWidth();
        barsWidth[2] = mStandardRightBitmap.getWidth();
        textScoreWidth = FontUtil.getTextWidthInt(TEXT_SCORE, mScoreTextPaint) + SCORE_TEXT_MARGIN_RIGHT;
        scoreNumberWidth = FontUtil.getTextWidthInt(TEXT_MAX_INTEGER, mScoreIntegerTextPaint) + SCORE_NUMBER_INTERVAL + FontUtil.getTextWidthInt(TEXT_MAX_DECIMAL, mScoreTextPaint);
        // Atlas width is the sum of every column's reserved width, but never less than the score
        // background, which has its own row.
        int glBitmapWidth2 = dotBGWidth * 3 + perfectWidth + (barsWidth[0] + barsWidth[1] + barsWidth[2]) * 3 + dotWidth + textScoreWidth + scoreNumberWidth;
        glBitmapWidth = Math.max(scoreBGWidth, glBitmapWidth2);

        barHeight = mStandardLeftBitmap.getHeight();
        // The height difference between the large and small score fonts goes to getBaseLine, and
        // both parts of the score are drawn on the resulting baseline.
        scoreTextYOffset = FontUtil.getFontHeight(mScoreIntegerTextPaint) - FontUtil.getFontHeight(mScoreTextPaint);
        scoreNumberBaseLine = FontUtil.getBaseLine(mScoreTextPaint, scoreTextYOffset);

        perfectH4 = FontUtil.getFontHeightInt(mPerfectPaint4);
        perfectH3 = FontUtil.getFontHeightInt(mPerfectPaint3);
        perfectH2 = FontUtil.getFontHeightInt(mPerfectPaint2);
        perfectH1 = FontUtil.getFontHeightInt(mPerfectPaint1);
        PERFECT_ONE_TEXT_BOTTOM = DEFAULT_PERFECT_ONE_TEXT_TOP - perfectH1;

        // Perfect lines stack top to bottom from largest (4) to smallest (1), starting 1 px down.
        // Each offset is the previous one plus that line's font height; for example, heights 60,
        // 29, 22 and 12 give offsets 1, 61, 90 and 112, and a block height of 124.
        perfect4OffsetY = 1;
        perfect3OffsetY = perfect4OffsetY + perfectH4;
        perfect2OffsetY = perfect3OffsetY + perfectH3;
        perfect1OffsetY = perfect2OffsetY + perfectH2;
        perfectBitmapHeight = (int)(perfect1OffsetY + perfectH1);

        scoreNumberHeight = FontUtil.getFontHeightInt(mScoreIntegerTextPaint);
        // Below the score background, the height is the tallest column in that band: cursor
        // background, Perfect block, three bar rows, three dots, or the score number.
        int glBitmapHeight2 = Math.max(mStandardCursorBitmap.getHeight(), perfectBitmapHeight);
        glBitmapHeight2 = Math.max(glBitmapHeight2, barHeight * 3);
        glBitmapHeight2 = Math.max(glBitmapHeight2, mStaticPointBitmap.getHeight() * 3);
        glBitmapHeight2 = Math.max(glBitmapHeight2, scoreNumberHeight);
        glBitmapHeight = scoreBGHeight + glBitmapHeight2;
    }

    /**
     * Paints 2 to 4 copy paint 1 and change only size and colour. The integer score paint copies
     * the label paint and grows to size 50.
     */
    private void initPaint() {
        mPerfectPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPerfectPaint1.setTypeface(Typeface.DEFAULT_BOLD);
        mPerfectPaint1.setColor(Color.parseColor("#545424"));
        mPerfectPaint1.setTextSize(DEFAULT_PERFECT_ONE_TEXT_SIZE);

        mPerfectPaint2 = new Paint(mPerfectPaint1);
        mPerfectPaint2.setTextSize(DEFAULT_PERFECT_TWO_TEXT_SIZE);
        mPerfectPaint2.setColor(Color.parseColor("#7f7519"));

        mPerfectPaint3 = new Paint(mPerfectPaint1);
        mPerfectPaint3.setTextSize(DEFAULT_PERFECT_THREE_TEXT_SIZE);
        mPerfectPaint3.setColor(Color.parseColor("#ba9911"));

        mPerfectPaint4 = new Paint(mPerfectPaint1);
        mPerfectPaint4.setTextSize(DEFAULT_PERFECT_FOUR_TEXT_SIZE);
        mPerfectPaint4.setColor(Color.parseColor("#ffe400"));

        mScoreTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScoreTextPaint.setTextSize(DEFAULT_DE_FEN_TEXT_SIZE);
        mScoreTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mScoreTextPaint.setColor(Color.parseColor("#38efe9"));

        mScoreIntegerTextPaint = new Paint(mScoreTextPaint);
        mScoreIntegerTextPaint.setTextSize(DEFAULT_SCORE_LEFT_TEXT_SIZE);
    }

    /**
     * Decodes the 16 sprite drawables. initParams and initBitmap read their sizes and pixels, so
     * this must come first in init.
     */
    private void loadBitmapResources() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;

        mScoreBgBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.score_bg);
        mStaticPointBitmap =  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.static_score_point);
        mStaticCursorBitmap =  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.static_score_cursor_bg);
        mStandardPointBitmap =  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_score_point);
        mStandardCursorBitmap =  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_score_cursor_bg);
        mErrorPointBitmap =  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_score_point);
        mErrorCursorBitmap =  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_score_cursor_bg);
        mStandardLeftBitmap =  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_left_circle);
        mStandardMiddleBitmap =  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_middle_line);
        mStandardRightBitmap =  BitmapFactory.decodeResource(mContext.getResources(), R.drawable.standard_right_circle);

        mSingCorrectLeftBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_correct_left_circle);
        mSingCorrectMiddleBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_correct_middle_line);
        mSingCorrectRightBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_correct_right_circle);

        mSingErrorLeftBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_left_circle);
        mSingErrorMiddleBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_middle_line);
        mSingErrorRightBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sing_error_right_circle);
    }

    /**
     * Null-safe recycle of a single bitmap.
     */
    private void releaseBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        bitmap.recycle();
    }

    /**
     * Recycles all 16 source sprites once initBitmap has copied them into the atlas, and drops the
     * references as well.
     */
    private void releaseBitmapResources() {
        releaseBitmap(mScoreBgBitmap);
        mScoreBgBitmap = null;

        releaseBitmap(mStaticPointBitmap);
        mStaticPointBitmap = null;

        releaseBitmap(mStaticCursorBitmap);
        mStaticCursorBitmap = null;

        releaseBitmap(mStandardPointBitmap);
        mStandardPointBitmap = null;

        releaseBitmap(mStandardCursorBitmap);
        mStandardCursorBitmap = null;

        releaseBitmap(mErrorPointBitmap);
        mErrorPointBitmap = null;

        releaseBitmap(mErrorCursorBitmap);
        mErrorCursorBitmap = null;

        releaseBitmap(mStandardLeftBitmap);
        mStandardLeftBitmap = null;

        releaseBitmap(mStandardMiddleBitmap);
        mStandardMiddleBitmap = null;

        releaseBitmap(mStandardRightBitmap);
        mStandardRightBitmap = null;

        releaseBitmap(mSingCorrectLeftBitmap);
        mSingCorrectLeftBitmap = null;

        releaseBitmap(mSingCorrectMiddleBitmap);
        mSingCorrectMiddleBitmap = null;

        releaseBitmap(mSingCorrectRightBitmap);
        mSingCorrectRightBitmap = null;

        releaseBitmap(mSingErrorLeftBitmap);
        mSingErrorLeftBitmap = null;

        releaseBitmap(mSingErrorMiddleBitmap);
        mSingErrorMiddleBitmap = null;

        releaseBitmap(mSingErrorRightBitmap);
        mSingErrorRightBitmap = null;
    }

    /**
     * Converts a pixel rect to surface fractions; with winWidth 1280, a left edge of 640 becomes
     * 0.5.
     */
    private RectF newGLDstRect(Rect rect) {
        return new RectF(rect.left / (float)winWidth, rect.top / (float)winHeight,
                rect.right / (float)winWidth, rect.bottom / (float)winHeight);
    }

    /**
     * Here the last two arguments are a width and a height added to left and top.
     */
    private RectF newGLDstRect(float left, float top, float width, float height) {
        return new RectF(left / (float)winWidth, top / (float)winHeight,
                (left + width) / (float)winWidth, (top + height) / (float)winHeight);
    }

    /**
     * Overwrites curRect only when the new normalized rect differs, and reports whether it
     * changed.
     */
    private boolean setGLDstRect(RectF curRect, Rect dstRect) {
        RectF newGLDstRect = new RectF(dstRect.left / (float)winWidth, dstRect.top / (float)winHeight,
                dstRect.right / (float)winWidth, dstRect.bottom / (float)winHeight);

        if (!DrawUtil.isSameRectF(curRect, newGLDstRect)) {
            curRect.set(newGLDstRect);
            return true;
        }
        return false;
    }

    /**
     * Same conversion as newGLDstRect but against the atlas size, producing texture coordinates.
     */
    private RectF newGLSrcRect(Rect rect) {
        return new RectF(rect.left / (float)glBitmapWidth, rect.top / (float)glBitmapHeight,
                rect.right / (float)glBitmapWidth, rect.bottom / (float)glBitmapHeight);
    }

    private RectF newGLSrcRect(float left, float top, Bitmap bitmap) {
        return new RectF(left / (float)glBitmapWidth, top / (float)glBitmapHeight,
                (left+bitmap.getWidth()) / (float)glBitmapWidth, (top+bitmap.getHeight()) / (float)glBitmapHeight);
    }
    /**
     * Unlike newGLDstRect's four-float form, the last two arguments are absolute right and bottom
     * atlas coordinates; the calls in initBitmap depend on that.
     */
    private RectF newGLSrcRect(float left, float top, float width, float height) {
        return new RectF(left / (float)glBitmapWidth, top / (float)glBitmapHeight,
                width / (float)glBitmapWidth, height / (float)glBitmapHeight);
    }

    /**
     * Copies an atlas rect into a render slot in place. It does nothing until initStaticSrc has
     * created the slot objects.
     */
    private void setGLRenderSrcRect(int renderIndex, int srcRenderIndex) {
        if (null == renderSrcRectF[renderIndex]) {
            return;
        }
        renderSrcRectF[renderIndex].set(srcRectF[srcRenderIndex]);
    }

    /**
     * Sets the fixed screen positions. Progress and both Perfect slots start as zero rects until
     * updateProgress or updatePerfect fills them.
     */
    private void initStaticDst() {

        screenDstRect[RENDER_INDEX_BACKGROUND] = new Rect(0, DEFAULT_SCORE_PIC_BG_TOP, scoreBGWidth + 0, DEFAULT_SCORE_PIC_BG_TOP + scoreBGHeight);
        renderDstRectF[RENDER_INDEX_BACKGROUND] = newGLDstRect(screenDstRect[RENDER_INDEX_BACKGROUND]);

        // The label-plus-number quad ends on y = 162 and is scoreNumberHeight tall, starting at x
        // = 1054.
        screenDstRect[RENDER_INDEX_SCORE_NUMBER_TEXT] = new Rect(DEFAULT_DE_FEN_TEXT_X,
                DEFAULT_SCORE_TEXT_TOP - scoreNumberHeight,
                DEFAULT_DE_FEN_TEXT_X + scoreNumberWidth + textScoreWidth,
                DEFAULT_SCORE_TEXT_TOP - scoreNumberHeight + scoreNumberHeight);
        renderDstRectF[RENDER_INDEX_SCORE_NUMBER_TEXT] = newGLDstRect(screenDstRect[RENDER_INDEX_SCORE_NUMBER_TEXT]);

        // The dot background's right edge lands on the horizontal centre of the surface.
        int dotCursorLeft = (int)(winWidth / 2.0f - dotBGWidth);
        int dotCursorTop = DEFAULT_SCORE_MAX_LINE_SCREEN_TOP;
        screenDstRect[RENDER_INDEX_DOT_BG] = new Rect(dotCursorLeft, dotCursorTop,
                dotCursorLeft + dotBGWidth, dotCursorTop + dotBGHeight);
        renderDstRectF[RENDER_INDEX_DOT_BG] = newGLDstRect(screenDstRect[RENDER_INDEX_DOT_BG]);

        // Centres the dot by its height rather than its width. With dotWidth 20, dotHeight 16,
        // winWidth 1280 and dotOffsetY 290, dotLeft = 640 - (20 - 2) = 622 and dotTop = 290 - 16 +
        // 8 = 282.
        int dotLeft = (int)(winWidth / 2.0f - (dotWidth - (dotWidth - dotHeight) / 2));
        int dotTop = (int)(dotOffsetY - dotHeight + DEFAULT_POINT_BOTTOM);
        screenDstRect[RENDER_INDEX_DOT] = new Rect(dotLeft, dotTop,
                dotLeft + dotWidth, dotTop + dotHeight);
        renderDstRectF[RENDER_INDEX_DOT] = newGLDstRect(screenDstRect[RENDER_INDEX_DOT]);

        screenDstRect[RENDER_INDEX_PROGRESS] = new Rect(ZERO_RECT);
        renderDstRectF[RENDER_INDEX_PROGRESS] = new RectF(ZERO_RECTF);

        screenDstRect[RENDER_INDEX_STATIC_PERFECT] = new Rect(ZERO_RECT);
        renderDstRectF[RENDER_INDEX_STATIC_PERFECT] = new RectF(ZERO_RECTF);

        screenDstRect[RENDER_INDEX_ANIMATE_PERFECT] = new Rect(ZERO_RECT);
        renderDstRectF[RENDER_INDEX_ANIMATE_PERFECT] = new RectF(ZERO_RECTF);

    }

    /**
     * Creates the slot objects, then points each one at its starting sprite. The static Perfect
     * slot stays zero until updatePerfect, and the animated one uses the largest Perfect line.
     */
    private void initStaticSrc() {
        for (int i = 0; i < RENDER_INDEX_NUM; i++) {
            renderSrcRectF[i] = new RectF(ZERO_RECTF);
        }

        setGLRenderSrcRect(RENDER_INDEX_BACKGROUND, SRC_INDEX_BACKGROUND);
        setGLRenderSrcRect(RENDER_INDEX_SCORE_NUMBER_TEXT, SRC_INDEX_SCORE_NUMBER_TEXT);
        setGLRenderSrcRect(RENDER_INDEX_DOT_BG, SRC_INDEX_DOT_BG1);
        setGLRenderSrcRect(RENDER_INDEX_DOT, SRC_INDEX_DOT1);
        setGLRenderSrcRect(RENDER_INDEX_PROGRESS, SRC_INDEX_PROGRESS);
        setGLRenderSrcRect(RENDER_INDEX_ANIMATE_PERFECT, SRC_INDEX_PERFECT4);
    }

    private void initGLDstRect() {
        initStaticDst();
    }

    private void initGLSrcRect() {
        initStaticSrc();
    }

    /**
     * Setup order matters: decode, measure, paint the atlas, free the sources, then compute the
     * rects. Later calls skip all of that.
     */
    public void init() {
        synchronized (isInit) {
            if (!isInit.get()) {
                loadBitmapResources();
                initParams();
                initBitmap();
                releaseBitmapResources();

                initGLSrcRect();
                initGLDstRect();
                //isInit是为了加载Bitmap只执行一次
                isInit.set(true);
            } else {
                // Repeated init calls only reset the score to 0.00 and flag it for upload; the
                // Perfect text cache and the bars are left as they are.
                drawScoreNumber("0", ".00");
            }
        }
    }

    public boolean isInit() {
        return isInit.get();
    }

    /**
     * Shows 1, 2 or 3 stacked Perfect lines centred on x = 640, with the bottom at
     * PERFECT_ONE_TEXT_BOTTOM; 4 shows three lines plus the animated largest line above them.
     * Other values leave top at 0 and change no rects, only the matrix.
     */
    public void updatePerfect(int num, float[] matrix) {
        int left = DEFAULT_HALF_SCREEN_WIDTH - perfectWidth / 2;
        int bottom = PERFECT_ONE_TEXT_BOTTOM;
        int right = left + perfectWidth;
        int top = 0;
        // For example, with perfectH1 = 12 and perfectH2 = 22, num 2 gives bottom = 173 - 12 = 161
        // and top = 161 - 12 - 22 = 127.
        if (num == 1) {
            top = bottom - perfectH1; //PERFECT_ONE_TEXT_BOTTOM
        } else if (num == 2) {
            top = bottom - perfectH1 - perfectH2;
        } else if (num == 3 || num == 4) {
            top = bottom - perfectH1 - perfectH2 - perfectH3;
        }

        if (num == 1) {
            screenDstRect[RENDER_INDEX_STATIC_PERFECT].set(left, top, right, bottom);
            setGLDstRect(renderDstRectF[RENDER_INDEX_STATIC_PERFECT], screenDstRect[RENDER_INDEX_STATIC_PERFECT]);
            renderSrcRectF[RENDER_INDEX_STATIC_PERFECT].set(srcRectF[SRC_INDEX_PERFECT1]);
        } else if (num == 2) {
            screenDstRect[RENDER_INDEX_STATIC_PERFECT].set(left, top, right, bottom);
            setGLDstRect(renderDstRectF[RENDER_INDEX_STATIC_PERFECT], screenDstRect[RENDER_INDEX_STATIC_PERFECT]);
            renderSrcRectF[RENDER_INDEX_STATIC_PERFECT].set(srcRectF[SRC_INDEX_PERFECT1]);
            renderSrcRectF[RENDER_INDEX_STATIC_PERFECT].top = srcRectF[SRC_INDEX_PERFECT2].top;
        } else if (num == 3 || num == 4) {
            screenDstRect[RENDER_INDEX_STATIC_PERFECT].set(left, top, right, bottom);
            setGLDstRect(renderDstRectF[RENDER_INDEX_STATIC_PERFECT], screenDstRect[RENDER_INDEX_STATIC_PERFECT]);
            renderSrcRectF[RENDER_INDEX_STATIC_PERFECT].set(srcRectF[SRC_INDEX_PERFECT1]);
            renderSrcRectF[RENDER_INDEX_STATIC_PERFECT].top = srcRectF[SRC_INDEX_PERFECT3].top;
        }

        if (num == 4) {
            // The pixel rect kept for getScreenDstRect is padded by 10 px on the left, right and
            // top, while the GL destination uses the unpadded rect directly above the static
            // lines.
            screenDstRect[RENDER_INDEX_ANIMATE_PERFECT].set(left - 10, top - perfectH4 - 10, right + 10, bottom);
            setGLDstRect(renderDstRectF[RENDER_INDEX_ANIMATE_PERFECT], new Rect(left, top - perfectH4, right, top));
        }

        // Locked on isPerfectShowing; updateUniform reads the field under the instance lock.
        synchronized (isPerfectShowing) {
            perfectMatrix = matrix;
        }
    }

    public void setPerfectShowing(boolean isShowing) {
        isPerfectShowing.set(isShowing);
    }

    /**
     * The animated Perfect needs both the showing flag and a matrix, and the static one only the
     * flag; every other slot is always drawn.
     */
    public boolean isShowing(int renderFlag) {
        if (renderFlag == RENDER_INDEX_ANIMATE_PERFECT) {
            return isPerfectShowing.get() && (null != perfectMatrix);
        }

        if (renderFlag == RENDER_INDEX_STATIC_PERFECT) {
            return isPerfectShowing.get();
        }
        return true;
    }

    /**
     * Clamps to 0..1 and grows the bar from x = 0; 0.25 gives a width of 320 px at y = 291, 2 px
     * high. Its source is always the full gradient, so the whole colour range is scaled into that
     * width.
     */
    public void updateProgress(float percent) {
        if (percent < 0) {
            percent = 0;
        } else if (percent > 1) {
            percent = 1;
        }
        int width = (int)(DEFAULT_SURFACE_WIDTH * percent);
        screenDstRect[RENDER_INDEX_PROGRESS] = new Rect(0, DEFAULT_SCORE_PROGRESS_TOP, width, DEFAULT_SCORE_PROGRESS_TOP + DEFAULT_PROGRESS_HEIGHT);
        renderDstRectF[RENDER_INDEX_PROGRESS] = newGLDstRect(screenDstRect[RENDER_INDEX_PROGRESS]);
    }

    /**
     * Bars lying wholly off screen are dropped with a warning, and bars beyond 35 with an error.
     * Every bar is barHeight tall whatever the caller's extent.
     */
    public void addBar(float left, float right, float top, int type) {
        if (right < 0 || left > winWidth) {
            BaseLogger.warn("left:" + left + ", right:" + right);
            return;
        }
        if (barNum >= BAR_MAX_NUM) {
            BaseLogger.error("Error! barNum " + barNum + " is larger than max num " + BAR_MAX_NUM);
            return;
        }
        barTypeNum[type]++;
        glBarDstType[barIndex] = type;
        barScreenDstRect[barIndex] = new Rect((int)left, (int)top, (int)right, (int)top + barHeight);
        barDstRectF[barIndex] = newGLDstRect(barScreenDstRect[barIndex]);
        barIndex++;
        barNum++;
    }

    /**
     * Only the counters are reset; old rects stay in the arrays but lie beyond barNum.
     */
    public void resetBarsRects() {
        barIndex = 0;
        barNum = 0;
        barTypeNum[BAR_TYPE_STANDARD] = 0;
        barTypeNum[BAR_TYPE_CORRECT] = 0;
        barTypeNum[BAR_TYPE_ERROR] = 0;
    }

    /**
     * Recomputes the dot rect with the same formula as initStaticDst for a new anchor y.
     */
    public void setDotOffsetY(float dotY) {
        dotOffsetY = dotY;
        int dotLeft = (int) (winWidth / 2.0f - (dotWidth - (dotWidth - dotHeight) / 2));
        int dotTop = (int) (dotOffsetY - dotHeight + DEFAULT_POINT_BOTTOM);
        screenDstRect[RENDER_INDEX_DOT] = new Rect(dotLeft, dotTop,
                dotLeft + dotWidth, dotTop + dotHeight);
        renderDstRectF[RENDER_INDEX_DOT] = newGLDstRect(screenDstRect[RENDER_INDEX_DOT]);
    }

    /**
     * Returns the internal array itself; only entries below barNum belong to the current bars.
     */
    public Rect[] getBarsScreenDstRects() {
        return barScreenDstRect;
    }

    /**
     * Builds one eight-vertex strip per bar: along the bottom from left to right, then back along
     * the top. This splits the bar into a left cap, a stretchable middle and a right cap.
     */
    public ArrayList<Pair<float[], float[]>> getBarsVerticesAndTextureCoords() {
        ArrayList<Pair<float[], float[]>> arrayList = new ArrayList<>();

        for (int i = 0; i < barNum; i++) {
            RectF glDstRectF = IGLDrawable.screen2EyeCoord(barDstRectF[i]);
            int glType = glBarDstType[i];
            RectF glSrcLeftRectF = srcRectF[SRC_INDEX_BAR_LEFT1 + glType * 3];
            RectF glSrcRightRectF = srcRectF[SRC_INDEX_BAR_RIGHT1 + glType * 3];

            float glLeftSrcHeight = Math.abs(glSrcLeftRectF.height());
            float glLeftSrcWidth = glSrcLeftRectF.width();
            float glTargetHeight = Math.abs(glDstRectF.height());
            // Cap width keeps the left sprite's width-to-height ratio at the bar's height, so the
            // caps stay unstretched while the middle absorbs any length.
            float glTargetWidth = glLeftSrcWidth * glTargetHeight / glLeftSrcHeight;

            float[] vPoint1 = new float[] {
                    glDstRectF.left, glDstRectF.bottom, 0, // 左下
                    glDstRectF.left+glTargetWidth, glDstRectF.bottom, 0, //头部右下

                    glDstRectF.right-glTargetWidth, glDstRectF.bottom, 0, //头部左下
                    glDstRectF.right, glDstRectF.bottom, 0, //右下

                    glDstRectF.right, glDstRectF.top, 0, //右上
                    glDstRectF.right-glTargetWidth, glDstRectF.top, 0, //头部右上

                    glDstRectF.left+glTargetWidth, glDstRectF.top, 0, //头部左上
                    glDstRectF.left, glDstRectF.top, 0, //左上
            };

            // The middle segment's coordinates run from the left sprite's right edge to the right
            // sprite's left edge, which in the atlas is exactly the middle sprite.
            float[] vTexture1 = new float[] {
                    glSrcLeftRectF.left, glSrcLeftRectF.bottom,
                    glSrcLeftRectF.right, glSrcLeftRectF.bottom,
                    glSrcRightRectF.left, glSrcRightRectF.bottom,
                    glSrcRightRectF.right, glSrcRightRectF.bottom,
                    glSrcRightRectF.right, glSrcRightRectF.top,
                    glSrcRightRectF.left, glSrcRightRectF.top,
                    glSrcLeftRectF.right, glSrcLeftRectF.top,
                    glSrcLeftRectF.left, glSrcLeftRectF.top
            };
            // The Y-flipped coordinates returned by VBOHelper.getFlipYTexCoords are what get
            // paired with the vertices.
            vTexture1 = VBOHelper.getFlipYTexCoords(vTexture1);

            arrayList.add(new Pair<>(vPoint1, vTexture1));
        }
        return arrayList;
    }

    /**
     * Only the background and the score text never move; every other slot must rebuild its
     * vertices each frame.
     */
    public boolean needUpdateVertices(int renderFlag) {
        return renderFlag == RENDER_INDEX_DOT_BG || renderFlag == RENDER_INDEX_DOT || renderFlag == RENDER_INDEX_PROGRESS
                || renderFlag == RENDER_INDEX_STATIC_PERFECT || renderFlag == RENDER_INDEX_ANIMATE_PERFECT;
    }

    /**
     * Runs on the GL thread. Nothing happens before init or while no dirty bit is set. The first
     * call uploads the whole atlas and frees its bitmap; afterwards only the Perfect and
     * score-number areas are rewritten with texSubImage2D at their atlas offsets.
     */
    @Override
    public void updateTexture(int textureId) {
        if (!isInit.get()) {
            return;
        }

        if ((updateFlag & UPDATE_FLAG_MASK) == 0) {
            return;
        }

        if (isFirstLoadTexture) {
            isFirstLoadTexture = false;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.tmpBitmap, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            this.tmpBitmap.recycle();
            this.tmpBitmap = null;
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

        // Both scratch areas start at the row just under the score background, matching where
        // initBitmap placed them.
        int offsetY = scoreBGHeight;
        if ((updateFlag & UPDATE_FLAG_PERFECT) != 0) {
            synchronized (this) {
                GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, perfectOffsetX, offsetY, perfectBitmap);
            }
        }

        if ((updateFlag & UPDATE_FLAG_SCORE_NUMBER) != 0) {
            synchronized (this) {
                GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, scoreNumberOffsetX, offsetY, scoreNumberBitmap);
            }
        }

        // All bits are cleared after the upload, so the next call returns early until new text is
        // drawn.
        updateFlag = 0;
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Only uMVPMatrix is fed, from perfectMatrix; every other uniform is left alone.
     */
    @Override
    public synchronized void updateUniform(GlUtil.Uniform uniform) {
        switch (uniform.name) {
            case "uMVPMatrix": {
                uniform.setFloatMat(perfectMatrix);
            }
            break;

            default:
            break;
        }
    }

    /**
     * The destination is converted to eye coordinates on each call, while the source is the stored
     * RectF itself, so later changes to the slot show through.
     */
    public Pair<RectF, RectF> getDstAndSrcRectF(int renderFlag) {
        Pair<RectF, RectF> dstAndSrcRectF = new Pair<>(IGLDrawable.screen2EyeCoord(renderDstRectF[renderFlag]), renderSrcRectF[renderFlag]);
        return dstAndSrcRectF;
    }

    public Rect getScreenDstRect(int renderFlag) {
        return screenDstRect[renderFlag];
    }

    /**
     * Starts at the static pair; the error and correct states select backgrounds 4 and 3, and
     * unknown types fall back to the static pair.
     */
    public void changDotType(int type) {
        //从左到右
        int srcIndex = SRC_INDEX_DOT_BG1;
        switch (type) {
            case SHOW_CIRCLE_POINT_ERROR_BG:
                srcIndex = SRC_INDEX_DOT_BG3;
                break;
            case SHOW_CIRCLE_POINT_CORRECT_BG:
                srcIndex = SRC_INDEX_DOT_BG2;
                break;
            case SHOW_CIRCLE_POINT_DEFAULT_BG:
            default:
                break;
        }

        setGLRenderSrcRect(RENDER_INDEX_DOT_BG, srcIndex);
        // Dot sprites sit exactly 3 indices after their backgrounds, so adding 3 picks the
        // matching dot.
        srcIndex += 3;
        setGLRenderSrcRect(RENDER_INDEX_DOT, srcIndex);
    }
}
