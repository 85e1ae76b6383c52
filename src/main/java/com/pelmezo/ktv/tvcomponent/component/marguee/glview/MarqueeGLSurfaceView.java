/*
 * Scrolls one line of text from right to left across a translucent OpenGL surface that is redrawn
 * only on request. The content setters join the text, add a trailing gap of blanks and pass it to
 * the drawable. continueRoll then sets isRoll and posts a start message to a background
 * HandlerThread. That thread's handler loops on a position message about every frameSleepTime ms:
 * it moves xLocation left by elapsed time times speed, updates the drawable and calls
 * requestRender, so the GL thread runs scene.draw(). Once the text has fully left the view, the
 * loop stops and the draw callback may be told the marquee ended.
 */
package com.pelmezo.ktv.tvcomponent.component.marguee.glview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter;
import com.pelmezo.ktv.tvcomponent.component.marguee.view.IMarqueeView;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;

import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MarqueeGLSurfaceView extends GLSurfaceView implements IMarqueeView {

    public static final String TAG = MarqueeGLSurfaceView.class.getSimpleName();

    public static final int MARQUEE_EVENT_CALCULATE_POSITION_START = 1;

    public static final int MARQUEE_EVENT_CALCULATE_POSITION_STOP = 2;

    public static final int MARQUEE_EVENT_CALCULATE_POSITION = 3;

    /**
     * These values derive from one another: at 25 fps the sleep is 1000/25 = 40 ms and step is
     * 40/25 = 1.6 px; setFrameRate keeps all three in line.
     */
    public int frameRate = 25; //渲染帧率
    public final float speed = 40; //移动速度,像素/s
    public int frameSleepTime = 1000 / frameRate; //渲染时间
    public float step = speed / frameRate; //每帧移动距离

    /**
     * Entered in dp; initTextDistance converts it to px in place and rounds it down to a whole
     * number of blanks.
     */
    public int targetTextDistance = 10; //文字间距
    public int realTextDistance; //实际文字间距
    public String spaces; //文字间距对应空格数
    public int repeatType = REPET_INTERVAL; //重复类型，默认为间隔重复

    public static final int REPET_ONCETIME = 0; //单次循环
    public static final int REPET_INTERVAL = 1; //间隔循环
    public static final int REPET_CONTINUOUS = 2; //持续循环

    /**
     * Fraction of viewWidth where the text starts; 1 is the right edge, 0 the left, and
     * drawMarquee clamps it to 0..1.
     */
    public float startLocationDistance = 1;  //起始位置与view宽度百分比

    public boolean isClickStop = false;  //主动停止
    public boolean isResetLocation = true; //是否重置位置

    public MarqueePresenter presenter;
    public MarqueeHandler handler;
    public MarqueeGLScene scene;
    public MarqueeGLDrawable drawable;
    public MarqueeRenderer renderer;
    public float xLocation = 0; //内容当前x位置
    public int viewWidth;
    public int viewHeight;
    public int contentWidth; //内容宽度
    public boolean isRoll = false; //是否在滚动
    public int repetCount = 0; //重复播放次数
    /**
     * While true, the next position tick re-applies the content and the start position before it
     * moves anything.
     */
    public boolean resetInit = true; //是否重新赋值内容的初始值等
    public String content = ""; //跑马灯内容

    public int mPosition = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    public ICommonDrawCallback mICommonDrawCallback;

    public MarqueeParamCommand curMarquee;

    public MarqueeGLSurfaceView(Context context) {
        super(context);
        init();
    }

    public MarqueeGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Order matters here: drawable must exist before initTextDistance measures a blank, and the
     * GLES version and config are set before setRenderer. setRenderMode acts on the thread that
     * setRenderer creates, so it comes after it. The handler must exist before continueRoll posts
     * to it.
     */
    private void init() {
        viewWidth = 720;
        viewHeight = 100;
        drawable = new MarqueeGLDrawable();
        setLayoutParam(0, 0, viewWidth, viewHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        initTextDistance();
        scene = new MarqueeGLScene(drawable);
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        renderer = new MarqueeRenderer();
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        HandlerThread thread = new HandlerThread("MarqueeGLSurfaceView" + Thread.currentThread().getId());
        thread.start();
        handler = new MarqueeHandler(thread.getLooper());
        initThread();
    }

    /**
     * Example: at density 2, 10 dp becomes 20 px. With the fallback blank width of 7, blankCount
     * is 2, realTextDistance is 14 and spaces is two blanks.
     */
    private void initTextDistance() {
        targetTextDistance = dp2px(targetTextDistance);
        float blankWidth = drawable.getBlankWidth(); //间隔引起的文字间距改变误差
        // A blank width of 0 would divide by zero below, so 7 px is used instead.
        blankWidth = blankWidth == 0 ? 7 : blankWidth;
        int blankCount = (int) (targetTextDistance / blankWidth);
        realTextDistance = (int) (blankCount * blankWidth);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < blankCount; i++) {
            builder.append(" ");
        }
        spaces = builder.toString();
    }

    private void initThread() {
        continueRoll();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applies the 720x100 top-centre layout from viewWidth and viewHeight with zero
        // margins, replacing any params set earlier.
        setLayoutParam(0, 0, viewWidth, viewHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Runs on the GL thread; because of RENDERMODE_WHEN_DIRTY, onDrawFrame runs only after
     * requestRender.
     */
    public class MarqueeRenderer implements Renderer {
        private MarqueeRenderer() {
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            scene.initialize();
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            scene.draw();
        }
    }

    /**
     * Runs on the HandlerThread looper created in init, so position maths and callbacks run off
     * the UI thread.
     */
    public class MarqueeHandler extends Handler {

        public long preTime = 0;

        public MarqueeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MARQUEE_EVENT_CALCULATE_POSITION_START:
                    // A zero preTime makes the first tick measure no elapsed time, so the text
                    // does not jump after a pause.
                    preTime = 0;
                    // Dropping queued ticks before posting keeps exactly one tick loop alive, even
                    // after repeated starts.
                    handler.removeMessages(MARQUEE_EVENT_CALCULATE_POSITION);
                    handler.sendEmptyMessage(MARQUEE_EVENT_CALCULATE_POSITION);
                    break;
                case MARQUEE_EVENT_CALCULATE_POSITION_STOP:
                    handler.removeMessages(MARQUEE_EVENT_CALCULATE_POSITION);
                    // Clearing and then rendering once removes the last frame from the screen.
                    scene.clear();
                    requestRender();
                    break;
                case MARQUEE_EVENT_CALCULATE_POSITION:

                    handler.removeMessages(MARQUEE_EVENT_CALCULATE_POSITION);

                    // Holds the same lock as the synchronized start and stop methods.
                    synchronized (MarqueeGLSurfaceView.this) {
                        if (isRoll) {
                            long curTime = SystemClock.uptimeMillis();
                            if (preTime == 0) {
                                preTime = curTime;
                            }

                            long realTime = curTime - preTime;
                            // 上一帧超出帧间隔的时间，从下一次延时中扣除
                            int delayTime = (int) (realTime - frameSleepTime);
                            int time = delayTime > 0 ? frameSleepTime - delayTime : frameSleepTime;
                            handler.sendEmptyMessageDelayed(MARQUEE_EVENT_CALCULATE_POSITION, time);
                            // Movement uses real elapsed time rather than step, so speed stays 40
                            // px/s when ticks are late; 40 ms moves 1.6 px.
                            xLocation = xLocation - (realTime * speed / 1000);
                            preTime = curTime;

                            // drawMarquee may stop the roll, but this tick still pushes the
                            // position and renders once.
                            drawMarquee();
                            drawable.updateLocation(xLocation);
                            requestRender();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Called only from the tick, with the lock held. The first branch re-applies content after
     * resetInit; the second ends the run once the text is out of view. Example: with contentWidth
     * 300 and step 1.6, it stops when xLocation drops below -301.6. This end check does not look
     * at repeatType.
     */
    private void drawMarquee() {
        if (isRoll && !TextUtils.isEmpty(content)) { //相关参数存在性判断
            if (resetInit) { //设置内容初始状态
                setContent(content); //设置内容，重置内容相关位置等
                if (startLocationDistance < 0) {
                    startLocationDistance = 0;
                } else if (startLocationDistance > 1) {
                    startLocationDistance = 1;
                }
                // Applied after setContent, so the clamped start value wins over any reset done
                // inside it.
                xLocation = viewWidth * startLocationDistance;
                resetInit = false;
            }
            if (contentWidth + step < -xLocation) { //滚动至不可见位置
                BaseLogger.debug("contentWidth：" + contentWidth + xLocation);
                // stopRoll clears isRoll at once, so ticks already queued do nothing; runComplete
                // then runs on this handler thread.
                stopRoll();
                runComplete();
            }
        }
    }

    /**
     * color is a resource id that getColor resolves; 0 means leave the colour unchanged.
     */
    public void setTextColor(int color) {
        if (color != 0) {
            int trueColor = getResources().getColor(color);
            drawable.setTextColor(trueColor);
        }
    }

    /**
     * Size is in dp; zero or negative sizes are ignored.
     */
    public void setTextSize(float textSize) {
        int realSize;
        if (textSize > 0) {
            realSize = dp2px(textSize);
            drawable.setTextSize(realSize);
        }
    }

    public void setRepeatType(int type) {
        this.repeatType = type;
        resetInit = true; //从新开启动画，设置内容参数初始状态
    }

    /**
     * frameRate must be positive: 0 throws ArithmeticException in the integer division.
     */
    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        frameSleepTime = 1000 / frameRate;
        step = speed / frameRate;
    }

    /**
     * Non-empty entries are joined, each followed by spaces. Example: ["A", "", "B"] with
     * two-blank spaces gives "A  B  ". A null or empty list gives "", which setContent turns into
     * spaces alone.
     */
    public void setContent(List<String> contents) {
        StringBuilder builder = new StringBuilder();
        if (contents != null && contents.size() != 0) {
            for (int i = 0; i < contents.size(); i++) {
                if (!TextUtils.isEmpty(contents.get(i))) {
                    builder.append(contents.get(i));
                    builder.append(spaces);
                }
            }
        }
        setContent(builder.toString());
    }

    /**
     * content must not be null (endsWith is called on it). With isResetLocation true by default,
     * every call restarts the text at the start position.
     */
    public void setContent(String content) {
        BaseLogger.debug("setContent, width:" + viewWidth);
        if (isResetLocation) {
            xLocation = viewWidth * startLocationDistance;
        }

        if (!content.endsWith(spaces)) {
            content += spaces;
        }
        this.content = content;
        drawable.setContent(content);
        // contentWidth still holds the previous content's width here, since it is refreshed only
        // after this check.
        if (xLocation < 0 && repeatType == REPET_ONCETIME && -xLocation > contentWidth) {
            xLocation = viewWidth * startLocationDistance;
        }
        contentWidth = drawable.getContentWidth();
        drawable.drawWords();
        // Setting content also starts scrolling if it was stopped.
        if (!isRoll) {
            continueRoll();
        }
    }

    public void continueRoll() {
        // The guard keeps a second START from being posted while already rolling.
        if (!isRoll) {
            isRoll = true;
            scene.show();
            startCalculatePosition();
        }
    }

    public void stopRoll() {
        isRoll = false;
        stopCalculatePosition();
    }

    private synchronized void startCalculatePosition() {
        handler.sendEmptyMessage(MARQUEE_EVENT_CALCULATE_POSITION_START);
    }

    private synchronized void stopCalculatePosition() {
        handler.sendEmptyMessage(MARQUEE_EVENT_CALCULATE_POSITION_STOP);
    }

    public int dp2px(float dips) {
        // Example: 10 dp at density 1.5 gives 15 + 0.5 = 15.5, truncated to 15; the 0.5 rounds to
        // the nearest pixel.
        float density = getResources().getDisplayMetrics().density;
        return (int) (dips * density + 0.5f);
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // Any presenter that is not a MarqueePresenter throws ClassCastException here.
        this.presenter = (MarqueePresenter) presenter;
        this.presenter.setView(this);
    }

    @Override
    public void showMarquee(String content) {
        setContent(content);
    }

    @Override
    public void showMarquee(MarqueeParamCommand paramCommand) {
        if (null == paramCommand) {
            return;
        }
        if (null != paramCommand.word && paramCommand.word.length > 0) {
            // status 3, 4 and 5 map to REPET_ONCETIME, REPET_INTERVAL and REPET_CONTINUOUS. Words
            // and curMarquee change only when words are present, so a colour-only command keeps
            // the earlier command for the end callback.
            setRepeatType(paramCommand.status - 3);
            setContent(Arrays.asList(paramCommand.word));
            curMarquee = paramCommand;
        }

        // paramCommand.color goes to setTextColor, which treats it as a resource id.
        if (paramCommand.color > 0) {
            setTextColor(paramCommand.color);
        }
    }

    @Override
    public void resetMarqueeLayout(int x, int y, int width, int height, int position, int textSize) {
        // Layout params must be changed on the UI thread, so the work is posted there. viewWidth
        // and viewHeight are not updated, so re-attaching restores the defaults.
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mPosition = position;
                setLayoutParam(x, y, width, height, position);
                setTextSize(textSize);
            }
        });
    }

    @Override
    public void clearMarquee() {
        stopRoll();
    }

    @Override
    public void setMarqueeCallBack(ICommonDrawCallback callback) {
        BaseLogger.debug("marquee set marquee callback by service connect");
        mICommonDrawCallback = callback;
    }

    @Override
    public void setMarqueeVisible(boolean visible) {
        if (visible) {
            if (!isRoll) {
                continueRoll();
            }
        } else {
            stopRoll();
        }
    }

    /**
     * Fires only when a callback and a current command both exist and the command's layer and
     * sectionName are non-empty.
     */
    private void runComplete() {
        // 动画结束则回调
        BaseLogger.debug("marquee callback");
        if (mICommonDrawCallback != null && curMarquee != null) {
            if (!TextUtils.isEmpty(curMarquee.layer) && !TextUtils.isEmpty(curMarquee.sectionName)) {
                BaseLogger.debug("marquee callback to playservice");
                mICommonDrawCallback.onCommonDrawCallback(curMarquee.layer, curMarquee.sectionName, curMarquee.id, "MARQUEEEND", "");
            } else {
                BaseLogger.debug("marquee callback  info has null param");
            }
        }
    }

    public void setLayoutParam(int leftMargin, int topMargin, int width, int height, int gravity) {
        // The cast expects FrameLayout params or none; when none are set, fresh WRAP_CONTENT
        // params are created and then fully overwritten.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = gravity;
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        setLayoutParams(layoutParams);
    }
}
