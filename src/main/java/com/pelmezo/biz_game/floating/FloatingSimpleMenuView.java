/*
 * A reduced floating menu that forwards clicks to a FloatingMenuListener. Its buttons are back,
 * exit, volume up/down, close and an original-track toggle. The toggle keeps no state of its own.
 * A click reads isOriginalSelected from the listener and writes the negation back.
 * refreshOriginalState then redraws the icon from the listener's value. notifyOriginalChanged
 * pushes a change from outside to both the listener and the icon, and does nothing without a
 * listener.
 */
package com.pelmezo.biz_game.floating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmezo.biz_game.R;

import app.core.game.thirdapp.FloatingMenuListener;

public class FloatingSimpleMenuView extends LinearLayout implements View.OnClickListener {
    public SeekBar seekBar;

    public FloatingMenuListener menuItemClickListener;

    public ConstraintLayout backLayout;

    public ConstraintLayout voiceAddLayout;
    public ConstraintLayout voiceSubLayout;
    public ConstraintLayout exitLayout;
    public ImageView closeButton;
    public View originalLayout;
    public ImageView originalImage;
    public FloatingSimpleMenuView(Context context) {
        this(context, null);
    }
    /**
     * false shows game_float_original_img and true shows game_icon_float_accompart; the drawable
     * is set as the image's background, not its source.
     */
    private void setSelectOriginal(boolean select){
        if (!select){
            originalImage.setBackgroundResource(R.drawable.game_float_original_img);
        }else {
            originalImage.setBackgroundResource(R.drawable.game_icon_float_accompart);
        }
    }

    public void notifyOriginalChanged(boolean select){
        // Without a listener neither the stored state nor the icon changes, so a value pushed
        // before setOnMenuItemClickListener is lost.
        if (menuItemClickListener!=null){
            menuItemClickListener.setOriginalSelected(select);
            setSelectOriginal(select);
        }
    }

    public FloatingSimpleMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingSimpleMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LinearLayout view = (LinearLayout) LinearLayout.inflate(context, R.layout.game_floating_simple_menu_layout, this);
        backLayout = view.findViewById(R.id.float_back_layout);
        exitLayout = view.findViewById(R.id.float_exit_layout);
        voiceAddLayout = view.findViewById(R.id.float_voice_add_layout);
        voiceSubLayout = view.findViewById(R.id.float_voice_sub_layout);
        seekBar = view.findViewById(R.id.volume_seek_bar);
        closeButton = view.findViewById(R.id.float_close_button);
        originalLayout = view.findViewById(R.id.float_original_layout);
        view.findViewById(R.id.menu_root_view).setOnClickListener(this);

        backLayout.setOnClickListener(this);
        exitLayout.setOnClickListener(this);
        voiceAddLayout.setOnClickListener(this);
        voiceSubLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        originalLayout.setOnClickListener(this);
        originalImage = view.findViewById(R.id.float_original_img);
    }

    public void refreshOriginalState(){
        // Each refresh forces the original toggle visible, then redraws its icon from the
        // listener's value when a listener is set.
        if (originalLayout!=null){
            originalLayout.setVisibility(VISIBLE);
        }
        if (menuItemClickListener!=null){
            setSelectOriginal(menuItemClickListener.isOriginalSelected());
        }
    }
    public SeekBar getSeekBar() {
        return seekBar;
    }

    @Override
    public void onClick(View v) {
        if (menuItemClickListener == null) {
            return;
        }

        // As in the full menu, the ids are tested one by one; a view has a single id, so at most
        // one branch runs.
        if (v.getId() == R.id.float_back_layout) {
            menuItemClickListener.onBack();
        }

        if (v.getId() == R.id.float_exit_layout) {
            menuItemClickListener.onExit();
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
        if (v.getId() == R.id.float_original_layout) {
            // For example, if the listener reports false, it is told true, and the refresh reads
            // the value back and draws game_icon_float_accompart; the icon always shows what the
            // listener returns after the write.
            boolean aChanged = menuItemClickListener.isOriginalSelected();
            menuItemClickListener.setOriginalSelected(!aChanged);
            refreshOriginalState();
        }
    }

    public void setOnMenuItemClickListener(FloatingMenuListener onMenuItemClickListener) {
        menuItemClickListener = onMenuItemClickListener;
    }

}
