/*
 * Inflates a floating control menu and forwards each button's click to a FloatingMenuListener. The
 * buttons are back, exit, projection, next, original, volume up/down and close, and the menu also
 * holds a volume SeekBar. The view registers itself as the click listener for all of them, and
 * onClick dispatches on the clicked view's id. Clicks are dropped while no listener is set.
 * setScreenMode swaps the projection label and disables the next button while projection is
 * active.
 */
package com.pelmezo.biz_game.floating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmezo.biz_game.R;

import app.core.game.thirdapp.FloatingMenuListener;

public class FloatingMenuView extends LinearLayout implements View.OnClickListener {
    public TextView projectionText;
    public SeekBar seekBar;



    public FloatingMenuListener menuItemClickListener;

    public ConstraintLayout backLayout;

    public ConstraintLayout voiceAddLayout;
    public ConstraintLayout voiceSubLayout;
    public ConstraintLayout exitLayout;
    public ConstraintLayout nextLayout;
    public ConstraintLayout projectionLayout;
    public ConstraintLayout originalLayout;
    public View nextIcon;
    public View nextText;
    public ImageView closeButton;

    public FloatingMenuView(Context context) {
        this(context, null);
    }

    public FloatingMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this as root attaches the layout to this view and returns the root, which
        // is this LinearLayout, so the cast holds and the lookups below search the whole menu.
        LinearLayout view = (LinearLayout) LinearLayout.inflate(context, R.layout.game_floating_menu_layout, this);
        backLayout = view.findViewById(R.id.float_back_layout);
        exitLayout = view.findViewById(R.id.float_exit_layout);
        projectionLayout = view.findViewById(R.id.float_projection_layout);
        originalLayout = view.findViewById(R.id.float_original_layout);
        nextLayout = view.findViewById(R.id.float_next_layout);
        voiceAddLayout = view.findViewById(R.id.float_voice_add_layout);
        voiceSubLayout = view.findViewById(R.id.float_voice_sub_layout);
        projectionText = view.findViewById(R.id.float_projection_text);
        TextView originalText = view.findViewById(R.id.float_original_text);
        seekBar = view.findViewById(R.id.volume_seek_bar);
        closeButton = view.findViewById(R.id.float_close_button);
        // The root view also gets the click listener, but its id matches no branch in onClick, so
        // its clicks are consumed without reaching the menu listener.
        view.findViewById(R.id.menu_root_view).setOnClickListener(this);

        backLayout.setOnClickListener(this);
        exitLayout.setOnClickListener(this);
        projectionLayout.setOnClickListener(this);
        originalLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
        voiceAddLayout.setOnClickListener(this);
        voiceSubLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // The icon and text are looked up inside nextLayout so that setScreenMode can disable them
        // together with their container.
        nextIcon = nextLayout.findViewById(R.id.float_next_img);
        nextText = nextLayout.findViewById(R.id.float_next_tv);
    }

    public void setScreenMode(boolean isScreenMode) {
        if (isScreenMode) {
            projectionText.setText(R.string.control_bar_cancel_screen);
        } else {
            projectionText.setText(R.string.control_bar_screen);
        }

        // Next is disabled while projection is on; disabling the icon and text as well makes them
        // draw their disabled state too.
        nextLayout.setEnabled(!isScreenMode);
        nextIcon.setEnabled(!isScreenMode);
        nextText.setEnabled(!isScreenMode);
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every click is ignored, including the root view's.
        if (menuItemClickListener == null) {return;}

        // The ids are tested one after another rather than with else-if; a view has one id, so at
        // most one branch runs per click.
        if (v.getId() == R.id.float_back_layout) {
            menuItemClickListener.onBack();
        }

        if (v.getId() == R.id.float_exit_layout) {
            menuItemClickListener.onExit();
        }
        if (v.getId() == R.id.float_projection_layout) {
            menuItemClickListener.onProjection();
        }
        if (v.getId() == R.id.float_next_layout) {
            menuItemClickListener.onNext();
        }
        if (v.getId() == R.id.float_original_layout) {
            menuItemClickListener.onOriginal();
        }
        if (v.getId() == R.id.float_voice_add_layout) {
            menuItemClickListener.onVolumeUp();
        }

        if (v.getId() == R.id.float_voice_sub_layout) {
            menuItemClickListener.onVolumeDown();
        }

        if (v.getId() == R.id.float_close_button) {
            menuItemClickListener.onClose();
        }
    }

    public void setOnMenuItemClickListener(FloatingMenuListener onMenuItemClickListener) {
        menuItemClickListener = onMenuItemClickListener;
    }

}
