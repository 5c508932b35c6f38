/*
 * Shared comparator of video files, the latest time first.
 */
package app.galvolix.listeners;

import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItemComparator implements Comparator {
    public final int id;
    public static final VideoItemComparator timeComparator = new VideoItemComparator(0);

    @Override
    public final int compare(Object first, Object second) {
        switch (this.id) {
            default:
                M2VideoBean.LIST.ALLFile file = (M2VideoBean.LIST.ALLFile) first;
                M2VideoBean.LIST.ALLFile otherFile = (M2VideoBean.LIST.ALLFile) second;
                String otherTime = otherFile.getFile().getTIME();
                String time = file.getFile().getTIME();
                Intrinsics.checkNotNullExpressionValue(time, "o1.file.time");
                // The arguments are swapped, so a time string that sorts later comes first.
                return otherTime.compareTo(time);
        }
    }

    public VideoItemComparator(int id) {
        this.id = id;
    }
}
