/*
 * Comparator with four orderings picked by type and shared as static instances. Type 0 sorts
 * camera files by their TIME strings in descending order, type 1 defers to
 * TrackOwner.TrackEntry.compareEntries, and type 2 sorts LocalMedia by its M field in descending
 * order. Any other type compares strings only from index 4 onward, then by length.
 */
package app.album;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import registry.NamedInstance;
import tracks.TrackOwner;

public final class MediaComparator implements Comparator {
    public static final MediaComparator BY_TIME = new MediaComparator(0);
    public static final MediaComparator BY_POSITION = new MediaComparator(1);
    public static final MediaComparator BY_SIZE = new MediaComparator(2);
    public static final MediaComparator BY_NAME = new MediaComparator(3);
    public final int type;

    public MediaComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (type) {
            case 0:
                M2VideoBean.LIST.ALLFile o12 = (M2VideoBean.LIST.ALLFile) o1;
                M2VideoBean.LIST.ALLFile o22 = (M2VideoBean.LIST.ALLFile) o2;
                int i = com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment.defaultCode;
                // The operands are swapped, which gives descending TIME order.
                String str = o22.getFile().getTIME();
                String str2 = o12.getFile().getTIME();
                Intrinsics.checkNotNullExpressionValue(str2, "o1.file.time");
                return str.compareTo(str2);
            case 1:
                TrackOwner.TrackEntry o13 = (TrackOwner.TrackEntry) o1;
                TrackOwner.TrackEntry o23 = (TrackOwner.TrackEntry) o2;
                return TrackOwner.TrackEntry.compareEntries(o13, o23);
            case 2:
                LocalMedia o14 = (LocalMedia) o1;
                LocalMedia o24 = (LocalMedia) o2;
                // Long.compare(j2, j) puts the larger M first, e.g. 900 before 100.
                long j = o14.M;
                long j2 = o24.M;
                return Long.compare(j2, j);
        }

        // compares the names character by character, skipping the first four characters
        String str3 = (String) o1;
        String str4 = (String) o2;
        Map<String, NamedInstance> map = NamedInstance.instances;
        int length = str3.length();
        int length2 = str4.length();
        int min = Math.min(length, length2);
        // Characters 0 to 3 are skipped, so "aaaaX" and "bbbbX" compare equal, and strings shorter
        // than five characters are ordered by length alone.
        for (int i2 = 4; i2 < min; i2++) {
            char charAt = str3.charAt(i2);
            char charAt2 = str4.charAt(i2);
            if (charAt != charAt2) {
                // Characters are compared by UTF-16 code unit, so uppercase letters sort before
                // lowercase ones.
                if (charAt < charAt2) return -1;
                return 1;
            }
        }
        // When every compared character matches, the shorter string comes first: "abcdxy" sorts
        // before "abcdxyz".
        if (length == length2) return 0;
        if (length < length2) return -1;
        return 1;
    }
}
