/*
 * Draws karaoke lyrics and the song title and singer onto a translucent SurfaceView, with timed
 * drawing requests posted as message 1 to a handler on its own "lyric" HandlerThread. startLyric,
 * stopLyric and setLyricVisible change shared state (lyric list, song info, visibility flag) and
 * then post a draw request. surfaceDraw locks the canvas, and drawLyric finds the current entry
 * from the presenter's playback position, queues the next request after defaultInterval ms, and
 * draws song info and one or two lyric lines, with a clipped cover paint showing sung progress.
 * Geometry and fonts come from DrawPropertiesFactory scaled by mScaleRatio in setProperties, which
 * initPaint runs first. setPresenter must be called before lyrics start, because timing reads the
 * presenter.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.lyric.DrawPropertiesFactory;
import com.pelmezo.ktv.tvcomponent.component.lyric.model.LrcBean;
import com.pelmezo.ktv.tvcomponent.component.lyric.model.LrcDetail;
import com.pelmezo.ktv.tvcomponent.component.lyric.model.LrcUtil;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.model.FontInfo;

import java.util.List;

public class BaseLyricView extends BaseSurfaceView implements ILyricView {
    public static final int DEFAULT_OFFSET_X = 0; // 默认的X方向绘制偏移
    public static final int DEFAULT_OFFSET_Y = 0; // 默认的Y方向绘制偏移
    /**
     * Base radius of the waiting dots in pixels, scaled by mScaleRatio in setProperties (20
     * becomes 30 at ratio 1.5).
     */
    public static final int DEFAULT_DOTRAIDUS = 20;
    /**
     * Right lyric margin used instead of the configured one whenever mScaleRatio is not 1.
     */
    public static final int DEFAULT_LYRIC_MARGIN_RIGHT = 100;
    // 默认的画布缩放比率
    public static final float DEFAULT_SCALE_RATIO = 1f;
    /**
     * Base view width used instead of the configured lyric width whenever mScaleRatio is not 1
     * (1280 becomes 1920 at ratio 1.5).
     */
    public static final int SCREEN_WIDTH = 1280;

    public final String TAG = BaseLyricView.class.getSimpleName();

    /**
     * Position of the view inside its FrameLayout parent; every other margin below is relative to
     * this top-left corner.
     */
    public int marginLeft;
    public int marginTop;
    public int lyricMarginLeft;
    public int lyricMarginTop;
    public int lyricMarginRight;
    public int dotMarginLeft;
    public int dotMarginTop;
    public int mediaNameY;
    public int singerNameY;

    /**
     * Milliseconds the song name and singer stay visible when they are timed out rather than
     * hidden by the waiting dots.
     */
    public static final long MIN_SONG_INFO_DISPLAY_TIME = 5000L;
    /**
     * True when the first lyric starts far enough ahead that song info is hidden once the waiting
     * dots appear, instead of after a fixed 5000 ms.
     */
    public boolean hideSongInfoOnDots;
    /**
     * Once true, drawSongInfo draws nothing until showLyrics resets it for the next song.
     */
    public boolean songInfoHidden;
    public long songInfoStartTime;

    /**
     * 1 draws a single lyric line, 2 draws the current and next line; any other value draws no
     * lyrics.
     */
    public int line = 2;
    /**
     * Compared with KARAOKE to decide whether the cover paint overlays the sung part.
     */
    public int mode = 1;

    public final int KARAOKE = 1;
    /**
     * Alignment setting: the single-line mode maps 1, 2, 3 to left, centre, right, and in two-line
     * mode 2 centres both lines while any other value alternates left and right.
     */
    public int position = 1;
    public LyricPresenter presenter;

    //view的宽高
    public int fullWidth = 0;
    /**
     * Both sizes are set by setProperties; updateMeasuredSize only falls back to the measured size
     * while either is still 0.
     */
    public int fullHeight = 0;

    public DrawHandler handler;
    public long startTime;
    public long passTime;
    public int dotRaidus = DEFAULT_DOTRAIDUS;
    /**
     * Milliseconds between scheduled redraws, also the threshold above which a slow lyric draw is
     * logged.
     */
    public int defaultInterval = 40;

    /**
     * Index of the current entry inside splitlist.get(csp); -1 means nothing is being sung. The
     * draw thread writes it in getCurrentPosition.
     */
    public int currentPosition = 0;
    public int csp = 0;
    public Paint songNamePaint = new Paint();
    public Paint songNameStrokePaint = new Paint();
    public Paint singerNamePaint = new Paint();
    public Paint singerNameStrokePaint = new Paint();

    /**
     * Last entry index logged by drawLrcTwoLine, so the timing debug line is written once per
     * entry change.
     */
    public int currnum = 0;
    public int aposition = 0;
    /**
     * Text width divided by lyric font size, computed in setListLrc and setLrc.
     */
    public int fullnum = 0;
    public Paint lyricPaint = new Paint();
    /**
     * Stays null unless the lyric font has a border width, in which case no stroke pass is drawn.
     */
    public Paint lyricStrokePaint = null;
    public Paint coverLyricPaint = new Paint();
    public Paint coverLyricStrokePaint = null;
    // 等待点画笔
    public Paint dotPaint = new Paint();

    public String songName = null;
    public String singerName = null;
    public boolean isbold;
    public FontInfo lrcFont;
    public FontInfo coverLrcFont;
    /**
     * Volatile because setLyricVisible writes it on the caller's thread while surfaceDraw reads it
     * on the lyric thread.
     */
    public volatile boolean visionisflag = true;

    public List<List<LrcBean>> splitlist;
    public SurfaceHolder mSurfaceHolder;

    // 画布的缩放比率
    public float mScaleRatio = 1;
    // 绘制偏移
    public int mOffsetX = DEFAULT_OFFSET_X;
    public int mOffsetY = DEFAULT_OFFSET_Y;

    /**
     * Field initializers have already created the Paint objects, so initPaint can configure them
     * here.
     */
    public BaseLyricView(Context context) {
        super(context);
        initPaint();
        init();
    }

    public BaseLyricView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Styled attributes are read before initPaint because setPaintProp applies isbold to every
        // paint.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ui_component_TLrcView);
        mode = ta.getInt(R.styleable.ui_component_TLrcView_ui_component_mlrcMode, mode);
        position = ta.getInt(R.styleable.ui_component_TLrcView_ui_component_position, 1);
        isbold = ta.getBoolean(R.styleable.ui_component_TLrcView_ui_component_isbold, false);
        line = ta.getInteger(R.styleable.ui_component_TLrcView_ui_component_line, 2);
        ta.recycle();
        // 初始化
        initPaint();
        init();
    }

    /**
     * This constructor reads no styled attributes, so mode, position, isbold and line keep their
     * field defaults.
     */
    public BaseLyricView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        init();
    }

    public int sp2px(float spValue) {
        // Rounds to the nearest pixel: 15 sp at scaledDensity 1.5 gives 22.5 + 0.5 = 23.
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 初始化Paint
     */
    public void initPaint() {
        // Must run first: it assigns lrcFont and coverLrcFont and the scaled margins that the
        // paints below depend on.
        setProperties();
        //歌词画笔(线条)
        setPaintProp(lyricPaint, lrcFont.color, lrcFont.size, Paint.Align.LEFT);
        // Stroke paints are created lazily and only for a non-zero border, so a stroke paint that
        // was never needed stays null and drawing skips it.
        if (lrcFont.borderWidth != 0) {
            if (lyricStrokePaint == null) {
                lyricStrokePaint = new Paint();
            }
            setPaintProp(lyricStrokePaint, lrcFont.borderColor, lrcFont.size, Paint.Align.LEFT,
                    Paint.Style.FILL_AND_STROKE);
            lyricStrokePaint.setStrokeWidth(lrcFont.borderWidth);
        }
        //歌词画笔（进度）
        setPaintProp(coverLyricPaint, coverLrcFont.color, coverLrcFont.size, Paint.Align.LEFT);
        if (coverLrcFont.borderWidth != 0) {
            if (coverLyricStrokePaint == null) {
                coverLyricStrokePaint = new Paint();
            }
            setPaintProp(coverLyricStrokePaint, coverLrcFont.borderColor, coverLrcFont.size, Paint.Align.LEFT,
                    Paint.Style.FILL_AND_STROKE);
            coverLyricStrokePaint.setStrokeWidth(coverLrcFont.borderWidth);
        }
        // 等待点
        dotPaint.setColor(0xFF0000FF); //蓝色
        dotPaint.setAntiAlias(true); //消除锯齿
        //歌名
        FontInfo songNameFontInfo = DrawPropertiesFactory.getDrawProperties().mediaNameFontInfo;
        // The scaled size is written back into the FontInfo returned by the factory, so later
        // reads of that object see the scaled value.
        songNameFontInfo.size = (int) (DrawPropertiesFactory.getDrawProperties().getMediaNameFontInfoSize() * mScaleRatio);
        setPaintProp(songNamePaint, songNameFontInfo.color, songNameFontInfo.size, Paint.Align.LEFT);
        if (songNameFontInfo.borderWidth != 0) {
            setPaintProp(songNameStrokePaint, songNameFontInfo.borderColor, songNameFontInfo.size, Paint.Align.LEFT,
                    Paint.Style.FILL_AND_STROKE);
            songNameStrokePaint.setStrokeWidth(songNameFontInfo.borderWidth);
        }
        //演唱者姓名
        FontInfo singerNameFontInfo = DrawPropertiesFactory.getDrawProperties().singerFontInfo;
        singerNameFontInfo.size = (int) (DrawPropertiesFactory.getDrawProperties().getSingerFontInfoSize() * mScaleRatio);
        setPaintProp(singerNamePaint, singerNameFontInfo.color, singerNameFontInfo.size, Paint.Align.LEFT);
        if (singerNameFontInfo.borderWidth != 0) {
            setPaintProp(singerNameStrokePaint, singerNameFontInfo.borderColor, singerNameFontInfo.size, Paint.Align.LEFT,
                    Paint.Style.FILL_AND_STROKE);
            singerNameStrokePaint.setStrokeWidth(singerNameFontInfo.borderWidth);
        }
    }

    /**
     * A null style leaves the paint's current style unchanged; the four-argument overload always
     * passes FILL.
     */
    private void setPaintProp(Paint paint, int color, int size, Paint.Align align, Paint.Style style) {
        paint.setColor(color);
        paint.setAntiAlias(true); //消除锯齿
        paint.setTextSize(size); //textSize需要根据size改变
        paint.setTextAlign(align);
        paint.setFakeBoldText(isbold);
        if (style != null) {
            paint.setStyle(style);
        }
    }

    private void setPaintProp(Paint paint, int color, int size, Paint.Align align) {
        setPaintProp(paint, color, size, align, Paint.Style.FILL);
    }


    public void clearLyrics() {
        splitlist = null;
    }


    /**
     * 展示歌词(控制歌词显示)
     *
     * @param list 歌词行列表。一句歌词是一个列表。每个项表示一个或多个字组。一个字组是一个LrcBean。
     */
    private void showLyrics(List<List<LrcBean>> list) {
        // A new song starts with its info visible again, even if the previous one had hidden it.
        songInfoHidden = false;
        hideSongInfoOnDots = determineIfHideOnDots(list);
        // In timed mode the 5000 ms window starts now; in dot mode the start time is unused and
        // zeroed.
        if (!hideSongInfoOnDots) {
            songInfoStartTime = SystemClock.uptimeMillis();
        } else {
            songInfoStartTime = 0L;
        }
        setListLrc(list);
    }

    /**
     * 距第一句歌词开始的等待时间足够长时，歌名、歌手在出现等待点时才隐藏
     * @param list    字组列表
     * @return 是否在出现等待点时隐藏歌名、歌手
     */
    private boolean determineIfHideOnDots(List<List<LrcBean>> list) {
        if (list == null || list.size() == 0) {
            return false;
        }

        List<LrcBean> line = list.get(0);
        if (line == null || line.size() == 0) {
            return false;
        }

        LrcBean lrcBean = line.get(0);
        if (lrcBean == null) {
            return false;
        }

        // Because MIN_SONG_INFO_DISPLAY_TIME is subtracted once and then compared again, this is
        // true only when the first lyric is at least 10000 ms away: start 12000 at position 1000
        // gives 6000 >= 5000, true, while start 9000 at position 0 gives 4000, false.
        return lrcBean.getStart() - MIN_SONG_INFO_DISPLAY_TIME - presenter.getCurPosition() >= MIN_SONG_INFO_DISPLAY_TIME;
    }

    /**
     * 显示歌名和演唱者姓名（控制歌名等显示）
     *
     * @param name   歌名
     * @param singer 演唱者姓名
     */
    private void showSongInfo(String name, String singer) {
        songName = name;
        singerName = singer;
    }

    /**
     * 清除歌名和演唱者姓名（控制歌名等显示）
     */
    private void clearSongInfo() {
        songName = null;
        singerName = null;
    }

    /**
     * Uses getTextBounds, the inked bounds, so the width can differ slightly from the measureText
     * advance used for the lyric lines.
     */
    public static int getStringWidth(String str, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, str.length(), bounds);
        int width = bounds.width();
        return width;
    }

    /**
     * 绘制歌词
     *
     * @param cavans 画布
     */
    private void drawLyrics(Canvas cavans) {
        if (splitlist != null) {
            // Start of the timing used to log draws slower than defaultInterval.
            startTime = SystemClock.uptimeMillis();

            //把原来的歌词区域清空
            Rect clipBounds = cavans.getClipBounds();
            Rect rect = new Rect(
                    lyricMarginLeft,
                    lyricMarginTop,
                    fullWidth,
                    fullHeight
            );
            cavans.save();
            // Clearing only the lyric rectangle, from the lyric margins to the far corner, leaves
            // the song info area alone; restoring and then intersecting with the saved clip bounds
            // returns the clip to the canvas' earlier area.
            cavans.clipRect(rect);
            cavans.drawColor(0, PorterDuff.Mode.CLEAR);
            cavans.restore();
            cavans.clipRect(clipBounds);

            //单双线绘制
            if (line == 1) {
                // The playback position is narrowed to int before being compared with entry times
                // in milliseconds.
                drawLrcOneLine(cavans, (int) presenter.getCurPosition());
            } else if (line == 2) {
                drawLrcTwoLine(cavans, (int) presenter.getCurPosition());
            }
            passTime = SystemClock.uptimeMillis() - startTime;
            if (passTime > defaultInterval) {
                BaseLogger.debug(TAG, "passTime is " + passTime);
            }
        }
    }

    private void drawSongInfo(Canvas cavans) {
        if (TextUtils.isEmpty(songName)) {
            return;
        }
        if (songInfoHidden) {
            return;
        }
        // Timed mode only: after 5000 ms the song info is marked hidden and its band, from
        // marginTop down to lyricMarginTop, is cleared once. Later calls return early.
        if (!hideSongInfoOnDots &&
                SystemClock.uptimeMillis() - songInfoStartTime > MIN_SONG_INFO_DISPLAY_TIME) {
            songInfoHidden = true;
            //把歌名、歌手区域清空，方便后面的歌词绘制
            Rect clipBounds = cavans.getClipBounds();
            Rect rect = new Rect(
                    marginLeft,
                    marginTop,
                    fullWidth,
                    lyricMarginTop
            );
            cavans.save();
            cavans.clipRect(rect);
            //清屏
            cavans.drawColor(0, PorterDuff.Mode.CLEAR);
            cavans.restore();
            cavans.clipRect(clipBounds);
            return;
        }

        drawTextCenterH(cavans, songName, songNamePaint, songNameStrokePaint, mediaNameY);
        drawTextCenterH(cavans, singerName, singerNamePaint, singerNameStrokePaint,  singerNameY);
    }

    private void clearSongInfo(Canvas cavans) {
        // Clears the whole canvas to transparent, not just the song info band.
        cavans.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
    }

    /**
     * 绘制（横排）等待点
     * @param cavans    画布
     * @param pos       需要绘制的数量
     */
    private void drawStartPoint(Canvas cavans, int pos) {
        for (int i = 0; i < pos; i++) {
            // Circles touch side by side: with dotMarginLeft 100 and radius 20, the centres fall
            // at 120, 160 and 200.
            cavans.drawCircle(dotMarginLeft + dotRaidus * 2 * i + dotRaidus + (int) (mOffsetX * mScaleRatio),
                    dotMarginTop + dotRaidus + mOffsetY * mScaleRatio, dotRaidus, dotPaint);
        }
    }

    /**
     * 绘制文字
     * @param cavans    画布
     * @param text      显示文字
     * @param paint     画笔
     * @param strokePaint 描边画笔
     * @param x         x坐标
     * @param y         文字顶部的y坐标
     */
    private void drawText(Canvas cavans, String text, Paint paint, Paint strokePaint,
                          float x, float y) {
        //通过Paint.FontMetrics获取文字的ascent，把顶部坐标换算为基线坐标
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so subtracting it moves from the text top down to the baseline: top
        // 50 with ascent -30 gives baseline 80.
        float fy = y - fm.ascent;
        if (strokePaint != null) {
            cavans.drawText(text, x, fy, strokePaint);
        }
        cavans.drawText(text, x, fy, paint);
    }

    private void drawTextCenterH(Canvas cavans, String text, Paint paint, Paint strokePaint, float y) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        //居中显示横坐标需要计算
        int length = getStringWidth(text, paint);
        // Centred on the view width, for example (1280 - 300) / 2 = 490, before the scaled X
        // offset is added.
        int x = (fullWidth - length) / 2;
        drawText(cavans, text, paint, strokePaint, x + (int) (mOffsetX * mScaleRatio), y + mOffsetY * mScaleRatio);
    }

    /**
     * 绘制进度条效果
     * @param cavans    画布
     * @param text      显示文字
     * @param paint     画笔
     * @param strokePaint 描边画笔
     * @param x         x坐标
     * @param y         基线的y坐标
     * @param right     已唱部分的宽度
     */
    private void drawTextCover(Canvas cavans, String text, Paint paint, Paint strokePaint,
                               float x, float y, int right) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float fy = y;
        int top = 0;
        // The clip's bottom is the baseline plus the font's bottom metric, so descenders of the
        // sung part are included.
        top = (int) (fy + fm.bottom);
        int left = 0;
        cavans.save();
        // REPLACE swaps the current clip for a rectangle from x = 0 to x + right, so only the
        // first right pixels of the text get the cover colour, and restore brings the earlier clip
        // back.
        cavans.clipRect(left, 0, (int) (x + right), top, Region.Op.REPLACE);

        if (strokePaint != null) {
            cavans.drawText(text, x, fy, strokePaint);
        }
        cavans.drawText(text, x, fy, paint);
        cavans.restore();
    }

    private void drawTextBaseLine(Canvas cavans, String text, Paint paint, Paint strokePaint,
                                  float x, float baseLineY) {
        if (strokePaint != null) {
            cavans.drawText(text, x, baseLineY, strokePaint);
        }
        cavans.drawText(text, x, baseLineY, paint);
    }

    private void drawLrcOneLine(Canvas canvas, int curPosition) {
        int width = 0;
        int strwidth = 0;

        //防止数组越界
        if (csp >= splitlist.size() || csp < 0) {
            return;
        }
        List<LrcBean> mlist = splitlist.get(csp);
        if (mlist == null) {
            return;
        }
        if (currentPosition < 0 || currentPosition >= mlist.size()) {
            return;
        }
        String lyric = mlist.get(currentPosition).getLrc();
        strwidth = (int) lyricPaint.measureText(lyric); //获取文字宽度
        LrcBean lb = mlist.get(currentPosition);
        long lbstart = lb.getStart();
        long lbend = lb.getEnd();
        // Linear progress over the whole entry: start 1000, end 3000, position 2000 and text width
        // 400 give 200 px sung. Before the start the value is negative and nothing is drawn.
        width = (int) ((curPosition - lbstart) * 1.0f / (lbend - lbstart) * strwidth);
        if (width > 0) {
            // Always row 0, with the attribute position 1, 2 or 3 shifted to alignment 0, 1 or 2.
            canvasOneLineText(canvas, 0, (this.position - 1),
                    width, lyric, (mode == KARAOKE));
        }
    }

    private void drawLrcTwoLine(Canvas cavans, int curPosition) {
        int width = 0;
        int strwidth = 0;

        //防止数组越界
        if (csp >= splitlist.size() || csp < 0) {
            return;
        }
        List<LrcBean> mlist = splitlist.get(csp);
        if (mlist == null) {
            return;
        }
        if (currentPosition < 0 || currentPosition >= mlist.size()) {
            return;
        }

        // Logs the gap between the presenter position and the new entry's start once per entry
        // change, using the aposition recorded in getCurrentPosition.
        if (currnum != currentPosition) {
            int curPosition1 = (int) presenter.getCurPosition();
            long start1 = mlist.get(currentPosition).getStart();
            BaseLogger.debug(mlist.get(currentPosition).getLrc() + "aposition" + aposition + " 当前的getCurPosition：" + curPosition1 + ":存储的时间：" + (start1) + "：时间相差：" + (curPosition1 - (start1)));
            currnum = currentPosition;
        }

        String lyric = mlist.get(currentPosition).getLrc();
        strwidth = (int) lyricPaint.measureText(lyric); //获取文字宽度
        LrcBean lb = mlist.get(currentPosition);
        long lbstart = lb.getStart();
        long lbend = lb.getEnd();
        List<LrcDetail> mListDetail = lb.getLrcs();
        int Detailstart = 0;
        // Fallback progress over the whole entry; the group loop below replaces it when the entry
        // has more than one group.
        width = (int) ((curPosition - lbstart) * 1.0f / (lbend - lbstart) * strwidth);
        long glidstart = 0;
        long glidend = 0;
        // Runs at most once because of the trailing break; an entry with exactly one group keeps
        // the whole-entry width.
        while (mListDetail.size() != 1) { //一行歌词含多个字组时按字组计算进度
            for (LrcDetail itemdt : mListDetail) {

                glidstart = itemdt.getStart();
                glidend = itemdt.getEnd();
                int getLrcWidth = (int) lyricPaint.measureText(itemdt.getLrc());
                if (glidstart <= curPosition && glidend > curPosition) {

                    // Width of the earlier groups plus the fraction of the active group: groups of
                    // 60 px spanning 1000-1500 and 1500-2000 at position 1750 give 60 + 30 = 90.
                    width = (int) ((curPosition - glidstart) * 1.0f / (glidend - glidstart) * getLrcWidth) + Detailstart;
                    break;
                }
                Detailstart += getLrcWidth;
            }
            break;
        }
        // A width of exactly 0, at the very start, becomes 1 so the lines are still drawn; only
        // negative widths, before the entry starts, reach the waiting branch.
        width = width == 0 ? 1 : width;
        if (width > 0) {
            // Even entries sing on row 0 and odd entries on row 1; the next entry takes the other
            // row, so lines alternate rows as singing advances.
            int isOddNumber = currentPosition % 2;
            int COutEnd1;
            int COutEnd2;
            if (this.position != 2) {
                //两句歌词交替靠左、靠右
                COutEnd2 = isOddNumber != 0 ? 0 : 2;
                COutEnd1 = isOddNumber == 0 ? 0 : 2;
            } else {
                //两句歌词都居中
                COutEnd1 = 1;
                COutEnd2 = 1;
            }

            canvasOneLineText(cavans, isOddNumber, COutEnd1, width,
                    mlist.get(currentPosition).getLrc(), (mode == KARAOKE));
            // After the last entry the other row is drawn with an empty string, so only the
            // current line shows.
            if (currentPosition + 1 < mlist.size()) {
                canvasOneLineText(cavans, isOddNumber == 0 ? 1 : 0, COutEnd2, width,
                        mlist.get(currentPosition + 1).getLrc(), false);
            } else {
                canvasOneLineText(cavans, isOddNumber == 0 ? 1 : 0, COutEnd2,
                        width, "", false);
            }

        } else {
            if (currentPosition == 0) {
                //第一句歌词开始前绘制等待点
                int listSize = mlist.size();
                long listLrcStart = 0;
                String listLrc1 = null;
                String listLrc2 = null;
                if (listSize >= 1) {
                    listLrc1 = mlist.get(0).getLrc();
                }
                if (listSize >= 2) {
                    listLrc2 = mlist.get(1).getLrc();
                }

                listLrcStart = mlist.get(0).getStart();
                // Draws n - 1 dots for the first n where under n seconds remain: 2500 ms left
                // stops at n = 3 with 2 dots, under 1000 ms gives 0 dots, and 4000 ms or more
                // draws nothing at all.
                for (int n = 1; n < 5; n++) {
                    if ((listLrcStart - presenter.getCurPosition()) < n * 1000) {
                        // In dot mode, the appearance of the dots is what hides the song info.
                        if(hideSongInfoOnDots) {
                            songInfoHidden = true;
                        }

                        drawStartPoint(cavans, n - 1);

                        if (listLrc1 != null) {
                            canvasOneLineText(cavans, 0, 0, 0,
                                    listLrc1, false);
                        }
                        if (listLrc2 != null) {
                            canvasOneLineText(cavans, 1, 2, width,
                                    listLrc2, false);
                        }
                        break;
                    }
                }
            } else {
                BaseLogger.debug("歌词：" + mlist.get(currentPosition).getLrc() + "：width：" + width);
            }

        }
    }

    //按对齐方式（0左，1中，2右）计算横坐标后绘制一行歌词
    private void canvasOneLineText(Canvas cavans, int row, int position,
                                   int width, String text, boolean mode) {
        // 在对齐的基础上+mOffsetX， 并缩放
        int offsetX = 0;
        // Alignment codes are 0 left at lyricMarginLeft, 1 centred, and 2 right, ending
        // lyricMarginRight short of the right edge after also subtracting lyricMarginLeft; any
        // other code starts at 0.
        if (position == 0) {
            offsetX += lyricMarginLeft;
        } else if (position == 2) {
            offsetX = fullWidth - (int) lyricPaint.measureText(text) - lyricMarginLeft - lyricMarginRight;
        } else if (position == 1) {
            offsetX = (fullWidth - (int) lyricPaint.measureText(text)) / 2;
        }
        offsetX += (int) (mOffsetX * mScaleRatio);
        canvasSingleText(cavans, row, width, text, mode, offsetX);
    }

    private void canvasSingleText(Canvas cavans, int row, int width,
                                  String text, boolean mode, int offsetX) {

        float lx = offsetX;
        //基线的Y坐标
        float baseLineY = lyricMarginTop + lrcFont.size * row - lyricPaint.getFontMetrics().ascent;
        drawTextBaseLine(cavans, text, lyricPaint, lyricStrokePaint, lx, baseLineY);

        // The cover pass is drawn after the base text, so the sung part paints over it.
        if (mode) {
            drawTextCover(cavans, text, coverLyricPaint, coverLyricStrokePaint, lx, baseLineY, width);
        }
    }

    public void setListLrc(List<List<LrcBean>> list) {
        // The list is stored as given; fullnum is only recorded here, while setLrc uses it to
        // split raw text.
        fullnum = getFullNum(fullWidth);
        splitlist = list;
        csp = 0;
    }

    public void setLrc(String lrc, int width) {
        fullnum = getFullNum(width);
        splitlist = LrcUtil.parseStr2List(lrc, fullnum);
        csp = 0;
    }

    private int getFullNum(int width) {
        // Integer division of the width by the font size; a font size of 0 throws
        // ArithmeticException.
        return (int) (width / lrcFont.size);
    }

    /**
     * 找出歌词显示区域中当前唱的歌词
     */
    private void getCurrentPosition() {
        try {
            // An empty or null list means nothing is being sung, so currentPosition becomes -1.
            int listSize = splitlist == null ? 0 : splitlist.size();
            if (listSize <= 0) {
                currentPosition = -1;
                csp = 0;
                return;
            }
            int curPosition = (int) presenter.getCurPosition();
            aposition = curPosition;
            List<LrcBean> lastList = splitlist.get(listSize - 1);
            // Playback more than 2000 ms past the last entry's end counts as finished.
            long lastEnd = lastList.get(lastList.size() - 1).getEnd() + 2000;
            for (int i = 0; i < listSize; i++) {
                List<LrcBean> mList = splitlist.get(i);
                // A position before block i's first start selects entry 0 of that block, which
                // drawLrcTwoLine treats as the waiting state.
                if (curPosition < mList.get(0).getStart()) {
                    currentPosition = 0;
                    csp = i;
                    return;
                } else if (curPosition > lastEnd) {
                    currentPosition = -1;
                    csp = i;
                    return;
                } else {
                    int len = mList.size() - 1;
                    if (len >= 0) {
                        int pos;
                        for (pos = 0; pos < len; pos++) {
                            // Picks the entry whose start is at or before the position and whose
                            // successor starts after it; the last entry only matches while the
                            // position is before its own end.
                            if (curPosition >= mList.get(pos).getStart() && curPosition < mList.get(pos + 1).getStart()) {
                                currentPosition = pos;
                                csp = i;
                                return;
                            }
                        }
                        if (curPosition >= mList.get(pos).getStart() && curPosition < mList.get(pos).getEnd()) {
                            currentPosition = pos;
                            csp = i;
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as an empty inner list, retries the draw in 100 ms. The fields
            // keep their previous values.
            postInvalidateDelayed(100);
        }

    }

    private void init() {
        mSurfaceHolder = getHolder();
        // A translucent surface lets the video or UI beneath show through the cleared areas.
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                isSurfaceCreated = true;
                // Requests the first draw right away, since surfaceDraw returns early while no
                // surface exists.
                postInvalidateDelayed(1);
                BaseLogger.d("onSurfaceCreated " + BaseLyricView.this);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                       int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                isSurfaceCreated = false;
                BaseLogger.d("onSurfaceDestroyed");

            }
        });

        // Drawing requests are handled on this dedicated looper, so canvas work stays off the UI
        // thread.
        HandlerThread thread = new HandlerThread("lyric");
        thread.start();
        handler = new DrawHandler(thread.getLooper());
    }

    private void sendDrawMessage() {
        handler.sendEmptyMessage(1);
    }

    private void sendDrawMessageDelay(long time) {
        // Removing the pending message first keeps at most one draw request of type 1 queued,
        // whatever the number of callers.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, time);
    }

    @Override
    public void surfaceDraw() {
        // Runs before the surface check, so layout changes apply even while no surface exists.
        setLayout();
        if (!isSurfaceCreated) {
            return;
        }
        // A hidden view clears its surface and drops the current entry, then stops rescheduling
        // until setLyricVisible(true) posts again.
        if (!visionisflag) {
            currentPosition = -1;
            clearSurface();
            return;
        }
        if (splitlist == null) {
            clearSurface();
            return;
        }
        isCleared = false;

        Canvas canvas = null;
        try {
            canvas = lockCanvas(); // 获取画布
            drawLyric(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The canvas is posted in finally whenever it was obtained, so a drawing exception
            // still releases it.
            if (canvas != null) {
                unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void postInvalidateDelayed(long time) {
        sendDrawMessageDelay(time);
    }

    private void updateMeasuredSize() {
        if (fullWidth == 0 || fullHeight == 0) {
            fullWidth = (int) (getMeasuredWidth() * mScaleRatio);
            fullHeight = (int) (getMeasuredHeight() * mScaleRatio);
        }
    }

    public void drawLyric(Canvas canvas) {
        updateMeasuredSize();
        getCurrentPosition();
        // Queues the next draw before drawing, which keeps the drawing cycle going every
        // defaultInterval ms even if a later step throws.
        postInvalidateDelayed(defaultInterval);
        if (mNeedClearBeforeDraw) {
            clearSongInfo(canvas);
        }
        drawSongInfo(canvas);
        drawLyrics(canvas);
    }

    /**
     * 按边距和宽高设置view的布局参数
     */
    private void setLayout() {
        // checkNeedSetLayout decides whether anything has changed; if not, no UI-thread work
        // happens.
        if (!checkNeedSetLayout(marginLeft, marginTop, fullWidth, fullHeight)) {
            return;
        }

        // Both blocks run synchronously on the UI thread, blocking this thread: first a background
        // with alpha 1 and the new layout params, then after a 20 ms sleep a fully transparent
        // background.
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                // 设置背景色为几乎透明的黑色
                setBackgroundColor(0x01 << 24);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                       fullWidth, fullHeight);
                layoutParams.topMargin = marginTop;
                layoutParams.leftMargin = marginLeft;
                setLayoutParams(layoutParams);
            }
        });

        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                // 设置背景色为透明
                setBackgroundColor(0x00 << 24);
            }
        });
    }

    // 设置绘图位置的左边界
    private void setMarginLeft(int left) {
        marginLeft = left;
    }

    @Override
    public void startLyric(List<List<LrcBean>> listLrcBean, String songName, String singerName, String accompanyType) {
        // An empty song name clears both name and singer, so song info is skipped for this song.
        if(!TextUtils.isEmpty(songName)) {
            showSongInfo(songName, singerName);
        } else {
            clearSongInfo();
        }
        showLyrics(listLrcBean);
        // Draws almost immediately so the new song's state shows without waiting for the next
        // timed cycle.
        postInvalidateDelayed(1);
    }

    @Override
    public void stopLyric(String accompanyType) {
        clearSongInfo();
        clearLyrics();
        postInvalidateDelayed(1);
    }

    @Override
    public void setLyricVisible(boolean visible, String accompanyType) {
        visionisflag = visible;
        // Hiding posts nothing; the next scheduled draw sees the flag and clears the surface.
        if (visible) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // The cast throws ClassCastException for any presenter other than a LyricPresenter; the
        // presenter is then given this view back.
        this.presenter = (LyricPresenter) presenter;
        this.presenter.setView(this);
    }

    public void setProperties() {
        // Values are computed from mScaleRatio at call time, so a change to mScaleRatio takes
        // effect only when this runs again.
        marginLeft = (int)(DrawPropertiesFactory.getDrawProperties().lyricX * mScaleRatio);
        marginTop = (int)(DrawPropertiesFactory.getDrawProperties().mediaNameY * mScaleRatio);
        // The lyric X is measured from the view's left edge, which comes from the same lyricX, so
        // this works out to 0 and lyrics start at the view's left edge.
        lyricMarginLeft = (int) (DrawPropertiesFactory.getDrawProperties().lyricX * mScaleRatio - marginLeft);
        // Vertical positions are made relative to the view top, which sits at the scaled song-name
        // Y.
        lyricMarginTop = (int) (DrawPropertiesFactory.getDrawProperties().lyricY * mScaleRatio - marginTop);
        lyricMarginRight = (int) (DrawPropertiesFactory.getDrawProperties().lyricMarginRight * mScaleRatio);
        if(mScaleRatio != 1.0) {
            lyricMarginRight = (int) (DEFAULT_LYRIC_MARGIN_RIGHT * mScaleRatio);
        }
        dotMarginLeft = (int) (DrawPropertiesFactory.getDrawProperties().lyricDotX * mScaleRatio - marginLeft);
        dotMarginTop = (int) (DrawPropertiesFactory.getDrawProperties().lyricDotY * mScaleRatio - marginTop);
        mediaNameY = (int) (DrawPropertiesFactory.getDrawProperties().mediaNameY * mScaleRatio - marginTop);
        singerNameY = (int) (DrawPropertiesFactory.getDrawProperties().singerNameY * mScaleRatio - marginTop);
        fullWidth = (int) (DrawPropertiesFactory.getDrawProperties().lyricWidth * mScaleRatio);
        if(mScaleRatio != 1.0) {
            fullWidth = (int) (SCREEN_WIDTH * mScaleRatio);
        }
        // The height covers the scaled lyric area plus the gap between the song-name and lyric
        // tops.
        fullHeight = (int) (DrawPropertiesFactory.getDrawProperties().getLyricHeight() * mScaleRatio + (lyricMarginTop - mediaNameY));
        lrcFont = DrawPropertiesFactory.getDrawProperties().lyricBottomFontInfo;
        // Both lyric fonts use the same scaled size, so base and cover text line up glyph for
        // glyph.
        lrcFont.size = (int) (DrawPropertiesFactory.getDrawProperties().getLyricFontSzie() * mScaleRatio);
        coverLrcFont = DrawPropertiesFactory.getDrawProperties().lyricCoverFontInfo;
        coverLrcFont.size = (int) (DrawPropertiesFactory.getDrawProperties().getLyricFontSzie() * mScaleRatio);

        dotRaidus = (int) (DEFAULT_DOTRAIDUS * mScaleRatio);
    }
}
