/*
 * Holds int resource IDs for color resources, all in the 0x7f06 range and listed in ascending ID
 * order, which also matches the exact character order of the names. A field's value is an ID, not
 * a color. Code passes it to Android's resource lookup, such as Resources.getColor or
 * Context.getColor, to get the ARGB int for the current configuration. The fields are public
 * static and not final, so any class reads them directly without an instance.
 */
package com.lorvalin.mic;

public final class R$color {
    /**
     * The only constructor is private, so nothing outside the class can create an instance, and
     * the fields are read statically.
     */
    private R$color() {}

    /**
     * The album_ and avatar_ IDs run in order but skip 0x7f0600b7 and 0x7f0600b8 between
     * album_text and avatar_dialog_background, so no ID can be found by adding an offset to
     * another.
     */
    public static int album_dialog_background = 0x7f0600b0;
    public static int album_dialog_button_normal = 0x7f0600b1;
    public static int album_dialog_button_press   = 0x7f0600b2;
    public static int album_dialog_line           = 0x7f0600b3;
    public static int album_dialog_text           = 0x7f0600b4;
    public static int album_edit_text             = 0x7f0600b5;
    public static int album_text                  = 0x7f0600b6;
    public static int avatar_dialog_background    = 0x7f0600b9;
    public static int avatar_dialog_diver         = 0x7f0600ba;
    public static int avatar_dialog_line          = 0x7f0600bb;
    public static int avatar_dialog_text          = 0x7f0600bc;
    public static int black = 0x7f0600c1;
    /**
     * The hex digits in names such as color3E79E8 are only part of the name, since this field
     * holds 0x7f0600d1. Passing it where a color int is expected, for example Paint.setColor,
     * would use that ID as if it were an ARGB value.
     */
    public static int color00 = 0x7f0600d0;
    public static int color3E79E8 = 0x7f0600d1;
    public static int color_07104C = 0x7f0600d5;
    public static int color_081652 = 0x7f0600d6;
    public static int color_0B2F44 = 0x7f0600d7;
    public static int color_131623 = 0x7f0600d8;
    public static int color_140D24 = 0x7f0600d9;
    public static int color_1E3354 = 0x7f0600da;
    public static int color_1c1c1c = 0x7f0600db;
    public static int color_20232A = 0x7f0600dc;
    public static int color_22252E = 0x7f0600dd;
    public static int color_232730 = 0x7f0600de;
    public static int color_262626 = 0x7f0600df;
    /**
     * color_26FFC800 has eight digits in its name while most neighbours have six. Its stored
     * value, 0x7f0600e0, is still just an ID like every other field.
     */
    public static int color_26FFC800 = 0x7f0600e0;
    public static int color_27292E = 0x7f0600e1;
    public static int color_28292E = 0x7f0600e2;
    public static int color_282C39 = 0x7f0600e3;
    public static int color_2B2F38 = 0x7f0600e4;
    public static int color_333333 = 0x7f0600e5;
    public static int color_373630 = 0x7f0600e6;
    public static int color_3A3A3A = 0x7f0600e7;
    public static int color_3B98F4 = 0x7f0600e8;
    public static int color_3E4A64 = 0x7f0600e9;
    public static int color_47B5E8 = 0x7f0600ea;
    public static int color_4B4B4B = 0x7f0600eb;
    public static int color_4D4D4D = 0x7f0600ec;
    public static int color_505050 = 0x7f0600ed;
    public static int color_591c1c1c = 0x7f0600ee;
    public static int color_60C9FE = 0x7f0600ef;
    public static int color_666666 = 0x7f0600f0;
    public static int color_6AD671 = 0x7f0600f1;
    public static int color_707070 = 0x7f0600f2;
    public static int color_737373 = 0x7f0600f3;
    public static int color_747474 = 0x7f0600f4;
    public static int color_7F8E9D = 0x7f0600f5;
    public static int color_888888 = 0x7f0600f6;
    public static int color_937400 = 0x7f0600f7;
    public static int color_999999 = 0x7f0600f8;
    public static int color_9D9D9D = 0x7f0600f9;
    public static int color_9DB6FF = 0x7f0600fa;
    public static int color_A8A8A8 = 0x7f0600fb;
    public static int color_B3B3B3 = 0x7f0600fc;
    public static int color_B3B7C9 = 0x7f0600fd;
    public static int color_C0BCC3 = 0x7f0600fe;
    public static int color_DBDCE3 = 0x7f0600ff;
    public static int color_E5E5E5 = 0x7f060100;
    public static int color_E6E6E6 = 0x7f060101;
    public static int color_E6FFFFFF = 0x7f060102;
    public static int color_EBEBEB = 0x7f060103;
    public static int color_EEEEEE = 0x7f060104;
    public static int color_EFAB26 = 0x7f060105;
    public static int color_EFC426 = 0x7f060106;
    public static int color_F2F2F2 = 0x7f060107;
    public static int color_F6C511 = 0x7f060108;
    public static int color_F6F6F6 = 0x7f060109;
    public static int color_F7F7F7 = 0x7f06010a;
    public static int color_F8F8F8 = 0x7f06010b;
    public static int color_FAFAFA = 0x7f06010c;
    public static int color_FBF6E4 = 0x7f06010d;
    public static int color_FBFBFB = 0x7f06010e;
    public static int color_FCD02F = 0x7f06010f;
    public static int color_FDD02B = 0x7f060110;
    public static int color_FF6637 = 0x7f060111;
    public static int color_FF9500 = 0x7f060112;
    public static int color_FFA98E = 0x7f060113;
    public static int color_FFB308 = 0x7f060114;
    public static int color_FFC800 = 0x7f060115;
    public static int color_FFC905 = 0x7f060116;
    /**
     * Names with lowercase letters, starting with color_d9ffffff, come after the uppercase ones
     * because the list follows exact character order. Their IDs keep rising, from 0x7f060116 to
     * 0x7f060117.
     */
    public static int color_d9ffffff = 0x7f060117;
    public static int color_f0f0f0 = 0x7f060118;
    public static int color_ff808080 = 0x7f060119;
    public static int color_ffdbdce3 = 0x7f06011a;
    /**
     * The common_ IDs are consecutive, 0x7f06011b through 0x7f06011f, and date_text follows
     * directly at 0x7f060120.
     */
    public static int common_background = 0x7f06011b;
    public static int common_button_normal = 0x7f06011c;
    public static int common_button_press  = 0x7f06011d;
    public static int common_button_text   = 0x7f06011e;
    public static int common_edit_cursor   = 0x7f06011f;
    public static int date_text            = 0x7f060120;
    /**
     * dialog_bg_white jumps to 0x7f06014a after date_text at 0x7f060120, which is another gap in
     * the sequence.
     */
    public static int dialog_bg_white        = 0x7f06014a;
    public static int dialog_bg_white_start  = 0x7f06014b;
    public static int help_line = 0x7f06015f;
    public static int help_text = 0x7f060160;
    public static int main_dialog_background = 0x7f060166;
    public static int main_dialog_text       = 0x7f060167;
    public static int main_dividing_line     = 0x7f060168;
    public static int main_text              = 0x7f060169;
    public static int main_text_start        = 0x7f06016a;
    public static int main_title             = 0x7f06016b;
    /**
     * The note_ block is eleven consecutive IDs, 0x7f0601bc through 0x7f0601c6: 0x1c6 minus 0x1bc
     * is 10, plus one for the first.
     */
    public static int note_editor_check      = 0x7f0601bc;
    public static int note_editor_text       = 0x7f0601bd;
    public static int note_list_background   = 0x7f0601be;
    public static int note_list_date         = 0x7f0601bf;
    public static int note_list_float_background = 0x7f0601c0;
    public static int note_list_hint         = 0x7f0601c1;
    public static int note_list_item         = 0x7f0601c2;
    public static int note_list_line_date    = 0x7f0601c3;
    public static int note_list_text         = 0x7f0601c4;
    public static int note_list_title        = 0x7f0601c5;
    public static int note_title_hint        = 0x7f0601c6;
    /**
     * The observe_ and order_ fields share one unbroken run of eight IDs, 0x7f0601ca through
     * 0x7f0601d1.
     */
    public static int observe_dialog_background = 0x7f0601ca;
    public static int observe_dialog_text       = 0x7f0601cb;
    public static int observe_text              = 0x7f0601cc;
    public static int order_dialog_background   = 0x7f0601cd;
    public static int order_dialog_button_normal = 0x7f0601ce;
    public static int order_dialog_button_press  = 0x7f0601cf;
    public static int order_dialog_line          = 0x7f0601d0;
    public static int order_dialog_text          = 0x7f0601d1;
    /**
     * The picture_ and pop_ fields continue as a run from 0x7f0601db to 0x7f0601e1, and
     * privacy_text then skips ahead to 0x7f0601ea.
     */
    public static int picture_list_text          = 0x7f0601db;
    public static int picture_list_text_selected = 0x7f0601dc;
    public static int picture_text               = 0x7f0601dd;
    public static int pop_dividing_line          = 0x7f0601de;
    public static int pop_more_button_normal     = 0x7f0601df;
    public static int pop_more_button_press      = 0x7f0601e0;
    public static int pop_more_text              = 0x7f0601e1;
    public static int privacy_text               = 0x7f0601ea;
    /**
     * purple_200 sits at 0x7f060216, far past privacy_text, so IDs between neighbouring fields
     * cannot be assumed close.
     */
    public static int purple_200                 = 0x7f060216;
    public static int setting_avatar             = 0x7f06021e;
    public static int setting_background         = 0x7f06021f;
    public static int setting_dividing_line      = 0x7f060220;
    public static int setting_text               = 0x7f060221;
    public static int setting_text_selected      = 0x7f060222;
    public static int splash_background          = 0x7f060223;
    /**
     * As with the other color_ names, the digits in teal_7684F8 do not appear in its value,
     * 0x7f06022a. Resolve it through the resource lookup before using it as a color.
     */
    public static int teal_7684F8                = 0x7f06022a;
    public static int title_text                 = 0x7f06022d;
    /**
     * The video_ fields take five consecutive IDs, 0x7f060230 through 0x7f060234.
     */
    public static int video_buffer               = 0x7f060230;
    public static int video_play                 = 0x7f060231;
    public static int video_text                 = 0x7f060232;
    public static int video_thumb                = 0x7f060233;
    public static int video_unplay               = 0x7f060234;
    /**
     * white and white60 are separate IDs, 0x7f060235 and 0x7f060236, and white60 is the highest
     * value in the class. Neither is computed from the other, so each must be resolved on its own.
     */
    public static int white                      = 0x7f060235;
    public static int white60                    = 0x7f060236;
}
