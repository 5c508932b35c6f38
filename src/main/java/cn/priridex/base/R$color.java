/*
 * Holds integer resource ids for the dialog's colours, looked up by name through these static
 * fields; each number is an id to resolve through resources, not a colour value.
 */
package cn.priridex.base;

public final class R$color {

    private R$color() {
    }

    public static int dialog_action_black_txt_color = 2131099975;
    public static int dialog_action_blue_txt_color = 2131099976;
    public static int dialog_bg = 2131099977;
    public static int dialog_line_color = 2131099980;
    public static int dialog_msg_txt_color = 2131099981;
    public static int dialog_title_txt_color = 2131099982;
}
