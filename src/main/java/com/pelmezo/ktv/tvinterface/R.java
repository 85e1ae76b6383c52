package com.pelmezo.ktv.tvinterface;

// Styleable constants that point at the matching entries in the thundertvservice resources.
public final class R {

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
        }

}
