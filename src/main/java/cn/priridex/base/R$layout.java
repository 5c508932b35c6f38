/*
 * Holds the resource id of the dialog layout, for passing to an inflater.
 */
package cn.priridex.base;

public final class R$layout {

    private R$layout() {
    }

    public static int dialog_layout = 2131558547;
}
