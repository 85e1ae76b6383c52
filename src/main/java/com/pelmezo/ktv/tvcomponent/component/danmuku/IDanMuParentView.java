/*
 * Lets a presenter drive its view through three void calls: resetSize, showCaiCai with a barrage
 * id and command, and showGift with a message.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku;

import com.pelmezo.ktv.tvcomponent.view.IMVPView;
import com.pelmezo.ktv.tvinterface.entity.command.BarrageCommand;

/**
 * The bullet-comment layer as its presenter sees it.
 */
public interface IDanMuParentView extends IMVPView {
    void resetSize(int left, int top, float ratioX);

    void showCaiCai(int barrageId, BarrageCommand barrageCommand);

    void showGift(String message);
}
