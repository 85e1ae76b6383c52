/*
 * Scrolls one line of text across a translucent SurfaceView from a background thread. Text arrives
 * through showMarquee or setContent, which append separator spaces, measure the pixel width and
 * build the string to draw. continueRoll then starts run, which every 30 ms moves xLocation left
 * and calls surfaceDraw, where drawMarquee applies the repeat rule: stop after one pass, wrap to
 * the right edge, or keep appending copies. Fields such as content, string, xLocation and isRoll
 * are shared between the calling thread and the roll thread. When a one-pass scroll ends, the
 * registered callback is told.
 */
package com.pelmezo.ktv.tvcomponent.component.marguee.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.TintTypedArray;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;

import java.util.Arrays;
import java.util.List;

public class MarqueeView extends BaseSurfaceView implements IMarqueeView, Runnable {
    public Context mContext;

    /**
     * 文字大小
     */
    public float textSize = 12;

    /**
     * 文字颜色
     */
    public int textColor = 0xffffffff;

    /**
     * 文字距离(dp)
     */
    public int targetTextDistance;

    /**
     * Pixel width the separator spaces really cover: a whole number of space widths no larger than
     * targetTextDistance.
     */
    public int realTextDistance;

    /**
     * 文字速度
     */
    public float speed = 1;

    /**
     * 文字重复播放类型  1.间隔重复  2.可连续重复
     */
    public int repetType = 1;

    //Xml中代表间隔重复
    public static final int REPET_INTERVAL = 1;

    //Xml中代表可连续重复
    public static final int REPET_CONTINUOUS = 2;

    /**
     * Repeat type 0: one pass, then stop and send the end callback.
     */
    public static final int REPET_ONCETIME = 0;

    /**
     * 文字起始位置距离 距离右边的百分比 0-1
     */
    public float startLocationDistance = 1;

    /**
     * 文字的总长度
     */
    public int contentWidth;

    /**
     * 文本区域距离高度
     */
    public float textHeight;


    /**
     * 点击是否停止
     */
    public boolean isClickStop = false;

    /**
     * 滚动完毕后是否需要恢复到初始位置
     */
    public boolean isResetLocation = true;

    /**
     * 用户看到的文字
     */
    public String string;

    /**
     * 当前文字x位置
     */
    public float xLocation = 0;

    /**
     * 是否滚动字幕
     */
    public boolean isRoll = false;

    /**
     * 画笔
     */
    public TextPaint paint;
    public Paint mRectPaint;

    /**
     * 文字重复次数（当repetType == REPET_CONTINUOUS生效）
     */
    public int repetCount = 0;
    /**
     * While true, the next frame re-runs setContent and recomputes the start position, so values
     * that depend on getWidth are taken once the view has a size; setRepetType sets it again.
     */
    public boolean resetInit = true;
    public Thread thread;
    public Paint bitmapPaint;
    public String content="";
    public Bitmap mBitmap;
    public SurfaceHolder mSurfaceHolder;
    public String spaces;
    public ICommonDrawCallback mICommonDrawCallback;
    public MarqueePresenter presenter;
    public int mPosition = Gravity.TOP | Gravity.CENTER_HORIZONTAL;//位置
    public MarqueeParamCommand curMarquee;
    public long l;
    public int imagesize = 30;
    public static final String TAG = "MarqueeView";
    public MarqueeView(Context context) {
        this(context, null);
        mContext = context;
        init();
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
        initPaint();
        initClick();
        initThread();
        init();
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(attrs);
        initPaint();
        initTextDistance();
        initClick();
        initThread();
        init();
    }
    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initAttrs(attrs);
        initPaint();
        initTextDistance();
        initClick();
        initThread();
        init();
    }
    /**
     * Applies a default 720 px wide, 100 px high top-centred layout, records surface creation in
     * isSurfaceCreated for surfaceDraw to check, and makes the surface translucent so only the
     * drawn text covers what lies behind.
     */
    private void init() {
        setLayoutParam(100,720, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                isSurfaceCreated = Boolean.TRUE;
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                isSurfaceCreated = Boolean.FALSE;
            }
        });
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);//透明

    }
    @SuppressLint("RestrictedApi")
    private void initAttrs(AttributeSet attrs) {
        // Each attribute keeps the field's default when absent, except the text distance, which
        // defaults to 10 dp.
        TintTypedArray mTintTypedArray = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.ui_component_MarqueeView);
        textColor = mTintTypedArray.getColor(R.styleable.ui_component_MarqueeView_ui_component_marqueeview_text_color, textColor);
        isClickStop = mTintTypedArray.getBoolean(R.styleable.ui_component_MarqueeView_ui_component_marqueeview_isclickalbe_stop, isClickStop);
        isResetLocation = mTintTypedArray.getBoolean(R.styleable.ui_component_MarqueeView_ui_component_marqueeview_is_resetLocation, isResetLocation);
        speed = mTintTypedArray.getFloat(R.styleable.ui_component_MarqueeView_ui_component_marqueeview_text_speed, speed);
        textSize = mTintTypedArray.getFloat(R.styleable.ui_component_MarqueeView_ui_component_marqueeview_text_size, textSize);
        targetTextDistance = mTintTypedArray.getInteger(R.styleable.ui_component_MarqueeView_ui_component_marqueeview_text_distance,10);
        startLocationDistance = mTintTypedArray.getFloat(R.styleable.ui_component_MarqueeView_ui_component_marqueeview_text_startlocationdistance, startLocationDistance);
        repetType = mTintTypedArray.getInt(R.styleable.ui_component_MarqueeView_ui_component_marqueeview_repet_type, repetType);
        mTintTypedArray.recycle();
    }

    private void initPaint() {
        mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ui_component_icon1);
        paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(dp2px(textSize));
        bitmapPaint = new Paint();
        mRectPaint = new Paint();
        mRectPaint.setStyle(Paint.Style.FILL);
        mRectPaint.setColor(Color.parseColor("#ff0000"));
        mRectPaint.setTextSize(dp2px(26));


    }
    /**
     * Fills the target distance with whole spaces: at density 1.5 a 10 dp target is 15 px, and
     * with a 4 px space that gives 3 spaces and a realTextDistance of 12. A measured space width
     * of 0 falls back to 7 so the count stays finite.
     */
    private void initTextDistance() {
        this.targetTextDistance = dp2px(targetTextDistance);
        float blankWidth = getBlacktWidth(); //空白宽度
        blankWidth = blankWidth == 0 ? 7 : blankWidth;

        int blankeCount = (int) ((targetTextDistance / blankWidth)); //需要多少个空格
        realTextDistance = (int) (blankeCount*blankWidth);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < blankeCount; i++) {
            b.append(" ");
        }
        spaces = b.toString();

    }
    /**
     * The constructors start a thread here while content is still empty, so its loop ends at once
     * and resets isRoll, and the next setContent starts a new one.
     */
    private void initThread() {
        continueRoll();
    }

    /**
     * 获取文字的宽度
     *
     * @param text
     * @return
     */
    private float getContentWidth(String text) {
        // Null text returns 0 early; otherwise the width of the glyph bounds is returned, and
        // textHeight is refreshed from the current paint as a side effect.
        if (text == null || text == "") {
            return 0;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        this.textHeight = getContentHeight();
        return bounds.width();
    }

    /**
     * Width of one space: "en en" is wider than "enen" by the inserted space, whereas a lone space
     * would have empty glyph bounds.
     */
    private float getBlacktWidth() {
        return getContentWidth("en en") - getContentWidth("enen");
    }


    /**
     * @param canvas
     * @return void 返回类型
     */
    private void  drawMarquee(Canvas canvas) {
        if (isRoll == true && !TextUtils.isEmpty(content)) {
            // First frame after a reset: re-measure with the real width and start at
            // startLocationDistance of it, clamped to 0..1, so 1 on a 720 px view starts at the
            // right edge and 0.5 starts at 360.
            if (resetInit) {
                setContent(content);
                if (startLocationDistance < 0) {
                    startLocationDistance = 0;
                } else if (startLocationDistance > 1) {
                    startLocationDistance = 1;
                }
                xLocation = (this.getWidth() * startLocationDistance);
                resetInit = false;
            }
            switch (repetType) {
                case REPET_ONCETIME:
                    // The text has fully left the view once xLocation passes minus (width plus one
                    // step): with contentWidth 300 and speed 1, rolling stops below -301 and the
                    // end callback fires.
                    if (contentWidth + speed < -xLocation) {
                        stopRoll();
                        runComplete();
                    }
                    break;
                case REPET_INTERVAL:
                    // Wraps to the right edge once the text is gone, so one copy scrolls at a
                    // time.
                    if (contentWidth + speed <= -xLocation) {
                        xLocation = getWidth();
                    }
                    break;
                case REPET_CONTINUOUS:
                    // Appends a copy whenever as many whole copies have scrolled off as have been
                    // added: with contentWidth 200 and xLocation -450, num is 2, so at repetCount
                    // 2 a copy is added and repetCount becomes 3; the string grows while it
                    // scrolls.
                    if( xLocation < 0){
                        int num = (int)(-xLocation / contentWidth);
                        Log.e(TAG, "onDraw: ---"  + contentWidth + "--------"+(-xLocation)+"------"+num );
                        if(num >= repetCount){
                            repetCount++;
                            string += content;
                        }
                    };
                    break;
                // Other types, such as command status values outside 3 to 5, behave like
                // REPET_ONCETIME.
                default:

                    if (contentWidth + speed < -xLocation) {
                        BaseLogger.debug("contentWidth："+contentWidth+ xLocation);
                        //不重复，显示到文字末尾时停止滚动
                        stopRoll();
                        runComplete();
                    }
                    break;

            }


            if (string != null) {
                // The baseline sits textHeight/2 below the centre, and textHeight is half the
                // font's top-to-bottom span: a 100 px view with a 40 px span draws at y 60.
                canvas.drawText(string, xLocation, getHeight() / 2 + textHeight / 2, paint);
            }
        }
    }

    /**
     * Draws the whole bitmap scaled into a width by height rectangle with its top-left corner at
     * (mCurX, mCurY).
     */
    public static void drawImage(Canvas canvas, Bitmap mBitmap, int mCurX, int mCurY, int width, int height, int DstX, int DstY, Paint bitmapPaint) {
        Rect src = new Rect();
        Rect des = new Rect();
        src.left = DstX;
        src.top = DstY;
        src.right = DstX + width;
        src.bottom = DstY + height;
        des.left = mCurX;
        des.top = mCurY;
        des.right = mCurX + width;
        des.bottom = mCurY + height;
        canvas.drawBitmap(mBitmap, null, des, bitmapPaint);
    }

    /**
     * Sends MARQUEEEND with the command's layer, section name and id only when a callback and a
     * current command exist and both layer and sectionName are non-empty; otherwise it only logs.
     */
    private void runComplete() {
        BaseLogger.debug("marquee callback");
        if(null != mICommonDrawCallback){
            if(null!=curMarquee){
                if(!TextUtils.isEmpty(curMarquee.layer) && !TextUtils.isEmpty(curMarquee.sectionName)){
                    BaseLogger.debug("marquee callback to playservice");
                    mICommonDrawCallback.onCommonDrawCallback(curMarquee.layer,
                            curMarquee.sectionName, curMarquee.id, "MARQUEEEND", "");
                }else{
                    BaseLogger.debug("marquee callback  info has null param");
                }

            }
        }

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 1.5, 10 dp gives 15
     * px and 26 dp gives 39 px.
     */
    public int dp2px(float param) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (param * scale + 0.5f);
    }

    private float getContentHeight() {
        //获得画笔的FontMetrics
        Paint.FontMetrics metrics = paint.getFontMetrics();
        //计算文字高度
        float a = Math.abs(metrics.bottom - metrics.top) / 2;
        return a;
    }

    private void initClick() {
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isClickStop) {
                    if (isRoll) {
                        stopRoll();
                    } else {
                        continueRoll();
                    }
                }
            }
        });
    }

    /**
     * 滚动字幕
     */
    public void continueRoll() {
        //没有滚动
        if (!isRoll) {
            // Any previous thread is interrupted and dropped, and isRoll is set before the new
            // thread starts so its loop does not exit at once.
            if(null!=thread){
                thread.interrupt();
                thread = null;
            }
                isRoll = true;
                thread = new Thread(this);
                thread.start();
        }
    }

    private void setResetLocation(boolean is) {
        this.isResetLocation = is;
    }

    private void setContinueble(int repeatType) {
        this.repetType = repeatType;
    }

    private void setClickStop(boolean clickStop) {
        this.isClickStop = clickStop;
    }

    /**
     * Links both ways so presenter calls reach this view; the argument must be a MarqueePresenter
     * or the cast throws.
     */
    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = (MarqueePresenter)presenter;
        this.presenter.setView(this);
    }

    /**
     * Hiding stops the thread, and run's exit path then calls clearSurface.
     */
    @Override
    public void setMarqueeVisible(boolean isVisible) {
        if(isVisible){
            if(!isRoll){
                continueRoll();
            }
        }else {
            stopRoll();
        }
    }

    @Override
    public void clearMarquee() {
        // Leaves only the separator spaces as content so nothing visible draws, clears the
        // surface, and stops the roll thread 50 ms later.
        setContent("");
        this.isCleared = false;
        clearSurface();
        postInvalidate();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                stopRoll();
            }
        },50);
    }

    @Override
    public void resetMarqueeLayout(int x,int y,int width, int height, int position,int textSize){
        // Posted to the UI thread because Android views may only be changed there, so callers on
        // any thread can use this method; existing params must be FrameLayout params.
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();

            if(null == params){
                    params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
            }
            params.width = width;
            params.height = height;
                    params.gravity = position;
                    params.leftMargin = x;
                    params.topMargin = y;
                    mPosition = position;
                    setTextSize(textSize);
            setLayoutParams(params);
            }
        });
    }

    @Override
    public void setMarqueeCallBack(ICommonDrawCallback callback){
        BaseLogger.debug("marquee set marquee callback by service connect");
        mICommonDrawCallback = callback;

    }

    @Override
    public void showMarquee(String content) {
        setContent(content);
    }

    @Override
    public void showMarquee(MarqueeParamCommand command) {
        if(null==command){
            return;
        }

        // Only a non-empty word array replaces the text. The repeat type, status minus 3 (status 4
        // gives REPET_INTERVAL), is set first so setContent builds the string for that mode.
        if(null!=command.word && command.word.length>0){
            setRepetType(command.status - 3);
            this.setContent(Arrays.asList(command.word));
            this.curMarquee = command;
        }

        // Only positive values are applied, and setTextColor looks them up as colour resource ids.
        if(command.color>0){
           this.setTextColor(command.color);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Re-applies the default 720 by 100 top-centred layout on each attach, replacing size and
     * gravity set earlier, for example by resetMarqueeLayout.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setLayoutParam(100,720, Gravity.TOP | Gravity.CENTER_HORIZONTAL);//重置layoutparams
    }

    /**
     * Takes height before width; missing params start as WRAP_CONTENT, and the cast assumes a
     * FrameLayout parent.
     */
    public void setLayoutParam(int height, int width, int gravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        if (null == params) {
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
        }
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        setLayoutParams(params);
    }

    /**
     * Called on the roll thread: skips the frame when there is no surface, wipes the last frame
     * with CLEAR so moving text leaves no trail, and draws. Exceptions are printed so the loop
     * continues, and only a locked canvas is posted.
     */
    @Override
    public void surfaceDraw() {
        if(!isSurfaceCreated){
            return;
        }
        Canvas canvas = null;
        try {
            canvas = lockCanvas();
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawMarquee(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null)
                unlockCanvasAndPost(canvas);
        }

    }

    /**
     * 设置文字颜色
     *
     * @param color
     */
    public void setTextColor(int color) {
        // Zero leaves the colour unchanged; other values are treated as colour resource ids.
        if(color!=0){
            this.textColor = color;
            paint.setColor(getResources().getColor(color));
        }
    }

    /**
     * 设置文字大小
     *
     * @param size
     */
    public void setTextSize(float size) {
        // Ignores sizes of 0 or less; converts the dp size and re-measures contentWidth including
        // realTextDistance.
        if(size>0){
            this.textSize = size;
            paint.setTextSize(dp2px(size));
            this.contentWidth = (int) (getContentWidth(content) + realTextDistance);
        }
    }

    /**
     * 设置文字内容
     */
    public void setContent(String content) {

        if(isResetLocation){
            xLocation = (this.getWidth() * startLocationDistance);
        }

        // Appends the separator unless it is already there, so text joined by the List overload
        // gets no second gap.
        if(content.endsWith(spaces)){

        }else{
            content = content+spaces;
        }
        this.content = content;
        // Pre-builds enough copies to span the view: width 720 and contentWidth 250 give length 4,
        // and the <= loop adds 5 copies; repetCount restarts for drawMarquee's appending.
        if (repetType == REPET_CONTINUOUS) {
            this.contentWidth = (int) (getContentWidth(content) + realTextDistance);
            repetCount = 0;
            int length = getWidth() / contentWidth + 2;
            string = "";
            for (int i = 0; i <= length; i++) {

                string += this.content;
            }
        }else{
            // If the old text had scrolled fully off the left, new text restarts at the start
            // position; this compares against the previous contentWidth, which is re-measured just
            // after.
            if (xLocation < 0 && repetType == REPET_ONCETIME) {
                if (-xLocation > contentWidth) {
                    xLocation = (this.getWidth() * startLocationDistance);
                }
            }
            this.contentWidth = (int) getContentWidth(this.content);
            string = content;
        }
        //如果暂停的，继续
        if (!isRoll) {
            continueRoll();
        }
    }

    /**
     * Joins the non-empty messages, each followed by the separator: ["A", "", "B"] with three
     * spaces gives "A   B   "; a null or empty list gives empty text.
     */
    public void setContent(List<String> msges) {

        String temp = "";

        if (msges != null && msges.size() != 0) {
            for (int i = 0; i < msges.size(); i++) {

                if(!TextUtils.isEmpty(msges.get(i))){
                    temp += msges.get(i)+spaces;
                }
            }
        }
        setContent(temp);
    }

    public void setTextSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Sets resetInit so the next frame re-applies content and start position for the new mode.
     */
    public void setRepetType(int repetType) {
        this.repetType = repetType;
        resetInit = true;
    }

    /**
     * 停止滚动字幕
     */
    public void stopRoll() {
        // isRoll is cleared before the interrupt, so after an interrupted sleep the loop ends
        // instead of continuing.
        isRoll = false;
        if(null!=thread){
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void run() {
        // Each 30 ms frame moves the text left by speed × 0.8 px, so speed 1 travels about 26.7 px
        // per second; if drawing took the full 30 ms, the next frame starts without sleeping.
        while (isRoll && !TextUtils.isEmpty(content)) {

            xLocation -= speed*0.8f;
            //每帧间隔30ms
            int threadTime =30;
            long lastFrameTime = SystemClock.uptimeMillis();
            surfaceDraw();
            long delta = SystemClock.uptimeMillis() - lastFrameTime;
            int wait = (int) (threadTime - delta);
            if(wait <=0){
                continue;
            }
            long s1 = SystemClock.uptimeMillis();
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            long s2 = SystemClock.uptimeMillis();
            if(s2 - s1 - wait > 1){
                Log.e("onDraw","sleepTime "+wait+",real Sleep Time "+(s2-s1));
            }
        }
        // On exit, whether stopped or out of content, isRoll is forced false so continueRoll can
        // start a fresh thread, then clearSurface is called.
        isRoll = false;
        isCleared = false;
        clearSurface();
    }

}
