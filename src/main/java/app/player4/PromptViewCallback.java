package app.player4;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.tvcomponent.component.prompt.view.PromptView;
import com.pelmezo.ktv.tvcomponent.model.DrawListBean;

import app.draw.callback.DrawListCallback;

/**
 * Lets a general layer's prompt view show what its draw list manager loads: a finished drawing is
 * shown, a removed one hidden, and animated pictures redraw the view.
 */
public class PromptViewCallback implements DrawListCallback, Drawable.Callback {
    public final PromptView view;

    public PromptViewCallback(PromptView view) {
        this.view = view;
    }

    @Override
    public void onDrawListUpdated(DrawListBean drawListBean) {
        drawListBean.updateRect();
        view.showGraphic(drawListBean);
    }

    @Override
    public void onMessage(String name) {
        view.hideGraphic(name);
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        view.invalidateDrawable(who);
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        view.scheduleDrawable(who, what, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        view.unscheduleDrawable(who, what);
    }
}
