/*
 * Holds int resource IDs for array resources, all in the 0x7f03 range, read statically by field
 * name.
 */
package com.lorvalin.mic;

public final class R$array {
    private R$array() {
    }

    public static int tianwenArray = 0x7f030009;
    public static int xingqiuArray = 0x7f03000e;
    public static int xingqiuArrayBg = 0x7f03000f;
    public static int xingqiuPicArray = 0x7f030010;
    public static int xingzuoArray = 0x7f030011;
}
