/*
 * Maps style and theme names to integer IDs that layouts and activities apply by reference. The
 * fields are non-final static ints, so they are read at run time and cannot be used as switch case
 * labels, and the private constructor blocks instantiation.
 */
package com.lorvalin.mic;

public final class R$style {
    public static int AlbumEditTextStyle = 2131951617;
    public static int AlbumEditTextStyle2 = 2131951618;
    public static int AlbumTextStyle = 2131951619;
    public static int AppTheme = 2131951628;
    /**
     * An underscore in these field names stands where the style name has a dot, so
     * AppTheme_AppBarOverlay is the style AppTheme.AppBarOverlay. By Android naming rules that
     * style inherits from AppTheme unless it names another parent.
     */
    public static int AppTheme_AppBarOverlay = 2131951629;
    public static int CollapsingTextStyle = 2131951851;
    public static int CommonButtonStyle = 2131951852;
    public static int CustomAlertDialogStyle = 2131951853;
    public static int DefaultTitleStyle = 2131951856;
    public static int DialogBoldTextStyle = 2131951858;
    public static int DialogTextStyle = 2131951859;
    public static int FragmentCameraControlsAutoCheckBox = 2131951894;
    public static int HelpAnswerStyle = 2131951895;
    public static int HelpQuestionStyle = 2131951896;
    public static int HelpTextStyle = 2131951897;
    /**
     * The MediaButton_ entries follow the same dotted form under MediaButton, and each has its own
     * ID.
     */
    public static int MediaButton = 2131951908;
    public static int MediaButton_Ffwd = 2131951909;
    public static int MediaButton_Next = 2131951910;
    public static int MediaButton_Play = 2131951911;
    public static int MediaButton_Previous = 2131951912;
    public static int MediaButton_Rew = 2131951913;
    public static int MorePopWindowAnim = 2131951914;
    public static int MxHelpAnswerStyle = 2131951915;
    public static int MxHelpQuestionStyle = 2131951916;
    public static int MyDialogTheme = 2131951917;
    public static int NoteEditTextStyle = 2131951918;
    public static int NoteMorePopWindowAnim = 2131951919;
    /**
     * These eight NumberProgressBar_ styles share a prefix with the NumberProgressBar styleable,
     * but they live in a different class and hold resource IDs, not attribute indexes.
     */
    public static int NumberProgressBar_Beauty_Red = 2131951920;
    public static int NumberProgressBar_Default = 2131951921;
    public static int NumberProgressBar_Funny_Orange = 2131951922;
    public static int NumberProgressBar_Grace_Yellow = 2131951923;
    public static int NumberProgressBar_Passing_Green = 2131951924;
    public static int NumberProgressBar_Relax_Blue = 2131951925;
    public static int NumberProgressBar_Twinkle_Night = 2131951926;
    public static int NumberProgressBar_Warning_Red = 2131951927;
    public static int PopButtonStyle = 2131951949;
    public static int ProgressLoadingTheme = 2131951950;
    public static int SettingTextStyle = 2131951968;
    public static int TelecopeHelpAnswerStyle = 2131951990;
    public static int TelecopeHelpQuestionStyle = 2131951991;
    /**
     * Theme_Microscope and its four children are themes. A screen gets one by having its ID
     * passed, so each variant stays independent of the others.
     */
    public static int Theme_Microscope = 2131952168;
    public static int Theme_Microscope_FullScreen = 2131952169;
    public static int Theme_Microscope_Note = 2131952170;
    public static int Theme_Microscope_Observe = 2131952171;
    public static int Theme_Microscope_Settings = 2131952172;
    public static int TitleBarBackStyle = 2131952222;
    public static int ToastLayoutStyle = 2131952223;
    public static int ToastLayoutStyle2 = 2131952224;
    public static int Transparent = 2131952225;
    public static int custom_checkbox = 2131952409;
    public static int custom_checkbox_galvolix = 2131952410;

    private R$style() {
    }
}
