/*
 * Holds attribute ids declared for the ClearEditText and SearchInputView widgets.
 */
package cn.priridex.crm.common;

public final class R$attr {

    private R$attr() {
    }

    public static int ce_icon = 2130968748;
    public static int siv_delay = 2130969511;
    public static int siv_seach_icon = 2130969512;
}
