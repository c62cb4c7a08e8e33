/*
 * Gives each layout resource of the app a named int id, so code can hand a name such as
 * activity_main to setContentView or LayoutInflater.inflate rather than a raw number. Each id
 * follows the Android packing of package byte, type byte and 16-bit entry index: 0x7f for the
 * app's own package, 0x0c shared by every entry in this class, and the entry index in the low
 * half. Entries appear in ascending name order, and their indices run from 0x0000 to 0x0166
 * without a gap, 359 in all. The class keeps no state and needs no call order, because it only
 * carries constants.
 */
package com.garbefen.exam;

public final class R$layout {
  /**
   * Index 0 of the layout type. Names beginning with '_' sort first because the underscore (0x5F)
   * sits below every lowercase letter. The 17 _xpopup_ entries therefore fill indices 0x00 to 0x10
   * ahead of any name that starts with a letter.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * Each field is a compile-time constant, so the Java compiler copies its value into every class
   * that reads it. Changing a value here without recompiling those readers leaves them holding the
   * old number. Being constants also lets these ids serve as switch case labels.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  /**
   * Within a shared prefix, the next differing character decides the order.
   * _xpopup_bottom_impl_list (0x04) precedes _xpopup_bottom_popup_view (0x05) because 'i' sorts
   * below 'p'. An entry's index is simply how many names sort before it.
   */
  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * This is the last underscore-prefixed entry, at index 0x10 = 16. The first lettered name,
   * abc_action_bar_title_item, therefore starts at 0x11 = 17.
   */
  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * The abc_ group holds 28 entries at indices 0x11 to 0x2c, that is 17 to 44. The following
   * activity_ group therefore begins at 45 = 0x2d.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  /**
   * abc_list_menu_item_checkbox, _icon, _layout and _radio take 0x1f to 0x22, in the plain letter
   * order c, i, l, r of their last word.
   */
  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * Start of the activity_ group, 35 entries at indices 0x2d to 0x4f (45 to 79). Each id refers
   * only to the layout resource of the same name, so the number does not depend on any class that
   * uses it.
   */
  public static final int activity_camera_preview = 0x7f0c002d;

  public static final int activity_change_phone = 0x7f0c002e;

  public static final int activity_change_pwd = 0x7f0c002f;

  /**
   * activity_complaint (0x30), activity_complaint2 (0x31) and activity_complaint_detail (0x32)
   * show two ordering rules. A name that is a prefix of another sorts first, and a digit such as
   * '2' (0x32) sorts below '_' (0x5F).
   */
  public static final int activity_complaint = 0x7f0c0030;

  public static final int activity_complaint2 = 0x7f0c0031;

  public static final int activity_complaint_detail = 0x7f0c0032;

  public static final int activity_complaint_history = 0x7f0c0033;

  public static final int activity_endisable_service = 0x7f0c0034;

  public static final int activity_evaluation = 0x7f0c0035;

  public static final int activity_face_detect_v3100 = 0x7f0c0036;

  public static final int activity_face_liveness_v3100 = 0x7f0c0037;

  public static final int activity_job = 0x7f0c0038;

  public static final int activity_job_detail = 0x7f0c0039;

  public static final int activity_login = 0x7f0c003a;

  /**
   * Worked value: 0x7f0c003b is 0x7f shifted left 24, plus 0x0c shifted left 16, plus entry 0x3b,
   * which gives 2131492923 in decimal. Entry 0x3b = 59 means that 59 layout names sort before
   * activity_main.
   */
  public static final int activity_main = 0x7f0c003b;

  public static final int activity_main_info = 0x7f0c003c;

  public static final int activity_main_result = 0x7f0c003d;

  public static final int activity_map_school_layout = 0x7f0c003e;

  public static final int activity_photo_apply = 0x7f0c003f;

  public static final int activity_photo_empty = 0x7f0c0040;

  public static final int activity_photo_preview = 0x7f0c0041;

  public static final int activity_photo_upload = 0x7f0c0042;

  public static final int activity_registration = 0x7f0c0043;

  public static final int activity_setting = 0x7f0c0044;

  /**
   * The top byte 0x7f is below 0x80, so every id here is a positive int. None of them is 0, the
   * value Android treats as "no resource", so a test such as id > 0 holds for all of them.
   */
  public static final int activity_splash = 0x7f0c0045;

  public static final int activity_terminate = 0x7f0c0046;

  public static final int activity_test = 0x7f0c0047;

  public static final int activity_test_history = 0x7f0c0048;

  public static final int activity_test_know = 0x7f0c0049;

  public static final int activity_validate = 0x7f0c004a;

  public static final int activity_video_detail = 0x7f0c004b;

  public static final int activity_video_list = 0x7f0c004c;

  public static final int activity_web = 0x7f0c004d;

  public static final int activity_web_view = 0x7f0c004e;

  public static final int activity_xqhz = 0x7f0c004f;

  /**
   * Index 0x50 = 80 follows directly from the 80 names before it: 17 underscore entries, 28 abc_
   * entries and 35 activity_ entries.
   */
  public static final int agentweb_error_page = 0x7f0c0050;

  public static final int amu_text_bubble = 0x7f0c0051;

  public static final int brvah_quick_view_load_more = 0x7f0c0052;

  /**
   * camera has no prefix but still lands purely by spelling. It sorts after
   * brvah_quick_view_load_more and before compaines_item, which gives it index 0x53.
   */
  public static final int camera = 0x7f0c0053;

  public static final int compaines_item = 0x7f0c0054;

  public static final int complaint_item_image = 0x7f0c0055;

  public static final int custom_dialog = 0x7f0c0056;

  public static final int custom_notification_layout = 0x7f0c0057;

  public static final int custom_popup_center_impl_confirm = 0x7f0c0058;

  /**
   * The design_ group has 15 entries at indices 0x59 to 0x67 (89 to 103). It sits between
   * custom_popup_center_impl_confirm and dialog_agreement.
   */
  public static final int design_bottom_navigation_item = 0x7f0c0059;

  public static final int design_bottom_sheet_dialog = 0x7f0c005a;

  public static final int design_layout_snackbar = 0x7f0c005b;

  public static final int design_layout_snackbar_include = 0x7f0c005c;

  public static final int design_layout_tab_icon = 0x7f0c005d;

  public static final int design_layout_tab_text = 0x7f0c005e;

  public static final int design_menu_item_action_area = 0x7f0c005f;

  public static final int design_navigation_item = 0x7f0c0060;

  public static final int design_navigation_item_header = 0x7f0c0061;

  public static final int design_navigation_item_separator = 0x7f0c0062;

  public static final int design_navigation_item_subheader = 0x7f0c0063;

  public static final int design_navigation_menu = 0x7f0c0064;

  public static final int design_navigation_menu_item = 0x7f0c0065;

  public static final int design_text_input_end_icon = 0x7f0c0066;

  public static final int design_text_input_start_icon = 0x7f0c0067;

  /**
   * The dialog_ group has 11 entries from 0x68 to 0x72 (104 to 114). dialog_registration (0x6d)
   * sorts before dialog_registration_result (0x6e) because it is a prefix of it.
   */
  public static final int dialog_agreement = 0x7f0c0068;

  public static final int dialog_contact = 0x7f0c0069;

  public static final int dialog_evaluate_rating = 0x7f0c006a;

  public static final int dialog_gkqueston_rating = 0x7f0c006b;

  public static final int dialog_notice = 0x7f0c006c;

  public static final int dialog_registration = 0x7f0c006d;

  public static final int dialog_registration_result = 0x7f0c006e;

  public static final int dialog_result = 0x7f0c006f;

  public static final int dialog_result_two_button = 0x7f0c0070;

  public static final int dialog_select_map = 0x7f0c0071;

  public static final int dialog_time_out = 0x7f0c0072;

  public static final int footer_internship_complaints_layout = 0x7f0c0073;

  /**
   * The fragment_ group has 35 entries from 0x74 to 0x96 (116 to 150), the same count as the
   * activity_ group.
   */
  public static final int fragment_capture = 0x7f0c0074;

  public static final int fragment_companies = 0x7f0c0075;

  public static final int fragment_company = 0x7f0c0076;

  public static final int fragment_confirm_photo = 0x7f0c0077;

  public static final int fragment_employment_job_list = 0x7f0c0078;

  public static final int fragment_gk_question = 0x7f0c0079;

  public static final int fragment_gkquestion_detail = 0x7f0c007a;

  /**
   * fragment_info, fragment_info2, fragment_info3 and fragment_info_copy take 0x7b to 0x7e in that
   * order. The digits sort below the underscore that starts _copy.
   */
  public static final int fragment_info = 0x7f0c007b;

  public static final int fragment_info2 = 0x7f0c007c;

  public static final int fragment_info3 = 0x7f0c007d;

  public static final int fragment_info_copy = 0x7f0c007e;

  public static final int fragment_insurance_buy = 0x7f0c007f;

  public static final int fragment_insurance_know = 0x7f0c0080;

  public static final int fragment_job = 0x7f0c0081;

  public static final int fragment_job_list = 0x7f0c0082;

  public static final int fragment_list = 0x7f0c0083;

  public static final int fragment_login2 = 0x7f0c0084;

  public static final int fragment_main_info = 0x7f0c0085;

  public static final int fragment_opt_intro_detail = 0x7f0c0086;

  public static final int fragment_record = 0x7f0c0087;

  public static final int fragment_record_confirm = 0x7f0c0088;

  /**
   * fragment_record_detail (0x89) comes before fragment_record_detail2 (0x8a) by the prefix rule.
   * Both come before fragment_record_empty (0x8b) because 'd' < 'e' at the first differing letter.
   */
  public static final int fragment_record_detail = 0x7f0c0089;

  public static final int fragment_record_detail2 = 0x7f0c008a;

  public static final int fragment_record_empty = 0x7f0c008b;

  public static final int fragment_record_sign = 0x7f0c008c;

  public static final int fragment_refund = 0x7f0c008d;

  public static final int fragment_register2 = 0x7f0c008e;

  public static final int fragment_report = 0x7f0c008f;

  public static final int fragment_report_detail = 0x7f0c0090;

  public static final int fragment_report_history = 0x7f0c0091;

  public static final int fragment_report_submit = 0x7f0c0092;

  public static final int fragment_self_evaluate = 0x7f0c0093;

  public static final int fragment_sign_in = 0x7f0c0094;

  public static final int fragment_signin_list = 0x7f0c0095;

  public static final int fragment_subject = 0x7f0c0096;

  public static final int gv_filter_image = 0x7f0c0097;

  /**
   * home2_fragment (0x98) and home3_fragment (0x99) come before home_fragment (0x9a) because '2'
   * and '3' sort below '_'. Names that share a word are not kept together when a digit follows
   * that word.
   */
  public static final int home2_fragment = 0x7f0c0098;

  public static final int home3_fragment = 0x7f0c0099;

  public static final int home_fragment = 0x7f0c009a;

  public static final int home_item_divider = 0x7f0c009b;

  public static final int home_item_subject = 0x7f0c009c;

  public static final int home_item_test = 0x7f0c009d;

  public static final int home_item_title = 0x7f0c009e;

  public static final int home_item_top = 0x7f0c009f;

  public static final int hwpush_trans_activity = 0x7f0c00a0;

  public static final int include_pickerview_topbar = 0x7f0c00a1;

  public static final int insurance_item = 0x7f0c00a2;

  public static final int insurance_item2 = 0x7f0c00a3;

  public static final int insurance_item_empty = 0x7f0c00a4;

  /**
   * item__video_list (0xa5) keeps its doubled underscore as spelled. It sorts ahead of
   * item_advertise (0xa6) because the second '_' (0x5F) is below 'a' (0x61).
   */
  public static final int item__video_list = 0x7f0c00a5;

  public static final int item_advertise = 0x7f0c00a6;

  public static final int item_complaint = 0x7f0c00a7;

  public static final int item_evaluate = 0x7f0c00a8;

  public static final int item_evaluate2 = 0x7f0c00a9;

  public static final int item_gkquestion = 0x7f0c00aa;

  /**
   * The same digit rule applies here: item_home3 (0xab) and item_home4 (0xac) precede
   * item_home_company_image (0xad).
   */
  public static final int item_home3 = 0x7f0c00ab;

  public static final int item_home4 = 0x7f0c00ac;

  public static final int item_home_company_image = 0x7f0c00ad;

  public static final int item_home_video_xlts_item = 0x7f0c00ae;

  public static final int item_job_detail = 0x7f0c00af;

  public static final int item_map_info_layout = 0x7f0c00b0;

  public static final int item_msg = 0x7f0c00b1;

  public static final int item_option_introduce = 0x7f0c00b2;

  public static final int item_refund_info_layout = 0x7f0c00b3;

  public static final int item_report_history = 0x7f0c00b4;

  public static final int item_text_l = 0x7f0c00b5;

  public static final int item_text_r = 0x7f0c00b6;

  public static final int item_view = 0x7f0c00b7;

  public static final int item_xq_list = 0x7f0c00b8;

  /**
   * The job_ group has six entries at 0xb9 to 0xbe. job_detail_item sorts before job_item because
   * 'd' < 'i', and job_item is a prefix of the four job_item_ names after it.
   */
  public static final int job_detail_item = 0x7f0c00b9;

  public static final int job_item = 0x7f0c00ba;

  public static final int job_item_company = 0x7f0c00bb;

  public static final int job_item_filter = 0x7f0c00bc;

  public static final int job_item_filter_tag = 0x7f0c00bd;

  public static final int job_item_tag = 0x7f0c00be;

  /**
   * The jz_ group has seven entries at 0xbf to 0xc5. jz_layout_std (0xc4) precedes
   * jz_layout_std_exam (0xc5) by the prefix rule.
   */
  public static final int jz_dialog_brightness = 0x7f0c00bf;

  public static final int jz_dialog_progress = 0x7f0c00c0;

  public static final int jz_dialog_volume = 0x7f0c00c1;

  public static final int jz_layout_clarity = 0x7f0c00c2;

  public static final int jz_layout_clarity_item = 0x7f0c00c3;

  public static final int jz_layout_std = 0x7f0c00c4;

  public static final int jz_layout_std_exam = 0x7f0c00c5;

  public static final int layout_active_type = 0x7f0c00c6;

  public static final int layout_basepickerview = 0x7f0c00c7;

  public static final int layout_title = 0x7f0c00c8;

  public static final int leave_list_item = 0x7f0c00c9;

  /**
   * m3_alert_dialog (0xca) sorts ahead of every material_ and mtrl_ name because '3' (0x33) is
   * below any letter.
   */
  public static final int m3_alert_dialog = 0x7f0c00ca;

  public static final int m3_alert_dialog_actions = 0x7f0c00cb;

  public static final int m3_alert_dialog_title = 0x7f0c00cc;

  public static final int m3_auto_complete_simple_item = 0x7f0c00cd;

  public static final int material_chip_input_combo = 0x7f0c00ce;

  public static final int material_clock_display = 0x7f0c00cf;

  public static final int material_clock_display_divider = 0x7f0c00d0;

  public static final int material_clock_period_toggle = 0x7f0c00d1;

  public static final int material_clock_period_toggle_land = 0x7f0c00d2;

  public static final int material_clockface_textview = 0x7f0c00d3;

  public static final int material_clockface_view = 0x7f0c00d4;

  public static final int material_radial_view_group = 0x7f0c00d5;

  public static final int material_textinput_timepicker = 0x7f0c00d6;

  public static final int material_time_chip = 0x7f0c00d7;

  public static final int material_time_input = 0x7f0c00d8;

  public static final int material_timepicker = 0x7f0c00d9;

  public static final int material_timepicker_dialog = 0x7f0c00da;

  public static final int material_timepicker_textinput_display = 0x7f0c00db;

  /**
   * mine_fragment (0xdc) falls between the material_ and mtrl_ groups, because its second letter
   * 'i' sits between 'a' and 't'.
   */
  public static final int mine_fragment = 0x7f0c00dc;

  /**
   * The mtrl_ group has 30 entries at 0xdd to 0xfa (221 to 250), so the mult_state_ names after it
   * start at 0xfb.
   */
  public static final int mtrl_alert_dialog = 0x7f0c00dd;

  public static final int mtrl_alert_dialog_actions = 0x7f0c00de;

  public static final int mtrl_alert_dialog_title = 0x7f0c00df;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c00e0;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c00e1;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c00e2;

  public static final int mtrl_auto_complete_simple_item = 0x7f0c00e3;

  public static final int mtrl_calendar_day = 0x7f0c00e4;

  public static final int mtrl_calendar_day_of_week = 0x7f0c00e5;

  public static final int mtrl_calendar_days_of_week = 0x7f0c00e6;

  public static final int mtrl_calendar_horizontal = 0x7f0c00e7;

  public static final int mtrl_calendar_month = 0x7f0c00e8;

  public static final int mtrl_calendar_month_labeled = 0x7f0c00e9;

  public static final int mtrl_calendar_month_navigation = 0x7f0c00ea;

  public static final int mtrl_calendar_months = 0x7f0c00eb;

  public static final int mtrl_calendar_vertical = 0x7f0c00ec;

  public static final int mtrl_calendar_year = 0x7f0c00ed;

  public static final int mtrl_layout_snackbar = 0x7f0c00ee;

  public static final int mtrl_layout_snackbar_include = 0x7f0c00ef;

  public static final int mtrl_navigation_rail_item = 0x7f0c00f0;

  public static final int mtrl_picker_actions = 0x7f0c00f1;

  public static final int mtrl_picker_dialog = 0x7f0c00f2;

  public static final int mtrl_picker_fullscreen = 0x7f0c00f3;

  public static final int mtrl_picker_header_dialog = 0x7f0c00f4;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c00f5;

  public static final int mtrl_picker_header_selection_text = 0x7f0c00f6;

  public static final int mtrl_picker_header_title_text = 0x7f0c00f7;

  public static final int mtrl_picker_header_toggle = 0x7f0c00f8;

  public static final int mtrl_picker_text_input_date = 0x7f0c00f9;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c00fa;

  public static final int mult_state_empty = 0x7f0c00fb;

  public static final int mult_state_error = 0x7f0c00fc;

  public static final int mult_state_loading = 0x7f0c00fd;

  /**
   * my_picture_listview (0xfe) follows the mtrl_ and mult_ names because its second letter 'y' is
   * above both 't' and 'u'.
   */
  public static final int my_picture_listview = 0x7f0c00fe;

  public static final int notification_action = 0x7f0c00ff;

  /**
   * notification_action_tombstone has index 0x100 = 256, which no longer fits in one byte. The
   * entry field is the full low 16 bits, so indices carry on from 0xff without touching the 0x0c
   * type byte, with room up to 0xffff per type.
   */
  public static final int notification_action_tombstone = 0x7f0c0100;

  public static final int notification_media_action = 0x7f0c0101;

  public static final int notification_media_cancel_action = 0x7f0c0102;

  public static final int notification_template_big_media = 0x7f0c0103;

  public static final int notification_template_big_media_custom = 0x7f0c0104;

  public static final int notification_template_big_media_narrow = 0x7f0c0105;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c0106;

  public static final int notification_template_custom_big = 0x7f0c0107;

  public static final int notification_template_icon_group = 0x7f0c0108;

  public static final int notification_template_lines_media = 0x7f0c0109;

  public static final int notification_template_media = 0x7f0c010a;

  public static final int notification_template_media_custom = 0x7f0c010b;

  public static final int notification_template_part_chronometer = 0x7f0c010c;

  public static final int notification_template_part_time = 0x7f0c010d;

  /**
   * The permission_ and pickerview_ entries (0x10e to 0x111) sit between notification_ and
   * picture_. pickerview_ precedes picture_ because 'k' < 't' at their fourth letter.
   */
  public static final int permission_dialog_layout = 0x7f0c010e;

  public static final int permission_list_item = 0x7f0c010f;

  public static final int pickerview_options = 0x7f0c0110;

  public static final int pickerview_time = 0x7f0c0111;

  /**
   * The picture_ group has 25 entries at 0x112 to 0x12a (274 to 298).
   */
  public static final int picture_activity_external_preview = 0x7f0c0112;

  public static final int picture_activity_video_play = 0x7f0c0113;

  public static final int picture_album_folder_item = 0x7f0c0114;

  public static final int picture_alert_dialog = 0x7f0c0115;

  public static final int picture_audio_dialog = 0x7f0c0116;

  public static final int picture_bottom_bar = 0x7f0c0117;

  public static final int picture_camera_view = 0x7f0c0118;

  public static final int picture_custom_camera = 0x7f0c0119;

  public static final int picture_dialog_camera_selected = 0x7f0c011a;

  public static final int picture_empty = 0x7f0c011b;

  public static final int picture_image_grid_item = 0x7f0c011c;

  public static final int picture_image_preview = 0x7f0c011d;

  public static final int picture_item_camera = 0x7f0c011e;

  public static final int picture_new_bottom_bar = 0x7f0c011f;

  public static final int picture_new_title_bar = 0x7f0c0120;

  public static final int picture_play_audio = 0x7f0c0121;

  public static final int picture_preview = 0x7f0c0122;

  public static final int picture_prompt_dialog = 0x7f0c0123;

  public static final int picture_selector = 0x7f0c0124;

  public static final int picture_title_bar = 0x7f0c0125;

  public static final int picture_wechat_preview_gallery = 0x7f0c0126;

  public static final int picture_wechat_style_preview = 0x7f0c0127;

  public static final int picture_wechat_style_selector = 0x7f0c0128;

  public static final int picture_wind_base_dialog = 0x7f0c0129;

  public static final int picture_window_folder = 0x7f0c012a;

  public static final int question_content = 0x7f0c012b;

  public static final int question_title = 0x7f0c012c;

  public static final int random_list_item = 0x7f0c012d;

  /**
   * The record_ entries run from 0x12e to 0x135. record_evaluate2 (0x130) precedes
   * record_evaluate3 (0x131), and record_know_detail_header (0x133) precedes record_know_item
   * (0x135) because 'd' < 'i'.
   */
  public static final int record_detail_empty = 0x7f0c012e;

  public static final int record_detail_evaluate = 0x7f0c012f;

  public static final int record_evaluate2 = 0x7f0c0130;

  public static final int record_evaluate3 = 0x7f0c0131;

  public static final int record_item_history = 0x7f0c0132;

  public static final int record_know_detail_header = 0x7f0c0133;

  public static final int record_know_detail_item = 0x7f0c0134;

  public static final int record_know_item = 0x7f0c0135;

  /**
   * select_dialog_item_material, _multichoice_material and _singlechoice_material take 0x136 to
   * 0x138, in the order i, m, s.
   */
  public static final int select_dialog_item_material = 0x7f0c0136;

  public static final int select_dialog_multichoice_material = 0x7f0c0137;

  public static final int select_dialog_singlechoice_material = 0x7f0c0138;

  public static final int setting_toast_layout = 0x7f0c0139;

  /**
   * sign_item_common, _footer and _header take 0x13a to 0x13c, in the order c, f, h.
   */
  public static final int sign_item_common = 0x7f0c013a;

  public static final int sign_item_footer = 0x7f0c013b;

  public static final int sign_item_header = 0x7f0c013c;

  public static final int srl_classics_footer = 0x7f0c013d;

  public static final int srl_classics_header = 0x7f0c013e;

  public static final int step_view_divider = 0x7f0c013f;

  public static final int step_view_item = 0x7f0c0140;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c0141;

  /**
   * The test_ group has 14 entries at 0x142 to 0x14f (322 to 335). test_toolbar (0x14c) precedes
   * its _custom_background, _elevation and _surface variants by the prefix rule.
   */
  public static final int test_action_chip = 0x7f0c0142;

  public static final int test_chip_zero_corner_radius = 0x7f0c0143;

  public static final int test_design_checkbox = 0x7f0c0144;

  public static final int test_design_radiobutton = 0x7f0c0145;

  public static final int test_exposed_dropdown_menu = 0x7f0c0146;

  public static final int test_item_history = 0x7f0c0147;

  public static final int test_item_option = 0x7f0c0148;

  public static final int test_item_test = 0x7f0c0149;

  public static final int test_navigation_bar_item_layout = 0x7f0c014a;

  public static final int test_reflow_chipgroup = 0x7f0c014b;

  public static final int test_toolbar = 0x7f0c014c;

  public static final int test_toolbar_custom_background = 0x7f0c014d;

  public static final int test_toolbar_elevation = 0x7f0c014e;

  public static final int test_toolbar_surface = 0x7f0c014f;

  /**
   * The text_view_ names (0x150 to 0x154) follow every test_ name because 'x' sorts above 's' at
   * their third letter.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0c0150;

  public static final int text_view_with_line_height_from_layout = 0x7f0c0151;

  public static final int text_view_with_line_height_from_style = 0x7f0c0152;

  public static final int text_view_with_theme_line_height = 0x7f0c0153;

  /**
   * text_view_without_line_height (0x154) comes after text_view_with_theme_line_height (0x153).
   * Both share text_view_with, and after it '_' (0x5F) is below 'o' (0x6F).
   */
  public static final int text_view_without_line_height = 0x7f0c0154;

  /**
   * The ucrop_ group has seven entries at 0x155 to 0x15b.
   */
  public static final int ucrop_activity_photobox = 0x7f0c0155;

  public static final int ucrop_aspect_ratio = 0x7f0c0156;

  public static final int ucrop_controls = 0x7f0c0157;

  public static final int ucrop_layout_rotate_wheel = 0x7f0c0158;

  public static final int ucrop_layout_scale_wheel = 0x7f0c0159;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0c015a;

  public static final int ucrop_view = 0x7f0c015b;

  /**
   * view_update_dialog_plentiful (0x15c) precedes view_update_dialog_simple (0x15d) because 'p' <
   * 's'.
   */
  public static final int view_update_dialog_plentiful = 0x7f0c015c;

  public static final int view_update_dialog_simple = 0x7f0c015d;

  /**
   * The wbcf_ group has eight entries at 0x15e to 0x165 (350 to 357).
   */
  public static final int wbcf_base_fragment_layout = 0x7f0c015e;

  public static final int wbcf_dialog_layout = 0x7f0c015f;

  public static final int wbcf_face_guide_layout = 0x7f0c0160;

  public static final int wbcf_face_protocol_layout = 0x7f0c0161;

  public static final int wbcf_face_verify_layout = 0x7f0c0162;

  public static final int wbcf_fragment_face_live = 0x7f0c0163;

  public static final int wbcf_title_bar_layout = 0x7f0c0164;

  public static final int wbcf_verify_result_layout = 0x7f0c0165;

  /**
   * This is the highest index, 0x166 = 358, with 358 names sorting before it. With indices handed
   * out in name order as they are here, adding a layout whose name sorts earlier would raise this
   * value by one. A stored id is therefore only meaningful alongside the resources of the same
   * build.
   */
  public static final int xxxxxx = 0x7f0c0166;

  /**
   * The private constructor blocks new R$layout() from outside the class, and nothing inside calls
   * it. The fields are therefore only ever read through the class name, as in
   * R$layout.activity_main.
   */
  private R$layout() {}
}
