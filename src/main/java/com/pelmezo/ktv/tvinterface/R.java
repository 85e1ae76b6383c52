package com.pelmezo.ktv.tvinterface;

// Styleable constants that point at the matching entries in the thundertvservice resources.

public final class R {
// Resource holder class. It re-exports the styleable index constants and arrays from the
// thundertvservice resource class, one value per line.
    public static final class styleable {
        public static final int ActionBarLayout_android_layout_gravity      = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBarLayout_android_layout_gravity;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
         * attribute's value can be found in the {@link #ActionMenuItemView} array.
         */
        public static final int ActionMenuItemView_android_minWidth         = com.pelmezo.ktv.thundertvservice.R.styleable.ActionMenuItemView_android_minWidth;
        public static final int[] ActionBar                     = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar;
        public static final int[] ActionBarLayout               = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBarLayout;
        public static final int[] ActionMenuItemView            = com.pelmezo.ktv.thundertvservice.R.styleable.ActionMenuItemView;
        public static final int[] ActionMenuView                = com.pelmezo.ktv.thundertvservice.R.styleable.ActionMenuView;
        public static final int[] ActionMode                    = com.pelmezo.ktv.thundertvservice.R.styleable.ActionMode;
        public static final int[] ActivityChooserView           = com.pelmezo.ktv.thundertvservice.R.styleable.ActivityChooserView;
        public static final int[] AlertDialog                   = com.pelmezo.ktv.thundertvservice.R.styleable.AlertDialog;
        public static final int[] AnimatedStateListDrawableCompat = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableCompat;
        public static final int[] AnimatedStateListDrawableItem = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableItem;
        public static final int[] AnimatedStateListDrawableTransition = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableTransition;
        public static final int[] AppCompatImageView            = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatImageView;
        public static final int[] AppCompatSeekBar              = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatSeekBar;
        public static final int[] AppCompatTextHelper           = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextHelper;
        public static final int[] AppCompatTextView             = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView;
        public static final int[] AppCompatTheme                = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme;
        public static final int ActionBar_height                            = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_height;
        public static final int ActionBar_navigationMode                            = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_navigationMode;
        public static final int ActionBar_displayOptions                            = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_displayOptions;
        public static final int ActionBar_elevation                         = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_elevation;
        public static final int ActionBar_background                        = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_background;
        public static final int ActionBar_backgroundStacked                 = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_backgroundStacked;
        public static final int ActionBar_backgroundSplit                   = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_backgroundSplit;
        public static final int ActionBar_title                             = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_title;
        public static final int ActionBar_subtitle                          = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_subtitle;
        public static final int ActionBar_titleTextStyle                    = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_titleTextStyle;
        public static final int ActionBar_subtitleTextStyle                 = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_subtitleTextStyle;
        public static final int ActionBar_icon                              = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_icon;
        public static final int ActionBar_logo                              = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_logo;
        public static final int ActionBar_divider                           = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_divider;
        public static final int ActionBar_itemPadding                       = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_itemPadding;
        public static final int ActionBar_homeLayout = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_homeLayout;
        public static final int ActionBar_homeAsUpIndicator                 = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_homeAsUpIndicator;
        public static final int ActionBar_contentInsetStart = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_contentInsetStart;
        public static final int ActionBar_contentInsetEnd = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_contentInsetEnd;
        public static final int ActionBar_contentInsetLeft = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_contentInsetLeft;
        public static final int ActionBar_contentInsetRight = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_contentInsetRight;
        public static final int ActionBar_contentInsetStartWithNavigation   = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_contentInsetStartWithNavigation;
        public static final int ActionBar_contentInsetEndWithActions        = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_contentInsetEndWithActions;
        public static final int ActionBar_popupTheme        = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_popupTheme;
        public static final int ActionBar_progressBarStyle = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_progressBarStyle;
        public static final int ActionBar_indeterminateProgressStyle = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_indeterminateProgressStyle;
        public static final int ActionBar_progressBarPadding = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_progressBarPadding;
        public static final int ActionBar_customNavigationLayout = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_customNavigationLayout;
        public static final int ActionBar_hideOnContentScroll                   = com.pelmezo.ktv.thundertvservice.R.styleable.ActionBar_hideOnContentScroll;
        public static final int ActionMode_background       = com.pelmezo.ktv.thundertvservice.R.styleable.ActionMode_background;
        public static final int ActionMode_backgroundSplit  = com.pelmezo.ktv.thundertvservice.R.styleable.ActionMode_backgroundSplit;
        public static final int ActionMode_height           = com.pelmezo.ktv.thundertvservice.R.styleable.ActionMode_height;
        public static final int ActionMode_titleTextStyle   = com.pelmezo.ktv.thundertvservice.R.styleable.ActionMode_titleTextStyle;

        public static final int ActionMode_subtitleTextStyle = com.pelmezo.ktv.thundertvservice.R.styleable.ActionMode_subtitleTextStyle;
        public static final int ActionMode_closeItemLayout = com.pelmezo.ktv.thundertvservice.R.styleable.ActionMode_closeItemLayout;
        public static final int ActivityChooserView_initialActivityCount     = com.pelmezo.ktv.thundertvservice.R.styleable.ActivityChooserView_initialActivityCount;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = com.pelmezo.ktv.thundertvservice.R.styleable.ActivityChooserView_expandActivityOverflowButtonDrawable;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#layout}
         * attribute's value can be found in the {@link #AlertDialog} array.
         * @attr name android:layout
         */
        public static final int AlertDialog_android_layout                  = com.pelmezo.ktv.thundertvservice.R.styleable.AlertDialog_android_layout;
        public static final int AlertDialog_buttonIconDimen                  = com.pelmezo.ktv.thundertvservice.R.styleable.AlertDialog_buttonIconDimen;

        public static final int AlertDialog_buttonPanelSideLayout           = com.pelmezo.ktv.thundertvservice.R.styleable.AlertDialog_buttonPanelSideLayout;
        public static final int AlertDialog_listLayout                      = com.pelmezo.ktv.thundertvservice.R.styleable.AlertDialog_listLayout;
        public static final int AlertDialog_multiChoiceItemLayout           = com.pelmezo.ktv.thundertvservice.R.styleable.AlertDialog_multiChoiceItemLayout;
        public static final int AlertDialog_singleChoiceItemLayout          = com.pelmezo.ktv.thundertvservice.R.styleable.AlertDialog_singleChoiceItemLayout;
        public static final int AlertDialog_listItemLayout                  = com.pelmezo.ktv.thundertvservice.R.styleable.AlertDialog_listItemLayout;
        public static final int AlertDialog_showTitle                       = com.pelmezo.ktv.thundertvservice.R.styleable.AlertDialog_showTitle;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#dither}
         * attribute's value can be found in the {@link #AnimatedStateListDrawableCompat} array.
         * @attr name android:dither
         */
        public static final int AnimatedStateListDrawableCompat_android_dither               = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableCompat_android_dither;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#visible}
         * attribute's value can be found in the {@link #AnimatedStateListDrawableCompat} array.
         * @attr name android:visible
         */
        public static final int AnimatedStateListDrawableCompat_android_visible              = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableCompat_android_visible;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding      = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableCompat_android_variablePadding;
        public static final int AnimatedStateListDrawableCompat_android_constantSize         = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableCompat_android_constantSize;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration    = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableCompat_android_enterFadeDuration;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration     = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableCompat_android_exitFadeDuration;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#id}
         * attribute's value can be found in the {@link #AnimatedStateListDrawableItem} array.
         * @attr name android:id
         */
        public static final int AnimatedStateListDrawableItem_android_id                     = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableItem_android_id;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#drawable}
         * attribute's value can be found in the {@link #AnimatedStateListDrawableItem} array.
         * @attr name android:drawable
         */
        public static final int AnimatedStateListDrawableItem_android_drawable               = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableItem_android_drawable;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#toId}
         * attribute's value can be found in the {@link #AnimatedStateListDrawableTransition} array.
         * @attr name android:toId
         */
        public static final int AnimatedStateListDrawableTransition_android_toId             = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableTransition_android_toId;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fromId}
         * attribute's value can be found in the {@link #AnimatedStateListDrawableTransition} array.
         * @attr name android:fromId
         */
        public static final int AnimatedStateListDrawableTransition_android_fromId           = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableTransition_android_fromId;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#drawable}
         * attribute's value can be found in the {@link #AnimatedStateListDrawableTransition} array.
         * @attr name android:drawable
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable         = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableTransition_android_drawable;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#reversible}
         * attribute's value can be found in the {@link #AnimatedStateListDrawableTransition} array.
         * @attr name android:reversible
         */
        public static final int AnimatedStateListDrawableTransition_android_reversible       = com.pelmezo.ktv.thundertvservice.R.styleable.AnimatedStateListDrawableTransition_android_reversible;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#src}
         * attribute's value can be found in the {@link #AppCompatImageView} array.
         * @attr name android:src
         */
        public static final int AppCompatImageView_android_src              = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatImageView_android_src;
        public static final int AppCompatImageView_srcCompat                = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatImageView_srcCompat;

        public static final int AppCompatImageView_tint                     = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatImageView_tint;

        public static final int AppCompatImageView_tintMode                 = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatImageView_tintMode;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#thumb}
         * attribute's value can be found in the {@link #AppCompatSeekBar} array.
         * @attr name android:thumb
         */
        public static final int AppCompatSeekBar_android_thumb              = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatSeekBar_android_thumb;
        public static final int AppCompatSeekBar_tickMark                   = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatSeekBar_tickMark;
        public static final int AppCompatSeekBar_tickMarkTint               = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatSeekBar_tickMarkTint;
        public static final int AppCompatSeekBar_tickMarkTintMode           = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatSeekBar_tickMarkTintMode;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#textAppearance}
         * attribute's value can be found in the {@link #AppCompatTextHelper} array.
         * @attr name android:textAppearance
         */
        public static final int AppCompatTextHelper_android_textAppearance  = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextHelper_android_textAppearance;
        public static final int AppCompatTextHelper_android_drawableTop     = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextHelper_android_drawableTop;
        public static final int AppCompatTextHelper_android_drawableBottom  = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextHelper_android_drawableBottom;
        public static final int AppCompatTextHelper_android_drawableLeft    = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextHelper_android_drawableLeft;
        public static final int AppCompatTextHelper_android_drawableRight   = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextHelper_android_drawableRight;
        public static final int AppCompatTextHelper_android_drawableStart   = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextHelper_android_drawableStart;
        public static final int AppCompatTextHelper_android_drawableEnd     = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextHelper_android_drawableEnd;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#textAppearance}
         * attribute's value can be found in the {@link #AppCompatTextView} array.
         * @attr name android:textAppearance
         */
        public static final int AppCompatTextView_android_textAppearance    = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_android_textAppearance;
        public static final int AppCompatTextView_textAllCaps               = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_textAllCaps;
        public static final int AppCompatTextView_drawableTopCompat         = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_drawableTopCompat;
        public static final int AppCompatTextView_drawableBottomCompat      = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_drawableBottomCompat;
        public static final int AppCompatTextView_drawableLeftCompat        = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_drawableLeftCompat;
        public static final int AppCompatTextView_drawableRightCompat       = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_drawableRightCompat;
        public static final int AppCompatTextView_drawableStartCompat       = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_drawableStartCompat;
        public static final int AppCompatTextView_drawableEndCompat         = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_drawableEndCompat;
        public static final int AppCompatTextView_drawableTint              = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_drawableTint;
        public static final int AppCompatTextView_drawableTintMode          = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_drawableTintMode;
        public static final int AppCompatTextView_firstBaselineToTopHeight  = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_firstBaselineToTopHeight;
        public static final int AppCompatTextView_lastBaselineToBottomHeight= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_lastBaselineToBottomHeight;
        public static final int AppCompatTextView_lineHeight                = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_lineHeight;
        public static final int AppCompatTextView_autoSizeTextType          = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_autoSizeTextType;
        public static final int AppCompatTextView_autoSizeStepGranularity   = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_autoSizeStepGranularity;
        public static final int AppCompatTextView_autoSizePresetSizes       = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_autoSizePresetSizes;
        public static final int AppCompatTextView_autoSizeMinTextSize       = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_autoSizeMinTextSize;
        public static final int AppCompatTextView_autoSizeMaxTextSize       = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_autoSizeMaxTextSize;
        public static final int AppCompatTextView_textLocale                = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_textLocale;
        public static final int AppCompatTextView_fontVariationSettings     = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_fontVariationSettings;
        public static final int AppCompatTextView_fontFamily                = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTextView_fontFamily;
        public static final int AppCompatTheme_actionBarTheme               = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionBarTheme;
        public static final int AppCompatTheme_actionBarWidgetTheme         = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionBarWidgetTheme;
        public static final int AppCompatTheme_actionBarSize                = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionBarSize;
        public static final int AppCompatTheme_actionBarDivider             = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionBarDivider;
        public static final int AppCompatTheme_actionBarItemBackground      = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionBarItemBackground;
        public static final int AppCompatTheme_actionMenuTextAppearance     = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionMenuTextAppearance;
        public static final int AppCompatTheme_actionMenuTextColor          = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionMenuTextColor;
        public static final int AppCompatTheme_actionBarStyle               = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionBarStyle;
        public static final int AppCompatTheme_actionBarSplitStyle          = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionBarSplitStyle;
        public static final int AppCompatTheme_actionBarTabStyle            = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionBarTabStyle;
        public static final int AppCompatTheme_actionBarTabBarStyle         = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionBarTabBarStyle;
        public static final int AppCompatTheme_actionBarTabTextStyle        = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionBarTabTextStyle;
        public static final int AppCompatTheme_actionBarPopupTheme          = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionBarPopupTheme;
        public static final int AppCompatTheme_actionButtonStyle            = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionButtonStyle;
        public static final int AppCompatTheme_actionDropDownStyle          = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionDropDownStyle;
        public static final int AppCompatTheme_actionModeBackground         = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeBackground;
        public static final int AppCompatTheme_actionModeCloseDrawable      = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeCloseDrawable;
        public static final int AppCompatTheme_actionModeCutDrawable        = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeCutDrawable;
        public static final int AppCompatTheme_actionModeCopyDrawable       = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeCopyDrawable;
        public static final int AppCompatTheme_actionModePasteDrawable      = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModePasteDrawable;
        public static final int AppCompatTheme_actionModeFindDrawable       = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeFindDrawable;
        public static final int AppCompatTheme_actionModeCloseButtonStyle                   = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeCloseButtonStyle;
        public static final int AppCompatTheme_actionModeCloseContentDescription = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeCloseContentDescription;
        
        public static final int DrawerArrowToggle_thickness = com.pelmezo.ktv.thundertvservice.R.styleable.DrawerArrowToggle_thickness;
        public static final int DrawerArrowToggle_spinBars = com.pelmezo.ktv.thundertvservice.R.styleable.DrawerArrowToggle_spinBars;
        public static final int[] FontFamily = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamily;
        public static final int FontFamily_fontProviderAuthority = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamily_fontProviderQuery;
        public static final int FontFamily_fontProviderSystemFontFamily = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamily_fontProviderSystemFontFamily;
        public static final int[] FontFamilyFont = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamilyFont;
        public static final int FontFamilyFont_android_font = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontWeight = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_fontStyle = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_ttcIndex = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_android_fontVariationSettings = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_font = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex = com.pelmezo.ktv.thundertvservice.R.styleable.FontFamilyFont_ttcIndex;
        public static final int[] Fragment = com.pelmezo.ktv.thundertvservice.R.styleable.Fragment;
        public static final int Fragment_android_name = com.pelmezo.ktv.thundertvservice.R.styleable.Fragment_android_name;
        public static final int Fragment_android_id = com.pelmezo.ktv.thundertvservice.R.styleable.Fragment_android_id;
        public static final int Fragment_android_tag = com.pelmezo.ktv.thundertvservice.R.styleable.Fragment_android_tag;
        public static final int[] FragmentContainerView = com.pelmezo.ktv.thundertvservice.R.styleable.FragmentContainerView;
        public static final int FragmentContainerView_android_name = com.pelmezo.ktv.thundertvservice.R.styleable.FragmentContainerView_android_name;
        public static final int FragmentContainerView_android_tag = com.pelmezo.ktv.thundertvservice.R.styleable.FragmentContainerView_android_tag;
        public static final int[] GradientColor = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor;
        public static final int GradientColor_android_startColor = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_startColor;
        public static final int GradientColor_android_endColor = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_endColor;
        public static final int GradientColor_android_type = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_type;
        public static final int GradientColor_android_centerX = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_centerX;
        public static final int GradientColor_android_centerY = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_centerY;
        public static final int GradientColor_android_gradientRadius = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_gradientRadius;
        public static final int GradientColor_android_tileMode = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_tileMode;
        public static final int GradientColor_android_centerColor = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_centerColor;
        public static final int GradientColor_android_startX = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_startX;
        public static final int GradientColor_android_startY = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_startY;
        public static final int GradientColor_android_endX = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_endX;
        public static final int GradientColor_android_endY = com.pelmezo.ktv.thundertvservice.R.styleable.GradientColor_android_endY;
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
        public static final int LinearLayoutCompat_measureWithLargestChild = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_measureWithLargestChild;
        public static final int LinearLayoutCompat_showDividers = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_showDividers;
        public static final int LinearLayoutCompat_dividerPadding = com.pelmezo.ktv.thundertvservice.R.styleable.LinearLayoutCompat_dividerPadding;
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
        public static final int MenuGroup_android_id = com.pelmezo.ktv.thundertvservice.R.styleable.MenuGroup_android_id;
        public static final int MenuGroup_android_menuCategory = com.pelmezo.ktv.thundertvservice.R.styleable.MenuGroup_android_menuCategory;
        public static final int MenuGroup_android_orderInCategory = com.pelmezo.ktv.thundertvservice.R.styleable.MenuGroup_android_orderInCategory;
        public static final int MenuGroup_android_checkableBehavior = com.pelmezo.ktv.thundertvservice.R.styleable.MenuGroup_android_checkableBehavior;
        public static final int[] MenuItem = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem;
        public static final int MenuItem_android_icon = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_icon;
        public static final int MenuItem_android_enabled = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_enabled;
        public static final int MenuItem_android_visible = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_visible;
        public static final int MenuItem_android_id = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_id;
        public static final int MenuItem_android_menuCategory = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_menuCategory;
        public static final int MenuItem_android_orderInCategory = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_orderInCategory;
        public static final int MenuItem_android_title = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_title;
        public static final int MenuItem_android_titleCondensed = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_titleCondensed;
        public static final int MenuItem_android_alphabeticShortcut = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_alphabeticShortcut;
        public static final int MenuItem_android_numericShortcut = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_numericShortcut;
        public static final int MenuItem_android_checkable = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_checkable;
        public static final int MenuItem_android_checked = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_checked;
        public static final int MenuItem_android_onClick = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_android_onClick;
        public static final int MenuItem_actionLayout = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_actionLayout;
        public static final int MenuItem_actionProviderClass = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_actionProviderClass;
        public static final int MenuItem_actionViewClass = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_actionViewClass;
        public static final int MenuItem_alphabeticModifiers = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_alphabeticModifiers;
        public static final int MenuItem_contentDescription = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_contentDescription;
        public static final int MenuItem_iconTint = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_iconTint;
        public static final int MenuItem_iconTintMode = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_iconTintMode;
        public static final int MenuItem_numericModifiers = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_numericModifiers;
        public static final int MenuItem_showAsAction = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_showAsAction;
        public static final int MenuItem_tooltipText = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItem_tooltipText;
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
        public static final int PopupWindow_android_popupAnimationStyle = com.pelmezo.ktv.thundertvservice.R.styleable.PopupWindow_android_popupAnimationStyle;
        public static final int PopupWindow_overlapAnchor = com.pelmezo.ktv.thundertvservice.R.styleable.PopupWindow_overlapAnchor;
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
        public static final int SearchView_closeIcon = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_closeIcon;
        public static final int SearchView_commitIcon = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_commitIcon;
        public static final int SearchView_defaultQueryHint = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_defaultQueryHint;
        public static final int SearchView_goIcon = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_goIcon;
        public static final int SearchView_iconifiedByDefault = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_iconifiedByDefault;
        public static final int SearchView_layout = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_layout;
        public static final int SearchView_queryBackground = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_queryBackground;
        public static final int SearchView_queryHint = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_queryHint;
        public static final int SearchView_searchHintIcon = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_searchHintIcon;
        public static final int SearchView_searchIcon = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_searchIcon;
        public static final int SearchView_submitBackground = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_submitBackground;
        public static final int SearchView_suggestionRowLayout = com.pelmezo.ktv.thundertvservice.R.styleable.SearchView_suggestionRowLayout;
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
    }

    public static final class attr {
        public static final int actionBarDivider = com.pelmezo.ktv.thundertvservice.R.attr.actionBarDivider;
        public static final int actionBarItemBackground = com.pelmezo.ktv.thundertvservice.R.attr.actionBarItemBackground;
        public static final int actionBarPopupTheme = com.pelmezo.ktv.thundertvservice.R.attr.actionBarPopupTheme;
        public static final int actionBarSize = com.pelmezo.ktv.thundertvservice.R.attr.actionBarSize;
        public static final int actionBarSplitStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionBarSplitStyle;
        public static final int actionBarStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionBarStyle;
        public static final int actionBarTabBarStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionBarTabBarStyle;
        public static final int actionBarTabStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionBarTabStyle;
        public static final int actionBarTabTextStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionBarTabTextStyle;
        public static final int actionBarTheme = com.pelmezo.ktv.thundertvservice.R.attr.actionBarTheme;
        public static final int actionBarWidgetTheme = com.pelmezo.ktv.thundertvservice.R.attr.actionBarWidgetTheme;
        public static final int actionButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionButtonStyle;
        public static final int actionDropDownStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionDropDownStyle;
        public static final int actionLayout = com.pelmezo.ktv.thundertvservice.R.attr.actionLayout;
        public static final int actionMenuTextAppearance = com.pelmezo.ktv.thundertvservice.R.attr.actionMenuTextAppearance;
        public static final int actionMenuTextColor = com.pelmezo.ktv.thundertvservice.R.attr.actionMenuTextColor;
        public static final int actionModeBackground = com.pelmezo.ktv.thundertvservice.R.attr.actionModeBackground;
        public static final int actionModeCloseButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionModeCloseButtonStyle;
        public static final int actionModeCloseContentDescription = com.pelmezo.ktv.thundertvservice.R.attr.actionModeCloseContentDescription;
        public static final int actionModeCloseDrawable = com.pelmezo.ktv.thundertvservice.R.attr.actionModeCloseDrawable;
        public static final int actionModeCopyDrawable = com.pelmezo.ktv.thundertvservice.R.attr.actionModeCopyDrawable;
        public static final int actionModeCutDrawable = com.pelmezo.ktv.thundertvservice.R.attr.actionModeCutDrawable;
        public static final int actionModeFindDrawable = com.pelmezo.ktv.thundertvservice.R.attr.actionModeFindDrawable;
        public static final int actionModePasteDrawable = com.pelmezo.ktv.thundertvservice.R.attr.actionModePasteDrawable;
        public static final int actionModePopupWindowStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionModePopupWindowStyle;
        public static final int actionModeSelectAllDrawable = com.pelmezo.ktv.thundertvservice.R.attr.actionModeSelectAllDrawable;
        public static final int actionModeShareDrawable = com.pelmezo.ktv.thundertvservice.R.attr.actionModeShareDrawable;
        public static final int actionModeSplitBackground = com.pelmezo.ktv.thundertvservice.R.attr.actionModeSplitBackground;
        public static final int actionModeStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionModeStyle;
        public static final int actionModeTheme = com.pelmezo.ktv.thundertvservice.R.attr.actionModeTheme;
        public static final int actionModeWebSearchDrawable = com.pelmezo.ktv.thundertvservice.R.attr.actionModeWebSearchDrawable;
        public static final int actionOverflowButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionOverflowButtonStyle;
        public static final int actionOverflowMenuStyle = com.pelmezo.ktv.thundertvservice.R.attr.actionOverflowMenuStyle;
        public static final int actionProviderClass = com.pelmezo.ktv.thundertvservice.R.attr.actionProviderClass;
        public static final int actionViewClass = com.pelmezo.ktv.thundertvservice.R.attr.actionViewClass;
        public static final int activityChooserViewStyle = com.pelmezo.ktv.thundertvservice.R.attr.activityChooserViewStyle;
        public static final int alertDialogButtonGroupStyle = com.pelmezo.ktv.thundertvservice.R.attr.alertDialogButtonGroupStyle;
        public static final int alertDialogCenterButtons = com.pelmezo.ktv.thundertvservice.R.attr.alertDialogCenterButtons;
        public static final int alertDialogStyle = com.pelmezo.ktv.thundertvservice.R.attr.alertDialogStyle;
        public static final int alertDialogTheme = com.pelmezo.ktv.thundertvservice.R.attr.alertDialogTheme;
        public static final int allowStacking = com.pelmezo.ktv.thundertvservice.R.attr.allowStacking;
        public static final int alpha = com.pelmezo.ktv.thundertvservice.R.attr.alpha;
        public static final int alphabeticModifiers = com.pelmezo.ktv.thundertvservice.R.attr.alphabeticModifiers;
        public static final int arrowHeadLength = com.pelmezo.ktv.thundertvservice.R.attr.arrowHeadLength;
        public static final int arrowShaftLength = com.pelmezo.ktv.thundertvservice.R.attr.arrowShaftLength;
        public static final int autoCompleteTextViewStyle = com.pelmezo.ktv.thundertvservice.R.attr.autoCompleteTextViewStyle;
        public static final int autoSizeMaxTextSize = com.pelmezo.ktv.thundertvservice.R.attr.autoSizeMaxTextSize;
        public static final int autoSizeMinTextSize = com.pelmezo.ktv.thundertvservice.R.attr.autoSizeMinTextSize;
        public static final int autoSizePresetSizes = com.pelmezo.ktv.thundertvservice.R.attr.autoSizePresetSizes;
        public static final int autoSizeStepGranularity = com.pelmezo.ktv.thundertvservice.R.attr.autoSizeStepGranularity;
        public static final int autoSizeTextType = com.pelmezo.ktv.thundertvservice.R.attr.autoSizeTextType;
        public static final int background = com.pelmezo.ktv.thundertvservice.R.attr.background;
        public static final int backgroundSplit = com.pelmezo.ktv.thundertvservice.R.attr.backgroundSplit;
        public static final int backgroundStacked = com.pelmezo.ktv.thundertvservice.R.attr.backgroundStacked;
        public static final int backgroundTint = com.pelmezo.ktv.thundertvservice.R.attr.backgroundTint;
        public static final int backgroundTintMode = com.pelmezo.ktv.thundertvservice.R.attr.backgroundTintMode;
        public static final int barLength = com.pelmezo.ktv.thundertvservice.R.attr.barLength;
        public static final int borderlessButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.borderlessButtonStyle;
        public static final int buttonBarButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.buttonBarButtonStyle;
        public static final int buttonBarNegativeButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.buttonBarNegativeButtonStyle;
        public static final int buttonBarNeutralButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.buttonBarNeutralButtonStyle;
        public static final int buttonBarPositiveButtonStyle = com.pelmezo.ktv.thundertvservice.R.attr.buttonBarPositiveButtonStyle;
        public static final int buttonBarStyle = com.pelmezo.ktv.thundertvservice.R.attr.buttonBarStyle;
        public static final int buttonCompat = com.pelmezo.ktv.thundertvservice.R.attr.buttonCompat;
        public static final int buttonGravity = com.pelmezo.ktv.thundertvservice.R.attr.buttonGravity;
        public static final int buttonIconDimen = com.pelmezo.ktv.thundertvservice.R.attr.buttonIconDimen;
        public static final int buttonPanelSideLayout = com.pelmezo.ktv.thundertvservice.R.attr.buttonPanelSideLayout;
        public static final int buttonStyle = com.pelmezo.ktv.thundertvservice.R.attr.buttonStyle;
        public static final int buttonStyleSmall = com.pelmezo.ktv.thundertvservice.R.attr.buttonStyleSmall;
        public static final int buttonTint = com.pelmezo.ktv.thundertvservice.R.attr.buttonTint;
        public static final int buttonTintMode = com.pelmezo.ktv.thundertvservice.R.attr.buttonTintMode;
        public static final int checkboxStyle = com.pelmezo.ktv.thundertvservice.R.attr.checkboxStyle;
        public static final int checkedTextViewStyle = com.pelmezo.ktv.thundertvservice.R.attr.checkedTextViewStyle;
        public static final int closeIcon = com.pelmezo.ktv.thundertvservice.R.attr.closeIcon;
        public static final int closeItemLayout = com.pelmezo.ktv.thundertvservice.R.attr.closeItemLayout;
        public static final int collapseContentDescription = com.pelmezo.ktv.thundertvservice.R.attr.collapseContentDescription;
        public static final int collapseIcon = com.pelmezo.ktv.thundertvservice.R.attr.collapseIcon;
        public static final int color = com.pelmezo.ktv.thundertvservice.R.attr.color;
    }

    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = com.pelmezo.ktv.thundertvservice.R.color.abc_background_cache_hint_selector_material_dark;
        public static final int abc_background_cache_hint_selector_material_light = com.pelmezo.ktv.thundertvservice.R.color.abc_background_cache_hint_selector_material_light;
        public static final int abc_btn_colored_borderless_text_material = com.pelmezo.ktv.thundertvservice.R.color.abc_btn_colored_borderless_text_material;
        public static final int abc_btn_colored_text_material = com.pelmezo.ktv.thundertvservice.R.color.abc_btn_colored_text_material;
        public static final int abc_color_highlight_material = com.pelmezo.ktv.thundertvservice.R.color.abc_color_highlight_material;
        public static final int abc_decor_view_status_guard = com.pelmezo.ktv.thundertvservice.R.color.abc_decor_view_status_guard;
        public static final int abc_decor_view_status_guard_light = com.pelmezo.ktv.thundertvservice.R.color.abc_decor_view_status_guard_light;
        public static final int abc_hint_foreground_material_dark = com.pelmezo.ktv.thundertvservice.R.color.abc_hint_foreground_material_dark;
        public static final int abc_hint_foreground_material_light = com.pelmezo.ktv.thundertvservice.R.color.abc_hint_foreground_material_light;
        public static final int abc_primary_text_disable_only_material_dark = com.pelmezo.ktv.thundertvservice.R.color.abc_primary_text_disable_only_material_dark;
        public static final int abc_primary_text_disable_only_material_light = com.pelmezo.ktv.thundertvservice.R.color.abc_primary_text_disable_only_material_light;
        public static final int abc_primary_text_material_dark = com.pelmezo.ktv.thundertvservice.R.color.abc_primary_text_material_dark;
        public static final int abc_primary_text_material_light = com.pelmezo.ktv.thundertvservice.R.color.abc_primary_text_material_light;
        public static final int abc_search_url_text = com.pelmezo.ktv.thundertvservice.R.color.abc_search_url_text;
        public static final int abc_search_url_text_normal = com.pelmezo.ktv.thundertvservice.R.color.abc_search_url_text_normal;
        public static final int abc_search_url_text_pressed = com.pelmezo.ktv.thundertvservice.R.color.abc_search_url_text_pressed;
        public static final int abc_search_url_text_selected = com.pelmezo.ktv.thundertvservice.R.color.abc_search_url_text_selected;
        public static final int abc_secondary_text_material_dark = com.pelmezo.ktv.thundertvservice.R.color.abc_secondary_text_material_dark;
        public static final int abc_secondary_text_material_light = com.pelmezo.ktv.thundertvservice.R.color.abc_secondary_text_material_light;
        public static final int abc_tint_btn_checkable = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_btn_checkable;
        public static final int abc_tint_default = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_default;
        public static final int abc_tint_edittext = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_edittext;
        public static final int abc_tint_seek_thumb = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_seek_thumb;
        public static final int abc_tint_spinner = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_spinner;
        public static final int abc_tint_switch_track = com.pelmezo.ktv.thundertvservice.R.color.abc_tint_switch_track;
        public static final int accent_material_dark = com.pelmezo.ktv.thundertvservice.R.color.accent_material_dark;
        public static final int accent_material_light = com.pelmezo.ktv.thundertvservice.R.color.accent_material_light;
        public static final int androidx_core_ripple_material_light = com.pelmezo.ktv.thundertvservice.R.color.androidx_core_ripple_material_light;
        public static final int androidx_core_secondary_text_default_material_light = com.pelmezo.ktv.thundertvservice.R.color.androidx_core_secondary_text_default_material_light;
        public static final int background_floating_material_dark = com.pelmezo.ktv.thundertvservice.R.color.background_floating_material_dark;
        public static final int background_floating_material_light = com.pelmezo.ktv.thundertvservice.R.color.background_floating_material_light;
        public static final int background_material_dark = com.pelmezo.ktv.thundertvservice.R.color.background_material_dark;
        public static final int background_material_light = com.pelmezo.ktv.thundertvservice.R.color.background_material_light;
        public static final int bright_foreground_disabled_material_dark = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_disabled_material_dark;
        public static final int bright_foreground_disabled_material_light = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_disabled_material_light;
        public static final int bright_foreground_inverse_material_dark = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_inverse_material_dark;
        public static final int bright_foreground_inverse_material_light = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_inverse_material_light;
        public static final int bright_foreground_material_dark = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_material_dark;
        public static final int bright_foreground_material_light = com.pelmezo.ktv.thundertvservice.R.color.bright_foreground_material_light;
        public static final int button_material_dark = com.pelmezo.ktv.thundertvservice.R.color.button_material_dark;
        public static final int button_material_light = com.pelmezo.ktv.thundertvservice.R.color.button_material_light;
        public static final int dim_foreground_disabled_material_dark = com.pelmezo.ktv.thundertvservice.R.color.dim_foreground_disabled_material_dark;
        public static final int dim_foreground_disabled_material_light = com.pelmezo.ktv.thundertvservice.R.color.dim_foreground_disabled_material_light;
        public static final int dim_foreground_material_dark = com.pelmezo.ktv.thundertvservice.R.color.dim_foreground_material_dark;
        public static final int dim_foreground_material_light = com.pelmezo.ktv.thundertvservice.R.color.dim_foreground_material_light;
        public static final int error_color_material_dark = com.pelmezo.ktv.thundertvservice.R.color.error_color_material_dark;
        public static final int error_color_material_light = com.pelmezo.ktv.thundertvservice.R.color.error_color_material_light;
        public static final int foreground_material_dark = com.pelmezo.ktv.thundertvservice.R.color.foreground_material_dark;
        public static final int foreground_material_light = com.pelmezo.ktv.thundertvservice.R.color.foreground_material_light;
        public static final int highlighted_text_material_dark = com.pelmezo.ktv.thundertvservice.R.color.highlighted_text_material_dark;
        public static final int highlighted_text_material_light = com.pelmezo.ktv.thundertvservice.R.color.highlighted_text_material_light;
        public static final int material_blue_grey_800 = com.pelmezo.ktv.thundertvservice.R.color.material_blue_grey_800;
        public static final int material_blue_grey_900 = com.pelmezo.ktv.thundertvservice.R.color.material_blue_grey_900;
        public static final int material_blue_grey_950 = com.pelmezo.ktv.thundertvservice.R.color.material_blue_grey_950;
        public static final int material_deep_teal_200 = com.pelmezo.ktv.thundertvservice.R.color.material_deep_teal_200;
        public static final int material_deep_teal_500 = com.pelmezo.ktv.thundertvservice.R.color.material_deep_teal_500;
        public static final int material_grey_100 = com.pelmezo.ktv.thundertvservice.R.color.material_grey_100;
        public static final int material_grey_300 = com.pelmezo.ktv.thundertvservice.R.color.material_grey_300;
        public static final int material_grey_50 = com.pelmezo.ktv.thundertvservice.R.color.material_grey_50;
        public static final int material_grey_600 = com.pelmezo.ktv.thundertvservice.R.color.material_grey_600;
        public static final int material_grey_800 = com.pelmezo.ktv.thundertvservice.R.color.material_grey_800;
        public static final int material_grey_850 = com.pelmezo.ktv.thundertvservice.R.color.material_grey_850;
        public static final int material_grey_900 = com.pelmezo.ktv.thundertvservice.R.color.material_grey_900;
        public static final int notification_action_color_filter = com.pelmezo.ktv.thundertvservice.R.color.notification_action_color_filter;
        public static final int notification_icon_bg_color = com.pelmezo.ktv.thundertvservice.R.color.notification_icon_bg_color;
        public static final int primary_dark_material_dark = com.pelmezo.ktv.thundertvservice.R.color.primary_dark_material_dark;
        public static final int primary_dark_material_light = com.pelmezo.ktv.thundertvservice.R.color.primary_dark_material_light;
        public static final int primary_material_dark = com.pelmezo.ktv.thundertvservice.R.color.primary_material_dark;
        public static final int primary_material_light = com.pelmezo.ktv.thundertvservice.R.color.primary_material_light;
        public static final int primary_text_default_material_dark = com.pelmezo.ktv.thundertvservice.R.color.primary_text_default_material_dark;
        public static final int primary_text_default_material_light = com.pelmezo.ktv.thundertvservice.R.color.primary_text_default_material_light;
        public static final int primary_text_disabled_material_dark = com.pelmezo.ktv.thundertvservice.R.color.primary_text_disabled_material_dark;
        public static final int primary_text_disabled_material_light = com.pelmezo.ktv.thundertvservice.R.color.primary_text_disabled_material_light;
        public static final int ripple_material_dark = com.pelmezo.ktv.thundertvservice.R.color.ripple_material_dark;
        public static final int ripple_material_light = com.pelmezo.ktv.thundertvservice.R.color.ripple_material_light;
        public static final int secondary_text_default_material_dark = com.pelmezo.ktv.thundertvservice.R.color.secondary_text_default_material_dark;
        public static final int secondary_text_default_material_light = com.pelmezo.ktv.thundertvservice.R.color.secondary_text_default_material_light;
        public static final int secondary_text_disabled_material_dark = com.pelmezo.ktv.thundertvservice.R.color.secondary_text_disabled_material_dark;
        public static final int secondary_text_disabled_material_light = com.pelmezo.ktv.thundertvservice.R.color.secondary_text_disabled_material_light;
        public static final int switch_thumb_disabled_material_dark = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_disabled_material_dark;
        public static final int switch_thumb_disabled_material_light = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_disabled_material_light;
        public static final int switch_thumb_material_dark = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_material_dark;
        public static final int switch_thumb_material_light = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_material_light;
        public static final int switch_thumb_normal_material_dark = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_normal_material_dark;
        public static final int switch_thumb_normal_material_light = com.pelmezo.ktv.thundertvservice.R.color.switch_thumb_normal_material_light;
        public static final int tooltip_background_dark = com.pelmezo.ktv.thundertvservice.R.color.tooltip_background_dark;
        public static final int tooltip_background_light = com.pelmezo.ktv.thundertvservice.R.color.tooltip_background_light;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = com.pelmezo.ktv.thundertvservice.R.bool.abc_action_bar_embed_tabs;
        public static final int abc_config_actionMenuItemAllCaps = com.pelmezo.ktv.thundertvservice.R.bool.abc_config_actionMenuItemAllCaps;
    }

}
