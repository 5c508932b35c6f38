/*
 * Maps mipmap image names to their integer resource IDs so code can refer to icons and backgrounds
 * by field. Every field is a public static int that is not final and is read at run time when
 * used, and the private constructor keeps the class from being instantiated. The values rise with
 * the alphabetical order of the names and are distinct from one another.
 */
package com.lorvalin.mic;

/**
 * Final and holding only static data, so it is used solely through the class name.
 */
public final class R$mipmap {
    public static int aaa = 2131689472;
    public static int bg_avatar = 2131689473;
    public static int bg_item_device = 2131689474;
    public static int bg_m2_device = 2131689475;
    public static int bg_more = 2131689476;
    /**
     * Plain and selected images such as ic_acc and ic_acc_select are two IDs. Code that shows a
     * toggled state has to swap between the pair itself, since nothing here links them.
     */
    public static int ic_acc = 2131689477;
    public static int ic_acc_select = 2131689478;
    public static int ic_add_album = 2131689479;
    public static int ic_add_note = 2131689480;
    public static int ic_album = 2131689481;
    public static int ic_album_all = 2131689482;
    public static int ic_album_custom = 2131689483;
    public static int ic_album_picture = 2131689484;
    public static int ic_album_video = 2131689485;
    /**
     * ic_all_select already contains the word select, so its selected form is
     * ic_all_select_selected. The suffix for the selected image varies between _select and
     * _selected across pairs, so callers must use the exact name.
     */
    public static int ic_all_select = 2131689486;
    public static int ic_all_select_selected = 2131689487;
    public static int ic_avatar = 2131689488;
    /**
     * Six back icons follow, from ic_back to ic_back_obsever, each with its own ID; they are
     * separate images, not states of one image.
     */
    public static int ic_back = 2131689489;
    public static int ic_back_album = 2131689490;
    public static int ic_back_light = 2131689491;
    public static int ic_back_note = 2131689492;
    public static int ic_back_notes = 2131689493;
    public static int ic_back_obsever = 2131689494;
    public static int ic_build = 2131689495;
    public static int ic_collection = 2131689496;
    public static int ic_delete = 2131689497;
    public static int ic_download = 2131689498;
    public static int ic_edit_album = 2131689499;
    public static int ic_exit_edit = 2131689500;
    public static int ic_float_add = 2131689501;
    public static int ic_help = 2131689502;
    public static int ic_help_lens = 2131689503;
    public static int ic_help_more = 2131689504;
    public static int ic_help_more_select = 2131689505;
    public static int ic_home = 2131689506;
    public static int ic_item_collection = 2131689507;
    public static int ic_item_note = 2131689508;
    public static int ic_item_top = 2131689509;
    public static int ic_launcher = 2131689510;
    public static int ic_lens = 2131689512;
    public static int ic_lens_select = 2131689513;
    public static int ic_line = 2131689514;
    public static int ic_list = 2131689515;
    public static int ic_logo = 2131689516;
    public static int ic_logo_tip = 2131689517;
    public static int ic_long = 2131689518;
    public static int ic_m2_back = 2131689519;
    public static int ic_m2_nolinkwifi2 = 2131689520;
    public static int ic_mirror = 2131689521;
    public static int ic_mirror_select = 2131689522;
    public static int ic_more = 2131689523;
    public static int ic_night = 2131689524;
    public static int ic_night_selected = 2131689525;
    public static int ic_not_yet = 2131689526;
    public static int ic_note = 2131689527;
    public static int ic_note_check = 2131689528;
    public static int ic_note_check_selected = 2131689529;
    public static int ic_note_default = 2131689530;
    public static int ic_note_delete = 2131689531;
    public static int ic_note_share = 2131689532;
    public static int ic_notes = 2131689533;
    public static int ic_order_normal = 2131689534;
    public static int ic_order_selected = 2131689535;
    public static int ic_pause = 2131689536;
    /**
     * The three ic_permission_ images are independent IDs, so a prompt must pick the one that
     * matches the permission it asks for.
     */
    public static int ic_permission_album = 2131689537;
    public static int ic_permission_location = 2131689538;
    public static int ic_permission_storage = 2131689539;
    public static int ic_picture = 2131689540;
    public static int ic_play = 2131689541;
    public static int ic_power = 2131689542;
    public static int ic_privacy = 2131689543;
    public static int ic_qidai = 2131689544;
    public static int ic_quick_start = 2131689545;
    public static int ic_rec = 2131689546;
    public static int ic_record = 2131689547;
    public static int ic_record_selected = 2131689548;
    public static int ic_rename = 2131689549;
    public static int ic_return = 2131689550;
    public static int ic_return_select = 2131689551;
    public static int ic_screenshot = 2131689552;
    public static int ic_screenshot_press = 2131689553;
    public static int ic_search = 2131689554;
    public static int ic_selected = 2131689555;
    public static int ic_setting_avatar = 2131689556;
    public static int ic_setting_background = 2131689557;
    public static int ic_settings = 2131689558;
    public static int ic_share = 2131689559;
    public static int ic_short = 2131689560;
    public static int ic_splash = 2131689561;
    public static int ic_start_observe = 2131689562;
    public static int ic_start_observe_img = 2131689563;
    public static int ic_text_hide = 2131689564;
    public static int ic_text_show = 2131689565;
    public static int ic_top = 2131689566;
    public static int ic_unselected = 2131689567;
    public static int ic_video_empty = 2131689568;
    public static int ic_wifi = 2131689569;
    /**
     * iv_item_top differs from ic_item_top only in its prefix yet holds another ID, so mixing the
     * two up shows a different image.
     */
    public static int iv_item_top = 2131689570;
    public static int iv_settings = 2131689571;

    /**
     * Private, so no other class can create an instance.
     */
    private R$mipmap() {
    }
}
