/*
 * Lyric view bound to a LyricPresenter: setPresenter casts the presenter, then registers this view
 * with it, which also applies the stored visibility. Drawing is left to the base view.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;

public class LyricView extends BaseLyricView {

    public LyricView(Context context) {
        super(context);
        // initPaint runs after the base constructor, so it can rely on state the base view sets
        // up.
        initPaint();
    }

    public LyricView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // Any presenter that is not a LyricPresenter fails here with a ClassCastException.
        this.presenter = (LyricPresenter)presenter;
        // setView also pushes the presenter's current visibility to this view.
        this.presenter.setView(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
