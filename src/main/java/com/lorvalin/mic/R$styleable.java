/*
 * Describes custom view attributes: each int[] lists the attribute resource IDs a view reads, and
 * each int constant gives the position of one attribute in that array. A view passes an array such
 * as CircleImageView to obtainStyledAttributes and then reads the returned TypedArray at the
 * matching index constants. The constants store positions, not IDs, so the constants and the array
 * order must change together.
 */
package com.lorvalin.mic;

public final class R$styleable {
    /**
     * For example, CircleImageView_civ_border_width is 2, so it reads the third entry, which
     * corresponds to the third ID in the CircleImageView array below.
     */
    public static int CircleImageView_civ_border_color = 0;
    public static int CircleImageView_civ_border_overlay = 1;
    public static int CircleImageView_civ_border_width = 2;
    public static int CircleImageView_civ_circle_background_color = 3;
    /**
     * The CircleProgressView indexes run from 0 to 22, matching the 23 IDs in its array; an index
     * past 22 would fall outside the TypedArray.
     */
    public static int CircleProgressView_cpvBlockAngle = 0;
    public static int CircleProgressView_cpvCapRound = 1;
    public static int CircleProgressView_cpvCirclePadding = 2;
    public static int CircleProgressView_cpvDuration = 3;
    public static int CircleProgressView_cpvLabelPaddingBottom = 4;
    public static int CircleProgressView_cpvLabelPaddingLeft = 5;
    public static int CircleProgressView_cpvLabelPaddingRight = 6;
    public static int CircleProgressView_cpvLabelPaddingTop = 7;
    public static int CircleProgressView_cpvLabelText = 8;
    public static int CircleProgressView_cpvLabelTextColor = 9;
    public static int CircleProgressView_cpvLabelTextSize = 10;
    public static int CircleProgressView_cpvMax = 11;
    public static int CircleProgressView_cpvNormalColor = 12;
    public static int CircleProgressView_cpvProgress = 13;
    public static int CircleProgressView_cpvProgressColor = 14;
    public static int CircleProgressView_cpvShowLabel = 15;
    public static int CircleProgressView_cpvShowTick = 16;
    public static int CircleProgressView_cpvStartAngle = 17;
    public static int CircleProgressView_cpvStrokeWidth = 18;
    public static int CircleProgressView_cpvSweepAngle = 19;
    public static int CircleProgressView_cpvTickOffsetAngle = 20;
    public static int CircleProgressView_cpvTickSplitAngle = 21;
    public static int CircleProgressView_cpvTurn = 22;
    public static int ClipViewLayout_clipBorderWidth = 0;
    public static int ClipViewLayout_clipType = 1;
    public static int ClipViewLayout_mHorizontalPadding = 2;
    /**
     * GridRadioGroup has a single attribute, so its only valid index is 0.
     */
    public static int GridRadioGroup_columnNum = 0;
    public static int NumberProgressBar_progress_current = 0;
    public static int NumberProgressBar_progress_max = 1;
    public static int NumberProgressBar_progress_reached_bar_height = 2;
    public static int NumberProgressBar_progress_reached_color = 3;
    public static int NumberProgressBar_progress_text_color = 4;
    public static int NumberProgressBar_progress_text_offset = 5;
    public static int NumberProgressBar_progress_text_size = 6;
    public static int NumberProgressBar_progress_text_visibility = 7;
    public static int NumberProgressBar_progress_unreached_bar_height = 8;
    public static int NumberProgressBar_progress_unreached_color = 9;
    public static int RoundImageView_leftBottomRadius = 0;
    public static int RoundImageView_leftTopRadius = 1;
    public static int RoundImageView_radius = 2;
    public static int RoundImageView_rightBottomRadius = 3;
    public static int RoundImageView_rightTopRadius = 4;
    public static int StatusView_sv_desc_img = 0;
    public static int StatusView_sv_desc_info = 1;
    public static int StatusView_sv_top_padding = 2;
    /**
     * TitleBar uses indexes 0 to 8 over a nine-entry array, with the two tb_ attributes at 7 and
     * 8.
     */
    public static int TitleBar_ActionTextColor = 0;
    public static int TitleBar_BackIcon = 1;
    public static int TitleBar_LeftTextColor = 2;
    public static int TitleBar_StatusBarBackground = 3;
    public static int TitleBar_SubTitleColor = 4;
    public static int TitleBar_TitleBackground = 5;
    public static int TitleBar_TitleColor = 6;
    public static int TitleBar_tb_main_title = 7;
    public static int TitleBar_tb_main_title_color = 8;
    /**
     * The TitleBarSelect array repeats the first seven IDs of TitleBar, so indexes 0 to 6 name the
     * same attributes in both, while 7 and 8 exist only for TitleBar.
     */
    public static int TitleBarSelect_ActionTextColor = 0;
    public static int TitleBarSelect_BackIcon = 1;
    public static int TitleBarSelect_LeftTextColor = 2;
    public static int TitleBarSelect_StatusBarBackground = 3;
    public static int TitleBarSelect_SubTitleColor = 4;
    public static int TitleBarSelect_TitleBackground = 5;
    public static int TitleBarSelect_TitleColor = 6;
    /**
     * Themes and theme differ only in case and are separate arrays: Themes holds one attribute,
     * and theme holds eight with indexes 0 to 7.
     */
    public static int Themes_numberProgressBarStyle = 0;
    public static int theme_accent_color = 0;
    public static int theme_appbg = 1;
    public static int theme_divider = 2;
    public static int theme_image_tint = 3;
    public static int theme_my_selector_layout = 4;
    public static int theme_play_bar_color = 5;
    public static int theme_press_color = 6;
    public static int theme_text_color = 7;
    /**
     * Each array lists its IDs in ascending order, and the index constants are positions in that
     * order. Inserting an ID means renumbering every later index in that group.
     */
    public static int[] CircleImageView = {2130968787, 2130968788, 2130968789, 2130968790};
    public static int[] CircleProgressView = {2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896};
    public static int[] ClipViewLayout = {2130968793, 2130968794, 2130969257};
    public static int[] GridRadioGroup = {2130968830};
    public static int[] NumberProgressBar = {2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418};
    public static int[] RoundImageView = {2130969231, 2130969233, 2130969430, 2130969447, 2130969448};
    public static int[] StatusView = {2130969563, 2130969564, 2130969565};
    public static int[] Themes = {2130969347};
    public static int[] TitleBar = {2130968576, 2130968577, 2130968578, 2130968581, 2130968582, 2130968583, 2130968584, 2130969598, 2130969599};
    public static int[] TitleBarSelect = {2130968576, 2130968577, 2130968578, 2130968581, 2130968582, 2130968583, 2130968584};
    public static int[] theme = {2130968585, 2130968638, 2130968931, 2130969078, 2130969338, 2130969388, 2130969401, 2130969643};

    /**
     * Private, so no other class can create an instance; the class serves only as a holder for
     * static data.
     */
    private R$styleable() {
    }
}
