/*
 * Holds resource ids for the base dialog style and the action item style.
 */
package cn.priridex.base;

public final class R$style {

    private R$style() {
    }

    public static int BaseDialogStyle = 2131951847;
    public static int DialogActionItemStyle = 2131951857;
}
