/*
 * Builder helpers for URLs and paths (g, h) and the date header row the DS album lists start
 * with (k).
 */
package android.support.v4.media.session;

import java.util.List;

import section.SectionItem;

public final class d_2 {

    public static String g(StringBuilder builder, String separator, String value) {
        return builder.append(separator).append(value).toString();
    }

    public static StringBuilder h(String text, char c) {
        return new StringBuilder().append(text).append(c);
    }

    public static void k(boolean isHeader, String date, List<SectionItem> items) {
        items.add(new SectionItem(isHeader, date));
    }
}
