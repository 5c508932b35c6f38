/*
 * Holds resource ids for the drawables used for the dialog background and its action buttons.
 */
package cn.priridex.base;

public final class R$drawable {

    private R$drawable() {
    }

    public static int dialog_action_btn_bg = 2131230938;
    public static int dialog_action_btn_left_bg = 2131230939;
    public static int dialog_action_btn_right_bg = 2131230940;
    public static int dialog_default_bg = 2131230942;
}
