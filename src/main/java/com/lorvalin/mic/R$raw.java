/*
 * Holds integer IDs for six raw resources, which callers pass to resource lookups; all are mutable
 * static ints in a final class.
 */
package com.lorvalin.mic;

public final class R$raw {
    public static int camera_click = 2131820544;
    public static int jumprope_again = 2131820574;
    public static int jumprope_end = 2131820575;
    public static int jumprope_pause = 2131820576;
    public static int jumprope_start = 2131820577;
    public static int kuaimen = 2131820578;

    private R$raw() {
    }
}
