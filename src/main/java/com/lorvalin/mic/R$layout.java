/*
 * Maps each layout resource name to the integer ID the Android resource system assigned it, so
 * code can inflate a layout by naming a field instead of a raw number. The class only holds data:
 * there are no methods, and every field is a public static int that is read at the moment a caller
 * uses it. The values are distinct from one another, and within this class they rise in step with
 * the alphabetical order of the names. The private constructor means the fields are reached only
 * through the class name.
 */
package com.lorvalin.mic;

/**
 * Declared final and given a private constructor, so it can be neither subclassed nor
 * instantiated, and all access goes through the static fields.
 */
public final class R$layout {
    /**
     * These fields are not final, so javac does not inline their values into calling classes and
     * each use reads the field at run time. For the same reason they cannot serve as case labels
     * in a switch, which needs constant expressions, so callers have to compare them with if and
     * else instead.
     */
    public static int actionsheet_layout = 2131558428;
    public static int actionsheet_list_adapter_item = 2131558429;
    /**
     * Each activity_ entry identifies one layout. The ID says nothing about which activity uses
     * it, so a layout is tied to a screen only where calling code passes the field.
     */
    public static int activity_about = 2131558430;
    public static int activity_add_device = 2131558431;
    public static int activity_album = 2131558432;
    /**
     * Suffixed variants such as activity_album_wyj and activity_album_xht carry their own IDs and
     * are not aliases of activity_album. Switching a screen to a variant means passing the other
     * field, not adjusting the number.
     */
    public static int activity_album_wyj = 2131558433;
    public static int activity_album_xht = 2131558434;
    public static int activity_camera_info = 2131558435;
    public static int activity_celestialbody = 2131558436;
    public static int activity_celestialbody_list = 2131558437;
    public static int activity_celestialbody_list_new = 2131558438;
    public static int activity_change_album = 2131558439;
    public static int activity_clip_image = 2131558440;
    public static int activity_device = 2131558441;
    public static int activity_device_main = 2131558442;
    public static int activity_galvolix_album = 2131558443;
    public static int activity_galvolix_device = 2131558444;
    public static int activity_galvolix_download = 2131558445;
    public static int activity_galvolix_picture = 2131558446;
    public static int activity_galvolix_setting = 2131558447;
    /**
     * The galvolix group is followed by two fields spelled digtalcamera. Code must use the
     * exact spelling written here: a reference with the other spelling does not compile, and a
     * string lookup of it finds nothing.
     */
    public static int activity_digtalcamera_playing = 2131558448;
    public static int activity_digtalcamera_video = 2131558449;
    public static int activity_ds_album = 2131558450;
    public static int activity_ds_album_intent = 2131558451;
    public static int activity_ds_device = 2131558452;
    /**
     * The ds, m2, mx and telescope groups each repeat kinds such as device, help and playing under
     * their own names. Each one is a separate layout, so a change to one variant leaves the others
     * untouched.
     */
    public static int activity_ds_download = 2131558453;
    public static int activity_ds_guide = 2131558454;
    public static int activity_ds_help = 2131558455;
    public static int activity_ds_picture = 2131558456;
    public static int activity_ds_playing = 2131558457;
    public static int activity_ds_video = 2131558458;
    public static int activity_help = 2131558459;
    public static int activity_help_xht = 2131558460;
    public static int activity_jumprope_count = 2131558461;
    public static int activity_jumprope_info = 2131558462;
    public static int activity_jumprope_main = 2131558463;
    public static int activity_jumprope_mine = 2131558464;
    public static int activity_jumprope_scan_music = 2131558465;
    public static int activity_jumprope_target = 2131558466;
    public static int activity_led_diy = 2131558467;
    public static int activity_led_main = 2131558468;
    public static int activity_ledtext_add = 2131558469;
    public static int activity_m2_album = 2131558470;
    public static int activity_m2_device = 2131558471;
    public static int activity_m2_jzvideo = 2131558472;
    public static int activity_m2_pic = 2131558473;
    public static int activity_m2cgpcam_pic = 2131558474;
    public static int activity_main = 2131558475;
    public static int activity_main_two = 2131558476;
    public static int activity_mx_device = 2131558477;
    public static int activity_mx_guide = 2131558478;
    public static int activity_mx_help = 2131558479;
    public static int activity_note_editor = 2131558480;
    public static int activity_note_empty = 2131558481;
    public static int activity_note_list = 2131558482;
    public static int activity_observe = 2131558483;
    public static int activity_observe_two = 2131558484;
    public static int activity_phenomena_text = 2131558485;
    public static int activity_photozoom = 2131558486;
    public static int activity_picture = 2131558487;
    public static int activity_picture_list = 2131558488;
    public static int activity_picture_list_xht = 2131558489;
    public static int activity_picture_m2 = 2131558490;
    public static int activity_picture_preview = 2131558491;
    public static int activity_picture_wyj = 2131558492;
    public static int activity_picture_xht = 2131558493;
    public static int activity_playback = 2131558494;
    public static int activity_playback_lexin = 2131558495;
    public static int activity_playback_taixin_rtsp = 2131558496;
    public static int activity_playing = 2131558497;
    public static int activity_privacy = 2131558498;
    public static int activity_select_picture = 2131558499;
    public static int activity_settings = 2131558500;
    public static int activity_splash = 2131558501;
    public static int activity_sun_or_sign = 2131558502;
    public static int activity_tab_addproduct = 2131558503;
    public static int activity_telescope_device = 2131558504;
    public static int activity_telescope_download = 2131558505;
    public static int activity_telescope_help = 2131558506;
    public static int activity_telescope_playing = 2131558507;
    public static int activity_telescope_playing_usb = 2131558508;
    public static int activity_telescope_test_imp = 2131558509;
    public static int activity_telescope_transparent = 2131558510;
    public static int activity_video = 2131558511;
    public static int activity_video_jz = 2131558512;
    public static int activity_video_list = 2131558513;
    public static int activity_video_list_xht = 2131558514;
    public static int activity_video_m2c = 2131558515;
    public static int activity_video_wyj = 2131558516;
    public static int activity_video_wyj_list = 2131558517;
    public static int activity_video_xht = 2131558518;
    /**
     * This name starts with app_, not activity_, which is why it sits after the activity_ block in
     * the alphabetical run of values.
     */
    public static int app_title_bar_activity = 2131558519;
    /**
     * The dialog layouts follow, and their values jump past the previous block rather than
     * continuing it by one, so no ID here can be derived by adding to a neighbour.
     */
    public static int dialog_album = 2131558539;
    public static int dialog_avatar = 2131558540;
    public static int dialog_galvolix_mode = 2131558543;
    public static int dialog_dowload = 2131558544;
    public static int dialog_ds_info = 2131558545;
    public static int dialog_guide_wyj = 2131558546;
    public static int dialog_order = 2131558548;
    public static int dialog_permission = 2131558549;
    public static int dialog_quick_start = 2131558550;
    public static int dialog_save = 2131558551;
    public static int dialog_telescope_test = 2131558552;
    public static int dialog_telescope_test_bad = 2131558553;
    public static int dialog_toast_no_done = 2131558554;
    public static int dialog_videoplay = 2131558555;
    public static int dialog_waiting = 2131558556;
    public static int exo_playback_control_view = 2131558558;
    public static int fr_simple_card = 2131558569;
    /**
     * The fragment_ block holds layouts named for fragments, and numbered names such as
     * fragment_ds_help through fragment_ds_help4 each get a separate ID.
     */
    public static int fragment_access = 2131558570;
    public static int fragment_galvolix_album = 2131558571;
    /**
     * fragment_ds_help to fragment_ds_help4 happen to have consecutive values, but nothing here
     * promises that. Pages should be looked up by field and never by adding an offset to the
     * first.
     */
    public static int fragment_ds_help = 2131558572;
    public static int fragment_ds_help2 = 2131558573;
    public static int fragment_ds_help3 = 2131558574;
    public static int fragment_ds_help4 = 2131558575;
    public static int fragment_ds_photo = 2131558576;
    public static int fragment_home_right_menu = 2131558577;
    public static int fragment_jumprope_datadate = 2131558578;
    public static int fragment_jumprope_datastatistics = 2131558579;
    public static int fragment_jumprope_datastatistics_day = 2131558580;
    public static int fragment_jumprope_datastatistics_month = 2131558581;
    public static int fragment_jumprope_datastatistics_week = 2131558582;
    /**
     * Likewise, fragment_jumprope_item1 to item3 are three independent layouts; the digit is part
     * of the name, not an index into a list.
     */
    public static int fragment_jumprope_item1 = 2131558583;
    public static int fragment_jumprope_item2 = 2131558584;
    public static int fragment_jumprope_item3 = 2131558585;
    public static int fragment_jumprope_mine = 2131558586;
    public static int fragment_jumprope_music = 2131558587;
    public static int fragment_jumprope_screen = 2131558588;
    public static int fragment_jumprope_sports = 2131558589;
    public static int fragment_jumprope_target_num = 2131558590;
    public static int fragment_jumprope_target_time = 2131558591;
    public static int fragment_led_diy = 2131558592;
    public static int fragment_led_edit = 2131558593;
    public static int fragment_led_material = 2131558594;
    public static int fragment_led_recycle = 2131558595;
    public static int fragment_led_text = 2131558596;
    public static int fragment_lens = 2131558597;
    public static int fragment_mirror = 2131558598;
    public static int fragment_mx_help = 2131558599;
    public static int fragment_mx_help2 = 2131558600;
    public static int fragment_other = 2131558601;
    public static int fragment_pic = 2131558602;
    public static int fragment_return = 2131558603;
    public static int fragment_telescope_help = 2131558604;
    public static int fragment_telescope_help2 = 2131558605;
    public static int fragment_telescope_help3 = 2131558606;
    public static int fragment_telescope_other = 2131558607;
    public static int fragment_text = 2131558608;
    /**
     * The item_ block begins a new, higher run of values. These entries are ordinary layout IDs
     * like the rest and carry no marker that ties them to any particular adapter.
     */
    public static int item_album = 2131558611;
    public static int item_date = 2131558612;
    public static int item_device = 2131558613;
    public static int item_galvolix_bigpic = 2131558614;
    public static int item_galvolix_download_layout = 2131558615;
    public static int item_galvolix_photo = 2131558616;
    public static int item_download_layout = 2131558617;
    public static int item_ds_date = 2131558618;
    public static int item_ds_download_layout = 2131558619;
    public static int item_ds_photo = 2131558620;
    public static int item_editor_image = 2131558621;
    public static int item_editor_text = 2131558622;
    public static int item_editor_title = 2131558623;
    public static int item_info = 2131558624;
    public static int item_jumprope_data_1 = 2131558625;
    public static int item_jumprope_data_2 = 2131558626;
    public static int item_jumprope_data_3 = 2131558627;
    public static int item_jumprope_data_rv = 2131558628;
    public static int item_jumprope_month = 2131558629;
    public static int item_jumprope_week = 2131558630;
    public static int item_led_text = 2131558631;
    public static int item_long_album = 2131558632;
    public static int item_node_expand = 2131558633;
    public static int item_node_first = 2131558634;
    public static int item_node_first_new = 2131558635;
    public static int item_node_second = 2131558636;
    public static int item_note = 2131558637;
    public static int item_note_date = 2131558638;
    public static int item_note_end = 2131558639;
    public static int item_phenomena = 2131558640;
    public static int item_picture = 2131558641;
    public static int item_select_picture = 2131558642;
    /**
     * item_sports_item1 to item_sports_item3 and item_jumprope_data_1 to item_jumprope_data_3 are
     * each a set of distinct IDs. Code that chooses among them by a number has to map that number
     * to the right field itself.
     */
    public static int item_sports_item1 = 2131558643;
    public static int item_sports_item2 = 2131558644;
    public static int item_sports_item3 = 2131558645;
    public static int item_video = 2131558646;
    public static int jz_video_layout = 2131558653;
    /**
     * The layout_ entries are layouts whose names begin with the word layout; the prefix is only
     * part of the name and gives them no special handling.
     */
    public static int layout_galvolix_ai = 2131558655;
    public static int layout_galvolix_edit_pic = 2131558656;
    public static int layout_galvolix_function = 2131558657;
    public static int layout_jzstd_notitle = 2131558658;
    public static int layout_search = 2131558660;
    public static int layout_title = 2131558667;
    /**
     * layout_title_bar and layout_title_bar_xht are two layouts with different IDs, and the choice
     * between them is made where the field is passed, not here.
     */
    public static int layout_title_bar = 2131558668;
    public static int layout_title_bar_xht = 2131558669;
    public static int layout_transparent_improve = 2131558670;
    public static int notify_dialog = 2131558715;
    /**
     * pickerview_custom_lunar and pickerview_custom_options are separate IDs, so each picker must
     * be given the one it should inflate.
     */
    public static int pickerview_custom_lunar = 2131558716;
    public static int pickerview_custom_options = 2131558717;
    public static int pop_more = 2131558720;
    public static int pop_note_more = 2131558721;
    public static int status_view = 2131558748;
    public static int tab_help = 2131558750;
    /**
     * title_bar, title_bar_wyj, layout_title and view_title are four unrelated IDs despite their
     * similar names, and each must be referenced by its own field.
     */
    public static int title_bar = 2131558765;
    public static int title_bar_wyj = 2131558766;
    /**
     * toast_layout and toast_layout2 differ only by the trailing digit and hold adjacent but
     * independent values.
     */
    public static int toast_layout = 2131558767;
    public static int toast_layout2 = 2131558768;
    public static int view_title = 2131558773;

    /**
     * Private, so no other class can create an instance; the class serves only as a holder for the
     * static fields above.
     */
    private R$layout() {
    }
}
