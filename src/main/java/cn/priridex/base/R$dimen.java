/*
 * Holds resource ids for the dialog's size values; each field is an id to resolve through
 * resources.
 */
package cn.priridex.base;

public final class R$dimen {

    private R$dimen() {
    }

    public static int dialog_action_item_height = 2131165327;
    public static int dialog_lr_padding = 2131165328;
    public static int dialog_radius = 2131165329;
    public static int dialog_width = 2131165330;
}
