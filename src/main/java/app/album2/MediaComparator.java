/*
 * Bundles orderings behind one Comparator class, picked by the mode given at construction, with
 * one shared instance per mode in the constants. Modes 0 and 1 order file items by their time
 * string, descending.
 */
package app.album2;

import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class MediaComparator implements Comparator {
    public static final MediaComparator FILE_TIME_ORDER = new MediaComparator(0);
    public static final MediaComparator ALBUM_TIME_ORDER = new MediaComparator(1);

    /**
     * Selects the branch in compare. Each branch casts its arguments, so using a comparator on
     * another element type throws ClassCastException.
     */
    public final int mode;

    public MediaComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.mode) {
            case 0:
                M2VideoBean.LIST.ALLFile fileItem2 = (M2VideoBean.LIST.ALLFile) object;
                M2VideoBean.LIST.ALLFile fileItem3 = (M2VideoBean.LIST.ALLFile) object2;
                String photoTime = fileItem3.getFile().getTIME();
                String otherPhotoTime = fileItem2.getFile().getTIME();
                // A null time on the first item throws NullPointerException here. A null on the
                // second fails at compareTo instead.
                Intrinsics.checkNotNullExpressionValue(otherPhotoTime, "o1.file.time");
                // The swapped arguments give descending order. For times "0900" and "1000",
                // "1000".compareTo("0900") > 0, so the "1000" item sorts first. This matches time
                // order only when all strings share one fixed-width format.
                return photoTime.compareTo(otherPhotoTime);
            case 1:
                M2VideoBean.LIST.ALLFile fileItem6 = (M2VideoBean.LIST.ALLFile) object;
                M2VideoBean.LIST.ALLFile fileItem7 = (M2VideoBean.LIST.ALLFile) object2;
                String videoTime = fileItem7.getFile().getTIME();
                String otherVideoTime = fileItem6.getFile().getTIME();
                Intrinsics.checkNotNullExpressionValue(otherVideoTime, "o1.file.time");
                return videoTime.compareTo(otherVideoTime);
            default:
                return 0;
        }
    }
}
