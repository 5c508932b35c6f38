/*
 * Provides four orderings through one Comparator class, picked by the mode set at construction and
 * shared through static constants. Modes 0 and 1 order file items by their time string,
 * descending. Mode 2 orders slow-motion segments field by field. Every other mode delegates to a
 * static compare method.
 */
package app.album2;

import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class LocalMediaComparator implements Comparator {
    public static final LocalMediaComparator VIDEO_TIME_ORDER = new LocalMediaComparator(0);
    public static final LocalMediaComparator PHOTO_TIME_ORDER = new LocalMediaComparator(1);
    public static final LocalMediaComparator SEGMENT_ORDER = new LocalMediaComparator(2);
    public static final LocalMediaComparator ITEM_ORDER = new LocalMediaComparator(3);

    /**
     * All values above 2 use the delegated compare. Each branch casts its arguments, so applying a
     * comparator to another element type throws ClassCastException.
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
                int initialPosition = DsAlbumVideoLocalFragment.initialPosition;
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
                int requestCode = MXAlbumPhotoLocalFragment.REQUEST_CODE_STORAGE;
                String photoTime = fileItem4.getFile().getTIME();
                String otherPhotoTime = fileItem3.getFile().getTIME();
                Intrinsics.checkNotNullExpressionValue(otherPhotoTime, "o1.file.time");
                return photoTime.compareTo(otherPhotoTime);
            case 2:
                SlowMotionData.Segment segment = (SlowMotionData.Segment) object;
                SlowMotionData.Segment segment2 = (SlowMotionData.Segment) object2;
                // Ascending by a, then b, then c. ComparisonChain stops at the first field that
                // differs, so c matters only when a and b tie.
                return ComparisonChain.start().compare(segment.a, segment2.a).compare(segment.b, segment2.b).compare(segment.c, segment2.c).result();
            default:
                return y5.f_2.i_2.c((y5.f_2.i_2) object, (y5.f_2.i_2) object2);
        }
    }
}
