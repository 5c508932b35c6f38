/*
 * Holds resource ids for the dialog's cancel, confirm and dialog_i_know button texts.
 */
package cn.priridex.base;

public final class R$string {

    private R$string() {
    }

    public static int dialog_cancel_txt = 2131886270;
    public static int dialog_confirm_txt = 2131886272;
    public static int dialog_i_know = 2131886274;
}
