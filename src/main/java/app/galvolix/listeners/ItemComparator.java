/*
 * Four shared comparators, chosen by id, over unrelated element types: files by time, integers
 * with -1 first, entries by three fields, and items by field a. Each cast assumes the caller sorts
 * the matching type, otherwise compare throws ClassCastException.
 */
package app.galvolix.listeners;

import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.Comparator;

import app.errors.h0_2;

import kotlin.jvm.internal.Intrinsics;

import s6.d0_2;

public final class ItemComparator implements Comparator {
    public final int id;
    public static final ItemComparator timeComparator = new ItemComparator(0);
    public static final ItemComparator selectCountComparator = new ItemComparator(1);
    public static final ItemComparator nameComparator = new ItemComparator(2);
    public static final ItemComparator sortComparator = new ItemComparator(3);

    @Override
    public final int compare(Object first, Object second) {
        int result;
        M2VideoBean.LIST.ALLFile file;
        M2VideoBean.LIST.ALLFile otherFile;
        switch (this.id) {
            case 0:
                file = (M2VideoBean.LIST.ALLFile) first;
                otherFile = (M2VideoBean.LIST.ALLFile) second;
                String otherTime = otherFile.getFile().getTIME();
                String time = file.getFile().getTIME();
                Intrinsics.checkNotNullExpressionValue(time, "o1.file.time");
                // The arguments are swapped, so later time strings sort first: for "10:05" against
                // "09:30" the result is negative and "10:05" comes first.
                return otherTime.compareTo(time);
            case 1:
                // -1 sorts before every other value
                int lessThan;
                Integer value = (Integer) first;
                Integer otherValue = (Integer) second;
                d0_2<Integer> ordering = y5.f_2.i;
                // For example -1 against 3 returns -1, 3 against -1 returns 1, and two -1 values
                // are equal.
                if (value == -1) {
                    if (otherValue == -1) {
                        return 0;
                    } else {
                        lessThan = -1;
                        return lessThan;
                    }
                }

                if (otherValue == -1) {
                    return 1;
                }

                int intValue = value;
                int intValue2 = otherValue;
                // Other values sort ascending by their difference: 5 against 2 gives 3, so 2 comes
                // first.
                return intValue - intValue2;
            case 2:
                com.google.android.exoplayer2.ui.c_2.c_3 entry = (com.google.android.exoplayer2.ui.c_2.c_3) first;
                com.google.android.exoplayer2.ui.c_2.c_3 otherEntry = (com.google.android.exoplayer2.ui.c_2.c_3) second;
                // Descending on a, with ties broken by c and then by d, both also compared in
                // reverse order.
                result = Integer.compare(otherEntry.a, entry.a);
                if (result == 0) {
                    result = otherEntry.c.compareTo(entry.c);
                    if (result == 0) {
                        result = otherEntry.d.compareTo(entry.d);
                    }
                }
                return result;
            default:
                h0_2.b_2 item = (h0_2.b_2) first;
                h0_2.b_2 otherItem = (h0_2.b_2) second;
                Comparator<h0_2.b_2> comparator = h0_2.h;
                result = item.a;
                int otherIndex = otherItem.a;
                // Ascending on a: items whose a values are 2 and 7 give -5, so the first sorts
                // earlier.
                return result - otherIndex;
        }
    }

    public ItemComparator(int id) {
        this.id = id;
    }
}
