package com.pelmezo.ktv.cleandomain;

/**
 * Resource ids forwarded from com.pelmezo.ktv.thundertvservice.R.
 */
public final class R {
    public static final class attr {
        public static final int titleTextStyle = com.pelmezo.ktv.thundertvservice.R.attr.titleTextStyle;
        public static final int toolbarNavigationButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.toolbarNavigationButtonStyle;
        public static final int toolbarStyle = com.pelmezo.ktv.thundertvservice.R.attr.toolbarStyle;
        public static final int tooltipForegroundColor = com.pelmezo.ktv.thundertvservice.R.attr.tooltipForegroundColor;
        public static final int tooltipFrameBackground = com.pelmezo.ktv.thundertvservice.R.attr.tooltipFrameBackground;
        public static final int tooltipText = com.pelmezo.ktv.thundertvservice.R.attr.tooltipText;
        public static final int track = com.pelmezo.ktv.thundertvservice.R.attr.track;
        public static final int trackTint = com.pelmezo.ktv.thundertvservice.R.attr.trackTint;
        public static final int trackTintMode = com.pelmezo.ktv.thundertvservice.R.attr.trackTintMode;
        public static final int ttcIndex = com.pelmezo.ktv.thundertvservice.R.attr.ttcIndex;
        public static final int viewInflaterClass = com.pelmezo.ktv.thundertvservice.R.attr.viewInflaterClass;
        public static final int voiceIcon = com.pelmezo.ktv.thundertvservice.R.attr.voiceIcon;
        public static final int windowActionBar = com.pelmezo.ktv.thundertvservice.R.attr.windowActionBar;
        public static final int windowActionBarOverlay = com.pelmezo.ktv.thundertvservice.R.attr.windowActionBarOverlay;
        public static final int windowActionModeOverlay = com.pelmezo.ktv.thundertvservice.R.attr.windowActionModeOverlay;
        public static final int windowFixedHeightMajor = com.pelmezo.ktv.thundertvservice.R.attr.windowFixedHeightMajor;
        public static final int windowFixedHeightMinor = com.pelmezo.ktv.thundertvservice.R.attr.windowFixedHeightMinor;
        public static final int windowFixedWidthMajor = com.pelmezo.ktv.thundertvservice.R.attr.windowFixedWidthMajor;
        public static final int windowFixedWidthMinor = com.pelmezo.ktv.thundertvservice.R.attr.windowFixedWidthMinor;
        public static final int windowMinWidthMajor = com.pelmezo.ktv.thundertvservice.R.attr.windowMinWidthMajor;
        public static final int windowMinWidthMinor = com.pelmezo.ktv.thundertvservice.R.attr.windowMinWidthMinor;
        public static final int windowNoTitle = com.pelmezo.ktv.thundertvservice.R.attr.windowNoTitle;
    }
    public static final class anim {
        public static final int abc_fade_in = com.pelmezo.ktv.thundertvservice.R.anim.abc_fade_in;
        public static final int abc_fade_out = com.pelmezo.ktv.thundertvservice.R.anim.abc_fade_out;
        public static final int abc_grow_fade_in_from_bottom = com.pelmezo.ktv.thundertvservice.R.anim.abc_grow_fade_in_from_bottom;
        public static final int abc_popup_enter = com.pelmezo.ktv.thundertvservice.R.anim.abc_popup_enter;
        public static final int abc_popup_exit = com.pelmezo.ktv.thundertvservice.R.anim.abc_popup_exit;
        public static final int abc_shrink_fade_out_from_bottom = com.pelmezo.ktv.thundertvservice.R.anim.abc_shrink_fade_out_from_bottom;
        public static final int abc_slide_in_bottom = com.pelmezo.ktv.thundertvservice.R.anim.abc_slide_in_bottom;
        public static final int abc_slide_in_top = com.pelmezo.ktv.thundertvservice.R.anim.abc_slide_in_top;
        public static final int abc_slide_out_bottom = com.pelmezo.ktv.thundertvservice.R.anim.abc_slide_out_bottom;
        public static final int abc_slide_out_top = com.pelmezo.ktv.thundertvservice.R.anim.abc_slide_out_top;
        public static final int abc_tooltip_enter = com.pelmezo.ktv.thundertvservice.R.anim.abc_tooltip_enter;
        public static final int abc_tooltip_exit = com.pelmezo.ktv.thundertvservice.R.anim.abc_tooltip_exit;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_checkbox_to_checked_box_inner_merged_animation;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_checkbox_to_checked_box_outer_merged_animation;
        public static final int btn_checkbox_to_checked_icon_null_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_checkbox_to_checked_icon_null_animation;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_checkbox_to_unchecked_icon_null_animation;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_radio_to_off_mtrl_dot_group_animation;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_radio_to_on_mtrl_dot_group_animation;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = com.pelmezo.ktv.thundertvservice.R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;
        public static final int fragment_fast_out_extra_slow_in = com.pelmezo.ktv.thundertvservice.R.anim.fragment_fast_out_extra_slow_in;
    }
    public static final class animator {
        public static final int fragment_close_enter = com.pelmezo.ktv.thundertvservice.R.animator.fragment_close_enter;
        public static final int fragment_close_exit = com.pelmezo.ktv.thundertvservice.R.animator.fragment_close_exit;
        public static final int fragment_fade_enter = com.pelmezo.ktv.thundertvservice.R.animator.fragment_fade_enter;
        public static final int fragment_fade_exit = com.pelmezo.ktv.thundertvservice.R.animator.fragment_fade_exit;
        public static final int fragment_open_enter = com.pelmezo.ktv.thundertvservice.R.animator.fragment_open_enter;
        public static final int fragment_open_exit = com.pelmezo.ktv.thundertvservice.R.animator.fragment_open_exit;
    }
}
