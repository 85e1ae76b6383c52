/*
 * Text view that shows a room name, the remaining call time or an AI info line, and refreshes it
 * on every event of one LiveDataBus channel. Off A40 devices, each event toggles showAiInfo and
 * plays a two-stage rotationX flip. The new text is set when the first stage ends, while the view
 * is edge-on. On A40 the text is simply replaced with no animation. The observer is registered in
 * the constructor with the context as LifecycleOwner, and removeAnimationObserver detaches it.
 */
package com.pelmezo.biz_main.frg.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.cypresscloud.erp.CallTypeResponse;

import app.util2.Logger2;
import app.util2.ResUtils;
import app.util2.StringUtils;
import app.score.config.AddressManager;
import device.display.DeviceType;
import device.chip.ChipClient;
import app.call.manager.CallManager;
import app.call.manager.RemainTimeManager;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;

public class RemainTimeTextView extends androidx.appcompat.widget.AppCompatTextView {
    public Observer<Object> animationObserver;
    /**
     * Flipped on each event off A40 devices and read only by getTextName.
     */
    public boolean showAiInfo ;

    public RemainTimeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemainTimeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initObserver(context);
    }

    /**
     * Local call mode gives the room name; otherwise a positive hour or minute gives room info,
     * e.g. 0 h 5 min formats "0" and "5"; otherwise a non-empty room name. With an empty name it
     * writes the AI info string onto the view itself and returns null, as it does on any
     * exception.
     */
    private String getRoomInfo() {
        String roomName = AddressManager.getInstance().getOpenRoomName();
        try {
            if (CallManager.getInstance().isLocalCallMode()) {
                return ResUtils.getFormattedString(R.string.home_room_name, roomName);
            } else {
                CallTypeResponse.DataBean calltimeBean = RemainTimeManager.getInstance().fetchRemainTime();
                if (calltimeBean != null && (calltimeBean.getHour() > 0 || calltimeBean.getMinute() > 0)) {
                    int hour = calltimeBean.getHour();
                    int minute = calltimeBean.getMinute();
                    return ResUtils.getFormattedString(R.string.home_room_info, roomName, String.valueOf(hour), String.valueOf(minute));
                } else {
                    if (!TextUtils.isEmpty(roomName)) {
                        return ResUtils.getFormattedString(R.string.home_room_name, roomName);
                    } else {
                        setText(R.string.home_ai_info);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getTextName() {
        // A40 devices and unknown chips always get room info, whatever showAiInfo says.
        if (DeviceType.isA40() || ChipClient.getChipInfo().isUnknownChip()) {
            return getRoomInfo();
        } else {
            return showAiInfo ? ResUtils.getString4(R.string.home_ai_info) : getRoomInfo();
        }
    }

    public final void initObserver(Context context) {
        // A40 sets its text at construction; other devices wait for the first event.
        if (DeviceType.isA40()) {
            String text = getRoomInfo();
            if (text != null) {
                this.setText(text);
            }
        }
        animationObserver = new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object isSwitch) {
                if (!DeviceType.isA40()) {
                    // The toggle runs before animateText, so off A40 the first event shows the AI
                    // info line.
                    showAiInfo = !showAiInfo;
                }
                Logger2.info("RemainTimeTextView", " isSwitch " + showAiInfo);
                animateText();
            }
        };

        LiveDataBus.get().channel("show_remain_time_text_animation").observe((LifecycleOwner) context, animationObserver);
    }
    public final boolean hasRoomName(){
        String roomName = AddressManager.getInstance().getOpenRoomName();
        Logger2.info("RemainTimeTextView", " roomName  "+roomName);
        return StringUtils.isNotBlank(roomName);
    }

    public void removeAnimationObserver() {
        if (animationObserver != null) {
            LiveDataBus.get().channel("show_remain_time_text_animation").removeObserver(animationObserver);
        }
    }

    public final void animateText() {
        // A blank room name or a GONE view skips both the text update and the animation.
        if( !hasRoomName() || getVisibility() == GONE){
            return;
        }
        if (DeviceType.isA40()) {
            String textName = getTextName();
            Logger2.info("RemainTimeTextView", "A40  textName " + textName);
            this.setText(textName);
        } else {
            // 1. 创建向外旋转的动画
            ObjectAnimator outAnimator = ObjectAnimator.ofFloat(this, "rotationX", 0f, 90f);
            outAnimator.setDuration(500);
            outAnimator.setInterpolator(new AccelerateInterpolator());

            // 2. 创建向内旋转的动画
            ObjectAnimator inAnimator = ObjectAnimator.ofFloat(this, "rotationX", -90f, 0f);
            inAnimator.setDuration(500);
            inAnimator.setInterpolator(new DecelerateInterpolator());
            // The in-animation starts only from the end callback of the out-animation.
            outAnimator.addListener(new ReverseAnimatorListener(inAnimator));
            // 3. 播放动画序列
            outAnimator.start();
        }
    }

    /**
     * Non-static so it can call the outer view's getTextName and setText.
     */
    public class ReverseAnimatorListener extends AnimatorListenerAdapter {
        public ObjectAnimator reverseAnimator;

        public ReverseAnimatorListener(ObjectAnimator reverseAnimator) {
            this.reverseAnimator = reverseAnimator;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The new text is set as the in-animation starts, so it changes while the view is
            // turned edge-on.
            reverseAnimator.start();
            String textName = getTextName();
            Logger2.info("RemainTimeTextView", "  textName " + textName);
            setText(textName);
        }
    }
}
