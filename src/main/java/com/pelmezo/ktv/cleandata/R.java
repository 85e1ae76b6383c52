package com.pelmezo.ktv.cleandata;

public final class R {
	public final static class style {
		public static final int Platform_Widget_AppCompat_Spinner = com.pelmezo.ktv.thundertvservice.R.style.Platform_Widget_AppCompat_Spinner;

		/**
		 * TextAppearance.Compat.Notification
		 */
		public static final int TextAppearance_Compat_Notification = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Compat_Notification;

		/**
		 * TextAppearance.Compat.Notification.Info
		 */
		public static final int TextAppearance_Compat_Notification_Info = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Compat_Notification_Info;

		/**
		 * TextAppearance.Compat.Notification.Line2
		 */
		public static final int TextAppearance_Compat_Notification_Line2 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Compat_Notification_Line2;

		/**
		 * TextAppearance.Compat.Notification.Time
		 */
		public static final int TextAppearance_Compat_Notification_Time = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Compat_Notification_Time;

		/**
		 * TextAppearance.Compat.Notification.Title
		 */
		public static final int TextAppearance_Compat_Notification_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Compat_Notification_Title;

		/**
		 * RtlOverlay.DialogWindowTitle.AppCompat
		 */
		public static final int RtlOverlay_DialogWindowTitle_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_DialogWindowTitle_AppCompat;

		/**
		 * RtlOverlay.Widget.AppCompat.ActionBar.TitleItem
		 */
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;

		/**
		 * RtlOverlay.Widget.AppCompat.DialogTitle.Icon
		 */
		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;

		/**
		 * RtlOverlay.Widget.AppCompat.PopupMenuItem
		 */
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem;

		/**
		 * RtlOverlay.Widget.AppCompat.PopupMenuItem.InternalGroup
		 */
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;

		/**
		 * RtlOverlay.Widget.AppCompat.PopupMenuItem.Shortcut
		 */
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut;

		/**
		 * RtlOverlay.Widget.AppCompat.PopupMenuItem.SubmenuArrow
		 */
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow;

		/**
		 * RtlOverlay.Widget.AppCompat.PopupMenuItem.Text
		 */
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;

		/**
		 * RtlOverlay.Widget.AppCompat.PopupMenuItem.Title
		 */
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title;

		/**
		 * RtlOverlay.Widget.AppCompat.SearchView.MagIcon
		 */
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;

		/**
		 * RtlOverlay.Widget.AppCompat.Search.DropDown
		 */
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;

		/**
		 * RtlOverlay.Widget.AppCompat.Search.DropDown.Icon1
		 */
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;

		/**
		 * RtlOverlay.Widget.AppCompat.Search.DropDown.Icon2
		 */
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;

		/**
		 * RtlOverlay.Widget.AppCompat.Search.DropDown.Query
		 */
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;

		/**
		 * RtlOverlay.Widget.AppCompat.Search.DropDown.Text
		 */
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = com.pelmezo.ktv.thundertvservice.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;

		/**
		 * RtlUnderlay.Widget.AppCompat.ActionButton
		 */
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton = com.pelmezo.ktv.thundertvservice.R.style.RtlUnderlay_Widget_AppCompat_ActionButton;

		/**
		 * RtlUnderlay.Widget.AppCompat.ActionButton.Overflow
		 */
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = com.pelmezo.ktv.thundertvservice.R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;

		/**
		 * TextAppearance.AppCompat
		 */
		public static final int TextAppearance_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat;

		/**
		 * TextAppearance.AppCompat.Body1
		 */
		public static final int TextAppearance_AppCompat_Body1 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Body1;

		/**
		 * TextAppearance.AppCompat.Body2
		 */
		public static final int TextAppearance_AppCompat_Body2 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Body2;

		/**
		 * TextAppearance.AppCompat.Button
		 */
		public static final int TextAppearance_AppCompat_Button = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Button;

		/**
		 * TextAppearance.AppCompat.Caption
		 */
		public static final int TextAppearance_AppCompat_Caption = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Caption;

		/**
		 * TextAppearance.AppCompat.Display1
		 */
		public static final int TextAppearance_AppCompat_Display1 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Display1;

		/**
		 * TextAppearance.AppCompat.Display2
		 */
		public static final int TextAppearance_AppCompat_Display2 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Display2;

		/**
		 * TextAppearance.AppCompat.Display3
		 */
		public static final int TextAppearance_AppCompat_Display3 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Display3;

		/**
		 * TextAppearance.AppCompat.Display4
		 */
		public static final int TextAppearance_AppCompat_Display4 = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Display4;

		/**
		 * TextAppearance.AppCompat.Headline
		 */
		public static final int TextAppearance_AppCompat_Headline = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Headline;

		/**
		 * TextAppearance.AppCompat.Inverse
		 */
		public static final int TextAppearance_AppCompat_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Inverse;

		/**
		 * TextAppearance.AppCompat.Large
		 */
		public static final int TextAppearance_AppCompat_Large = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Large;

		/**
		 * TextAppearance.AppCompat.Large.Inverse
		 */
		public static final int TextAppearance_AppCompat_Large_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Large_Inverse;

		/**
		 * TextAppearance.AppCompat.Light.SearchResult.Subtitle
		 */
		public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;

		/**
		 * TextAppearance.AppCompat.Light.SearchResult.Title
		 */
		public static final int TextAppearance_AppCompat_Light_SearchResult_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Light_SearchResult_Title;

		/**
		 * TextAppearance.AppCompat.Light.Widget.PopupMenu.Large
		 */
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

		/**
		 * TextAppearance.AppCompat.Light.Widget.PopupMenu.Small
		 */
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;

		/**
		 * TextAppearance.AppCompat.Medium
		 */
		public static final int TextAppearance_AppCompat_Medium = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Medium;

		/**
		 * TextAppearance.AppCompat.Medium.Inverse
		 */
		public static final int TextAppearance_AppCompat_Medium_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Medium_Inverse;

		/**
		 * TextAppearance.AppCompat.Menu
		 */
		public static final int TextAppearance_AppCompat_Menu = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Menu;

		/**
		 * TextAppearance.AppCompat.SearchResult.Subtitle
		 */
		public static final int TextAppearance_AppCompat_SearchResult_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_SearchResult_Subtitle;

		/**
		 * TextAppearance.AppCompat.SearchResult.Title
		 */
		public static final int TextAppearance_AppCompat_SearchResult_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_SearchResult_Title;

		/**
		 * TextAppearance.AppCompat.Small
		 */
		public static final int TextAppearance_AppCompat_Small = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Small;

		/**
		 * TextAppearance.AppCompat.Small.Inverse
		 */
		public static final int TextAppearance_AppCompat_Small_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Small_Inverse;

		/**
		 * TextAppearance.AppCompat.Subhead
		 */
		public static final int TextAppearance_AppCompat_Subhead = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Subhead;

		/**
		 * TextAppearance.AppCompat.Subhead.Inverse
		 */
		public static final int TextAppearance_AppCompat_Subhead_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Subhead_Inverse;

		/**
		 * TextAppearance.AppCompat.Title
		 */
		public static final int TextAppearance_AppCompat_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Title;

		/**
		 * TextAppearance.AppCompat.Title.Inverse
		 */
		public static final int TextAppearance_AppCompat_Title_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Title_Inverse;

		/**
		 * TextAppearance.AppCompat.Tooltip
		 */
		public static final int TextAppearance_AppCompat_Tooltip = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Tooltip;

		/**
		 * TextAppearance.AppCompat.Widget.ActionBar.Menu
		 */
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu;

		/**
		 * TextAppearance.AppCompat.Widget.ActionBar.Subtitle
		 */
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;

		/**
		 * TextAppearance.AppCompat.Widget.ActionBar.Subtitle.Inverse
		 */
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;

		/**
		 * TextAppearance.AppCompat.Widget.ActionBar.Title
		 */
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title;

		/**
		 * TextAppearance.AppCompat.Widget.ActionBar.Title.Inverse
		 */
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;

		/**
		 * TextAppearance.AppCompat.Widget.ActionMode.Subtitle
		 */
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

		/**
		 * TextAppearance.AppCompat.Widget.ActionMode.Subtitle.Inverse
		 */
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;

		/**
		 * TextAppearance.AppCompat.Widget.ActionMode.Title
		 */
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title;

		/**
		 * TextAppearance.AppCompat.Widget.ActionMode.Title.Inverse
		 */
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;

		/**
		 * TextAppearance.AppCompat.Widget.Button
		 */
		public static final int TextAppearance_AppCompat_Widget_Button = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_Button;

		/**
		 * TextAppearance.AppCompat.Widget.Button.Borderless.Colored
		 */
		public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;

		/**
		 * TextAppearance.AppCompat.Widget.Button.Colored
		 */
		public static final int TextAppearance_AppCompat_Widget_Button_Colored = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_Button_Colored;

		/**
		 * TextAppearance.AppCompat.Widget.Button.Inverse
		 */
		public static final int TextAppearance_AppCompat_Widget_Button_Inverse = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_Button_Inverse;

		/**
		 * TextAppearance.AppCompat.Widget.DropDownItem
		 */
		public static final int TextAppearance_AppCompat_Widget_DropDownItem = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_DropDownItem;

		/**
		 * TextAppearance.AppCompat.Widget.PopupMenu.Header
		 */
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header;

		/**
		 * TextAppearance.AppCompat.Widget.PopupMenu.Large
		 */
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large;

		/**
		 * TextAppearance.AppCompat.Widget.PopupMenu.Small
		 */
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small;

		/**
		 * TextAppearance.AppCompat.Widget.Switch
		 */
		public static final int TextAppearance_AppCompat_Widget_Switch = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_Switch;

		/**
		 * TextAppearance.AppCompat.Widget.TextView.SpinnerItem
		 */
		public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;

		/**
		 * TextAppearance.Widget.AppCompat.ExpandedMenu.Item
		 */
		public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;

		/**
		 * TextAppearance.Widget.AppCompat.Toolbar.Subtitle
		 */
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;

		/**
		 * TextAppearance.Widget.AppCompat.Toolbar.Title
		 */
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = com.pelmezo.ktv.thundertvservice.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;

		/**
		 * ThemeOverlay.AppCompat
		 */
		public static final int ThemeOverlay_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat;

		/**
		 * ThemeOverlay.AppCompat.ActionBar
		 */
		public static final int ThemeOverlay_AppCompat_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_ActionBar;

		/**
		 * ThemeOverlay.AppCompat.Dark
		 */
		public static final int ThemeOverlay_AppCompat_Dark = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_Dark;

		/**
		 * ThemeOverlay.AppCompat.Dark.ActionBar
		 */
		public static final int ThemeOverlay_AppCompat_Dark_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_Dark_ActionBar;

		/**
		 * ThemeOverlay.AppCompat.DayNight
		 */
		public static final int ThemeOverlay_AppCompat_DayNight = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_DayNight;

		/**
		 * ThemeOverlay.AppCompat.DayNight.ActionBar
		 */
		public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_DayNight_ActionBar;

		/**
		 * ThemeOverlay.AppCompat.Dialog
		 */
		public static final int ThemeOverlay_AppCompat_Dialog = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_Dialog;

		/**
		 * ThemeOverlay.AppCompat.Dialog.Alert
		 */
		public static final int ThemeOverlay_AppCompat_Dialog_Alert = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_Dialog_Alert;

		/**
		 * ThemeOverlay.AppCompat.Light
		 */
		public static final int ThemeOverlay_AppCompat_Light = com.pelmezo.ktv.thundertvservice.R.style.ThemeOverlay_AppCompat_Light;

		/**
		 * Theme.AppCompat
		 */
		public static final int Theme_AppCompat = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat;

		/**
		 * Theme.AppCompat.CompactMenu
		 */
		public static final int Theme_AppCompat_CompactMenu = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_CompactMenu;

		/**
		 * Theme.AppCompat.DayNight
		 */
		public static final int Theme_AppCompat_DayNight = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight;

		/**
		 * Theme.AppCompat.DayNight.DarkActionBar
		 */
		public static final int Theme_AppCompat_DayNight_DarkActionBar = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_DarkActionBar;

		/**
		 * Theme.AppCompat.DayNight.Dialog
		 */
		public static final int Theme_AppCompat_DayNight_Dialog = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_Dialog;

		/**
		 * Theme.AppCompat.DayNight.DialogWhenLarge
		 */
		public static final int Theme_AppCompat_DayNight_DialogWhenLarge = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_DialogWhenLarge;

		/**
		 * Theme.AppCompat.DayNight.Dialog.Alert
		 */
		public static final int Theme_AppCompat_DayNight_Dialog_Alert = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_Dialog_Alert;

		/**
		 * Theme.AppCompat.DayNight.Dialog.MinWidth
		 */
		public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;

		/**
		 * Theme.AppCompat.DayNight.NoActionBar
		 */
		public static final int Theme_AppCompat_DayNight_NoActionBar = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DayNight_NoActionBar;

		/**
		 * Theme.AppCompat.Dialog
		 */
		public static final int Theme_AppCompat_Dialog = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Dialog;

		/**
		 * Theme.AppCompat.DialogWhenLarge
		 */
		public static final int Theme_AppCompat_DialogWhenLarge = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_DialogWhenLarge;

		/**
		 * Theme.AppCompat.Dialog.Alert
		 */
		public static final int Theme_AppCompat_Dialog_Alert = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Dialog_Alert;

		/**
		 * Theme.AppCompat.Dialog.MinWidth
		 */
		public static final int Theme_AppCompat_Dialog_MinWidth = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Dialog_MinWidth;

		/**
		 * Theme.AppCompat.Empty
		 */
		public static final int Theme_AppCompat_Empty = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Empty;

		/**
		 * Theme.AppCompat.Light
		 */
		public static final int Theme_AppCompat_Light = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light;

		/**
		 * Theme.AppCompat.Light.DarkActionBar
		 */
		public static final int Theme_AppCompat_Light_DarkActionBar = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_DarkActionBar;

		/**
		 * Theme.AppCompat.Light.Dialog
		 */
		public static final int Theme_AppCompat_Light_Dialog = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_Dialog;

		/**
		 * Theme.AppCompat.Light.DialogWhenLarge
		 */
		public static final int Theme_AppCompat_Light_DialogWhenLarge = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_DialogWhenLarge;

		/**
		 * Theme.AppCompat.Light.Dialog.Alert
		 */
		public static final int Theme_AppCompat_Light_Dialog_Alert = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_Dialog_Alert;

		/**
		 * Theme.AppCompat.Light.Dialog.MinWidth
		 */
		public static final int Theme_AppCompat_Light_Dialog_MinWidth = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_Dialog_MinWidth;

		/**
		 * Theme.AppCompat.Light.NoActionBar
		 */
		public static final int Theme_AppCompat_Light_NoActionBar = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_Light_NoActionBar;

		/**
		 * Theme.AppCompat.NoActionBar
		 */
		public static final int Theme_AppCompat_NoActionBar = com.pelmezo.ktv.thundertvservice.R.style.Theme_AppCompat_NoActionBar;

		/**
		 * Widget.AppCompat.ActionBar
		 */
		public static final int Widget_AppCompat_ActionBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionBar;

		/**
		 * Widget.AppCompat.ActionBar.Solid
		 */
		public static final int Widget_AppCompat_ActionBar_Solid = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionBar_Solid;

		/**
		 * Widget.AppCompat.ActionBar.TabBar
		 */
		public static final int Widget_AppCompat_ActionBar_TabBar = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionBar_TabBar;

		/**
		 * Widget.AppCompat.ActionBar.TabText
		 */
		public static final int Widget_AppCompat_ActionBar_TabText = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionBar_TabText;

		/**
		 * Widget.AppCompat.ActionBar.TabView
		 */
		public static final int Widget_AppCompat_ActionBar_TabView = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionBar_TabView;

		/**
		 * Widget.AppCompat.ActionButton
		 */
		public static final int Widget_AppCompat_ActionButton = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionButton;

		/**
		 * Widget.AppCompat.ActionButton.CloseMode
		 */
		public static final int Widget_AppCompat_ActionButton_CloseMode = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionButton_CloseMode;

		/**
		 * Widget.AppCompat.ActionButton.Overflow
		 */
		public static final int Widget_AppCompat_ActionButton_Overflow = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionButton_Overflow;

		/**
		 * Widget.AppCompat.ActionMode
		 */
		public static final int Widget_AppCompat_ActionMode = com.pelmezo.ktv.thundertvservice.R.style.Widget_AppCompat_ActionMode;
	}
// Colour, boolean and attribute resource identifiers forwarded from com.pelmezo.ktv.thundertvservice.R.
    public static final class id {
    public static final int accessibility_action_clickable_span = com.pelmezo.ktv.thundertvservice.R.id.accessibility_action_clickable_span;
    
    public static final int accessibility_custom_action_0 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_0;
    
    public static final int accessibility_custom_action_1 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_1;
    
    public static final int accessibility_custom_action_10 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_10;
    
    public static final int accessibility_custom_action_11 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_11;
    
    public static final int accessibility_custom_action_12 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_12;
    
    public static final int accessibility_custom_action_13 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_13;
    
    public static final int accessibility_custom_action_14 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_14;
    
    public static final int accessibility_custom_action_15 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_15;
    
    public static final int accessibility_custom_action_16 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_16;
    
    public static final int accessibility_custom_action_17 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_17;
    
    public static final int accessibility_custom_action_18 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_18;
    
    public static final int accessibility_custom_action_19 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_19;
    
    public static final int accessibility_custom_action_2 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_2;
    
    public static final int accessibility_custom_action_20 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_20;
    
    public static final int accessibility_custom_action_21 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_21;
    
    public static final int accessibility_custom_action_22 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_22;
    
    public static final int accessibility_custom_action_23 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_23;
    
    public static final int accessibility_custom_action_24 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_24;
    
    public static final int accessibility_custom_action_25 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_25;
    
    public static final int accessibility_custom_action_26 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_26;
    
    public static final int accessibility_custom_action_27 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_27;
    
    public static final int accessibility_custom_action_28 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_28;
    
    public static final int accessibility_custom_action_29 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_29;
    
    public static final int accessibility_custom_action_3 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_3;
    
    public static final int accessibility_custom_action_30 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_30;
    
    public static final int accessibility_custom_action_31 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_31;
    
    public static final int accessibility_custom_action_4 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_4;
    
    public static final int accessibility_custom_action_5 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_5;
    
    public static final int accessibility_custom_action_6 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_6;
    
    public static final int accessibility_custom_action_7 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_7;
    
    public static final int accessibility_custom_action_8 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_8;
    
    public static final int accessibility_custom_action_9 = com.pelmezo.ktv.thundertvservice.R.id.accessibility_custom_action_9;
    
    public static final int action_bar = com.pelmezo.ktv.thundertvservice.R.id.action_bar;
    
    public static final int action_bar_activity_content = com.pelmezo.ktv.thundertvservice.R.id.action_bar_activity_content;
    
    public static final int action_bar_container = com.pelmezo.ktv.thundertvservice.R.id.action_bar_container;
    
    public static final int action_bar_root = com.pelmezo.ktv.thundertvservice.R.id.action_bar_root;
    
    public static final int action_bar_spinner = com.pelmezo.ktv.thundertvservice.R.id.action_bar_spinner;
    
    public static final int action_bar_subtitle = com.pelmezo.ktv.thundertvservice.R.id.action_bar_subtitle;
    
    public static final int action_bar_title = com.pelmezo.ktv.thundertvservice.R.id.action_bar_title;
    
    public static final int action_container = com.pelmezo.ktv.thundertvservice.R.id.action_container;
    
    public static final int action_context_bar = com.pelmezo.ktv.thundertvservice.R.id.action_context_bar;
    
    public static final int action_divider = com.pelmezo.ktv.thundertvservice.R.id.action_divider;
    
    public static final int action_image = com.pelmezo.ktv.thundertvservice.R.id.action_image;
    
    public static final int action_menu_divider = com.pelmezo.ktv.thundertvservice.R.id.action_menu_divider;
    
    public static final int action_menu_presenter = com.pelmezo.ktv.thundertvservice.R.id.action_menu_presenter;
    
    public static final int action_mode_bar = com.pelmezo.ktv.thundertvservice.R.id.action_mode_bar;
    
    public static final int action_mode_bar_stub = com.pelmezo.ktv.thundertvservice.R.id.action_mode_bar_stub;
    
    public static final int action_mode_close_button = com.pelmezo.ktv.thundertvservice.R.id.action_mode_close_button;
    
    public static final int action_text = com.pelmezo.ktv.thundertvservice.R.id.action_text;
    
    public static final int actions = com.pelmezo.ktv.thundertvservice.R.id.actions;
    
    public static final int activity_chooser_view_content = com.pelmezo.ktv.thundertvservice.R.id.activity_chooser_view_content;
    
    public static final int add = com.pelmezo.ktv.thundertvservice.R.id.add;
    
    public static final int alertTitle = com.pelmezo.ktv.thundertvservice.R.id.alertTitle;
    
    public static final int async = com.pelmezo.ktv.thundertvservice.R.id.async;
    
    public static final int blocking = com.pelmezo.ktv.thundertvservice.R.id.blocking;
    
    public static final int buttonPanel = com.pelmezo.ktv.thundertvservice.R.id.buttonPanel;
    
    public static final int checkbox = com.pelmezo.ktv.thundertvservice.R.id.checkbox;
    
    public static final int checked = com.pelmezo.ktv.thundertvservice.R.id.checked;
    
    public static final int chronometer = com.pelmezo.ktv.thundertvservice.R.id.chronometer;
    
    public static final int content = com.pelmezo.ktv.thundertvservice.R.id.content;
    
    public static final int contentPanel = com.pelmezo.ktv.thundertvservice.R.id.contentPanel;
    
    public static final int custom = com.pelmezo.ktv.thundertvservice.R.id.custom;
    
    public static final int customPanel = com.pelmezo.ktv.thundertvservice.R.id.customPanel;
    
    public static final int decor_content_parent = com.pelmezo.ktv.thundertvservice.R.id.decor_content_parent;
    
    public static final int default_activity_button = com.pelmezo.ktv.thundertvservice.R.id.default_activity_button;
    
    public static final int dialog_button = com.pelmezo.ktv.thundertvservice.R.id.dialog_button;
    
    public static final int dot_item_v = com.pelmezo.ktv.thundertvservice.R.id.dot_item_v;
    
    public static final int edit_query = com.pelmezo.ktv.thundertvservice.R.id.edit_query;
    
    public static final int expand_activities_button = com.pelmezo.ktv.thundertvservice.R.id.expand_activities_button;
    
    public static final int expanded_menu = com.pelmezo.ktv.thundertvservice.R.id.expanded_menu;
    
    public static final int forever = com.pelmezo.ktv.thundertvservice.R.id.forever;
    
    public static final int fragment_container_view_tag = com.pelmezo.ktv.thundertvservice.R.id.fragment_container_view_tag;
    
    public static final int group_divider = com.pelmezo.ktv.thundertvservice.R.id.group_divider;
    
    public static final int home = com.pelmezo.ktv.thundertvservice.R.id.home;
    
    public static final int icon = com.pelmezo.ktv.thundertvservice.R.id.icon;
    
    public static final int icon_group = com.pelmezo.ktv.thundertvservice.R.id.icon_group;
    
    public static final int image = com.pelmezo.ktv.thundertvservice.R.id.image;
    
    public static final int info = com.pelmezo.ktv.thundertvservice.R.id.info;
    
    public static final int italic = com.pelmezo.ktv.thundertvservice.R.id.italic;
    
    public static final int line1 = com.pelmezo.ktv.thundertvservice.R.id.line1;
    
    public static final int line3 = com.pelmezo.ktv.thundertvservice.R.id.line3;
    
    public static final int listMode = com.pelmezo.ktv.thundertvservice.R.id.listMode;
    
    public static final int list_item = com.pelmezo.ktv.thundertvservice.R.id.list_item;
    
    public static final int message = com.pelmezo.ktv.thundertvservice.R.id.message;
    
    public static final int multiply = com.pelmezo.ktv.thundertvservice.R.id.multiply;
    
    public static final int none = com.pelmezo.ktv.thundertvservice.R.id.none;
    
    public static final int normal = com.pelmezo.ktv.thundertvservice.R.id.normal;
    
    public static final int notification_background = com.pelmezo.ktv.thundertvservice.R.id.notification_background;
    
    public static final int notification_main_column = com.pelmezo.ktv.thundertvservice.R.id.notification_main_column;
    
    public static final int notification_main_column_container = com.pelmezo.ktv.thundertvservice.R.id.notification_main_column_container;
    
    public static final int off = com.pelmezo.ktv.thundertvservice.R.id.off;
    
    public static final int on = com.pelmezo.ktv.thundertvservice.R.id.on;
    
    public static final int parentPanel = com.pelmezo.ktv.thundertvservice.R.id.parentPanel;
    
    public static final int progress_circular = com.pelmezo.ktv.thundertvservice.R.id.progress_circular;
    
    public static final int progress_horizontal = com.pelmezo.ktv.thundertvservice.R.id.progress_horizontal;
    
    public static final int radio = com.pelmezo.ktv.thundertvservice.R.id.radio;
    
    public static final int right_icon = com.pelmezo.ktv.thundertvservice.R.id.right_icon;
    
    public static final int right_side = com.pelmezo.ktv.thundertvservice.R.id.right_side;
    
    public static final int screen = com.pelmezo.ktv.thundertvservice.R.id.screen;
    
    public static final int scrollIndicatorDown = com.pelmezo.ktv.thundertvservice.R.id.scrollIndicatorDown;
    
    public static final int scrollIndicatorUp = com.pelmezo.ktv.thundertvservice.R.id.scrollIndicatorUp;
    
    public static final int scrollView = com.pelmezo.ktv.thundertvservice.R.id.scrollView;
    
    public static final int search_badge = com.pelmezo.ktv.thundertvservice.R.id.search_badge;
    
    public static final int search_bar = com.pelmezo.ktv.thundertvservice.R.id.search_bar;
    
    public static final int search_button = com.pelmezo.ktv.thundertvservice.R.id.search_button;
    
    public static final int search_close_btn = com.pelmezo.ktv.thundertvservice.R.id.search_close_btn;
    
    public static final int search_edit_frame = com.pelmezo.ktv.thundertvservice.R.id.search_edit_frame;
    
    public static final int search_go_btn = com.pelmezo.ktv.thundertvservice.R.id.search_go_btn;
    
    public static final int search_mag_icon = com.pelmezo.ktv.thundertvservice.R.id.search_mag_icon;
    
    public static final int search_plate = com.pelmezo.ktv.thundertvservice.R.id.search_plate;
    
    public static final int search_src_text = com.pelmezo.ktv.thundertvservice.R.id.search_src_text;
    
    public static final int search_voice_btn = com.pelmezo.ktv.thundertvservice.R.id.search_voice_btn;
    
    public static final int select_dialog_listview = com.pelmezo.ktv.thundertvservice.R.id.select_dialog_listview;
    
    public static final int shortcut = com.pelmezo.ktv.thundertvservice.R.id.shortcut;
    
    public static final int spacer = com.pelmezo.ktv.thundertvservice.R.id.spacer;
    
    public static final int special_effects_controller_view_tag = com.pelmezo.ktv.thundertvservice.R.id.special_effects_controller_view_tag;
    
    public static final int split_action_bar = com.pelmezo.ktv.thundertvservice.R.id.split_action_bar;
    
    public static final int src_atop = com.pelmezo.ktv.thundertvservice.R.id.src_atop;
    
    public static final int src_in = com.pelmezo.ktv.thundertvservice.R.id.src_in;
    
    public static final int src_over = com.pelmezo.ktv.thundertvservice.R.id.src_over;
    
    public static final int submenuarrow = com.pelmezo.ktv.thundertvservice.R.id.submenuarrow;
    
    public static final int submit_area = com.pelmezo.ktv.thundertvservice.R.id.submit_area;
    
    public static final int tabMode = com.pelmezo.ktv.thundertvservice.R.id.tabMode;
    
    public static final int tag_accessibility_actions = com.pelmezo.ktv.thundertvservice.R.id.tag_accessibility_actions;
    
    public static final int tag_accessibility_clickable_spans = com.pelmezo.ktv.thundertvservice.R.id.tag_accessibility_clickable_spans;
    
    public static final int tag_accessibility_heading = com.pelmezo.ktv.thundertvservice.R.id.tag_accessibility_heading;
    
    public static final int tag_accessibility_pane_title = com.pelmezo.ktv.thundertvservice.R.id.tag_accessibility_pane_title;
    
    public static final int tag_on_apply_window_listener = com.pelmezo.ktv.thundertvservice.R.id.tag_on_apply_window_listener;
    
    public static final int tag_on_receive_content_listener = com.pelmezo.ktv.thundertvservice.R.id.tag_on_receive_content_listener;
    
    public static final int tag_on_receive_content_mime_types = com.pelmezo.ktv.thundertvservice.R.id.tag_on_receive_content_mime_types;
    
    public static final int tag_screen_reader_focusable = com.pelmezo.ktv.thundertvservice.R.id.tag_screen_reader_focusable;
    
    public static final int tag_state_description = com.pelmezo.ktv.thundertvservice.R.id.tag_state_description;
    
    public static final int tag_transition_group = com.pelmezo.ktv.thundertvservice.R.id.tag_transition_group;
    
    public static final int tag_unhandled_key_event_manager = com.pelmezo.ktv.thundertvservice.R.id.tag_unhandled_key_event_manager;
    
    public static final int tag_unhandled_key_listeners = com.pelmezo.ktv.thundertvservice.R.id.tag_unhandled_key_listeners;
    
    public static final int tag_window_insets_animation_callback = com.pelmezo.ktv.thundertvservice.R.id.tag_window_insets_animation_callback;
    
    public static final int text = com.pelmezo.ktv.thundertvservice.R.id.text;
    
    public static final int text2 = com.pelmezo.ktv.thundertvservice.R.id.text2;
    
    public static final int textSpacerNoButtons = com.pelmezo.ktv.thundertvservice.R.id.textSpacerNoButtons;
    
    public static final int textSpacerNoTitle = com.pelmezo.ktv.thundertvservice.R.id.textSpacerNoTitle;
    
    public static final int time = com.pelmezo.ktv.thundertvservice.R.id.time;
    
    public static final int title = com.pelmezo.ktv.thundertvservice.R.id.title;
    
    public static final int titleDividerNoCustom = com.pelmezo.ktv.thundertvservice.R.id.titleDividerNoCustom;
    
    public static final int title_template = com.pelmezo.ktv.thundertvservice.R.id.title_template;
    
    public static final int topPanel = com.pelmezo.ktv.thundertvservice.R.id.topPanel;
    
    public static final int unchecked = com.pelmezo.ktv.thundertvservice.R.id.unchecked;
    
    public static final int uniform = com.pelmezo.ktv.thundertvservice.R.id.uniform;
    
    public static final int up = com.pelmezo.ktv.thundertvservice.R.id.up;
    
    public static final int view_tree_lifecycle_owner = com.pelmezo.ktv.thundertvservice.R.id.view_tree_lifecycle_owner;
    
    public static final int view_tree_saved_state_registry_owner = com.pelmezo.ktv.thundertvservice.R.id.view_tree_saved_state_registry_owner;
    
    public static final int view_tree_view_model_store_owner = com.pelmezo.ktv.thundertvservice.R.id.view_tree_view_model_store_owner;
    
    public static final int visible_removing_fragment_view_tag = com.pelmezo.ktv.thundertvservice.R.id.visible_removing_fragment_view_tag;
    
    public static final int wrap_content = com.pelmezo.ktv.thundertvservice.R.id.wrap_content;
    }

  
    public static final class integer {
    public static final int abc_config_activityDefaultDur = com.pelmezo.ktv.thundertvservice.R.integer.abc_config_activityDefaultDur;
    
    public static final int abc_config_activityShortDur = com.pelmezo.ktv.thundertvservice.R.integer.abc_config_activityShortDur;
    
    public static final int cancel_button_image_alpha = com.pelmezo.ktv.thundertvservice.R.integer.cancel_button_image_alpha;
    
    public static final int config_tooltipAnimTime = com.pelmezo.ktv.thundertvservice.R.integer.config_tooltipAnimTime;
    
    public static final int status_bar_notification_info_maxnum = com.pelmezo.ktv.thundertvservice.R.integer.status_bar_notification_info_maxnum;
    }

  
    public static final class interpolator {
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = com.pelmezo.ktv.thundertvservice.R.interpolator.btn_checkbox_checked_mtrl_animation_interpolator_0;
    
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = com.pelmezo.ktv.thundertvservice.R.interpolator.btn_checkbox_checked_mtrl_animation_interpolator_1;
    
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = com.pelmezo.ktv.thundertvservice.R.interpolator.btn_checkbox_unchecked_mtrl_animation_interpolator_0;
    
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = com.pelmezo.ktv.thundertvservice.R.interpolator.btn_checkbox_unchecked_mtrl_animation_interpolator_1;
    
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = com.pelmezo.ktv.thundertvservice.R.interpolator.btn_radio_to_off_mtrl_animation_interpolator_0;
    
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = com.pelmezo.ktv.thundertvservice.R.interpolator.btn_radio_to_on_mtrl_animation_interpolator_0;
    
    public static final int fast_out_slow_in = com.pelmezo.ktv.thundertvservice.R.interpolator.fast_out_slow_in;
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

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = com.pelmezo.ktv.thundertvservice.R.bool.abc_action_bar_embed_tabs;
        public static final int abc_config_actionMenuItemAllCaps = com.pelmezo.ktv.thundertvservice.R.bool.abc_config_actionMenuItemAllCaps;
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

}
