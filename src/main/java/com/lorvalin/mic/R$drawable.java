/*
 * Holds 916 public static int fields, one per name, in a final class that cannot be instantiated.
 * The fields are listed in lexicographic order of name, and their values rise strictly in that
 * same order. All of them share the upper half 0x7f08 and span 0x7f080055 to 0x7f080522. No method
 * here reads or writes them; callers read a field by name and pass the int on. Because the fields
 * are not final, they are not compile-time constants: each use is a runtime field read, and none
 * of them can serve as a switch case label.
 */
package com.lorvalin.mic;

/**
 * The class is declared final and has only a private constructor, so it exists purely as a
 * namespace for its static fields. Callers never create or extend it and always reach members
 * through the class name; for example, arrow_b yields 0x7f080058.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table: 0x7f080055 is 2131230805 in decimal (0x7f080000 is
   * 2131230720, plus 0x55 = 85). Logs and debuggers that print ints in decimal show that form, so
   * converting with Integer.toHexString helps match a logged number back to a field here.
   */
  public static int abunation_list = 0x7f080055;
  
  /**
   * A longer name that extends a shorter one sorts right after it. So abunation_list,
   * abunation_list_galvolix and abunation_list_ds take 0x55, 0x56 and 0x57 in their low bits.
   * The whole table keeps this rule, so a search by value behaves like a sorted search by name.
   */
  public static int abunation_list_galvolix = 0x7f080056;
  
  public static int abunation_list_ds = 0x7f080057;
  
  /**
   * arrow_b precedes arrow_r only because 'b' sorts before 'r'; the position in the list carries
   * no other meaning. The two values differ by one (0x58 and 0x59).
   */
  public static int arrow_b = 0x7f080058;
  
  public static int arrow_r = 0x7f080059;
  
  /**
   * Consecutive fields do not always differ by one: arrow_r is 0x7f080059 while bg_about is
   * 0x7f08005c, a step of three. Code that reaches a neighbour by adding to or subtracting from a
   * field's value can land on an int that no field here holds, so neighbours have to be read by
   * name.
   */
  public static int bg_about = 0x7f08005c;
  
  public static int bg_about_device = 0x7f08005d;
  
  public static int bg_album_dialog = 0x7f08005e;
  
  public static int bg_avatar = 0x7f08005f;
  
  public static int bg_baiyang = 0x7f080060;
  
  public static int bg_banyuan = 0x7f080061;
  
  public static int bg_baoguang = 0x7f080062;
  
  /**
   * bg_chukong1 to bg_chukong3 run 0x63, 0x64, 0x65, so base plus (n − 1) gives the nth entry; for
   * n = 3, 0x7f080063 + 2 = 0x7f080065. This holds only while no other name sorts between them,
   * and the class itself does nothing to keep that true.
   */
  public static int bg_chukong1 = 0x7f080063;
  
  public static int bg_chukong2 = 0x7f080064;
  
  public static int bg_chukong3 = 0x7f080065;
  
  /**
   * bg_deal0 to bg_deal2 start numbering at 0 rather than 1, unlike the chukong series above. With
   * base 0x7f080066, index 2 gives 0x7f080068, so a zero-based position matches this series
   * without adjustment.
   */
  public static int bg_deal0 = 0x7f080066;
  
  public static int bg_deal1 = 0x7f080067;
  
  public static int bg_deal2 = 0x7f080068;
  
  public static int bg_device = 0x7f080069;
  
  public static int bg_device_big = 0x7f08006a;
  
  public static int bg_device_wyj = 0x7f08006b;
  
  public static int bg_device_xht = 0x7f08006c;
  
  public static int bg_device_xwj = 0x7f08006d;
  
  public static int bg_dialog_cancel_selector = 0x7f08006e;
  
  public static int bg_dialog_confirm_selector = 0x7f08006f;
  
  public static int bg_galvolix = 0x7f080070;
  
  public static int bg_diqiu = 0x7f080071;
  
  public static int bg_ds_album_device = 0x7f080072;
  
  public static int bg_ds_album_local = 0x7f080073;
  
  public static int bg_ds_main = 0x7f080074;
  
  public static int bg_haiwangxing = 0x7f080075;
  
  public static int bg_huoxing = 0x7f080076;
  
  public static int bg_item_device_add = 0x7f080077;
  
  public static int bg_item_device_add_s = 0x7f080078;
  
  public static int bg_jinniu = 0x7f080079;
  
  public static int bg_jinxing = 0x7f08007a;
  
  /**
   * bg_jumpope_nolink is spelled differently from the bg_jumprope_ names below, and it sorts ahead
   * of them because 'o' comes before 'r'. Code must use it exactly as written; a reference to
   * bg_jumprope_nolink names no field here and would not compile.
   */
  public static int bg_jumpope_nolink = 0x7f08007b;
  
  public static int bg_jumprope_data = 0x7f08007c;
  
  public static int bg_jumprope_data_blue = 0x7f08007d;
  
  public static int bg_jumprope_data_red = 0x7f08007e;
  
  public static int bg_jumprope_data_set = 0x7f08007f;
  
  public static int bg_jumprope_data_yellow = 0x7f080080;
  
  public static int bg_jumprope_dingshi = 0x7f080081;
  
  public static int bg_jumprope_dingshu = 0x7f080082;
  
  public static int bg_jumprope_free = 0x7f080083;
  
  public static int bg_jumprope_img_white = 0x7f080084;
  
  public static int bg_jumprope_mime = 0x7f080085;
  
  /**
   * bg_jumprope_mode1 to mode3 take 0x86, 0x87 and 0x88, so a one-based mode number m maps to
   * 0x7f080085 + m within this table. For m = 2 that is 0x7f080087; 0x7f080085 itself is
   * bg_jumprope_mime, not a mode.
   */
  public static int bg_jumprope_mode1 = 0x7f080086;
  
  public static int bg_jumprope_mode2 = 0x7f080087;
  
  public static int bg_jumprope_mode3 = 0x7f080088;
  
  public static int bg_jumprope_music_bar = 0x7f080089;
  
  public static int bg_jumprope_musicplay = 0x7f08008a;
  
  public static int bg_jumprope_target_num = 0x7f08008b;
  
  public static int bg_jumprope_target_time = 0x7f08008c;
  
  public static int bg_jumprope_text_1 = 0x7f08008d;
  
  public static int bg_jumprope_tszs = 0x7f08008e;
  
  public static int bg_jumprope_ydrl = 0x7f08008f;
  
  /**
   * bg_junprope_lanya_link comes after every bg_jumprope_ entry because 'n' sorts after 'm'. It is
   * therefore not grouped with them, and a search by the prefix bg_jumprope_ will not find it.
   */
  public static int bg_junprope_lanya_link = 0x7f080090;
  
  public static int bg_juxie = 0x7f080091;
  
  public static int bg_jx_white = 0x7f080092;
  
  public static int bg_jx_wifi = 0x7f080093;
  
  public static int bg_lanya_link = 0x7f080094;
  
  public static int bg_m2_download = 0x7f080095;
  
  public static int bg_m2_download_item = 0x7f080096;
  
  public static int bg_m2_line = 0x7f080097;
  
  public static int bg_m2_pic = 0x7f080098;
  
  public static int bg_main_dialog = 0x7f080099;
  
  public static int bg_mini = 0x7f08009a;
  
  public static int bg_mojie = 0x7f08009b;
  
  public static int bg_muxing = 0x7f08009c;
  
  public static int bg_mx_album_device = 0x7f08009d;
  
  public static int bg_mx_album_local = 0x7f08009e;
  
  public static int bg_note = 0x7f08009f;
  
  public static int bg_order_dialog = 0x7f0800a0;
  
  public static int bg_photo_link = 0x7f0800a1;
  
  public static int bg_photo_nolink = 0x7f0800a2;
  
  public static int bg_playing_tip = 0x7f0800a3;
  
  public static int bg_rectangle_start = 0x7f0800a4;
  
  public static int bg_renma = 0x7f0800a5;
  
  public static int bg_save_dialog = 0x7f0800a6;
  
  public static int bg_search = 0x7f0800a7;
  
  public static int bg_semicircle = 0x7f0800a8;
  
  public static int bg_setting = 0x7f0800a9;
  
  public static int bg_shinv = 0x7f0800aa;
  
  public static int bg_shizi = 0x7f0800ab;
  
  public static int bg_shuangyu = 0x7f0800ac;
  
  public static int bg_shuangzi = 0x7f0800ad;
  
  public static int bg_shuiping = 0x7f0800ae;
  
  public static int bg_shuixing = 0x7f0800af;
  
  public static int bg_taiyang = 0x7f0800b0;
  
  public static int bg_taiyangxi = 0x7f0800b1;
  
  public static int bg_taiyangxi_beijing = 0x7f0800b2;
  
  public static int bg_tiancheng = 0x7f0800b3;
  
  public static int bg_tianwangxing = 0x7f0800b4;
  
  public static int bg_tianwen = 0x7f0800b5;
  
  public static int bg_tianxie = 0x7f0800b6;
  
  public static int bg_top_bar = 0x7f0800b7;
  
  public static int bg_tuxing = 0x7f0800b8;
  
  public static int bg_tw_light = 0x7f0800b9;
  
  public static int bg_video_blue = 0x7f0800ba;
  
  public static int bg_wifi = 0x7f0800bc;
  
  public static int bg_xingqiu_list = 0x7f0800bd;
  
  public static int bg_xingzuo = 0x7f0800be;
  
  public static int bg_yuan_video = 0x7f0800bf;
  
  public static int bg_yuanxing = 0x7f0800c0;
  
  public static int bg_yueqiu = 0x7f0800c1;
  
  public static int broken = 0x7f0800c2;
  
  public static int brown_horizon_progress = 0x7f0800c3;
  
  public static int btn_bg_selector = 0x7f0800c6;
  
  public static int bu_yuan_video = 0x7f0800cf;
  
  public static int checkbox_normal = 0x7f0800d0;
  
  public static int checkbox_pressed = 0x7f0800d1;
  
  public static int device_m2 = 0x7f0800d9;
  
  public static int dialog_bg = 0x7f0800dd;
  
  public static int dialog_privacy_bg = 0x7f0800df;
  
  public static int galvolix_checkbox = 0x7f0800e0;
  
  /**
   * The step from galvolix_checkbox at 0x7f0800e0 to ic_ablum_allselect at 0x7f08014a is
   * 0x6a, or 106, the widest in the table. No int from 0x7f0800e1 to 0x7f080149 matches any field
   * here, so a lookup by value in that range finds nothing.
   */
  public static int ic_ablum_allselect = 0x7f08014a;
  
  public static int ic_ablum_select_allselect = 0x7f08014b;
  
  public static int ic_add_right = 0x7f08014c;
  
  public static int ic_baiyang = 0x7f08014d;
  
  public static int ic_bar_right = 0x7f08014e;
  
  /**
   * Two battery series exist: ic_battery1 to ic_battery5 at 0x14f to 0x153, then ic_battery_1 to
   * ic_battery_5 at 0x154 to 0x158. The digit '1' (0x31) sorts before '_' (0x5f), which is why all
   * the plain-digit names come first. Mixing the two spellings picks a value from the other
   * series.
   */
  public static int ic_battery1 = 0x7f08014f;
  
  public static int ic_battery2 = 0x7f080150;
  
  public static int ic_battery3 = 0x7f080151;
  
  public static int ic_battery4 = 0x7f080152;
  
  public static int ic_battery5 = 0x7f080153;
  
  public static int ic_battery_1 = 0x7f080154;
  
  public static int ic_battery_2 = 0x7f080155;
  
  public static int ic_battery_3 = 0x7f080156;
  
  public static int ic_battery_4 = 0x7f080157;
  
  public static int ic_battery_5 = 0x7f080158;
  
  public static int ic_bg_shipin = 0x7f080159;
  
  public static int ic_bg_tupian = 0x7f08015a;
  
  public static int ic_bottom_off = 0x7f08015b;
  
  public static int ic_bottom_on = 0x7f08015c;
  
  public static int ic_cancel_black = 0x7f08015d;
  
  public static int ic_celestial_bodies = 0x7f08015e;
  
  public static int ic_celestial_bodies_link = 0x7f08015f;
  
  public static int ic_chukong1 = 0x7f080160;
  
  public static int ic_chukong2 = 0x7f080161;
  
  public static int ic_chukong3 = 0x7f080162;
  
  public static int ic_da_guide_duibi = 0x7f080163;
  
  public static int ic_da_guide_ruihua = 0x7f080164;
  
  public static int ic_delete_wyj = 0x7f080165;
  
  public static int ic_device_ds = 0x7f080166;
  
  public static int ic_device_mx = 0x7f080167;
  
  public static int ic_device_tw2 = 0x7f080168;
  
  public static int ic_digital_longex_noselect = 0x7f080169;
  
  public static int ic_digital_longex_select = 0x7f08016a;
  
  public static int ic_galvolix_ai_1 = 0x7f08016b;
  
  public static int ic_galvolix_ai_2 = 0x7f08016c;
  
  /**
   * Each ic_galvolix_ name that has a _check partner sits directly before it, so the
   * partner's value is one higher: aijiangzao 0x16d and aijiangzao_check 0x16e, auto 0x16f and
   * 0x170. The same holds for baipingheng, baoguang, baohedu, duibi, ganguang, quwu, ruihua,
   * secaizengqiang and suanfafangdou. This +1 relation is a fact of the listed values, not
   * something the class enforces.
   */
  public static int ic_galvolix_aijiangzao = 0x7f08016d;
  
  public static int ic_galvolix_aijiangzao_check = 0x7f08016e;
  
  public static int ic_galvolix_auto = 0x7f08016f;
  
  public static int ic_galvolix_auto_check = 0x7f080170;
  
  public static int ic_galvolix_back = 0x7f080171;
  
  public static int ic_galvolix_back_x = 0x7f080172;
  
  public static int ic_galvolix_baipingheng = 0x7f080173;
  
  public static int ic_galvolix_baipingheng_check = 0x7f080174;
  
  public static int ic_galvolix_baoguang = 0x7f080175;
  
  public static int ic_galvolix_baoguang_check = 0x7f080176;
  
  public static int ic_galvolix_baohedu = 0x7f080177;
  
  public static int ic_galvolix_baohedu_check = 0x7f080178;
  
  /**
   * The battery entries for this prefix come as battery_0 to battery_3 (0x179 to 0x17c), followed
   * by batteryno_0 to batteryno_3 (0x17d to 0x180). Because '_' sorts before 'n', the plain series
   * comes first. The two series are four apart at each level; for example, battery_2 is 0x17b and
   * batteryno_2 is 0x17f.
   */
  public static int ic_galvolix_battery_0 = 0x7f080179;
  
  public static int ic_galvolix_battery_1 = 0x7f08017a;
  
  public static int ic_galvolix_battery_2 = 0x7f08017b;
  
  public static int ic_galvolix_battery_3 = 0x7f08017c;
  
  public static int ic_galvolix_batteryno_0 = 0x7f08017d;
  
  public static int ic_galvolix_batteryno_1 = 0x7f08017e;
  
  public static int ic_galvolix_batteryno_2 = 0x7f08017f;
  
  public static int ic_galvolix_batteryno_3 = 0x7f080180;
  
  public static int ic_galvolix_device_setting = 0x7f080181;
  
  public static int ic_galvolix_download = 0x7f080182;
  
  public static int ic_galvolix_duibi = 0x7f080183;
  
  public static int ic_galvolix_duibi_check = 0x7f080184;
  
  public static int ic_galvolix_edit = 0x7f080185;
  
  public static int ic_galvolix_fangdou_1 = 0x7f080186;
  
  public static int ic_galvolix_fangdou_2 = 0x7f080187;
  
  /**
   * fengjing_nor and fengjing_select follow a second pairing pattern, _nor then _select at +1
   * (0x188, 0x189). The same holds for renwu, yejing, yintian, yueliang and yundong further down.
   * mode_auto is the reverse case: mode_auto is 0x196 and mode_auto_nor is 0x197.
   */
  public static int ic_galvolix_fengjing_nor = 0x7f080188;
  
  public static int ic_galvolix_fengjing_select = 0x7f080189;
  
  public static int ic_galvolix_ganguang = 0x7f08018a;
  
  public static int ic_galvolix_ganguang_check = 0x7f08018b;
  
  public static int ic_galvolix_jiangzao_1 = 0x7f08018c;
  
  public static int ic_galvolix_jiangzao_2 = 0x7f08018d;
  
  public static int ic_galvolix_left_gone = 0x7f08018e;
  
  /**
   * mode_0 to mode_6 occupy 0x18f to 0x195, so index i maps to 0x7f08018f + i; for i = 4 that
   * gives 0x7f080193, which is mode_4. mode_auto, mode_pic and mode_record come after mode_6
   * because digits sort before letters, so i = 7 would reach mode_auto rather than a numbered
   * mode.
   */
  public static int ic_galvolix_mode_0 = 0x7f08018f;
  
  public static int ic_galvolix_mode_1 = 0x7f080190;
  
  public static int ic_galvolix_mode_2 = 0x7f080191;
  
  public static int ic_galvolix_mode_3 = 0x7f080192;
  
  public static int ic_galvolix_mode_4 = 0x7f080193;
  
  public static int ic_galvolix_mode_5 = 0x7f080194;
  
  public static int ic_galvolix_mode_6 = 0x7f080195;
  
  public static int ic_galvolix_mode_auto = 0x7f080196;
  
  public static int ic_galvolix_mode_auto_nor = 0x7f080197;
  
  public static int ic_galvolix_mode_pic = 0x7f080198;
  
  public static int ic_galvolix_mode_record = 0x7f080199;
  
  /**
   * mode_select_0 to mode_select_6 run 0x19a to 0x1a0. Each is 0xb (11) above the mode_ entry with
   * the same index; for example, mode_select_3 is 0x19d and mode_3 is 0x192.
   */
  public static int ic_galvolix_mode_select_0 = 0x7f08019a;
  
  public static int ic_galvolix_mode_select_1 = 0x7f08019b;
  
  public static int ic_galvolix_mode_select_2 = 0x7f08019c;
  
  public static int ic_galvolix_mode_select_3 = 0x7f08019d;
  
  public static int ic_galvolix_mode_select_4 = 0x7f08019e;
  
  public static int ic_galvolix_mode_select_5 = 0x7f08019f;
  
  public static int ic_galvolix_mode_select_6 = 0x7f0801a0;
  
  /**
   * p40 (0x1a1) precedes p400 (0x1a2) because a name that is a prefix of another sorts first. They
   * are distinct fields despite the shared text.
   */
  public static int ic_galvolix_p40 = 0x7f0801a1;
  
  public static int ic_galvolix_p400 = 0x7f0801a2;
  
  public static int ic_galvolix_photo_del = 0x7f0801a3;
  
  public static int ic_galvolix_pic_bg = 0x7f0801a4;
  
  public static int ic_galvolix_playing_photo = 0x7f0801a5;
  
  public static int ic_galvolix_quwu = 0x7f0801a6;
  
  public static int ic_galvolix_quwu_check = 0x7f0801a7;
  
  public static int ic_galvolix_record = 0x7f0801a8;
  
  public static int ic_galvolix_renwu_nor = 0x7f0801a9;
  
  public static int ic_galvolix_renwu_select = 0x7f0801aa;
  
  public static int ic_galvolix_ruihua = 0x7f0801ab;
  
  public static int ic_galvolix_ruihua_check = 0x7f0801ac;
  
  public static int ic_galvolix_save = 0x7f0801ad;
  
  public static int ic_galvolix_secaizengqiang = 0x7f0801ae;
  
  public static int ic_galvolix_secaizengqiang_check = 0x7f0801af;
  
  public static int ic_galvolix_select_item = 0x7f0801b0;
  
  public static int ic_galvolix_setting_1 = 0x7f0801b1;
  
  public static int ic_galvolix_setting_2 = 0x7f0801b2;
  
  public static int ic_galvolix_shuzhi = 0x7f0801b3;
  
  public static int ic_galvolix_suanfafangdou = 0x7f0801b4;
  
  public static int ic_galvolix_suanfafangdou_check = 0x7f0801b5;
  
  public static int ic_galvolix_takepic = 0x7f0801b6;
  
  public static int ic_galvolix_takepic_white = 0x7f0801b7;
  
  public static int ic_galvolix_takepic_y = 0x7f0801b8;
  
  public static int ic_galvolix_tuxiang_1 = 0x7f0801b9;
  
  public static int ic_galvolix_tuxiang_2 = 0x7f0801ba;
  
  public static int ic_galvolix_usb_wifi = 0x7f0801bb;
  
  /**
   * This field is spelled ic_galvolix_usbl_ink and must be referenced with that exact
   * spelling.
   */
  public static int ic_galvolix_usbl_ink = 0x7f0801bc;
  
  public static int ic_galvolix_video_bg = 0x7f0801bd;
  
  public static int ic_galvolix_video_play = 0x7f0801be;
  
  public static int ic_galvolix_weixiazai = 0x7f0801bf;
  
  /**
   * ic_galvolix_wifi (0x1c0) is followed by wifi_0 to wifi_4 (0x1c1 to 0x1c5), a five-level
   * series. A level L from 0 to 4 gives 0x7f0801c1 + L; the bare wifi field sits one below level 0
   * and is not part of the count.
   */
  public static int ic_galvolix_wifi = 0x7f0801c0;
  
  public static int ic_galvolix_wifi_0 = 0x7f0801c1;
  
  public static int ic_galvolix_wifi_1 = 0x7f0801c2;
  
  public static int ic_galvolix_wifi_2 = 0x7f0801c3;
  
  public static int ic_galvolix_wifi_3 = 0x7f0801c4;
  
  public static int ic_galvolix_wifi_4 = 0x7f0801c5;
  
  public static int ic_galvolix_yejing_nor = 0x7f0801c6;
  
  public static int ic_galvolix_yejing_select = 0x7f0801c7;
  
  public static int ic_galvolix_yintian_nor = 0x7f0801c8;
  
  public static int ic_galvolix_yintian_select = 0x7f0801c9;
  
  public static int ic_galvolix_yueliang_nor = 0x7f0801ca;
  
  public static int ic_galvolix_yueliang_select = 0x7f0801cb;
  
  public static int ic_galvolix_yundong_nor = 0x7f0801cc;
  
  public static int ic_galvolix_yundong_select = 0x7f0801cd;
  
  /**
   * ic_digitalcameras_setting, with an extra 's', sorts after every ic_galvolix_ name because
   * '_' (0x5f) is lower than 's' (0x73). It is a separate field from ic_galvolix_setting_1
   * and _2 at 0x1b1 and 0x1b2.
   */
  public static int ic_digitalcameras_setting = 0x7f0801ce;
  
  public static int ic_diqiu = 0x7f0801cf;
  
  public static int ic_dowload_wyj = 0x7f0801d0;
  
  public static int ic_ds_back = 0x7f0801d1;
  
  /**
   * The ic_ds_ battery series has four numbered levels, 0x1d2 to 0x1d5, plus ic_ds_battery_no at
   * 0x1d6. Unlike the ic_galvolix_ battery entries, there is a single no entry here rather
   * than one per level.
   */
  public static int ic_ds_battery_0 = 0x7f0801d2;
  
  public static int ic_ds_battery_1 = 0x7f0801d3;
  
  public static int ic_ds_battery_2 = 0x7f0801d4;
  
  public static int ic_ds_battery_3 = 0x7f0801d5;
  
  public static int ic_ds_battery_no = 0x7f0801d6;
  
  public static int ic_ds_device = 0x7f0801d7;
  
  public static int ic_ds_dowmload_tip = 0x7f0801d8;
  
  public static int ic_ds_download = 0x7f0801d9;
  
  public static int ic_ds_downloaded = 0x7f0801da;
  
  public static int ic_ds_edit = 0x7f0801db;
  
  public static int ic_ds_full_start = 0x7f0801dc;
  
  public static int ic_ds_full_stop = 0x7f0801dd;
  
  public static int ic_ds_guide_auto = 0x7f0801de;
  
  public static int ic_ds_guide_baohe = 0x7f0801df;
  
  public static int ic_ds_guide_ev = 0x7f0801e0;
  
  public static int ic_ds_guide_times = 0x7f0801e1;
  
  public static int ic_ds_guide_title = 0x7f0801e2;
  
  public static int ic_ds_guide_wb = 0x7f0801e3;
  
  public static int ic_ds_help_fangxiang = 0x7f0801e4;
  
  public static int ic_ds_help_fangxiang2 = 0x7f0801e5;
  
  public static int ic_ds_main_help = 0x7f0801e6;
  
  public static int ic_ds_main_tianwen = 0x7f0801e7;
  
  public static int ic_ds_main_xiangche = 0x7f0801e8;
  
  public static int ic_ds_main_zhinan = 0x7f0801e9;
  
  public static int ic_ds_mode_pic = 0x7f0801ea;
  
  public static int ic_ds_mode_record = 0x7f0801eb;
  
  public static int ic_ds_neicun_card = 0x7f0801ec;
  
  public static int ic_ds_neicun_nocard = 0x7f0801ed;
  
  public static int ic_ds_pic_del = 0x7f0801ee;
  
  public static int ic_ds_pic_download = 0x7f0801ef;
  
  public static int ic_ds_picinfo = 0x7f0801f0;
  
  public static int ic_ds_playing_photo = 0x7f0801f1;
  
  public static int ic_ds_record_start = 0x7f0801f2;
  
  public static int ic_ds_record_stop = 0x7f0801f3;
  
  public static int ic_ds_select = 0x7f0801f4;
  
  public static int ic_ds_select_no = 0x7f0801f5;
  
  public static int ic_ds_setting = 0x7f0801f6;
  
  public static int ic_ds_setting_play = 0x7f0801f7;
  
  public static int ic_ds_takepic = 0x7f0801f8;
  
  public static int ic_ds_video_delete = 0x7f0801f9;
  
  public static int ic_ds_video_download = 0x7f0801fa;
  
  /**
   * ic_ds_wifi_0 to _3 (0x1fb to 0x1fe) are followed by _link, _no and _nolink (0x1ff, 0x200,
   * 0x201). There are four numbered levels here against five for the ic_galvolix_ wifi
   * series. A level of 4 applied to this base gives 0x7f0801fb + 4 = 0x7f0801ff, which is
   * ic_ds_wifi_link, not a level.
   */
  public static int ic_ds_wifi_0 = 0x7f0801fb;
  
  public static int ic_ds_wifi_1 = 0x7f0801fc;
  
  public static int ic_ds_wifi_2 = 0x7f0801fd;
  
  public static int ic_ds_wifi_3 = 0x7f0801fe;
  
  public static int ic_ds_wifi_link = 0x7f0801ff;
  
  public static int ic_ds_wifi_no = 0x7f080200;
  
  public static int ic_ds_wifi_nolink = 0x7f080201;
  
  public static int ic_ds_yaokong = 0x7f080202;
  
  public static int ic_ds_yaokong_no = 0x7f080203;
  
  public static int ic_edit_album = 0x7f080204;
  
  public static int ic_edit_album_white = 0x7f080205;
  
  public static int ic_exit_edit = 0x7f080206;
  
  /**
   * ic_four_times (0x207) and its _click form (0x208) begin a set whose members are scattered
   * through the table, because number words sort by spelling: four 0x207, one 0x2a2, three 0x2de,
   * two 0x2f8. A times count cannot be turned into a value by offset; each entry must be chosen by
   * name.
   */
  public static int ic_four_times = 0x7f080207;
  
  public static int ic_four_times_click = 0x7f080208;
  
  public static int ic_guide_wyj = 0x7f080209;
  
  public static int ic_guide_wyj_2 = 0x7f08020a;
  
  public static int ic_guide_wyj_3 = 0x7f08020b;
  
  public static int ic_guide_wyj_4 = 0x7f08020c;
  
  public static int ic_haiwangxing = 0x7f08020d;
  
  public static int ic_help = 0x7f08020e;
  
  public static int ic_help_dangdangli = 0x7f08020f;
  
  public static int ic_help_ddl = 0x7f080210;
  
  public static int ic_help_item2 = 0x7f080211;
  
  public static int ic_help_item2_click = 0x7f080212;
  
  public static int ic_help_item3 = 0x7f080213;
  
  public static int ic_help_item3_click = 0x7f080214;
  
  /**
   * ic_help_item_click (0x215) comes after item2, item2_click, item3 and item3_click (0x211 to
   * 0x214) because '_' sorts above the digits. So the unnumbered click form is last in this group,
   * not first.
   */
  public static int ic_help_item_click = 0x7f080215;
  
  public static int ic_help_jingtong_select = 0x7f080216;
  
  public static int ic_help_jingtong_unselect = 0x7f080217;
  
  public static int ic_help_link = 0x7f080218;
  
  public static int ic_help_more = 0x7f080219;
  
  public static int ic_help_mujing_select = 0x7f08021a;
  
  public static int ic_help_mujing_unselect = 0x7f08021b;
  
  public static int ic_help_other = 0x7f08021c;
  
  public static int ic_help_other_click = 0x7f08021d;
  
  public static int ic_help_other_select = 0x7f08021e;
  
  public static int ic_help_other_unselect = 0x7f08021f;
  
  public static int ic_help_telecope = 0x7f080220;
  
  public static int ic_help_xuanxingjing_select = 0x7f080221;
  
  public static int ic_help_xunxingjing_unselect = 0x7f080222;
  
  public static int ic_huoxing = 0x7f080223;
  
  /**
   * ic_info0 to ic_info6 interleave with their _click partners, so info k is 0x7f080224 + 2k and
   * its click form is one more. For k = 4, 0x224 + 8 = 0x22c is ic_info4 and 0x22d is
   * ic_info4_click. The named info entries (baohedu, duibidu, ruihua) follow at 0x232 to 0x234.
   */
  public static int ic_info0 = 0x7f080224;
  
  public static int ic_info0_click = 0x7f080225;
  
  public static int ic_info1 = 0x7f080226;
  
  public static int ic_info1_click = 0x7f080227;
  
  public static int ic_info2 = 0x7f080228;
  
  public static int ic_info2_click = 0x7f080229;
  
  public static int ic_info3 = 0x7f08022a;
  
  public static int ic_info3_click = 0x7f08022b;
  
  public static int ic_info4 = 0x7f08022c;
  
  public static int ic_info4_click = 0x7f08022d;
  
  public static int ic_info5 = 0x7f08022e;
  
  public static int ic_info5_click = 0x7f08022f;
  
  public static int ic_info6 = 0x7f080230;
  
  public static int ic_info6_click = 0x7f080231;
  
  public static int ic_info_baohedu = 0x7f080232;
  
  public static int ic_info_duibidu = 0x7f080233;
  
  public static int ic_info_ruihua = 0x7f080234;
  
  public static int ic_item_device_add = 0x7f080235;
  
  public static int ic_jinniu = 0x7f080236;
  
  public static int ic_jinxing = 0x7f080237;
  
  public static int ic_jump_back = 0x7f080238;
  
  public static int ic_jump_back_white = 0x7f080239;
  
  public static int ic_jump_lanya_link = 0x7f08023a;
  
  public static int ic_jump_lanya_nolink = 0x7f08023b;
  
  public static int ic_jump_rope_app = 0x7f08023c;
  
  public static int ic_jump_time_select = 0x7f08023d;
  
  public static int ic_jumprope_add = 0x7f08023e;
  
  public static int ic_jumprope_data_dcjl = 0x7f08023f;
  
  public static int ic_jumprope_data_minrecord = 0x7f080240;
  
  public static int ic_jumprope_data_pjsd = 0x7f080241;
  
  public static int ic_jumprope_data_rl = 0x7f080242;
  
  public static int ic_jumprope_data_rlxh = 0x7f080243;
  
  public static int ic_jumprope_data_time = 0x7f080244;
  
  public static int ic_jumprope_data_ydsj = 0x7f080245;
  
  public static int ic_jumprope_data_zdcs = 0x7f080246;
  
  public static int ic_jumprope_data_zdlt = 0x7f080247;
  
  public static int ic_jumprope_date_shang = 0x7f080248;
  
  public static int ic_jumprope_date_xia = 0x7f080249;
  
  public static int ic_jumprope_diy_black = 0x7f08024a;
  
  public static int ic_jumprope_diy_black_click = 0x7f08024b;
  
  public static int ic_jumprope_diy_del_click = 0x7f08024c;
  
  public static int ic_jumprope_diy_del_normal = 0x7f08024d;
  
  public static int ic_jumprope_diy_white = 0x7f08024e;
  
  public static int ic_jumprope_diy_white_click = 0x7f08024f;
  
  public static int ic_jumprope_img = 0x7f080250;
  
  public static int ic_jumprope_info = 0x7f080251;
  
  public static int ic_jumprope_jiahao = 0x7f080252;
  
  public static int ic_jumprope_jian = 0x7f080253;
  
  public static int ic_jumprope_jiantou = 0x7f080254;
  
  public static int ic_jumprope_jiantou_xia = 0x7f080255;
  
  public static int ic_jumprope_jin = 0x7f080256;
  
  public static int ic_jumprope_jrwc = 0x7f080257;
  
  public static int ic_jumprope_ksxl = 0x7f080258;
  
  public static int ic_jumprope_led_add = 0x7f080259;
  
  public static int ic_jumprope_led_del = 0x7f08025a;
  
  public static int ic_jumprope_led_edit = 0x7f08025b;
  
  public static int ic_jumprope_led_sd = 0x7f08025c;
  
  public static int ic_jumprope_left = 0x7f08025d;
  
  public static int ic_jumprope_mine_help = 0x7f08025e;
  
  public static int ic_jumprope_mine_name = 0x7f08025f;
  
  public static int ic_jumprope_mine_setting = 0x7f080260;
  
  public static int ic_jumprope_mine_xljl = 0x7f080261;
  
  public static int ic_jumprope_mine_ydjh = 0x7f080262;
  
  public static int ic_jumprope_mine_ydsj = 0x7f080263;
  
  /**
   * ic_jumprope_music_1 to _3 are 0x264 to 0x266. After them, music_last, music_list, music_next,
   * music_play and music_stop follow in spelling order only.
   */
  public static int ic_jumprope_music_1 = 0x7f080264;
  
  public static int ic_jumprope_music_2 = 0x7f080265;
  
  public static int ic_jumprope_music_3 = 0x7f080266;
  
  public static int ic_jumprope_music_last = 0x7f080267;
  
  public static int ic_jumprope_music_list = 0x7f080268;
  
  public static int ic_jumprope_music_next = 0x7f080269;
  
  public static int ic_jumprope_music_play = 0x7f08026a;
  
  public static int ic_jumprope_music_stop = 0x7f08026b;
  
  public static int ic_jumprope_musictext_last = 0x7f08026c;
  
  public static int ic_jumprope_musictext_next = 0x7f08026d;
  
  public static int ic_jumprope_noselect = 0x7f08026e;
  
  public static int ic_jumprope_pic = 0x7f08026f;
  
  public static int ic_jumprope_right = 0x7f080270;
  
  public static int ic_jumprope_scan_music = 0x7f080271;
  
  public static int ic_jumprope_scan_out = 0x7f080272;
  
  public static int ic_jumprope_scan_out2 = 0x7f080273;
  
  public static int ic_jumprope_select = 0x7f080274;
  
  /**
   * ic_jumprope_tab k (k from 1 to 4) pairs _click then _normal. tabk_click is 0x7f080275 + 2(k −
   * 1) and tabk_normal is one more; for k = 3, tab3_click works out to 0x275 + 4 = 0x279.
   */
  public static int ic_jumprope_tab1_click = 0x7f080275;
  
  public static int ic_jumprope_tab1_normal = 0x7f080276;
  
  public static int ic_jumprope_tab2_click = 0x7f080277;
  
  public static int ic_jumprope_tab2_normal = 0x7f080278;
  
  public static int ic_jumprope_tab3_click = 0x7f080279;
  
  public static int ic_jumprope_tab3_normal = 0x7f08027a;
  
  public static int ic_jumprope_tab4_click = 0x7f08027b;
  
  public static int ic_jumprope_tab4_normal = 0x7f08027c;
  
  public static int ic_jumprope_text_2 = 0x7f08027d;
  
  public static int ic_jumprope_tong = 0x7f08027e;
  
  public static int ic_jumprope_tszs = 0x7f08027f;
  
  public static int ic_jumprope_xingxing = 0x7f080280;
  
  public static int ic_jumprope_xlcs_item = 0x7f080281;
  
  public static int ic_jumprope_ydrl = 0x7f080282;
  
  public static int ic_jumprope_ydrl_jt = 0x7f080283;
  
  public static int ic_jumprope_yin = 0x7f080284;
  
  public static int ic_juxie = 0x7f080285;
  
  /**
   * The ic_led_tab series repeats that layout from 0x287: tab4_click is 0x287 + 6 = 0x28d and
   * tab4_normal is 0x28e. The two tab sets share a shape but not values, so a tab index has to be
   * applied to the right base.
   */
  public static int ic_led_tab1_click = 0x7f080287;
  
  public static int ic_led_tab1_normal = 0x7f080288;
  
  public static int ic_led_tab2_click = 0x7f080289;
  
  public static int ic_led_tab2_normal = 0x7f08028a;
  
  public static int ic_led_tab3_click = 0x7f08028b;
  
  public static int ic_led_tab3_normal = 0x7f08028c;
  
  public static int ic_led_tab4_click = 0x7f08028d;
  
  public static int ic_led_tab4_normal = 0x7f08028e;
  
  public static int ic_m2_linkwifi = 0x7f08028f;
  
  public static int ic_m2_linkwifi2 = 0x7f080290;
  
  public static int ic_m2_live = 0x7f080291;
  
  public static int ic_m2_nolinkwifi = 0x7f080292;
  
  public static int ic_m2_nolinkwifi2 = 0x7f080293;
  
  public static int ic_m2_wifi_link = 0x7f080294;
  
  public static int ic_m2_wifi_no = 0x7f080295;
  
  public static int ic_mojie = 0x7f080296;
  
  public static int ic_muxing = 0x7f08029b;
  
  public static int ic_mx_back = 0x7f08029c;
  
  public static int ic_mx_guide_title = 0x7f08029d;
  
  public static int ic_mx_main_help = 0x7f08029e;
  
  public static int ic_mx_main_xiangche = 0x7f08029f;
  
  public static int ic_mx_main_zhinan = 0x7f0802a0;
  
  public static int ic_night = 0x7f0802a1;
  
  public static int ic_one_times = 0x7f0802a2;
  
  public static int ic_one_times_click = 0x7f0802a3;
  
  public static int ic_person_pic = 0x7f0802a4;
  
  public static int ic_photo = 0x7f0802a5;
  
  public static int ic_player = 0x7f0802a6;
  
  public static int ic_playing_blue = 0x7f0802a7;
  
  public static int ic_playing_blue2 = 0x7f0802a8;
  
  public static int ic_playing_circle = 0x7f0802a9;
  
  public static int ic_playing_photo = 0x7f0802aa;
  
  public static int ic_playing_photo2 = 0x7f0802ab;
  
  public static int ic_playing_take = 0x7f0802ac;
  
  public static int ic_playing_take2 = 0x7f0802ad;
  
  public static int ic_playing_video = 0x7f0802ae;
  
  public static int ic_playing_video2 = 0x7f0802af;
  
  public static int ic_playsetting_light = 0x7f0802b0;
  
  public static int ic_rec = 0x7f0802b1;
  
  public static int ic_record = 0x7f0802b2;
  
  public static int ic_record_selected = 0x7f0802b3;
  
  public static int ic_red_dot = 0x7f0802b4;
  
  public static int ic_renma = 0x7f0802b5;
  
  public static int ic_screenshot = 0x7f0802b6;
  
  public static int ic_screenshot_press = 0x7f0802b7;
  
  public static int ic_seekbar_line = 0x7f0802b8;
  
  public static int ic_select_triangle = 0x7f0802b9;
  
  public static int ic_setting_1x = 0x7f0802ba;
  
  public static int ic_setting_exposure = 0x7f0802bb;
  
  public static int ic_setting_fenbianlv = 0x7f0802bc;
  
  public static int ic_setting_mode = 0x7f0802bd;
  
  public static int ic_setting_privacy = 0x7f0802be;
  
  public static int ic_setting_takepic = 0x7f0802bf;
  
  public static int ic_setting_title = 0x7f0802c0;
  
  public static int ic_setting_touch = 0x7f0802c1;
  
  public static int ic_setting_version = 0x7f0802c2;
  
  public static int ic_settings = 0x7f0802c3;
  
  public static int ic_share = 0x7f0802c4;
  
  public static int ic_shinv = 0x7f0802c5;
  
  public static int ic_shizi = 0x7f0802c6;
  
  public static int ic_shuangyu = 0x7f0802c7;
  
  public static int ic_shuangzi = 0x7f0802c8;
  
  public static int ic_shuiping = 0x7f0802c9;
  
  public static int ic_shuixing = 0x7f0802ca;
  
  public static int ic_sys_pic = 0x7f0802cb;
  
  public static int ic_taiyang = 0x7f0802cc;
  
  /**
   * ic_take_single, ic_take_ten, ic_takepic_ten and ic_takepic_ten_s are four distinct fields
   * (0x2cd to 0x2d0). ic_take_ sorts before ic_takepic because '_' is below 'p'.
   */
  public static int ic_take_single = 0x7f0802cd;
  
  public static int ic_take_ten = 0x7f0802ce;
  
  public static int ic_takepic_ten = 0x7f0802cf;
  
  public static int ic_takepic_ten_s = 0x7f0802d0;
  
  public static int ic_telescope_gou = 0x7f0802d1;
  
  public static int ic_telescope_help = 0x7f0802d2;
  
  public static int ic_telescope_improve = 0x7f0802d3;
  
  public static int ic_telescope_improve_2 = 0x7f0802d4;
  
  /**
   * The ic_telescope_ pairs follow the +1 rule as well: qumohu 0x2d5 with _check 0x2d6, quwu 0x2d7
   * with _check 0x2d8, and further down xiaoguo 0x2dc with _no 0x2dd.
   */
  public static int ic_telescope_qumohu = 0x7f0802d5;
  
  public static int ic_telescope_qumohu_check = 0x7f0802d6;
  
  public static int ic_telescope_quwu = 0x7f0802d7;
  
  public static int ic_telescope_quwu_check = 0x7f0802d8;
  
  public static int ic_telescope_wifi = 0x7f0802d9;
  
  public static int ic_telescope_wifi_link = 0x7f0802da;
  
  public static int ic_telescope_x = 0x7f0802db;
  
  public static int ic_telescope_xiaoguo = 0x7f0802dc;
  
  public static int ic_telescope_xiaoguo_no = 0x7f0802dd;
  
  public static int ic_three_times = 0x7f0802de;
  
  public static int ic_three_times_click = 0x7f0802df;
  
  public static int ic_tiancheng = 0x7f0802e0;
  
  public static int ic_tianwangxing = 0x7f0802e1;
  
  public static int ic_tianwen_bg = 0x7f0802e2;
  
  public static int ic_tianwen_cjyl = 0x7f0802e3;
  
  public static int ic_tianwen_hlx = 0x7f0802e4;
  
  public static int ic_tianwen_hxcr = 0x7f0802e5;
  
  public static int ic_tianwen_jxlr = 0x7f0802e6;
  
  public static int ic_tianwen_lxy = 0x7f0802e7;
  
  public static int ic_tianwen_rs = 0x7f0802e8;
  
  public static int ic_tianwen_sxby = 0x7f0802e9;
  
  public static int ic_tianwen_xxlz = 0x7f0802ea;
  
  public static int ic_tianwen_ys = 0x7f0802eb;
  
  public static int ic_tianwen_yyxx = 0x7f0802ec;
  
  public static int ic_tianxie = 0x7f0802ed;
  
  public static int ic_tuxing = 0x7f0802ee;
  
  public static int ic_tuxing_small = 0x7f0802ef;
  
  /**
   * ic_tw_light_0 to _5 span 0x2f0 to 0x2f5, six levels counted from zero, so level n gives
   * 0x7f0802f0 + n. An n of 6 would reach 0x2f6, which is ic_tw_wifi_link rather than a light
   * level.
   */
  public static int ic_tw_light_0 = 0x7f0802f0;
  
  public static int ic_tw_light_1 = 0x7f0802f1;
  
  public static int ic_tw_light_2 = 0x7f0802f2;
  
  public static int ic_tw_light_3 = 0x7f0802f3;
  
  public static int ic_tw_light_4 = 0x7f0802f4;
  
  public static int ic_tw_light_5 = 0x7f0802f5;
  
  public static int ic_tw_wifi_link = 0x7f0802f6;
  
  public static int ic_tw_wifi_nolink = 0x7f0802f7;
  
  public static int ic_two_times = 0x7f0802f8;
  
  public static int ic_two_times_click = 0x7f0802f9;
  
  public static int ic_wifi_link = 0x7f0802fa;
  
  public static int ic_wifi_nolink = 0x7f0802fb;
  
  /**
   * The ic_wyj_ entries pair a base with an _s form one higher: hd 0x2fc/0x2fd, photo 0x300/0x301,
   * and so on through recording, setting and takepic up to 0x306/0x307. However, ic_wyj_kjzn and
   * ic_wyj_line sit between hd_s and photo, so the pairs are not evenly spaced.
   */
  public static int ic_wyj_hd = 0x7f0802fc;
  
  public static int ic_wyj_hd_s = 0x7f0802fd;
  
  public static int ic_wyj_kjzn = 0x7f0802fe;
  
  public static int ic_wyj_line = 0x7f0802ff;
  
  public static int ic_wyj_photo = 0x7f080300;
  
  public static int ic_wyj_photo_s = 0x7f080301;
  
  public static int ic_wyj_recording = 0x7f080302;
  
  public static int ic_wyj_recording_s = 0x7f080303;
  
  public static int ic_wyj_setting = 0x7f080304;
  
  public static int ic_wyj_setting_s = 0x7f080305;
  
  public static int ic_wyj_takepic = 0x7f080306;
  
  public static int ic_wyj_takepic_s = 0x7f080307;
  
  public static int ic_xiangji_info = 0x7f080308;
  
  public static int ic_xwj_delete = 0x7f080309;
  
  public static int ic_yueqiu = 0x7f08030a;
  
  /**
   * icon_xht_right (0x30c) uses the icon_ prefix, which sorts after every ic_ name because '_' is
   * below 'o'. It is the only field in this class with that prefix.
   */
  public static int icon_xht_right = 0x7f08030c;
  
  public static int img = 0x7f08030d;
  
  public static int item_node_second = 0x7f08032d;
  
  /**
   * The json_ fields form one unbroken run from json_baiyang_antusheng at 0x32e to
   * json_yueqiu_zhuangji at 0x3bd. The count is 0x3bd − 0x32e + 1 = 0x90, or 144 values for 144
   * fields, so within this run each value is exactly one above the previous.
   */
  public static int json_baiyang_antusheng = 0x7f08032e;
  
  public static int json_baiyang_chuanshuo = 0x7f08032f;
  
  public static int json_baiyang_dafenqi = 0x7f080330;
  
  public static int json_baiyang_fangao = 0x7f080331;
  
  public static int json_baiyang_gaoerji = 0x7f080332;
  
  public static int json_baiyang_shenkong = 0x7f080333;
  
  public static int json_diqiu_cichang = 0x7f080334;
  
  public static int json_diqiu_daqi = 0x7f080335;
  
  public static int json_diqiu_dibiao = 0x7f080336;
  
  public static int json_diqiu_gongzhuan = 0x7f080337;
  
  public static int json_diqiu_jiegou = 0x7f080338;
  
  public static int json_diqiu_zhuanzhou = 0x7f080339;
  
  public static int json_diqiu_zizhuan = 0x7f08033a;
  
  /**
   * The json_haiwang_ and json_tianwang_ prefixes are not spelled like bg_haiwangxing or
   * ic_tianwangxing. Names are matched exactly, so each prefix has to be written as it appears in
   * the field itself.
   */
  public static int json_haiwang_cichang = 0x7f08033b;
  
  public static int json_haiwang_daheiban = 0x7f08033c;
  
  public static int json_haiwang_daqi = 0x7f08033d;
  
  public static int json_haiwang_faxian = 0x7f08033e;
  
  public static int json_haiwang_fengbao = 0x7f08033f;
  
  public static int json_haiwang_gongzhuan = 0x7f080340;
  
  public static int json_haiwang_guanghuan = 0x7f080341;
  
  public static int json_haiwang_jiegou = 0x7f080342;
  
  public static int json_huoxing_daqi = 0x7f080343;
  
  public static int json_huoxing_dizhi1 = 0x7f080344;
  
  public static int json_huoxing_dizhi2 = 0x7f080345;
  
  public static int json_huoxing_dizhi3 = 0x7f080346;
  
  public static int json_huoxing_gongzhuan = 0x7f080347;
  
  public static int json_huoxing_jiegou = 0x7f080348;
  
  public static int json_huoxing_weixing = 0x7f080349;
  
  public static int json_jinniu_beikehanmu = 0x7f08034a;
  
  public static int json_jinniu_chuanshuo = 0x7f08034b;
  
  public static int json_jinniu_heben = 0x7f08034c;
  
  public static int json_jinniu_shashibiya = 0x7f08034d;
  
  public static int json_jinniu_shenkong = 0x7f08034e;
  
  public static int json_jinniu_zhantianyou = 0x7f08034f;
  
  public static int json_jinxing_cichang = 0x7f080350;
  
  public static int json_jinxing_daqi = 0x7f080351;
  
  public static int json_jinxing_daqi2 = 0x7f080352;
  
  public static int json_jinxing_dizhi1 = 0x7f080353;
  
  public static int json_jinxing_dizhi2 = 0x7f080354;
  
  public static int json_jinxing_gongzhuan = 0x7f080355;
  
  public static int json_jinxing_jiegou = 0x7f080356;
  
  public static int json_juxie_andongni = 0x7f080357;
  
  public static int json_juxie_chuanshuo = 0x7f080358;
  
  public static int json_juxie_hailun = 0x7f080359;
  
  public static int json_juxie_shenkong = 0x7f08035a;
  
  public static int json_juxie_suoluo = 0x7f08035b;
  
  public static int json_mojie_caiyuanpei = 0x7f08035c;
  
  public static int json_mojie_chuanshuo = 0x7f08035d;
  
  public static int json_mojie_fulankelin = 0x7f08035e;
  
  public static int json_mojie_mengdesijiu = 0x7f08035f;
  
  public static int json_mojie_niudun = 0x7f080360;
  
  public static int json_mojie_shenkong = 0x7f080361;
  
  public static int json_muxing_cichang = 0x7f080362;
  
  public static int json_muxing_daqi = 0x7f080363;
  
  public static int json_muxing_gongzhuan = 0x7f080364;
  
  public static int json_muxing_gongzhuan2 = 0x7f080365;
  
  public static int json_muxing_jiegou = 0x7f080366;
  
  public static int json_muxing_xingxinghuan = 0x7f080367;
  
  public static int json_renma_chuanshuo = 0x7f080368;
  
  public static int json_renma_dishini = 0x7f080369;
  
  public static int json_renma_maketuwen = 0x7f08036a;
  
  public static int json_renma_shenkong = 0x7f08036b;
  
  public static int json_renma_sipierboge = 0x7f08036c;
  
  public static int json_shinv_chuanshuo = 0x7f08036d;
  
  public static int json_shinv_mj = 0x7f08036e;
  
  public static int json_shinv_shenkong = 0x7f08036f;
  
  public static int json_shinv_tuoersitai = 0x7f080370;
  
  public static int json_shinv_yuehan = 0x7f080371;
  
  public static int json_shizi_chuanshuo = 0x7f080372;
  
  public static int json_shizi_henglifute = 0x7f080373;
  
  public static int json_shizi_luyiweideng = 0x7f080374;
  
  public static int json_shizi_shenkong = 0x7f080375;
  
  public static int json_shizi_yalishanda = 0x7f080376;
  
  public static int json_shuangyu_aiyinsitan = 0x7f080377;
  
  public static int json_shuangyu_chuanshuo = 0x7f080378;
  
  public static int json_shuangyu_huashengdun = 0x7f080379;
  
  public static int json_shuangyu_shenkong = 0x7f08037a;
  
  public static int json_shuangyu_xiaobang = 0x7f08037b;
  
  public static int json_shuangyu_yuguo = 0x7f08037c;
  
  public static int json_shuangzi_chuanshuo = 0x7f08037d;
  
  public static int json_shuangzi_jiaxiya = 0x7f08037e;
  
  public static int json_shuangzi_menglu = 0x7f08037f;
  
  public static int json_shuangzi_shenkong = 0x7f080380;
  
  public static int json_shuangzi_yadang = 0x7f080381;
  
  public static int json_shuiping_chuanshuo = 0x7f080382;
  
  public static int json_shuiping_jialilve = 0x7f080383;
  
  public static int json_shuiping_luolan = 0x7f080384;
  
  public static int json_shuiping_mozhate = 0x7f080385;
  
  public static int json_shuiping_peigen = 0x7f080386;
  
  public static int json_shuiping_shenkong = 0x7f080387;
  
  public static int json_shuixing_dizhi1 = 0x7f080388;
  
  public static int json_shuixing_dizhi2 = 0x7f080389;
  
  public static int json_shuixing_gongzhuan = 0x7f08038a;
  
  public static int json_shuixing_jiegou = 0x7f08038b;
  
  public static int json_shuixing_shuixingcichang = 0x7f08038c;
  
  public static int json_shuixing_shuixingdaqi = 0x7f08038d;
  
  public static int json_taiyang_gongzhuan = 0x7f08038e;
  
  public static int json_taiyang_guangban = 0x7f08038f;
  
  public static int json_taiyang_jiegou = 0x7f080390;
  
  public static int json_taiyang_taiyangfeng = 0x7f080391;
  
  public static int json_taiyang_taiyangheizi = 0x7f080392;
  
  public static int json_taiyang_taiyangyaoban = 0x7f080393;
  
  public static int json_taiyang_weilai = 0x7f080394;
  
  public static int json_tiancheng_chuanshuo = 0x7f080395;
  
  public static int json_tiancheng_nicai = 0x7f080396;
  
  public static int json_tiancheng_nigula = 0x7f080397;
  
  public static int json_tiancheng_saqieer = 0x7f080398;
  
  public static int json_tiancheng_shenkong = 0x7f080399;
  
  public static int json_tianwang_cichang = 0x7f08039a;
  
  public static int json_tianwang_daqi = 0x7f08039b;
  
  public static int json_tianwang_gongzhuan = 0x7f08039c;
  
  public static int json_tianwang_jiegou = 0x7f08039d;
  
  public static int json_tianwang_xingxinghuan = 0x7f08039e;
  
  public static int json_tianwen_chaojiyueliang = 0x7f08039f;
  
  public static int json_tianwen_huoliuxing = 0x7f0803a0;
  
  public static int json_tianwen_huoxingchongri = 0x7f0803a1;
  
  public static int json_tianwen_jinxinglingri = 0x7f0803a2;
  
  public static int json_tianwen_liuxingyu = 0x7f0803a3;
  
  /**
   * json_tianwen_rishi1 to rishi4 take 0x3a4 to 0x3a7. Because they lie inside the unbroken json_
   * run, rishi n is 0x7f0803a3 + n, so n = 4 gives 0x7f0803a7.
   */
  public static int json_tianwen_rishi1 = 0x7f0803a4;
  
  public static int json_tianwen_rishi2 = 0x7f0803a5;
  
  public static int json_tianwen_rishi3 = 0x7f0803a6;
  
  public static int json_tianwen_rishi4 = 0x7f0803a7;
  
  public static int json_tianwen_shuangxingbanyue = 0x7f0803a8;
  
  public static int json_tianwen_xingxinglianzhu = 0x7f0803a9;
  
  public static int json_tianwen_yueshi = 0x7f0803aa;
  
  public static int json_tianwen_yueyanxingxing = 0x7f0803ab;
  
  public static int json_tianxie_biergaici = 0x7f0803ac;
  
  public static int json_tianxie_bijiasuo = 0x7f0803ad;
  
  public static int json_tianxie_chuanshuo = 0x7f0803ae;
  
  public static int json_tianxie_miqieer = 0x7f0803af;
  
  public static int json_tianxie_shenkong = 0x7f0803b0;
  
  public static int json_tuxing_daqi = 0x7f0803b1;
  
  public static int json_tuxing_gongzhuan = 0x7f0803b2;
  
  public static int json_tuxing_jiegou = 0x7f0803b3;
  
  public static int json_tuxing_tuxinghuan = 0x7f0803b4;
  
  public static int json_yueqiu_dimao = 0x7f0803b5;
  
  public static int json_yueqiu_gongzhuan = 0x7f0803b6;
  
  public static int json_yueqiu_guance = 0x7f0803b7;
  
  public static int json_yueqiu_huoshan = 0x7f0803b8;
  
  public static int json_yueqiu_jiegou = 0x7f0803b9;
  
  public static int json_yueqiu_shanmai = 0x7f0803ba;
  
  public static int json_yueqiu_xueshuo = 0x7f0803bb;
  
  public static int json_yueqiu_yuehai = 0x7f0803bc;
  
  public static int json_yueqiu_zhuangji = 0x7f0803bd;
  
  /**
   * After the json_ run, the next value jumps from 0x3bd to 0x3fe for my_checkbox, so the
   * contiguous stretch ends at json_yueqiu_zhuangji.
   */
  public static int my_checkbox = 0x7f0803fe;
  
  public static int photo_video_icon = 0x7f08040c;
  
  public static int play_mode_level_list = 0x7f08040e;
  
  public static int progress_style_h_scene = 0x7f08040f;
  
  public static int progress_style_h_scene2 = 0x7f080410;
  
  public static int progress_style_h_scene3 = 0x7f080411;
  
  /**
   * The selector_ fields start at 0x451, which is 0x40 above progress_style_h_scene3 at 0x411, and
   * run to selector_wyj_takepic_ten at 0x4c8. Within that stretch the step is always one except
   * from selector_order_dialog_button (0x4ba) to selector_play_btn_pause (0x4bc). For example,
   * 0x4ba − 0x451 + 1 = 106 fields precede that step.
   */
  public static int selector_acc = 0x7f080451;
  
  public static int selector_album = 0x7f080452;
  
  public static int selector_album_dialog_button = 0x7f080453;
  
  public static int selector_all_select = 0x7f080454;
  
  public static int selector_all_select_text_color = 0x7f080455;
  
  public static int selector_all_select_xwj = 0x7f080456;
  
  public static int selector_biaoding = 0x7f080457;
  
  public static int selector_color_galvolix_text = 0x7f080458;
  
  public static int selector_colorled_sucai = 0x7f080459;
  
  public static int selector_common_button = 0x7f08045a;
  
  public static int selector_galvolix_ai = 0x7f08045b;
  
  public static int selector_galvolix_ai_back = 0x7f08045c;
  
  public static int selector_galvolix_aijiangzao = 0x7f08045d;
  
  public static int selector_galvolix_album = 0x7f08045e;
  
  public static int selector_galvolix_auto = 0x7f08045f;
  
  public static int selector_galvolix_baipingheng = 0x7f080460;
  
  public static int selector_galvolix_baoguang = 0x7f080461;
  
  public static int selector_galvolix_baohedu = 0x7f080462;
  
  public static int selector_galvolix_device_text = 0x7f080463;
  
  public static int selector_galvolix_device_text2 = 0x7f080464;
  
  public static int selector_galvolix_device_text_3 = 0x7f080465;
  
  public static int selector_galvolix_dowmload_text = 0x7f080466;
  
  public static int selector_galvolix_duibi = 0x7f080467;
  
  public static int selector_galvolix_fangdou = 0x7f080468;
  
  public static int selector_galvolix_fengjing = 0x7f080469;
  
  public static int selector_galvolix_ganguang = 0x7f08046a;
  
  public static int selector_galvolix_jiangzao = 0x7f08046b;
  
  /**
   * Both selector_galvolix_fengjing (0x469) and selector_galvolix_mode_fengjing (0x46e)
   * exist, as do plain and mode_ forms for renwu, yejing, yintian, yueliang and yundong. The mode_
   * forms are separate fields with their own values.
   */
  public static int selector_galvolix_longex = 0x7f08046c;
  
  public static int selector_galvolix_mode = 0x7f08046d;
  
  public static int selector_galvolix_mode_fengjing = 0x7f08046e;
  
  public static int selector_galvolix_mode_p40 = 0x7f08046f;
  
  public static int selector_galvolix_mode_pic = 0x7f080470;
  
  public static int selector_galvolix_mode_pic_normal = 0x7f080471;
  
  public static int selector_galvolix_mode_renwu = 0x7f080472;
  
  public static int selector_galvolix_mode_yejing = 0x7f080473;
  
  public static int selector_galvolix_mode_yintian = 0x7f080474;
  
  public static int selector_galvolix_mode_yueliang = 0x7f080475;
  
  public static int selector_galvolix_mode_yundong = 0x7f080476;
  
  public static int selector_galvolix_pic_baipingheng = 0x7f080477;
  
  public static int selector_galvolix_pic_baoguang = 0x7f080478;
  
  public static int selector_galvolix_pic_baohedu = 0x7f080479;
  
  public static int selector_galvolix_pic_duibi = 0x7f08047a;
  
  public static int selector_galvolix_pic_ganguang = 0x7f08047b;
  
  public static int selector_galvolix_pic_ruihua = 0x7f08047c;
  
  public static int selector_galvolix_quwu = 0x7f08047d;
  
  public static int selector_galvolix_renwu = 0x7f08047e;
  
  public static int selector_galvolix_ruihua = 0x7f08047f;
  
  public static int selector_galvolix_save_bitmap = 0x7f080480;
  
  public static int selector_galvolix_secaizengqiang = 0x7f080481;
  
  public static int selector_galvolix_select_text = 0x7f080482;
  
  public static int selector_galvolix_setting = 0x7f080483;
  
  public static int selector_galvolix_setting_text = 0x7f080484;
  
  public static int selector_galvolix_shoudong = 0x7f080485;
  
  public static int selector_galvolix_suanfafangdou = 0x7f080486;
  
  public static int selector_galvolix_time = 0x7f080487;
  
  public static int selector_galvolix_tuxiang = 0x7f080488;
  
  public static int selector_galvolix_tuxiang_back = 0x7f080489;
  
  public static int selector_galvolix_yejing = 0x7f08048a;
  
  public static int selector_galvolix_yintian = 0x7f08048b;
  
  public static int selector_galvolix_yueliang = 0x7f08048c;
  
  public static int selector_galvolix_yundong = 0x7f08048d;
  
  public static int selector_ds_album = 0x7f08048e;
  
  public static int selector_ds_album_select = 0x7f08048f;
  
  public static int selector_ds_full = 0x7f080490;
  
  public static int selector_ds_help_arrow = 0x7f080491;
  
  public static int selector_ds_mode = 0x7f080492;
  
  public static int selector_ds_mode_pic = 0x7f080493;
  
  public static int selector_ds_mode_record = 0x7f080494;
  
  public static int selector_ds_start_bg = 0x7f080495;
  
  public static int selector_ds_start_enable = 0x7f080496;
  
  public static int selector_ds_start_text = 0x7f080497;
  
  public static int selector_ds_wifi = 0x7f080498;
  
  public static int selector_ds_yaokong = 0x7f080499;
  
  public static int selector_editor_text_color = 0x7f08049a;
  
  public static int selector_help2_text = 0x7f08049b;
  
  public static int selector_help_more = 0x7f08049c;
  
  public static int selector_help_text = 0x7f08049d;
  
  public static int selector_img_improve = 0x7f08049e;
  
  public static int selector_img_qumohu = 0x7f08049f;
  
  public static int selector_img_quwu = 0x7f0804a0;
  
  public static int selector_jump_link_text = 0x7f0804a1;
  
  public static int selector_jump_link_text2 = 0x7f0804a2;
  
  public static int selector_jumprope_diy_add = 0x7f0804a3;
  
  public static int selector_jumprope_diy_del = 0x7f0804a4;
  
  public static int selector_jumprope_diy_edit = 0x7f0804a5;
  
  public static int selector_jumprope_lanya_link = 0x7f0804a6;
  
  public static int selector_jumprope_mine_sex = 0x7f0804a7;
  
  public static int selector_jumprope_shuju = 0x7f0804a8;
  
  public static int selector_jumprope_text_galvolix = 0x7f0804a9;
  
  public static int selector_jumprope_text_galvolix_zhiliang = 0x7f0804aa;
  
  public static int selector_jumprope_text_sex = 0x7f0804ab;
  
  public static int selector_led_sucai = 0x7f0804ac;
  
  public static int selector_lens = 0x7f0804ad;
  
  /**
   * selector_light_1 to _5 run 0x4ae to 0x4b2, numbered from one, so level n maps to 0x7f0804ad +
   * n. 0x7f0804ad itself is selector_lens, not a light level.
   */
  public static int selector_light_1 = 0x7f0804ae;
  
  public static int selector_light_2 = 0x7f0804af;
  
  public static int selector_light_3 = 0x7f0804b0;
  
  public static int selector_light_4 = 0x7f0804b1;
  
  public static int selector_light_5 = 0x7f0804b2;
  
  public static int selector_mirror = 0x7f0804b3;
  
  public static int selector_mx_start_enable = 0x7f0804b4;
  
  public static int selector_mx_start_text = 0x7f0804b5;
  
  public static int selector_night_icon = 0x7f0804b6;
  
  public static int selector_night_text_color = 0x7f0804b7;
  
  public static int selector_note_check = 0x7f0804b8;
  
  public static int selector_order = 0x7f0804b9;
  
  public static int selector_order_dialog_button = 0x7f0804ba;
  
  public static int selector_play_btn_pause = 0x7f0804bc;
  
  public static int selector_play_btn_play = 0x7f0804bd;
  
  public static int selector_popwindow_button = 0x7f0804be;
  
  public static int selector_record = 0x7f0804bf;
  
  public static int selector_return = 0x7f0804c0;
  
  public static int selector_screenshot = 0x7f0804c1;
  
  public static int selector_telescope_xiaoguo = 0x7f0804c2;
  
  public static int selector_wyj_hd = 0x7f0804c3;
  
  public static int selector_wyj_photo = 0x7f0804c4;
  
  public static int selector_wyj_recording = 0x7f0804c5;
  
  public static int selector_wyj_setting = 0x7f0804c6;
  
  public static int selector_wyj_takepic = 0x7f0804c7;
  
  public static int selector_wyj_takepic_ten = 0x7f0804c8;
  
  /**
   * The shape_ fields run without a break from 0x4c9 to 0x50c: 0x50c − 0x4c9 + 1 = 0x44, or 68
   * values for 68 fields.
   */
  public static int shape_bg_device = 0x7f0804c9;
  
  public static int shape_bg_fragment = 0x7f0804ca;
  
  public static int shape_bottom_sheet = 0x7f0804cb;
  
  public static int shape_bottom_sheet2 = 0x7f0804cc;
  
  public static int shape_circle = 0x7f0804cd;
  
  public static int shape_circle_42a9e2 = 0x7f0804ce;
  
  public static int shape_circle_44495d = 0x7f0804cf;
  
  public static int shape_circle_bule2 = 0x7f0804d0;
  
  public static int shape_circle_bule3 = 0x7f0804d1;
  
  public static int shape_edit = 0x7f0804d2;
  
  public static int shape_gradient_data = 0x7f0804d3;
  
  public static int shape_gradient_data_no = 0x7f0804d4;
  
  public static int shape_gradient_data_red = 0x7f0804d5;
  
  public static int shape_gradient_ds_album = 0x7f0804d6;
  
  public static int shape_gradient_ds_main = 0x7f0804d7;
  
  public static int shape_gradient_ds_start = 0x7f0804d8;
  
  public static int shape_gradient_ds_start_y = 0x7f0804d9;
  
  public static int shape_gradient_led = 0x7f0804da;
  
  public static int shape_gradient_led_no = 0x7f0804db;
  
  public static int shape_gradient_mine_sex = 0x7f0804dc;
  
  public static int shape_gradient_mine_sex_no = 0x7f0804dd;
  
  public static int shape_gradient_stop_jump = 0x7f0804de;
  
  public static int shape_gradient_sucai = 0x7f0804df;
  
  public static int shape_gradient_telescope_test = 0x7f0804e0;
  
  public static int shape_gradient_text_direction = 0x7f0804e1;
  
  public static int shape_gradient_wenzi = 0x7f0804e2;
  
  public static int shape_gradient_wode = 0x7f0804e3;
  
  public static int shape_gradient_yinyue = 0x7f0804e4;
  
  public static int shape_guide_wyj = 0x7f0804e5;
  
  /**
   * In the shape_rectangle_ names, the text after the prefix is only part of the identifier, and
   * the field's value has no relation to it. For example, shape_rectangle_3b98f4 holds 0x7f0804e8.
   */
  public static int shape_rectangle_040713 = 0x7f0804e6;
  
  public static int shape_rectangle_282c39 = 0x7f0804e7;
  
  public static int shape_rectangle_3b98f4 = 0x7f0804e8;
  
  /**
   * shape_rectangle_3b98f4_13 and _17 follow the bare shape_rectangle_3b98f4 at +1 and +2 (0x4e9,
   * 0x4ea). Their order comes from comparing the suffix digits as text, which matches numeric
   * order here only because both suffixes have two digits; the same holds for white_10 to white_50
   * below.
   */
  public static int shape_rectangle_3b98f4_13 = 0x7f0804e9;
  
  public static int shape_rectangle_3b98f4_17 = 0x7f0804ea;
  
  public static int shape_rectangle_591c1c1c = 0x7f0804eb;
  
  public static int shape_rectangle_5c6068 = 0x7f0804ec;
  
  public static int shape_rectangle_707070 = 0x7f0804ed;
  
  public static int shape_rectangle_bf000000 = 0x7f0804ee;
  
  public static int shape_rectangle_c6c6c6 = 0x7f0804ef;
  
  public static int shape_rectangle_digital_mode = 0x7f0804f0;
  
  public static int shape_rectangle_digital_p40_off = 0x7f0804f1;
  
  public static int shape_rectangle_digital_p40_on = 0x7f0804f2;
  
  public static int shape_rectangle_e5e5e5 = 0x7f0804f3;
  
  public static int shape_rectangle_e6e6e6 = 0x7f0804f4;
  
  public static int shape_rectangle_e6e6e6_17 = 0x7f0804f5;
  
  public static int shape_rectangle_f94137 = 0x7f0804f6;
  
  public static int shape_rectangle_mx_fff4e0 = 0x7f0804f7;
  
  public static int shape_rectangle_mx_main = 0x7f0804f8;
  
  public static int shape_rectangle_mx_start = 0x7f0804f9;
  
  public static int shape_rectangle_white = 0x7f0804fa;
  
  public static int shape_rectangle_white_10 = 0x7f0804fb;
  
  public static int shape_rectangle_white_19 = 0x7f0804fc;
  
  public static int shape_rectangle_white_23 = 0x7f0804fd;
  
  public static int shape_rectangle_white_50 = 0x7f0804fe;
  
  public static int shape_rectangle_wifi_wyj = 0x7f0804ff;
  
  public static int shape_rectangle_wifi_wyj_link = 0x7f080500;
  
  public static int shape_rectangle_wyj_yuan1 = 0x7f080501;
  
  public static int shape_rectangle_wyj_yuan2 = 0x7f080502;
  
  public static int shape_rectangle_wyj_yuan3 = 0x7f080503;
  
  public static int shape_rectangle_wyj_yuan4 = 0x7f080504;
  
  /**
   * shape_round_galvolix_setting (0x505) comes before its _1 to _6 forms at 0x506 to 0x50b.
   * Suffix n therefore maps to 0x7f080505 + n, and the unsuffixed field plays the role of n = 0 in
   * that arithmetic.
   */
  public static int shape_round_galvolix_setting = 0x7f080505;
  
  public static int shape_round_galvolix_setting_1 = 0x7f080506;
  
  public static int shape_round_galvolix_setting_2 = 0x7f080507;
  
  public static int shape_round_galvolix_setting_3 = 0x7f080508;
  
  public static int shape_round_galvolix_setting_4 = 0x7f080509;
  
  public static int shape_round_galvolix_setting_5 = 0x7f08050a;
  
  public static int shape_round_galvolix_setting_6 = 0x7f08050b;
  
  public static int shape_text_next = 0x7f08050c;
  
  /**
   * The switch_ios_ fields start at 0x50e, two above shape_text_next at 0x50c. The thumb forms
   * come before the track_selector forms by spelling.
   */
  public static int switch_ios_thumb_digital = 0x7f08050e;
  
  public static int switch_ios_thumb_telescope = 0x7f08050f;
  
  public static int switch_ios_track_selector_galvolix = 0x7f080510;
  
  public static int switch_ios_track_selector_telescope = 0x7f080511;
  
  public static int title_bar_back_ic = 0x7f080514;
  
  /**
   * title_bar_barck_ic_white is spelled with barck, while its neighbour is title_bar_back_ic. The
   * two names differ beyond the suffix, so code must copy each name exactly.
   */
  public static int title_bar_barck_ic_white = 0x7f080515;
  
  public static int toast_bg = 0x7f080516;
  
  public static int toast_dialog_bg_18 = 0x7f080517;
  
  /**
   * track_off_digital and track_off_telescope (0x51a, 0x51b) come before track_on,
   * track_on_digital and track_on_telescope (0x51c to 0x51e) because 'f' sorts before 'n'. Only
   * the on side has a bare entry.
   */
  public static int track_off_digital = 0x7f08051a;
  
  public static int track_off_telescope = 0x7f08051b;
  
  public static int track_on = 0x7f08051c;
  
  public static int track_on_digital = 0x7f08051d;
  
  public static int track_on_telescope = 0x7f08051e;
  
  public static int video_biao = 0x7f080520;
  
  public static int video_biao_2 = 0x7f080521;
  
  /**
   * video_label holds the highest value: 0x7f080522 is 2131232034 in decimal (2131230720 + 0x522 =
   * 1314). Any int above it, or below 0x7f080055, matches no field here.
   */
  public static int video_label = 0x7f080522;
  
  /**
   * This private no-argument constructor is the only constructor, which stops other code from
   * instantiating the class. Nothing inside the class calls it.
   */
  private R$drawable() {}
}
