package com.pelmezo.ktv.basecleanarch;

/**
 * Nested resource-reference classes, which map style and styleable constants to the values
 * in the app's resource package.
 */
public final class R {

    public static final class style {
        public static final int AlertDialog_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.AlertDialog_AppCompat;

        public static final int AlertDialog_AppCompat_Light = com.pelmezo.ktv.thundertvservice.R.style.AlertDialog_AppCompat_Light;
        public static final int Animation_AppCompat_Dialog = com.pelmezo.ktv.thundertvservice.R.style.Animation_AppCompat_Dialog;
        public static final int Animation_AppCompat_DropDownUp = com.pelmezo.ktv.thundertvservice.R.style.Animation_AppCompat_DropDownUp;
        public static final int Animation_AppCompat_Tooltip = com.pelmezo.ktv.thundertvservice.R.style.Animation_AppCompat_Tooltip;
        public static final int Base_AlertDialog_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.Base_AlertDialog_AppCompat;
        public static final int Base_AlertDialog_AppCompat_Light = com.pelmezo.ktv.thundertvservice.R.style.Base_AlertDialog_AppCompat_Light;
        public static final int Base_Animation_AppCompat_Dialog = com.pelmezo.ktv.thundertvservice.R.style.Base_Animation_AppCompat_Dialog;
        public static final int Base_Animation_AppCompat_DropDownUp = com.pelmezo.ktv.thundertvservice.R.style.Base_Animation_AppCompat_DropDownUp;
        public static final int Base_Animation_AppCompat_Tooltip = com.pelmezo.ktv.thundertvservice.R.style.Base_Animation_AppCompat_Tooltip;
        public static final int Base_DialogWindowTitleBackground_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.Base_DialogWindowTitleBackground_AppCompat;
        public static final int Base_DialogWindowTitle_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.Base_DialogWindowTitle_AppCompat;
        public static final int Base_TextAppearance_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat;
        public static final int Base_TextAppearance_AppCompat_Body1 = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Body1;
        public static final int Base_TextAppearance_AppCompat_Body2 = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Body2;
        public static final int Base_TextAppearance_AppCompat_Button = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Button;
        public static final int Base_TextAppearance_AppCompat_Caption = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Caption;
        public static final int Base_TextAppearance_AppCompat_Display1 = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Display1;
        public static final int Base_TextAppearance_AppCompat_Display2 = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Display2;
        public static final int Base_TextAppearance_AppCompat_Display3 = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Display3;
        public static final int Base_TextAppearance_AppCompat_Display4 = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Display4;
        public static final int Base_TextAppearance_AppCompat_Headline = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Headline;
        public static final int Base_TextAppearance_AppCompat_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Inverse;
        public static final int Base_TextAppearance_AppCompat_Large = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Large;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Large_Inverse;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static final int Base_TextAppearance_AppCompat_Medium = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Medium;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Medium_Inverse;
        public static final int Base_TextAppearance_AppCompat_Menu = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Menu;
        public static final int Base_TextAppearance_AppCompat_SearchResult = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_SearchResult;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;
        public static final int Base_TextAppearance_AppCompat_Small = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Small;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Small_Inverse;
        public static final int Base_TextAppearance_AppCompat_Subhead = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Subhead;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;
        public static final int Base_TextAppearance_AppCompat_Title = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Title;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Title_Inverse;
        public static final int Base_TextAppearance_AppCompat_Tooltip = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Tooltip;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_Button;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;
    }

    public static final class styleable {

        public static final int SwitchCompat_android_textOff = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_android_textOff;
        public static final int SwitchCompat_android_textOn = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_android_textOn;
        public static final int SwitchCompat_android_thumb = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_android_thumb;
        public static final int SwitchCompat_showText = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_showText;
        public static final int SwitchCompat_splitTrack = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_splitTrack;
        public static final int SwitchCompat_switchMinWidth = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_switchMinWidth;
        public static final int SwitchCompat_switchPadding = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_switchPadding;
        public static final int SwitchCompat_switchTextAppearance = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_switchTextAppearance;
        public static final int SwitchCompat_thumbTextPadding = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_thumbTextPadding;
        public static final int SwitchCompat_thumbTint = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_thumbTint;
        public static final int SwitchCompat_thumbTintMode = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_thumbTintMode;
        public static final int SwitchCompat_track = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_track;
        public static final int SwitchCompat_trackTint = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_trackTint;
        public static final int SwitchCompat_trackTintMode = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_trackTintMode;
        public static final int[] TextAppearance = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance;
        public static final int TextAppearance_android_fontFamily = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_fontFamily;
        public static final int TextAppearance_android_shadowColor = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_shadowColor;
        public static final int TextAppearance_android_shadowDx = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_shadowDx;
        public static final int TextAppearance_android_shadowDy = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_shadowDy;
        public static final int TextAppearance_android_shadowRadius = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_shadowRadius;
        public static final int TextAppearance_android_textColor = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textColor;
        public static final int TextAppearance_android_textColorHint = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textColorHint;
        public static final int TextAppearance_android_textColorLink = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textColorLink;
        public static final int TextAppearance_android_textFontWeight = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textFontWeight;
        public static final int TextAppearance_android_textSize = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textSize;
        public static final int TextAppearance_android_textStyle = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textStyle;
        public static final int TextAppearance_android_typeface = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_typeface;
        public static final int TextAppearance_fontFamily = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_fontFamily;
        public static final int TextAppearance_fontVariationSettings = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_fontVariationSettings;
        public static final int TextAppearance_textAllCaps = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_textAllCaps;
        public static final int TextAppearance_textLocale = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_textLocale;
        public static final int[] Toolbar = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar;
        public static final int Toolbar_android_gravity = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_android_gravity;
        public static final int Toolbar_android_minHeight = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_android_minHeight;
        public static final int Toolbar_buttonGravity = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_buttonGravity;
        public static final int Toolbar_collapseContentDescription = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_collapseContentDescription;
        public static final int Toolbar_collapseIcon = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_collapseIcon;
        public static final int Toolbar_contentInsetEnd = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_contentInsetEnd;
        public static final int Toolbar_contentInsetEndWithActions = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_contentInsetEndWithActions;
        public static final int Toolbar_contentInsetLeft = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_contentInsetLeft;
        public static final int Toolbar_contentInsetRight = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_contentInsetRight;
        public static final int Toolbar_contentInsetStart = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_contentInsetStart;
        public static final int Toolbar_contentInsetStartWithNavigation = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_contentInsetStartWithNavigation;
        public static final int Toolbar_logo = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_logo;
        public static final int Toolbar_logoDescription = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_logoDescription;
        public static final int Toolbar_maxButtonHeight = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_maxButtonHeight;
        public static final int Toolbar_menu = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_menu;
        public static final int Toolbar_navigationContentDescription = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_navigationContentDescription;
        public static final int Toolbar_navigationIcon = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_navigationIcon;
        public static final int Toolbar_popupTheme = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_popupTheme;
        public static final int Toolbar_subtitle = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_subtitle;
        public static final int Toolbar_subtitleTextAppearance = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_subtitleTextAppearance;
        public static final int Toolbar_subtitleTextColor = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_subtitleTextColor;
        public static final int Toolbar_title = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_title;
        public static final int Toolbar_titleMargin = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_titleMargin;
        public static final int Toolbar_titleMarginBottom = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_titleMarginBottom;
        public static final int Toolbar_titleMarginEnd = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_titleMarginEnd;
        public static final int Toolbar_titleMarginStart = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_titleMarginStart;
        public static final int Toolbar_titleMarginTop = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_titleMarginTop;
        public static final int Toolbar_titleMargins = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_titleMargins;
        public static final int Toolbar_titleTextAppearance = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_titleTextAppearance;
        public static final int Toolbar_titleTextColor = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_titleTextColor;
        public static final int[] View = com.pelmezo.ktv.thundertvservice.R.styleable.View;
        public static final int View_android_focusable = com.pelmezo.ktv.thundertvservice.R.styleable.View_android_focusable;
        public static final int View_android_theme = com.pelmezo.ktv.thundertvservice.R.styleable.View_android_theme;
        public static final int View_paddingEnd = com.pelmezo.ktv.thundertvservice.R.styleable.View_paddingEnd;
        public static final int View_paddingStart = com.pelmezo.ktv.thundertvservice.R.styleable.View_paddingStart;
        public static final int View_theme = com.pelmezo.ktv.thundertvservice.R.styleable.View_theme;
        public static final int[] ViewBackgroundHelper = com.pelmezo.ktv.thundertvservice.R.styleable.ViewBackgroundHelper;
        public static final int ViewBackgroundHelper_android_background = com.pelmezo.ktv.thundertvservice.R.styleable.ViewBackgroundHelper_android_background;
        public static final int ViewBackgroundHelper_backgroundTint = com.pelmezo.ktv.thundertvservice.R.styleable.ViewBackgroundHelper_backgroundTint;
        public static final int ViewBackgroundHelper_backgroundTintMode = com.pelmezo.ktv.thundertvservice.R.styleable.ViewBackgroundHelper_backgroundTintMode;
        public static final int[] ViewStubCompat = com.pelmezo.ktv.thundertvservice.R.styleable.ViewStubCompat;
        public static final int ViewStubCompat_android_id = com.pelmezo.ktv.thundertvservice.R.styleable.ViewStubCompat_android_id;
        public static final int ViewStubCompat_android_inflatedId = com.pelmezo.ktv.thundertvservice.R.styleable.ViewStubCompat_android_inflatedId;
        public static final int ViewStubCompat_android_layout = com.pelmezo.ktv.thundertvservice.R.styleable.ViewStubCompat_android_layout;
    }
}
