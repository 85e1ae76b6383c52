package com.pelmezo.ktv.cleandata;

public final class R {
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
}
