/*
 * Holds styleable arrays with index constants for reading those widgets' attributes; each index
 * points into its array, e.g. SearchInputView_siv_seach_icon 1 selects that array's second entry.
 */
package cn.priridex.crm.common;

public final class R$styleable {

    private R$styleable() {
    }

    public static int[] ClearEditText = {2130968748};
    public static int ClearEditText_ce_icon = 0;
    public static int[] SearchInputView = {2130969511, 2130969512};
    public static int SearchInputView_siv_delay = 0;
    public static int SearchInputView_siv_seach_icon = 1;
}
