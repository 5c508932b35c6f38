/*
 * Three shared comparators, chosen by id: video files with the latest time first, lists by their
 * first element, and y5.f_2.i_2 entries through that class's static c.
 */
package app.galvolix.listeners;

import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItemComparator implements Comparator {
    public final int id;
    public static final VideoItemComparator timeComparator = new VideoItemComparator(0);
    public static final VideoItemComparator listComparator = new VideoItemComparator(1);
    public static final VideoItemComparator infoComparator = new VideoItemComparator(2);

    @Override
    public final int compare(Object first, Object second) {
        // Any id other than 0 or 1 takes the default branch.
        switch (this.id) {
            case 0:
                M2VideoBean.LIST.ALLFile file = (M2VideoBean.LIST.ALLFile) first;
                M2VideoBean.LIST.ALLFile otherFile = (M2VideoBean.LIST.ALLFile) second;
                String otherTime = otherFile.getFile().getTIME();
                String time = file.getFile().getTIME();
                Intrinsics.checkNotNullExpressionValue(time, "o1.file.time");
                // The arguments are swapped, so a time string that sorts later comes first.
                return otherTime.compareTo(time);
            case 1:
                List list = (List) first;
                List otherList = (List) second;
                // Only element 0 of each list is compared, so both lists must be non-empty and
                // start with a y5.f_2.g, or the get or the cast throws.
                return ((y5.f_2.g) list.get(0)).compareTo((y5.f_2.g) otherList.get(0));
            default:
                y5.f_2.i_2 entry = (y5.f_2.i_2) first;
                y5.f_2.i_2 otherEntry = (y5.f_2.i_2) second;
                return y5.f_2.i_2.c(entry, otherEntry);
        }
    }

    public VideoItemComparator(int id) {
        this.id = id;
    }
}
