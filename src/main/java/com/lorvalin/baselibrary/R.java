package com.lorvalin.baselibrary;

public final class R {
    private R() {
    }

    public static final class attr {
        
        public static int ActionTextColor = 0x7f040000;
        
        public static int BackIcon = 0x7f040001;
        
        public static int LeftTextColor = 0x7f040002;
        
        public static int StatusBarBackground = 0x7f040005;
        
        public static int SubTitleColor = 0x7f040006;
        
        public static int TitleBackground = 0x7f040007;
        
        public static int TitleColor = 0x7f040008;
        
        public static int bottomLeftRadius = 0x7f040073;
        
        public static int bottomRightRadius = 0x7f040075;
        
        public static int canSelectOutermost = 0x7f040099;
        
        public static int clockwise = 0x7f0400db;
        
        public static int hasShadow = 0x7f0401d2;
        
        public static int isClickable = 0x7f0401fb;
        
        public static int isOpened = 0x7f0401fe;
        
        public static int maskColor = 0x7f0402aa;
        
        public static int max = 0x7f0402bf;
        
        public static int needMask = 0x7f0402ff;
        
        public static int primaryColor = 0x7f04033b;
        
        public static int primaryColorClose = 0x7f04033c;
        
        public static int primaryColorDark = 0x7f04033d;
        
        public static int progressDegrees = 0x7f040340;
        
        public static int radius = 0x7f040356;
        
        public static int rotateDegrees = 0x7f04036a;
        
        public static int shadowColor = 0x7f040389;
        
        public static int shadowRadius = 0x7f04038a;
        
        public static int shadow_x = 0x7f04038b;
        
        public static int shadow_y = 0x7f04038c;
        
        public static int strokeColor = 0x7f0403cd;
        
        public static int strokeWidth = 0x7f0403ce;
        
        public static int topLeftRadius = 0x7f040479;
        
        public static int topRightRadius = 0x7f04047a;
        
        public static int wheelBackgroundColor = 0x7f0404b0;
        
        public static int wheelProgressColor = 0x7f0404b1;
        
        public static int wheelStrokeWidth = 0x7f0404b2;

        private attr() {
        }
    }

    public static final class color {

        public static int black_de = 0x7f0600c2;
        
        public static int dialog_action_black_txt_color = 0x7f060147;
        
        public static int dialog_action_blue_txt_color = 0x7f060148;
        
        public static int dialog_bg = 0x7f060149;
        
        public static int dialog_line_color = 0x7f06014c;
        
        public static int dialog_msg_txt_color = 0x7f06014d;
        
        public static int dialog_title_txt_color = 0x7f06014e;
        
        public static int material_background = 0x7f06016c;
        
        public static int window_background = 0x7f060237;

        private color() {
        }
    }

    public static final class dimen {
        
        public static int dialog_action_item_height = 0x7f07008f;
        
        public static int dialog_lr_padding = 0x7f070090;
        
        public static int dialog_radius = 0x7f070091;
        
        public static int dialog_width = 0x7f070092;

        private dimen() {
        }
    }

    public static final class drawable {
        
        public static int dialog_action_btn_bg = 0x7f0800da;
        
        public static int dialog_action_btn_left_bg = 0x7f0800db;
        
        public static int dialog_action_btn_right_bg = 0x7f0800dc;
         
        public static int dialog_default_bg = 0x7f0800de;
         
        public static int failure = 0x7f080131;
         
        public static int loading_dialog_background = 0x7f0803ec;
         
        public static int success = 0x7f08050d;

        private drawable() {
        }
    }

    public static final class id {
        
        public static int dialog_cancel_tv = 0x7f0a0102;
         
        public static int dialog_confirm_single_tv = 0x7f0a0103;
         
        public static int dialog_confirm_tv = 0x7f0a0104;
         
        public static int dialog_custom_container = 0x7f0a0105;
         
        public static int dialog_double_action_ll = 0x7f0a0106;
         
        public static int dialog_message_tv = 0x7f0a010b;
        
        public static int dialog_title_tv = 0x7f0a010c;
        
        public static int home = 0x7f0a018c;
        
        public static int iv_failure = 0x7f0a022d;
        
        public static int iv_progress = 0x7f0a023d;
        
        public static int iv_success = 0x7f0a0246;
         
        public static int lay_button = 0x7f0a025c;
        
        public static int lay_content = 0x7f0a025d;
        
        public static int lay_root = 0x7f0a0279;
        
        public static int title_bar = 0x7f0a043f;
        
        public static int tv_cancel = 0x7f0a0502;
        
        public static int tv_confirm = 0x7f0a0503;
        
        public static int tv_content = 0x7f0a0504;
        
        public static int tv_title = 0x7f0a052f;
        
        public static int view_divider = 0x7f0a0559;
        
        public static int view_space = 0x7f0a055b;
        
        public static int view_split = 0x7f0a055c;

        private id() {
        }
    }

    public static final class layout {
        
        public static int dialog_common = 0x7f0d008e;
        
        public static int dialog_layout = 0x7f0d0093;
        
        public static int layout_loading = 0x7f0d0103;

        private layout() {
        }
    }

    public static final class mipmap {
        
        public static int ic_note = 0x7f0f0037;
         
        public static int ic_search = 0x7f0f0052;

        private mipmap() {
        }
    }

    public static final class string {
        
        public static int dialog_cancel_txt = 0x7f1200be;
        
        public static int dialog_confirm_txt = 0x7f1200c0;
        
        public static int dialog_i_know = 0x7f1200c2;

        private string() {
        }
    }

    public static final class style {
        
         public static int BaseDialogStyle = 0x7f1300e7;
        
         public static int CustomBottomSheetDialogTheme = 0x7f1300ee;
        
         public static int CustomBottomSheetStyle = 0x7f1300ef;
        
         public static int DialogActionItemStyle = 0x7f1300f1;

        private style() {
        }
    }

    public static final class styleable {
        
        public static int CircleProgressBar_clockwise = 0;
        
        public static int CircleProgressBar_max = 1;
        
        public static int CircleProgressBar_progressDegrees = 2;
        
        public static int CircleProgressBar_rotateDegrees = 3;
        
        public static int CircleProgressBar_wheelBackgroundColor = 4;
        
        public static int CircleProgressBar_wheelProgressColor = 5;
        
        public static int CircleProgressBar_wheelStrokeWidth = 6;
        
        public static int HSVColorPickerView_canSelectOutermost = 0;
        
        public static int InterceptTouchFrameLayout_maskColor = 0;
        
        public static int InterceptTouchFrameLayout_needMask = 1;
        
        public static int InterceptTouchLinearLayout_maskColor = 0;
        
        public static int InterceptTouchLinearLayout_needMask = 1;
        
        public static int InterceptTouchRelativeLayout_maskColor = 0;
        
        public static int InterceptTouchRelativeLayout_needMask = 1;
        
        public static int RoundShadowLayout_bottomLeftRadius = 0;
        
        public static int RoundShadowLayout_bottomRightRadius = 1;
        
        public static int RoundShadowLayout_radius = 2;
        
        public static int RoundShadowLayout_shadowColor = 3;
        
        public static int RoundShadowLayout_shadowRadius = 4;
        
        public static int RoundShadowLayout_shadow_x = 5;
        
        public static int RoundShadowLayout_shadow_y = 6;
        
        public static int RoundShadowLayout_strokeColor = 7;
        
        public static int RoundShadowLayout_strokeWidth = 8;
        
        public static int RoundShadowLayout_topLeftRadius = 9;
        
        public static int RoundShadowLayout_topRightRadius = 10;
        
        public static int SwitchView_hasShadow = 0;

        public static int SwitchView_isClickable = 1;

        public static int SwitchView_isOpened = 2;

        public static int SwitchView_primaryColor = 3;

        public static int SwitchView_primaryColorClose = 4;

        public static int SwitchView_primaryColorDark = 5;

        public static int TitleBar_ActionTextColor = 0;

        public static int TitleBar_BackIcon = 1;

        public static int TitleBar_LeftTextColor = 2;

        public static int TitleBar_StatusBarBackground = 3;

        public static int TitleBar_SubTitleColor = 4;

        public static int TitleBar_TitleBackground = 5;

        public static int TitleBar_TitleColor = 6;

        public static int TitleBar_tb_main_title = 7;

        public static int TitleBar_tb_main_title_color = 8;

        public static int[] CircleProgressBar = {
            0x7f0400db, 0x7f0402bf, 0x7f040340, 0x7f04036a,
            0x7f0404b0, 0x7f0404b1, 0x7f0404b2
        };

        public static int[] HSVColorPickerView = {
            0x7f040099
        };

        public static int[] InterceptTouchFrameLayout = {
            0x7f0402aa, 0x7f0402ff
        };

        public static int[] InterceptTouchLinearLayout = {
            0x7f0402aa, 0x7f0402ff
        };

        public static int[] InterceptTouchRelativeLayout = {
            0x7f0402aa, 0x7f0402ff
        };

        public static int[] RoundShadowLayout = {
            0x7f040073, 0x7f040075, 0x7f040356, 0x7f040389,
            0x7f04038a, 0x7f04038b, 0x7f04038c, 0x7f0403cd,
            0x7f0403ce, 0x7f040479, 0x7f04047a
        };

        public static int[] SwitchView = {
            0x7f0401d2, 0x7f0401fb, 0x7f0401fe, 0x7f04033b,
            0x7f04033c, 0x7f04033d
        };

        public static int[] TitleBar = {
            0x7f040000, 0x7f040001, 0x7f040002, 0x7f040005,
            0x7f040006, 0x7f040007, 0x7f040008, 0x7f0403fe,
            0x7f0403ff
        };

        private styleable() {
        }
    }
}
