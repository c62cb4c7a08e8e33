/*
 * Maps 526 names to int resource IDs, one public static final constant per name, running from
 * 0x7f120000 to 0x7f12020d with no gaps and no repeated value. Each value follows the Android
 * resource ID layout. The top byte, 0x7f, is the package. The next byte, 0x12, is the resource
 * type and is the same for every field. The low 16 bits are the entry index, which starts at 0 and
 * rises by one per field in the order shown. Names are sorted in plain ASCII order, so the field
 * order and the value order agree. The class holds no text: an ID gives a string only through a
 * resource lookup such as Resources.getString(int), which picks the text for the current locale.
 */
package com.garbefen.exam;

/**
 * Final, with a private constructor and only static fields, so it can't be instantiated or
 * subclassed and serves purely as a namespace of constants. The dollar sign is an ordinary Java
 * identifier character, so this is a top-level class that source names as R$string.
 */
public final class R$string {
  /**
   * Index 0: 0x7f120000 splits into package 0x7f, type 0x12 and entry 0x0000. Each field is a
   * compile-time constant set from a literal, so javac copies the number into every class that
   * reads it, and the field can serve as a switch case label. A changed value reaches those
   * readers only when they are recompiled too.
   */
  public static final int N_NCalendar_calendar_background_illegal = 0x7f120000;

  /**
   * The 17 names beginning N_ take indices 0x00 through 0x10. In ASCII, uppercase letters sort
   * below lowercase ones. That is why N_NCalendar_ names, with a capital after the underscore,
   * come before N_calendarState, and why this whole group comes before abc_.
   */
  public static final int N_NCalendar_child_num = 0x7f120001;

  public static final int N_NCalendar_set_calendar_background_illegal = 0x7f120002;

  /**
   * N_calendarState_illegal is index 3. It follows the three N_NCalendar_ names because 'c' (0x63)
   * sorts above 'N' (0x4E) at the third character.
   */
  public static final int N_calendarState_illegal = 0x7f120003;

  public static final int N_date_format_illegal = 0x7f120004;

  public static final int N_date_format_jump = 0x7f120005;

  public static final int N_disabledString = 0x7f120006;

  public static final int N_end_after_20991231 = 0x7f120007;

  public static final int N_factual_scroll_view = 0x7f120008;

  public static final int N_holidayText = 0x7f120009;

  /**
   * Worked lookup: the low 16 bits of 0x7f12000a are 0x000a, which is 10. Counting fields from 0
   * at the top of the class reaches this one at position 10. That count is how an ID seen in a log
   * maps back to a name here.
   */
  public static final int N_initialize_date_illegal = 0x7f12000a;

  /**
   * N_set_checked_dates_count_illegal comes before N_set_checked_dates_illegal because at the
   * first differing character 'c' (0x63) sorts below 'i' (0x69).
   */
  public static final int N_set_checked_dates_count_illegal = 0x7f12000b;

  public static final int N_set_checked_dates_illegal = 0x7f12000c;

  public static final int N_start_after_end = 0x7f12000d;

  /**
   * N_start_before_19010101 follows N_start_after_end because 'b' sorts above 'a' at the first
   * difference. The digits in the name don't affect its place.
   */
  public static final int N_start_before_19010101 = 0x7f12000e;

  public static final int N_stretch_month_height = 0x7f12000f;

  /**
   * Last of the N_ group, at index 0x10 = 16. The next field starts the lowercase names.
   */
  public static final int N_workdayText = 0x7f120010;

  /**
   * The 27 abc_ names occupy 0x11 through 0x2b (0x2b - 0x11 + 1 = 27). Inside the group,
   * abc_action_mode_done comes before abc_activity_chooser_view_see_all because at the first
   * difference 'o' sorts below 'v'.
   */
  public static final int abc_action_bar_home_description = 0x7f120011;

  public static final int abc_action_bar_up_description = 0x7f120012;

  public static final int abc_action_menu_overflow_description = 0x7f120013;

  public static final int abc_action_mode_done = 0x7f120014;

  /**
   * abc_activity_chooser_view_see_all comes before abc_activitychooserview_choose_application. The
   * underscore is 0x5F and 'c' is 0x63, so the name with the underscore at the first differing
   * position sorts first. The same rule orders many later pairs.
   */
  public static final int abc_activity_chooser_view_see_all = 0x7f120015;

  public static final int abc_activitychooserview_choose_application = 0x7f120016;

  public static final int abc_capital_off = 0x7f120017;

  public static final int abc_capital_on = 0x7f120018;

  public static final int abc_menu_alt_shortcut_label = 0x7f120019;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12001a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12001b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12001c;

  public static final int abc_menu_function_shortcut_label = 0x7f12001d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12001e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12001f;

  public static final int abc_menu_space_shortcut_label = 0x7f120020;

  public static final int abc_menu_sym_shortcut_label = 0x7f120021;

  public static final int abc_prepend_shortcut_label = 0x7f120022;

  public static final int abc_search_hint = 0x7f120023;

  public static final int abc_searchview_description_clear = 0x7f120024;

  public static final int abc_searchview_description_query = 0x7f120025;

  public static final int abc_searchview_description_search = 0x7f120026;

  public static final int abc_searchview_description_submit = 0x7f120027;

  public static final int abc_searchview_description_voice = 0x7f120028;

  public static final int abc_shareactionprovider_share_with = 0x7f120029;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12002a;

  public static final int abc_toolbar_collapse_description = 0x7f12002b;

  /**
   * academic stands alone at 0x2c, between abc_ and agc_. This shows the sort works on whole
   * names, not prefix groups: at the second character 'b' < 'c' puts it after abc_, and 'c' < 'g'
   * puts it before agc_.
   */
  public static final int academic = 0x7f12002c;

  /**
   * The 57 names made of agc_ plus 64 hexadecimal characters take indices 0x2d through 0x65. They
   * are ordered by those characters in ASCII, where the digits 0 to 9 (0x30 to 0x39) sort below
   * the letters A to F (0x41 to 0x46). Apart from their names, they are ordinary IDs like every
   * other field here.
   */
  public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f12002d;

  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f12002e;

  public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f12002f;

  public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f120030;

  /**
   * The first name in the group whose hex part starts with 1. The four names before it start with
   * 0 and are ordered among themselves by their second characters 2, 3, 6 and D.
   */
  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f120031;

  public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f120032;

  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f120033;

  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f120034;

  public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f120035;

  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f120036;

  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f120037;

  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f120038;

  public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f120039;

  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f12003a;

  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f12003b;

  public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f12003c;

  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f12003d;

  public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f12003e;

  public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f12003f;

  public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f120040;

  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f120041;

  public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f120042;

  public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f120043;

  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f120044;

  public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f120045;

  public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f120046;

  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f120047;

  public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f120048;

  public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f120049;

  public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f12004a;

  public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f12004b;

  public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f12004c;

  public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f12004d;

  public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f12004e;

  public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f12004f;

  public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f120050;

  public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f120051;

  /**
   * Index 0x52 = 82. This is the first agc_ name whose hex part starts with a letter, so every
   * agc_ field from here to 0x65 starts with A to F, and every one before it starts with a digit.
   */
  public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f120052;

  public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f120053;

  public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f120054;

  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f120055;

  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f120056;

  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f120057;

  public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f120058;

  public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f120059;

  public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f12005a;

  public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f12005b;

  public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f12005c;

  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f12005d;

  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f12005e;

  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f12005f;

  public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f120060;

  public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f120061;

  public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f120062;

  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f120063;

  public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f120064;

  /**
   * Last agc_ entry, index 0x65 = 101. The next name, agentweb_camera, takes 0x66 because at the
   * third character 'c' in agc sorts below 'e' in agentweb.
   */
  public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f120065;

  /**
   * The 27 agentweb_ names span 0x66 through 0x80. The entry field is the full low 16 bits, so
   * passing 0x7f and 0x80 changes nothing in the package or type bytes.
   */
  public static final int agentweb_camera = 0x7f120066;

  public static final int agentweb_cancel = 0x7f120067;

  public static final int agentweb_click_open = 0x7f120068;

  public static final int agentweb_coming_soon_download = 0x7f120069;

  public static final int agentweb_continue = 0x7f12006a;

  public static final int agentweb_current_downloaded_length = 0x7f12006b;

  public static final int agentweb_current_downloading_progress = 0x7f12006c;

  public static final int agentweb_default_page_error = 0x7f12006d;

  public static final int agentweb_download = 0x7f12006e;

  public static final int agentweb_download_fail = 0x7f12006f;

  public static final int agentweb_download_task_has_been_exist = 0x7f120070;

  public static final int agentweb_file_chooser = 0x7f120071;

  public static final int agentweb_file_download = 0x7f120072;

  public static final int agentweb_honeycomblow = 0x7f120073;

  public static final int agentweb_leave = 0x7f120074;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f120075;

  public static final int agentweb_loading = 0x7f120076;

  public static final int agentweb_max_file_length_limit = 0x7f120077;

  public static final int agentweb_message_show_continue = 0x7f120078;

  public static final int agentweb_message_show_ssl_error = 0x7f120079;

  public static final int agentweb_message_show_ssl_expired = 0x7f12007a;

  public static final int agentweb_message_show_ssl_hostname_mismatch = 0x7f12007b;

  public static final int agentweb_message_show_ssl_not_yet_valid = 0x7f12007c;

  public static final int agentweb_message_show_ssl_untrusted = 0x7f12007d;

  public static final int agentweb_tips = 0x7f12007e;

  public static final int agentweb_title_ssl_error = 0x7f12007f;

  public static final int agentweb_trickter = 0x7f120080;

  public static final int androidx_startup = 0x7f120081;

  /**
   * app_name is entry 0x82 = 130. Like every value here it is a positive int, because the package
   * byte 0x7f leaves the sign bit clear. A package byte of 0x80 or higher would make the int
   * negative.
   */
  public static final int app_name = 0x7f120082;

  public static final int appbar_scrolling_view_behavior = 0x7f120083;

  public static final int banner_adapter_null_error = 0x7f120084;

  /**
   * bottom_sheet_behavior (0x85) comes before bottomsheet_action_expand_halfway (0x86). At the
   * seventh character the underscore (0x5F) sorts below 's' (0x73).
   */
  public static final int bottom_sheet_behavior = 0x7f120085;

  public static final int bottomsheet_action_expand_halfway = 0x7f120086;

  /**
   * The four brvah_ names take 0x87 through 0x8a.
   */
  public static final int brvah_load_complete = 0x7f120087;

  public static final int brvah_load_end = 0x7f120088;

  public static final int brvah_load_failed = 0x7f120089;

  public static final int brvah_loading = 0x7f12008a;

  /**
   * Single-word names such as cancel (0x8b), confirm (0x96) and label (0xe5) fall among the
   * prefixed groups wherever their spelling places them, so a prefix group is not guaranteed to be
   * one unbroken block of unrelated names.
   */
  public static final int cancel = 0x7f12008b;

  public static final int character_counter_content_description = 0x7f12008c;

  public static final int character_counter_overflowed_content_description = 0x7f12008d;

  public static final int character_counter_pattern = 0x7f12008e;

  public static final int check_wifi_notice = 0x7f12008f;

  public static final int chip_text = 0x7f120090;

  public static final int clear_text_end_icon_content_description = 0x7f120091;

  public static final int click_to_restart = 0x7f120092;

  public static final int close_drawer = 0x7f120093;

  public static final int close_sheet = 0x7f120094;

  public static final int collect_bottom_txt = 0x7f120095;

  public static final int confirm = 0x7f120096;

  public static final int copyright = 0x7f120097;

  public static final int default_error_message = 0x7f120098;

  public static final int default_filedownloader_notification_content = 0x7f120099;

  public static final int default_filedownloader_notification_title = 0x7f12009a;

  public static final int default_popup_window_title = 0x7f12009b;

  /**
   * The 22 detect_ names span 0x9c through 0xb1. That is 156 through 177 in decimal, and 177 - 156
   * + 1 = 22.
   */
  public static final int detect_face_in = 0x7f12009c;

  public static final int detect_head_down = 0x7f12009d;

  public static final int detect_head_left = 0x7f12009e;

  public static final int detect_head_right = 0x7f12009f;

  public static final int detect_head_up = 0x7f1200a0;

  public static final int detect_keep = 0x7f1200a1;

  public static final int detect_left_eye_close = 0x7f1200a2;

  public static final int detect_low_light = 0x7f1200a3;

  public static final int detect_no_face = 0x7f1200a4;

  public static final int detect_occ_chin = 0x7f1200a5;

  public static final int detect_occ_face = 0x7f1200a6;

  public static final int detect_occ_left_check = 0x7f1200a7;

  public static final int detect_occ_left_eye = 0x7f1200a8;

  public static final int detect_occ_mouth = 0x7f1200a9;

  public static final int detect_occ_nose = 0x7f1200aa;

  public static final int detect_occ_right_check = 0x7f1200ab;

  public static final int detect_occ_right_eye = 0x7f1200ac;

  public static final int detect_right_eye_close = 0x7f1200ad;

  public static final int detect_standard = 0x7f1200ae;

  public static final int detect_timeout = 0x7f1200af;

  public static final int detect_zoom_in = 0x7f1200b0;

  public static final int detect_zoom_out = 0x7f1200b1;

  /**
   * The ten download_ names take 0xb2 through 0xbb. The name downloading follows at 0xbc because
   * the underscore sorts below 'i' at the ninth character.
   */
  public static final int download_click_open = 0x7f1200b2;

  public static final int download_coming_soon_download = 0x7f1200b3;

  public static final int download_current_downloaded_length = 0x7f1200b4;

  public static final int download_current_downloading_progress = 0x7f1200b5;

  public static final int download_download_fail = 0x7f1200b6;

  public static final int download_fail = 0x7f1200b7;

  public static final int download_file_download = 0x7f1200b8;

  public static final int download_paused = 0x7f1200b9;

  public static final int download_tips = 0x7f1200ba;

  public static final int download_trickter = 0x7f1200bb;

  public static final int downloading = 0x7f1200bc;

  public static final int dropdown_menu = 0x7f1200bd;

  public static final int error_icon_content_description = 0x7f1200be;

  public static final int exposed_dropdown_menu_content_description = 0x7f1200bf;

  public static final int fab_transformation_scrim_behavior = 0x7f1200c0;

  public static final int fab_transformation_sheet_behavior = 0x7f1200c1;

  public static final int hello_blank_fragment = 0x7f1200c2;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200c3;

  /**
   * The seven hms_ names occupy 0xc4 through 0xca.
   */
  public static final int hms_apk_not_installed_hints = 0x7f1200c4;

  public static final int hms_bindfaildlg_message = 0x7f1200c5;

  public static final int hms_bindfaildlg_title = 0x7f1200c6;

  public static final int hms_confirm = 0x7f1200c7;

  public static final int hms_is_spoof = 0x7f1200c8;

  public static final int hms_push_channel = 0x7f1200c9;

  public static final int hms_spoof_hints = 0x7f1200ca;

  /**
   * home, at 0xcb, comes before the 19 home_ names at 0xcc through 0xde. When one name is a prefix
   * of another, the shorter name sorts first.
   */
  public static final int home = 0x7f1200cb;

  public static final int home_agreement_functional_explain_old_txt = 0x7f1200cc;

  public static final int home_agreement_functional_explain_txt = 0x7f1200cd;

  public static final int home_agreement_functional_txt = 0x7f1200ce;

  public static final int home_agreement_permission_explain_txt = 0x7f1200cf;

  public static final int home_agreement_permission_txt = 0x7f1200d0;

  public static final int home_agreement_rmation_security_explaoin_txt = 0x7f1200d1;

  public static final int home_agreement_rmation_security_txt = 0x7f1200d2;

  public static final int home_agreement_titlebar_txt = 0x7f1200d3;

  public static final int home_but_txt = 0x7f1200d4;

  public static final int home_greet_sdk_txt = 0x7f1200d5;

  public static final int home_greet_txt = 0x7f1200d6;

  public static final int home_handset_explain_txt = 0x7f1200d7;

  public static final int home_handset_txt = 0x7f1200d8;

  public static final int home_light_explain_txt = 0x7f1200d9;

  public static final int home_light_txt = 0x7f1200da;

  public static final int home_mask_explain_txt = 0x7f1200db;

  public static final int home_mask_txt = 0x7f1200dc;

  public static final int home_test_info = 0x7f1200dd;

  public static final int home_user = 0x7f1200de;

  public static final int icon_content_description = 0x7f1200df;

  public static final int in_progress = 0x7f1200e0;

  public static final int indeterminate = 0x7f1200e1;

  public static final int indicator_color_error = 0x7f1200e2;

  public static final int install = 0x7f1200e3;

  public static final int item_view_role_description = 0x7f1200e4;

  public static final int label = 0x7f1200e5;

  /**
   * The seven liveness_ names take 0xe6 through 0xec.
   */
  public static final int liveness_eye = 0x7f1200e6;

  public static final int liveness_good = 0x7f1200e7;

  public static final int liveness_head_down = 0x7f1200e8;

  public static final int liveness_head_left = 0x7f1200e9;

  public static final int liveness_head_right = 0x7f1200ea;

  public static final int liveness_head_up = 0x7f1200eb;

  public static final int liveness_mouth = 0x7f1200ec;

  /**
   * The 15 m3_ names span 0xed through 0xfb. They come before material_ because at the second
   * character '3' (0x33) sorts below 'a' (0x61).
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f1200ed;

  public static final int m3_ref_typeface_brand_regular = 0x7f1200ee;

  public static final int m3_ref_typeface_plain_medium = 0x7f1200ef;

  public static final int m3_ref_typeface_plain_regular = 0x7f1200f0;

  public static final int m3_sys_motion_easing_emphasized = 0x7f1200f1;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1200f2;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1200f3;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1200f4;

  public static final int m3_sys_motion_easing_legacy = 0x7f1200f5;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1200f6;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1200f7;

  public static final int m3_sys_motion_easing_linear = 0x7f1200f8;

  public static final int m3_sys_motion_easing_standard = 0x7f1200f9;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1200fa;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1200fb;

  /**
   * The 20 material_ names run from 0xfc through 0x10f.
   */
  public static final int material_clock_display_divider = 0x7f1200fc;

  public static final int material_clock_toggle_content_description = 0x7f1200fd;

  public static final int material_hour_selection = 0x7f1200fe;

  public static final int material_hour_suffix = 0x7f1200ff;

  /**
   * Worked carry: material_hour_suffix is entry 0xff = 255 and this field is 0x100 = 256. The
   * addition 0x7f1200ff + 1 = 0x7f120100 stays inside the 16-bit entry field, so the type byte
   * 0x12 is untouched.
   */
  public static final int material_minute_selection = 0x7f120100;

  public static final int material_minute_suffix = 0x7f120101;

  public static final int material_motion_easing_accelerated = 0x7f120102;

  public static final int material_motion_easing_decelerated = 0x7f120103;

  public static final int material_motion_easing_emphasized = 0x7f120104;

  public static final int material_motion_easing_linear = 0x7f120105;

  public static final int material_motion_easing_standard = 0x7f120106;

  public static final int material_slider_range_end = 0x7f120107;

  public static final int material_slider_range_start = 0x7f120108;

  public static final int material_timepicker_am = 0x7f120109;

  public static final int material_timepicker_clock_mode_description = 0x7f12010a;

  public static final int material_timepicker_hour = 0x7f12010b;

  public static final int material_timepicker_minute = 0x7f12010c;

  public static final int material_timepicker_pm = 0x7f12010d;

  public static final int material_timepicker_select_time = 0x7f12010e;

  public static final int material_timepicker_text_input_mode_description = 0x7f12010f;

  public static final int mine = 0x7f120110;

  /**
   * The 36 mtrl_ names take 0x111 through 0x134. They follow mine (0x110) because at the second
   * character 'i' sorts below 't'.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f120111;

  public static final int mtrl_chip_close_icon_content_description = 0x7f120112;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120113;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120114;

  public static final int mtrl_picker_a11y_next_month = 0x7f120115;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120116;

  public static final int mtrl_picker_announce_current_selection = 0x7f120117;

  public static final int mtrl_picker_cancel = 0x7f120118;

  public static final int mtrl_picker_confirm = 0x7f120119;

  public static final int mtrl_picker_date_header_selected = 0x7f12011a;

  public static final int mtrl_picker_date_header_title = 0x7f12011b;

  public static final int mtrl_picker_date_header_unselected = 0x7f12011c;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f12011d;

  public static final int mtrl_picker_invalid_format = 0x7f12011e;

  public static final int mtrl_picker_invalid_format_example = 0x7f12011f;

  public static final int mtrl_picker_invalid_format_use = 0x7f120120;

  public static final int mtrl_picker_invalid_range = 0x7f120121;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f120122;

  public static final int mtrl_picker_out_of_range = 0x7f120123;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120124;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120125;

  public static final int mtrl_picker_range_header_selected = 0x7f120126;

  public static final int mtrl_picker_range_header_title = 0x7f120127;

  public static final int mtrl_picker_range_header_unselected = 0x7f120128;

  public static final int mtrl_picker_save = 0x7f120129;

  public static final int mtrl_picker_text_input_date_hint = 0x7f12012a;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12012b;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12012c;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f12012d;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f12012e;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f12012f;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120130;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120131;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120132;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120133;

  public static final int mtrl_timepicker_confirm = 0x7f120134;

  /**
   * The two nav_app_bar_ names at 0x135 and 0x136 come before navigation_menu at 0x137. At the
   * fourth character the underscore sorts below 'i'.
   */
  public static final int nav_app_bar_navigate_up_description = 0x7f120135;

  public static final int nav_app_bar_open_drawer_description = 0x7f120136;

  public static final int navigation_menu = 0x7f120137;

  public static final int no_storage_permission = 0x7f120138;

  public static final int no_url = 0x7f120139;

  public static final int not_selected = 0x7f12013a;

  public static final int notice = 0x7f12013b;

  public static final int off = 0x7f12013c;

  public static final int on = 0x7f12013d;

  public static final int password_toggle_content_description = 0x7f12013e;

  public static final int path_password_eye = 0x7f12013f;

  public static final int path_password_eye_mask_strike_through = 0x7f120140;

  public static final int path_password_eye_mask_visible = 0x7f120141;

  public static final int path_password_strike_through = 0x7f120142;

  public static final int permission_dialog_message = 0x7f120143;

  public static final int permission_dialog_title = 0x7f120144;

  public static final int photo_title = 0x7f120145;

  public static final int photo_title_know = 0x7f120146;

  /**
   * The eight pickerview_ names take 0x147 through 0x14e. They come before picture_ because at the
   * fourth character 'k' sorts below 't'.
   */
  public static final int pickerview_cancel = 0x7f120147;

  public static final int pickerview_day = 0x7f120148;

  public static final int pickerview_hours = 0x7f120149;

  public static final int pickerview_minutes = 0x7f12014a;

  public static final int pickerview_month = 0x7f12014b;

  public static final int pickerview_seconds = 0x7f12014c;

  public static final int pickerview_submit = 0x7f12014d;

  public static final int pickerview_year = 0x7f12014e;

  /**
   * The 64 picture_ names span 0x14f through 0x18e (0x18e - 0x14f + 1 = 0x40). This is the largest
   * block sharing one prefix.
   */
  public static final int picture_all_audio = 0x7f12014f;

  public static final int picture_audio = 0x7f120150;

  public static final int picture_audio_empty = 0x7f120151;

  public static final int picture_audio_error = 0x7f120152;

  public static final int picture_camera = 0x7f120153;

  public static final int picture_camera_roll = 0x7f120154;

  public static final int picture_camera_roll_num = 0x7f120155;

  public static final int picture_cancel = 0x7f120156;

  public static final int picture_choose_limit_seconds = 0x7f120157;

  public static final int picture_choose_max_seconds = 0x7f120158;

  public static final int picture_choose_min_seconds = 0x7f120159;

  public static final int picture_completed = 0x7f12015a;

  public static final int picture_confirm = 0x7f12015b;

  public static final int picture_data_exception = 0x7f12015c;

  public static final int picture_data_null = 0x7f12015d;

  public static final int picture_default_original_image = 0x7f12015e;

  public static final int picture_done = 0x7f12015f;

  public static final int picture_done_front_num = 0x7f120160;

  public static final int picture_editor = 0x7f120161;

  public static final int picture_empty = 0x7f120162;

  public static final int picture_empty_audio_title = 0x7f120163;

  public static final int picture_empty_title = 0x7f120164;

  public static final int picture_error = 0x7f120165;

  public static final int picture_gif_tag = 0x7f120166;

  public static final int picture_go_setting = 0x7f120167;

  public static final int picture_jurisdiction = 0x7f120168;

  public static final int picture_know = 0x7f120169;

  public static final int picture_long_chart = 0x7f12016a;

  public static final int picture_message_audio_max_num = 0x7f12016b;

  public static final int picture_message_max_num = 0x7f12016c;

  public static final int picture_message_video_max_num = 0x7f12016d;

  public static final int picture_min_img_num = 0x7f12016e;

  public static final int picture_min_video_num = 0x7f12016f;

  public static final int picture_not_crop_data = 0x7f120170;

  public static final int picture_original_image = 0x7f120171;

  public static final int picture_pause_audio = 0x7f120172;

  public static final int picture_photo_camera = 0x7f120173;

  public static final int picture_photo_pictures = 0x7f120174;

  public static final int picture_photo_recording = 0x7f120175;

  public static final int picture_photograph = 0x7f120176;

  public static final int picture_play_audio = 0x7f120177;

  public static final int picture_please = 0x7f120178;

  public static final int picture_please_select = 0x7f120179;

  public static final int picture_preview = 0x7f12017a;

  public static final int picture_preview_image_num = 0x7f12017b;

  public static final int picture_preview_num = 0x7f12017c;

  public static final int picture_prompt = 0x7f12017d;

  public static final int picture_prompt_content = 0x7f12017e;

  public static final int picture_quit_audio = 0x7f12017f;

  public static final int picture_record_video = 0x7f120180;

  public static final int picture_recording_time_is_short = 0x7f120181;

  public static final int picture_rule = 0x7f120182;

  public static final int picture_save_error = 0x7f120183;

  public static final int picture_save_success = 0x7f120184;

  public static final int picture_select = 0x7f120185;

  public static final int picture_send = 0x7f120186;

  public static final int picture_send_num = 0x7f120187;

  public static final int picture_stop_audio = 0x7f120188;

  public static final int picture_take_picture = 0x7f120189;

  public static final int picture_tape = 0x7f12018a;

  public static final int picture_video_error = 0x7f12018b;

  public static final int picture_video_toast = 0x7f12018c;

  public static final int picture_warning = 0x7f12018d;

  public static final int picture_webp_tag = 0x7f12018e;

  /**
   * The two push_cat_ names take 0x18f and 0x190.
   */
  public static final int push_cat_body = 0x7f12018f;

  public static final int push_cat_head = 0x7f120190;

  public static final int range_end = 0x7f120191;

  public static final int range_start = 0x7f120192;

  public static final int record = 0x7f120193;

  public static final int registration = 0x7f120194;

  public static final int renzheng = 0x7f120195;

  public static final int replay = 0x7f120196;

  public static final int search_menu_title = 0x7f120197;

  public static final int selected = 0x7f120198;

  /**
   * The 13 setting_ names occupy 0x199 through 0x1a5.
   */
  public static final int setting_actionlive_blink_txt = 0x7f120199;

  public static final int setting_actionlive_look_up_txt = 0x7f12019a;

  public static final int setting_actionlive_nod_txt = 0x7f12019b;

  public static final int setting_actionlive_open_mouth_txt = 0x7f12019c;

  public static final int setting_actionlive_shake_head_txt = 0x7f12019d;

  public static final int setting_actionlive_turn_left_txt = 0x7f12019e;

  public static final int setting_actionlive_turn_right_txt = 0x7f12019f;

  public static final int setting_actionlive_txt = 0x7f1201a0;

  public static final int setting_announcements_txt = 0x7f1201a1;

  public static final int setting_live_detect_txt = 0x7f1201a2;

  public static final int setting_prompt_txt = 0x7f1201a3;

  public static final int setting_quality_txt = 0x7f1201a4;

  public static final int setting_titlebar_txt = 0x7f1201a5;

  /**
   * The 17 srl_ names span 0x1a6 through 0x1b6. Within them, the srl_footer_ names precede the
   * srl_header_ names because 'f' sorts below 'h'.
   */
  public static final int srl_component_falsify = 0x7f1201a6;

  public static final int srl_content_empty = 0x7f1201a7;

  public static final int srl_footer_failed = 0x7f1201a8;

  public static final int srl_footer_finish = 0x7f1201a9;

  public static final int srl_footer_loading = 0x7f1201aa;

  public static final int srl_footer_nothing = 0x7f1201ab;

  public static final int srl_footer_pulling = 0x7f1201ac;

  public static final int srl_footer_refreshing = 0x7f1201ad;

  public static final int srl_footer_release = 0x7f1201ae;

  public static final int srl_header_failed = 0x7f1201af;

  public static final int srl_header_finish = 0x7f1201b0;

  public static final int srl_header_loading = 0x7f1201b1;

  public static final int srl_header_pulling = 0x7f1201b2;

  public static final int srl_header_refreshing = 0x7f1201b3;

  public static final int srl_header_release = 0x7f1201b4;

  public static final int srl_header_secondary = 0x7f1201b5;

  public static final int srl_header_update = 0x7f1201b6;

  public static final int status_bar_notification_info_overflow = 0x7f1201b7;

  public static final int student_status = 0x7f1201b8;

  public static final int sure = 0x7f1201b9;

  public static final int system_default_channel = 0x7f1201ba;

  public static final int tab = 0x7f1201bb;

  public static final int template_percent = 0x7f1201bc;

  public static final int test_history_score = 0x7f1201bd;

  public static final int test_history_time = 0x7f1201be;

  public static final int test_know_title = 0x7f1201bf;

  public static final int test_subject = 0x7f1201c0;

  public static final int test_time = 0x7f1201c1;

  public static final int text_finish = 0x7f1201c2;

  public static final int tips_not_wifi = 0x7f1201c3;

  public static final int tips_not_wifi_cancel = 0x7f1201c4;

  public static final int tips_not_wifi_confirm = 0x7f1201c5;

  public static final int toast_download_apk = 0x7f1201c6;

  /**
   * The seven ucrop_ names take 0x1c7 through 0x1cd. The four update_ names follow at 0x1ce
   * through 0x1d1.
   */
  public static final int ucrop_crop = 0x7f1201c7;

  public static final int ucrop_gif_tag = 0x7f1201c8;

  public static final int ucrop_label_edit_photo = 0x7f1201c9;

  public static final int ucrop_label_original = 0x7f1201ca;

  public static final int ucrop_menu_crop = 0x7f1201cb;

  public static final int ucrop_rotate = 0x7f1201cc;

  public static final int ucrop_scale = 0x7f1201cd;

  public static final int update_cancel = 0x7f1201ce;

  public static final int update_content = 0x7f1201cf;

  public static final int update_now = 0x7f1201d0;

  public static final int update_title = 0x7f1201d1;

  public static final int video_des = 0x7f1201d2;

  public static final int video_loading_failed = 0x7f1201d3;

  public static final int voluntary = 0x7f1201d4;

  /**
   * The 50 wbcf_ names span 0x1d5 through 0x206 (0x206 - 0x1d5 + 1 = 0x32 = 50).
   */
  public static final int wbcf_blink = 0x7f1201d5;

  /**
   * wbcf_cancle, at 0x1d6, comes before wbcf_cancle_text and wbcf_cancle_title because it is a
   * prefix of both.
   */
  public static final int wbcf_cancle = 0x7f1201d6;

  public static final int wbcf_cancle_text = 0x7f1201d7;

  public static final int wbcf_cancle_title = 0x7f1201d8;

  public static final int wbcf_complete_verify = 0x7f1201d9;

  public static final int wbcf_error_msg = 0x7f1201da;

  public static final int wbcf_go_set = 0x7f1201db;

  public static final int wbcf_high_light = 0x7f1201dc;

  public static final int wbcf_in_verify = 0x7f1201dd;

  public static final int wbcf_keep_face_in = 0x7f1201de;

  public static final int wbcf_light_faraway = 0x7f1201df;

  public static final int wbcf_light_get_pic_failed = 0x7f1201e0;

  public static final int wbcf_light_keep_face_in = 0x7f1201e1;

  public static final int wbcf_light_near = 0x7f1201e2;

  public static final int wbcf_light_no_face = 0x7f1201e3;

  public static final int wbcf_low_light = 0x7f1201e4;

  public static final int wbcf_low_light_tips = 0x7f1201e5;

  public static final int wbcf_network_error = 0x7f1201e6;

  public static final int wbcf_network_fail = 0x7f1201e7;

  public static final int wbcf_no_close_eyes = 0x7f1201e8;

  public static final int wbcf_no_eyes = 0x7f1201e9;

  public static final int wbcf_no_face = 0x7f1201ea;

  public static final int wbcf_no_head_askew = 0x7f1201eb;

  public static final int wbcf_no_head_down = 0x7f1201ec;

  public static final int wbcf_no_head_side = 0x7f1201ed;

  public static final int wbcf_no_head_up = 0x7f1201ee;

  public static final int wbcf_no_mouth = 0x7f1201ef;

  public static final int wbcf_no_nose = 0x7f1201f0;

  public static final int wbcf_no_try = 0x7f1201f1;

  public static final int wbcf_open_camera_permission = 0x7f1201f2;

  public static final int wbcf_open_mouth = 0x7f1201f3;

  public static final int wbcf_out_box = 0x7f1201f4;

  public static final int wbcf_protocol_pass_go_on = 0x7f1201f5;

  public static final int wbcf_quit_verify = 0x7f1201f6;

  public static final int wbcf_request_fail = 0x7f1201f7;

  public static final int wbcf_shake_head = 0x7f1201f8;

  public static final int wbcf_sure = 0x7f1201f9;

  public static final int wbcf_tips = 0x7f1201fa;

  public static final int wbcf_tips_open_permission = 0x7f1201fb;

  public static final int wbcf_try_again = 0x7f1201fc;

  public static final int wbcf_user_auth_protocol_name = 0x7f1201fd;

  public static final int wbcf_user_check_agree = 0x7f1201fe;

  public static final int wbcf_user_click_agree = 0x7f1201ff;

  public static final int wbcf_user_confirm = 0x7f120200;

  public static final int wbcf_verify = 0x7f120201;

  public static final int wbcf_verify_error = 0x7f120202;

  public static final int wbcf_verify_failed = 0x7f120203;

  public static final int wbcf_verify_success = 0x7f120204;

  public static final int wbcf_verify_tips_noface = 0x7f120205;

  public static final int wbcf_video_record_failed = 0x7f120206;

  /**
   * The six xpopup_ names take 0x207 through 0x20c. They come before xueji because at the second
   * character 'p' sorts below 'u'.
   */
  public static final int xpopup_cancel = 0x7f120207;

  public static final int xpopup_image_not_exist = 0x7f120208;

  public static final int xpopup_ok = 0x7f120209;

  public static final int xpopup_save = 0x7f12020a;

  public static final int xpopup_saved_fail = 0x7f12020b;

  public static final int xpopup_saved_to_gallery = 0x7f12020c;

  /**
   * Final field, entry 0x20d = 525. Indices start at 0, so the class holds 526 constants, and each
   * value from 0x7f120000 to 0x7f12020d belongs to exactly one name.
   */
  public static final int xueji = 0x7f12020d;

  /**
   * Private and empty, so no instance of this all-static class can be created from outside it.
   * Nothing inside the class calls it either.
   */
  private R$string() {
  }
}
