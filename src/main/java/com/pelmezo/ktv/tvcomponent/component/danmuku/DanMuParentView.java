/*
 * A display view that takes a DanMuPresenter, registers itself with it, and forwards caption and
 * gift messages to the DanMuView parent. Before it shows the first message of either kind, it
 * calls prepare() once. Touch handling and resizing pass straight through to the parent.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.component.danmuku.presenter.DanMuPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.BarrageCommand;

public class DanMuParentView extends DanMuView implements IDanMuParentView {
    public DanMuPresenter presenter;
    /**
     * Stays false until the first showCaiCai or showGift call runs prepare(), so later calls skip
     * preparation.
     */
    public boolean initflag = false;

    public DanMuParentView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public DanMuParentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

    @Override
    public void resetSize(int left, int top, float ratioX) {
        super.resetSize(left, top, ratioX);
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // A presenter that is not a DanMuPresenter makes this cast throw ClassCastException; a
        // null one fails on the setView call.
        this.presenter = (DanMuPresenter) presenter;
        this.presenter.setView(this);
    }

    /**
     * 设置弹幕消息
     *
     * @param barrageId
     * @param barrageCommand
     */
    @Override
    public void showCaiCai(int barrageId, BarrageCommand barrageCommand) {
        // Preparing lazily here means the parent view is ready before its first message is drawn.
        if (!initflag) {
            prepare();
            initflag = true;
        }
        super.showCaiCai(barrageId, barrageCommand);
        BaseLogger.debug("弹幕经过showcaicai2:" + barrageCommand);
    }

    @Override
    public void showGift(String message) {
        // Shares the same flag as showCaiCai, so whichever message comes first triggers the one
        // prepare() call.
        if (!initflag) {
            prepare();
            initflag = true;
        }
        super.showGift(message);
    }

}
