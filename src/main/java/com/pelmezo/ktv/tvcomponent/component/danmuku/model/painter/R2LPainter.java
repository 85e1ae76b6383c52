/*
 * Moves a right-to-left danmaku once per layout call, scaling its step, and marks it dead once it
 * leaves the left edge.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku.model.painter;

import com.pelmezo.ktv.tvcomponent.component.danmuku.model.DanMuModel;
import com.pelmezo.ktv.tvcomponent.component.danmuku.model.channel.DanMuChannel;

/**
 * 从右向左滚动的弹幕
 */
public class R2LPainter extends DanMuPainter {

    @Override
    public void layout(DanMuModel model, DanMuChannel parent) {
        // A non-positive scale would give a zero or reversed step, so it is reset to 1.
        if (model.scale <= 0) model.scale = 1;
        // E.g. speed 6 and scale 1 give a step of 2.
        float speed = model.getSpeed() / 3f * model.scale;
        // 完全移出通道左侧后结束
        if (model.getX() - speed <= -model.getWidth()) {
            model.setAlive(false);
        } else {
            model.setStartPositionX(model.getX() - speed);
        }
    }
}
