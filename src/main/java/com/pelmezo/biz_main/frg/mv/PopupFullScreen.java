/*
 * Builds the floating view that MvManager places in its window: a player SurfaceView at the
 * bottom, a full-size background image above it, and a small corner image on top. The surface
 * class is picked by device type, and a tap on it asks the MvManager controller to switch between
 * full screen and the adapter rectangle. MvManager sizes and shows these children through
 * setSurfaceLayout, updateMvImg and the visibility setters, and the view itself keeps no mode
 * state.
 */
package com.pelmezo.biz_main.frg.mv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmezo.biz_main.R;
import com.pelmezo.player.video.TDSurfaceView;
import com.pelmezo.player.video.ThunderSurfaceView;

import device.display.DeviceType;
import app.util2.Logger2;
import app.util2.ThreadUtils;

public class PopupFullScreen extends FrameLayout {
    public static String TAG = "PopupFullScreen";
    public Context context;
    public SurfaceView surfaceView;
    public ImageView mvBgView;
    public ImageView mvImgView;

    public static String getLogTag() {
        return TAG;
    }

    public PopupFullScreen(@NonNull Context context) {
        this(context, null);
    }

    public PopupFullScreen(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. The children are built at once, so the getters return the created
     * views right after construction.
     */
    public PopupFullScreen(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    /**
     * true shows the mv_big_img drawable at 50x50 pixels with the background visible; false shows
     * mv_lessen_img at 80x80 with the background gone. It needs mvImgView to already carry
     * FrameLayout params, which initViews sets before its first call.
     */
    public void updateMvImg(boolean isSmallImg) {
        FrameLayout.LayoutParams display = (FrameLayout.LayoutParams) mvImgView.getLayoutParams();
        if (isSmallImg) {
            mvImgView.setImageResource(R.drawable.mv_big_img);
            display.height = 50;
            display.width = 50;
        } else {
            mvImgView.setImageResource(R.drawable.mv_lessen_img);
            display.height = 80;
            display.width = 80;
        }
        setMvBgVisible(isSmallImg);

        mvImgView.setLayoutParams(display);
    }

    /**
     * The tap handler skips taps that ThreadUtils.isRapidClick(300) flags. It then opens full
     * screen unless full screen is showing, in which case it returns to the adapter rectangle, and
     * it discards the click setters returned. When the feature is disabled, the controller is the
     * NullMvView.
     */
    public void initTDSurfaceView() {
        surfaceView = new TDSurfaceView(context);
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ThreadUtils.isRapidClick(300)) {
                    return;
                }
                Logger2.info(getLogTag(), "initSurfaceView7000-2-hideFullscreenVideo");
                if (!MvManager.obtainMvController().isShowing()) {
                    MvManager.obtainMvController().getFullScreenClickSetter();
                } else {
                    MvManager.obtainMvController().getClickSetter();
                }
            }
        });
    }

    /**
     * Same tap handling as initTDSurfaceView, for the other surface class.
     */
    public void initThunderSurfaceView() {
        surfaceView = new ThunderSurfaceView(context);
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ThreadUtils.isRapidClick(300)) {
                    return;
                }
                Logger2.info(getLogTag(), "initSurfaceView8000-1-hideFullscreenVideo");
                if (!MvManager.obtainMvController().isShowing()) {
                    MvManager.obtainMvController().getFullScreenClickSetter();
                } else {
                    MvManager.obtainMvController().getClickSetter();
                }
            }
        });
    }

    public final void initViews(Context context) {
        LayoutParams lp;
        // Type 1 gets the TD surface; every other type gets the Thunder surface.
        if (DeviceType.getType() == 1) {
            initTDSurfaceView();
        } else {
            initThunderSurfaceView();
        }
        // Children are added bottom to top (surface, background, corner image), so the images draw
        // over the video. The surface stays at 1x1 until MvManager lays it out.
        lp = new LayoutParams(1, 1);
        addView(surfaceView, lp);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.mvBgView = new ImageView(getContext());
        mvBgView.setImageResource(R.drawable.mv_adapter_bg);
        addView(mvBgView, lp);

        mvImgView = new ImageView(getContext());
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        // These params must be set before updateMvImg, which casts and edits them. Gravity keeps
        // the image in the top-right corner.
        mvImgView.setLayoutParams(lp);
        mvImgView.setScaleType(ImageView.ScaleType.CENTER);
        updateMvImg(true);
        addView(mvImgView);
    }

    public void setBlackBackground(){
        setBackgroundColor(Color.BLACK);
    }

    public void setSurfaceLayout(int x, int y, int width, int height) {
        if(surfaceView == null){
            Logger2.info(TAG, " mSurfaceView is null ");
            return;
        }
        // Builds fresh params on each call, so offsets from earlier calls are dropped and the
        // surface is placed from the top-left by the given margins. Width and height may be
        // MATCH_PARENT.
        LayoutParams params = new LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        surfaceView.setLayoutParams(params);
    }

    public View getMvImgView(){
        return mvImgView;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        // Only adds a log of visibility changes.
        super.onVisibilityAggregated(isVisible);
        Logger2.info(TAG, "onVisibilityAggregated -" + isVisible);
    }

    public void setMvBgVisible(boolean visible) {
        if (mvBgView != null) {
            mvBgView.setVisibility(visible ? VISIBLE : GONE);
        }
    }


    /**
     * Relies on initViews having created the image, since it is used here without a check.
     */
    public void setMvImgVisible(boolean visible) {
        mvImgView.setVisibility(visible ? VISIBLE : GONE);
    }

}
