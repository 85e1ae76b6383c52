package com.pelmezo.ktv.tvdisplay;

// Generated resource-index class. The nested styleable holder maps style attribute
// arrays and their indices to the matching constants in the main resource package.

public final class R {
/**
 * Resource constants, each pointing at the matching entry in the thundertvservice
 * resource index.
 */
/*
 * Generated resource holder. The nested classes for style, string, layout, interpolator
 * and integer map each local constant to the matching resource id in the
 * thundertvservice resource holder.
 */
/**
 * Aggregates resource constants from the thundertvservice library so that code in
 * this module can reference the library's resources ({@link anim}, {@link animator}, {@link attr}).
 */
    public static final class styleable {
        public static final int[] GradientColor = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor;
        public static final int GradientColor_android_startColor = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_startColor;
        public static final int GradientColor_android_endColor = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_endColor;
        public static final int GradientColor_android_type = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_type;
        public static final int GradientColor_android_centerX = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_centerX;
        public static final int GradientColor_android_centerY = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_centerY;
        public static final int GradientColor_android_gradientRadius = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_gradientRadius;
        public static final int GradientColor_android_tileMode = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_tileMode;
        public static final int GradientColor_android_startX = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_startX;
        public static final int GradientColor_android_startY = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_startY;
        public static final int GradientColor_android_endX = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_endX;
        public static final int GradientColor_android_endY = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_endY;
        public static final int GradientColor_android_centerColor = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_centerColor;
        public static final int[] GradientColorItem = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColorItem;
        public static final int GradientColorItem_android_color = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColorItem_android_color;
        public static final int GradientColorItem_android_offset = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColorItem_android_offset;
        public static final int[] LinearLayoutCompat = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat;
        public static final int LinearLayoutCompat_android_gravity = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_android_gravity;
        public static final int LinearLayoutCompat_android_orientation = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_android_orientation;
        public static final int LinearLayoutCompat_android_baselineAligned = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_android_baselineAligned;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_android_baselineAlignedChildIndex;
        public static final int LinearLayoutCompat_android_weightSum = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_android_weightSum;
        public static final int LinearLayoutCompat_divider = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_divider;
        public static final int LinearLayoutCompat_dividerPadding = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_dividerPadding;
        public static final int LinearLayoutCompat_measureWithLargestChild = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_measureWithLargestChild;
        public static final int LinearLayoutCompat_showDividers = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_showDividers;
        public static final int[] LinearLayoutCompat_Layout = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_Layout;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_Layout_android_layout_gravity;
        public static final int LinearLayoutCompat_Layout_android_layout_width = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_Layout_android_layout_width;
        public static final int LinearLayoutCompat_Layout_android_layout_height = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_Layout_android_layout_height;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_Layout_android_layout_weight;
        public static final int[] ListPopupWindow = com.pelmezo.ktv.thundertvservice.R.styleable.ListPopupWindow;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = com.pelmezo.ktv.thundertvservice.R.styleable.ListPopupWindow_android_dropDownHorizontalOffset;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = com.pelmezo.ktv.thundertvservice.R.styleable.ListPopupWindow_android_dropDownVerticalOffset;
        public static final int[] MenuGroup = com.pelmezo.ktv.thundertvservice.R.styleable.MenuGroup;
        public static final int MenuGroup_android_enabled = com.pelmezo.ktv.thundertvservice.R.styleable.MenuGroup_android_enabled;
        public static final int MenuGroup_android_visible = com.pelmezo.ktv.thundertvservice.R.styleable.MenuGroup_android_visible;
        public static final int MenuGroup_android_menuCategory = com.pelmezo.ktv.thundertvservice.R.styleable.MenuGroup_android_menuCategory;
        public static final int MenuGroup_android_orderInCategory = com.pelmezo.ktv.thundertvservice.R.styleable.MenuGroup_android_orderInCategory;
        public static final int MenuGroup_android_checkableBehavior = com.pelmezo.ktv.thundertvservice.R.styleable.MenuGroup_android_checkableBehavior;
        public static final int MenuGroup_android_id = com.pelmezo.ktv.thundertvservice.R.styleable.MenuGroup_android_id;
        public static final int[] MenuItem = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem;
        public static final int MenuItem_android_icon = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_icon;
        public static final int MenuItem_android_enabled = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_enabled;
        public static final int MenuItem_android_visible = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_visible;
        public static final int MenuItem_android_menuCategory = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_menuCategory;
        public static final int MenuItem_android_orderInCategory = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_orderInCategory;
        public static final int MenuItem_android_title = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_title;
        public static final int MenuItem_android_titleCondensed = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_titleCondensed;
        public static final int MenuItem_android_alphabeticShortcut = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_alphabeticShortcut;
        public static final int MenuItem_android_numericShortcut = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_numericShortcut;
        public static final int MenuItem_android_checkable = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_checkable;
        public static final int MenuItem_android_checked = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_checked;
        public static final int MenuItem_android_onClick = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_onClick;
        public static final int MenuItem_showAsAction = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_showAsAction;
        public static final int MenuItem_actionLayout = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_actionLayout;
        public static final int MenuItem_actionViewClass = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_actionViewClass;
        public static final int MenuItem_actionProviderClass = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_actionProviderClass;
        public static final int MenuItem_contentDescription = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_contentDescription;
        public static final int MenuItem_tooltipText = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_tooltipText;
        public static final int MenuItem_iconTint = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_iconTint;
        public static final int MenuItem_iconTintMode = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_iconTintMode;
        public static final int MenuItem_numericModifiers = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_numericModifiers;
        public static final int MenuItem_alphabeticModifiers = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_alphabeticModifiers;
        public static final int MenuItem_android_id = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_id;
        public static final int[] MenuView = com.pelmezo.ktv.thundertvservice.R.styleable.MenuView;
        public static final int MenuView_android_windowAnimationStyle = com.pelmezo.ktv.thundertvservice.R.styleable.MenuView_android_windowAnimationStyle;
        public static final int MenuView_android_itemTextAppearance = com.pelmezo.ktv.thundertvservice.R.styleable.MenuView_android_itemTextAppearance;
        public static final int MenuView_android_horizontalDivider = com.pelmezo.ktv.thundertvservice.R.styleable.MenuView_android_horizontalDivider;
        public static final int MenuView_android_verticalDivider = com.pelmezo.ktv.thundertvservice.R.styleable.MenuView_android_verticalDivider;
        public static final int MenuView_android_headerBackground = com.pelmezo.ktv.thundertvservice.R.styleable.MenuView_android_headerBackground;
        public static final int MenuView_android_itemBackground = com.pelmezo.ktv.thundertvservice.R.styleable.MenuView_android_itemBackground;
        public static final int MenuView_android_itemIconDisabledAlpha = com.pelmezo.ktv.thundertvservice.R.styleable.MenuView_android_itemIconDisabledAlpha;
        public static final int MenuView_preserveIconSpacing = com.pelmezo.ktv.thundertvservice.R.styleable.MenuView_preserveIconSpacing;
        public static final int MenuView_subMenuArrow = com.pelmezo.ktv.thundertvservice.R.styleable.MenuView_subMenuArrow;
        public static final int[] PopupWindow = com.pelmezo.ktv.thundertvservice.R.styleable.PopupWindow;
        public static final int PopupWindow_android_popupBackground = com.pelmezo.ktv.thundertvservice.R.styleable.PopupWindow_android_popupBackground;
        public static final int PopupWindow_overlapAnchor = com.pelmezo.ktv.thundertvservice.R.styleable.PopupWindow_overlapAnchor;
        public static final int PopupWindow_android_popupAnimationStyle = com.pelmezo.ktv.thundertvservice.R.styleable.PopupWindow_android_popupAnimationStyle;
        public static final int[] PopupWindowBackgroundState = com.pelmezo.ktv.thundertvservice.R.styleable.PopupWindowBackgroundState;
        public static final int PopupWindowBackgroundState_state_above_anchor = com.pelmezo.ktv.thundertvservice.R.styleable.PopupWindowBackgroundState_state_above_anchor;
        public static final int[] RecycleListView = com.pelmezo.ktv.thundertvservice.R.styleable.RecycleListView;
        public static final int RecycleListView_paddingBottomNoButtons = com.pelmezo.ktv.thundertvservice.R.styleable.RecycleListView_paddingBottomNoButtons;
        public static final int RecycleListView_paddingTopNoTitle = com.pelmezo.ktv.thundertvservice.R.styleable.RecycleListView_paddingTopNoTitle;
        public static final int[] SearchView = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView;
        public static final int SearchView_android_focusable = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_android_focusable;
        public static final int SearchView_android_maxWidth = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_android_maxWidth;
        public static final int SearchView_android_inputType = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_android_inputType;
        public static final int SearchView_android_imeOptions = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_android_imeOptions;
        public static final int SearchView_queryBackground = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_queryBackground;
        public static final int SearchView_submitBackground = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_submitBackground;
        public static final int SearchView_searchIcon = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_searchIcon;
        public static final int SearchView_goIcon = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_goIcon;
        public static final int SearchView_closeIcon = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_closeIcon;
        public static final int SearchView_commitIcon = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_commitIcon;
        public static final int SearchView_suggestionRowLayout = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_suggestionRowLayout;
        public static final int SearchView_queryHint = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_queryHint;
        public static final int SearchView_defaultQueryHint = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_defaultQueryHint;
        public static final int SearchView_searchHintIcon = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_searchHintIcon;
        public static final int SearchView_iconifiedByDefault = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_iconifiedByDefault;
        public static final int SearchView_layout = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_layout;
        public static final int SearchView_voiceIcon = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_voiceIcon;
        public static final int[] Spinner = com.pelmezo.ktv.thundertvservice.R.styleable.Spinner;
        public static final int Spinner_android_entries = com.pelmezo.ktv.thundertvservice.R.styleable.Spinner_android_entries;
        public static final int Spinner_android_popupBackground = com.pelmezo.ktv.thundertvservice.R.styleable.Spinner_android_popupBackground;
        public static final int Spinner_android_prompt = com.pelmezo.ktv.thundertvservice.R.styleable.Spinner_android_prompt;
        public static final int Spinner_android_dropDownWidth = com.pelmezo.ktv.thundertvservice.R.styleable.Spinner_android_dropDownWidth;
        public static final int Spinner_popupTheme = com.pelmezo.ktv.thundertvservice.R.styleable.Spinner_popupTheme;
        public static final int[] StateListDrawable = com.pelmezo.ktv.thundertvservice.R.styleable.StateListDrawable;
        public static final int StateListDrawable_android_visible = com.pelmezo.ktv.thundertvservice.R.styleable.StateListDrawable_android_visible;
        public static final int StateListDrawable_android_variablePadding = com.pelmezo.ktv.thundertvservice.R.styleable.StateListDrawable_android_variablePadding;
        public static final int StateListDrawable_android_constantSize = com.pelmezo.ktv.thundertvservice.R.styleable.StateListDrawable_android_constantSize;
        public static final int StateListDrawable_android_dither = com.pelmezo.ktv.thundertvservice.R.styleable.StateListDrawable_android_dither;
        public static final int StateListDrawable_android_enterFadeDuration = com.pelmezo.ktv.thundertvservice.R.styleable.StateListDrawable_android_enterFadeDuration;
        public static final int StateListDrawable_android_exitFadeDuration = com.pelmezo.ktv.thundertvservice.R.styleable.StateListDrawable_android_exitFadeDuration;
        public static final int[] StateListDrawableItem = com.pelmezo.ktv.thundertvservice.R.styleable.StateListDrawableItem;
        public static final int StateListDrawableItem_android_drawable = com.pelmezo.ktv.thundertvservice.R.styleable.StateListDrawableItem_android_drawable;
        public static final int[] SwitchCompat = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat;
        public static final int SwitchCompat_android_textOn = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_android_textOn;
        public static final int SwitchCompat_android_textOff = com.pelmezo.ktv.thundertvservice.R.styleable.SwitchCompat_android_textOff;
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
        public static final int TextAppearance_android_textSize = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textSize;
        public static final int TextAppearance_android_typeface = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_typeface;
        public static final int TextAppearance_android_textStyle = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textStyle;
        public static final int TextAppearance_android_textFontWeight = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textFontWeight;
        public static final int TextAppearance_android_textColor = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textColor;
        public static final int TextAppearance_android_textColorHint = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textColorHint;
        public static final int TextAppearance_android_textColorLink = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_textColorLink;
        public static final int TextAppearance_android_shadowColor = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_shadowColor;
        public static final int TextAppearance_android_shadowDx = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_shadowDx;
        public static final int TextAppearance_android_shadowDy = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_shadowDy;
        public static final int TextAppearance_android_shadowRadius = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_shadowRadius;
        public static final int TextAppearance_android_fontFamily = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_android_fontFamily;
        public static final int TextAppearance_fontFamily = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_fontFamily;
        public static final int TextAppearance_fontVariationSettings = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_fontVariationSettings;
        public static final int TextAppearance_textLocale = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_textLocale;
        public static final int TextAppearance_textAllCaps = com.pelmezo.ktv.thundertvservice.R.styleable.TextAppearance_textAllCaps;
        public static final int[] Toolbar = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar;
        public static final int Toolbar_android_gravity = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_android_gravity;
        public static final int Toolbar_android_minHeight = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_android_minHeight;
        public static final int Toolbar_collapseContentDescription = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_collapseContentDescription;
        public static final int Toolbar_buttonGravity = com.pelmezo.ktv.thundertvservice.R.styleable.Toolbar_buttonGravity;
        public static final int[] FragmentContainerView = com.pelmezo.ktv.thundertvservice.R.styleable.FragmentContainerView;
        public static final int FragmentContainerView_android_name = com.pelmezo.ktv.thundertvservice.R.styleable.FragmentContainerView_android_name;
        public static final int FragmentContainerView_android_tag = com.pelmezo.ktv.thundertvservice.R.styleable.FragmentContainerView_android_tag;
        public static final int Fragment_android_tag = com.pelmezo.ktv.thundertvservice.R.styleable.Fragment_android_tag;
    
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
        public static final int[] ui_component_MarqueeView = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_MarqueeView;
        public static final int ui_component_MarqueeView_ui_component_marqueeview_is_resetLocation = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_MarqueeView_ui_component_marqueeview_is_resetLocation;
        public static final int ui_component_MarqueeView_ui_component_marqueeview_isclickalbe_stop = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_MarqueeView_ui_component_marqueeview_isclickalbe_stop;
        public static final int ui_component_MarqueeView_ui_component_marqueeview_repet_type = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_MarqueeView_ui_component_marqueeview_repet_type;
        public static final int ui_component_MarqueeView_ui_component_marqueeview_text_color = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_MarqueeView_ui_component_marqueeview_text_color;
        public static final int ui_component_MarqueeView_ui_component_marqueeview_text_distance = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_MarqueeView_ui_component_marqueeview_text_distance;
        public static final int ui_component_MarqueeView_ui_component_marqueeview_text_size = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_MarqueeView_ui_component_marqueeview_text_size;
        public static final int ui_component_MarqueeView_ui_component_marqueeview_text_speed = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_MarqueeView_ui_component_marqueeview_text_speed;
        public static final int ui_component_MarqueeView_ui_component_marqueeview_text_startlocationdistance = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_MarqueeView_ui_component_marqueeview_text_startlocationdistance;
        public static final int[] ui_component_TLrcView = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_TLrcView;
        public static final int ui_component_TLrcView_ui_component_isbold = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_TLrcView_ui_component_isbold;
        public static final int ui_component_TLrcView_ui_component_line = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_TLrcView_ui_component_line;
        public static final int ui_component_TLrcView_ui_component_mlrcMode = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_TLrcView_ui_component_mlrcMode;
        public static final int ui_component_TLrcView_ui_component_position = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_TLrcView_ui_component_position;
        public static final int ui_component_TLrcView_ui_component_textSize = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_TLrcView_ui_component_textSize;
        public static final int ui_component_TLrcView_ui_component_thignLineColor = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_TLrcView_ui_component_thignLineColor;
        public static final int ui_component_TLrcView_ui_component_tlrcColor = com.pelmezo.ktv.thundertvservice.R.styleable.ui_component_TLrcView_ui_component_tlrcColor;
    }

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
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_Switch;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = com.pelmezo.ktv.thundertvservice.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static final int Base_ThemeOverlay_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.Base_ThemeOverlay_AppCompat;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.Base_ThemeOverlay_AppCompat_ActionBar;
        public static final int Base_ThemeOverlay_AppCompat_Dark = com.pelmezo.ktv.thundertvservice.R.style.Base_ThemeOverlay_AppCompat_Dark;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = com.pelmezo.ktv.thundertvservice.R.style.Base_ThemeOverlay_AppCompat_Dialog;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = com.pelmezo.ktv.thundertvservice.R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;
        public static final int Base_ThemeOverlay_AppCompat_Light = com.pelmezo.ktv.thundertvservice.R.style.Base_ThemeOverlay_AppCompat_Light;
        public static final int Base_Theme_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.Base_Theme_AppCompat;
        public static final int Base_Theme_AppCompat_CompactMenu = com.pelmezo.ktv.thundertvservice.R.style.Base_Theme_AppCompat_CompactMenu;
        public static final int Base_Theme_AppCompat_Dialog = com.pelmezo.ktv.thundertvservice.R.style.Base_Theme_AppCompat_Dialog;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = com.pelmezo.ktv.thundertvservice.R.style.Base_Theme_AppCompat_DialogWhenLarge;
        public static final int Base_Theme_AppCompat_Dialog_Alert = com.pelmezo.ktv.thundertvservice.R.style.Base_Theme_AppCompat_Dialog_Alert;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = com.pelmezo.ktv.thundertvservice.R.style.Base_Theme_AppCompat_Dialog_FixedSize;
    
        public static final int Widget_AppCompat_ListPopupWindow=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ListPopupWindow;
        public static final int Widget_AppCompat_ListView=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ListView;
        public static final int Widget_AppCompat_ListView_DropDown=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ListView_DropDown;
        public static final int Widget_AppCompat_ListView_Menu=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ListView_Menu;
        public static final int Widget_AppCompat_PopupMenu=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_PopupMenu;
        public static final int Widget_AppCompat_PopupMenu_Overflow=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_PopupMenu_Overflow;
        public static final int Widget_AppCompat_PopupWindow=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_PopupWindow;
        public static final int Widget_AppCompat_ProgressBar=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ProgressBar;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ProgressBar_Horizontal;
        public static final int Widget_AppCompat_RatingBar=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_RatingBar;
        public static final int Widget_AppCompat_RatingBar_Indicator=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_RatingBar_Indicator;
        public static final int Widget_AppCompat_RatingBar_Small=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_RatingBar_Small;
        public static final int Widget_AppCompat_SearchView=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_SearchView;
        public static final int Widget_AppCompat_SearchView_ActionBar=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_SearchView_ActionBar;
        public static final int Widget_AppCompat_SeekBar=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_SeekBar;
        public static final int Widget_AppCompat_SeekBar_Discrete=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_SeekBar_Discrete;
        public static final int Widget_AppCompat_Spinner=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Spinner;
        public static final int Widget_AppCompat_Spinner_DropDown=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Spinner_DropDown;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;
        public static final int Widget_AppCompat_Spinner_Underlined=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Spinner_Underlined;
        public static final int Widget_AppCompat_TextView=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_TextView;
        public static final int Widget_AppCompat_TextView_SpinnerItem=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_TextView_SpinnerItem;
        public static final int Widget_AppCompat_Toolbar=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Toolbar;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Toolbar_Button_Navigation;
        public static final int Widget_Compat_NotificationActionContainer=com.pelmezo.ktv.thundertvservice.R.style.Widget_Compat_NotificationActionContainer;
        public static final int Widget_Compat_NotificationActionText=com.pelmezo.ktv.thundertvservice.R.style.Widget_Compat_NotificationActionText;
        public static final int score_result_textstyle=com.pelmezo.ktv.thundertvservice.R.style.score_result_textstyle;
    }

    public static final class layout {
        public static final int abc_action_bar_title_item=com.pelmezo.ktv.thundertvservice.R.layout.abc_action_bar_title_item;
        public static final int abc_action_bar_up_container=com.pelmezo.ktv.thundertvservice.R.layout.abc_action_bar_up_container;
        public static final int abc_action_menu_item_layout=com.pelmezo.ktv.thundertvservice.R.layout.abc_action_menu_item_layout;
        public static final int abc_action_menu_layout=com.pelmezo.ktv.thundertvservice.R.layout.abc_action_menu_layout;
        public static final int abc_action_mode_bar=com.pelmezo.ktv.thundertvservice.R.layout.abc_action_mode_bar;
        public static final int abc_action_mode_close_item_material=com.pelmezo.ktv.thundertvservice.R.layout.abc_action_mode_close_item_material;
        public static final int abc_activity_chooser_view=com.pelmezo.ktv.thundertvservice.R.layout.abc_activity_chooser_view;
        public static final int abc_activity_chooser_view_list_item=com.pelmezo.ktv.thundertvservice.R.layout.abc_activity_chooser_view_list_item;
        public static final int abc_alert_dialog_button_bar_material=com.pelmezo.ktv.thundertvservice.R.layout.abc_alert_dialog_button_bar_material;
        public static final int abc_alert_dialog_material=com.pelmezo.ktv.thundertvservice.R.layout.abc_alert_dialog_material;
        public static final int abc_alert_dialog_title_material=com.pelmezo.ktv.thundertvservice.R.layout.abc_alert_dialog_title_material;
        public static final int abc_cascading_menu_item_layout=com.pelmezo.ktv.thundertvservice.R.layout.abc_cascading_menu_item_layout;
        public static final int abc_dialog_title_material=com.pelmezo.ktv.thundertvservice.R.layout.abc_dialog_title_material;
        public static final int abc_expanded_menu_layout=com.pelmezo.ktv.thundertvservice.R.layout.abc_expanded_menu_layout;
        public static final int abc_list_menu_item_checkbox=com.pelmezo.ktv.thundertvservice.R.layout.abc_list_menu_item_checkbox;
        public static final int abc_list_menu_item_icon=com.pelmezo.ktv.thundertvservice.R.layout.abc_list_menu_item_icon;
        public static final int abc_list_menu_item_layout=com.pelmezo.ktv.thundertvservice.R.layout.abc_list_menu_item_layout;
        public static final int abc_list_menu_item_radio=com.pelmezo.ktv.thundertvservice.R.layout.abc_list_menu_item_radio;
        public static final int abc_popup_menu_header_item_layout=com.pelmezo.ktv.thundertvservice.R.layout.abc_popup_menu_header_item_layout;
        public static final int abc_popup_menu_item_layout=com.pelmezo.ktv.thundertvservice.R.layout.abc_popup_menu_item_layout;
        public static final int abc_screen_content_include=com.pelmezo.ktv.thundertvservice.R.layout.abc_screen_content_include;
        public static final int abc_screen_simple=com.pelmezo.ktv.thundertvservice.R.layout.abc_screen_simple;
        public static final int abc_screen_simple_overlay_action_mode=com.pelmezo.ktv.thundertvservice.R.layout.abc_screen_simple_overlay_action_mode;
        public static final int abc_screen_toolbar=com.pelmezo.ktv.thundertvservice.R.layout.abc_screen_toolbar;
        public static final int abc_search_dropdown_item_icons_2line=com.pelmezo.ktv.thundertvservice.R.layout.abc_search_dropdown_item_icons_2line;
        public static final int abc_search_view=com.pelmezo.ktv.thundertvservice.R.layout.abc_search_view;
        public static final int abc_select_dialog_material=com.pelmezo.ktv.thundertvservice.R.layout.abc_select_dialog_material;
        public static final int abc_tooltip=com.pelmezo.ktv.thundertvservice.R.layout.abc_tooltip;
        public static final int custom_dialog=com.pelmezo.ktv.thundertvservice.R.layout.custom_dialog;
        public static final int dot_bottom_item=com.pelmezo.ktv.thundertvservice.R.layout.dot_bottom_item;
        public static final int notification_action=com.pelmezo.ktv.thundertvservice.R.layout.notification_action;
        public static final int notification_action_tombstone=com.pelmezo.ktv.thundertvservice.R.layout.notification_action_tombstone;
        public static final int notification_template_custom_big=com.pelmezo.ktv.thundertvservice.R.layout.notification_template_custom_big;
        public static final int notification_template_icon_group=com.pelmezo.ktv.thundertvservice.R.layout.notification_template_icon_group;
        public static final int notification_template_part_chronometer=com.pelmezo.ktv.thundertvservice.R.layout.notification_template_part_chronometer;
        public static final int notification_template_part_time=com.pelmezo.ktv.thundertvservice.R.layout.notification_template_part_time;
        public static final int select_dialog_item_material=com.pelmezo.ktv.thundertvservice.R.layout.select_dialog_item_material;
        public static final int select_dialog_multichoice_material=com.pelmezo.ktv.thundertvservice.R.layout.select_dialog_multichoice_material;
        public static final int select_dialog_singlechoice_material=com.pelmezo.ktv.thundertvservice.R.layout.select_dialog_singlechoice_material;
        public static final int sidebar_item_layout=com.pelmezo.ktv.thundertvservice.R.layout.sidebar_item_layout;
        public static final int support_simple_spinner_dropdown_item=com.pelmezo.ktv.thundertvservice.R.layout.support_simple_spinner_dropdown_item;
        public static final int tv_layout=com.pelmezo.ktv.thundertvservice.R.layout.tv_layout;
        public static final int ui_component_layout_common=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_common;
        public static final int ui_component_layout_danmu=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_danmu;
        public static final int ui_component_layout_imitation=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_imitation;
        public static final int ui_component_layout_inform=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_inform;
        public static final int ui_component_layout_listview=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_listview;
        public static final int ui_component_layout_lyrics=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_lyrics;
        public static final int ui_component_layout_marquee=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_marquee;
        public static final int ui_component_layout_marquee_gl=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_marquee_gl;
        public static final int ui_component_layout_pag=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_pag;
        public static final int ui_component_layout_photomv=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_photomv;
        public static final int ui_component_layout_prompt=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_prompt;
        public static final int ui_component_layout_score=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_score;
        public static final int ui_component_layout_score_game=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_score_game;
        public static final int ui_component_layout_score_gl=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_score_gl;
        public static final int ui_component_layout_score_result=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_score_result;
        public static final int ui_component_layout_sidebar=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_sidebar;
        public static final int ui_component_layout_songlist=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_songlist;
        public static final int ui_component_layout_translyrics=com.pelmezo.ktv.thundertvservice.R.layout.ui_component_layout_translyrics;
        public static final int ui_score_result_left_shade=com.pelmezo.ktv.thundertvservice.R.layout.ui_score_result_left_shade;
        public static final int ui_score_result_right_qr_code=com.pelmezo.ktv.thundertvservice.R.layout.ui_score_result_right_qr_code;
        public static final int ui_score_result_right_vedio=com.pelmezo.ktv.thundertvservice.R.layout.ui_score_result_right_vedio;
    }

    public static final class string {
        public static final int abc_action_bar_home_description=com.pelmezo.ktv.thundertvservice.R.string.abc_action_bar_home_description;
        public static final int abc_action_bar_up_description=com.pelmezo.ktv.thundertvservice.R.string.abc_action_bar_up_description;
        public static final int abc_action_menu_overflow_description=com.pelmezo.ktv.thundertvservice.R.string.abc_action_menu_overflow_description;
        public static final int abc_action_mode_done=com.pelmezo.ktv.thundertvservice.R.string.abc_action_mode_done;
        public static final int abc_activity_chooser_view_see_all=com.pelmezo.ktv.thundertvservice.R.string.abc_activity_chooser_view_see_all;
        public static final int abc_activitychooserview_choose_application=com.pelmezo.ktv.thundertvservice.R.string.abc_activitychooserview_choose_application;
        public static final int abc_capital_off=com.pelmezo.ktv.thundertvservice.R.string.abc_capital_off;
        public static final int abc_capital_on=com.pelmezo.ktv.thundertvservice.R.string.abc_capital_on;
        public static final int abc_menu_alt_shortcut_label=com.pelmezo.ktv.thundertvservice.R.string.abc_menu_alt_shortcut_label;
        public static final int abc_menu_ctrl_shortcut_label=com.pelmezo.ktv.thundertvservice.R.string.abc_menu_ctrl_shortcut_label;
        public static final int abc_menu_delete_shortcut_label=com.pelmezo.ktv.thundertvservice.R.string.abc_menu_delete_shortcut_label;
        public static final int abc_menu_enter_shortcut_label=com.pelmezo.ktv.thundertvservice.R.string.abc_menu_enter_shortcut_label;
        public static final int abc_menu_function_shortcut_label=com.pelmezo.ktv.thundertvservice.R.string.abc_menu_function_shortcut_label;
        public static final int abc_menu_meta_shortcut_label=com.pelmezo.ktv.thundertvservice.R.string.abc_menu_meta_shortcut_label;
        public static final int abc_menu_shift_shortcut_label=com.pelmezo.ktv.thundertvservice.R.string.abc_menu_shift_shortcut_label;
        public static final int abc_menu_space_shortcut_label=com.pelmezo.ktv.thundertvservice.R.string.abc_menu_space_shortcut_label;
        public static final int abc_menu_sym_shortcut_label=com.pelmezo.ktv.thundertvservice.R.string.abc_menu_sym_shortcut_label;
        public static final int abc_prepend_shortcut_label=com.pelmezo.ktv.thundertvservice.R.string.abc_prepend_shortcut_label;
        public static final int abc_search_hint=com.pelmezo.ktv.thundertvservice.R.string.abc_search_hint;
        public static final int abc_searchview_description_clear=com.pelmezo.ktv.thundertvservice.R.string.abc_searchview_description_clear;
        public static final int abc_searchview_description_query=com.pelmezo.ktv.thundertvservice.R.string.abc_searchview_description_query;
        public static final int abc_searchview_description_search=com.pelmezo.ktv.thundertvservice.R.string.abc_searchview_description_search;
        public static final int abc_searchview_description_submit=com.pelmezo.ktv.thundertvservice.R.string.abc_searchview_description_submit;
        public static final int abc_searchview_description_voice=com.pelmezo.ktv.thundertvservice.R.string.abc_searchview_description_voice;
        public static final int abc_shareactionprovider_share_with=com.pelmezo.ktv.thundertvservice.R.string.abc_shareactionprovider_share_with;
        public static final int abc_shareactionprovider_share_with_application=com.pelmezo.ktv.thundertvservice.R.string.abc_shareactionprovider_share_with_application;
        public static final int abc_toolbar_collapse_description=com.pelmezo.ktv.thundertvservice.R.string.abc_toolbar_collapse_description;
        public static final int app_name=com.pelmezo.ktv.thundertvservice.R.string.app_name;
        public static final int fen=com.pelmezo.ktv.thundertvservice.R.string.fen;
        public static final int score_result_no_next_song=com.pelmezo.ktv.thundertvservice.R.string.score_result_no_next_song;
        public static final int score_result_score_hint=com.pelmezo.ktv.thundertvservice.R.string.score_result_score_hint;
        public static final int score_result_score_hint_next=com.pelmezo.ktv.thundertvservice.R.string.score_result_score_hint_next;
        public static final int score_result_song_hint=com.pelmezo.ktv.thundertvservice.R.string.score_result_song_hint;
        public static final int score_result_total_score=com.pelmezo.ktv.thundertvservice.R.string.score_result_total_score;
        public static final int search_menu_title=com.pelmezo.ktv.thundertvservice.R.string.search_menu_title;
        public static final int status_bar_notification_info_overflow=com.pelmezo.ktv.thundertvservice.R.string.status_bar_notification_info_overflow;
        public static final int ui_component_app_name=com.pelmezo.ktv.thundertvservice.R.string.ui_component_app_name;
    }

    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0=com.pelmezo.ktv.thundertvservice.R.interpolator.btn_checkbox_checked_mtrl_animation_interpolator_0;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1=com.pelmezo.ktv.thundertvservice.R.interpolator.btn_checkbox_checked_mtrl_animation_interpolator_1;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0=com.pelmezo.ktv.thundertvservice.R.interpolator.btn_checkbox_unchecked_mtrl_animation_interpolator_0;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1=com.pelmezo.ktv.thundertvservice.R.interpolator.btn_checkbox_unchecked_mtrl_animation_interpolator_1;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0=com.pelmezo.ktv.thundertvservice.R.interpolator.btn_radio_to_off_mtrl_animation_interpolator_0;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0=com.pelmezo.ktv.thundertvservice.R.interpolator.btn_radio_to_on_mtrl_animation_interpolator_0;
        public static final int fast_out_slow_in=com.pelmezo.ktv.thundertvservice.R.interpolator.fast_out_slow_in;
    }

    public static final class integer {
        public static final int abc_config_activityDefaultDur=com.pelmezo.ktv.thundertvservice.R.integer.abc_config_activityDefaultDur;
        public static final int abc_config_activityShortDur=com.pelmezo.ktv.thundertvservice.R.integer.abc_config_activityShortDur;
        public static final int cancel_button_image_alpha=com.pelmezo.ktv.thundertvservice.R.integer.cancel_button_image_alpha;
        public static final int config_tooltipAnimTime=com.pelmezo.ktv.thundertvservice.R.integer.config_tooltipAnimTime;
        public static final int status_bar_notification_info_maxnum=com.pelmezo.ktv.thundertvservice.R.integer.status_bar_notification_info_maxnum;
    }

    /**
     * Animation constants mirrored from {@link com.pelmezo.ktv.thundertvservice.R.anim}.
     */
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

    /**
     * Animator constants mirrored from {@link com.pelmezo.ktv.thundertvservice.R.animator}.
     */
    public static final class animator {
        public static final int fragment_close_enter = com.pelmezo.ktv.thundertvservice.R.animator.fragment_close_enter;
        public static final int fragment_close_exit = com.pelmezo.ktv.thundertvservice.R.animator.fragment_close_exit;
        public static final int fragment_fade_enter = com.pelmezo.ktv.thundertvservice.R.animator.fragment_fade_enter;
        public static final int fragment_fade_exit = com.pelmezo.ktv.thundertvservice.R.animator.fragment_fade_exit;
        public static final int fragment_open_enter = com.pelmezo.ktv.thundertvservice.R.animator.fragment_open_enter;
        public static final int fragment_open_exit = com.pelmezo.ktv.thundertvservice.R.animator.fragment_open_exit;
    }

    /**
     * Attribute constants mirrored from {@link com.pelmezo.ktv.thundertvservice.R.attr}.
     */
    public static final class attr {
        public static final int ttcIndex = com.pelmezo.ktv.thundertvservice.R.attr.ttcIndex;
        public static final int ui_component_isbold = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_isbold;
        public static final int ui_component_line = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_line;
        public static final int ui_component_marqueeview_is_resetLocation = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_marqueeview_is_resetLocation;
        public static final int ui_component_marqueeview_isclickalbe_stop = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_marqueeview_isclickalbe_stop;
        public static final int ui_component_marqueeview_repet_type = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_marqueeview_repet_type;
        public static final int ui_component_marqueeview_text_color = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_marqueeview_text_color;
        public static final int ui_component_marqueeview_text_distance = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_marqueeview_text_distance;
        public static final int ui_component_marqueeview_text_size = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_marqueeview_text_size;
        public static final int ui_component_marqueeview_text_speed = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_marqueeview_text_speed;
        public static final int ui_component_marqueeview_text_startlocationdistance = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_marqueeview_text_startlocationdistance;
        public static final int ui_component_mlrcMode = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_mlrcMode;
        public static final int ui_component_position = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_position;
        public static final int ui_component_textSize = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_textSize;
        public static final int ui_component_thignLineColor = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_thignLineColor;
        public static final int ui_component_tlrcColor = com.pelmezo.ktv.thundertvservice.R.attr.ui_component_tlrcColor;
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

}
