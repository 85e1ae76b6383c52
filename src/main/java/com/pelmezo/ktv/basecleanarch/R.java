package com.pelmezo.ktv.basecleanarch;

/**
 * Nested resource-reference classes, which map style and styleable constants to the values
 * in the app's resource package.
 */

public final class R {
/**
 * Holds the nested style constants, each one mapping to the matching
 * style resource in the thundertvservice module.
 */
// Nested resource holder classes for colors, booleans and attributes,
// which map each resource id to the matching value in the app's main
// resource class.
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
    
        public static final int TextAppearance_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat;
        public static final int TextAppearance_AppCompat_Body1 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Body1;
        public static final int TextAppearance_AppCompat_Body2 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Body2;
        public static final int TextAppearance_AppCompat_Button = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Button;
        public static final int TextAppearance_AppCompat_Caption = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Caption;
        public static final int TextAppearance_AppCompat_Display1 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Display1;
        public static final int TextAppearance_AppCompat_Display2 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Display2;
        public static final int TextAppearance_AppCompat_Display3 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Display3;
        public static final int TextAppearance_AppCompat_Display4 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Display4;
        public static final int TextAppearance_AppCompat_Headline = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Headline;
        public static final int TextAppearance_AppCompat_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Inverse;
        public static final int TextAppearance_AppCompat_Large = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Large;
        public static final int TextAppearance_AppCompat_Large_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Large_Inverse;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Light_SearchResult_Title;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static final int TextAppearance_AppCompat_Medium = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Medium;
        public static final int TextAppearance_AppCompat_Medium_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Medium_Inverse;
        public static final int TextAppearance_AppCompat_Menu = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Menu;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_SearchResult_Subtitle;
        public static final int TextAppearance_AppCompat_SearchResult_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_SearchResult_Title;
        public static final int TextAppearance_AppCompat_Small = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Small;
        public static final int TextAppearance_AppCompat_Small_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Small_Inverse;
        public static final int TextAppearance_AppCompat_Subhead = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Subhead;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Subhead_Inverse;
        public static final int TextAppearance_AppCompat_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Title;
        public static final int TextAppearance_AppCompat_Title_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Title_Inverse;
        public static final int TextAppearance_AppCompat_Tooltip = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Tooltip;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;
        public static final int TextAppearance_AppCompat_Widget_Button = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_Button;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_Button_Colored;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_Button_Inverse;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_DropDownItem;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small;
        public static final int TextAppearance_AppCompat_Widget_Switch = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_Switch;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static final int TextAppearance_Compat_Notification = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Compat_Notification;
        public static final int TextAppearance_Compat_Notification_Info = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Compat_Notification_Info;
        public static final int TextAppearance_Compat_Notification_Line2 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Compat_Notification_Line2;
        public static final int TextAppearance_Compat_Notification_Time = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Compat_Notification_Time;
        public static final int TextAppearance_Compat_Notification_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Compat_Notification_Title;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static final int ThemeOverlay_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat;
        public static final int ThemeOverlay_AppCompat_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_ActionBar;
        public static final int ThemeOverlay_AppCompat_Dark = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_Dark;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_Dark_ActionBar;
        public static final int ThemeOverlay_AppCompat_DayNight = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_DayNight;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_DayNight_ActionBar;
        public static final int ThemeOverlay_AppCompat_Dialog = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_Dialog;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_Dialog_Alert;
        public static final int ThemeOverlay_AppCompat_Light = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_Light;
        public static final int Theme_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat;
        public static final int Theme_AppCompat_CompactMenu = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_CompactMenu;
        public static final int Theme_AppCompat_DayNight = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_DarkActionBar;
        public static final int Theme_AppCompat_DayNight_Dialog = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_Dialog;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_DialogWhenLarge;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_Dialog_Alert;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;
        public static final int Theme_AppCompat_DayNight_NoActionBar = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_NoActionBar;
        public static final int Theme_AppCompat_Dialog = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Dialog;
        public static final int Theme_AppCompat_DialogWhenLarge = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DialogWhenLarge;
        public static final int Theme_AppCompat_Dialog_Alert = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Dialog_Alert;
        public static final int Theme_AppCompat_Dialog_MinWidth = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Dialog_MinWidth;
        public static final int Theme_AppCompat_Empty = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Empty;
        public static final int Theme_AppCompat_Light = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light;
        public static final int Theme_AppCompat_Light_DarkActionBar = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_DarkActionBar;
        public static final int Theme_AppCompat_Light_Dialog = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_Dialog;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_DialogWhenLarge;
        public static final int Theme_AppCompat_Light_Dialog_Alert = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_Dialog_Alert;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_Dialog_MinWidth;
        public static final int Theme_AppCompat_Light_NoActionBar = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_NoActionBar;
        public static final int Theme_AppCompat_NoActionBar = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_NoActionBar;
        public static final int Widget_AppCompat_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionBar;
        public static final int Widget_AppCompat_ActionBar_Solid = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionBar_Solid;
        public static final int Widget_AppCompat_ActionBar_TabBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionBar_TabBar;
        public static final int Widget_AppCompat_ActionBar_TabText = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionBar_TabText;
        public static final int Widget_AppCompat_ActionBar_TabView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionBar_TabView;
        public static final int Widget_AppCompat_ActionButton = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionButton;
        public static final int Widget_AppCompat_ActionButton_CloseMode = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionButton_CloseMode;
        public static final int Widget_AppCompat_ActionButton_Overflow = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionButton_Overflow;
        public static final int Widget_AppCompat_ActionMode = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionMode;
        public static final int Platform_Widget_AppCompat_Spinner = com.pelmezo.ktv.thundertvservice.R.style.Platform_Widget_AppCompat_Spinner;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_DialogWindowTitle_AppCompat;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = com.pelmezo.ktv.thundertvservice.R.style.RtlUnderlay_Widget_AppCompat_ActionButton;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = com.pelmezo.ktv.thundertvservice.R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;
    
        public static final int Widget_AppCompat_ActivityChooserView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActivityChooserView;
        public static final int Widget_AppCompat_AutoCompleteTextView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_AutoCompleteTextView;
        public static final int Widget_AppCompat_Button = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Button;
        public static final int Widget_AppCompat_ButtonBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ButtonBar;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ButtonBar_AlertDialog;
        public static final int Widget_AppCompat_Button_Borderless = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Button_Borderless;
        public static final int Widget_AppCompat_Button_Borderless_Colored = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Button_Borderless_Colored;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;
        public static final int Widget_AppCompat_Button_Colored = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Button_Colored;
        public static final int Widget_AppCompat_Button_Small = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Button_Small;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_CompoundButton_CheckBox;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_CompoundButton_RadioButton;
        public static final int Widget_AppCompat_CompoundButton_Switch = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_CompoundButton_Switch;
        public static final int Widget_AppCompat_DrawerArrowToggle = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_DrawerArrowToggle;
        public static final int Widget_AppCompat_DropDownItem_Spinner = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_DropDownItem_Spinner;
        public static final int Widget_AppCompat_EditText = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_EditText;
        public static final int Widget_AppCompat_ImageButton = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ImageButton;
        public static final int Widget_AppCompat_Light_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionBar;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionBar_Solid;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionBar_TabBar;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionBar_TabText;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionBar_TabView;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;
        public static final int Widget_AppCompat_Light_ActionButton = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionButton;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionButton_CloseMode;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionButton_Overflow;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActionMode_Inverse;
        public static final int Widget_AppCompat_Light_ActivityChooserView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ActivityChooserView;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_AutoCompleteTextView;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_DropDownItem_Spinner;
        public static final int Widget_AppCompat_Light_ListPopupWindow = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ListPopupWindow;
        public static final int Widget_AppCompat_Light_ListView_DropDown = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_ListView_DropDown;
        public static final int Widget_AppCompat_Light_PopupMenu = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_PopupMenu;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_PopupMenu_Overflow;
        public static final int Widget_AppCompat_Light_SearchView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_SearchView;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;
        public static final int Widget_AppCompat_ListMenuView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ListMenuView;
        public static final int Widget_AppCompat_ListPopupWindow = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ListPopupWindow;
        public static final int Widget_AppCompat_ListView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ListView;
        public static final int Widget_AppCompat_ListView_DropDown = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ListView_DropDown;
        public static final int Widget_AppCompat_ListView_Menu = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ListView_Menu;
        public static final int Widget_AppCompat_PopupMenu = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_PopupMenu;
        public static final int Widget_AppCompat_PopupMenu_Overflow = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_PopupMenu_Overflow;
        public static final int Widget_AppCompat_PopupWindow = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_PopupWindow;
        public static final int Widget_AppCompat_ProgressBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ProgressBar;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ProgressBar_Horizontal;
        public static final int Widget_AppCompat_RatingBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_RatingBar;
        public static final int Widget_AppCompat_RatingBar_Indicator = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_RatingBar_Indicator;
        public static final int Widget_AppCompat_RatingBar_Small = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_RatingBar_Small;
        public static final int Widget_AppCompat_SearchView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_SearchView;
        public static final int Widget_AppCompat_SearchView_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_SearchView_ActionBar;
        public static final int Widget_AppCompat_SeekBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_SeekBar;
        public static final int Widget_AppCompat_SeekBar_Discrete = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_SeekBar_Discrete;
        public static final int Widget_AppCompat_Spinner = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Spinner;
        public static final int Widget_AppCompat_Spinner_DropDown = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Spinner_DropDown;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;
        public static final int Widget_AppCompat_Spinner_Underlined = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Spinner_Underlined;
        public static final int Widget_AppCompat_TextView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_TextView;
        public static final int Widget_AppCompat_TextView_SpinnerItem = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_TextView_SpinnerItem;
        public static final int Widget_AppCompat_Toolbar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Toolbar;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_Toolbar_Button_Navigation;
        public static final int Widget_Compat_NotificationActionContainer = com.pelmezo.ktv.thundertvservice.R.style.Widget_Compat_NotificationActionContainer;
        public static final int Widget_Compat_NotificationActionText = com.pelmezo.ktv.thundertvservice.R.style.Widget_Compat_NotificationActionText;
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

    public static final class layout {
        public static final int abc_action_bar_title_item = com.pelmezo.ktv.thundertvservice.R.layout.abc_action_bar_title_item;
        public static final int abc_action_bar_up_container = com.pelmezo.ktv.thundertvservice.R.layout.abc_action_bar_up_container;
        public static final int abc_action_menu_item_layout = com.pelmezo.ktv.thundertvservice.R.layout.abc_action_menu_item_layout;
        public static final int abc_action_menu_layout = com.pelmezo.ktv.thundertvservice.R.layout.abc_action_menu_layout;
        public static final int abc_action_mode_bar = com.pelmezo.ktv.thundertvservice.R.layout.abc_action_mode_bar;
        public static final int abc_action_mode_close_item_material = com.pelmezo.ktv.thundertvservice.R.layout.abc_action_mode_close_item_material;
        public static final int abc_activity_chooser_view = com.pelmezo.ktv.thundertvservice.R.layout.abc_activity_chooser_view;
        public static final int abc_activity_chooser_view_list_item = com.pelmezo.ktv.thundertvservice.R.layout.abc_activity_chooser_view_list_item;
        public static final int abc_alert_dialog_button_bar_material = com.pelmezo.ktv.thundertvservice.R.layout.abc_alert_dialog_button_bar_material;
        public static final int abc_alert_dialog_material = com.pelmezo.ktv.thundertvservice.R.layout.abc_alert_dialog_material;
        public static final int abc_alert_dialog_title_material = com.pelmezo.ktv.thundertvservice.R.layout.abc_alert_dialog_title_material;
        public static final int abc_cascading_menu_item_layout = com.pelmezo.ktv.thundertvservice.R.layout.abc_cascading_menu_item_layout;
        public static final int abc_dialog_title_material = com.pelmezo.ktv.thundertvservice.R.layout.abc_dialog_title_material;
        public static final int abc_expanded_menu_layout = com.pelmezo.ktv.thundertvservice.R.layout.abc_expanded_menu_layout;
        public static final int abc_list_menu_item_checkbox = com.pelmezo.ktv.thundertvservice.R.layout.abc_list_menu_item_checkbox;
        public static final int abc_list_menu_item_icon = com.pelmezo.ktv.thundertvservice.R.layout.abc_list_menu_item_icon;
        public static final int abc_list_menu_item_layout = com.pelmezo.ktv.thundertvservice.R.layout.abc_list_menu_item_layout;
        public static final int abc_list_menu_item_radio = com.pelmezo.ktv.thundertvservice.R.layout.abc_list_menu_item_radio;
        public static final int abc_popup_menu_header_item_layout = com.pelmezo.ktv.thundertvservice.R.layout.abc_popup_menu_header_item_layout;
        public static final int abc_popup_menu_item_layout = com.pelmezo.ktv.thundertvservice.R.layout.abc_popup_menu_item_layout;
        public static final int abc_screen_content_include = com.pelmezo.ktv.thundertvservice.R.layout.abc_screen_content_include;
        public static final int abc_screen_simple = com.pelmezo.ktv.thundertvservice.R.layout.abc_screen_simple;
        public static final int abc_screen_simple_overlay_action_mode = com.pelmezo.ktv.thundertvservice.R.layout.abc_screen_simple_overlay_action_mode;
        public static final int abc_screen_toolbar = com.pelmezo.ktv.thundertvservice.R.layout.abc_screen_toolbar;
        public static final int abc_search_dropdown_item_icons_2line = com.pelmezo.ktv.thundertvservice.R.layout.abc_search_dropdown_item_icons_2line;
        public static final int abc_search_view = com.pelmezo.ktv.thundertvservice.R.layout.abc_search_view;
        public static final int abc_select_dialog_material = com.pelmezo.ktv.thundertvservice.R.layout.abc_select_dialog_material;
        public static final int abc_tooltip = com.pelmezo.ktv.thundertvservice.R.layout.abc_tooltip;
        public static final int custom_dialog = com.pelmezo.ktv.thundertvservice.R.layout.custom_dialog;
        public static final int dot_bottom_item = com.pelmezo.ktv.thundertvservice.R.layout.dot_bottom_item;
        public static final int notification_action = com.pelmezo.ktv.thundertvservice.R.layout.notification_action;
        public static final int notification_action_tombstone = com.pelmezo.ktv.thundertvservice.R.layout.notification_action_tombstone;
        public static final int notification_template_custom_big = com.pelmezo.ktv.thundertvservice.R.layout.notification_template_custom_big;
        public static final int notification_template_icon_group = com.pelmezo.ktv.thundertvservice.R.layout.notification_template_icon_group;
        public static final int notification_template_part_chronometer = com.pelmezo.ktv.thundertvservice.R.layout.notification_template_part_chronometer;
        public static final int notification_template_part_time = com.pelmezo.ktv.thundertvservice.R.layout.notification_template_part_time;
        public static final int select_dialog_item_material = com.pelmezo.ktv.thundertvservice.R.layout.select_dialog_item_material;
        public static final int select_dialog_multichoice_material = com.pelmezo.ktv.thundertvservice.R.layout.select_dialog_multichoice_material;
        public static final int select_dialog_singlechoice_material = com.pelmezo.ktv.thundertvservice.R.layout.select_dialog_singlechoice_material;
        public static final int support_simple_spinner_dropdown_item = com.pelmezo.ktv.thundertvservice.R.layout.support_simple_spinner_dropdown_item;
    }

    public static final class string {
        public static final int abc_action_bar_home_description = com.pelmezo.ktv.thundertvservice.R.string.abc_action_bar_home_description;
        public static final int abc_action_bar_up_description = com.pelmezo.ktv.thundertvservice.R.string.abc_action_bar_up_description;
        public static final int abc_action_menu_overflow_description = com.pelmezo.ktv.thundertvservice.R.string.abc_action_menu_overflow_description;
        public static final int abc_action_mode_done = com.pelmezo.ktv.thundertvservice.R.string.abc_action_mode_done;
        public static final int abc_activity_chooser_view_see_all = com.pelmezo.ktv.thundertvservice.R.string.abc_activity_chooser_view_see_all;
        public static final int abc_activitychooserview_choose_application = com.pelmezo.ktv.thundertvservice.R.string.abc_activitychooserview_choose_application;
        public static final int abc_capital_off = com.pelmezo.ktv.thundertvservice.R.string.abc_capital_off;
        public static final int abc_capital_on = com.pelmezo.ktv.thundertvservice.R.string.abc_capital_on;
        public static final int abc_menu_alt_shortcut_label = com.pelmezo.ktv.thundertvservice.R.string.abc_menu_alt_shortcut_label;
        public static final int abc_menu_ctrl_shortcut_label = com.pelmezo.ktv.thundertvservice.R.string.abc_menu_ctrl_shortcut_label;
        public static final int abc_menu_delete_shortcut_label = com.pelmezo.ktv.thundertvservice.R.string.abc_menu_delete_shortcut_label;
        public static final int abc_menu_enter_shortcut_label = com.pelmezo.ktv.thundertvservice.R.string.abc_menu_enter_shortcut_label;
        public static final int abc_menu_function_shortcut_label = com.pelmezo.ktv.thundertvservice.R.string.abc_menu_function_shortcut_label;
        public static final int abc_menu_meta_shortcut_label = com.pelmezo.ktv.thundertvservice.R.string.abc_menu_meta_shortcut_label;
        public static final int abc_menu_shift_shortcut_label = com.pelmezo.ktv.thundertvservice.R.string.abc_menu_shift_shortcut_label;
        public static final int abc_menu_space_shortcut_label = com.pelmezo.ktv.thundertvservice.R.string.abc_menu_space_shortcut_label;
        public static final int abc_menu_sym_shortcut_label = com.pelmezo.ktv.thundertvservice.R.string.abc_menu_sym_shortcut_label;
        public static final int abc_prepend_shortcut_label = com.pelmezo.ktv.thundertvservice.R.string.abc_prepend_shortcut_label;
        public static final int abc_search_hint = com.pelmezo.ktv.thundertvservice.R.string.abc_search_hint;
        public static final int abc_searchview_description_clear = com.pelmezo.ktv.thundertvservice.R.string.abc_searchview_description_clear;
        public static final int abc_searchview_description_query = com.pelmezo.ktv.thundertvservice.R.string.abc_searchview_description_query;
        public static final int abc_searchview_description_search = com.pelmezo.ktv.thundertvservice.R.string.abc_searchview_description_search;
        public static final int abc_searchview_description_submit = com.pelmezo.ktv.thundertvservice.R.string.abc_searchview_description_submit;
        public static final int abc_searchview_description_voice = com.pelmezo.ktv.thundertvservice.R.string.abc_searchview_description_voice;
        public static final int abc_shareactionprovider_share_with = com.pelmezo.ktv.thundertvservice.R.string.abc_shareactionprovider_share_with;
        public static final int abc_shareactionprovider_share_with_application = com.pelmezo.ktv.thundertvservice.R.string.abc_shareactionprovider_share_with_application;
        public static final int abc_toolbar_collapse_description = com.pelmezo.ktv.thundertvservice.R.string.abc_toolbar_collapse_description;
        public static final int search_menu_title = com.pelmezo.ktv.thundertvservice.R.string.search_menu_title;
        public static final int status_bar_notification_info_overflow = com.pelmezo.ktv.thundertvservice.R.string.status_bar_notification_info_overflow;
    }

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
