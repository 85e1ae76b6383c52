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

}
