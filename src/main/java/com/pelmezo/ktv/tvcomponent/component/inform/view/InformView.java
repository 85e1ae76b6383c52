/*
 * Shows queued entrance banners on a transparent SurfaceView whose frames are drawn on a
 * background HandlerThread. informing() wraps each command in an InformModel, adds it to
 * mInformQueue and moves queued models into any empty line in mLines. If no frame loop is running,
 * it then posts message 1 to drawHandler, the same message surfaceDraw re-sends to keep the loop
 * going. Each frame clears the surface and draws every line. Finished models are removed and the
 * line is refilled from the queue. Surface destruction clears all state and stops the loop.
 */
package com.pelmezo.ktv.tvcomponent.component.inform.view;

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
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.inform.model.InformModel;
import com.pelmezo.ktv.tvcomponent.component.inform.presenter.InformPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.InformCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class InformView extends BaseSurfaceView implements IInformView{
    public static final String TAG = "InformView";

    public static final int DEFALUT_BASE_HEIGHT = 80;

    public static final int WHAT_INIT = 1001;
    /**
     * Models waiting for a free line; informing() adds to it and onInforming() polls from it.
     */
    public ConcurrentLinkedQueue<InformModel> mInformQueue;
    /**
     * One list per display line (LINE_NUMBER of them); a line takes a new model from the queue
     * only while its list is empty.
     */
    public List<ArrayList<InformModel>> mLines;
    public Paint mRectPaint;

    public InformPresenter presenter;
    public Handler drawHandler;
    public SurfaceHolder mSurfaceHolder;

    public String spaces;
    public Context mContext;
    public float textHeight;
    public TextPaint paint;
    public int realTextDistance;
    public int contentWidth;
    public String string;
    /**
     * True while frames should keep being scheduled; surfaceDraw recomputes it each frame from
     * whether any line holds a model.
     */
    public boolean isDrawing;

    public float speed = 1;   //速度
    public int textColor = Color.WHITE;  //文本颜色
    public float textSize = 12; //字体大小
    public int targetTextDistance;       //间距
    public float startLocationDistance = 1;
    public String content = ""; //文本内容
    public int LINE_NUMBER = 1;  //行数
    /**
     * Starts at the default but is replaced in initHeight by the background height plus
     * MARGIN_TOP, giving the vertical step between lines.
     */
    public int base_height = DEFALUT_BASE_HEIGHT;
    public int MARGIN_TOP = 20; //第一行与view顶部的距离

    public InformView(Context context) {
        this(context, null);
    }

    public InformView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InformView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initAttrs(attrs);
        initPaint();
        initTextDistance();
        init();
    }

    public InformView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;


        initAttrs(attrs);
        initPaint();
        initTextDistance();
        init();
    }

    /**
     * Measures one space as the width of "en en" minus the width of "enen", since a lone space has
     * empty text bounds.
     */
    private float getBlacktWidth() {

        float wl = getContentWidth("en en");
        float spl = getContentWidth("enen");
        return wl - spl;
    }
    /**
     * Returns half the font's full line height (bottom minus top), not a baseline position.
     */
    private float getContentHeight() {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float baseline = Math.abs(fontMetrics.bottom - fontMetrics.top) / 2;
        return baseline;
    }
    /**
     * Also updates the textHeight field as a side effect; null or empty input returns 0 without
     * touching it.
     */
    private float getContentWidth(String str) {
        if (null == str || "".equals(str)) {
            return 0;
        }
        Rect mBounds = new Rect();
        //获取文本的Rect区域
        paint.getTextBounds(str, 0, str.length(), mBounds);
        //得到文本高度的一半
        textHeight = getContentHeight();

        //得到文本宽
        return mBounds.width();
    }


    private void init() {
        initHeight();
        // With a 60 px background, base_height becomes 80, so one line gives 1 * 80 + 20 = 100 px
        // of height at a fixed width of 720.
        setLayoutParam(LINE_NUMBER * base_height + MARGIN_TOP, 720, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        HandlerThread thread = new HandlerThread("InformView");
        thread.start();
        drawHandler = new DrawHandler(thread.getLooper());
        mSurfaceHolder = getHolder();

        // isSurfaceCreated gates every draw, so frames stop as soon as the surface is gone;
        // release() then drops all pending models.
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                isSurfaceCreated = true;
            }
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                isSurfaceCreated = false;
                release();
                BaseLogger.debug("InformView : surfaceDestroyed");
            }
        });
        // A translucent format lets the PorterDuff CLEAR in surfaceDraw show the views behind
        // through the empty areas.
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);

        mInformQueue = new ConcurrentLinkedQueue<>();
        mLines = new ArrayList<>();
        for (int i = 0; i < LINE_NUMBER; i++) {
            mLines.add(new ArrayList<InformModel>());
        }
    }

    @SuppressLint("RestrictedApi")
    private void initAttrs(AttributeSet attrs) {
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.ui_component_MarqueeView);
        typedArray.recycle();
    }

    /**
     * Decodes the same background that InformModel.build stretches, so the line height matches the
     * banner height.
     */
    private void initHeight() {
        Bitmap src = BitmapFactory.decodeResource(getResources(), R.drawable.inform_bg);

        base_height = src.getHeight()+ MARGIN_TOP;
        src.recycle();
    }
    private void initPaint() {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(dp2px(textSize));
        mRectPaint = new Paint();
        mRectPaint.setStyle(Paint.Style.FILL);
        mRectPaint.setColor(Color.parseColor("#ff0000"));
        mRectPaint.setTextSize(dp2px(26));
    }
    /**
     * Rounds to the nearest pixel: 12 dp at density 1.5 gives 18 + 0.5, which truncates to 18.
     */
    public int dp2px(float dpVal) {
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Turns targetTextDistance from dp into a count of spaces: 20 dp at density 1.5 is 30 px, and
     * with a 7 px space that gives 4 spaces and realTextDistance 28. A zero space width falls back
     * to 7 to avoid dividing by zero.
     */
    private void initTextDistance() {
        targetTextDistance = dp2px(targetTextDistance);
        int nu = 0;     //使用多少个空格
        float blackWidth = getBlacktWidth();
        if(blackWidth==0){
            blackWidth = 7;
        }
        nu = (int) (targetTextDistance / blackWidth);
        realTextDistance = (int) (nu * blackWidth);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nu; i++) {
            sb.append(" ");
        }
        spaces = sb.toString();
    }

    /**
     * The presenter must be an InformPresenter, or the cast throws; the view registers itself so
     * showInform can reach it.
     */
    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = (InformPresenter) presenter;
        this.presenter.setView(this);
    }

    @Override
    public void informing(InformCommand command) {
        InformModel inform = new InformModel();
        inform.avator = command.avator;
        inform.nickname = command.nickname;
        // drawInformBitmap returns null, so InformModel.start builds the bitmap itself on its
        // first frame.
        inform.mBitmap = drawInformBitmap();
        inform.endX = -1;
        inform.context = getContext();
        // The banner enters from the right edge, and endX -1 marks the point where isFinish drops
        // it.
        inform.mX = inform.startX =  getMeasuredWidth();
        mInformQueue.add(inform);
        onInforming();
        if (!isDrawing) {
            isDrawing = true;
            // Removing pending messages first keeps only one frame request queued.
            drawHandler.removeMessages(1);
            drawHandler.sendEmptyMessage(1);
        }
    }

    private Bitmap drawInformBitmap() {
        return null;
    }
    private void drawInform(ArrayList<InformModel> messageList, Canvas canvas, boolean isFirst) {
        if (!isSurfaceCreated) {
            BaseLogger.debug("InformView : drawOnAnimation->drawInform isSurfaceCreated = false");
            return;
        }

        if (messageList == null) {
            return;
        }

        for (InformModel inform : messageList) {
            if (inform.isFinish()) {
                onInformFinish(messageList, inform);
            } else {
                if (!inform.isStart) {
                    inform.mY = inform.index * base_height + (isFirst ? MARGIN_TOP : 0);
                    inform.start();
                }
                inform.draw(canvas);
            }
        }
    }

    private void onInformFinish(ArrayList<InformModel> messageList, InformModel inform) {
        if (messageList == null || messageList.size() == 0) {
            return;
        }
        // Removing the model frees its line, and onInforming at once hands that line the next
        // queued model.
        messageList.remove(inform);
        onInforming();
    }

    private void onInforming() {
        for (int i = 0; i < mLines.size(); i++) {
            ArrayList<InformModel> informLastList = mLines.get(i);
            if (informLastList.isEmpty()) {
                // poll() returns null on an empty queue, so the line simply stays empty.
                InformModel inform = mInformQueue.poll();
                if (inform != null) {
                    inform.index = i;
                    informLastList.add(inform);
                }
                Log.d(TAG, "onInforming add to "+i+" lines");
            }
        }
    }

    private void release() {
        isDrawing = false;
        for (ArrayList<InformModel> informList : mLines) {
            if (informList != null) {
                informList.clear();
            }
        }
        mInformQueue.clear();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout params are reapplied once the view is attached, with the same size as in init().
        setLayoutParam(LINE_NUMBER * base_height + MARGIN_TOP, 720, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParam(int height, int width, int gravity) {
        // The cast assumes a FrameLayout parent's params; with no params yet, new ones are
        // created.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        if(layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = gravity;
        setLayoutParams(layoutParams);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void init(int width, int height) {

    }

    @Override
    public void surfaceDraw() {
        if (!isSurfaceCreated) {
            BaseLogger.debug("InformView : start surfaceDraw has destroyed");
            return;
        }
        Canvas canvas = null;
        try {
            // The canvas is unlocked in finally, so an exception while drawing cannot leave the
            // surface locked.
            canvas = lockCanvas();
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            boolean isHasMessage = false;
            for (ArrayList<InformModel> informList : mLines) {
                if (!informList.isEmpty()) {
                    isHasMessage = true;
                }
            }
            // isDrawing is set before this frame's finished models are removed, so when the last
            // model ends one more frame runs and finds every line empty. That frame clears the
            // surface and stops the loop.
            isDrawing = isHasMessage;
            int size = mLines.size();
            for (int i = 0; i < size; i++) {
                ArrayList<InformModel> messageList = mLines.get(i);
                drawInform(messageList, canvas, i==0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null) {
                unlockCanvasAndPost(canvas);
            }
        }
        // Sleeping 32 ms on the draw thread paces the loop at about 30 frames per second.
        SystemClock.sleep(32);
        // The loop goes on only while a model remains and the surface still exists; otherwise the
        // next informing() call restarts it.
        if (isDrawing && isSurfaceCreated) {
            drawHandler.removeMessages(1);
            drawHandler.sendEmptyMessage(1);
        }
    }
}
