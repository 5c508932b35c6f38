/*
 * Comparator with three orderings chosen by the type field and exposed as shared static instances.
 * Type 0 orders camera files by their TIME strings in descending lexical order, type 1 orders
 * ranked items by descending priority, and any other type orders strings in natural order.
 */
package app.album;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import ranking.RankedItems;

public final class FileComparator implements Comparator {
    public static final FileComparator BY_TIME = new FileComparator(0);
    public static final FileComparator BY_SELECTED = new FileComparator(1);
    public static final FileComparator BY_NAME = new FileComparator(2);
    /** The shared instance SwitchRunnable sorts the TW2 local photos with (newest TIME first). */
    public static final FileComparator INSTANCE = BY_TIME;
    public final int type;

    public FileComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (type) {
            case 0:
                M2VideoBean.LIST.ALLFile o12 = (M2VideoBean.LIST.ALLFile) o1;
                M2VideoBean.LIST.ALLFile o22 = (M2VideoBean.LIST.ALLFile) o2;
                int i = TW2AlbumPhotoLocalFragment.DEFAULT_CODE;
                // o2's time is compared against o1's, which reverses the order, so the larger TIME
                // string sorts first.
                String str = o22.getFile().getTIME();
                String str2 = o12.getFile().getTIME();
                // Only o1's time is null-checked; a null time on o2 throws NullPointerException at
                // compareTo instead.
                Intrinsics.checkNotNullExpressionValue(str2, "o1.file.time");
                return str.compareTo(str2);
            case 1:
                RankedItems.Item o13 = (RankedItems.Item) o1;
                // The arguments are swapped, so priority 5 sorts before priority 2.
                return Integer.compare(((RankedItems.Item) o2).priority, o13.priority);
            default:
                String o14 = (String) o1;
                String o23 = (String) o2;
                return o14.compareTo(o23);
        }
    }
}
