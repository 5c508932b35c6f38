/*
 * Bundles several unrelated orderings behind one Comparator class, picked by the mode given at
 * construction, with one shared instance per mode in the constants. Modes 0 and 1 order file items
 * by their time string, descending. Mode 2 orders by a long field, and mode 3 compares lists
 * through a chain of rules. Mode 4 delegates to a static compare, and any other mode orders
 * picture-library folders.
 */
package app.album2;

import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;
import com.google.common.collect.ComparisonChain;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.media.edit.SortComparator;

import app.galvolix.listeners.VideoItemComparator;

public final class MediaComparator implements Comparator {
    public static final MediaComparator FILE_TIME_ORDER = new MediaComparator(0);
    public static final MediaComparator ALBUM_TIME_ORDER = new MediaComparator(1);
    public static final MediaComparator LONG_SIZE_ORDER = new MediaComparator(2);
    public static final MediaComparator LIST_ORDER = new MediaComparator(3);
    public static final MediaComparator ITEM_ORDER = new MediaComparator(4);
    public static final MediaComparator FOLDER_ORDER = new MediaComparator(5);

    /**
     * Selects the branch in compare, and all values above 4 use the folder ordering. Each branch
     * casts its arguments, so using a comparator on another element type throws
     * ClassCastException.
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
                int mediaType = DsAlbumPhotoLocalFragment.mediaType;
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
            case 2:
                // Ascending by the long b field. Long.compare avoids the overflow a subtraction
                // could hit.
                return Long.compare(((x5.d_2) object).b, ((x5.d_2) object2).b);
            case 3:
                List list3 = (List) object;
                List list4 = (List) object2;
                // ComparisonChain stops at the first non-zero step: the maximum element of each
                // list, then list sizes, then a second maximum. The two sides use different
                // comparators for their maximum, and Collections.max throws NoSuchElementException
                // on an empty list.
                return ComparisonChain.start().compare((y5.f_2.i_2) Collections.max(list3, VideoItemComparator.infoComparator), (y5.f_2.i_2) Collections.max(list4, LocalMediaComparator.ITEM_ORDER), x5.f_2.d).compare(list3.size(), list4.size()).compare((y5.f_2.i_2) Collections.max(list3, app.album.MediaComparator.BY_POSITION), (y5.f_2.i_2) Collections.max(list4, ITEM_ORDER), SortComparator.format).result();
            case 4:
                return y5.f_2.i_2.d((y5.f_2.i_2) object, (y5.f_2.i_2) object2);
            default:
                LocalMediaFolder localMediaFolder = (LocalMediaFolder) object;
                LocalMediaFolder localMediaFolder2 = (LocalMediaFolder) object2;
                // Descending by e when both folders have a non-null b(). If either is null they
                // compare equal, so a stable sort keeps their relative order.
                if (localMediaFolder.b() != null && localMediaFolder2.b() != null) {
                    return Integer.compare(localMediaFolder2.e, localMediaFolder.e);
                }
                return 0;
        }
    }
}
