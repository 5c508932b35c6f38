/*
 * Provides four orderings through one Comparator class, picked by the mode set at construction and
 * shared through static constants. Modes 0 and 1 order file items by their time string,
 * descending.
 */
package app.album2;

import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class LocalMediaComparator implements Comparator {
    public static final LocalMediaComparator VIDEO_TIME_ORDER = new LocalMediaComparator(0);
    public static final LocalMediaComparator PHOTO_TIME_ORDER = new LocalMediaComparator(1);

    /**
     * Each branch casts its arguments, so applying a comparator to another element type throws
     * ClassCastException.
     */
    public final int mode;

    public LocalMediaComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.mode) {
            case 0:
                M2VideoBean.LIST.ALLFile fileItem = (M2VideoBean.LIST.ALLFile) object;
                M2VideoBean.LIST.ALLFile fileItem2 = (M2VideoBean.LIST.ALLFile) object2;
                String videoTime = fileItem2.getFile().getTIME();
                String otherVideoTime = fileItem.getFile().getTIME();
                // A null time on the first item throws NullPointerException here.
                Intrinsics.checkNotNullExpressionValue(otherVideoTime, "o1.file.time");
                // The swapped arguments make the order descending. For times "0800" and "0930",
                // "0930".compareTo("0800") > 0, so the "0930" item comes first. Comparison is by
                // characters, so strings of mixed format or width do not sort in time order.
                return videoTime.compareTo(otherVideoTime);
            case 1:
                M2VideoBean.LIST.ALLFile fileItem3 = (M2VideoBean.LIST.ALLFile) object;
                M2VideoBean.LIST.ALLFile fileItem4 = (M2VideoBean.LIST.ALLFile) object2;
                String photoTime = fileItem4.getFile().getTIME();
                String otherPhotoTime = fileItem3.getFile().getTIME();
                Intrinsics.checkNotNullExpressionValue(otherPhotoTime, "o1.file.time");
                return photoTime.compareTo(otherPhotoTime);
            default:
                return 0;
        }
    }
}
