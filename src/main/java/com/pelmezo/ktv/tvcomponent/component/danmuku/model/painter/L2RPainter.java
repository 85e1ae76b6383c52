/*
 * Moves a left-to-right danmaku once per layout call until it has fully left the channel's right
 * edge, then marks it dead.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku.model.painter;

import com.pelmezo.ktv.tvcomponent.component.danmuku.model.DanMuModel;
import com.pelmezo.ktv.tvcomponent.component.danmuku.model.channel.DanMuChannel;

/**
 * 从左向右滚动的弹幕
 */
public class L2RPainter extends DanMuPainter {

    @Override
    public void layout(DanMuModel model, DanMuChannel parent) {
        // 完全移出通道右侧后结束
        if (model.getX() >= parent.width + model.getWidth()) {
            model.setAlive(false);
        } else {
            // Steps 1.5 times the speed, e.g. speed 4 adds 6 to x.
            model.setStartPositionX(model.getX() + (model.getSpeed() * 1.5f));
        }
    }

}
