// Stand-in for the JieLi DV SDK's byte helper.
package com.jieli.lib.dv.control.utils;

public class BufChangeHex {
    /** The bytes as a little-endian number: {0x34, 0x12} gives 0x1234. */
    public static int byteArrayToInt(byte[] bytes) {
        int value = 0;
        for (int i = bytes.length - 1; i >= 0; i--) value = (value << 8) | (bytes[i] & 0xff);
        return value;
    }
}
