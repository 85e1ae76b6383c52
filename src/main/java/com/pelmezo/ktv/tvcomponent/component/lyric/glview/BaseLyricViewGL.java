/*
 * Shows karaoke lyrics on a translucent GL surface: two lyric rows, a highlight that grows across
 * the sung words, a countdown of dots before the first line, and a song name and singer row shown
 * for a limited time. setProperties reads the layout from DrawPropertiesFactory, and those values
 * set up the measuring paint and the LyricGLDrawable that LyricGLScene draws on the GL render
 * thread. startLyric stores the sections and queues a START message for a LyricHandler on its own
 * HandlerThread. Every INTERVAL ms that handler reads the presenter's playback position, finds the
 * current section and line, updates the drawable and calls requestRender. stopLyric queues STOP,
 * which ends the loop and hides the scene. Visibility changes are flagged under the view's monitor
 * and applied on the next tick.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.glview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.component.lyric.DrawPropertiesFactory;
import com.pelmezo.ktv.tvcomponent.component.lyric.model.LrcBean;
import com.pelmezo.ktv.tvcomponent.component.lyric.model.LrcDetail;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.ILyricView;
import com.pelmezo.ktv.tvcomponent.model.FontInfo;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Its fields are written by callers such as startLyric and setLyricVisible and read on the handler
 * thread; the view's own monitor is the lock both sides and the renderer use.
 */
public class BaseLyricViewGL extends GLSurfaceView implements ILyricView {

    public final String TAG = BaseLyricViewGL.class.getSimpleName();

    /**
     * 歌词frame像素数
     */
    public int fullWidth = 0;
    /**
     * Set in setProperties: the width equals lyricWidth, and the height runs from the song info
     * row down to the bottom of the lyric rows. With lyricY 200, song name Y 100 and lyricHeight
     * 120, the height is 120 + (100 - 0) = 220.
     */
    public int fullHeight = 0;
    /**
     * 圆点半径
     */
    public int dotRadius = 20;

    public final int FRAME_RATE = 25;
    //animation frame duration
    public final int INTERVAL = 1000 / FRAME_RATE;//25帧

    /**
     * Set by setPresenter and read for getCurPosition (milliseconds); showLyrics and every tick
     * call it, so it must be set before startLyric.
     */
    public LyricPresenter presenter;

    public LyricHandler handler;
    public LyricRenderer renderer;
    public LyricGLScene scene;

    /**
     * 歌词底色属性
     */
    public FontInfo lrcFont;
    /**
     * 歌词覆盖色属性
     */
    public FontInfo coverLrcFont;
    public FontInfo mediaNameFont;
    public FontInfo singerFont;

    public static final float DEFAULT_SCALE_RATIO = 1f;
    public static final int DEFAULT_OFFSET_X = 0;
    public static final int DEFAULT_OFFSET_Y = 0;
    public float mScaleRatio = DEFAULT_SCALE_RATIO;
    public int mOffsetX = DEFAULT_OFFSET_X;
    public int mOffsetY = DEFAULT_OFFSET_Y;

    /**
     * 歌名、歌手一行是否被隐藏
     */
    public boolean songInfoHidden = false;

    /**
     * 歌名歌手显示的最短时间
     */
    public static final long MIN_SONG_INFO_DISPLAY_TIME = 5 * 1000;

    /**
     * 圆点倒计时开始时是否隐藏歌名歌手
     */
    public boolean hideSongInfoOnDots;

    /**
     * 歌名歌手开始展示的时间
     */
    public long songInfoStartTime;


    /**
     * 歌词显示区域属性
     */
    //lyric rect property
    public int lyricWidth;
    /**
     * Lyric area in the view's own coordinates; lyricHeight is split into two equal rows.
     */
    public int lyricHeight;
    public int lyricMarginLeft;
    public int lyricMarginTop;
    public int lyricMarginRight;

    //drawable rect property
    public int marginLeft;
    /**
     * The view's position inside its parent FrameLayout, applied as margins in setLayout. The
     * other offsets are relative to this point.
     */
    public int marginTop;

    /**
     * 圆点绘制位置
     */
    public int dotMarginLeft;
    public int dotMarginTop;

    /**
     * 歌名、歌手绘制位置
     */
    public int mediaNameY;
    /**
     * Relative to marginTop, so mediaNameY always works out to 0 here.
     */
    public int singerNameY;


    /**
     * 歌词显示参数
     */
    public List<List<LrcBean>> sectionList;
    /**
     * Only measures text to size the highlight in drawLrcTwoLine; initPaint gives it lrcFont's
     * size, the same FontInfo passed to the drawable.
     */
    public Paint lyricPaint = new Paint();
    /**
     * 当前歌词段落的索引
     */
    public int sectionIndex = 0;//current section index
    /**
     * 当前歌词句索引，可以用来确定显示哪一行歌词
     * 当前行没有过门，这个变量置0，并且标记当前行需要从开始播放
     */
    public int currentLineIndex = 0; //current line index
    /**
     * Section and line last loaded into the rows by drawLines. A value of -1 after START or STOP
     * forces the next tick to reload. drawLrcTwoLine follows these, not the calculated indices.
     */
    public int drawLineIndex = -1; //draw line index
    public int drawSectionIndex = -1; //draw section index

    /**
     * 歌名
     */
    public String songName = null;
    /**
     * 演唱人
     */
    public String singerName = null;

    public LyricGLDrawable mGLDrawable = null;
    /**
     * 标记当前歌词可见性
     */
    public volatile boolean isVisible = true;
    /**
     * Timing scratch values for updateLyricShowPosition, in uptime milliseconds.
     */
    public long startTime;
    public long passTime;

    /**
     * Both constructors run init, which also starts the handler thread.
     */
    public BaseLyricViewGL(Context context) {
        super(context);
        init();
    }

    public BaseLyricViewGL(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    /**
     * Surface creation and resize need no work; all drawing happens in onDrawFrame, which runs
     * only after requestRender because the render mode is WHEN_DIRTY.
     */
    public class LyricRenderer implements GLSurfaceView.Renderer {
        private LyricRenderer() {
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {

        }

        @Override
        public void onDrawFrame(GL10 gl) {
            //重新加载显示对象
            scene.initialize();

            //加锁，防止切换时，scene释放、渲染线程还在使用scene出现问题
            synchronized (BaseLyricViewGL.this) {
                // The lock is the view's own monitor, the same one held by startLyric, stopLyric,
                // setLyricVisible and the handler's state changes.
                scene.draw();
            }
        }
    }

    /**
     * Runs on the HandlerThread made in init, so every index and drawable update in the tick loop
     * happens on that one thread.
     */
    public class LyricHandler extends Handler{
        public static final int LYRIC_STATE_SHOWING = 1;
        public static final int LYRIC_STATE_STOPPING = 2;
        public static final int LYRIC_STATE_STOPPED = 3;

        public long preTime = 0;

        /**
         * Set under the view's monitor by setLyricVisible and cleared by the next position tick,
         * which then shows or hides the scene.
         */
        public boolean needUpdateVisible = false;

        //当前状态
        public int state = LYRIC_STATE_STOPPED;

        public LyricHandler(Looper looper){
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                // Resets the indices, including -1 for the drawn ones, so the first tick
                // recalculates and redraws both rows from scratch.
                case LYRIC_EVENT_CALCULATE_POSITION_START:
                    preTime = 0;

                    //设置枚举显示状态
                    drawLineIndex = -1;
                    drawSectionIndex = -1;
                    sectionIndex = 0;
                    currentLineIndex = 0;

                    // Without this, the previous song's highlight rectangle would stay until the
                    // first line of the new one is sung.
                    mGLDrawable.clearCoverGLDstRect();//清除覆盖区域

                    //显示歌词
                    if(isVisible) {
                        scene.show();
                    }

                    // Removing before sending keeps exactly one position message pending, even if
                    // START arrives while a loop is already running.
                    handler.removeMessages(LYRIC_EVENT_CALCULATE_POSITION);
                    handler.sendEmptyMessage(LYRIC_EVENT_CALCULATE_POSITION);

                    //改变状态
                    synchronized (BaseLyricViewGL.this) {
                        state = LYRIC_STATE_SHOWING;
                    }
                    break;
                case LYRIC_EVENT_CALCULATE_POSITION_STOP:
                    //停止歌词
                    synchronized (BaseLyricViewGL.this) {
                        state = LYRIC_STATE_STOPPED;
                    }

                    drawLineIndex = -1;
                    drawSectionIndex = -1;
                    sectionIndex = 0;
                    currentLineIndex = 0;

                    // Dropping the pending tick ends the self-rescheduling loop.
                    handler.removeMessages(LYRIC_EVENT_CALCULATE_POSITION);
                    scene.hide();
                    // In WHEN_DIRTY mode, the hidden scene reaches the screen only once a frame is
                    // requested.
                    requestRender();
                    break;
                case LYRIC_EVENT_CALCULATE_POSITION:
                    handler.removeMessages(LYRIC_EVENT_CALCULATE_POSITION);
                    // Rescheduling before the work keeps ticks about 40 ms apart from their
                    // starts, whatever drawLyric costs.
                    handler.sendEmptyMessageDelayed(LYRIC_EVENT_CALCULATE_POSITION, INTERVAL);

                    synchronized (BaseLyricViewGL.this) {
                        if (needUpdateVisible) {
                            needUpdateVisible = false;
                            if (isVisible) {
                                scene.show();
                            } else {
                                scene.hide();
                                // A hidden view skips rendering below, so one explicit frame is
                                // needed here to clear what is on screen.
                                requestRender();
                            }
                        }
                    }


                    // While hidden, no indices are computed; the first visible tick computes them
                    // from the current position.
                    if(isVisible) {
                        drawLyric();
                        requestRender();
                    }
                    break;
            }
        }
    }

    /**
     * Order matters: initPaint runs setProperties, which fills the fonts and margins that
     * initGLDrawable passes on. The surface uses OpenGL ES 2, an RGBA 8888 config with a 16-bit
     * depth buffer and a translucent format, so content behind the view stays visible.
     */
    private void init(){
        initPaint();
        initGLDrawable();

        scene = new LyricGLScene(mGLDrawable);

        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        renderer = new LyricRenderer();
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);


        HandlerThread handlerThread = new HandlerThread("MarqueeGLSurfaceView"+Thread.currentThread().getId());
        handlerThread.start();

        // getLooper waits until the thread started above has its looper ready.
        handler  = new LyricHandler(handlerThread.getLooper());
    }

    /**
     * Message codes for LyricHandler: reset and start the loop, stop it, or run one position tick.
     */
    public static final int LYRIC_EVENT_CALCULATE_POSITION_START = 1;
    public static final int LYRIC_EVENT_CALCULATE_POSITION_STOP = 2;
    public static final int LYRIC_EVENT_CALCULATE_POSITION = 3;


    /**
     * 绘制歌词，在handler线程调用
     */
    public void drawLyric() {
        // Order matters: indices first, then the song info, then drawLines, which sets
        // drawSectionIndex and drawLineIndex for the highlight step.
        int position = (int) presenter.getCurPosition();
        calculateLyricIndex(position);
        drawSongInfo(position);
        drawLines();
        updateLyricShowPosition(position);
    }


    /**
     * Skips when no lyrics are set, because drawLrcTwoLine reads sectionList unguarded, and times
     * the highlight update against the 40 ms frame budget.
     */
    private void updateLyricShowPosition(int position) {
        if (sectionList == null) {
            return;
        }
        startTime = SystemClock.uptimeMillis();
        drawLrcTwoLine(position);
        passTime = SystemClock.uptimeMillis() - startTime;
        if (passTime > 40) {
            BaseLogger.debug(TAG,"passTime is " + passTime);
        }
    }

    //position  /ms
    private void calculateLyricIndex(int position) {
        try {
            int tmpSectionIndex = 0;
            if (sectionList == null) {
                tmpSectionIndex = 0;
            } else {
                tmpSectionIndex = sectionList.size();
            }
            //找到要刷新的 section 和 line
            if (tmpSectionIndex <= 0) {
                //当前没有歌词
                currentLineIndex = -1;
                sectionIndex = 0;
                return;
            }

            List<LrcBean> lastSentenceList = sectionList.get(tmpSectionIndex - 1);
            // Despite its name, this holds the end time of the final line of the final section.
            long lastStartTime = lastSentenceList.get((lastSentenceList.size() - 1)).getEnd();
            if (position > lastStartTime + 2000) {
                //结束了
                currentLineIndex = -1;
                sectionIndex = -1;
                return;
            }

            for (int i = 0; i < tmpSectionIndex; i++) {
                List<LrcBean> lyricLines = sectionList.get(i);
                if (position < lyricLines.get(0).getStart()) {
                    //没开始过门
                    currentLineIndex = 0; //设置 currentLineIndex 为0
                    sectionIndex = i;
                    return;
                }

                if (position <= lyricLines.get(lyricLines.size() - 1).getEnd()) {
                    int lastLine = lyricLines.size() - 1;
                    if (lastLine >= 0) {
                        int j;
                        for (j = 0; j < lastLine; j++) {
                            if (position >= lyricLines.get(j).getStart() && position < lyricLines.get(j + 1).getStart()) {
                                //在歌词句子里
                                currentLineIndex = j;
                                sectionIndex = i;
                                return;
                            }
                        }
                        //最后一句
                        if (position >= lyricLines.get(j).getStart() && position < lyricLines.get(j).getEnd()) {
                            currentLineIndex = j;
                            sectionIndex = i;
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void drawLines() {
        if (drawSectionIndex == sectionIndex && drawLineIndex == currentLineIndex) {
            //当前section和line都没改变，就不进行绘制
            return;
        }
        // The -1 end marker lands here: both rows are cleared, and the indices are recorded so
        // this is not repeated each tick.
        if (sectionIndex >= sectionList.size() || sectionIndex < 0) {
            drawSectionIndex = sectionIndex;
            drawLineIndex = currentLineIndex;
            mGLDrawable.clearLines();
            return;
        }
        // Recorded before the checks below, so a null section or a missing line is not retried
        // until the calculated indices change.
        drawSectionIndex = sectionIndex;
        drawLineIndex = currentLineIndex;

        List<LrcBean> lines = sectionList.get(sectionIndex);
        if (lines == null) {
            //没有该section
            return;
        }
        if (drawLineIndex < 0 || drawLineIndex >= lines.size()) {
            //没有对应这一行
            return;
        }
        if (drawLineIndex == 0) {
            String upLineLrc = lines.get(0).getLrc();
            String downLineLrc = lines.size() < 2 ? null : lines.get(1).getLrc();
            if (upLineLrc == null){
                return;
            }
            mGLDrawable.drawFirstLine(upLineLrc);
            if (downLineLrc == null){
                return;
            }
            mGLDrawable.drawSecondLine(downLineLrc);
        } else {
            String lrc = (drawLineIndex + 1 < lines.size()) ? lines.get(drawLineIndex + 1).getLrc() : "";
            switch (drawLineIndex % 2) {
                case 0: {
                    //do draw down
                    mGLDrawable.drawSecondLine(lrc);
                    break;
                }
                case 1: {
                    //do draw up
                    mGLDrawable.drawFirstLine(lrc);
                    break;
                }
            }
        }
    }

    //绘制歌词
    public int tmpRight = 0;
    /**
     * Sets the highlight width for the current line. The word whose [start, end) holds the
     * position adds a share of its width to the width of the words before it. Example: "A" is
     * done, and "B" runs 1000 to 1400 at position 1100, so the width is ceil(w(A) + 0.25 * w(B)).
     * If no word's interval holds the position, the full line width is used.
     */
    private void drawLrcTwoLine(int position) {
        if (drawSectionIndex >= sectionList.size() || drawSectionIndex < 0) {
            return;
        }
        List<LrcBean> lines = sectionList.get(drawSectionIndex);
        if (lines == null) {
            return;
        }
        if (drawLineIndex < 0 || drawLineIndex >= lines.size()) {
            return;
        }
        // 当前播放时间在一句歌词开始时间之后  lines.get(drawLineIndex).getStart()
        LrcBean lrcBean = lines.get(drawLineIndex);
        long startTime = lrcBean.getStart();
        List<LrcDetail> lrcList = lrcBean.getLrcs();
        int width = -1;
        if (position - startTime >= 0) {
            if (lrcList.size() > 0) {
                StringBuilder sb = new StringBuilder();

                for (LrcDetail detail : lrcList) {
                    String lrc = detail.getLrc();
                    //一个字的开始时间
                    long lrcStart = detail.getStart();
                    //一个字的结束时间
                    long lrcEnd = detail.getEnd();

                    if (lrcStart <= position && lrcEnd > position) {
                        //这个字正在唱
                        float textWidth = lyricPaint.measureText(detail.getLrc());

                        String preSb = sb.toString();
                        //已经唱的宽度
                        float preWidth = TextUtils.isEmpty(preSb) ? 0 : lyricPaint.measureText(preSb);

                        //这个字唱时间宽度
                        float timeWidth = (position - lrcStart) * 1.0f / (lrcEnd - lrcStart) * textWidth;
                        width = (int) Math.ceil(preWidth + timeWidth);
                        break;
                    }

                    sb.append(lrc);
                }

                if (width < 0) {
                    width = (int) Math.ceil(lyricPaint.measureText(lrcBean.getLrc()));
                }
            }

            // 0 puts the highlight in the top half of the lyric area and 1 in the bottom. With
            // lyricMarginTop 100 and lyricHeight 120, an odd line spans y 160 to 220.
            int doubleLine = drawLineIndex % 2;
            if(width == 0){
                BaseLogger.debug("width==0, lrcs.size():" + lrcList.size());
            }

            Rect lineRect = new Rect(lyricMarginLeft, lyricMarginTop + (lyricHeight / 2) * doubleLine
                    , lyricMarginLeft + width, lyricMarginTop + (lyricHeight / 2) * (doubleLine + 1));

            // tmpRight keeps the previous right edge only so that a highlight moving left between
            // ticks gets logged with the indices involved.
            if(tmpRight == 0){
                tmpRight = lineRect.right;
            }

            if(tmpRight > lineRect.right){
                BaseLogger.debug("drawSectionIndex:"+drawSectionIndex+", sectionIndex:"+sectionIndex+", drawLineIndex:"+drawLineIndex+", currentLineIndex:"+currentLineIndex+", currentMillis:"+position+", lineRect:"+lineRect.toShortString());
            }

            tmpRight = lineRect.right;
            mGLDrawable.updateCoverGLDstRect(doubleLine,lineRect);
        } else {
            //还没开始唱这一句，第一句前面时间显示点数
            if (drawLineIndex == 0) {
                // Countdown before the first line: the rows are cleared, and the dot count is the
                // first i in 1 to 4 with (start - position) < i * 1000, minus one. Example: start
                // 10000 at position 7500 gives 2500 ms, so i = 3 and 2 dots. At 4000 ms or more,
                // no dots are shown.
                long start = lines.get(0).getStart();

                mGLDrawable.clearLines();
                for (int i = 1; i < 5; i++) {
                    if (start - position < i * 1000) {

                        // In hide-on-dots mode the song info stays visible until the countdown
                        // begins, then stays hidden through songInfoHidden.
                        if (hideSongInfoOnDots) {
                            songInfoHidden = true;
                            mGLDrawable.hideSongInfo();
                        }

                        mGLDrawable.setDotNum(i - 1);
                        mGLDrawable.showLines();

                        return;
                    }
                }
                return;
            }
            BaseLogger.debug("歌词："+lines.get(drawLineIndex).getLrc());
        }
    }

    /**
     * Runs every tick. Once hidden, the info stays hidden until showLyrics resets songInfoHidden.
     * Without hide-on-dots it hides once the position is more than 5000 ms past songInfoStartTime;
     * for example, a start of 3000 hides it at 8001.
     */
    private void drawSongInfo(int position) {
        if (TextUtils.isEmpty(songName)) {
            return;
        }

        if (songInfoHidden) {
            mGLDrawable.hideSongInfo();
            return;
        }

        //歌名歌手开始显示时间到了时间超过5秒，则将歌名、歌手隐藏
        if (!hideSongInfoOnDots && position - (int) songInfoStartTime > MIN_SONG_INFO_DISPLAY_TIME) {
            songInfoHidden = true;
            mGLDrawable.hideSongInfo();
            return;
        }

        mGLDrawable.drawSongName(songName);
        mGLDrawable.drawSingerName(singerName);
        mGLDrawable.showSongInfo();
    }


    /**
     * The two row rectangles are half of lyricHeight each, stacked. Example: left 0, top 100,
     * width 800, height 120 gives (0,100,800,160) and (0,160,800,220). Every coordinate is
     * relative to the view.
     */
    public void initGLDrawable(){
        mGLDrawable = new LyricGLDrawable(fullWidth, fullHeight,lyricWidth,lrcFont,coverLrcFont,mediaNameFont,singerFont);

        //0：上layer 1：下layer
        Rect gLDstRect = new Rect(lyricMarginLeft
                , lyricMarginTop
                , lyricMarginLeft + lyricWidth
                , lyricMarginTop + lyricHeight/2);

        Rect gLDstRect2 = new Rect(gLDstRect.left
                ,gLDstRect.bottom
                ,gLDstRect.right
                ,gLDstRect.bottom+lyricHeight/2);

        mGLDrawable.initLineGLDstRect(gLDstRect,gLDstRect2);
        mGLDrawable.initDot(dotMarginLeft,dotMarginTop);
        mGLDrawable.initSongnameAndSinger(mediaNameY,singerNameY);
    }

    /**
     * setProperties must come first, since it assigns lrcFont, which is read on the next line. The
     * size fields are written onto the FontInfo objects the factory returns.
     */
    public void initPaint() {
        setProperties();
        setPaintProp(lyricPaint, lrcFont.color, lrcFont.size, Paint.Align.LEFT);

        mediaNameFont = DrawPropertiesFactory.getDrawProperties().mediaNameFontInfo;
        mediaNameFont.size = DrawPropertiesFactory.getDrawProperties().getMediaNameFontInfoSize();

        singerFont = DrawPropertiesFactory.getDrawProperties().singerFontInfo;
        singerFont.size = DrawPropertiesFactory.getDrawProperties().getSingerFontInfoSize();
    }

    private void setPaintProp(Paint paint, int color, int textSize, Paint.Align align) {
        setPaintProp(paint, color, textSize, align, Paint.Style.FILL);
    }

    /**
     * A null style leaves the paint's current style unchanged.
     */
    private void setPaintProp(Paint paint, int color, int textSize, Paint.Align align, Paint.Style fill) {
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTextAlign(align);
        paint.setFakeBoldText(false);
        if (fill != null) {
            paint.setStyle(fill);
        }
    }

    /**
     * Positions become relative to the view's top-left, which sits at (lyricX, song name Y) in the
     * parent. As a result lyricMarginLeft and mediaNameY are always 0. Example: lyricY 200 and
     * song name Y 100 give lyricMarginTop 100.
     */
    public void setProperties() {
        lrcFont = DrawPropertiesFactory.getDrawProperties().lyricBottomFontInfo;
        lrcFont.size = DrawPropertiesFactory.getDrawProperties().getLyricFontSzie();

        coverLrcFont = DrawPropertiesFactory.getDrawProperties().lyricCoverFontInfo;
        coverLrcFont.size = DrawPropertiesFactory.getDrawProperties().getLyricFontSzie();

        lyricWidth = DrawPropertiesFactory.getDrawProperties().lyricWidth;
        lyricHeight = DrawPropertiesFactory.getDrawProperties().getLyricHeight();


        marginLeft = DrawPropertiesFactory.getDrawProperties().lyricX;
        marginTop = DrawPropertiesFactory.getDrawProperties().mediaNameY;
        lyricMarginLeft = DrawPropertiesFactory.getDrawProperties().lyricX - marginLeft;
        lyricMarginTop = DrawPropertiesFactory.getDrawProperties().lyricY - marginTop;
        lyricMarginRight = 0;

        dotMarginLeft = DrawPropertiesFactory.getDrawProperties().lyricDotX - marginLeft;
        dotMarginTop = DrawPropertiesFactory.getDrawProperties().lyricDotY - marginTop;

        mediaNameY = DrawPropertiesFactory.getDrawProperties().mediaNameY - marginTop;
        singerNameY = DrawPropertiesFactory.getDrawProperties().singerNameY - marginTop;

        fullWidth = lyricWidth;
        fullHeight = lyricHeight + (lyricMarginTop - mediaNameY);

        dotRadius = 20;
    }

    /**
     * Any presenter that is not a LyricPresenter fails the cast. The view registers itself back
     * with the presenter.
     */
    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = (LyricPresenter) presenter;
        this.presenter.setView(this);
    }

    /**
     * Does nothing when the FrameLayout params already match. Otherwise it applies a barely opaque
     * background (alpha 1) and the new params on the UI thread, blocks the calling thread for 20
     * ms, then makes the background transparent.
     */
    private void setLayout() {
        if (!checkNeedSetLayout(marginLeft, marginTop, fullWidth, fullHeight)) {
            return;
        }

        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                //先设置背景色再调整布局
                setBackgroundColor(0x01000000);

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(fullWidth, fullHeight);
                lp.topMargin = marginTop;
                lp.leftMargin = marginLeft;

                setLayoutParams(lp);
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
                //再将背景设为透明
                setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setLayout();
    }

    public static final int DEFAULT_DOTRADIUS = 20;

    /**
     * Song info is stored before showLyrics, which needs the presenter, and the loop is restarted
     * last so that the START tick sees the new sections.
     */
    @Override
    public synchronized void startLyric(List<List<LrcBean>> sources, String songName, String singerName, String lyricType) {
        if (!TextUtils.isEmpty(songName)) {
            showSongInfo(songName, singerName);
        } else {
            clearSongInfo();
        }

        showLyrics(sources);

        startCalculatePosition();

    }

    private void clearSongInfo() {
        songName = null;
        singerName = null;
    }

    private void showSongInfo(String songName, String singerName) {
        this.songName = songName;
        this.singerName = singerName;
    }

    /**
     * Resets the song info timer for a new song. songInfoStartTime only matters when hide-on-dots
     * is off, so it is zero otherwise.
     */
    private void showLyrics(List<List<LrcBean>> sources) {

        songInfoHidden = false;

        hideSongInfoOnDots = determineIfHideOnDots(sources);

        if (!hideSongInfoOnDots) {
            songInfoStartTime = presenter.getCurPosition();
        } else {
            songInfoStartTime = 0;
        }

        setListLrc(sources);
    }

    /**
     * True when the first line starts at least 10 s after the current position: (start - 5000) -
     * now >= 5000. Example: a first line at 20000 with now 3000 gives 12000, so true. At 9000 with
     * now 0 it gives 4000, so false, and the info times out after 5 s instead.
     */
    private boolean determineIfHideOnDots(List<List<LrcBean>> sources) {
        if (sources == null || sources.size() == 0) {
            return false;
        }

        List<LrcBean> items = sources.get(0);
        if (items == null || items.size() == 0) {
            return false;
        }

        LrcBean bean = items.get(0);
        if (bean == null) {
            return false;
        }

        long startTime = bean.getStart(); //歌词开始时间

        //圆点开始展示的时间
        long slideStartTime = startTime - MIN_SONG_INFO_DISPLAY_TIME;

        long nowPosition = presenter.getCurPosition();
        long timeDvalue = slideStartTime - nowPosition;
        if (timeDvalue >= MIN_SONG_INFO_DISPLAY_TIME) {
            return true;
        }
        return false;
    }

    /**
     * check view Layout,check whether we should setLayout
     *
     * @return whether new layout set.
     */
    public boolean checkNeedSetLayout(int left, int top, int width, int height) {
        // Any params that are not FrameLayout params, including none at all, count as needing a
        // layout.
        ViewGroup.LayoutParams baseLayoutParams = getLayoutParams();
        if (baseLayoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) baseLayoutParams;
            if (lp.width == width && lp.height == height && lp.topMargin == top && lp.leftMargin == left) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only flags the change; the handler thread applies it on its next position tick.
     */
    @Override
    public void setLyricVisible(boolean visible, String lyricType) {
        if(isVisible != visible){
            synchronized (BaseLyricViewGL.this){
                this.isVisible = visible;
                handler.needUpdateVisible = true;
            }
        }
    }

    /**
     * Only sectionIndex is reset here; the handler's START message resets the line and drawn
     * indices.
     */
    public void setListLrc(List<List<LrcBean>> sentencesInfo) {
        this.sectionList = sentencesInfo;
        sectionIndex = 0;
    }

    /**
     * STOP and START go onto the same looper in order, so the old loop is fully stopped before the
     * new one resets and starts.
     */
    private synchronized void startCalculatePosition() {
        stopCalculatePosition();

        handler.sendEmptyMessage(LYRIC_EVENT_CALCULATE_POSITION_START);

    }

    private synchronized void stopCalculatePosition() {
        // STOPPING is written from the caller's thread; the handler sets STOPPED when it processes
        // the message.
        handler.state = LyricHandler.LYRIC_STATE_STOPPING;
        handler.sendEmptyMessage(LYRIC_EVENT_CALCULATE_POSITION_STOP);
    }

    /**
     * Clearing the names stops drawSongInfo from drawing them; sectionList is kept until the next
     * startLyric.
     */
    @Override
    public synchronized void stopLyric(String lyricType) {

        clearSongInfo();

        stopCalculatePosition();

    }
}
