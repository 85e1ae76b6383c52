/*
 * Wraps SurfaceView with canvas locking that chooses a hardware canvas on API 23 and later, a
 * start/stop gate, a one-shot clear and a Handler-based draw dispatch. A DrawHandler bound to some
 * worker Looper routes HANDLE_DRAW and HANDLE_CLEAR messages to surfaceDraw and surfaceClear,
 * which subclasses override. The outer handleMessage hook can take any message first by returning
 * true. lockCanvas and unlockCanvasAndPost both consult isHardwareAccelerate, so a lock and its
 * unlock must take the same path. Each constructor reads the product system property once to set
 * mNeedClearBeforeDraw.
 */
package com.pelmezo.ktv.tvcomponent.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.system.SystemProperties;

public class BaseSurfaceView extends SurfaceView {
    /**
     * Set only by getBoardType, when the product property equals one specific name. It is not read
     * elsewhere in this class.
     */
    public boolean mNeedClearBeforeDraw = false;
    /**
     * Holds the latest lockCanvas result and is reset to null by unlockCanvasAndPost.
     */
    public Canvas canvas;
    public boolean isSurfaceCreated = false;
    public boolean isDrawing = false;
    public static final int HANDLE_DRAW = 1;
    public static final int HANDLE_CLEAR = 2;
    public boolean useHardwareAccelerate = true;
    /**
     * Once true, clearSurface returns at once. Nothing in this class sets it back to false.
     */
    public boolean isCleared = false;
    /**
     * Gates lockCanvas and defaults to true, so locking works until stop() is called.
     */
    public boolean mIsStart = true;
    /**
     * Hook for subclasses: returning true consumes the message before DrawHandler's own switch
     * runs.
     */
    public boolean handleMessage(Message message){
        return false;
    };
    public class DrawHandler extends Handler{
        public DrawHandler(Looper looper,Callback callback){
            super(looper,callback);
        }
        public DrawHandler(Looper looper){
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            // A true return skips the switch, which lets subclasses handle message ids beyond the
            // two constants.
            if(BaseSurfaceView.this.handleMessage(msg)){
                return;
            }
            int drawId = msg.what;
            // Any other id falls through with no effect.
            switch (drawId){
                case HANDLE_DRAW:{
                    BaseSurfaceView.this.surfaceDraw();
                    break;
                }
                case HANDLE_CLEAR:{
                    BaseSurfaceView.this.surfaceClear();
                    break;
                }
            }
        }
    }
    /**
     * Default only logs an error. A subclass must override this for HANDLE_DRAW messages to draw
     * anything.
     */
    public void surfaceDraw(){
        BaseLogger.error("unsupported draw method!");
    }
    public void surfaceClear(){
        BaseLogger.error("unsupported clear method!");
    }
    /**
     * Returns false only when the params are FrameLayout.LayoutParams matching all four values.
     * For example, current width 100, height 50, left 10 and top 20 passed as (10, 20, 100, 50)
     * give false. Params of any other type always give true.
     */
    public boolean checkNeedSetLayout(int left,int top,int width,int height){
        boolean result = true;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if(layoutParams instanceof FrameLayout.LayoutParams){
            if(layoutParams.width == width && layoutParams.height == height){
                FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams)layoutParams;
                if(fp.topMargin == top && fp.leftMargin == left){
                    result = false;
                }
            }
        }
        return result;
    }

    public void clearSurface(){
        if(isCleared){
            return;
        }
        // The flag is set before locking, so a failed attempt, such as lockCanvas throwing after
        // stop(), is not retried on the next call.
        isCleared = true;
        Canvas canvas = null;
        try {
            canvas = lockCanvas();
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Only a canvas that was actually locked is posted back.
            if(canvas!=null){
                unlockCanvasAndPost(canvas);
            }
        }
    }
    public boolean isDrawing() {
        return isDrawing;
    }

    private void getBoardType(){
        String product = SystemProperties.getInstance().get("ro.build.product", "");
        if(product.equals("zx2800_general")){
            mNeedClearBeforeDraw = true;
        }
    }

    public BaseSurfaceView(Context context){
        super(context);
        getBoardType();
    }

    public BaseSurfaceView(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
        getBoardType();
    }

    public BaseSurfaceView(Context context,AttributeSet attributeSet,int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        getBoardType();
    }
    @TargetApi(21)
    public BaseSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context,attrs,defStyleAttr,defStyleRes);
        getBoardType();
    }

    public void setUseHardwareAccelerate(boolean enable){
        useHardwareAccelerate = enable;
    }
    /**
     * True only when the switch is enabled and the API level is 23 or higher.
     */
    public boolean isHardwareAccelerate(){
        if(!useHardwareAccelerate){
            return false;
        }
        boolean result = false;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            result = true;
        }
        return result;
    }

    public Canvas lockCanvas(){
        if(!mIsStart){
            // Called after stop() and before start(), this throws; callers such as clearSurface
            // catch it.
            throw new IllegalArgumentException("stop state");
        }
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Surface.lockHardwareCanvas exists only from API 23, hence the version check.
            canvas = isHardwareAccelerate()?getHolder().getSurface().lockHardwareCanvas():getHolder().lockCanvas();
        }else {
            canvas = getHolder().lockCanvas();
        }
        return canvas;
    }

    /**
     * Synchronized on the view. Posting errors are printed and swallowed. Toggling
     * setUseHardwareAccelerate between a lock and its unlock would send the canvas down the other
     * path.
     */
    public synchronized void unlockCanvasAndPost(Canvas canvas){
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if(isHardwareAccelerate()){
                    getHolder().getSurface().unlockCanvasAndPost(canvas);
                }else {
                    getHolder().unlockCanvasAndPost(canvas);
                }
            } else {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Cleared even when posting failed, so the field never keeps a canvas that was handed
        // back.
        this.canvas = null;
    }

    public void start(){
        mIsStart = true;
    }
    public void stop(){
        mIsStart = false ;
    }
}
