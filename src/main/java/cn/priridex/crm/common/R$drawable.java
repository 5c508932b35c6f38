/*
 * Holds resource ids for the input delete icon and the search icon.
 */
package cn.priridex.crm.common;

public final class R$drawable {

    private R$drawable() {
    }

    public static int edit_input_delete_ic = 2131230945;
    public static int search_input_ic = 2131231824;
}
