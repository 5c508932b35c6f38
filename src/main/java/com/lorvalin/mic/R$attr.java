/*
 * Holds int resource IDs for attributes, all in the 0x7f04 range, listed by exact character order
 * with uppercase-initial names first. Blank lines set off fields that share a name prefix. The
 * fields are public static and not final, so any class reads them with no instance. Each value is
 * only an ID: an attribute's actual value comes from looking that ID up in a theme or a styled
 * attribute set.
 */
package com.lorvalin.mic;

public final class R$attr {
    /**
     * The private constructor stops instances from being made outside the class, so every member
     * is used statically.
     */
    private R$attr() {}

    /**
     * IDs rise in the same order as the names, but gaps such as 0x7f040002 to 0x7f040005 between
     * LeftTextColor and StatusBarBackground mean no ID can be worked out by counting fields.
     */
    public static int ActionTextColor     = 0x7f040000;
    public static int BackIcon            = 0x7f040001;
    public static int LeftTextColor       = 0x7f040002;
    public static int StatusBarBackground = 0x7f040005;
    public static int SubTitleColor       = 0x7f040006;
    public static int TitleBackground     = 0x7f040007;
    public static int TitleColor          = 0x7f040008;
    public static int accent_color        = 0x7f040009;
    public static int appbg               = 0x7f04003e;

    /**
     * The civ_ group takes four consecutive IDs, 0x7f0400d3 through 0x7f0400d6, one per field.
     */
    public static int civ_border_color    = 0x7f0400d3;
    public static int civ_border_overlay  = 0x7f0400d4;
    public static int civ_border_width    = 0x7f0400d5;
    public static int civ_circle_background_color = 0x7f0400d6;

    public static int clipBorderWidth     = 0x7f0400d9;
    public static int clipType            = 0x7f0400da;
    public static int columnNum           = 0x7f0400fe;

    /**
     * The cpv group is one unbroken run of 23 IDs, from 0x7f04012a for cpvBlockAngle to 0x7f040140
     * for cpvTurn: 0x140 minus 0x12a is 22, plus one for the first.
     */
    public static int cpvBlockAngle       = 0x7f04012a;
    public static int cpvCapRound         = 0x7f04012b;
    public static int cpvCirclePadding    = 0x7f04012c;
    public static int cpvDuration         = 0x7f04012d;
    public static int cpvLabelPaddingBottom = 0x7f04012e;
    public static int cpvLabelPaddingLeft = 0x7f04012f;
    public static int cpvLabelPaddingRight = 0x7f040130;
    public static int cpvLabelPaddingTop  = 0x7f040131;
    public static int cpvLabelText        = 0x7f040132;
    public static int cpvLabelTextColor   = 0x7f040133;
    public static int cpvLabelTextSize    = 0x7f040134;
    public static int cpvMax              = 0x7f040135;
    public static int cpvNormalColor      = 0x7f040136;
    public static int cpvProgress         = 0x7f040137;
    public static int cpvProgressColor    = 0x7f040138;
    public static int cpvShowLabel        = 0x7f040139;
    public static int cpvShowTick         = 0x7f04013a;
    public static int cpvStartAngle       = 0x7f04013b;
    public static int cpvStrokeWidth      = 0x7f04013c;
    public static int cpvSweepAngle       = 0x7f04013d;
    public static int cpvTickOffsetAngle  = 0x7f04013e;
    public static int cpvTickSplitAngle   = 0x7f04013f;
    public static int cpvTurn             = 0x7f040140;

    public static int divider             = 0x7f040163;
    public static int image_tint          = 0x7f0401f6;
    public static int leftBottomRadius    = 0x7f04028f;
    public static int leftTopRadius       = 0x7f040291;
    public static int mHorizontalPadding  = 0x7f0402a9;
    public static int my_selector_layout  = 0x7f0402fa;
    public static int numberProgressBarStyle = 0x7f040303;
    public static int play_bar_color      = 0x7f04032c;
    public static int press_color         = 0x7f040339;

    /**
     * The progress_ fields form a gapless run of ten IDs, 0x7f040341 through 0x7f04034a.
     */
    public static int progress_current    = 0x7f040341;
    public static int progress_max        = 0x7f040342;
    public static int progress_reached_bar_height = 0x7f040343;
    public static int progress_reached_color      = 0x7f040344;
    public static int progress_text_color = 0x7f040345;
    public static int progress_text_offset = 0x7f040346;
    public static int progress_text_size  = 0x7f040347;
    public static int progress_text_visibility = 0x7f040348;
    public static int progress_unreached_bar_height = 0x7f040349;
    public static int progress_unreached_color      = 0x7f04034a;

    /**
     * radius and the four corner-named fields each hold their own ID; radius at 0x7f040356 has no
     * numeric link to leftTopRadius at 0x7f040291.
     */
    public static int radius               = 0x7f040356;
    public static int rightBottomRadius    = 0x7f040367;
    public static int rightTopRadius       = 0x7f040368;
    public static int sv_desc_img          = 0x7f0403db;
    public static int sv_desc_info         = 0x7f0403dc;
    public static int sv_top_padding       = 0x7f0403dd;
    public static int tb_main_title        = 0x7f0403fe;
    public static int tb_main_title_color  = 0x7f0403ff;
    /**
     * text_color holds the highest ID in the class, 0x7f04042b.
     */
    public static int text_color           = 0x7f04042b;
}
