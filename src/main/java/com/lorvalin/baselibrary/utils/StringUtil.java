/*
 * Text checks for names the user types.
 */
package com.lorvalin.baselibrary.utils;

public final class StringUtil {
    private StringUtil() {
    }

    /**
     * True when text holds an emoji: a code point outside the basic plane from U+1F000 on, one of
     * the symbol blocks U+2600 to U+27BF, or the joiner and variation marks emoji are built with.
     */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (codePoint >= 0x1F000 || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                    || codePoint == 0x200D || codePoint == 0xFE0F) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }
}
