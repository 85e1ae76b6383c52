package com.pelmezo.ktv.basecleanarch;

// Nested resource holder classes for colors, booleans and attributes,
// which map each resource id to the matching value in the app's main
// resource class.
public final class R {

    public static final class attr {
        
        public static final int actionBarDivider         = com.pelmezo.ktv.thundertvservice.R.attr.actionBarDivider;
        
        public static final int actionBarItemBackground  = com.pelmezo.ktv.thundertvservice.R.attr.actionBarItemBackground;
        
        public static final int actionBarPopupTheme      = com.pelmezo.ktv.thundertvservice.R.attr.actionBarPopupTheme;
        
        public static final int actionBarSize            = com.pelmezo.ktv.thundertvservice.R.attr.actionBarSize;
        
        public static final int actionBarSplitStyle      = com.pelmezo.ktv.thundertvservice.R.attr.actionBarSplitStyle;
        
        public static final int actionBarStyle           = com.pelmezo.ktv.thundertvservice.R.attr.actionBarStyle;
        
        public static final int actionBarTabBarStyle     = com.pelmezo.ktv.thundertvservice.R.attr.actionBarTabBarStyle;
        
        public static final int actionBarTabStyle        = com.pelmezo.ktv.thundertvservice.R.attr.actionBarTabStyle;
        
        public static final int actionBarTabTextStyle    = com.pelmezo.ktv.thundertvservice.R.attr.actionBarTabTextStyle;
        
        public static final int actionBarTheme           = com.pelmezo.ktv.thundertvservice.R.attr.actionBarTheme;
        
        public static final int actionBarWidgetTheme     = com.pelmezo.ktv.thundertvservice.R.attr.actionBarWidgetTheme;
        
        public static final int actionButtonStyle        = com.pelmezo.ktv.thundertvservice.R.attr.actionButtonStyle;
        
        public static final int actionDropDownStyle      = com.pelmezo.ktv.thundertvservice.R.attr.actionDropDownStyle;
        
        public static final int actionLayout             = com.pelmezo.ktv.thundertvservice.R.attr.actionLayout;
        
        public static final int actionMenuTextAppearance = com.pelmezo.ktv.thundertvservice.R.attr.actionMenuTextAppearance;
        
        public static final int actionMenuTextColor      = com.pelmezo.ktv.thundertvservice.R.attr.actionMenuTextColor;
        
        public static final int actionModeBackground     = com.pelmezo.ktv.thundertvservice.R.attr.actionModeBackground;
        
        public static final int actionModeCloseButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionModeCloseButtonStyle;
        
        public static final int actionModeCloseContentDescription = com.pelmezo.ktv.thundertvservice.R.attr.actionModeCloseContentDescription;
        
        public static final int actionModeCloseDrawable  = com.pelmezo.ktv.thundertvservice.R.attr.actionModeCloseDrawable;
        
        public static final int actionModeCopyDrawable   = com.pelmezo.ktv.thundertvservice.R.attr.actionModeCopyDrawable;
        
        public static final int actionModeCutDrawable    = com.pelmezo.ktv.thundertvservice.R.attr.actionModeCutDrawable;
        
        public static final int actionModeFindDrawable   = com.pelmezo.ktv.thundertvservice.R.attr.actionModeFindDrawable;
        
        public static final int actionModePasteDrawable  = com.pelmezo.ktv.thundertvservice.R.attr.actionModePasteDrawable;
        
        public static final int actionModePopupWindowStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionModePopupWindowStyle;
        
        public static final int actionModeSelectAllDrawable = com.pelmezo.ktv.thundertvservice.R.attr.actionModeSelectAllDrawable;
        
        public static final int actionModeShareDrawable  = com.pelmezo.ktv.thundertvservice.R.attr.actionModeShareDrawable;
        
        public static final int actionModeSplitBackground = com.pelmezo.ktv.thundertvservice.R.attr.actionModeSplitBackground;
        
        public static final int actionModeStyle          = com.pelmezo.ktv.thundertvservice.R.attr.actionModeStyle;
        
        public static final int actionModeTheme          = com.pelmezo.ktv.thundertvservice.R.attr.actionModeTheme;
        
        public static final int actionModeWebSearchDrawable = com.pelmezo.ktv.thundertvservice.R.attr.actionModeWebSearchDrawable;
        
        public static final int actionOverflowButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionOverflowButtonStyle;
        
        public static final int actionOverflowMenuStyle  = com.pelmezo.ktv.thundertvservice.R.attr.actionOverflowMenuStyle;
        
        public static final int actionProviderClass      = com.pelmezo.ktv.thundertvservice.R.attr.actionProviderClass;
        
        public static final int actionViewClass          = com.pelmezo.ktv.thundertvservice.R.attr.actionViewClass;
        
        public static final int activityChooserViewStyle = com.pelmezo.ktv.thundertvservice.R.attr.activityChooserViewStyle;
        
        public static final int alertDialogButtonGroupStyle = com.pelmezo.ktv.thundertvservice.R.attr.alertDialogButtonGroupStyle;
        
        public static final int alertDialogCenterButtons  = com.pelmezo.ktv.thundertvservice.R.attr.alertDialogCenterButtons;
        
        public static final int alertDialogStyle          = com.pelmezo.ktv.thundertvservice.R.attr.alertDialogStyle;
        
        public static final int alertDialogTheme         = com.pelmezo.ktv.thundertvservice.R.attr.alertDialogTheme;
        
        public static final int allowStacking            = com.pelmezo.ktv.thundertvservice.R.attr.allowStacking;
        
        public static final int alpha                    = com.pelmezo.ktv.thundertvservice.R.attr.alpha;
        
        public static final int alphabeticModifiers      = com.pelmezo.ktv.thundertvservice.R.attr.alphabeticModifiers;
        
        public static final int arrowHeadLength          = com.pelmezo.ktv.thundertvservice.R.attr.arrowHeadLength;
        
        public static final int arrowShaftLength         = com.pelmezo.ktv.thundertvservice.R.attr.arrowShaftLength;
        
        public static final int autoCompleteTextViewStyle = com.pelmezo.ktv.thundertvservice.R.attr.autoCompleteTextViewStyle;
        
        public static final int autoSizeMaxTextSize     = com.pelmezo.ktv.thundertvservice.R.attr.autoSizeMaxTextSize;
        
        public static final int autoSizeMinTextSize     = com.pelmezo.ktv.thundertvservice.R.attr.autoSizeMinTextSize;
        
        public static final int autoSizePresetSizes     = com.pelmezo.ktv.thundertvservice.R.attr.autoSizePresetSizes;
        
        public static final int autoSizeStepGranularity = com.pelmezo.ktv.thundertvservice.R.attr.autoSizeStepGranularity;
        
        public static final int autoSizeTextType        = com.pelmezo.ktv.thundertvservice.R.attr.autoSizeTextType;
        
        public static final int background               = com.pelmezo.ktv.thundertvservice.R.attr.background;
        
        public static final int backgroundSplit          = com.pelmezo.ktv.thundertvservice.R.attr.backgroundSplit;
        
        public static final int backgroundStacked        = com.pelmezo.ktv.thundertvservice.R.attr.backgroundStacked;
        
        public static final int backgroundTint           = com.pelmezo.ktv.thundertvservice.R.attr.backgroundTint;
        
        public static final int backgroundTintMode       = com.pelmezo.ktv.thundertvservice.R.attr.backgroundTintMode;
        
        public static final int barLength                = com.pelmezo.ktv.thundertvservice.R.attr.barLength;
        
        public static final int borderlessButtonStyle    = com.pelmezo.ktv.thundertvservice.R.attr.borderlessButtonStyle;
        
        public static final int buttonBarButtonStyle     = com.pelmezo.ktv.thundertvservice.R.attr.buttonBarButtonStyle;
        
        public static final int buttonBarNegativeButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.buttonBarNegativeButtonStyle;
        
        public static final int buttonBarNeutralButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.buttonBarNeutralButtonStyle;
        
        public static final int buttonBarPositiveButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.buttonBarPositiveButtonStyle;
        
        public static final int buttonBarStyle           = com.pelmezo.ktv.thundertvservice.R.attr.buttonBarStyle;
        
        public static final int buttonCompat             = com.pelmezo.ktv.thundertvservice.R.attr.buttonCompat;
        
        public static final int buttonGravity            = com.pelmezo.ktv.thundertvservice.R.attr.buttonGravity;
        
        public static final int buttonIconDimen          = com.pelmezo.ktv.thundertvservice.R.attr.buttonIconDimen;
        
        public static final int buttonPanelSideLayout    = com.pelmezo.ktv.thundertvservice.R.attr.buttonPanelSideLayout;
        
        public static final int buttonStyle              = com.pelmezo.ktv.thundertvservice.R.attr.buttonStyle;
        
        public static final int buttonStyleSmall          = com.pelmezo.ktv.thundertvservice.R.attr.buttonStyleSmall;
        
        public static final int buttonTint               = com.pelmezo.ktv.thundertvservice.R.attr.buttonTint;
        
        public static final int buttonTintMode           = com.pelmezo.ktv.thundertvservice.R.attr.buttonTintMode;
        
        public static final int checkboxStyle            = com.pelmezo.ktv.thundertvservice.R.attr.checkboxStyle;
        
        public static final int checkedTextViewStyle     = com.pelmezo.ktv.thundertvservice.R.attr.checkedTextViewStyle;
        
        public static final int closeIcon                = com.pelmezo.ktv.thundertvservice.R.attr.closeIcon;
        
        public static final int closeItemLayout          = com.pelmezo.ktv.thundertvservice.R.attr.closeItemLayout;
        
        public static final int collapseContentDescription = com.pelmezo.ktv.thundertvservice.R.attr.collapseContentDescription;
        
        public static final int collapseIcon             = com.pelmezo.ktv.thundertvservice.R.attr.collapseIcon;
        
        public static final int color                    = com.pelmezo.ktv.thundertvservice.R.attr.color;
    }
    
    public static final class bool {
        
        public static final int abc_action_bar_embed_tabs        = com.pelmezo.ktv.thundertvservice.R.bool.abc_action_bar_embed_tabs;
        
        public static final int abc_config_actionMenuItemAllCaps = com.pelmezo.ktv.thundertvservice.R.bool.abc_config_actionMenuItemAllCaps;
    }
    
    public static final class color {
        
        public static final int abc_background_cache_hint_selector_material_dark = com.pelmezo.ktv.thundertvservice.R.color.abc_background_cache_hint_selector_material_dark;
        
        public static final int abc_background_cache_hint_selector_material_light = com.pelmezo.ktv.thundertvservice.R.color.abc_background_cache_hint_selector_material_light;
        
        public static final int abc_btn_colored_borderless_text_material = com.pelmezo.ktv.thundertvservice.R.color.abc_btn_colored_borderless_text_material;
        
        public static final int abc_btn_colored_text_material = com.pelmezo.ktv.thundertvservice.R.color.abc_btn_colored_text_material;
        
        public static final int abc_color_highlight_material     = com.pelmezo.ktv.thundertvservice.R.color.abc_color_highlight_material;
        
        public static final int abc_decor_view_status_guard      = com.pelmezo.ktv.thundertvservice.R.color.abc_decor_view_status_guard;
        
        public static final int abc_decor_view_status_guard_light = com.pelmezo.ktv.thundertvservice.R.color.abc_decor_view_status_guard_light;
        
        public static final int abc_hint_foreground_material_dark = com.pelmezo.ktv.thundertvservice.R.color.abc_hint_foreground_material_dark;
        
        public static final int abc_hint_foreground_material_light = com.pelmezo.ktv.thundertvservice.R.color.abc_hint_foreground_material_light;
        
        public static final int abc_primary_text_disable_only_material_dark = com.pelmezo.ktv.thundertvservice.R.color.abc_primary_text_disable_only_material_dark;
        
        public static final int abc_primary_text_disable_only_material_light = com.pelmezo.ktv.thundertvservice.R.color.abc_primary_text_disable_only_material_light;
        
        public static final int abc_primary_text_material_dark               = com.pelmezo.ktv.thundertvservice.R.color.abc_primary_text_material_dark;
        
        public static final int abc_primary_text_material_light              = com.pelmezo.ktv.thundertvservice.R.color.abc_primary_text_material_light;
        
        public static final int abc_search_url_text                          = com.pelmezo.ktv.thundertvservice.R.color.abc_search_url_text;
        
        public static final int abc_search_url_text_normal                   = com.pelmezo.ktv.thundertvservice.R.color.abc_search_url_text_normal;
        
        public static final int abc_search_url_text_pressed                  = com.pelmezo.ktv.thundertvservice.R.color.abc_search_url_text_pressed;
        
        public static final int abc_search_url_text_selected                 = com.pelmezo.ktv.thundertvservice.R.color.abc_search_url_text_selected;
        
        public static final int abc_secondary_text_material_dark             = com.pelmezo.ktv.thundertvservice.R.color.abc_secondary_text_material_dark;
        
        public static final int abc_secondary_text_material_light            = com.pelmezo.ktv.thundertvservice.R.color.abc_secondary_text_material_light;
        
        public static final int abc_tint_btn_checkable                       = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_btn_checkable;
        
        public static final int abc_tint_default                             = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_default;
        
        public static final int abc_tint_edittext                            = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_edittext;
        
        public static final int abc_tint_seek_thumb                          = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_seek_thumb;
        
        public static final int abc_tint_spinner                             = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_spinner;
        
        public static final int abc_tint_switch_track                        = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_switch_track;
        
        public static final int accent_material_dark                         = com.pelmezo.ktv.thundertvservice.R.color.accent_material_dark;
        
        public static final int accent_material_light                        = com.pelmezo.ktv.thundertvservice.R.color.accent_material_light;
        
        public static final int androidx_core_ripple_material_light          = com.pelmezo.ktv.thundertvservice.R.color.androidx_core_ripple_material_light;
        
        public static final int androidx_core_secondary_text_default_material_light = com.pelmezo.ktv.thundertvservice.R.color.androidx_core_secondary_text_default_material_light;
        
        public static final int background_floating_material_dark            = com.pelmezo.ktv.thundertvservice.R.color.background_floating_material_dark;
        
        public static final int background_floating_material_light           = com.pelmezo.ktv.thundertvservice.R.color.background_floating_material_light;
        
        public static final int background_material_dark                     = com.pelmezo.ktv.thundertvservice.R.color.background_material_dark;
        
        public static final int background_material_light                    = com.pelmezo.ktv.thundertvservice.R.color.background_material_light;
        
        public static final int bright_foreground_disabled_material_dark     = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_disabled_material_dark;
        
        public static final int bright_foreground_disabled_material_light    = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_disabled_material_light;
        
        public static final int bright_foreground_inverse_material_dark      = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_inverse_material_dark;
        
        public static final int bright_foreground_inverse_material_light     = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_inverse_material_light;
        
        public static final int bright_foreground_material_dark              = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_material_dark;
        
        public static final int bright_foreground_material_light             = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_material_light;
        
        public static final int button_material_dark                         = com.pelmezo.ktv.thundertvservice.R.color.button_material_dark;
        
        public static final int button_material_light                        = com.pelmezo.ktv.thundertvservice.R.color.button_material_light;
        
        public static final int dim_foreground_disabled_material_dark        = com.pelmezo.ktv.thundertvservice.R.color.dim_foreground_disabled_material_dark;
        
        public static final int dim_foreground_disabled_material_light       = com.pelmezo.ktv.thundertvservice.R.color.dim_foreground_disabled_material_light;
        
        public static final int dim_foreground_material_dark                 = com.pelmezo.ktv.thundertvservice.R.color.dim_foreground_material_dark;
        
        public static final int dim_foreground_material_light                = com.pelmezo.ktv.thundertvservice.R.color.dim_foreground_material_light;
        
        public static final int error_color_material_dark                    = com.pelmezo.ktv.thundertvservice.R.color.error_color_material_dark;
        
        public static final int error_color_material_light                   = com.pelmezo.ktv.thundertvservice.R.color.error_color_material_light;
        
        public static final int foreground_material_dark                     = com.pelmezo.ktv.thundertvservice.R.color.foreground_material_dark;
        
        public static final int foreground_material_light                    = com.pelmezo.ktv.thundertvservice.R.color.foreground_material_light;
        
        public static final int highlighted_text_material_dark               = com.pelmezo.ktv.thundertvservice.R.color.highlighted_text_material_dark;
        
        public static final int highlighted_text_material_light              = com.pelmezo.ktv.thundertvservice.R.color.highlighted_text_material_light;
        
        public static final int material_blue_grey_800                       = com.pelmezo.ktv.thundertvservice.R.color.material_blue_grey_800;
        
        public static final int material_blue_grey_900                       = com.pelmezo.ktv.thundertvservice.R.color.material_blue_grey_900;
        
        public static final int material_blue_grey_950                       = com.pelmezo.ktv.thundertvservice.R.color.material_blue_grey_950;
        
        public static final int material_deep_teal_200                       = com.pelmezo.ktv.thundertvservice.R.color.material_deep_teal_200;
        
        public static final int material_deep_teal_500                       = com.pelmezo.ktv.thundertvservice.R.color.material_deep_teal_500;
        
        public static final int material_grey_100                            = com.pelmezo.ktv.thundertvservice.R.color.material_grey_100;
        
        public static final int material_grey_300                            = com.pelmezo.ktv.thundertvservice.R.color.material_grey_300;
        
        public static final int material_grey_50                             = com.pelmezo.ktv.thundertvservice.R.color.material_grey_50;
        
        public static final int material_grey_600                            = com.pelmezo.ktv.thundertvservice.R.color.material_grey_600;
        
        public static final int material_grey_800                            = com.pelmezo.ktv.thundertvservice.R.color.material_grey_800;
        
        public static final int material_grey_850                            = com.pelmezo.ktv.thundertvservice.R.color.material_grey_850;
        
        public static final int material_grey_900                            = com.pelmezo.ktv.thundertvservice.R.color.material_grey_900;
        
        public static final int notification_action_color_filter             = com.pelmezo.ktv.thundertvservice.R.color.notification_action_color_filter;
        
        public static final int notification_icon_bg_color                   = com.pelmezo.ktv.thundertvservice.R.color.notification_icon_bg_color;
        
        public static final int primary_dark_material_dark                   = com.pelmezo.ktv.thundertvservice.R.color.primary_dark_material_dark;
        
        public static final int primary_dark_material_light                  = com.pelmezo.ktv.thundertvservice.R.color.primary_dark_material_light;
        
        public static final int primary_material_dark                        = com.pelmezo.ktv.thundertvservice.R.color.primary_material_dark;
        
        public static final int primary_material_light                       = com.pelmezo.ktv.thundertvservice.R.color.primary_material_light;
        
        public static final int primary_text_default_material_dark           = com.pelmezo.ktv.thundertvservice.R.color.primary_text_default_material_dark;
        
        public static final int primary_text_default_material_light          = com.pelmezo.ktv.thundertvservice.R.color.primary_text_default_material_light;
        
        public static final int primary_text_disabled_material_dark          = com.pelmezo.ktv.thundertvservice.R.color.primary_text_disabled_material_dark;
        
        public static final int primary_text_disabled_material_light         = com.pelmezo.ktv.thundertvservice.R.color.primary_text_disabled_material_light;
        
        public static final int ripple_material_dark                         = com.pelmezo.ktv.thundertvservice.R.color.ripple_material_dark;
        
        public static final int ripple_material_light                        = com.pelmezo.ktv.thundertvservice.R.color.ripple_material_light;
        
        public static final int secondary_text_default_material_dark         = com.pelmezo.ktv.thundertvservice.R.color.secondary_text_default_material_dark;
        
        public static final int secondary_text_default_material_light        = com.pelmezo.ktv.thundertvservice.R.color.secondary_text_default_material_light;
        
        public static final int secondary_text_disabled_material_dark        = com.pelmezo.ktv.thundertvservice.R.color.secondary_text_disabled_material_dark;
        
        public static final int secondary_text_disabled_material_light       = com.pelmezo.ktv.thundertvservice.R.color.secondary_text_disabled_material_light;
        
        public static final int switch_thumb_disabled_material_dark          = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_disabled_material_dark;
        
        public static final int switch_thumb_disabled_material_light         = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_disabled_material_light;
        
        public static final int switch_thumb_material_dark                   = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_material_dark;
        
        public static final int switch_thumb_material_light                  = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_material_light;
        
        public static final int switch_thumb_normal_material_dark            = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_normal_material_dark;
        
        public static final int switch_thumb_normal_material_light           = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_normal_material_light;
        
        public static final int tooltip_background_dark                      = com.pelmezo.ktv.thundertvservice.R.color.tooltip_background_dark;
        
        public static final int tooltip_background_light                     = com.pelmezo.ktv.thundertvservice.R.color.tooltip_background_light;
    }
}
