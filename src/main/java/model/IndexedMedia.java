/*
 * A media record with the time its list is grouped by and its position in the query result.
 */
package model;

public class IndexedMedia {
    public final MediaItem2 media;
    public final long time;
    public final int index;

    public IndexedMedia(MediaItem2 media, long time, int index) {
        this.media = media;
        this.time = time;
        this.index = index;
    }
}
