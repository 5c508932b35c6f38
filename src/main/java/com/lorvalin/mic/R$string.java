/*
 * Maps 980 names to int constants that rise by one from 0x7f120000 to 0x7f1203d3, laid out like
 * Android resource IDs: a package byte, a type byte and a 16-bit entry index. The class is final,
 * has a private constructor and has no methods, so it is used only through its static fields. Each
 * field is a compile-time constant, which Java copies into any class that reads it when that class
 * is compiled. Names are sorted by character code and numbered in that order, so name order and
 * value order agree everywhere.
 */
package com.lorvalin.mic;

/** @noinspection all*/
public final class R$string {
    /**
     * First and lowest entry: index 0 on the shared base 0x7f120000, which is 2131886080 in
     * decimal. Every later value is this base plus the entry's zero-based position, so the entry
     * at position n holds 0x7f120000 + n. The top byte 0x7f is below 0x80, so the sign bit is
     * clear and every value here is a positive int. None is 0, the value Android uses to mean no
     * resource.
     */
    public static final int DS_album_complete = 0x7f120000;
    /**
     * Every value is distinct, because each entry is one above the one before it. So any two of
     * these constants can appear as case labels in the same switch statement without a
     * duplicate-label compile error. They also qualify as case labels in the first place, because
     * each is a static final int with a constant initializer.
     */
    public static final int DS_album_device = 0x7f120001;
    /**
     * Each name is kept exactly as spelled, and the field name is the only link between a reader
     * and its number. Renaming or removing a field therefore shows up as a compile error in every
     * class that reads it, not as a failure at run time.
     */
    public static final int DS_album_dowmload_context = 0x7f120002;
    public static final int DS_album_dowmload_title = 0x7f120003;
    public static final int DS_album_local = 0x7f120004;
    public static final int DS_album_title = 0x7f120005;
    /**
     * Names are compared one character at a time by character code. DS_album_title and
     * DS_all_select share DS_al, and then 'b' (98) comes before 'l' (108). So every DS_album_
     * entry sits before DS_all_select, which gets offset 6.
     */
    public static final int DS_all_select = 0x7f120006;
    /**
     * A name that extends a shorter name comes right after it, because the shorter one runs out of
     * characters first. DS_all_select_cancel extends DS_all_select, so it takes the next offset,
     * 7, ahead of anything that differs earlier in its letters.
     */
    public static final int DS_all_select_cancel = 0x7f120007;
    public static final int DS_del_fail = 0x7f120008;
    public static final int DS_del_success = 0x7f120009;
    public static final int DS_download_cancel = 0x7f12000a;
    public static final int DS_download_err = 0x7f12000b;
    public static final int DS_download_pause = 0x7f12000c;
    public static final int DS_download_success = 0x7f12000d;
    public static final int DS_download_wait = 0x7f12000e;
    /**
     * Offset 15 is 0x0f, the last value before the low hex digit wraps; the next entry,
     * DS_guide_baohe_context, is 0x10. The step between neighbours is exactly 1 throughout the
     * class, whatever the hex digits look like.
     */
    public static final int DS_guide_baohe = 0x7f12000f;
    public static final int DS_guide_baohe_context = 0x7f120010;
    public static final int DS_guide_context = 0x7f120011;
    public static final int DS_guide_ev = 0x7f120012;
    public static final int DS_guide_ev_context = 0x7f120013;
    /**
     * Numbered names sort as text. DS_guide_ev_context comes first because it is a prefix of the
     * others, then ..._context2, then ..._context3, since '2' (50) sorts before '3' (51).
     */
    public static final int DS_guide_ev_context2 = 0x7f120014;
    public static final int DS_guide_ev_context3 = 0x7f120015;
    public static final int DS_guide_photo = 0x7f120016;
    public static final int DS_guide_ruihua = 0x7f120017;
    public static final int DS_guide_ruihua_context = 0x7f120018;
    public static final int DS_guide_time = 0x7f120019;
    public static final int DS_guide_time_context = 0x7f12001a;
    public static final int DS_guide_title = 0x7f12001b;
    public static final int DS_guide_video = 0x7f12001c;
    public static final int DS_guide_video_del = 0x7f12001d;
    public static final int DS_guide_video_download = 0x7f12001e;
    public static final int DS_guide_wb = 0x7f12001f;
    public static final int DS_guide_wb_context = 0x7f120020;
    /**
     * DS_help_answer1 to DS_help_answer9 fill the unbroken run 0x21 to 0x29, so in this group
     * answerN is DS_help_answer1 + (N - 1). For example, answer4 is 0x21 + 3 = 0x24. This holds
     * only because the suffixes stay single-digit; in the lens_ group a suffix of 10 breaks the
     * pattern.
     */
    public static final int DS_help_answer1 = 0x7f120021;
    public static final int DS_help_answer2 = 0x7f120022;
    public static final int DS_help_answer3 = 0x7f120023;
    public static final int DS_help_answer4 = 0x7f120024;
    public static final int DS_help_answer5 = 0x7f120025;
    public static final int DS_help_answer6 = 0x7f120026;
    public static final int DS_help_answer7 = 0x7f120027;
    public static final int DS_help_answer8 = 0x7f120028;
    public static final int DS_help_answer9 = 0x7f120029;
    /**
     * DS_help_context falls between the answer and question runs, because 'c' sorts after 'a' and
     * before 'q'. As a result DS_help_question1 (0x2b) is 10 above DS_help_answer1 (0x21): nine
     * answers plus this one entry.
     */
    public static final int DS_help_context = 0x7f12002a;
    public static final int DS_help_question1 = 0x7f12002b;
    public static final int DS_help_question2 = 0x7f12002c;
    public static final int DS_help_question3 = 0x7f12002d;
    public static final int DS_help_question4 = 0x7f12002e;
    public static final int DS_help_question5 = 0x7f12002f;
    public static final int DS_help_question6 = 0x7f120030;
    public static final int DS_help_question7 = 0x7f120031;
    public static final int DS_help_question8 = 0x7f120032;
    public static final int DS_help_question9 = 0x7f120033;
    /**
     * Like every field here, this holds only an identifier number; the class stores no text of any
     * kind.
     */
    public static final int DS_password = 0x7f120034;
    public static final int DS_pic_info_filename = 0x7f120035;
    public static final int DS_pic_info_filesize = 0x7f120036;
    public static final int DS_pic_info_filetime = 0x7f120037;
    public static final int DS_pic_info_title = 0x7f120038;
    public static final int DS_start = 0x7f120039;
    public static final int DS_tianwen_context = 0x7f12003a;
    public static final int DS_xiangce_context = 0x7f12003b;
    /**
     * DS_zhinan (0x3c) and DS_zhinan_context (0x3d) close the DS_ run, so that prefix covers
     * offsets 0 to 0x3d, which is 62 entries. All of them come first because 'D' (68) is the
     * lowest leading character in the class.
     */
    public static final int DS_zhinan = 0x7f12003c;
    public static final int DS_zhinan_context = 0x7f12003d;
    /**
     * Upper-case letters have lower character codes than lower-case ones, so names starting with
     * D, F, M and R come before every lower-case name. FreeformWindowOrientation_ sorts before
     * FreeformWindowSize_ because 'O' (79) is below 'S' (83).
     */
    public static final int FreeformWindowOrientation_landscape = 0x7f12003e;
    public static final int FreeformWindowOrientation_portrait = 0x7f12003f;
    public static final int FreeformWindowSize_maximize = 0x7f120040;
    public static final int FreeformWindowSize_phone = 0x7f120041;
    public static final int FreeformWindowSize_tablet = 0x7f120042;
    /**
     * M2_card_status and the lower-case m2_ names further down are different identifiers, because
     * Java names are case-sensitive. They also land far apart: this one is 0x43, while
     * m2_Gpcam_Delete is 0x20d, placed among the names that start with 'm'.
     */
    public static final int M2_card_status = 0x7f120043;
    /**
     * REC is the last upper-case name, at 0x44. abc_action_bar_home_description follows at 0x45
     * because 'R' (82) sorts before 'a' (97).
     */
    public static final int REC = 0x7f120044;
    /**
     * First lower-case name. From here on, the underscore (95) sorts after upper-case letters but
     * before lower-case ones, and digits (48 to 57) sort before all letters. These three rules
     * decide every boundary below.
     */
    public static final int abc_action_bar_home_description = 0x7f120045;
    public static final int abc_action_bar_up_description = 0x7f120046;
    public static final int abc_action_menu_overflow_description = 0x7f120047;
    public static final int abc_action_mode_done = 0x7f120048;
    public static final int abc_activity_chooser_view_see_all = 0x7f120049;
    public static final int abc_activitychooserview_choose_application = 0x7f12004a;
    public static final int abc_capital_off = 0x7f12004b;
    public static final int abc_capital_on = 0x7f12004c;
    public static final int abc_menu_alt_shortcut_label = 0x7f12004d;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12004e;
    public static final int abc_menu_delete_shortcut_label = 0x7f12004f;
    public static final int abc_menu_enter_shortcut_label = 0x7f120050;
    public static final int abc_menu_function_shortcut_label = 0x7f120051;
    public static final int abc_menu_meta_shortcut_label = 0x7f120052;
    public static final int abc_menu_shift_shortcut_label = 0x7f120053;
    public static final int abc_menu_space_shortcut_label = 0x7f120054;
    public static final int abc_menu_sym_shortcut_label = 0x7f120055;
    public static final int abc_prepend_shortcut_label = 0x7f120056;
    public static final int abc_search_hint = 0x7f120057;
    public static final int abc_searchview_description_clear = 0x7f120058;
    public static final int abc_searchview_description_query = 0x7f120059;
    public static final int abc_searchview_description_search = 0x7f12005a;
    public static final int abc_searchview_description_submit = 0x7f12005b;
    public static final int abc_searchview_description_voice = 0x7f12005c;
    public static final int abc_shareactionprovider_share_with = 0x7f12005d;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12005e;
    public static final int abc_toolbar_collapse_description = 0x7f12005f;
    /**
     * about_title comes after the whole abc_ run: both names start with 'ab', and then 'c' (99)
     * comes before 'o' (111).
     */
    public static final int about_title = 0x7f120060;
    /**
     * acc_answer1 and acc_question1 sit side by side at 0x61 and 0x62. With a single pair and no
     * other acc_ name starting with a letter between 'a' and 'q', nothing falls between them.
     */
    public static final int acc_answer1 = 0x7f120061;
    public static final int acc_question1 = 0x7f120062;
    public static final int acc_title = 0x7f120063;
    /**
     * The activity_telescope_device_ names come before activity_telescope_help_one because 'd'
     * sorts before 'h'. activity_telescope_title then comes before title2, title3 and title4
     * because it is their prefix.
     */
    public static final int activity_telescope_device_download = 0x7f120064;
    public static final int activity_telescope_device_download_cancel = 0x7f120065;
    public static final int activity_telescope_device_download_title = 0x7f120066;
    public static final int activity_telescope_device_link = 0x7f120067;
    public static final int activity_telescope_device_link_no = 0x7f120068;
    public static final int activity_telescope_device_tip = 0x7f120069;
    public static final int activity_telescope_device_title = 0x7f12006a;
    public static final int activity_telescope_device_title2 = 0x7f12006b;
    public static final int activity_telescope_device_watch = 0x7f12006c;
    public static final int activity_telescope_device_wifi = 0x7f12006d;
    public static final int activity_telescope_help_one = 0x7f12006e;
    public static final int activity_telescope_title = 0x7f12006f;
    public static final int activity_telescope_title2 = 0x7f120070;
    public static final int activity_telescope_title3 = 0x7f120071;
    public static final int activity_telescope_title4 = 0x7f120072;
    public static final int again = 0x7f120073;
    public static final int all_note = 0x7f120074;
    public static final int all_photo = 0x7f120075;
    public static final int all_picture = 0x7f120076;
    public static final int all_select = 0x7f120077;
    public static final int am = 0x7f120078;
    public static final int androidx_startup = 0x7f120079;
    /**
     * The digit suffix sorts before the underscore. The order is app_guide_notice (0x7c), then
     * app_guide_notice2_wyj, notice3_wyj and notice4_wyj (0x7d to 0x7f), and only then
     * app_guide_notice_wyj (0x80), because '2' (50) has a lower code than '_' (95).
     */
    public static final int app_guide_first = 0x7f12007a;
    public static final int app_guide_next = 0x7f12007b;
    public static final int app_guide_notice = 0x7f12007c;
    public static final int app_guide_notice2_wyj = 0x7f12007d;
    public static final int app_guide_notice3_wyj = 0x7f12007e;
    public static final int app_guide_notice4_wyj = 0x7f12007f;
    public static final int app_guide_notice_wyj = 0x7f120080;
    public static final int app_guide_ok = 0x7f120081;
    public static final int app_guide_open = 0x7f120082;
    public static final int app_guide_setting = 0x7f120083;
    public static final int app_guide_title_wyj = 0x7f120084;
    public static final int app_guide_title_wyj2 = 0x7f120085;
    public static final int app_guide_title_wyj4 = 0x7f120086;
    public static final int app_guide_wifi = 0x7f120087;
    /**
     * app_name is offset 0x88, which is 136, so its decimal value is 2131886080 + 136 =
     * 2131886216.
     */
    public static final int app_name = 0x7f120088;
    public static final int app_video_save_fail = 0x7f120089;
    public static final int appbar_scrolling_view_behavior = 0x7f12008a;
    public static final int batch_delete = 0x7f12008b;
    public static final int bottom_sheet_behavior = 0x7f12008c;
    public static final int brvah_load_complete = 0x7f12008d;
    public static final int brvah_load_end = 0x7f12008e;
    public static final int brvah_load_failed = 0x7f12008f;
    public static final int brvah_loading = 0x7f120090;
    public static final int build_number = 0x7f120091;
    public static final int camera = 0x7f120092;
    public static final int can_not_share = 0x7f120093;
    /**
     * cancel (0x94) comes before cancel_record_fail (0x95) and cancelled (0x96). The bare word is
     * a prefix of both, and '_' (95) sorts below 'l' (108), so the underscore form comes before
     * the longer word.
     */
    public static final int cancel = 0x7f120094;
    public static final int cancel_record_fail = 0x7f120095;
    public static final int cancelled = 0x7f120096;
    public static final int car_jeep_start = 0x7f120097;
    public static final int character_counter_content_description = 0x7f120098;
    public static final int character_counter_overflowed_content_description = 0x7f120099;
    public static final int character_counter_pattern = 0x7f12009a;
    public static final int check_list = 0x7f12009b;
    public static final int check_wifilink = 0x7f12009c;
    public static final int chip_text = 0x7f12009d;
    public static final int clear_text_end_icon_content_description = 0x7f12009e;
    public static final int click_to_restart = 0x7f12009f;
    public static final int close = 0x7f1200a0;
    public static final int common_google_play_services_unknown_issue = 0x7f1200a1;
    public static final int complete = 0x7f1200a2;
    public static final int contains_special = 0x7f1200a3;
    public static final int copy = 0x7f1200a4;
    public static final int copy_to = 0x7f1200a5;
    public static final int create_time = 0x7f1200a6;
    public static final int cv_app_name = 0x7f1200a7;
    public static final int cyc_save_video_failed = 0x7f1200a8;
    public static final int day = 0x7f1200a9;
    public static final int deal_suc = 0x7f1200aa;
    public static final int deal_time = 0x7f1200ab;
    public static final int default_title = 0x7f1200ac;
    public static final int del_device_tip = 0x7f1200ad;
    /**
     * delete is 0xae, and delete_all_files, delete_fail and delete_suc follow it in that order.
     * deleting_tip comes after all of them because, at the seventh character, the 'e' of delete
     * sorts below the 'i' of deleting.
     */
    public static final int delete = 0x7f1200ae;
    public static final int delete_all_files = 0x7f1200af;
    public static final int delete_fail = 0x7f1200b0;
    public static final int delete_suc = 0x7f1200b1;
    public static final int deleting_tip = 0x7f1200b2;
    public static final int device_app = 0x7f1200b3;
    /**
     * device_name_M2 (0x1b4) comes before device_name_M2_name (0x1b5) because it is its prefix,
     * and both come before device_name_ds (0x1b6) because 'M' (77) is below 'd' (100). Letter case
     * affects the order anywhere in a name, not only at its start.
     */
    public static final int device_name_M2 = 0x7f1200b4;
    public static final int device_name_M2_name = 0x7f1200b5;
    public static final int device_name_ds = 0x7f1200b6;
    public static final int device_name_dt1 = 0x7f1200b7;
    public static final int device_name_dt1_name = 0x7f1200b8;
    public static final int device_name_left = 0x7f1200b9;
    public static final int device_name_mx = 0x7f1200ba;
    public static final int device_name_tw2 = 0x7f1200bb;
    public static final int device_name_xht = 0x7f1200bc;
    public static final int device_name_xwj = 0x7f1200bd;
    public static final int device_no_videos = 0x7f1200be;
    public static final int device_offline = 0x7f1200bf;
    public static final int device_version = 0x7f1200c0;
    /**
     * dialod_wait sorts before dialog_cancel because 'd' (100) is below 'g' (103) at the sixth
     * character. The spelling is part of the identifier, so readers must use it exactly as
     * written.
     */
    public static final int dialod_wait = 0x7f1200c1;
    public static final int dialog_cancel = 0x7f1200c2;
    public static final int dialog_cancel_txt = 0x7f1200c3;
    public static final int dialog_confirm = 0x7f1200c4;
    public static final int dialog_confirm_txt = 0x7f1200c5;
    public static final int dialog_del = 0x7f1200c6;
    public static final int dialog_i_know = 0x7f1200c7;
    public static final int dialog_manage_off = 0x7f1200c8;
    public static final int dialog_manage_on = 0x7f1200c9;
    public static final int dialog_return = 0x7f1200ca;
    /**
     * Start of the galvolix_ run. Digits sort before letters, so galvolix_2dnr_ and
     * galvolix_3dnr_ come first, ahead of galvolix_aifangdou_, and the two 2dnr_ names
     * come before the 3dnr_ ones.
     */
    public static final int galvolix_2dnr_off = 0x7f1200cb;
    public static final int galvolix_2dnr_on = 0x7f1200cc;
    public static final int galvolix_3dnr_off = 0x7f1200cd;
    public static final int galvolix_3dnr_on = 0x7f1200ce;
    public static final int galvolix_aifangdou_off = 0x7f1200cf;
    public static final int galvolix_aifangdou_on = 0x7f1200d0;
    public static final int galvolix_album_photo = 0x7f1200d1;
    public static final int galvolix_album_select = 0x7f1200d2;
    public static final int galvolix_album_select_count = 0x7f1200d3;
    public static final int galvolix_album_select_no = 0x7f1200d4;
    public static final int galvolix_album_select_none = 0x7f1200d5;
    public static final int galvolix_album_video = 0x7f1200d6;
    public static final int galvolix_card_full = 0x7f1200d7;
    public static final int galvolix_changbaoguan_off = 0x7f1200d8;
    public static final int galvolix_changbaoguan_on = 0x7f1200d9;
    public static final int galvolix_devicepic = 0x7f1200da;
    public static final int galvolix_eis_off = 0x7f1200db;
    public static final int galvolix_eis_on = 0x7f1200dc;
    public static final int galvolix_err_usb = 0x7f1200dd;
    public static final int galvolix_file_full = 0x7f1200de;
    public static final int galvolix_liangdu = 0x7f1200df;
    public static final int galvolix_linktake_end = 0x7f1200e0;
    public static final int galvolix_linktake_end2 = 0x7f1200e1;
    public static final int galvolix_linktake_srart = 0x7f1200e2;
    public static final int galvolix_linktake_srart2 = 0x7f1200e3;
    public static final int galvolix_mode_err = 0x7f1200e4;
    public static final int galvolix_mode_fengjing = 0x7f1200e5;
    public static final int galvolix_mode_renwu = 0x7f1200e6;
    public static final int galvolix_mode_shoudong = 0x7f1200e7;
    public static final int galvolix_mode_title = 0x7f1200e8;
    public static final int galvolix_mode_yejing = 0x7f1200e9;
    public static final int galvolix_mode_yintian = 0x7f1200ea;
    public static final int galvolix_mode_yueliang = 0x7f1200eb;
    public static final int galvolix_mode_yundong = 0x7f1200ec;
    public static final int galvolix_mode_zidong = 0x7f1200ed;
    public static final int galvolix_personpic = 0x7f1200ee;
    public static final int galvolix_quwu_off = 0x7f1200ef;
    public static final int galvolix_quwu_on = 0x7f1200f0;
    public static final int galvolix_secai = 0x7f1200f1;
    public static final int galvolix_secai_off = 0x7f1200f2;
    public static final int galvolix_secai_on = 0x7f1200f3;
    public static final int galvolix_service_cancel = 0x7f1200f4;
    public static final int galvolix_service_set = 0x7f1200f5;
    public static final int galvolix_service_tip = 0x7f1200f6;
    public static final int galvolix_setting_dakai = 0x7f1200f7;
    public static final int galvolix_setting_di = 0x7f1200f8;
    public static final int galvolix_setting_dingshilianpai = 0x7f1200f9;
    public static final int galvolix_setting_gao = 0x7f1200fa;
    public static final int galvolix_setting_guanbi = 0x7f1200fb;
    public static final int galvolix_setting_jiange = 0x7f1200fc;
    public static final int galvolix_setting_raw = 0x7f1200fd;
    public static final int galvolix_setting_raw2 = 0x7f1200fe;
    /**
     * This entry is offset 255, 0x7f1200ff, the largest index that fits in one byte; the next one,
     * galvolix_setting_shengyin, is 0x7f120100. The entry index uses the whole low 16 bits,
     * so it keeps counting into the next hex digit without touching the 0x12 byte above it.
     */
    public static final int galvolix_setting_reset = 0x7f1200ff;
    public static final int galvolix_setting_shengyin = 0x7f120100;
    public static final int galvolix_setting_shuiyin = 0x7f120101;
    public static final int galvolix_setting_zhangshu = 0x7f120102;
    public static final int galvolix_setting_zhiliang = 0x7f120103;
    public static final int galvolix_setting_zhong = 0x7f120104;
    public static final int galvolix_start = 0x7f120105;
    public static final int galvolix_tip_back = 0x7f120106;
    public static final int galvolix_tip_del_err = 0x7f120107;
    public static final int galvolix_tip_dowmloading = 0x7f120108;
    public static final int galvolix_tip_dowmloading2 = 0x7f120109;
    public static final int galvolix_tip_nolink = 0x7f12010a;
    public static final int galvolix_tip_reset = 0x7f12010b;
    public static final int galvolix_tip_wenjian = 0x7f12010c;
    public static final int galvolix_tip_wifi = 0x7f12010d;
    public static final int galvolix_turn_fail = 0x7f12010e;
    public static final int galvolix_yuantu = 0x7f12010f;
    /**
     * double_click_exit follows the whole galvolix_ run: both names start with 'd', and then
     * 'i' (105) comes before 'o' (111).
     */
    public static final int double_click_exit = 0x7f120110;
    public static final int download = 0x7f120111;
    public static final int download_cancel = 0x7f120112;
    public static final int download_completes = 0x7f120113;
    public static final int download_err = 0x7f120114;
    public static final int download_local_fail = 0x7f120115;
    public static final int download_pause = 0x7f120116;
    public static final int download_success = 0x7f120117;
    public static final int download_the_file = 0x7f120118;
    public static final int download_wait = 0x7f120119;
    public static final int edit_time = 0x7f12011a;
    public static final int end_of_recording = 0x7f12011b;
    public static final int error = 0x7f12011c;
    public static final int error_busy_need_replug = 0x7f12011d;
    public static final int error_icon_content_description = 0x7f12011e;
    public static final int error_unknown_need_replug = 0x7f12011f;
    /**
     * The exo_ run starts here at 0x120 and ends with exo_track_unknown at 0x154, 53 entries in a
     * row. Inside it, the controls_ names come before download_, then item_list, then track_, in
     * plain letter order.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f120120;
    public static final int exo_controls_cc_enabled_description = 0x7f120121;
    public static final int exo_controls_custom_playback_speed = 0x7f120122;
    public static final int exo_controls_fastforward_description = 0x7f120123;
    public static final int exo_controls_fullscreen_enter_description = 0x7f120124;
    public static final int exo_controls_fullscreen_exit_description = 0x7f120125;
    public static final int exo_controls_hide = 0x7f120126;
    public static final int exo_controls_next_description = 0x7f120127;
    public static final int exo_controls_overflow_hide_description = 0x7f120128;
    public static final int exo_controls_overflow_show_description = 0x7f120129;
    public static final int exo_controls_pause_description = 0x7f12012a;
    public static final int exo_controls_play_description = 0x7f12012b;
    public static final int exo_controls_playback_speed = 0x7f12012c;
    public static final int exo_controls_previous_description = 0x7f12012d;
    public static final int exo_controls_repeat_all_description = 0x7f12012e;
    public static final int exo_controls_repeat_off_description = 0x7f12012f;
    public static final int exo_controls_repeat_one_description = 0x7f120130;
    public static final int exo_controls_rewind_description = 0x7f120131;
    public static final int exo_controls_seek_bar_description = 0x7f120132;
    public static final int exo_controls_settings_description = 0x7f120133;
    public static final int exo_controls_show = 0x7f120134;
    public static final int exo_controls_shuffle_off_description = 0x7f120135;
    public static final int exo_controls_shuffle_on_description = 0x7f120136;
    public static final int exo_controls_stop_description = 0x7f120137;
    public static final int exo_controls_time_placeholder = 0x7f120138;
    public static final int exo_controls_vr_description = 0x7f120139;
    public static final int exo_download_completed = 0x7f12013a;
    public static final int exo_download_description = 0x7f12013b;
    public static final int exo_download_downloading = 0x7f12013c;
    public static final int exo_download_failed = 0x7f12013d;
    public static final int exo_download_notification_channel_name = 0x7f12013e;
    public static final int exo_download_paused = 0x7f12013f;
    public static final int exo_download_paused_for_network = 0x7f120140;
    public static final int exo_download_paused_for_wifi = 0x7f120141;
    public static final int exo_download_removing = 0x7f120142;
    public static final int exo_item_list = 0x7f120143;
    public static final int exo_track_bitrate = 0x7f120144;
    public static final int exo_track_mono = 0x7f120145;
    public static final int exo_track_resolution = 0x7f120146;
    public static final int exo_track_role_alternate = 0x7f120147;
    public static final int exo_track_role_closed_captions = 0x7f120148;
    public static final int exo_track_role_commentary = 0x7f120149;
    public static final int exo_track_role_supplementary = 0x7f12014a;
    public static final int exo_track_selection_auto = 0x7f12014b;
    public static final int exo_track_selection_none = 0x7f12014c;
    public static final int exo_track_selection_title_audio = 0x7f12014d;
    public static final int exo_track_selection_title_text = 0x7f12014e;
    public static final int exo_track_selection_title_video = 0x7f12014f;
    public static final int exo_track_stereo = 0x7f120150;
    public static final int exo_track_surround = 0x7f120151;
    public static final int exo_track_surround_5_point_1 = 0x7f120152;
    public static final int exo_track_surround_7_point_1 = 0x7f120153;
    public static final int exo_track_unknown = 0x7f120154;
    public static final int exposed_dropdown_menu_content_description = 0x7f120155;
    public static final int fab_transformation_scrim_behavior = 0x7f120156;
    public static final int fab_transformation_sheet_behavior = 0x7f120157;
    public static final int fri = 0x7f120158;
    /**
     * The capital 'P' in galleryProcessor_ never decides the order, because no other name shares
     * the prefix before it. The four entries simply run from 0x159 to 0x15c.
     */
    public static final int galleryProcessor_refuse = 0x7f120159;
    public static final int galleryProcessor_tips = 0x7f12015a;
    public static final int galleryProcessor_title = 0x7f12015b;
    public static final int galleryProcessor_warn = 0x7f12015c;
    public static final int game_view_content_description = 0x7f12015d;
    public static final int help = 0x7f12015e;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f12015f;
    public static final int hint_connect = 0x7f120160;
    public static final int home = 0x7f120161;
    public static final int icon_content_description = 0x7f120162;
    public static final int ijkplayer_dummy = 0x7f120163;
    public static final int item_view_role_description = 0x7f120164;
    /**
     * jumprope_Visualizer1 to 4 (0x165 to 0x168) come before jumprope_link_lanya (0x169), even
     * though 'V' comes later in the alphabet. The reason is that 'V' (86) has a lower character
     * code than 'l' (108).
     */
    public static final int jumprope_Visualizer1 = 0x7f120165;
    public static final int jumprope_Visualizer2 = 0x7f120166;
    public static final int jumprope_Visualizer3 = 0x7f120167;
    public static final int jumprope_Visualizer4 = 0x7f120168;
    public static final int jumprope_link_lanya = 0x7f120169;
    public static final int jumprope_link_lanya_no = 0x7f12016a;
    public static final int jumprope_shuju = 0x7f12016b;
    public static final int jumprope_text_nosend = 0x7f12016c;
    public static final int jumprope_thismon = 0x7f12016d;
    public static final int jumprope_thisweek = 0x7f12016e;
    /**
     * jumprope_title (0x16f) is a prefix of every jumprope_title_ name, so it comes directly
     * before jumprope_title_benzhou (0x170) and the rest of that run.
     */
    public static final int jumprope_title = 0x7f12016f;
    public static final int jumprope_title_benzhou = 0x7f120170;
    public static final int jumprope_title_ble_end_jump = 0x7f120171;
    public static final int jumprope_title_ble_fail = 0x7f120172;
    public static final int jumprope_title_ble_jixu_jump = 0x7f120173;
    public static final int jumprope_title_ble_linkfail = 0x7f120174;
    public static final int jumprope_title_ble_on = 0x7f120175;
    public static final int jumprope_title_ble_start_jump = 0x7f120176;
    public static final int jumprope_title_ble_stop_jump = 0x7f120177;
    /**
     * jumprope_title_c (0x178) is a prefix of jumprope_title_click_ble (0x179), so it comes first
     * even though its last part is a single letter.
     */
    public static final int jumprope_title_c = 0x7f120178;
    public static final int jumprope_title_click_ble = 0x7f120179;
    public static final int jumprope_title_click_ble_nolink = 0x7f12017a;
    public static final int jumprope_title_click_ble_off = 0x7f12017b;
    public static final int jumprope_title_click_link = 0x7f12017c;
    public static final int jumprope_title_click_pack_link = 0x7f12017d;
    public static final int jumprope_title_click_pack_nolink = 0x7f12017e;
    public static final int jumprope_title_data = 0x7f12017f;
    public static final int jumprope_title_day = 0x7f120180;
    public static final int jumprope_title_dcjl = 0x7f120181;
    public static final int jumprope_title_dcjl2 = 0x7f120182;
    public static final int jumprope_title_del_suc = 0x7f120183;
    public static final int jumprope_title_dh = 0x7f120184;
    public static final int jumprope_title_dingshi = 0x7f120185;
    public static final int jumprope_title_dingshi_jump = 0x7f120186;
    public static final int jumprope_title_dingshi_mode = 0x7f120187;
    public static final int jumprope_title_dingshu = 0x7f120188;
    public static final int jumprope_title_dingshu_jump = 0x7f120189;
    public static final int jumprope_title_dingshu_mode = 0x7f12018a;
    public static final int jumprope_title_diy = 0x7f12018b;
    public static final int jumprope_title_diy_add = 0x7f12018c;
    public static final int jumprope_title_diy_edit = 0x7f12018d;
    public static final int jumprope_title_enter = 0x7f12018e;
    public static final int jumprope_title_f = 0x7f12018f;
    public static final int jumprope_title_fxrl = 0x7f120190;
    public static final int jumprope_title_fz = 0x7f120191;
    public static final int jumprope_title_g = 0x7f120192;
    public static final int jumprope_title_gfz = 0x7f120193;
    public static final int jumprope_title_gfz2 = 0x7f120194;
    public static final int jumprope_title_help = 0x7f120195;
    public static final int jumprope_title_info = 0x7f120196;
    public static final int jumprope_title_info2 = 0x7f120197;
    public static final int jumprope_title_input = 0x7f120198;
    public static final int jumprope_title_jilu = 0x7f120199;
    public static final int jumprope_title_jinricishu = 0x7f12019a;
    public static final int jumprope_title_jrmbfz = 0x7f12019b;
    public static final int jumprope_title_jrmbgs = 0x7f12019c;
    public static final int jumprope_title_jrts = 0x7f12019d;
    /**
     * jumprope_title_jump_continuous (0x19e) starts a jump_ sub-run and comes after
     * jumprope_title_jrts, because at the second character of that part 'r' (114) is below 'u'
     * (117).
     */
    public static final int jumprope_title_jump_continuous = 0x7f12019e;
    public static final int jumprope_title_jump_kcal = 0x7f12019f;
    public static final int jumprope_title_jump_kcal2 = 0x7f1201a0;
    public static final int jumprope_title_jump_use_time = 0x7f1201a1;
    public static final int jumprope_title_jumpover = 0x7f1201a2;
    public static final int jumprope_title_jumprope_out = 0x7f1201a3;
    public static final int jumprope_title_ksxl = 0x7f1201a4;
    public static final int jumprope_title_left = 0x7f1201a5;
    public static final int jumprope_title_link_suc = 0x7f1201a6;
    public static final int jumprope_title_lishi_jump = 0x7f1201a7;
    public static final int jumprope_title_list_del = 0x7f1201a8;
    public static final int jumprope_title_list_edit = 0x7f1201a9;
    public static final int jumprope_title_list_music = 0x7f1201aa;
    public static final int jumprope_title_local_music = 0x7f1201ab;
    public static final int jumprope_title_ltjl = 0x7f1201ac;
    public static final int jumprope_title_mbcs = 0x7f1201ad;
    public static final int jumprope_title_mbfz = 0x7f1201ae;
    public static final int jumprope_title_mine_info = 0x7f1201af;
    public static final int jumprope_title_mine_input = 0x7f1201b0;
    public static final int jumprope_title_mine_sg = 0x7f1201b1;
    public static final int jumprope_title_mine_sr = 0x7f1201b2;
    public static final int jumprope_title_mine_tz = 0x7f1201b3;
    public static final int jumprope_title_minrecord = 0x7f1201b4;
    public static final int jumprope_title_mjgs = 0x7f1201b5;
    public static final int jumprope_title_month = 0x7f1201b6;
    public static final int jumprope_title_monthall = 0x7f1201b7;
    public static final int jumprope_title_music_null = 0x7f1201b8;
    public static final int jumprope_title_music_null_scan = 0x7f1201b9;
    public static final int jumprope_title_music_playlist = 0x7f1201ba;
    public static final int jumprope_title_nickname = 0x7f1201bb;
    public static final int jumprope_title_pjsd = 0x7f1201bc;
    public static final int jumprope_title_pjsd2 = 0x7f1201bd;
    public static final int jumprope_title_qd = 0x7f1201be;
    public static final int jumprope_title_qk = 0x7f1201bf;
    public static final int jumprope_title_quiet = 0x7f1201c0;
    public static final int jumprope_title_qwts = 0x7f1201c1;
    public static final int jumprope_title_right = 0x7f1201c2;
    public static final int jumprope_title_rili = 0x7f1201c3;
    public static final int jumprope_title_rlxh = 0x7f1201c4;
    public static final int jumprope_title_save = 0x7f1201c5;
    public static final int jumprope_title_sc = 0x7f1201c6;
    public static final int jumprope_title_sc_del = 0x7f1201c7;
    public static final int jumprope_title_scan = 0x7f1201c8;
    public static final int jumprope_title_scan_data_err = 0x7f1201c9;
    public static final int jumprope_title_scan_data_null = 0x7f1201ca;
    public static final int jumprope_title_scan_now = 0x7f1201cb;
    public static final int jumprope_title_scan_now_suc = 0x7f1201cc;
    public static final int jumprope_title_scan_num = 0x7f1201cd;
    public static final int jumprope_title_scan_start = 0x7f1201ce;
    public static final int jumprope_title_scan_stop = 0x7f1201cf;
    public static final int jumprope_title_scan_suc = 0x7f1201d0;
    public static final int jumprope_title_send = 0x7f1201d1;
    public static final int jumprope_title_sex = 0x7f1201d2;
    public static final int jumprope_title_sex_nan = 0x7f1201d3;
    public static final int jumprope_title_sex_nv = 0x7f1201d4;
    public static final int jumprope_title_shichang = 0x7f1201d5;
    public static final int jumprope_title_sjmut = 0x7f1201d6;
    public static final int jumprope_title_sjtj = 0x7f1201d7;
    public static final int jumprope_title_szmb = 0x7f1201d8;
    public static final int jumprope_title_touping = 0x7f1201d9;
    public static final int jumprope_title_tp = 0x7f1201da;
    public static final int jumprope_title_ts = 0x7f1201db;
    public static final int jumprope_title_ts_gs = 0x7f1201dc;
    public static final int jumprope_title_tsget = 0x7f1201dd;
    public static final int jumprope_title_tsgs = 0x7f1201de;
    /**
     * jumprope_title_week (0x1df) is followed by jumprope_title_week_xl (0x1e0) by the prefix
     * rule, then by jumprope_title_wz, since 'e' is below 'z'.
     */
    public static final int jumprope_title_week = 0x7f1201df;
    public static final int jumprope_title_week_xl = 0x7f1201e0;
    public static final int jumprope_title_wz = 0x7f1201e1;
    public static final int jumprope_title_xiaohao = 0x7f1201e2;
    public static final int jumprope_title_xl_ts = 0x7f1201e3;
    public static final int jumprope_title_xlcs = 0x7f1201e4;
    public static final int jumprope_title_xljl = 0x7f1201e5;
    public static final int jumprope_title_xlsc = 0x7f1201e6;
    public static final int jumprope_title_ydcs = 0x7f1201e7;
    public static final int jumprope_title_ydjh = 0x7f1201e8;
    public static final int jumprope_title_ydsj = 0x7f1201e9;
    public static final int jumprope_title_yfzjl = 0x7f1201ea;
    public static final int jumprope_title_yy = 0x7f1201eb;
    public static final int jumprope_title_zdcs = 0x7f1201ec;
    public static final int jumprope_title_zdlt = 0x7f1201ed;
    public static final int jumprope_title_ziyou = 0x7f1201ee;
    public static final int jumprope_title_ziyou_jump = 0x7f1201ef;
    public static final int jumprope_title_zongshu = 0x7f1201f0;
    public static final int jumprope_title_zsj_fz = 0x7f1201f1;
    public static final int jumprope_title_zxh_qk = 0x7f1201f2;
    public static final int jumprope_title_zyts = 0x7f1201f3;
    /**
     * jumprope_touping (0x1f4) and jumprope_title_touping (0x1d9) are separate fields with
     * separate values. The jumprope_title_ names all come first because, after 't', 'i' (105) is
     * below 'o' (111).
     */
    public static final int jumprope_touping = 0x7f1201f4;
    public static final int jumprope_wode = 0x7f1201f5;
    public static final int jumprope_yudong = 0x7f1201f6;
    /**
     * Numbered names here sort as text, not as numbers. lens_answer10 (0x1f8) sits between
     * lens_answer1 (0x1f7) and lens_answer2 (0x1f9), because '0' (48) sorts before the end of...
     * no, because after the shared lens_answer1, a longer name follows its prefix. So answer1 and
     * answer2 are 2 apart, not 1.
     */
    public static final int lens_answer1 = 0x7f1201f7;
    public static final int lens_answer10 = 0x7f1201f8;
    public static final int lens_answer2 = 0x7f1201f9;
    public static final int lens_answer3 = 0x7f1201fa;
    public static final int lens_answer4 = 0x7f1201fb;
    public static final int lens_answer5 = 0x7f1201fc;
    public static final int lens_answer6 = 0x7f1201fd;
    public static final int lens_answer7 = 0x7f1201fe;
    public static final int lens_answer8 = 0x7f1201ff;
    /**
     * lens_answer8 is 0x1ff and lens_answer9 crosses to 0x200. For N from 2 to 9, lens_answerN
     * equals 0x1f7 + N; for example lens_answer5 is 0x1f7 + 5 = 0x1fc.
     */
    public static final int lens_answer9 = 0x7f120200;
    /**
     * The question run repeats the same text order: lens_question1 is 0x201, lens_question10 is
     * 0x202, and questions 2 to 9 take 0x203 to 0x20a. So each lens_answerN and lens_questionN
     * with the same N are exactly 10 apart.
     */
    public static final int lens_question1 = 0x7f120201;
    public static final int lens_question10 = 0x7f120202;
    public static final int lens_question2 = 0x7f120203;
    public static final int lens_question3 = 0x7f120204;
    public static final int lens_question4 = 0x7f120205;
    public static final int lens_question5 = 0x7f120206;
    public static final int lens_question6 = 0x7f120207;
    public static final int lens_question7 = 0x7f120208;
    public static final int lens_question8 = 0x7f120209;
    public static final int lens_question9 = 0x7f12020a;
    public static final int lens_title = 0x7f12020b;
    public static final int loading = 0x7f12020c;
    /**
     * These lower-case m2_ names sort after loading ('l' before 'm') and before main_add, because
     * '2' (50) is below 'a' (97). m2_Gpcam_Delete_SD_File follows m2_Gpcam_Delete as its
     * extension.
     */
    public static final int m2_Gpcam_Delete = 0x7f12020d;
    public static final int m2_Gpcam_Delete_SD_File = 0x7f12020e;
    public static final int m2_Gpcam_Download = 0x7f12020f;
    public static final int m2_Gpcam_Play = 0x7f120210;
    public static final int m2_Gpcam_Thumbnail_Failed = 0x7f120211;
    public static final int m2_Gpcam_info = 0x7f120212;
    public static final int m2_Gpcam_no_sorage = 0x7f120213;
    /**
     * m2_MP4 sits after the m2_Gpcam_ names and before m2_download, because 'G' (71) is below 'M'
     * (77), which is below 'd' (100).
     */
    public static final int m2_MP4 = 0x7f120214;
    public static final int m2_download = 0x7f120215;
    public static final int m2_download_pause = 0x7f120216;
    public static final int m2_download_title = 0x7f120217;
    public static final int m2_downloading = 0x7f120218;
    public static final int m2_link_wifi = 0x7f120219;
    public static final int m2_linkwifi = 0x7f12021a;
    public static final int m2_nolink_wifi = 0x7f12021b;
    public static final int m2_personpic = 0x7f12021c;
    public static final int m2_syspic = 0x7f12021d;
    public static final int m2_video_watch = 0x7f12021e;
    public static final int main_add = 0x7f12021f;
    public static final int main_title = 0x7f120220;
    public static final int material_slider_range_end = 0x7f120221;
    public static final int material_slider_range_start = 0x7f120222;
    public static final int mic_biji = 0x7f120223;
    public static final int mic_nowifi = 0x7f120224;
    public static final int mic_wifi = 0x7f120225;
    public static final int mic_zhinan = 0x7f120226;
    /**
     * The mirror_ answers take 0x227 to 0x22a and the questions 0x22b to 0x22e. With nothing
     * between the two runs, each answer and its question are 4 apart.
     */
    public static final int mirror_answer1 = 0x7f120227;
    public static final int mirror_answer2 = 0x7f120228;
    public static final int mirror_answer3 = 0x7f120229;
    public static final int mirror_answer4 = 0x7f12022a;
    public static final int mirror_question1 = 0x7f12022b;
    public static final int mirror_question2 = 0x7f12022c;
    public static final int mirror_question3 = 0x7f12022d;
    public static final int mirror_question4 = 0x7f12022e;
    public static final int mirror_title = 0x7f12022f;
    public static final int mon = 0x7f120230;
    public static final int month = 0x7f120231;
    public static final int more = 0x7f120232;
    public static final int move = 0x7f120233;
    public static final int move_to = 0x7f120234;
    /**
     * Start of the mtrl_ run at 0x235. It comes after move_to because at the second character 'o'
     * (111) is below 't' (116), and it ends before mx_ for the same kind of reason: 't' is below
     * 'x'.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f120235;
    public static final int mtrl_chip_close_icon_content_description = 0x7f120236;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120237;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120238;
    public static final int mtrl_picker_a11y_next_month = 0x7f120239;
    public static final int mtrl_picker_a11y_prev_month = 0x7f12023a;
    public static final int mtrl_picker_announce_current_selection = 0x7f12023b;
    public static final int mtrl_picker_cancel = 0x7f12023c;
    public static final int mtrl_picker_confirm = 0x7f12023d;
    public static final int mtrl_picker_date_header_selected = 0x7f12023e;
    public static final int mtrl_picker_date_header_title = 0x7f12023f;
    public static final int mtrl_picker_date_header_unselected = 0x7f120240;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120241;
    public static final int mtrl_picker_invalid_format = 0x7f120242;
    public static final int mtrl_picker_invalid_format_example = 0x7f120243;
    public static final int mtrl_picker_invalid_format_use = 0x7f120244;
    public static final int mtrl_picker_invalid_range = 0x7f120245;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f120246;
    public static final int mtrl_picker_out_of_range = 0x7f120247;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f120248;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f120249;
    public static final int mtrl_picker_range_header_selected = 0x7f12024a;
    public static final int mtrl_picker_range_header_title = 0x7f12024b;
    public static final int mtrl_picker_range_header_unselected = 0x7f12024c;
    public static final int mtrl_picker_save = 0x7f12024d;
    public static final int mtrl_picker_text_input_date_hint = 0x7f12024e;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12024f;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120250;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120251;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120252;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120253;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120254;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120255;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120256;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f120257;
    public static final int mx_device_link = 0x7f120258;
    public static final int mx_device_link_no = 0x7f120259;
    public static final int mx_guide_context = 0x7f12025a;
    public static final int mx_guide_focus = 0x7f12025b;
    public static final int mx_guide_focus_context = 0x7f12025c;
    public static final int mx_guide_focus_context2 = 0x7f12025d;
    public static final int mx_guide_focus_context3 = 0x7f12025e;
    public static final int mx_guide_focus_context4 = 0x7f12025f;
    public static final int mx_guide_intend = 0x7f120260;
    public static final int mx_guide_intend_context = 0x7f120261;
    public static final int mx_guide_method = 0x7f120262;
    public static final int mx_guide_method_context = 0x7f120263;
    public static final int mx_guide_method_context2 = 0x7f120264;
    public static final int mx_guide_title = 0x7f120265;
    /**
     * The mx_help_ names fall into four runs: answer1 to 4 (0x266 to 0x269), other_answer1 to 9,
     * other_question1 to 9, then question1 to 4 (0x27c to 0x27f). 'o' sorts between 'a' and 'q',
     * so the two other_ runs sit between the answer and question runs, and mx_help_answer1 and
     * mx_help_question1 are 4 + 9 + 9 = 22 apart.
     */
    public static final int mx_help_answer1 = 0x7f120266;
    public static final int mx_help_answer2 = 0x7f120267;
    public static final int mx_help_answer3 = 0x7f120268;
    public static final int mx_help_answer4 = 0x7f120269;
    public static final int mx_help_other_answer1 = 0x7f12026a;
    public static final int mx_help_other_answer2 = 0x7f12026b;
    public static final int mx_help_other_answer3 = 0x7f12026c;
    public static final int mx_help_other_answer4 = 0x7f12026d;
    public static final int mx_help_other_answer5 = 0x7f12026e;
    public static final int mx_help_other_answer6 = 0x7f12026f;
    public static final int mx_help_other_answer7 = 0x7f120270;
    public static final int mx_help_other_answer8 = 0x7f120271;
    public static final int mx_help_other_answer9 = 0x7f120272;
    public static final int mx_help_other_question1 = 0x7f120273;
    public static final int mx_help_other_question2 = 0x7f120274;
    public static final int mx_help_other_question3 = 0x7f120275;
    public static final int mx_help_other_question4 = 0x7f120276;
    public static final int mx_help_other_question5 = 0x7f120277;
    public static final int mx_help_other_question6 = 0x7f120278;
    public static final int mx_help_other_question7 = 0x7f120279;
    public static final int mx_help_other_question8 = 0x7f12027a;
    public static final int mx_help_other_question9 = 0x7f12027b;
    public static final int mx_help_question1 = 0x7f12027c;
    public static final int mx_help_question2 = 0x7f12027d;
    public static final int mx_help_question3 = 0x7f12027e;
    public static final int mx_help_question4 = 0x7f12027f;
    /**
     * mx_hint (0x280) follows the last mx_help_ name because 'e' sorts below 'i' at the second
     * letter of that part.
     */
    public static final int mx_hint = 0x7f120280;
    public static final int mx_input = 0x7f120281;
    public static final int mx_tip = 0x7f120282;
    public static final int mx_wifi = 0x7f120283;
    public static final int new_album = 0x7f120284;
    public static final int next = 0x7f120285;
    public static final int night = 0x7f120286;
    public static final int no = 0x7f120287;
    public static final int no_device = 0x7f120288;
    public static final int no_file = 0x7f120289;
    public static final int no_file2 = 0x7f12028a;
    public static final int no_url = 0x7f12028b;
    public static final int note_count = 0x7f12028c;
    public static final int note_editor = 0x7f12028d;
    public static final int notes = 0x7f12028e;
    public static final int open = 0x7f12028f;
    public static final int open_rts_tip = 0x7f120290;
    public static final int open_tip = 0x7f120291;
    public static final int order_type = 0x7f120292;
    public static final int other_title = 0x7f120293;
    public static final int password_toggle_content_description = 0x7f120294;
    public static final int path_password_eye = 0x7f120295;
    public static final int path_password_eye_mask_strike_through = 0x7f120296;
    public static final int path_password_eye_mask_visible = 0x7f120297;
    public static final int path_password_strike_through = 0x7f120298;
    public static final int pause = 0x7f120299;
    /**
     * permission (0x29a) is the prefix of every permission_ name that follows it, so it comes
     * first. The permission_ names then run to permission_title at 0x2ad in plain letter order.
     */
    public static final int permission = 0x7f12029a;
    public static final int permission_album = 0x7f12029b;
    public static final int permission_album_reason = 0x7f12029c;
    public static final int permission_audio = 0x7f12029d;
    public static final int permission_audio_recording_request = 0x7f12029e;
    public static final int permission_camera = 0x7f12029f;
    public static final int permission_camera_request = 0x7f1202a0;
    public static final int permission_cancel = 0x7f1202a1;
    public static final int permission_ext_storage = 0x7f1202a2;
    public static final int permission_ext_storage_request = 0x7f1202a3;
    public static final int permission_location = 0x7f1202a4;
    public static final int permission_location_reason = 0x7f1202a5;
    public static final int permission_network = 0x7f1202a6;
    public static final int permission_network_request = 0x7f1202a7;
    public static final int permission_set = 0x7f1202a8;
    public static final int permission_storage = 0x7f1202a9;
    public static final int permission_storage_reason = 0x7f1202aa;
    public static final int permission_tip = 0x7f1202ab;
    public static final int permission_tips_title = 0x7f1202ac;
    public static final int permission_title = 0x7f1202ad;
    public static final int photo = 0x7f1202ae;
    public static final int photo_album = 0x7f1202af;
    public static final int photo_album2 = 0x7f1202b0;
    /**
     * pickerview_ names come before picture, because at the fifth character 'k' (107) is below 't'
     * (116).
     */
    public static final int pickerview_cancel = 0x7f1202b1;
    public static final int pickerview_day = 0x7f1202b2;
    public static final int pickerview_hours = 0x7f1202b3;
    public static final int pickerview_minutes = 0x7f1202b4;
    public static final int pickerview_month = 0x7f1202b5;
    public static final int pickerview_seconds = 0x7f1202b6;
    public static final int pickerview_submit = 0x7f1202b7;
    public static final int pickerview_year = 0x7f1202b8;
    public static final int picture = 0x7f1202b9;
    public static final int play_phenomena = 0x7f1202ba;
    public static final int play_setting = 0x7f1202bb;
    public static final int play_setting_camera = 0x7f1202bc;
    public static final int play_setting_light = 0x7f1202bd;
    public static final int play_setting_mode = 0x7f1202be;
    public static final int play_setting_single = 0x7f1202bf;
    public static final int play_setting_ten = 0x7f1202c0;
    public static final int play_setting_touch = 0x7f1202c1;
    public static final int playing_blue = 0x7f1202c2;
    public static final int playing_blue_check = 0x7f1202c3;
    public static final int playing_blue_save = 0x7f1202c4;
    public static final int playing_save_pic = 0x7f1202c5;
    public static final int playing_save_video = 0x7f1202c6;
    public static final int playing_tip = 0x7f1202c7;
    public static final int please_enter_recorder = 0x7f1202c8;
    public static final int please_enter_title = 0x7f1202c9;
    public static final int pm = 0x7f1202ca;
    public static final int preview = 0x7f1202cb;
    public static final int preview_size = 0x7f1202cc;
    public static final int privacy = 0x7f1202cd;
    public static final int privacy_content = 0x7f1202ce;
    /**
     * Start of the ps_ run at 0x2cf. It comes after privacy_content because at the second
     * character 'r' (114) is below 's' (115).
     */
    public static final int ps_all_audio = 0x7f1202cf;
    public static final int ps_audio = 0x7f1202d0;
    public static final int ps_audio_empty = 0x7f1202d1;
    public static final int ps_audio_error = 0x7f1202d2;
    public static final int ps_camera = 0x7f1202d3;
    public static final int ps_camera_roll = 0x7f1202d4;
    public static final int ps_camera_roll_num = 0x7f1202d5;
    public static final int ps_cancel = 0x7f1202d6;
    public static final int ps_choose_limit_seconds = 0x7f1202d7;
    public static final int ps_choose_max_seconds = 0x7f1202d8;
    public static final int ps_choose_min_seconds = 0x7f1202d9;
    public static final int ps_completed = 0x7f1202da;
    public static final int ps_confirm = 0x7f1202db;
    public static final int ps_current_month = 0x7f1202dc;
    public static final int ps_current_week = 0x7f1202dd;
    public static final int ps_data_exception = 0x7f1202de;
    public static final int ps_data_null = 0x7f1202df;
    public static final int ps_default_original_image = 0x7f1202e0;
    public static final int ps_done = 0x7f1202e1;
    public static final int ps_done_front_num = 0x7f1202e2;
    public static final int ps_editor = 0x7f1202e3;
    public static final int ps_empty = 0x7f1202e4;
    public static final int ps_empty_audio_title = 0x7f1202e5;
    public static final int ps_empty_title = 0x7f1202e6;
    public static final int ps_error = 0x7f1202e7;
    public static final int ps_gif_tag = 0x7f1202e8;
    public static final int ps_go_setting = 0x7f1202e9;
    public static final int ps_jurisdiction = 0x7f1202ea;
    public static final int ps_know = 0x7f1202eb;
    public static final int ps_long_chart = 0x7f1202ec;
    public static final int ps_message_audio_max_num = 0x7f1202ed;
    public static final int ps_message_max_num = 0x7f1202ee;
    public static final int ps_message_video_max_num = 0x7f1202ef;
    public static final int ps_min_audio_num = 0x7f1202f0;
    public static final int ps_min_img_num = 0x7f1202f1;
    public static final int ps_min_video_num = 0x7f1202f2;
    public static final int ps_not_crop_data = 0x7f1202f3;
    public static final int ps_original_image = 0x7f1202f4;
    public static final int ps_pause_audio = 0x7f1202f5;
    public static final int ps_photograph = 0x7f1202f6;
    public static final int ps_play_audio = 0x7f1202f7;
    public static final int ps_please = 0x7f1202f8;
    public static final int ps_please_select = 0x7f1202f9;
    public static final int ps_preview = 0x7f1202fa;
    public static final int ps_preview_image_num = 0x7f1202fb;
    public static final int ps_preview_num = 0x7f1202fc;
    public static final int ps_prompt = 0x7f1202fd;
    public static final int ps_prompt_audio_content = 0x7f1202fe;
    /**
     * ps_prompt_image_content is 0x7f1202ff and the next entry, ps_prompt_video_content, is
     * 0x7f120300. The index crosses another 256-boundary here and still adds exactly 1.
     */
    public static final int ps_prompt_image_content = 0x7f1202ff;
    public static final int ps_prompt_video_content = 0x7f120300;
    public static final int ps_quit_audio = 0x7f120301;
    public static final int ps_record_video = 0x7f120302;
    public static final int ps_rule = 0x7f120303;
    public static final int ps_save_audio_error = 0x7f120304;
    public static final int ps_save_image_error = 0x7f120305;
    public static final int ps_save_success = 0x7f120306;
    public static final int ps_save_video_error = 0x7f120307;
    public static final int ps_select = 0x7f120308;
    public static final int ps_select_audio_max_second = 0x7f120309;
    public static final int ps_select_audio_min_second = 0x7f12030a;
    public static final int ps_select_max_size = 0x7f12030b;
    public static final int ps_select_min_size = 0x7f12030c;
    public static final int ps_select_no_support = 0x7f12030d;
    public static final int ps_select_video_max_second = 0x7f12030e;
    public static final int ps_select_video_min_second = 0x7f12030f;
    public static final int ps_send = 0x7f120310;
    public static final int ps_send_num = 0x7f120311;
    public static final int ps_stop_audio = 0x7f120312;
    public static final int ps_take_picture = 0x7f120313;
    public static final int ps_tape = 0x7f120314;
    public static final int ps_use_camera = 0x7f120315;
    public static final int ps_use_sound = 0x7f120316;
    public static final int ps_video_error = 0x7f120317;
    public static final int ps_video_toast = 0x7f120318;
    public static final int ps_warning = 0x7f120319;
    public static final int ps_webp_tag = 0x7f12031a;
    /**
     * question comes after the whole ps_ run and before quick_start, because at the third
     * character 'e' is below 'i'.
     */
    public static final int question = 0x7f12031b;
    public static final int quick_start = 0x7f12031c;
    public static final int quick_start_tip = 0x7f12031d;
    public static final int quick_start_title = 0x7f12031e;
    public static final int rear_camera_offline = 0x7f12031f;
    public static final int record_suc = 0x7f120320;
    public static final int refresh = 0x7f120321;
    public static final int rename = 0x7f120322;
    public static final int replay = 0x7f120323;
    /**
     * return_answer1 (0x324) and return_answer2 (0x325) are followed directly by return_question1
     * (0x326), so each return_ answer and its question are 2 apart.
     */
    public static final int return_answer1 = 0x7f120324;
    public static final int return_answer2 = 0x7f120325;
    public static final int return_question1 = 0x7f120326;
    public static final int return_question2 = 0x7f120327;
    public static final int return_title = 0x7f120328;
    public static final int sat = 0x7f120329;
    /**
     * save_format comes before save_format2 to 4 as their prefix, and all of them come before
     * saved, because '_' (95) is below 'd' (100). savesuc follows saved because 'd' sorts before
     * 's'.
     */
    public static final int save_format = 0x7f12032a;
    public static final int save_format2 = 0x7f12032b;
    public static final int save_format3 = 0x7f12032c;
    public static final int save_format4 = 0x7f12032d;
    public static final int saved = 0x7f12032e;
    public static final int savesuc = 0x7f12032f;
    public static final int sdcard_offline = 0x7f120330;
    public static final int sdcard_online = 0x7f120331;
    public static final int search_hint = 0x7f120332;
    public static final int search_menu_title = 0x7f120333;
    public static final int second = 0x7f120334;
    public static final int select = 0x7f120335;
    public static final int select_count = 0x7f120336;
    public static final int select_from_gallery = 0x7f120337;
    public static final int select_none = 0x7f120338;
    public static final int selected_file_empty_tip = 0x7f120339;
    public static final int set_resolution = 0x7f12033a;
    public static final int set_resolution2 = 0x7f12033b;
    public static final int setting_camera_baipingheng = 0x7f12033c;
    public static final int setting_camera_baohe = 0x7f12033d;
    public static final int setting_camera_baohe_text = 0x7f12033e;
    public static final int setting_camera_duibi = 0x7f12033f;
    public static final int setting_camera_duibi_text = 0x7f120340;
    public static final int setting_camera_exposure = 0x7f120341;
    public static final int setting_camera_exposure_text = 0x7f120342;
    public static final int setting_camera_gian = 0x7f120343;
    public static final int setting_camera_ruihua = 0x7f120344;
    public static final int setting_camera_ruihua_text = 0x7f120345;
    public static final int setting_camera_times = 0x7f120346;
    public static final int setting_camera_times_text = 0x7f120347;
    /**
     * setting_camera_title (0x348) comes before setting_camera_title2 (0x349) as its prefix.
     * setting_camera_title2 is the last setting_camera_ name before share.
     */
    public static final int setting_camera_title = 0x7f120348;
    public static final int setting_camera_title2 = 0x7f120349;
    public static final int share = 0x7f12034a;
    public static final int share_dialog_title = 0x7f12034b;
    public static final int start_observe = 0x7f12034c;
    public static final int start_record = 0x7f12034d;
    public static final int start_record_fail = 0x7f12034e;
    public static final int status_bar_notification_info_overflow = 0x7f12034f;
    public static final int stop_recording = 0x7f120350;
    public static final int sun = 0x7f120351;
    public static final int take_pictures = 0x7f120352;
    public static final int take_pictures_hd = 0x7f120353;
    public static final int takepic_m2_fail = 0x7f120354;
    public static final int takepic_m2_suc = 0x7f120355;
    /**
     * telescope_3D (0x356) starts the telescope_ run because the digit '3' (51) sorts before every
     * letter. That puts it just ahead of telescope_answer1 at 0x357.
     */
    public static final int telescope_3D = 0x7f120356;
    /**
     * telescope_answer1 to 6 take 0x357 to 0x35c, and telescope_question1 to 6 take 0x37a to
     * 0x37f. Matching answers and questions are 0x23, or 35, apart, because every telescope_ name
     * from c to p sorts between them.
     */
    public static final int telescope_answer1 = 0x7f120357;
    public static final int telescope_answer2 = 0x7f120358;
    public static final int telescope_answer3 = 0x7f120359;
    public static final int telescope_answer4 = 0x7f12035a;
    public static final int telescope_answer5 = 0x7f12035b;
    public static final int telescope_answer6 = 0x7f12035c;
    /**
     * telescope_celestial_bodies (0x35d) is the prefix of telescope_celestial_bodies_en and _new,
     * so the three take consecutive values, and _en comes before _new because 'e' is below 'n'.
     */
    public static final int telescope_celestial_bodies = 0x7f12035d;
    public static final int telescope_celestial_bodies_en = 0x7f12035e;
    public static final int telescope_celestial_bodies_new = 0x7f12035f;
    public static final int telescope_deal_mode = 0x7f120360;
    public static final int telescope_fbl_zengqiang = 0x7f120361;
    public static final int telescope_help = 0x7f120362;
    public static final int telescope_help_en = 0x7f120363;
    public static final int telescope_home = 0x7f120364;
    public static final int telescope_home_en = 0x7f120365;
    public static final int telescope_improve = 0x7f120366;
    public static final int telescope_jdangan = 0x7f120367;
    public static final int telescope_jianyaoshuoming = 0x7f120368;
    public static final int telescope_jiebenshuju = 0x7f120369;
    public static final int telescope_jiegou = 0x7f12036a;
    public static final int telescope_link = 0x7f12036b;
    public static final int telescope_linkpro = 0x7f12036c;
    public static final int telescope_other_answer1 = 0x7f12036d;
    public static final int telescope_other_answer2 = 0x7f12036e;
    public static final int telescope_other_answer3 = 0x7f12036f;
    public static final int telescope_other_answer4 = 0x7f120370;
    public static final int telescope_other_answer5 = 0x7f120371;
    public static final int telescope_other_answer6 = 0x7f120372;
    public static final int telescope_other_answer7 = 0x7f120373;
    public static final int telescope_other_answer8 = 0x7f120374;
    public static final int telescope_other_question1 = 0x7f120375;
    public static final int telescope_other_question2 = 0x7f120376;
    public static final int telescope_other_question3 = 0x7f120377;
    public static final int telescope_phote = 0x7f120378;
    public static final int telescope_phote_en = 0x7f120379;
    public static final int telescope_question1 = 0x7f12037a;
    public static final int telescope_question2 = 0x7f12037b;
    public static final int telescope_question3 = 0x7f12037c;
    public static final int telescope_question4 = 0x7f12037d;
    public static final int telescope_question5 = 0x7f12037e;
    public static final int telescope_question6 = 0x7f12037f;
    public static final int telescope_quwu = 0x7f120380;
    public static final int telescope_start_test = 0x7f120381;
    /**
     * telescope_taiyangxi (0x382) is followed by telescope_taiyangxi_Sun (0x383), and only then by
     * _diqiu (0x384). Upper-case 'S' (83) sorts below every lower-case letter.
     */
    public static final int telescope_taiyangxi = 0x7f120382;
    public static final int telescope_taiyangxi_Sun = 0x7f120383;
    public static final int telescope_taiyangxi_diqiu = 0x7f120384;
    public static final int telescope_taiyangxi_haiwang = 0x7f120385;
    public static final int telescope_taiyangxi_huoxing = 0x7f120386;
    public static final int telescope_taiyangxi_jinxing = 0x7f120387;
    public static final int telescope_taiyangxi_muxing = 0x7f120388;
    public static final int telescope_taiyangxi_shuixing = 0x7f120389;
    public static final int telescope_taiyangxi_tianwang = 0x7f12038a;
    public static final int telescope_taiyangxi_tuxing = 0x7f12038b;
    public static final int telescope_taiyangxi_yueqiu = 0x7f12038c;
    public static final int telescope_test = 0x7f12038d;
    public static final int telescope_test_bad = 0x7f12038e;
    public static final int telescope_test_bad2 = 0x7f12038f;
    public static final int telescope_test_end = 0x7f120390;
    public static final int telescope_test_end1 = 0x7f120391;
    public static final int telescope_test_end2 = 0x7f120392;
    public static final int telescope_test_end3 = 0x7f120393;
    public static final int telescope_test_toast = 0x7f120394;
    public static final int telescope_tiantibaike = 0x7f120395;
    public static final int telescope_tip = 0x7f120396;
    public static final int telescope_tip2 = 0x7f120397;
    public static final int telescope_tip3 = 0x7f120398;
    public static final int telescope_transparent_chukong1 = 0x7f120399;
    public static final int telescope_transparent_chukong2 = 0x7f12039a;
    public static final int telescope_transparent_chukong3 = 0x7f12039b;
    public static final int telescope_transparent_nolink = 0x7f12039c;
    public static final int telescope_transparent_usblink = 0x7f12039d;
    public static final int telescope_xiangxixiangqing = 0x7f12039e;
    /**
     * telescope_xingzuo (0x39f) comes first, then telescope_xingzuo2 (0x3a0), then the
     * telescope_xingzuo_ names from 0x3a1, because the digit '2' (50) is below '_' (95).
     */
    public static final int telescope_xingzuo = 0x7f12039f;
    public static final int telescope_xingzuo2 = 0x7f1203a0;
    public static final int telescope_xingzuo_baiyang = 0x7f1203a1;
    public static final int telescope_xingzuo_jinniu = 0x7f1203a2;
    public static final int telescope_xingzuo_juxie = 0x7f1203a3;
    public static final int telescope_xingzuo_mojie = 0x7f1203a4;
    public static final int telescope_xingzuo_renma = 0x7f1203a5;
    public static final int telescope_xingzuo_shinv = 0x7f1203a6;
    public static final int telescope_xingzuo_shizi = 0x7f1203a7;
    public static final int telescope_xingzuo_shuangyu = 0x7f1203a8;
    public static final int telescope_xingzuo_shuangzi = 0x7f1203a9;
    public static final int telescope_xingzuo_shuiping = 0x7f1203aa;
    public static final int telescope_xingzuo_tiancheng = 0x7f1203ab;
    public static final int telescope_xingzuo_tianxie = 0x7f1203ac;
    public static final int thu = 0x7f1203ad;
    public static final int thumbnail_load_fail = 0x7f1203ae;
    public static final int time_consuming = 0x7f1203af;
    public static final int tip_del = 0x7f1203b0;
    public static final int tip_download = 0x7f1203b1;
    public static final int tip_downloadfile_back = 0x7f1203b2;
    public static final int tip_title = 0x7f1203b3;
    /**
     * tips_not_wifi (0x3b4) comes after tip_title (0x3b3), because at the fourth character '_'
     * (95) is below 's' (115).
     */
    public static final int tips_not_wifi = 0x7f1203b4;
    public static final int tips_not_wifi_cancel = 0x7f1203b5;
    public static final int tips_not_wifi_confirm = 0x7f1203b6;
    public static final int today = 0x7f1203b7;
    public static final int transition = 0x7f1203b8;
    public static final int tue = 0x7f1203b9;
    public static final int usb_is_connected = 0x7f1203ba;
    public static final int video = 0x7f1203bb;
    public static final int video_loading_failed = 0x7f1203bc;
    public static final int waiting = 0x7f1203bd;
    public static final int wed = 0x7f1203be;
    /**
     * The two wifi_ answers (0x3bf, 0x3c0) are separated from the questions (0x3c3, 0x3c4) by
     * wifi_button_link and wifi_name, so each answer and its question are 4 apart, not 2.
     */
    public static final int wifi_answer1 = 0x7f1203bf;
    public static final int wifi_answer2 = 0x7f1203c0;
    public static final int wifi_button_link = 0x7f1203c1;
    public static final int wifi_name = 0x7f1203c2;
    public static final int wifi_question1 = 0x7f1203c3;
    public static final int wifi_question2 = 0x7f1203c4;
    /**
     * xht_lens_answer1 to 5 take 0x3c5 to 0x3c9, and the questions take 0x3ca to 0x3ce. Nothing
     * sorts between them, so each answer and its question are 5 apart.
     */
    public static final int xht_lens_answer1 = 0x7f1203c5;
    public static final int xht_lens_answer2 = 0x7f1203c6;
    public static final int xht_lens_answer3 = 0x7f1203c7;
    public static final int xht_lens_answer4 = 0x7f1203c8;
    public static final int xht_lens_answer5 = 0x7f1203c9;
    public static final int xht_lens_question1 = 0x7f1203ca;
    public static final int xht_lens_question2 = 0x7f1203cb;
    public static final int xht_lens_question3 = 0x7f1203cc;
    public static final int xht_lens_question4 = 0x7f1203cd;
    public static final int xht_lens_question5 = 0x7f1203ce;
    public static final int xht_nolink = 0x7f1203cf;
    public static final int xht_start = 0x7f1203d0;
    public static final int year = 0x7f1203d1;
    public static final int yes = 0x7f1203d2;
    /**
     * Last and highest entry: offset 0x3d3, which is 979, confirming 980 entries from 0 upward.
     * Its decimal value is 2131886080 + 979 = 2131887059. The low 16 bits could count up to
     * 0xffff, so the index is far from overflowing into the 0x12 byte.
     */
    public static final int yesterday = 0x7f1203d3;

    /**
     * The private constructor stops other classes from creating an instance, and no code here
     * calls it. Together with final on the class, this leaves the static fields as the only way
     * the class is used.
     */
    private R$string() {
    }
}
