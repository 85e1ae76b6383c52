package com.pelmezo.ktv.thunderjni;

/**
 * 部分资源声明
 */
public final class R {
 public static final class styleable {
       
        // thundertvservice - /AppCompat
        public static final int AppCompatTheme_actionModePopupWindowStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModePopupWindowStyle;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeSelectAllDrawable;
        public static final int AppCompatTheme_actionModeShareDrawable = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeShareDrawable;
        public static final int AppCompatTheme_actionModeSplitBackground = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeSplitBackground;        
        public static final int AppCompatTheme_actionModeStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeStyle;
        public static final int AppCompatTheme_actionModeTheme = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeTheme;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionModeWebSearchDrawable;
        public static final int AppCompatTheme_actionOverflowButtonStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionOverflowButtonStyle;
        public static final int AppCompatTheme_actionOverflowMenuStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_actionOverflowMenuStyle;
        public static final int AppCompatTheme_activityChooserViewStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_activityChooserViewStyle;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_alertDialogButtonGroupStyle;
        public static final int AppCompatTheme_alertDialogCenterButtons = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_alertDialogCenterButtons;
        public static final int AppCompatTheme_alertDialogStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_alertDialogStyle;
        public static final int AppCompatTheme_alertDialogTheme = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_alertDialogTheme;        
        public static final int AppCompatTheme_android_windowAnimationStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_android_windowAnimationStyle;
        public static final int AppCompatTheme_android_windowIsFloating = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_android_windowIsFloating;
        public static final int AppCompatTheme_autoCompleteTextViewStyle= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_autoCompleteTextViewStyle;
        public static final int AppCompatTheme_borderlessButtonStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_borderlessButtonStyle;
        public static final int AppCompatTheme_buttonBarButtonStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_buttonBarButtonStyle;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_buttonBarNegativeButtonStyle;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_buttonBarNeutralButtonStyle;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_buttonBarPositiveButtonStyle;
        public static final int AppCompatTheme_buttonBarStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_buttonBarStyle;
        public static final int AppCompatTheme_buttonStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_buttonStyle;
        public static final int AppCompatTheme_buttonStyleSmall = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_buttonStyleSmall;        
        public static final int AppCompatTheme_checkboxStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_checkboxStyle;
        public static final int AppCompatTheme_checkedTextViewStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_checkedTextViewStyle;
        public static final int AppCompatTheme_colorBackgroundFloating = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_colorBackgroundFloating;
        public static final int AppCompatTheme_colorAccent = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_colorAccent;
        public static final int AppCompatTheme_colorButtonNormal = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_colorButtonNormal;
        public static final int AppCompatTheme_colorControlActivated = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_colorControlActivated;
        public static final int AppCompatTheme_colorControlHighlight = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_colorControlHighlight;
        public static final int AppCompatTheme_colorControlNormal = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_colorControlNormal;
        public static final int AppCompatTheme_colorError = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_colorError;
        public static final int AppCompatTheme_colorPrimary = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_colorPrimary;
        public static final int AppCompatTheme_colorPrimaryDark = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_colorPrimaryDark;
        public static final int AppCompatTheme_colorSwitchThumbNormal= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_colorSwitchThumbNormal;
        public static final int AppCompatTheme_controlBackground = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_controlBackground;
        public static final int AppCompatTheme_dialogCornerRadius = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_dialogCornerRadius;
        public static final int AppCompatTheme_dialogPreferredPadding = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_dialogPreferredPadding;
        public static final int AppCompatTheme_dialogTheme = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_dialogTheme;
        public static final int AppCompatTheme_dividerHorizontal = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_dividerHorizontal;
        public static final int AppCompatTheme_dividerVertical = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_dividerVertical;        
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_dropdownListPreferredItemHeight;
        public static final int AppCompatTheme_dropDownListViewStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_dropDownListViewStyle;
        public static final int AppCompatTheme_editTextBackground = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_editTextBackground;
        public static final int AppCompatTheme_editTextColor = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_editTextColor;
        public static final int AppCompatTheme_editTextStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_editTextStyle;        
        public static final int AppCompatTheme_homeAsUpIndicator = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_homeAsUpIndicator;                                                                    
        public static final int AppCompatTheme_imageButtonStyle= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_imageButtonStyle;
   
        public static final int AppCompatTheme_listChoiceBackgroundIndicator= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listChoiceBackgroundIndicator;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listChoiceIndicatorMultipleAnimated;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listChoiceIndicatorSingleAnimated;                                                                                        
        public static final int AppCompatTheme_listDividerAlertDialog = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listDividerAlertDialog;
        public static final int AppCompatTheme_listMenuViewStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listMenuViewStyle;
        public static final int AppCompatTheme_listPopupWindowStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listPopupWindowStyle;
        public static final int AppCompatTheme_listPreferredItemHeight = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listPreferredItemHeight;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listPreferredItemHeightLarge;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listPreferredItemHeightSmall;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listPreferredItemPaddingEnd;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listPreferredItemPaddingLeft;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listPreferredItemPaddingRight;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_listPreferredItemPaddingStart;
        public static final int AppCompatTheme_panelBackground = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_panelBackground;
        public static final int AppCompatTheme_panelMenuListTheme = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_panelMenuListTheme;
        public static final int AppCompatTheme_panelMenuListWidth = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_panelMenuListWidth;
        public static final int AppCompatTheme_popupMenuStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_popupMenuStyle;
        public static final int AppCompatTheme_popupWindowStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_popupWindowStyle;
        public static final int AppCompatTheme_radioButtonStyle= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_radioButtonStyle;
        public static final int AppCompatTheme_ratingBarStyle= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_ratingBarStyle;
        public static final int AppCompatTheme_ratingBarStyleIndicator= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_ratingBarStyleIndicator;
        public static final int AppCompatTheme_ratingBarStyleSmall= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_ratingBarStyleSmall;
        public static final int AppCompatTheme_searchViewStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_searchViewStyle;
        public static final int AppCompatTheme_seekBarStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_seekBarStyle;
        public static final int AppCompatTheme_selectableItemBackground = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_selectableItemBackground;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_selectableItemBackgroundBorderless;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_spinnerDropDownItemStyle;
        public static final int AppCompatTheme_spinnerStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_spinnerStyle;
        public static final int AppCompatTheme_switchStyle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_switchStyle;        
        public static final int AppCompatTheme_textAppearanceLargePopupMenu= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_textAppearanceLargePopupMenu;
        public static final int AppCompatTheme_textAppearanceListItem= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_textAppearanceListItem;
        public static final int AppCompatTheme_textAppearanceListItemSecondary= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_textAppearanceListItemSecondary;
        public static final int AppCompatTheme_textAppearanceListItemSmall= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_textAppearanceListItemSmall;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_textAppearancePopupMenuHeader;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_textAppearanceSearchResultSubtitle;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_textAppearanceSearchResultTitle;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_textAppearanceSmallPopupMenu;
        public static final int AppCompatTheme_textColorAlertDialogListItem= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_textColorAlertDialogListItem;
        public static final int AppCompatTheme_textColorSearchUrl= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_textColorSearchUrl;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_toolbarNavigationButtonStyle;
        public static final int AppCompatTheme_toolbarStyle= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_toolbarStyle;
        public static final int AppCompatTheme_tooltipForegroundColor= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_tooltipForegroundColor;
        public static final int AppCompatTheme_tooltipFrameBackground= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_tooltipFrameBackground;
        public static final int AppCompatTheme_viewInflaterClass= com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_viewInflaterClass;                               
        public static final int AppCompatTheme_windowActionBar = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_windowActionBar;
        public static final int AppCompatTheme_windowActionBarOverlay = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_windowActionBarOverlay;
        public static final int AppCompatTheme_windowActionModeOverlay = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_windowActionModeOverlay;
        public static final int AppCompatTheme_windowFixedHeightMajor = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_windowFixedHeightMajor;
        public static final int AppCompatTheme_windowFixedHeightMinor = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_windowFixedHeightMinor;
        public static final int AppCompatTheme_windowFixedWidthMajor = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_windowFixedWidthMajor;
        public static final int AppCompatTheme_windowFixedWidthMinor = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_windowFixedWidthMinor;
        public static final int AppCompatTheme_windowMinWidthMajor = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_windowMinWidthMajor;
        public static final int AppCompatTheme_windowMinWidthMinor = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_windowMinWidthMinor;
        public static final int AppCompatTheme_windowNoTitle = com.pelmezo.ktv.thundertvservice.R.styleable.AppCompatTheme_windowNoTitle;

        public static final int[] ButtonBarLayout = com.pelmezo.ktv.thundertvservice.R.styleable.ButtonBarLayout;
        public static final int ButtonBarLayout_allowStacking =com.pelmezo.ktv.thundertvservice.R.styleable.ButtonBarLayout_allowStacking;
        public static final int[] ColorStateListItem = com.pelmezo.ktv.thundertvservice.R.styleable.ColorStateListItem;
        public static final int ColorStateListItem_alpha = com.pelmezo.ktv.thundertvservice.R.styleable.ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha  = com.pelmezo.ktv.thundertvservice.R.styleable.ColorStateListItem_android_alpha ;
        public static final int ColorStateListItem_android_color  = com.pelmezo.ktv.thundertvservice.R.styleable.ColorStateListItem_android_color ;
        public static final int[] CompoundButton = com.pelmezo.ktv.thundertvservice.R.styleable.CompoundButton;
        public static final int CompoundButton_android_button =com.pelmezo.ktv.thundertvservice.R.styleable.CompoundButton_android_button;
        public static final int CompoundButton_buttonCompat =com.pelmezo.ktv.thundertvservice.R.styleable.CompoundButton_buttonCompat;
        public static final int CompoundButton_buttonTint = com.pelmezo.ktv.thundertvservice.R.styleable.CompoundButton_buttonTint;
        public static final int CompoundButton_buttonTintMode = com.pelmezo.ktv.thundertvservice.R.styleable.CompoundButton_buttonTintMode;
        public static final int[] DrawerArrowToggle = com.pelmezo.ktv.thundertvservice.R.styleable.DrawerArrowToggle;
        public static final int DrawerArrowToggle_arrowHeadLength = com.pelmezo.ktv.thundertvservice.R.styleable.DrawerArrowToggle_arrowHeadLength;
        public static final int DrawerArrowToggle_arrowShaftLength= com.pelmezo.ktv.thundertvservice.R.styleable.DrawerArrowToggle_arrowShaftLength;
        public static final int DrawerArrowToggle_barLength= com.pelmezo.ktv.thundertvservice.R.styleable.DrawerArrowToggle_barLength;
        public static final int DrawerArrowToggle_color= com.pelmezo.ktv.thundertvservice.R.styleable.DrawerArrowToggle_color;
        public static final int DrawerArrowToggle_drawableSize= com.pelmezo.ktv.thundertvservice.R.styleable.DrawerArrowToggle_drawableSize;
        public static final int DrawerArrowToggle_gapBetweenBars= com.pelmezo.ktv.thundertvservice.R.styleable.DrawerArrowToggle_gapBetweenBars;        
}

}
