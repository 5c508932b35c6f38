/*
 * Five orderings live in one Comparator class, picked by the int given to the constructor and
 * exposed as shared static instances. The field names do not always describe their branch: format
 * holds type 2, which orders TrackEntry values, and trackSelection holds type 3. Each branch casts
 * both arguments, so passing the wrong element type throws ClassCastException.
 */
package app.media.edit;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.serenegiant.usb.Size;
import com.serenegiant.usb.UVCCamera;

import java.util.Comparator;

import profile.ProfileBean;
import track.TrackOwner;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    public static final SortComparator fileTime;
    public static final SortComparator height;
    public static final SortComparator format;
    public static final SortComparator resolution;
    public static final SortComparator trackSelection;
    public final int type;

    static {
        SortComparator sortComparator = new SortComparator(0);
        fileTime = sortComparator;
        SortComparator sortComparator2 = new SortComparator(1);
        height = sortComparator2;
        SortComparator sortComparator3 = new SortComparator(2);
        format = sortComparator3;
        SortComparator sortComparator4 = new SortComparator(3);
        trackSelection = sortComparator4;
        SortComparator sortComparator5 = new SortComparator(4);
        resolution = sortComparator5;
    }

    public SortComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                M2VideoBean.LIST.ALLFile allFile = (M2VideoBean.LIST.ALLFile) obj;
                M2VideoBean.LIST.ALLFile allFile2 = (M2VideoBean.LIST.ALLFile) obj2;
                // The arguments are swapped, comparing o2's time to o1's, which gives descending
                // string order. That matches newest-first only when the TIME strings have a fixed
                // width with the most significant part first.
                String time = allFile2.getFile().getTIME();
                String time2 = allFile.getFile().getTIME();
                Intrinsics.checkNotNullExpressionValue(time2, "o1.file.time");
                return time.compareTo(time2);
            case 1:
                ProfileBean profileBean = (ProfileBean) obj;
                // Descending by height: for arguments with heights (1080, 720), the result is 720
                // - 1080 = -360, so 1080 sorts first.
                return ((ProfileBean) obj2).height - profileBean.height;
            case 2:
                return TrackOwner.TrackEntry.compare((TrackOwner.TrackEntry) obj, (TrackOwner.TrackEntry) obj2);
            case 3:
                com.google.android.exoplayer2.ui.c_2.c_3 c_3Var = (com.google.android.exoplayer2.ui.c_2.c_3) obj;
                com.google.android.exoplayer2.ui.c_2.c_3 c_3Var2 = (com.google.android.exoplayer2.ui.c_2.c_3) obj2;
                // Orders by b descending, then breaks ties by c ascending and then by d ascending.
                int compare = Integer.compare(c_3Var2.b, c_3Var.b);
                if (compare == 0) {
                    compare = c_3Var.c.compareTo(c_3Var2.c);
                    if (compare == 0) {
                        return c_3Var.d.compareTo(c_3Var2.d);
                    }
                    return compare;
                }
                return compare;
            default:
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                int i2 = UVCCamera.h;
                // Descending by the product b*c: for sizes (2x3, 4x5), the result is 20 - 6 = 14,
                // so the larger product comes first.
                return (size2.b * size2.c) - (size.b * size.c);
        }
    }
}
