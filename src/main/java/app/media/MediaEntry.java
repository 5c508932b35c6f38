/*
 * Immutable value holding one device media file with a time and an index, all set once by the
 * constructor; toString prints the three fields under the bean's type name.
 */
package app.media;

import com.lorvalin.mic.m2.bean.M2VideoBean;

public final class MediaEntry {
    public final M2VideoBean.LIST.ALLFile media;
    public final long time;
    public final int index;

    public MediaEntry(M2VideoBean.LIST.ALLFile media, long time, int index) {
        this.media = media;
        this.time = time;
        this.index = index;
    }

    @Override
    public final String toString() {
        return "M2VideoBean.LIST.ALLFile{" +
                "media=" + media +
                ", time=" + time +
                ", index=" + index +
                '}';
    }
}
