/*
 * Holds view ids for the dialog layout's title, message, confirm, cancel and custom container
 * views, plus two ids used with status bar views; pass them to findViewById.
 */
package cn.priridex.base;

public final class R$id {

    private R$id() {
    }

    public static int dialog_cancel_tv = 2131362050;
    public static int dialog_confirm_single_tv = 2131362051;
    public static int dialog_confirm_tv = 2131362052;
    public static int dialog_custom_container = 2131362053;
    public static int dialog_double_action_ll = 2131362054;
    public static int dialog_message_tv = 2131362059;
    public static int dialog_title_tv = 2131362060;
    public static int statusbarutil_fake_status_bar_view = 2131362818;
    public static int statusbarutil_translucent_view = 2131362819;
}
