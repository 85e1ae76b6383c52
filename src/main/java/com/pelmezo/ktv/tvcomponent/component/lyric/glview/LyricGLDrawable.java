/*
 * Draws two text lines, a song name, a singer name and up to three dots into bitmaps and packs
 * them into one OpenGL texture atlas laid out in fixed rows. Each text line is drawn twice, in the
 * plain paint and the cover paint, giving four line rows; the draw* methods set updateFlag bits
 * for what changed, and updateTexture later uploads only those bitmaps into their rows. So a draw*
 * call must come before updateTexture for its change to reach the texture. Separately, the init*
 * and update* methods keep a pixel screen rect and a window-fraction render rect per render item,
 * which the GL side uses for quad vertices and scissor boxes.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.glview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.text.TextUtils;
import android.util.Pair;

import com.pelmezo.ktv.tvcomponent.model.FontInfo;
import com.pelmezo.ktv.tvcomponent.util.draw.DrawUtil;
import com.pelmezo.ktv.tvcomponent.util.draw.FontUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.GlUtil;
import com.pelmezo.ktv.tvcomponent.util.gl.IGLDrawable;

import java.util.concurrent.atomic.AtomicBoolean;

public class LyricGLDrawable extends IGLDrawable {
    /**
     * Render items, one quad each; the plain and cover line items each cover two atlas rows.
     */
    public static final int RENDER_INDEX_LINE = 0;
    public static final int RENDER_INDEX_LINE_COVER = 1;
    public static final int RENDER_INDEX_SONGNAME = 2;
    public static final int RENDER_INDEX_SINGER = 3;
    public static final int RENDER_INDEX_DOT = 4;
    public static final int RENDER_INDEX_NUM = RENDER_INDEX_DOT + 1;

    /**
     * Atlas regions in top-to-bottom order, also used to index canvas, bitmapsRect and glSrcRect.
     */
    public static final int SRC_INDEX_LINE1 = 0;
    public static final int SRC_INDEX_LINE2 = 1;
    public static final int SRC_INDEX_LINE_COVER1 = 2;
    public static final int SRC_INDEX_LINE_COVER2 = 3;
    public static final int SRC_INDEX_SONGNAME = 4;
    public static final int SRC_INDEX_SINGER = 5;
    public static final int SRC_INDEX_DOT = 6;
    public static final int SRC_INDEX_NUM = SRC_INDEX_DOT + 1;

    /**
     * Two lines, each drawn in plain and cover paint, give four line rows; the song name, singer
     * and dot bitmaps add three more regions.
     */
    public static final int TEXTURE_LINES_TOTAL_NUM = 4;
    public static final int EXTRA_BITMAP_NUM = 3;
    public static final int TEXTURE_TOTAL_NUM = TEXTURE_LINES_TOTAL_NUM + EXTRA_BITMAP_NUM;
    public static final int LYRIC_LINE_NUM = 2;
    public static final int TEXTURE_NUM_PER_LINE = 2;

    public static final int DEFAULT_DOTRADIUS = 20;

    public static final Rect ZERO_RECT = new Rect(0, 0, 0, 0);
    public static final RectF ZERO_RECTF = new RectF(0, 0, 0, 0);

    // line width and height
    public final float lineWidth;
    public final float lineHeight;
    /**
     * Four rows of lineWidth by lineHeight, ordered first line, second line, first cover, second
     * cover.
     */
    public final Bitmap[] linesBitmaps;
    public final Canvas[] canvas;
    /**
     * Full bounds of each region's bitmap, used when clearing it before redrawing.
     */
    public final Rect[] bitmapsRect;
    // 屏幕上各渲染项(歌词、覆盖歌词、songName、singer、dot)的绘制区域
    public final Rect[] screenDstRects;
    // 纹理上一行歌词实际绘制区域
    public final Rect[] stringRect;

    /**
     * Each atlas region as fractions from 0 to 1 of the atlas width and height.
     */
    public final RectF[] glSrcRect;
    /**
     * Where each render item goes, as fractions of the window size.
     */
    public final RectF[] renderDstRects;
    /**
     * Atlas rect sampled by each render item.
     */
    public final RectF[] renderSrcRects;

    // 纹理尺寸：宽为line宽度，高为4行歌词 + songName + max(dot, singer)
    public final float glBitmapWidth;
    public final float glBitmapHeight;

    public int dotRadius = 20;
    /**
     * Computed once from the initial dotRadius, so a later change to dotRadius does not resize the
     * dot bitmap or anything sized from dotDiameter.
     */
    public int dotDiameter = dotRadius * 2;
    public final int dotRectWidth;
    public int dotNum = 0;
    public int DOT_INTERVAL = 4;

    public final Bitmap songNameBitmap;
    public final Bitmap singerBitmap;
    public final Bitmap dotBitmap;

    public final float[] glRects = new float[64];

    /**
     * Dirty bits, one per region group; a line bit covers both its plain and its cover row.
     */
    public static final long UPDATE_FLAG_FIRST_LINE = 1 << 0;
    public static final long UPDATE_FLAG_SECOND_LINE = 1 << 1;
    public static final long UPDATE_FLAG_SONGNAME = 1 << 2;
    public static final long UPDATE_FLAG_SINGER = 1 << 3;
    public static final long UPDATE_FLAG_DOT = 1 << 4;
    public static final long UPDATE_FLAG_MASK = 0x1f;

    /**
     * Set by the draw* methods and cleared by updateTexture.
     */
    public int updateFlag = 0;

    public boolean isFirstLoadTexture = true;

    /**
     * Builds paints from the four FontInfo values, sizes every bitmap from measured font heights
     * and precomputes atlas coordinates. The Paint fields declared further down already exist
     * here, because instance initializers run before the constructor body. A stroke paint is made
     * only for a non-zero border width.
     */
    public LyricGLDrawable(int winWidth, int winHeight, int lineWidth, FontInfo lineFontInfo, FontInfo coverFontInfo, FontInfo songNameFontInfo, FontInfo singerFontInfo) {
        super(winWidth, winHeight);
        FontUtil.setTextPaintProp(lyricPaint, lineFontInfo.color, lineFontInfo.size, Align.LEFT);
        if (lineFontInfo.borderWidth != 0) {
            lyricStrokePaint = new Paint();
            FontUtil.setTextPaintProp(lyricStrokePaint, lineFontInfo.borderColor, lineFontInfo.size, Align.LEFT, Style.FILL_AND_STROKE);
            lyricStrokePaint.setStrokeWidth(lineFontInfo.borderWidth);
        }
        FontUtil.setTextPaintProp(coverPaint, coverFontInfo.color, coverFontInfo.size, Align.LEFT);
        if (coverFontInfo.borderWidth != 0) {
            coverStrokePaint = new Paint();
            FontUtil.setTextPaintProp(coverStrokePaint, coverFontInfo.borderColor, coverFontInfo.size, Align.LEFT, Style.FILL_AND_STROKE);
            coverStrokePaint.setStrokeWidth(coverFontInfo.borderWidth);
        }
        FontUtil.setTextPaintProp(songNamePaint, songNameFontInfo.color, songNameFontInfo.size, Align.LEFT);
        if (songNameFontInfo.borderWidth != 0) {
            songNameStrokePaint = new Paint();
            FontUtil.setTextPaintProp(songNameStrokePaint, songNameFontInfo.borderColor, songNameFontInfo.size, Align.LEFT, Style.FILL_AND_STROKE);
            songNameStrokePaint.setStrokeWidth(songNameFontInfo.borderWidth);
        }
        FontUtil.setTextPaintProp(singerPaint, singerFontInfo.color, singerFontInfo.size, Align.LEFT);
        if (singerFontInfo.borderWidth != 0) {
            singerStrokePaint = new Paint();
            FontUtil.setTextPaintProp(singerStrokePaint, singerFontInfo.borderColor, singerFontInfo.size, Align.LEFT, Style.FILL_AND_STROKE);
            singerStrokePaint.setStrokeWidth(singerFontInfo.borderWidth);
        }
        dotPaint.setColor(Color.BLUE);
        dotPaint.setAntiAlias(true);

        this.lineWidth = lineWidth;
        this.lineHeight = (int) Math.ceil(FontUtil.getFontHeight(lyricPaint));
        int nameHight = (int) Math.ceil(FontUtil.getFontHeight(songNamePaint));
        int singerHeight = (int) Math.ceil(FontUtil.getFontHeight(singerPaint));

        glBitmapWidth = lineWidth;
        glBitmapHeight = lineHeight * TEXTURE_LINES_TOTAL_NUM + nameHight + Math.max(dotDiameter, singerHeight);

        linesBitmaps = new Bitmap[TEXTURE_LINES_TOTAL_NUM];
        canvas = new Canvas[TEXTURE_TOTAL_NUM];
        bitmapsRect = new Rect[TEXTURE_TOTAL_NUM];
        stringRect = new Rect[TEXTURE_LINES_TOTAL_NUM];
        glSrcRect = new RectF[TEXTURE_TOTAL_NUM];
        renderDstRects = new RectF[RENDER_INDEX_NUM];
        renderSrcRects = new RectF[RENDER_INDEX_NUM];
        screenDstRects = new Rect[RENDER_INDEX_NUM];

        for (int i = 0; i < RENDER_INDEX_NUM; ++i) {
            renderDstRects[i] = new RectF(ZERO_RECTF);
            screenDstRects[i] = new Rect(ZERO_RECT);
        }

        for (int i = 0; i < TEXTURE_LINES_TOTAL_NUM; ++i) {
            linesBitmaps[i] = Bitmap.createBitmap(lineWidth, (int) this.lineHeight, Bitmap.Config.ARGB_8888);
            canvas[i] = new Canvas(linesBitmaps[i]);
            bitmapsRect[i] = new Rect(0, 0, lineWidth, (int) this.lineHeight);
            // stringRect starts with zero width until a line is drawn.
            stringRect[i] = new Rect(0, 0, 0, (int) this.lineHeight);
        }

        songNameBitmap = Bitmap.createBitmap(lineWidth, nameHight, Bitmap.Config.ARGB_8888);
        canvas[SRC_INDEX_SONGNAME] = new Canvas(songNameBitmap);
        bitmapsRect[SRC_INDEX_SONGNAME] = new Rect(0, 0, lineWidth, nameHight);

        // Three dots and two gaps: 3 * 40 + 2 * 4 = 128 pixels, taken from the right end of the
        // singer row, so lineWidth must exceed it or creating the singer bitmap fails.
        dotRectWidth = dotDiameter * 3 + DOT_INTERVAL * 2;
        singerBitmap = Bitmap.createBitmap(lineWidth - dotRectWidth, singerHeight, Bitmap.Config.ARGB_8888);
        canvas[SRC_INDEX_SINGER] = new Canvas(singerBitmap);
        bitmapsRect[SRC_INDEX_SINGER] = new Rect(0, 0, lineWidth - dotRectWidth, singerHeight);

        dotBitmap = Bitmap.createBitmap(dotRectWidth, dotDiameter, Bitmap.Config.ARGB_8888);
        canvas[SRC_INDEX_DOT] = new Canvas(dotBitmap);
        bitmapsRect[SRC_INDEX_DOT] = new Rect(0, 0, dotRectWidth, dotDiameter);

        initGLSrcRect();
        // Blank bitmap of full atlas size, used once by updateTexture to allocate the texture.
        tmpBitmap = Bitmap.createBitmap((int) glBitmapWidth, (int) glBitmapHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Turns the atlas pixel layout into fractions. With height 230 and lineHeight 40, row i spans
     * i * 40 / 230 to (i + 1) * 40 / 230, the song name spans 160 / 230 to 190 / 230, and singer
     * and dots start at 190 / 230 side by side. It reads the song-name, singer and dot bitmap
     * sizes, so those bitmaps must exist first.
     */
    private void initGLSrcRect() {
        float glLeft = 0;
        float glRight = lineWidth / glBitmapWidth;
        float glTop = 0;
        float glBottom = lineHeight / glBitmapHeight;
        for (int i = 0; i < TEXTURE_LINES_TOTAL_NUM; ++i) {
            glSrcRect[i] = new RectF(glLeft, glTop, glRight, glBottom);
            glTop = glBottom;
            glBottom += lineHeight / glBitmapHeight;
        }

        // One quad covers both line rows, so a single draw shows both lines; the cover item does
        // the same over the two cover rows.
        renderSrcRects[RENDER_INDEX_LINE] = new RectF(glSrcRect[SRC_INDEX_LINE1]);
        renderSrcRects[RENDER_INDEX_LINE].bottom = glSrcRect[SRC_INDEX_LINE2].bottom;
        renderSrcRects[RENDER_INDEX_LINE_COVER] = new RectF(glSrcRect[SRC_INDEX_LINE_COVER1]);
        renderSrcRects[RENDER_INDEX_LINE_COVER].bottom = glSrcRect[SRC_INDEX_LINE_COVER2].bottom;

        // songName紧接在4行歌词之后
        glBottom = glTop + songNameBitmap.getHeight() / glBitmapHeight;
        glRight = lineWidth / glBitmapWidth;
        glSrcRect[SRC_INDEX_SONGNAME] = new RectF(0, glTop, glRight, glBottom);
        renderSrcRects[RENDER_INDEX_SONGNAME] = new RectF(glSrcRect[SRC_INDEX_SONGNAME]);

        glTop = glBottom;
        glBottom += singerBitmap.getHeight() / glBitmapHeight;
        glRight = singerBitmap.getWidth() / glBitmapWidth;
        glSrcRect[SRC_INDEX_SINGER] = new RectF(0, glTop, glRight, glBottom);
        renderSrcRects[RENDER_INDEX_SINGER] = new RectF(glSrcRect[SRC_INDEX_SINGER]);
        // The dot region runs from the singer bitmap's right edge to the full width and is only as
        // tall as the dot bitmap.
        glSrcRect[SRC_INDEX_DOT] = new RectF(glRight, glTop, lineWidth / glBitmapWidth, glTop + dotBitmap.getHeight() / glBitmapHeight);
        renderSrcRects[RENDER_INDEX_DOT] = new RectF(glSrcRect[SRC_INDEX_DOT]);
    }

    public String songName = null;
    public String singerName = null;
    public final Paint lyricPaint = new Paint();
    public Paint lyricStrokePaint = null;
    public final Paint coverPaint = new Paint();
    public Paint coverStrokePaint = null;
    public final Paint songNamePaint = new Paint();
    public Paint songNameStrokePaint = null;
    public final Paint singerPaint = new Paint();
    public Paint singerStrokePaint = null;
    public Paint dotPaint = new Paint();

    /**
     * y is the top of the text area; getBaseLine turns it into the baseline drawText needs. The
     * stroke is drawn first so the fill lies on top of the border.
     */
    private void drawText(Canvas canvas, String text, float x, float y, Paint textPaint, Paint strokePaint) {
        float realY = FontUtil.getBaseLine(textPaint, y);
        if (strokePaint != null)
            canvas.drawText(text, x, realY, strokePaint);
        canvas.drawText(text, x, realY, textPaint);
    }

    /**
     * Left-aligns the text at x 0 in both its plain and cover rows, clearing each row first, and
     * records the span 0 to ceil(width) in stringRect.
     */
    public void drawFirstLine(String text) {
        int textWidth = (int) Math.ceil(lyricPaint.measureText(text));

        DrawUtil.clearRect(canvas[SRC_INDEX_LINE1], bitmapsRect[SRC_INDEX_LINE1]);
        drawText(canvas[SRC_INDEX_LINE1], text, 0, 0, lyricPaint, lyricStrokePaint);
        stringRect[SRC_INDEX_LINE1].left = 0;
        stringRect[SRC_INDEX_LINE1].right = textWidth;

        DrawUtil.clearRect(canvas[SRC_INDEX_LINE_COVER1], bitmapsRect[SRC_INDEX_LINE_COVER1]);
        drawText(canvas[SRC_INDEX_LINE_COVER1], text, 0, 0, coverPaint, coverStrokePaint);
        stringRect[SRC_INDEX_LINE_COVER1].left = 0;
        stringRect[SRC_INDEX_LINE_COVER1].right = textWidth;

        updateFlag |= UPDATE_FLAG_FIRST_LINE;
    }

    /**
     * Right-aligns the text: lineWidth 800 and a measured width of 300.4 give x = (int) 499.6 =
     * 499 and a span of 499 to 800. Text wider than lineWidth gives a negative x, so its start
     * falls outside the bitmap.
     */
    public void drawSecondLine(String text) {
        float textWidth = lyricPaint.measureText(text);

        int x = (int) (lineWidth - textWidth);

        DrawUtil.clearRect(canvas[SRC_INDEX_LINE2], bitmapsRect[SRC_INDEX_LINE2]);
        drawText(canvas[SRC_INDEX_LINE2], text, x, 0, lyricPaint, lyricStrokePaint);
        stringRect[SRC_INDEX_LINE2].left = x;
        stringRect[SRC_INDEX_LINE2].right = (int) lineWidth;

        DrawUtil.clearRect(canvas[SRC_INDEX_LINE_COVER2], bitmapsRect[SRC_INDEX_LINE_COVER2]);
        drawText(canvas[SRC_INDEX_LINE_COVER2], text, x, 0, coverPaint, coverStrokePaint);
        stringRect[SRC_INDEX_LINE_COVER2].left = x;
        stringRect[SRC_INDEX_LINE_COVER2].right = (int) lineWidth;

        updateFlag |= UPDATE_FLAG_SECOND_LINE;
    }

    /**
     * Centers the name in its row: width 300 in an 800 row gives left 250, and a name wider than
     * the row starts at 0. An empty name or a repeat of the stored one changes neither bitmap nor
     * flags.
     */
    public void drawSongName(String songName) {
        if (TextUtils.isEmpty(songName)) {
            return;
        }

        // 过滤与上次一样的歌名
        if (songName.equals(this.songName)) {
            return;
        }

        this.songName = songName;

        int textwidth = (int) Math.ceil(FontUtil.getTextWidth(songName, songNamePaint));
        int left = (int) ((lineWidth - textwidth) / 2f);
        left = left < 0 ? 0 : left;
        DrawUtil.clearRect(canvas[SRC_INDEX_SONGNAME]);
        drawText(canvas[SRC_INDEX_SONGNAME], songName, left, 0, songNamePaint, songNameStrokePaint);
        updateFlag |= UPDATE_FLAG_SONGNAME;
    }

    public void drawSingerName(String singerName) {

        if (TextUtils.isEmpty(singerName)) {
            return;
        }

        // 过滤与上次一样的歌手名
        if (singerName.equals(this.singerName)) {
            return;
        }

        this.singerName = singerName;

        int textwidth = (int) Math.ceil(FontUtil.getTextWidth(singerName, singerPaint));
        // Centers in the singer bitmap, then shifts right by half a dot diameter: a 672-pixel
        // bitmap and 200-pixel text give 236 + 20 = 256.
        int left = (singerBitmap.getWidth() - textwidth) / 2 + dotDiameter / 2;
        left = left < 0 ? 0 : left;
        DrawUtil.clearRect(canvas[SRC_INDEX_SINGER]);
        drawText(canvas[SRC_INDEX_SINGER], singerName, left, 0, singerPaint, singerStrokePaint);
        updateFlag |= UPDATE_FLAG_SINGER;
    }

    /**
     * Draws three circles of dotRadius centered at y = radius; with radius 20 and interval 4 the
     * centers are at x 20, 64 and 108.
     */
    public void drawDot() {
        // 填充第一个点
        canvas[SRC_INDEX_DOT].drawCircle(dotRadius, dotRadius, dotRadius, dotPaint);
        // 填充第二个点
        canvas[SRC_INDEX_DOT].drawCircle(dotRadius + DOT_INTERVAL + dotDiameter, dotRadius, dotRadius, dotPaint);
        // 填充第三个点
        canvas[SRC_INDEX_DOT].drawCircle(dotRadius + DOT_INTERVAL * 2 + dotDiameter * 2, dotRadius, dotRadius, dotPaint);
        updateFlag |= UPDATE_FLAG_DOT;
    }

    /**
     * An AtomicBoolean, so a change is visible to any thread that reads it through isShowing.
     */
    public AtomicBoolean isShowSongInfo = new AtomicBoolean(false);

    public boolean isShowSongInfo() {
        return isShowSongInfo.get();
    }

    public void showSongInfo() {
        isShowSongInfo.set(true);
    }

    public void hideSongInfo() {
        isShowSongInfo.set(false);
    }

    public void clearLines() {
        isClearLine = true;
    }

    public void showLines() {
        isClearLine = false;
    }

    public boolean isClearLine() {
        return isClearLine;
    }

    public boolean isClearLine = false;

    /**
     * Lyric items follow isClearLine, song name and singer share the song-info flag, dots show
     * only when at least one is counted, and any other index is never shown.
     */
    public boolean isShowing(int renderIndex) {
        if (renderIndex == RENDER_INDEX_LINE || renderIndex == RENDER_INDEX_LINE_COVER) {
            return !isClearLine;
        } else if (renderIndex == RENDER_INDEX_SONGNAME || renderIndex == RENDER_INDEX_SINGER) {
            return isShowSongInfo();
        } else if (renderIndex == RENDER_INDEX_DOT) {
            return dotNum > 0;
        }
        return false;
    }

    /**
     * Takes left, top and right from src and the bottom from dstRect. The plain and cover quads
     * both get this full area while the cover's screen rect starts empty; screen rects become
     * scissor boxes, so how much of the cover shows is set by updateCoverGLDstRect, not by its
     * vertices.
     */
    public void initLineGLDstRect(Rect src, Rect dstRect) {
        screenDstRects[RENDER_INDEX_LINE].set(src);
        screenDstRects[RENDER_INDEX_LINE].bottom = dstRect.bottom;
        screenDstRects[RENDER_INDEX_LINE_COVER].set(ZERO_RECT);
        setGLDstRect(renderDstRects[RENDER_INDEX_LINE], screenDstRects[RENDER_INDEX_LINE]);
        setGLDstRect(renderDstRects[RENDER_INDEX_LINE_COVER], screenDstRects[RENDER_INDEX_LINE]);
    }

    /**
     * index 0 picks the first cover row and 1 the second; any other value changes nothing. The
     * caller's src is modified: its right edge is shifted by where the text starts, so for a
     * second line starting at 499 a right edge of 100 becomes 599.
     */
    public void updateCoverGLDstRect(int index, Rect src) {
        int stringRectIndex = -1;
        switch (index) {
            case 0:
                stringRectIndex = SRC_INDEX_LINE_COVER1;
                break;
            case 1:
                stringRectIndex = SRC_INDEX_LINE_COVER2;
                break;
        }
        if (stringRectIndex >= 0) {
            src.right += stringRect[stringRectIndex].left;
            screenDstRects[RENDER_INDEX_LINE_COVER].set(src);
        }
    }

    public void clearCoverGLDstRect() {
        screenDstRects[RENDER_INDEX_LINE_COVER].set(ZERO_RECT);
    }

    private synchronized void clearLineDstGLRects() {
    }

    /**
     * Places both items at x 0 with their bitmaps' own sizes; y and singerY are pixel tops in the
     * window.
     */
    public void initSongnameAndSinger(int y, int singerY) {
        screenDstRects[RENDER_INDEX_SONGNAME].set(0, y, songNameBitmap.getWidth(), y + songNameBitmap.getHeight());
        setGLDstRect(renderDstRects[RENDER_INDEX_SONGNAME], screenDstRects[RENDER_INDEX_SONGNAME]);
        screenDstRects[RENDER_INDEX_SINGER].set(0, singerY, singerBitmap.getWidth(), singerY + singerBitmap.getHeight());
        setGLDstRect(renderDstRects[RENDER_INDEX_SINGER], screenDstRects[RENDER_INDEX_SINGER]);
    }

    /**
     * Divides by the window size: in a 1920 by 1080 window, left 480 and top 270 become 0.25 and
     * 0.25. Returns false and leaves the target unchanged when the result matches it.
     */
    private boolean setGLDstRect(RectF renderRectF, Rect screenRect) {
        float winWidth = this.winWidth;
        float winHeight = this.winHeight;
        RectF newGLRectF = new RectF(screenRect.left / winWidth, screenRect.top / winHeight, screenRect.right / winWidth, screenRect.bottom / winHeight);
        if (DrawUtil.isSameRectF(renderRectF, newGLRectF)) {
            return false;
        }
        renderRectF.set(newGLRectF);
        return true;
    }

    /**
     * The render quad gets the full three-dot width while the screen rect starts at zero width;
     * setDotNum widens only the screen rect, so the scissor reveals that many dots from the left.
     */
    public void initDot(int startX, int startY) {
        this.drawDot();
        Rect oriDot = new Rect(startX, startY, startX + dotDiameter * 3 + (DOT_INTERVAL * 2), startY + dotDiameter);
        screenDstRects[RENDER_INDEX_DOT].set(startX, startY, startX, startY + dotDiameter);
        setGLDstRect(renderDstRects[RENDER_INDEX_DOT], oriDot);
    }

    /**
     * Clamps num to 0 to 3 and sets the width to num diameters plus the gaps between them: 2 dots
     * of diameter 40 with interval 4 give 84. num 0 gives -4, but isShowing then hides the dots.
     * The left edge comes from initDot, so that must run first.
     */
    public void setDotNum(int num) {
        num = num > 3 ? 3 : num;
        num = num < 0 ? 0 : num;
        dotNum = num;
        screenDstRects[RENDER_INDEX_DOT].right = screenDstRects[RENDER_INDEX_DOT].left + dotDiameter * num + DOT_INTERVAL * (num - 1);
    }

    public Pair<RectF, RectF> getDstAndSrcRectF(int renderIndex) {
        // The destination goes through screen2EyeCoord; the source is the stored atlas rect
        // itself.
        return new Pair<>(screen2EyeCoord(renderDstRects[renderIndex]), renderSrcRects[renderIndex]);
    }

    public Rect getScreenDstRect(int renderIndex) {
        return screenDstRects[renderIndex];
    }

    public Bitmap tmpBitmap;

    @Override
    public synchronized void updateUniform(GlUtil.Uniform uniform) {

    }

    /**
     * Uploads only flagged bitmaps. The first call that finds a flag uploads tmpBitmap with
     * texImage2D to give the texture its full atlas size, because texSubImage2D only writes inside
     * storage that already exists.
     */
    @Override
    public void updateTexture(int textureId) {
        if ((updateFlag & UPDATE_FLAG_MASK) == 0) {
            return;
        }

        if (isFirstLoadTexture) {
            isFirstLoadTexture = false;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, tmpBitmap, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            tmpBitmap.recycle();
            tmpBitmap = null;
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

        // 纹理纵向依次为：第一行、第二行、第一行覆盖、第二行覆盖、songName、singer与dot
        int left = 0;
        int top = 0;
        if ((updateFlag & UPDATE_FLAG_FIRST_LINE) != 0) {
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, left, top, linesBitmaps[SRC_INDEX_LINE1]);
            // The first cover row sits two rows below the first line, at 2 * lineHeight.
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, left, top + linesBitmaps[SRC_INDEX_LINE1].getHeight() + linesBitmaps[SRC_INDEX_LINE2].getHeight(), linesBitmaps[SRC_INDEX_LINE_COVER1]);
        }
        top += linesBitmaps[SRC_INDEX_LINE1].getHeight();

        if ((updateFlag & UPDATE_FLAG_SECOND_LINE) != 0) {
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, left, top, linesBitmaps[SRC_INDEX_LINE2]);
            // top is lineHeight here, so the second cover row lands at 3 * lineHeight.
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, left, top + linesBitmaps[SRC_INDEX_LINE2].getHeight() + linesBitmaps[SRC_INDEX_LINE_COVER1].getHeight(), linesBitmaps[SRC_INDEX_LINE_COVER2]);
        }
        // Set to the end of the four line rows, since top was only advanced past one row.
        top = linesBitmaps[0].getHeight() * TEXTURE_LINES_TOTAL_NUM;

        if ((updateFlag & UPDATE_FLAG_SONGNAME) != 0) {
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, left, top, songNameBitmap);
        }
        top += songNameBitmap.getHeight();

        if ((updateFlag & UPDATE_FLAG_SINGER) != 0) {
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, left, top, singerBitmap);
        }

        if ((updateFlag & UPDATE_FLAG_DOT) != 0) {
            // Dots share the singer row, right of the singer bitmap, matching the dot region in
            // glSrcRect.
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, left + singerBitmap.getWidth(), top, dotBitmap);
        }
        // With every flag cleared, the next call returns early until a draw* method marks a region
        // again.
        updateFlag = 0;
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
}
