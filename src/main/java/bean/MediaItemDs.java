/*
 * A camera file of the album lists with its parsed time (the date headers group by it) and its
 * index in the file list it came from.
 */
package bean;

import com.lorvalin.mic.m2.bean.M2VideoBean;

public class MediaItemDs {
    public final M2VideoBean.LIST.ALLFile file;
    public final long time;
    public final int index;

    public MediaItemDs(M2VideoBean.LIST.ALLFile file, long time, int index) {
        this.file = file;
        this.time = time;
        this.index = index;
    }
}
