/*
 * Renders karaoke lyrics onto a Canvas in one or two rows, drawing the sung part of the current
 * line again in a cover color. It also draws a song title and singer header, and count-in dots
 * before a segment begins. A caller passes segments through startLyric or showLyrics and pushes
 * the playback time with setPts. Each draw maps that time to a segment (csp) and a line
 * (drawLineIndex), then draws the header and the rows. Layout, fonts and paints come from
 * DrawPropertiesFactory through setProperties, which the constructor runs via initPaint, so a
 * subclass changes placement by overriding setProperties. The header hides either after a fixed
 * time or when the count-in dots appear.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.base.BaseDrawable;
import com.pelmezo.ktv.tvcomponent.component.lyric.DrawPropertiesFactory;
import com.pelmezo.ktv.tvcomponent.component.lyric.model.LrcBean;
import com.pelmezo.ktv.tvcomponent.component.lyric.model.LrcDetail;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.ILyricView;
import com.pelmezo.ktv.tvcomponent.model.FontInfo;
import com.pelmezo.ktv.tvcomponent.util.draw.FontUtil;

import java.util.List;

public class BaseLyricDrawable extends BaseDrawable implements ILyricView {
    public static final int DEFAULT_DOTRADIUS = 20;
    public static final float DEFAULT_SCALE_RATIO = 1;
    public static final int DEFAULT_OFFSET_X = 0;
    public static final int DEFAULT_OFFSET_Y = 0;

    //歌曲信息开始显示的时间
    public long songInfoStartTime;
    /**
     * The header stays up this long, measured against SystemClock.uptimeMillis, unless it is set
     * to hide when the dots start.
     */
    public static final long MIN_SONG_INFO_DISPLAY_TIME = 5000;

    /**
     * Number of rows: 1 selects drawLrcOneLine and 2 selects drawLrcTwoLine; any other value draws
     * no lyrics.
     */
    public int line = 2;
    public int mode = 1;//1-绘制染色歌词
    /**
     * Alignment selector. In two-row mode, 2 centers both rows. In one-row mode the align type is
     * position - 1, so 1 is left, 2 is centered and 3 is right.
     */
    public int position = 1;

    public FontInfo lrcFont;
    public FontInfo coverLrcFont;
    public int fullWidth = 0;//一行的宽度
    public int fullHeight = 0;//区域高度
    /**
     * Segments, each a list of lines; calculateLyricIndex picks one segment (csp) and a line in it
     * (drawLineIndex).
     */
    public List<List<LrcBean>> splitlist;
    /**
     * Playback time from setPts, in the same unit as the LrcBean start and end times it is
     * compared with.
     */
    public long pts;

    public int dotRadius = DEFAULT_DOTRADIUS;
    @ColorInt
    public int dotColor = Color.BLUE;

    public Paint lyricPaint = new Paint();
    /**
     * Stroke paints stay null unless the matching font has a non-zero border width; the text
     * helpers then skip the outline pass.
     */
    public Paint lyricStrokePaint = null;
    public Paint coverLyricPaint = new Paint();
    public Paint coverLyricStrokePaint = null;
    public Paint dotPaint = new Paint();

    public Paint songNamePaint = new Paint();
    public Paint songNameStrokePaint = new Paint();
    public Paint singerNamePaint = new Paint();
    public Paint singerNameStrokePaint = new Paint();
    public String songName = null;
    public String singerName = null;
    //是否隐藏歌曲信息
    public boolean songInfoHidden = false;
    //判断要不要歌曲信息在点点开始的时候就隐藏
    public boolean hideSongInfoOnDots;

    /**
     * Scales mOffsetX and mOffsetY for lyric rows and dots; the header uses both offsets unscaled.
     */
    public float mScaleRatio = DEFAULT_SCALE_RATIO;
    public int mOffsetX = DEFAULT_OFFSET_X;
    public int mOffsetY = DEFAULT_OFFSET_Y;

    public int marginLeft;//相对于页面左上角位置
    public int marginTop;

    public int lyricMarginLeft;//歌词相对于页面左上角位置
    public int lyricMarginTop;

    public int lyricMarginRight;
    public int lyricWidth;//歌词区域宽度
    public int lyricHeight;

    public int dotMarginLeft;
    public int dotMarginTop;

    public int mediaNameY;
    public int singerNameY;

    /**
     * -1 means no current line (no segments, lyrics over, or hidden), and the drawLrc methods then
     * return early.
     */
    public int drawLineIndex = 0;
    public int csp = 0;//当前歌词显示位置
    public volatile boolean isVisible = true;//歌词是否可见

    public int currnum = 0;//log检测歌词用

    public BaseLyricDrawable() {
        initPaint();
    }

    public int aposition = 0;//log检测歌词用
    public int fullnum = 0;

    /**
     * Approximate glyphs per row, counting each glyph as one font size wide; lrcFont.size must be
     * non-zero.
     */
    private int getFullNum(int width) {
        return width / lrcFont.size;
    }

    public void clearLyrics() {
        splitlist = null;
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until the running flag inherited from BaseDrawable is set.
        if (!isRunning) {
            return;
        }
        if (!isVisible) {
            // Marks no current line while hidden; the next visible frame recomputes it from pts.
            drawLineIndex = -1;
            return;
        }
        if (splitlist == null) {
            return;
        }
        // An exception from layout or indexing is printed and that frame's lyrics are skipped, so
        // it does not leave draw.
        try {
            drawLyric(canvas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setPts(long pts) {
        this.pts = pts;
    }

    public void drawLyric(Canvas mCanvas) {
        // The index is computed first because drawLyrics reads csp and drawLineIndex. The dots
        // path can also set songInfoHidden, which drawSongInfo reads on the next frame.
        calculateLyricIndex(pts);

        drawSongInfo(mCanvas);

        drawLyrics(mCanvas);
    }

    /**
     * 第一句歌词距离当前时间足够远时, 歌曲信息在点点开始的时候隐藏
     */
    private boolean determineIfHideOnDots(List<List<LrcBean>> list) {
        // Missing or empty data never hides on dots, so the header falls back to the timer.
        if (list == null || list.size() == 0) return false;
        List<LrcBean> firstLrcList = list.get(0);
        if (firstLrcList == null) return false;
        if (firstLrcList.size() == 0) return false;

        LrcBean firstLrcBean = firstLrcList.get(0);
        if (firstLrcBean == null) return false;

        boolean delay = false;
        // True when the first line starts at least 10000 after pts. Example: start 12000 and pts 0
        // give 12000 - 5000 - 0 = 7000, which is >= 5000.
        if (firstLrcBean.getStart() - 5000 - pts >= 5000) {
            delay = true;
        }
        return delay;
    }

    /**
     * 根据播放时间计算当前歌词段(csp)和行(drawLineIndex)
     */
    private void calculateLyricIndex(long positionUs) {
        // On any exception, csp and drawLineIndex keep their earlier values.
        try {
            int currentSplitListSize = splitlist == null ? 0 : splitlist.size();
            if (currentSplitListSize <= 0) {
                drawLineIndex = -1;
                csp = 0;
                return;
            }

            int position = (int) (positionUs);
            aposition = position;
            List<LrcBean> lastLrcList = splitlist.get(currentSplitListSize - 1);
            // Lyrics end only 2000 after the last line's end. Within that window no branch
            // matches, so csp and drawLineIndex keep their previous values.
            long lastLineEndTime = lastLrcList.get(lastLrcList.size() - 1).getEnd() + 2000;

            for (int i = 0; i < currentSplitListSize; i++) {
                List<LrcBean> lrcList = splitlist.get(i);
                if (position < lrcList.get(0).getStart()) {//the start lyric
                    drawLineIndex = 0;
                    csp = i;
                    return;
                }

                if (position > lastLineEndTime) {//the lyrics are over
                    drawLineIndex = -1;
                    csp = i;
                    return;
                }

                int lineLyricSize = lrcList.size();
                int j;
                // A line stays current from its own start until the next line's start, so a pause
                // between lines keeps the earlier line shown.
                for (j = 0; j < lineLyricSize - 1; j++) {
                    if (position >= lrcList.get(j).getStart() && position < lrcList.get(j + 1).getStart()) {//now need show this line lyric
                        drawLineIndex = j;//show this line lyric;
                        csp = i;
                        return;
                    }
                }
                // The last line of a segment runs only to its own end; after that the scan moves
                // to the next segment.
                if (position >= lrcList.get(j).getStart() && position < lrcList.get(j).getEnd()) {//the last line now need show
                    drawLineIndex = j;//the last line show
                    csp = i;
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawSongInfo(Canvas canvas) {
        // Either exit leaves the header undrawn; only showLyrics clears songInfoHidden again.
        if (TextUtils.isEmpty(songName)) return;
        if (songInfoHidden) return;
        /**
         * 如果不是因为第一句歌词在5秒之后, 那么就应该在最多5秒后隐藏
         * */
        if (!hideSongInfoOnDots && SystemClock.uptimeMillis() - songInfoStartTime > MIN_SONG_INFO_DISPLAY_TIME) {
            songInfoHidden = true;
            return;
        }
        int clipHeight = mediaNameY + FontUtil.getFontHeightInt(songNamePaint);
        canvas.save();
        // Clips to a band one font height tall starting at mediaNameY, 1280 pixels wide from x 0.
        canvas.clipRect(0, mediaNameY, 1280, clipHeight);
        drawTextCenterH(canvas, songName, songNamePaint, songNameStrokePaint,
                mediaNameY);
        canvas.restore();
        clipHeight = singerNameY + FontUtil.getFontHeightInt(singerNamePaint);
        canvas.save();
        canvas.clipRect(0, singerNameY, 1280, clipHeight);
        drawTextCenterH(canvas, singerName, singerNamePaint, singerNameStrokePaint,
                singerNameY);
        canvas.restore();
    }

    private void drawLyrics(Canvas canvas) {
        if (splitlist == null) {
            return;
        }

        canvas.save();
        int clipRight = lyricMarginLeft + lyricWidth;//(clip统一都不算scale)
        int clipBottom = lyricMarginTop + lyricHeight;
        // The top edge is dotMarginTop, so the count-in dots drawn from dotMarginTop fall inside
        // the clip.
        canvas.clipRect(lyricMarginLeft, dotMarginTop, clipRight, clipBottom);
        if (line == 1) {
            drawLrcOneLine(canvas, (int) pts);
        } else if (line == 2) {
            drawLrcTwoLine(canvas, (int) pts);
        }
        canvas.restore();
    }

    /**
     * draw the count-in dots
     */
    private void drawStartPoint(Canvas canvas, final int count) {
        int dotCircleR = dotRadius;
        for (int i = 0; i < count; i++) {
            // Dots sit side by side, 2r apart. With r 20 and no offset, centers are at
            // dotMarginLeft + 20, + 60, + 100.
            int dotCircleX = dotMarginLeft + dotCircleR * 2 * i + dotCircleR
                    + (int) (mOffsetX * mScaleRatio);
            float dotCircleY = dotMarginTop + dotCircleR
                    + mOffsetY * mScaleRatio;
            canvas.drawCircle(dotCircleX, dotCircleY, dotCircleR, dotPaint);
        }
    }

    private void drawLrcOneLine(Canvas canvas, int position1) {
        if (csp >= splitlist.size() || csp < 0) return;
        List<LrcBean> lrcList = splitlist.get(csp);
        if (lrcList == null) return;
        if (drawLineIndex < 0 || drawLineIndex >= lrcList.size()) return;

        String lyric = lrcList.get(drawLineIndex).getLrc();
        //对应染色程度:
        int width = (int) lyricPaint.measureText(lyric);

        LrcBean lrcBean = lrcList.get(drawLineIndex);
        long allTime = lrcBean.getEnd() - lrcBean.getStart();
        long haveSingTime = position1 - lrcBean.getStart();
        //给相对单位换算成染色长度
        int colorW = (int) (1.0f * haveSingTime / allTime * width);
        // colorW is the sung fraction of the line times its pixel width: 600 of a 1200 span on a
        // 400 px line gives 200. Before the line starts colorW is 0 or less, and nothing is drawn.
        if (colorW > 0) {
            int alignType = position - 1;
            canvasOneLineText(canvas, 0, alignType, colorW, lyric, mode == 1);
        }
    }

    private void drawLrcTwoLine(Canvas canvas, int position1) {
        if (csp >= splitlist.size() || csp < 0) return;
        List<LrcBean> lrcList = splitlist.get(csp);
        if (lrcList == null) return;
        if (drawLineIndex < 0 || drawLineIndex >= lrcList.size()) return;

        // Logs the gap between pts and the new line's start, once per line change.
        if (currnum != drawLineIndex) {//log检测歌词
            int ppts = (int) pts;
            long cameTime = lrcList.get(drawLineIndex).getStart();
            BaseLogger.debug(lrcList.get(drawLineIndex).getLrc() + "aposition" + aposition + " 当前的getCurPosition：" + ppts + ":存储的时间：" + cameTime
                    + "：时间相差：" + (ppts - cameTime));
            currnum = drawLineIndex;
        }
        String lyric = lrcList.get(drawLineIndex).getLrc();
        int width = (int) lyricPaint.measureText(lyric);
        LrcBean lrcBean = lrcList.get(drawLineIndex);
        //染色方式
        long allTime = lrcBean.getEnd() - lrcBean.getStart();
        long haveSingTime = position1 - lrcBean.getStart();
        List<LrcDetail> lrcs = lrcBean.getLrcs();

        //给相对单位换算成染色长度
        int colorW = (int) (1.0f * haveSingTime / allTime * width);

        // For a line split into timed pieces, colorW becomes the width of the earlier pieces plus
        // the sung part of the current piece. Example: pieces 0 to 500 and 500 to 1000, each 40 px
        // wide; at 750 colorW is 20 + 40 = 60. If no piece contains the time, the whole-line value
        // stays.
        if (lrcs.size() != 1) {
            int colorOffset = 0;//偏移
            for (LrcDetail lrcDetail : lrcs) {
                final long itemStart = lrcDetail.getStart();
                final long itemEnd = lrcDetail.getEnd();
                final int itemLyricWidth = (int) lyricPaint.measureText(lrcDetail.getLrc());
                if (itemStart <= position1 && itemEnd > position1) {
                    colorW = (int) (1.0f * (position1 - itemStart) / (itemEnd - itemStart) * itemLyricWidth) + colorOffset;
                    break;
                } else {
                    colorOffset += itemLyricWidth;
                }
            }
        }
        //刚开始染色时至少染1像素
        if (colorW == 0) {
            colorW = 1;
        }

        // A negative colorW means the line has not started. It skips the 1-pixel bump and falls to
        // the else branch, which draws the count-in dots.
        if (colorW > 0) {
            // Even lines go on row 0 and odd lines on row 1, with the next line in the other row.
            // Unless position is 2, row 0 is left-aligned and row 1 right-aligned.
            int lyricNumIndex = drawLineIndex % 2;

            //字对齐方式
            int alignType1;
            int alignType2;
            if (position == 2) {
                alignType1 = alignType2 = 1;
            } else {
                alignType1 = (lyricNumIndex == 0) ? 0 : 2;
                alignType2 = (lyricNumIndex == 0) ? 2 : 0;
            }
            canvasOneLineText(canvas, lyricNumIndex, alignType1, colorW, lrcList.get(drawLineIndex).getLrc(), mode == 1);
            // Only the current line gets the cover. The next line is drawn without it, and as an
            // empty string when the current line is the segment's last.
            if (drawLineIndex + 1 < lrcList.size())
                canvasOneLineText(canvas, (lyricNumIndex == 0) ? 1 : 0, alignType2, colorW, lrcList.get(drawLineIndex + 1).getLrc(), false);
            else
                canvasOneLineText(canvas, (lyricNumIndex == 0) ? 1 : 0, alignType2, colorW, "", false);
        } else {
            if (drawLineIndex == 0) {
                int listSize = lrcList.size();
                long firstLyricTime = lrcList.get(0).getStart();
                String lineOneLyric = listSize < 1 ? null : lrcList.get(0).getLrc();
                String lineTwoLyric = listSize < 2 ? null : lrcList.get(1).getLrc();
                // Dots count down by whole lead seconds. A lead of 2000 first matches i = 3 and
                // draws two dots, and under 1000 draws none. A lead of 4000 or more matches
                // nothing, so neither dots nor rows are drawn.
                for (int i = 1; i < 5; i++) {
                    if (firstLyricTime - pts < i * 1000) {
                        // A header flagged by determineIfHideOnDots disappears here.
                        if (hideSongInfoOnDots) {
                            songInfoHidden = true;
                        }
                        drawStartPoint(canvas, i - 1);
                        if (lineOneLyric != null) {
                            canvasOneLineText(canvas, 0, 0, 0, lineOneLyric, false);
                        }
                        if (lineTwoLyric != null) {
                            canvasOneLineText(canvas, 1, 2, colorW, lineTwoLyric, false);
                        }
                        break;
                    }
                }
            } else {
                BaseLogger.debug("歌词：" + lrcList.get(drawLineIndex).getLrc() + "：width：" + colorW);
            }
        }
    }

    /**
     * return the width of the text bounds
     */
    public static int getStringWidth(String str, Paint paint) {
        // Uses the tight glyph bounds, which can differ from the Paint.measureText width used for
        // lyric rows.
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    private void canvasOneLineText(Canvas canvas, int line, int alignType, int clipRight, String text, boolean cover) {
        // Align 0 starts at lyricMarginLeft, 2 ends at lyricMarginLeft + fullWidth, and 1 is
        // (fullWidth - lineWidth) / 2. With fullWidth 800, text 300 and margin 100 these give 100,
        // 600 and 250; any other value gives 0.
        int lineWidth = (int) lyricPaint.measureText(text);
        int offset = 0;
        offset = alignType == 0 ? lyricMarginLeft :
                alignType == 2 ? fullWidth - lineWidth + lyricMarginLeft :
                        alignType == 1 ? (fullWidth - lineWidth) / 2 : 0;
        offset += (int) (mOffsetX * mScaleRatio);
        canvasSingleText(canvas, line, clipRight, text, cover, offset);
    }

    private void canvasSingleText(Canvas canvas, int line, int clipRight, String text,
                                  boolean hasColorLyric, int offset) {
        // Rows are one font size apart; subtracting the negative ascent moves the baseline down
        // from the row top.
        float y_baseline = lyricMarginTop + lrcFont.size * line - lyricPaint.getFontMetrics().ascent;
        drawTextBaseLine(canvas, text, lyricPaint, lyricStrokePaint, offset, y_baseline);
        if (hasColorLyric) {
            drawTextCover(canvas, text, coverLyricPaint, coverLyricStrokePaint, offset, y_baseline,
                    clipRight);//offset-clip统一都不算scale
        }
    }

    /**
     * 将正确占位的文本以特定颜色覆盖(clip)到画布上
     *
     * @param canvas    画布
     * @param text      待显示文本(一般与画布上已显示文本一致)
     * @param x         已显示文本的起始x
     * @param y         已显示文本的起始y(baseline)
     * @param clipWidth 覆盖显示的文本宽度
     */
    private void drawTextCover(Canvas canvas, String text, Paint paint, Paint strokePaint, float x, float y, int clipWidth) {
        // The clip runs from x 0 to x + clipWidth and down to the baseline plus the font's bottom
        // metric, so only the first clipWidth pixels of the text take the cover color.
        int clipHeight = (int) (y + paint.getFontMetrics().bottom);
        canvas.save();
        // REPLACE sets this rectangle as the whole clip instead of intersecting it with the area
        // set in drawLyrics.
        canvas.clipRect(0, 0, (int) (clipWidth + x), clipHeight, Region.Op.REPLACE);
        //1 draw text
        if (strokePaint != null) {
            canvas.drawText(text, x, y, strokePaint);
        }
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    private void drawText(Canvas canvas, String text, Paint paint, Paint strokePaint, float x, float y) {
        // Here y is the top of the text; subtracting ascent turns it into a baseline, unlike
        // drawTextBaseLine.
        y = y - paint.getFontMetrics().ascent;
        if (strokePaint != null) {
            canvas.drawText(text, x, y, strokePaint);
        }
        canvas.drawText(text, x, y, paint);
    }

    private void drawTextBaseLine(Canvas canvas, String text, Paint paint, Paint strokePaint, float x, float y) {
        // The outline is drawn first so the fill paints over its inner half.
        if (strokePaint != null) {
            canvas.drawText(text, x, y, strokePaint);
        }
        canvas.drawText(text, x, y, paint);
    }

    private void drawTextCenterH(Canvas canvas, String text, Paint paint, Paint strokePaint, float y_baseline) {
        if (TextUtils.isEmpty(text)) return;
        int lineWidth = BaseLyricDrawable.getStringWidth(text, paint);
        // Centers within fullWidth using the unscaled mOffsetX.
        int offset = (fullWidth - lineWidth) / 2 + mOffsetX;
        drawText(canvas, text, paint, strokePaint, offset, y_baseline + mOffsetY);
    }

    public void initPaint() {
        // setProperties runs first so lrcFont and coverLrcFont are set. A subclass override runs
        // here, from the base constructor, before the subclass's own field initializers.
        setProperties();
        setPaintProp(lyricPaint, lrcFont.color, lrcFont.size, Paint.Align.LEFT);
        if (lrcFont.borderWidth != 0) {
            if (lyricStrokePaint == null) {
                lyricStrokePaint = new Paint();
            }
            setPaintProp(lyricStrokePaint, lrcFont.borderColor, lrcFont.size, Paint.Align.LEFT,
                    Paint.Style.FILL_AND_STROKE);
            lyricStrokePaint.setStrokeWidth(lrcFont.borderWidth);
        }
        setPaintProp(coverLyricPaint, coverLrcFont.color, coverLrcFont.size, Paint.Align.LEFT);
        if (coverLrcFont.borderWidth != 0) {
            if (coverLyricStrokePaint == null) {
                coverLyricStrokePaint = new Paint();
            }
            setPaintProp(coverLyricStrokePaint, coverLrcFont.borderColor, coverLrcFont.size,
                    Paint.Align.LEFT, Paint.Style.FILL_AND_STROKE);
            coverLyricStrokePaint.setStrokeWidth(coverLrcFont.borderWidth);
        }

        dotPaint.setColor(dotColor);
        dotPaint.setAntiAlias(true);

        // Title and singer sizes are written into the FontInfo objects the draw properties return.
        // Their stroke paints are always non-null but are configured only when a border width is
        // set.
        FontInfo mediaNameFontInfo = DrawPropertiesFactory.getDrawProperties().mediaNameFontInfo;
        mediaNameFontInfo.size = DrawPropertiesFactory.getDrawProperties().getMediaNameFontInfoSize();
        setPaintProp(songNamePaint, mediaNameFontInfo.color, mediaNameFontInfo.size, Paint.Align.LEFT);
        if (mediaNameFontInfo.borderWidth != 0) {
            setPaintProp(songNameStrokePaint, mediaNameFontInfo.borderColor, mediaNameFontInfo.size,
                    Paint.Align.LEFT, Paint.Style.FILL_AND_STROKE);
            songNameStrokePaint.setStrokeWidth(mediaNameFontInfo.borderWidth);
        }

        FontInfo singerFontInfo = DrawPropertiesFactory.getDrawProperties().singerFontInfo;
        singerFontInfo.size = DrawPropertiesFactory.getDrawProperties().getSingerFontInfoSize();
        setPaintProp(singerNamePaint, singerFontInfo.color, singerFontInfo.size, Paint.Align.LEFT);
        if (singerFontInfo.borderWidth != 0) {
            setPaintProp(singerNameStrokePaint, singerFontInfo.borderColor, singerFontInfo.size,
                    Paint.Align.LEFT, Paint.Style.FILL_AND_STROKE);
            singerNameStrokePaint.setStrokeWidth(singerFontInfo.borderWidth);
        }
    }

    private void setPaintProp(Paint paint, int color, int size, Paint.Align align) {
        setPaintProp(paint, color, size, align, Paint.Style.FILL);
    }

    private void setPaintProp(Paint paint, int color, int size, Paint.Align align,
                              Paint.Style style) {
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setTextSize(size);
        paint.setTextAlign(align);
        paint.setFakeBoldText(false);
        // A null style keeps the paint's current style.
        if (null != style) {
            paint.setStyle(style);
        }
    }

    public void setListLrc(List<List<LrcBean>> list) {
        // Relies on fullWidth and lrcFont already being set by setProperties.
        fullnum = getFullNum(fullWidth);
        splitlist = list;
        csp = 0;//从新设置的时候要恢复为0
    }

    @Override
    public void startLyric(List<List<LrcBean>> lrcBeans, String title, String singerName, String trackInfo) {
        // An empty title clears both title and singer, so drawSongInfo draws nothing.
        if (!TextUtils.isEmpty(title)) {
            setSongInfo(title, singerName);
        } else {
            setSongInfo(null,null);
        }
        showLyrics(lrcBeans);
        // Lyrics and header are set before start, so the first running frame has them.
        start();
    }

    @Override
    public void stopLyric(String trackInfo) {
        // Stops drawing, then clears the header and segments; a later startLyric sets them again.
        stop();
        setSongInfo(null,null);
        clearLyrics();
    }

    public void setSongInfo(String songName, String singerName) {
        this.songName = songName;
        /**
         * songName不为空时 判断是否过长 过长以..结尾
         * */
        if (!TextUtils.isEmpty(songName)) {
            int songNameWidth = getStringWidth(songName, songNamePaint);
            // Shortening loop: each pass deletes the character just before the trailing "..", so
            // "ABCDEF.." becomes "ABCDE..". It repeats until the text fits in fullWidth minus the
            // width of ".. ".
            if (songNameWidth > fullWidth) {
                int dotWidth = getStringWidth(".. ", songNamePaint);
                songNameWidth = fullWidth - dotWidth;

                StringBuilder dotName = new StringBuilder(songName + "..");
                do {
                    dotName.deleteCharAt(dotName.length() - 1 - 2);
                } while (getStringWidth(dotName.toString(), songNamePaint) > songNameWidth);
                this.songName = dotName.toString();
            }
        }

        this.singerName = singerName;
    }

    public void showLyrics(List<List<LrcBean>> list) {
        songInfoHidden = false;
        // Starts the timer for the 5000 cutoff now; when the header hides on dots, the start time
        // is unused and set to 0.
        hideSongInfoOnDots = determineIfHideOnDots(list);
        if (!hideSongInfoOnDots) {
            songInfoStartTime = SystemClock.uptimeMillis();
        } else {
            songInfoStartTime = 0;
        }
        setListLrc(list);
    }

    public void setProperties() {
        lrcFont = DrawPropertiesFactory.getDrawProperties().lyricBottomFontInfo;
        lrcFont.size = DrawPropertiesFactory.getDrawProperties().getLyricFontSzie();

        coverLrcFont = DrawPropertiesFactory.getDrawProperties().lyricCoverFontInfo;
        coverLrcFont.size = DrawPropertiesFactory.getDrawProperties().getLyricFontSzie();

        lyricWidth = DrawPropertiesFactory.getDrawProperties().lyricWidth;
        lyricHeight = DrawPropertiesFactory.getDrawProperties().getLyricHeight();
        marginLeft = DrawPropertiesFactory.getDrawProperties().lyricX;
        marginTop = DrawPropertiesFactory.getDrawProperties().mediaNameY;
        lyricMarginLeft = DrawPropertiesFactory.getDrawProperties().lyricX;
        lyricMarginTop = DrawPropertiesFactory.getDrawProperties().lyricY;
        lyricMarginRight = 0;
        dotMarginLeft = DrawPropertiesFactory.getDrawProperties().lyricDotX;
        dotMarginTop = DrawPropertiesFactory.getDrawProperties().lyricDotY;
        mediaNameY = DrawPropertiesFactory.getDrawProperties().mediaNameY;
        singerNameY = DrawPropertiesFactory.getDrawProperties().singerNameY;

        fullWidth = lyricWidth;
        // Spans from the title line at mediaNameY down to the bottom of the lyric area.
        fullHeight = lyricHeight + (lyricMarginTop - mediaNameY);

        dotRadius = 20;
    }

    @Override
    public void setLyricVisible(boolean visible, String trackInfo) {
        // Only sets the flag; draw checks it each frame.
        isVisible = visible;
    }

    @Override
    public void setPresenter(Presenter presenter) {

    }
}
