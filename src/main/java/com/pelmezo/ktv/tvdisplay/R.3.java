package com.pelmezo.ktv.tvdisplay;

/*
 * Generated resource holder. The nested classes for style, string, layout, interpolator
 * and integer map each local constant to the matching resource id in the
 * thundertvservice resource holder.
 */
public final class R {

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

    public static final class style {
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
}
