package com.pelmezo.kv;

public final class R {
    public static final class layout {
        public static final int abc_action_bar_title_item = 0x7f0c0003;
        public static final int abc_action_bar_up_container = 0x7f0c0004;
        public static final int abc_action_menu_item_layout = 0x7f0c0005;
        public static final int abc_action_menu_layout = 0x7f0c0006;
        public static final int abc_action_mode_bar = 0x7f0c0007;
        public static final int abc_action_mode_close_item_material = 0x7f0c0008;
        public static final int abc_activity_chooser_view = 0x7f0c0009;
        public static final int abc_activity_chooser_view_list_item = 0x7f0c000a;
        public static final int abc_alert_dialog_button_bar_material = 0x7f0c000b;
        public static final int abc_alert_dialog_material = 0x7f0c000c;
        public static final int abc_alert_dialog_title_material = 0x7f0c000d;
        public static final int abc_cascading_menu_item_layout = 0x7f0c000e;
        public static final int abc_dialog_title_material = 0x7f0c000f;
        public static final int abc_expanded_menu_layout = 0x7f0c0010;
        public static final int abc_list_menu_item_checkbox = 0x7f0c0011;
        public static final int abc_list_menu_item_icon = 0x7f0c0012;
        public static final int abc_list_menu_item_layout = 0x7f0c0013;
        public static final int abc_list_menu_item_radio = 0x7f0c0014;
        public static final int abc_popup_menu_header_item_layout = 0x7f0c0015;
        public static final int abc_popup_menu_item_layout = 0x7f0c0016;
        public static final int abc_screen_content_include = 0x7f0c0017;
        public static final int abc_screen_simple = 0x7f0c0018;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0019;
        public static final int abc_screen_toolbar = 0x7f0c001a;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0c001b;
        public static final int abc_search_view = 0x7f0c001c;
        public static final int abc_select_dialog_material = 0x7f0c001d;
        public static final int abc_tooltip = 0x7f0c001e;
        public static final int custom_dialog = 0x7f0c002f;
        public static final int notification_action = 0x7f0c00df;
        public static final int notification_action_tombstone = 0x7f0c00e0;
        public static final int notification_template_custom_big = 0x7f0c00e7;
        public static final int notification_template_icon_group = 0x7f0c00e8;
        public static final int notification_template_part_chronometer = 0x7f0c00ec;
        public static final int notification_template_part_time = 0x7f0c00ed;
        public static final int select_dialog_item_material = 0x7f0c0113;
        public static final int select_dialog_multichoice_material = 0x7f0c0114;
        public static final int select_dialog_singlechoice_material = 0x7f0c0115;
        public static final int support_simple_spinner_dropdown_item = 0x7f0c015c;
    }

    public static final class string {
        public static final int abc_action_bar_home_description = 0x7f0f0002;
        public static final int abc_action_bar_up_description = 0x7f0f0003;
        public static final int abc_action_menu_overflow_description = 0x7f0f0004;
        public static final int abc_action_mode_done = 0x7f0f0005;
        public static final int abc_activity_chooser_view_see_all = 0x7f0f0006;
        public static final int abc_activitychooserview_choose_application = 0x7f0f0007;
        public static final int abc_capital_off = 0x7f0f0008;
        public static final int abc_capital_on = 0x7f0f0009;
        public static final int abc_menu_alt_shortcut_label = 0x7f0f000a;
        public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000b;
        public static final int abc_menu_delete_shortcut_label = 0x7f0f000c;
        public static final int abc_menu_enter_shortcut_label = 0x7f0f000d;
        public static final int abc_menu_function_shortcut_label = 0x7f0f000e;
        public static final int abc_menu_meta_shortcut_label = 0x7f0f000f;
        public static final int abc_menu_shift_shortcut_label = 0x7f0f0010;
        public static final int abc_menu_space_shortcut_label = 0x7f0f0011;
        public static final int abc_menu_sym_shortcut_label = 0x7f0f0012;
        public static final int abc_prepend_shortcut_label = 0x7f0f0013;
        public static final int abc_search_hint = 0x7f0f0014;
        public static final int abc_searchview_description_clear = 0x7f0f0015;
        public static final int abc_searchview_description_query = 0x7f0f0016;
        public static final int abc_searchview_description_search = 0x7f0f0017;
        public static final int abc_searchview_description_submit = 0x7f0f0018;
        public static final int abc_searchview_description_voice = 0x7f0f0019;
        public static final int abc_shareactionprovider_share_with = 0x7f0f001a;
        public static final int abc_shareactionprovider_share_with_application = 0x7f0f001b;
        public static final int abc_toolbar_collapse_description = 0x7f0f001c;
        public static final int search_menu_title = 0x7f0f01d9;
        public static final int status_bar_notification_info_overflow = 0x7f0f0247;
    }

}
