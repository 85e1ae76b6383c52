/*
 * Abstract contract for danmaku painters. execute draws one model on a canvas within its channel,
 * while setAlpha, hideNormal, hideAll and requestLayout change how later draws appear.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku.model.painter;

import android.graphics.Canvas;

import com.pelmezo.ktv.tvcomponent.component.danmuku.model.DanMuModel;
import com.pelmezo.ktv.tvcomponent.component.danmuku.model.channel.DanMuChannel;

public abstract class IDanMuPainter {
    /**
     * 绘制
     *
     * @param canvas   画布
     * @param model    弹幕数据
     * @param channel  弹幕所在通道
     */
    public abstract void execute(Canvas canvas, DanMuModel model, DanMuChannel channel);

    /**
     * 设置透明度
     */
    public abstract void setAlpha(int alpha);

    /**
     * 隐藏普通弹幕
     */
    public abstract void hideNormal(boolean isHide);

    /**
     * 隐藏所有弹幕
     */
    public abstract void hideAll(boolean isHide);

    /**
     * 重新布局
     */
    public abstract void requestLayout();
}
